/*
 * On click, hides the soft keyboard through the activity's keyboard helper and then removes focus
 * from the activity's amount input.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class GiftSendClickListener2 implements View.OnClickListener {
    public final TorreDexSendActivity activity;

    public GiftSendClickListener2(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardHelper.hideKeyboard(activity);
        activity.amountInput.clearFocus();
    }

    /**
     * One code calls onClick with the first argument cast to View. Other codes do nothing, and the
     * result is always null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
