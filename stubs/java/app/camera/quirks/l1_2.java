// share_plus's lazy share-provider authority as a Kotlin Function0 under an obfuscated name (kind
// 24: the package name plus ".flutter.share_provider").
package app.camera.quirks;

public class l1_2 implements kotlin.jvm.functions.Function0<Object> {
    public int kind;
    public AppRuntimeHelper owner;

    public l1_2(int kind, AppRuntimeHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        android.content.Context context = owner.data instanceof android.app.Activity ? (android.content.Context) owner.data : (android.content.Context) owner.primary;
        return context.getPackageName() + ".flutter.share_provider";
    }
}
