/*
 * Enables the activity's positive bottom button while the watched check box is checked, and
 * disables it while it is unchecked.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;

public final class PurchaseCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BrandHomeOrderCheckForPurchaseActivity activity;

    public PurchaseCheckChangeListener(BrandHomeOrderCheckForPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bar is read on every change, so it must already exist when the first callback
        // arrives.
        activity.bottomActionButtonBar.setPositiveButtonEnable(isChecked);
    }
}
