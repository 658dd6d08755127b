/*
 * Click listener for the gift popup's close control. It passes the activity's resultData to
 * MyGiftPopupActivity.sendResult and then finishes the activity, so sending the result always
 * comes before the screen closes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

public class CloseGiftPopupClickListener implements View.OnClickListener {
    public final MyGiftPopupActivity activity;

    public CloseGiftPopupClickListener(MyGiftPopupActivity myGiftPopupActivity) {
        this.activity = myGiftPopupActivity;
    }

    @Override
    public void onClick(View view) {
        MyGiftPopupActivity activity = this.activity;
        MyGiftPopupActivity.sendResult(activity, activity.resultData);
        this.activity.finish();
    }

    /**
     * Remainder 7872 of i by the DispatchKey-derived divisor runs onClick with objArr[0] as the
     * view; any other remainder returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
