/*
 * Turns a keyboard editor action on an amount field into a done-click callback on the amount
 * view's input listener. onEditorAction passes the view, the boxed action id and the key event to
 * an indexed dispatcher. That dispatcher picks its branch from the remainder of the given index
 * against a divisor derived at run time from MersenneRandom, and dispatchCall exposes the same
 * dispatcher.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountEditorListener implements TextView.OnEditorActionListener {
    public final InputAmountEditView amountView;

    public AmountEditorListener(InputAmountEditView amountView) {
        this.amountView = amountView;
    }

    private Object handleEditorAction(int index, Object... value) {
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                int actionId = ((Integer) value[1]).intValue();
                // Action id 6 is Android's done action. Every other action is still reported as
                // handled by returning true.
                if (actionId == 6) {
                    this.amountView.amountInputListener.onClickActionDone();
                }
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int index, KeyEvent aView) {
        return ((Boolean) handleEditorAction(1051195, view, Integer.valueOf(index), aView)).booleanValue();
    }

    public Object dispatchCall(int index, Object... objArr) {
        return handleEditorAction(index, objArr);
    }
}
