// CameraX's dual-surface output function under an obfuscated name: turns the edge's surface into
// its output (the surface with its format and infos).
package x0;

public class k_2 implements androidx.camera.core.impl.utils.futures.AsyncFunction<Object, Object> {
    public m_2 edge;
    public m_2.Provider provider;
    public int format;
    public h0.i_2 primaryInfo;
    public h0.i_2 secondaryInfo;

    public k_2(m_2 edge, m_2.Provider provider, int format, h0.i_2 primaryInfo, h0.i_2 secondaryInfo) {
        this.edge = edge;
        this.provider = provider;
        this.format = format;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<Object> apply(Object surface) {
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(new Object[] {surface, format, primaryInfo, secondaryInfo});
    }
}
