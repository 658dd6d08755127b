/*
 * Sends a click from the gift shop brand screen to ActivityLauncher7.openMainScreen3 with that
 * activity. dispatch reaches the same onClick by a numeric id reduced with a MersenneRandom value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;

public final class GiftShopBrandClickListener3 implements View.OnClickListener {
    public final GiftShopBrandActivity activity;

    public GiftShopBrandClickListener3(GiftShopBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityLauncher7.openMainScreen3(this.activity);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        // An id whose remainder matches no case returns null without calling onClick.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
