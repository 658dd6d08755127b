/*
 * Click listener for a TorreDexSendActivity. Its handled dispatch case hides the soft keyboard and
 * clears focus from the activity's input view, and clicks and invokeOp share that op-code
 * dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSendClickListener3 implements View.OnClickListener {

    public final TorreDexSendActivity activity;

    public TorreDexSendClickListener3(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int op, Object... args) {
        // The remainder of the op code by a value mixed with MersenneRandom.nextInt() picks the
        // case, and anything but the labeled case returns null.
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 0x1EC0: {
                View view = (View) args[0];
                activity.keyboardHelper.hideKeyboard(activity);
                activity.inputView.clearFocus();
                return null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(0x5DB9E, view);
    }

    public Object invokeOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
