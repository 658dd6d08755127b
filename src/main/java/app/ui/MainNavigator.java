/*
 * Declares what a main-screen navigator must provide: click handlers for a family service link, a
 * banner (with or without a more-view event type) and a quick-menu item, and launch methods for
 * several screens. Some launch methods take service or event IDs, a URL or a local flag. dispatch
 * passes a call code and arguments through.
 */
package app.ui;

import com.milevo.payapp.model.common.FamilyService;
import com.milevo.payapp.model.common.banner.Banner;

public interface MainNavigator {

    void onClickAutoGaLinkBase(FamilyService familyService);

    /**
     * Overloaded with the one-argument form below. Implementers supply both, and the two-argument
     * form also carries a MenuType.MORE_VIEW_MENU value.
     */
    void onClickAutoGaBanner(Banner banner, MenuType.MORE_VIEW_MENU eventType);

    void onClickAutoGaBanner(Banner banner);

    void onClickQuickMenu(int index, String text);

    void launchMembership();

    void launchVipBenefit(String benefitFamilyServiceID, String url);

    void launchPointPlusBenefitEvent(String benefitFamilyServiceID);

    void launchWelcomePackage(String eventFamilyServiceID, String eventID);

    void launchMyCoupon();

    void launchCouponSharePoint();

    void launchThisMonthPaymentHistory();

    void launchPaycoPointHome();

    void launchPointCardApplyInfo();

    void launchMyWallet();

    void launchPointCharge();

    void launchPointHistory();

    void launchSuperSave(String benefitFamilyServiceID, boolean forLocal);

    Object dispatch(int code, Object... args);
}
