/*
 * Forwards a tapped guide item from the credit-info tip screen to DynamicMenuLauncher. It passes
 * the item's label, URL, login type and title, with the None launch location.
 */
package app.ui;

import com.milevo.payapp.menu.creditinfo.tip.CreditInfoUseTipActivity;
import com.milevo.payapp.model.creditinfo.PaycoGuide;

public class CreditInfoGuideListener implements GuideClickListener {
    public final CreditInfoUseTipActivity activity;

    public CreditInfoGuideListener(CreditInfoUseTipActivity creditInfoUseTipActivity) {
        this.activity = creditInfoUseTipActivity;
    }

    @Override
    public void onGuideClick(PaycoGuide paycoGuide) {
        DynamicMenuLauncher.launch(this.activity, paycoGuide, DynamicMenuLauncher.Where.None, paycoGuide.getLabel(), paycoGuide.mUrl, paycoGuide.mLoginType, paycoGuide.mTitle);
    }
}
