// Stand-in for the Flutter embedding: the spell-check channel's handler under its obfuscated name,
// a = initiateSpellCheck(locale, text, result).
package io.flutter.plugin.editing;

import io.flutter.plugin.common.MethodChannel;

public interface h_2 {
    void a(String locale, String text, MethodChannel.Result result);
}
