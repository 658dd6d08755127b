/*
 * Opens the event banner on click by passing the host adapter's fragment activity and the stored
 * callback to EventBannerHelper.showBanner.
 */
package app.ui;

import android.view.View;

public class CardOpenClickListener implements View.OnClickListener {
    public final ActionCallback callback;
    public final BannerPagerAdapter host;

    public CardOpenClickListener(BannerPagerAdapter host, ActionCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        actionCallback();
    }

    private void actionCallback() {
        EventBannerHelper.showBanner(this.host.fragment.getActivity(), this.callback);
    }

    // routes an encoded call id to its handler
    public Object dispatch(int i, Object... objArr) {
        // Remainder 7872 of the id, modulo the divisor based on MersenneRandom, runs the same
        // banner action as a click; other ids return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                actionCallback();
                return null;
            default:
                return null;
        }
    }
}
