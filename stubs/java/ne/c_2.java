// Flutter embedding's BasicMessageChannel.Reply under its obfuscated name: reply(value) answers a
// message or receives Dart's answer (joins the io.flutter stand-in).
package ne;

import io.flutter.plugin.common.BasicMessageChannel;

public interface c_2 extends BasicMessageChannel.Reply<Object> {
}
