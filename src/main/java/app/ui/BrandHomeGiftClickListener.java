/*
 * Click listener that turns a tap on any view it is attached to into a click on the activity's
 * agreement checkbox, so the checkbox's own handling does the toggle.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;

public final class BrandHomeGiftClickListener implements View.OnClickListener {
    public final BrandHomeOrderCheckForGiftActivity activity;

    public BrandHomeGiftClickListener(BrandHomeOrderCheckForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.agreementCheckBox.performClick();
    }
}
