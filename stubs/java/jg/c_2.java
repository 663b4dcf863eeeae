// Stand-in for the camera-pipe integration's app component under an obfuscated name (library code
// not rebuilt): the context, threads, pipe, interop, pipe configuration and settings it is built
// from.
package jg;

import android.content.Context;

public class c_2 {
    public Context a;
    public n0.e_2 b;
    public a0.b0_2 c;
    public nd.d0_2 d;
    public s.e_2 e;
    public h0.g0_2 f;
}
