// Media3 RTSP's RtspHeaders: built from a headers builder (names normalized by the builder); get(name) is the
// first value, values all of them; canonicalName gives the header's standard spelling.
package rtsp;

import handlers.PluginHandler;
import headers.HeadersBuilder;
import collect.HashValueCollection;
import collect.MultiValueMap;
import collect.ValueMultimap;

public class RtspHeaders extends s3.o_2 {
    public final MultiValueMap values = new MultiValueMap();

    public RtspHeaders(PluginHandler builder) {
        ValueMultimap multimap = (ValueMultimap) ((HeadersBuilder) builder.target).delegate;
        if (multimap != null) {
            for (Object key : multimap.keys()) {
                values.map.put(key, ((HashValueCollection) multimap.get(key)).build());
            }
        }
    }

    public static String canonicalName(String name) {
        return text.StringNormalizer.normalize(name);
    }

    @Override
    public String b(String name) {
        return get(name);
    }

    public String get(String name) {
        collect.ValueFactories list = values.get(canonicalName(name));
        return list.isEmpty() ? null : (String) list.get(0);
    }
}
