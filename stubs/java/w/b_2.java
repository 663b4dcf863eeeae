// CameraX camera-pipe's Dagger UseCaseCameraComponent under an obfuscated name: the camera config (a),
// interop config (b), camera provider (z) and providers of the other bindings; a() and b() give the
// stream use case and metering compat.
package w;

public class b_2 {
    public d3.a_2 a;
    public nd.d0_2 b;
    public pe.a_2 z;
    public v.j streamUseCase;
    public t.k_2 meteringCompat;
    public sd.b_2 d;
    public sd.b_2 e;
    public sd.b_2 f;
    public sd.b_2 g;
    public sd.b_2 h;
    public sd.b_2 i;
    public sd.b_2 j;
    public sd.b_2 k;
    public sd.b_2 l;
    public sd.b_2 m;
    public sd.b_2 n;
    public sd.b_2 o;
    public sd.b_2 p;
    public sd.b_2 q;
    public sd.b_2 r;
    public sd.b_2 s;
    public sd.b_2 t_3;
    public sd.b_2 u;
    public sd.b_2 v_3;
    public sd.b_2 w;
    public sd.b_2 x;
    public sd.b_2 y;
    public sd.b_2 A;
    public sd.b_2 B;
    public sd.b_2 C;
    public sd.b_2 D;
    public sd.b_2 E;
    public sd.b_2 F;
    public sd.b_2 G;
    public sd.b_2 H;
    public sd.b_2 I;

    public v.j a() {
        return streamUseCase;
    }

    public t.k_2 b() {
        return meteringCompat;
    }
}
