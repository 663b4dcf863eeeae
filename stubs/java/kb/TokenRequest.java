// Honor push SDK's push-token request.
package kb;

public class TokenRequest {
}
