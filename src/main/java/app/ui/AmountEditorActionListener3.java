/*
 * Listens for editor actions on the ATM withdrawal amount field and tells the view's input
 * listener that input is finished when the IME reports action 6, reporting the event as handled.
 * The public methods box their arguments and forward them to a private handle method with a fixed
 * int selector.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputPointEditView;

public class AmountEditorActionListener3 implements TextView.OnEditorActionListener {
    private Object handle(int i, Object... objArr) {
        // The branch is picked by the selector's remainder against a divisor built from
        // RuntimeKey, so a selector only reaches its case together with that key value.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 8015:
                TextView txtAmount = (TextView) objArr[0];
                int iAction = ((Integer) objArr[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) objArr[2];
                // 6 is the IME "done" action
                if (iAction == 6) {
                    this.view.inputListener.onInputDone();
                }
                // True is returned whatever the action, so the TextView treats every editor action
                // that reaches this branch as consumed.
                return Boolean.valueOf(true);
            default:
                return null;

        }
    }

    /**
     * Set once by the constructor; only its inputListener is used, and only for action 6.
     */
    public final AtmWithdrawInputPointEditView view;

    public AmountEditorActionListener3(AtmWithdrawInputPointEditView atmWithdrawInputPointEditView) {
        this.view = atmWithdrawInputPointEditView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ((Boolean) handle(371915, textView, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
