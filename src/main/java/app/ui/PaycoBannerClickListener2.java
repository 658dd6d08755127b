package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalIconFloatingBannerView;

public final class PaycoBannerClickListener2 implements View.OnClickListener {
    public final PaycoHorizontalIconFloatingBannerView banner;

    public PaycoBannerClickListener2(PaycoHorizontalIconFloatingBannerView banner) {
        this.banner = banner;
    }

    // routes a call id to its handler
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ SeedProviderX.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    PaycoHorizontalIconFloatingBannerView.onBannerClick(this.banner, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(820582, view);
    }

    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
