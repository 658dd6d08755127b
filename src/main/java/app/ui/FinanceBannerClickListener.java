/*
 * Opens a finance banner when it is clicked and then tells the banner's listener which banner was
 * chosen. The click body sits behind a selector switch that dispatch also exposes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.creditmanager.widgets.banner.FinanceBannerView;

public class FinanceBannerClickListener implements View.OnClickListener {
    public final FinanceBannerView banner;

    public FinanceBannerClickListener(FinanceBannerView bannerView) {
        this.banner = bannerView;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // With no banner data, nothing is launched and the listener is not notified.
                if (this.banner.banner != null) {
                    // The banner is launched before the listener runs, so the listener observes a
                    // banner that has already been opened.
                    FinanceBannerLauncher.showBanner(this.banner.getContext(), FinanceBannerLauncher.createBannerInfo(this.banner.banner));
                    if (this.banner.bannerListener != null) {
                        this.banner.bannerListener.onBannerSelected(this.banner.banner);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(189822, v);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
