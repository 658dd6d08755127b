/*
 * Runnable that, when it runs, asks SoftInputHelper to show the soft keyboard for the EditText
 * captured at construction. invoke runs it for one call code.
 */
package app.ui;

import android.widget.EditText;

public class DelayedEditTextAction implements Runnable {
    public final EditText editText;
    public final EditAliasClickListener owner;

    public DelayedEditTextAction(EditAliasClickListener editAliasClickListener, EditText editText) {
        this.owner = editAliasClickListener;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public void run() {
        SoftInputHelper.showKeyboardForView(this.editText);
    }

    // Runs the member selected by the call code
    public Object invoke(int i, Object... objArr) {
        // The run case and unknown codes both return null, so the result carries no information.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
