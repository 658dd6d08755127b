/*
 * Holds direct references to the settings screen's views: section title texts, menu rows, five
 * divider views, the app bar and the root LinearLayout. It has no inflate or bind method. The
 * public constructor takes views that are already resolved and stores each one without checking
 * it, so a null argument stays null in its field. getRoot() returns whichever root was passed
 * first, which is how ViewBinding users reach the whole screen.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.menu.setting.main.v2.SettingMenuView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class SettingMainBinding implements ViewBinding {
    /**
     * Menu row fields, one per settings entry; the class sets no labels or listeners on them.
     */
    public final SettingMenuView accountInfoMenu;
    public final SettingMenuView alarmMenu;
    public final TextView alarmTitle;
    public final PaycoAppBar appBar;
    public final SettingMenuView appVersionMenu;
    public final SettingMenuView autoBrightnessPaymentMenu;
    public final SettingMenuView cashReceiptsMenu;
    public final TextView convenienceFeatureTitle;
    public final SettingMenuView homeConfigureMenu;
    public final SettingMenuView incomeDeductionMenu;
    /**
     * line1 to line5 are typed only as View, so callers get no subtype methods through them.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final SettingMenuView locationServiceTermsMenu;
    public final SettingMenuView manageAutoPaymentMenu;
    public final SettingMenuView manageFingerPrintMenu;
    public final SettingMenuView managePaymentPasswordMenu;
    public final SettingMenuView managePaymentRefundAccountMenu;
    public final SettingMenuView managePaymentSafeMenu;
    public final SettingMenuView managePointRefundAccountMenu;
    public final SettingMenuView modifyCardSigningMenu;
    public final SettingMenuView modifyPaymentMethodMenu;
    public final TextView myInfoTitle;
    public final TextView paymentTitle;
    public final SettingMenuView privacyPolicyMenu;
    public final SettingMenuView quickPaymentSettingMenu;
    public final SettingMenuView registerPaymentMethodMenu;
    /**
     * The root every other view here belongs to. It is returned by getRoot(), although it is
     * declared among the fields in name order.
     */
    public final LinearLayout rootView;
    public final SettingMenuView shakePaymentMenu;
    public final SettingMenuView shortcutMenu;
    public final SettingMenuView termsAndPolicyMenu;

    /**
     * Parameter order differs from field order: rootView comes first and appBar comes after
     * myInfoTitle. Many parameters share the SettingMenuView type, so the compiler cannot catch
     * two swapped arguments, and passing views in field declaration order would put the app bar
     * and the version menu in the wrong slots.
     */
    public SettingMainBinding(
            LinearLayout rootView,
            SettingMenuView accountInfoMenu,
            SettingMenuView alarmMenu,
            TextView alarmTitle,
            SettingMenuView appVersionMenu,
            SettingMenuView autoBrightnessPaymentMenu,
            SettingMenuView cashReceiptsMenu,
            TextView convenienceFeatureTitle,
            SettingMenuView homeConfigureMenu,
            SettingMenuView incomeDeductionMenu,
            View line1,
            View line2,
            View line3,
            View line4,
            View line5,
            SettingMenuView locationServiceTermsMenu,
            SettingMenuView manageAutoPaymentMenu,
            SettingMenuView manageFingerPrintMenu,
            SettingMenuView managePaymentPasswordMenu,
            SettingMenuView managePaymentRefundAccountMenu,
            SettingMenuView managePaymentSafeMenu,
            SettingMenuView managePointRefundAccountMenu,
            SettingMenuView modifyCardSigningMenu,
            SettingMenuView modifyPaymentMethodMenu,
            TextView myInfoTitle,
            PaycoAppBar appBar,
            TextView paymentTitle,
            SettingMenuView privacyPolicyMenu,
            SettingMenuView quickPaymentSettingMenu,
            SettingMenuView registerPaymentMethodMenu,
            SettingMenuView shakePaymentMenu,
            SettingMenuView shortcutMenu,
            SettingMenuView termsAndPolicyMenu
    ) {
        // Every field is final and assigned exactly once here, so a binding can never be pointed
        // at different views after construction.
        this.rootView = rootView;
        this.accountInfoMenu = accountInfoMenu;
        this.alarmMenu = alarmMenu;
        this.alarmTitle = alarmTitle;
        this.appVersionMenu = appVersionMenu;
        this.autoBrightnessPaymentMenu = autoBrightnessPaymentMenu;
        this.cashReceiptsMenu = cashReceiptsMenu;
        this.convenienceFeatureTitle = convenienceFeatureTitle;
        this.homeConfigureMenu = homeConfigureMenu;
        this.incomeDeductionMenu = incomeDeductionMenu;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.locationServiceTermsMenu = locationServiceTermsMenu;
        this.manageAutoPaymentMenu = manageAutoPaymentMenu;
        this.manageFingerPrintMenu = manageFingerPrintMenu;
        this.managePaymentPasswordMenu = managePaymentPasswordMenu;
        this.managePaymentRefundAccountMenu = managePaymentRefundAccountMenu;
        this.managePaymentSafeMenu = managePaymentSafeMenu;
        this.managePointRefundAccountMenu = managePointRefundAccountMenu;
        this.modifyCardSigningMenu = modifyCardSigningMenu;
        this.modifyPaymentMethodMenu = modifyPaymentMethodMenu;
        this.myInfoTitle = myInfoTitle;
        // Taken from the parameter after myInfoTitle, not from appBar's name-ordered spot between
        // alarmTitle and appVersionMenu.
        this.appBar = appBar;
        this.paymentTitle = paymentTitle;
        this.privacyPolicyMenu = privacyPolicyMenu;
        this.quickPaymentSettingMenu = quickPaymentSettingMenu;
        this.registerPaymentMethodMenu = registerPaymentMethodMenu;
        this.shakePaymentMenu = shakePaymentMenu;
        this.shortcutMenu = shortcutMenu;
        this.termsAndPolicyMenu = termsAndPolicyMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
