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
                    if (this.bannerView.bannerInfo != null) {
                        DynamicMenuLauncher.launch(this.bannerView.getContext(), this.bannerView.bannerInfo, DynamicMenuLauncher.Where.None,
                                this.bannerView.bannerInfo.mLinkType, this.bannerView.bannerInfo.mAosUrl, this.bannerView.bannerInfo.mLoginType,
                                this.bannerView.bannerInfo.mTitle);
                    }
                    return null;
                }
            default:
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
