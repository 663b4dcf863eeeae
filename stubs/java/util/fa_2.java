// vivo push SDK's notification parser under an obfuscated name: a(json) reads a notification
// message (null when the json is bad).
package util;

public final class fa_2 {
    public static xc.a_2 a(String json) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            xc.a_2 message = new xc.a_2();
            message.title = object.optString("title");
            message.content = object.optString("content");
            return message;
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
