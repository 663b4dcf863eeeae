// AppCompat's AppCompatEditText under a renamed spelling: an EditText that receives content.
package widget;

public class EditorView extends android.widget.EditText {
    public EditorView(android.content.Context context) {
        super(context);
    }
}
