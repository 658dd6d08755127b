/*
 * On a click, opens the credit-info banner's link through DynamicMenuLauncher, passing the
 * banner's context, the banner, the None origin, its link type, mAosUrl, login type and title.
 * onClick and dispatch share handleCall, which picks the branch from the selector reduced by a
 * runtime key.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoHomeBannerView;

public class BannerClickListener22 implements View.OnClickListener {
    public final CreditInfoHomeBannerView bannerView;

    public BannerClickListener22(CreditInfoHomeBannerView bannerView) {
        this.bannerView = bannerView;
    }

    private Object handleCall(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the handler
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View v = (View) args[0];
                    // A banner that has not been set makes the click do nothing.
                    if (this.bannerView.banner != null) {
                        DynamicMenuLauncher.launch(this.bannerView.getContext(), this.bannerView.banner, DynamicMenuLauncher.Where.None,
                                this.bannerView.banner.mLinkType, this.bannerView.banner.mAosUrl, this.bannerView.banner.mLoginType,
                                this.bannerView.banner.mTitle);
                    }
                    return null;
                }
            default:
                // Selectors matching no case are ignored.
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleCall(201952, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
