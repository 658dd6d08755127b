/*
 * Click listener that forwards a click to the two-button widget's cancel callback.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.button.SubmitGrayRedTwoButton;

public class SubmitButtonCancelListener implements View.OnClickListener {
    public final SubmitGrayRedTwoButton button;

    public SubmitButtonCancelListener(SubmitGrayRedTwoButton button2) {
        this.button = button2;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The callback is read at click time, so one set after this listener was attached
                // is still used. With none set, the click does nothing.
                if (this.button.clickListener != null) {
                    this.button.clickListener.onCancel();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        route(1111702, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
