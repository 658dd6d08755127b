package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardRegistrationResultActivity;
import com.milevo.payapp.model.common.banner.Banner;

/**
 * App-card banner of the card registration result screen: opens the banner's link.
 */
public class CardRegistBannerClickListener implements View.OnClickListener {
    public final PaymentCardRegistrationResultActivity activity;

    public CardRegistBannerClickListener(PaymentCardRegistrationResultActivity activity) {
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
