// Stand-in for a Flutter embedding surface view under its obfuscated name: b is the renderer it is attached to.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.renderer.l_2;

public class n0_2 {
    public l_2 b;
}
