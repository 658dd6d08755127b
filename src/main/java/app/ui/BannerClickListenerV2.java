package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardRegistrationResultV2Activity;
import com.milevo.payapp.model.common.banner.Banner;

/**
 * App-card banner of the card registration result screen: opens the banner's link.
 */
public class BannerClickListenerV2 implements View.OnClickListener {
    public final PaymentCardRegistrationResultV2Activity activity;

    public BannerClickListenerV2(PaymentCardRegistrationResultV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.cardInfo == null || activity.cardInfo.appCardBanner == null) {
            return;
        }
        Banner banner = activity.cardInfo.appCardBanner;
        DynamicMenuLauncher.launch(activity, banner, DynamicMenuLauncher.Where.None, banner.getLinkType(), banner.getUrl(),
                banner.getLoginType(), banner.getTitle4());
    }
}
