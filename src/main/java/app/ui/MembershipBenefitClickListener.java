/*
 * On click, records a menu event keyed by the merchant's gaKey and then opens a payment alert. The
 * alert's title joins the merchant name, a decoded separator and the membership benefit label, and
 * the alert uses the stored message, button label and target URL.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.view.View;

public class MembershipBenefitClickListener implements View.OnClickListener {

    public final BannerBinder dialogHelper;
    public final MerchantInfo2 info;
    public final Activity activity;

    public MembershipBenefitClickListener(BannerBinder dialogHelper, MerchantInfo2 info, Activity activity) {
        this.dialogHelper = dialogHelper;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        handleClick(978272, v);
    }

    private Object handleClick(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 7872:
                View v = (View) args[0];
                // The event is tracked before the alert is built.
                GaTracker.trackMenu(StringDecoder.forKey(info.gaKey));
                String name = info.name;
                int seed = SeedProvider2.seedInt();
                String title = name + StringDecoderM.decodeStringA("", (short) (~-29487 & seed | ~seed & ~0x732e))
                        + activity.getString(AppResources5.string.membership_benefit);
                // false is passed as the fifth argument; the clicked view plays no part in the
                // alert.
                ActivityTransitions.showPaymentAlert(activity, title, info.message, info.buttonLabel, false, info.targetUrl);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleClick(eventCode, args);
    }
}
