/*
 * Hides the activity's overlay view on every click; GONE also removes the view from layout.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

public class MyGiftPopupClickListener implements View.OnClickListener {

    public final MyGiftPopupActivity activity;

    public MyGiftPopupClickListener(final MyGiftPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overlayView.setVisibility(View.GONE);
    }
}
