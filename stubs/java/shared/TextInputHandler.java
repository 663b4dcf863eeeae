// A text input helper bound to one EditText, under a renamed spelling (library code not rebuilt).
package shared;

import android.widget.EditText;

public class TextInputHandler {
    public final EditText editText;

    public TextInputHandler(EditText editText) {
        this.editText = editText;
    }
}
