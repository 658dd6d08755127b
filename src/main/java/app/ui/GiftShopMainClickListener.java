/*
 * Click handler that opens the main menu from the held GiftShopMainActivity through
 * ActivityLauncher7.openMainMenu. This happens when its fixed code leaves the remainder 7872
 * against 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;

public final class GiftShopMainClickListener implements View.OnClickListener {

    public final GiftShopMainActivity activity;

    public GiftShopMainClickListener(GiftShopMainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int seed, Object... seed2) {
        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) seed2[0];
                // With no break, control falls into default, so the method returns null whether or
                // not this case ran.
                ActivityLauncher7.openMainMenu(activity);

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(1196612, v);
    }

    public Object dispatch(int seed, Object... seed2) {
        return dispatchClick(seed, seed2);
    }
}
