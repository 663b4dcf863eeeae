// Honor push SDK's push-token result.
package kb;

public class TokenResult {
    public String pushToken;
}
