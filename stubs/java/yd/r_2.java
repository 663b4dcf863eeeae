// Stand-in for a scanner plugin's ML Kit barcode converter under an obfuscated name (plugin code not
// rebuilt): c gives a barcode's values as a map for the channel.
package yd;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    private r_2() {
    }

    public static Map c(Barcode barcode) {
        Map map = new HashMap();
        map.put("format", barcode.getFormat());
        map.put("type", barcode.getValueType());
        map.put("rawValue", barcode.getRawValue());
        map.put("rawBytes", barcode.getRawBytes());
        map.put("displayValue", barcode.getDisplayValue());
        return map;
    }
}
