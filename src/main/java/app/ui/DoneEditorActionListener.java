/*
 * Handles the editor action from a member row's amount field. When the action id is 6, the
 * keyboard is hidden and the field loses focus. The listener returns true, marking the action as
 * consumed, whatever the action id was. This runs only when the selector's remainder is 8015.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    public final MemberViewHolder2 holder;

    public DoneEditorActionListener(MemberViewHolder2 holder2) {
        this.holder = holder2;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView textView = (TextView) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) objArr[2];
                MemberViewHolder2 holder2 = this.holder;
                // 6 is EditorInfo.IME_ACTION_DONE. Other action ids skip the hide step but are
                // still consumed by the true below.
                if (intValue == 6) {
                    SoftInputHelper.hideKeyboardForView(holder2.amountEdit);
                    // Focus is cleared after hiding, so the field no longer shows as active.
                    holder2.amountEdit.clearFocus();
                }
                return true;
            default:
                return null;
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ((Boolean) handleCall(942025, textView, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
