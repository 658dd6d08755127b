/*
 * Editor-action listener for the amount input of a member row. On the done action it hides the
 * soft keyboard and clears focus. The event, view and action id are passed to dispatchInternal,
 * which picks its case from the code modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener4 implements TextView.OnEditorActionListener {
    public final BringMemberViewHolder owner;

    public SearchEditorActionListener4(BringMemberViewHolder bringMemberViewHolder) {
        this.owner = bringMemberViewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The result is unboxed to boolean, so a code that lands in the default case, which
        // returns null, throws NullPointerException here.
        return (Boolean) dispatchInternal(1087585, v, actionId, event);
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                {
                    TextView v = (TextView) args[0];
                    int actionId = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    BringMemberViewHolder holder = this.owner;
                    // 6 is EditorInfo.IME_ACTION_DONE
                    if (actionId == 6) {
                        // Hides the keyboard before clearFocus, so the input loses focus with no
                        // keyboard left open.
                        SoftInputHelper.hideKeyboardForView(holder.amountInput);
                        holder.amountInput.clearFocus();
                    }
                    // Returns true for every action, not just done, so the editor action is always
                    // reported as handled.
                    return true;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
