/*
 * Editor-action listener for the owner's tax number input. onEditorAction routes through
 * handleEditorAction and unboxes the result as a Boolean. On the Done action, the acting branch
 * clears focus from the field and hides the soft keyboard.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public class EditorActionListener3 implements TextView.OnEditorActionListener {
    public final FadeOutOwner owner;

    public EditorActionListener3(FadeOutOwner taxRegisterFragment) {
        this.owner = taxRegisterFragment;
    }

    private Object handleEditorAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView textView = (TextView) args[0];
                int i = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                // 6 is EditorInfo.IME_ACTION_DONE; other actions leave focus and keyboard as they
                // are.
                if (i == 6) {
                    this.owner.taxNumberInput.clearFocus();
                    SoftInputHelper.hideKeyboardForView(this.owner.taxNumberInput);
                }
                // Returning false leaves the event unconsumed, so the platform's default
                // editor-action handling still runs.
                return false;
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The editor branch returns false. The default branch returns null, which throws
        // NullPointerException when unboxed here.
        return ((Boolean) handleEditorAction(857115, textView, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object dispatch(int i, Object... args) {
        return handleEditorAction(i, args);
    }
}
