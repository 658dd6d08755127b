/*
 * Click listener for MyGiftPopupActivity that makes the activity's popupView visible. onClick and
 * the public dispatch both go through one private switch keyed by token modulo a
 * DispatchSeed-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

public class GiftPopupShowListener implements View.OnClickListener {

    public final MyGiftPopupActivity activity;

    public GiftPopupShowListener(MyGiftPopupActivity activity) {
        this.activity = activity;
    }

    private final Object showPopupView(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            // Only this case acts, and it only sets VISIBLE; the clicked view itself is not used.
            case 0x1EC0:
                View v = (View) args[0];
                activity.popupView.setVisibility(View.VISIBLE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        showPopupView(0x11B41E, v);
    }

    public Object dispatch(int token, Object... args) {
        return showPopupView(token, args);
    }
}
