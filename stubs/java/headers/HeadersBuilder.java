// A message-headers builder under a renamed spelling (library code not rebuilt): delegate holds
// the name-to-values map once the first header is added.
package headers;

public class HeadersBuilder {
    public Object delegate;

    public HeadersBuilder(int expectedKeys, boolean unused) {
    }
}
