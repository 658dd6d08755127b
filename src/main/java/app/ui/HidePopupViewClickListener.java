/*
 * On click, hides the given activity's popup view with GONE, so the popup also stops taking layout
 * space.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

/**
 * 팝업 화면 숨기는 리스너
 *
 */
public class HidePopupViewClickListener implements View.OnClickListener {
    /**
     * The activity whose popupView field is read on each click.
     */
    public final MyGiftPopupActivity activity;

    public HidePopupViewClickListener(MyGiftPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupView.setVisibility(View.GONE);
    }
}
