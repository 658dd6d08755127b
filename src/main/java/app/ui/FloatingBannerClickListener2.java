/*
 * Click listener bound to one banner view that passes that banner and the clicked view to the
 * static trackClick on each click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

public final class FloatingBannerClickListener2 implements View.OnClickListener {
    public final PaycoHorizontalFloatingBannerView bannerView;

    public FloatingBannerClickListener2(PaycoHorizontalFloatingBannerView paycoHorizontalFloatingBannerView) {
        this.bannerView = paycoHorizontalFloatingBannerView;
    }

    @Override
    public final void onClick(View view) {
        PaycoHorizontalFloatingBannerView.trackClick(this.bannerView, view);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a remainder of 7872 routes to onClick, and objArr[0] must be a View.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
