// Stand-in for the Flutter embedding's RenderSurface under its obfuscated name: h attaches a renderer, k detaches it.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.renderer.l_2;

public interface m0_2 {
    void h(l_2 renderer);

    void k();
}
