/*
 * A click listener bound to one floating banner view. A click passes both that banner and the
 * clicked view through dispatch to the static showBanner.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

/**
 * 클릭 시 PaycoHorizontalFloatingBannerView.showBanner 를 호출한다.
 */
public final class FloatingBannerClickListener implements View.OnClickListener {

    public final PaycoHorizontalFloatingBannerView bannerView;

    public FloatingBannerClickListener(
            PaycoHorizontalFloatingBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void onClick(View v) {
        dispatch(153432, v);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The divisor comes from SeedProvider3.computeIntHash() on each call. Remainder 7872 is the
     * only case that acts, so the banner is shown only when onClick's code reduces to it.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 7872: {
                View view = (View) args[0];
                PaycoHorizontalFloatingBannerView.showBanner(this.bannerView, view);
                return null;
            }
            default:
                return null;
        }
    }

}
