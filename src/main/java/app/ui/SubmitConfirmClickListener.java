/*
 * Forwards a click to the button's clickListener.onConfirm when one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.button.SubmitGrayRedTwoButtonV2;

public final class SubmitConfirmClickListener implements View.OnClickListener {

    public final SubmitGrayRedTwoButtonV2 button;

    public SubmitConfirmClickListener(SubmitGrayRedTwoButtonV2 button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // A null clickListener makes the click do nothing instead of throwing.
        if (button.clickListener != null) {
            button.clickListener.onConfirm();
        }
    }
}
