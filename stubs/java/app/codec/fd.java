// Firebase log request payload under an obfuscated name (not a project class): the request.
package app.codec;

public class fd {
    public m.d3_2 request;

    public fd(m.d3_2 request) {
        this.request = request;
    }
}
