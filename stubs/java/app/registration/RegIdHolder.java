// Stand-in for vivo push's holder of the client's registration id.
package app.registration;

public class RegIdHolder {
    public String regId;
}
