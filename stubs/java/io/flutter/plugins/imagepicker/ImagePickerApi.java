// Plugin stand-in, not rebuilt: ImagePickerApi, the imagepicker plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.imagepicker;

public class ImagePickerApi {
    public static final class Companion {
        public static Object g() {
            return null;
        }
    }
}
