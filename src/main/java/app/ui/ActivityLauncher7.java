/*
 * Static helpers that start screens and apply the shared open and finish transitions. Many starts
 * go through startIntent, which launches the intent and then plays ActivityTransition.applyOpen
 * when the context is an Activity. Several helpers that accept any Context add
 * FLAG_ACTIVITY_NEW_TASK for non-Activity contexts. Screens are reached by fully qualified
 * class-name strings, by the package launch intent for home, or through an ActivityLauncher11
 * builder for web views. The transition-only methods are aliases grouped by the ActivityTransition
 * call they make.
 */
package app.ui;

import com.milevo.payapp.menu.payment.online.ordersheet.OrderSheetForOnlinePaymentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;
import com.milevo.payapp.model.setting.PaymentPwResetFromType;

import java.io.Serializable;

/**
 * 화면 열기와 닫기 전환 처리
 */
public final class ActivityLauncher7 {

    /**
     * Targets are named by class-name strings, so a renamed or moved screen class fails only at
     * runtime, when startActivity cannot resolve the component.
     */
    private static final String PAYMENT_PW_SETTING_ACTIVITY = "com.milevo.payapp.menu.setting.PaymentPwSettingActivity";
    /**
     * Extra key under which openPwReset stores the PaymentPwResetFromType.
     */
    private static final String EXTRA_PW_RESET_FROM_TYPE = "";
    private static final String ORDER_SHEET_BOX_ACTIVITY = "com.milevo.payapp.menu.payment.online.ordersheetbox.OrderSheetBoxActivity";
    /**
     * Extra key for the Serializable passed to openMembershipSettings.
     */
    private static final String EXTRA_ORDER_SHEET_DATA = "";
    /**
     * Extra key that launchHome uses for the inflow path when one is given.
     */
    private static final String EXTRA_INFLOW_PATH = "";
    private static final String AUTO_PAYMENT_MANAGEMENT_ACTIVITY = "com.milevo.payapp.menu.payment.autopayment.AutoPaymentManagementActivity";
    private static final String SHORTCUT_ICONS_ADD_ACTIVITY = "com.milevo.payapp.menu.setting.ShortcutIconsAddActivity";
    private static final String MY_WALLET_ACTIVITY = "com.milevo.payapp.menu.payment.mywallet.MyWalletActivity";
    private static final String PAYMENT_METHOD_REGISTRATION_ACTIVITY = "com.milevo.payapp.menu.payment.method.registration.PaymentMethodRegistrationActivity";
    private static final String TAX_DEDUCTION_MANAGEMENT_ACTIVITY = "com.milevo.payapp.menu.more.TaxDeductionManagementActivity";
    private static final String FINGERPRINT_USE_ACTIVITY = "com.milevo.payapp.menu.setting.fido.FingerprintUseActivity";
    private static final String COMMON_TERMS_ACTIVITY = "com.milevo.payapp.menu.terms.CommonTermsActivity";
    private static final String POINT_REFUND_ACC_VIEW_ACTIVITY = "com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity";
    private static final String MEAL_TICKET_HOME_ACTIVITY = "com.milevo.payapp.menu.mealticket.home.MealTicketHomeActivity";
    private static final String GIFT_SHOP_MY_RENEWAL_ACTIVITY = "com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity";
    private static final String GIFT_SHOP_HOLD_GIFT_DETAIL_ACTIVITY = "com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity";

    private ActivityLauncher7() {
    }

