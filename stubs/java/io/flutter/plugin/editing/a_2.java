// Stand-in for a Flutter text-editing callback interface under its obfuscated name; no member of it is called here.
package io.flutter.plugin.editing;

public interface a_2 {
}
