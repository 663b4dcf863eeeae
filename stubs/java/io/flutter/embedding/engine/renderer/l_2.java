// Stand-in for the Flutter embedding's FlutterRenderer under its obfuscated name: the renderer a surface attaches to.
package io.flutter.embedding.engine.renderer;

public class l_2 {
}