    /**
     * These eight methods, closeAndGoBack included, all make the same ActivityTransition.applyOpen
     * call and differ only in name.
     */
    public static void applyActivityTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyOpenTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyNextTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyStartAnimation(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void closeAndGoBack(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void afterStart(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void afterLaunch(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    /**
     * This and the following methods down to afterBackPressed all call
     * ActivityTransition.applyFinish. applySlideUpFinishTransition is the one exception in that
     * run.
     */
    public static void applyDefaultFinishTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void applyFinishTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    /**
     * Despite its slide-up name, this calls the slide-down finish animation.
     */
    public static void applySlideUpFinishTransition(Activity activity) {
        ActivityTransition.applySlideDownFinish(activity);
    }

    public static void applyExitAnimation(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void dismissActivity(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void afterFinish(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void beforeFinish(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void onFinish(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void afterBackPressed(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    /**
     * Fade and no-animation finishes are the remaining two variants, each a single
     * ActivityTransition call.
     */
    public static void applyFadeFinishTransition(Activity activity) {
        ActivityTransition.applyFade(activity);
    }

    public static void applyNoFinishTransition(Activity activity) {
        ActivityTransition.applyNone(activity);
    }

    /**
     * The transition is played after startActivity and only for Activity contexts, because
     * applyOpen takes an Activity; a plain Context starts the intent with no transition.
     */
    public static void startIntent(Context context, Intent intent) {
        context.startActivity(intent);
        if (context instanceof Activity) {
            ActivityTransition.applyOpen((Activity) context);
        }
    }

    /**
     * Gets the launch intent from OrderSheetForOnlinePaymentActivity for the given ArsCallInfo and
     * starts it with the open transition.
     */
    public static void openNssItem(Activity activity, ArsCallInfo orderSheet) {
        startIntent(activity, OrderSheetForOnlinePaymentActivity.getLaunchIntent(activity, orderSheet));
    }

    /**
     * Result-returning start path. The result comes back to the calling activity's
     * onActivityResult under the given requestCode, and the open transition follows the start.
     */
    public static void startActivityForResultCode(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        ActivityTransition.applyOpen(activity);
    }

    /**
     * inflowPath and type are passed straight into
     * PaymentMethodSelectRegistrationMethodActivity.newIntent before starting for a result.
     */
    public static void openRegistrationForResult(Activity activity, int requestCode, String inflowPath, PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType type) {
        startActivityForResultCode(activity, PaymentMethodSelectRegistrationMethodActivity.newIntent(activity, inflowPath, type), requestCode);
    }

    /**
     * Same registration screen, started without a result and with a null inflow path.
     */
    public static void startPaymentMethodRegistration(Activity activity, PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType type) {
        startIntent(activity, PaymentMethodSelectRegistrationMethodActivity.newIntent(activity, null, type));
    }

    /**
     * openActivityIndex and startActivityWithId build the identical intent for the payment
     * password setting screen and start it for a result.
     */
    public static void openActivityIndex(Activity activity, int requestCode) {
        startActivityForResultCode(activity, new Intent().setClassName(activity, PAYMENT_PW_SETTING_ACTIVITY), requestCode);
    }

    /**
     * Starts the same password setting screen without a result, with fromType attached as an
     * extra.
     */
    public static void openPwReset(Activity activity, PaymentPwResetFromType fromType) {
        startIntent(activity, new Intent().setClassName(activity, PAYMENT_PW_SETTING_ACTIVITY).putExtra(EXTRA_PW_RESET_FROM_TYPE, fromType));
    }

    /**
     * Opens the order sheet box screen with the Serializable attached; the extra is written even
     * when data is null.
     */
    public static void openMembershipSettings(Activity activity, Serializable data) {
        startIntent(activity, new Intent().setClassName(activity, ORDER_SHEET_BOX_ACTIVITY).putExtra(EXTRA_ORDER_SHEET_DATA, data));
    }

    public static void startActivityWithId(Activity activity, int requestCode) {
        startActivityForResultCode(activity, new Intent().setClassName(activity, PAYMENT_PW_SETTING_ACTIVITY), requestCode);
    }

    /**
     * openMainMenu, openNotices2 and openOrderScreen all go to the home screen through openMain,
     * with no inflow path.
     */
    public static void openMainMenu(Activity activity) {
        openMain(activity);
    }

    public static void openNotices2(Context context) {
        openMain(context);
    }

    /**
     * Opens the system app-details settings page for this package. Uri.fromParts builds the
     * package URI, so the package name is used without being parsed.
     */
    public static void openSettings3(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntent(context, intent);
    }

    public static void openOrderScreen(Context context) {
        openMain(context);
    }

    /**
     * text is parsed as a URI and offered to any app that handles ACTION_VIEW; null or empty text
     * does nothing. If no app matches, startActivity throws ActivityNotFoundException, which
     * propagates to the caller.
     */
    public static void openScreenWithText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntent(context, intent);
    }

    /**
     * Opens url exactly as openScreenWithText does.
     */
    public static void openPairPage(Context context, String title, String url) {
        openScreenWithText(context, url);
    }

    public static void openMain(Context context) {
        launchHome(context, null);
    }

    /**
     * Relaunches the app's own launcher activity. CLEAR_TOP with SINGLE_TOP reuses an existing
     * instance: it finishes the screens above that instance and delivers the intent to onNewIntent
     * instead of creating a new activity.
     */
    public static void launchHome(Context context, String inflowPath) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Returns without starting anything when the package has no launchable activity.
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The inflow path extra is added only when non-null, so openMain's null leaves the intent
        // without it.
        if (inflowPath != null) {
            intent.putExtra(EXTRA_INFLOW_PATH, inflowPath);
        }
        startIntent(context, intent);
    }

    /**
     * Shared by the class-name wrappers below. It adds NEW_TASK only for non-Activity contexts and
     * starts through startIntent.
     */
    private static void openScreen(Context context, String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntent(context, intent);
    }

    /**
     * Each wrapper opens the screen named by the constant it passes rather than by its method
     * name; openMain2, for example, opens AutoPaymentManagementActivity.
     */
    public static void openMain2(Activity activity) {
        openScreen(activity, AUTO_PAYMENT_MANAGEMENT_ACTIVITY);
    }

    public static void openAccount(Activity activity) {
        openScreen(activity, SHORTCUT_ICONS_ADD_ACTIVITY);
    }

    public static void openCardList(Activity activity) {
        openScreen(activity, MY_WALLET_ACTIVITY);
    }

    public static void openMenuHome(Activity activity) {
        openScreen(activity, PAYMENT_METHOD_REGISTRATION_ACTIVITY);
    }

    public static void openBenefit(Activity activity) {
        openScreen(activity, TAX_DEDUCTION_MANAGEMENT_ACTIVITY);
    }

    /**
     * openBenefit and launchDefaultScreen open the same tax deduction management screen.
     */
    public static void launchDefaultScreen(Activity activity) {
        openScreen(activity, TAX_DEDUCTION_MANAGEMENT_ACTIVITY);
    }

    public static void openPointHistory(Activity activity) {
        openScreen(activity, FINGERPRINT_USE_ACTIVITY);
    }

    /**
     * Accepts any Context, so it works outside an activity; openScreen then adds NEW_TASK.
     */
    public static void openMainScreen2(Context context) {
        openScreen(context, COMMON_TERMS_ACTIVITY);
    }

    public static void openTerms(Activity activity) {
        openScreen(activity, POINT_REFUND_ACC_VIEW_ACTIVITY);
    }

    /**
     * Starts whatever intent the prepared builder holds, so the target and extras are set entirely
     * by the caller.
     */
    public static void openFlow(Context context, ActivityLauncher11 builder) {
        builder.startActivity();
    }

    /**
     * Delegates to openWithExtras with a null title and no extras.
     */
    public static void openWebView(Context context, String url, boolean showTitle) {
        openWithExtras(context, null, url, null);
    }

    public static void openWithExtras(Context context, String title, String url, Bundle extras) {
        // Tags the builder with the WEBVIEW menu type and the url. putTextD is applied only for a
        // non-null title.
        ActivityLauncher11 builder = new ActivityLauncher11(context).putMenuType(SubGnbType.WEBVIEW).putTextC(url);
        if (title != null) {
            builder.putTextD(title);
        }
        // Caller extras are merged into the builder's intent after the url is set, so any key in
        // extras replaces a value the builder set under the same key.
        if (extras != null) {
            builder.intent.putExtras(extras);
        }
        // Flags the builder's intent directly, because builder.startActivity does not go through
        // startIntent.
        if (!(context instanceof Activity)) {
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.startActivity();
    }

    public static void openUrl2(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // When an Activity is available, the url is first offered to UrlHandler and the method
        // stops if UrlHandler returns true. From a non-Activity context, every non-empty url goes
        // to the web view.
        if (context instanceof Activity && UrlHandler.handleAppScheme((Activity) context, url, null)) {
            return;
        }
        openWebView(context, url, true);
    }

    public static void showToast(Context context, String message) {
        CustomToast.show(context, message, false);
    }

    public static void showTitledMessage(Context context, String title, String message, String confirmText) {
        // Passes confirmText and null for the remaining three arguments to
        // PaycoAlertDialog.showWithCallbacks, with the title and message as given.
        PaycoAlertDialog.showWithCallbacks(context, title, message, false, confirmText, null, null, null);
    }

    /**
     * Does nothing for a non-Activity context, and no finish transition is applied here.
     */
    public static void finishScreen(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * A non-null menu is saved to MenuPreferences before the main screen is started; null leaves
     * the saved menu unchanged.
     */
    public static void openMenu(Activity activity, MenuType.MENU menu) {
        if (menu != null) {
            MenuPreferences.saveMenu(menu);
        }
        openMenu(activity);
    }

    /**
     * Brings PaycoMainV5Activity to the front, clearing screens above an existing instance instead
     * of stacking a new one.
     */
    public static void openMenu(Activity activity) {
        Intent intent = new Intent(activity, PaycoMainV5Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent(activity, intent);
    }

    /**
     * With clearTop true, an existing meal ticket home instance is reused and the screens above it
     * are cleared; false starts it without those flags.
     */
    public static void openFlagScreen(Context context, boolean clearTop) {
        Intent intent = new Intent().setClassName(context, MEAL_TICKET_HOME_ACTIVITY);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntent(context, intent);
    }

    public static void startGiftShopMy(Activity activity) {
        openScreen(activity, GIFT_SHOP_MY_RENEWAL_ACTIVITY);
    }

    public static void startGiftShopHoldGiftDetail(Activity activity) {
        openScreen(activity, GIFT_SHOP_HOLD_GIFT_DETAIL_ACTIVITY);
    }

    /**
     * Unlike startActivityForResultCode, the transition comes from
     * ActivityLauncher11.applyTransition with the builder rather than from applyOpen.
     */
    public static void startForResult(Activity activity, ActivityLauncher11 builder, int requestCode) {
        activity.startActivityForResult(builder.intent, requestCode);
        ActivityLauncher11.applyTransition(builder);
    }

    /**
     * Opens the dialer with the number filled in. Uri.fromParts uses the number as is, and
     * ACTION_DIAL places no call until the user confirms.
     */
    public static void openTextScreen(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntent(context, intent);
    }

    /**
     * Opens the payment password setting screen without a result, adding NEW_TASK for a
     * non-Activity context.
     */
    public static void openHelp2(Context context) {
        openScreen(context, PAYMENT_PW_SETTING_ACTIVITY);
    }
}
