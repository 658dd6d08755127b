/*
 * Opens each listed activity in its own test run under the configured application. The
 * parameterized runner calls screens() once, builds one ScreensTest per name with that name as the
 * constructor argument, and runs opens() on each. A screen passes when its class loads, is an
 * Activity, and comes up through the whole start without throwing. One failing screen leaves the
 * other cases running.
 */
package com.milevo.payapp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Each screen that the manifest declares and that opens whole here (its layout holds the views it looks up): it is
 * created, started and resumed with a plain intent. The screens behind the start's stops are in StartTest.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = StartedApplication.class)
public class ScreensTest {

    /**
     * name = "{0}" labels each run with its class name, so a failing case points straight at its
     * screen. The runner finds this method only because it is public and static.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<String> screens() {
        // Entries are fully qualified class names loaded at run time. A misspelled or renamed
        // class fails only its own case, with ClassNotFoundException, instead of breaking
        // compilation. A name listed twice runs twice. To cover another screen, add its name here;
        // it must extend Activity and open with the intent that buildActivity makes.
        return Arrays.asList(
                "com.milevo.payapp.SchemeBridgeActivity",
                "com.milevo.payapp.api.base.handler.impl.FdsCddCertiBridgeActivity",
                "com.milevo.payapp.api.base.handler.impl.NeedFdsCddAddressActivity",
                "com.milevo.payapp.api.base.handler.impl.NeedFdsIdCardRegistActivity",
                "com.milevo.payapp.api.base.handler.impl.NeedLoginServiceActivity",
                "com.milevo.payapp.api.base.handler.impl.ReadPhoneStatePermissionActivity",
                "com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutConfigureActivity",
                "com.milevo.payapp.menu.ExitActivity",
                "com.milevo.payapp.menu.auth.AuthPhoneCertiInfoActivity",
                "com.milevo.payapp.menu.brandhome.BrandHomeCompleteActivity",
                "com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity",
                "com.milevo.payapp.menu.common.ARSBridgeActivity",
                "com.milevo.payapp.menu.common.ARSCompleteActivity",
                "com.milevo.payapp.menu.common.ARSGuideActivity",
                "com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity",
                "com.milevo.payapp.menu.my.MyHomeActivity",
                "com.milevo.payapp.menu.nfc.NFCActivity",
                "com.milevo.payapp.menu.passcode.EasyPasscodeActivity",
                "com.milevo.payapp.menu.passcode.PasswordSettingBridgeActivity",
                "com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity",
                "com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeReaderActivity",
                "com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureActivity",
                "com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity",
                "com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity",
                "com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity",
                "com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity",
                "com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainV2Activity",
                "com.milevo.payapp.menu.payment.offline.MembershipCouponPopupActivity",
                "com.milevo.payapp.menu.payment.online.OnlinePaymentExpiredMsgActivity",
                "com.milevo.payapp.menu.payment.online.app2app.App2AppPaymentActivity",
                "com.milevo.payapp.menu.payment.online.ordersheetbox.OrderSheetBoxActivity",
                "com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity",
                "com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity",
                "com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModePopupActivity",
                "com.milevo.payapp.menu.point.card.configuration.menu.ApplyOwnCardActivity",
                "com.milevo.payapp.menu.point.card.issuance.webview.PaycoPointCardIssuanceWebviewActivity",
                "com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity",
                "com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity",
                "com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity",
                "com.milevo.payapp.menu.sendmoney.withdraw.WithdrawAccountBottomSheetActivity",
                "com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity",
                "com.milevo.payapp.menu.setting.split.SettingsPlaceHolderForSplitActivity",
                "com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceLicenseActivity",
                "com.milevo.payapp.menu.terms.openbank.TermsOpenBankCompleteActivity",
                "com.milevo.payapp.menu.test.BottomSheetTestActivity",
                "com.milevo.payapp.menu.test.LottieTestActivity",
                "com.milevo.payapp.menu.test.PermissionTestActivity",
                "com.milevo.payapp.menu.test.hilt.HiltSampleActivity",
                "com.milevo.payapp.menu.test.java8.TestJava7Activity",
                "com.milevo.payapp.menu.test.keypad.NumberKeypadTestActivity",
                "com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDownActivity",
                "com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity",
                "com.milevo.payapp.menu.test.pds.PdsTestMainActivity",
                "com.milevo.payapp.menu.test.progress.ProgressDialogTestPaycoCompatActivity",
                "com.milevo.payapp.webview.content.PaycoContentWebViewActivity",
                "com.milevo.payapp.webview.v2.PaycoWebViewActivityV2",
                "com.pridabex.banner.activity.ENInquiryActivity",
                "com.pridabex.banner.activity.NativeMissionZoneActivity",
                "com.pridalio.android.fidouaf.uaf.asm.ToastFidoUafAsmActivity",
                "com.pridalio.android.fidouaf.uaf.authenticator.ToastFidoUafAuthenticatorActivity",
                "com.pridalio.android.fidouaf.uaf.client.ToastFidoUafClientActivity",
                "com.pridalio.android.paycoapplogin.auth.AuthAppLoginActivity",
                "com.pridalio.android.paycoapplogin.auth.AuthAppLoginSchemeActivity",
                "com.pridalio.android.paycoid.auth.AuthActivity",
                "com.pridalio.android.paycoid.auth.LogoutActivity");
    }

    /**
     * Holds one screen name per instance, set from the runner's parameter.
     */
    private final String screen;

    /**
     * The runner passes each element of screens() here, so this parameter type must match the
     * list's element type.
     */
    public ScreensTest(String screen) {
        this.screen = screen;
    }

    /**
     * Declares Exception so that loading and lifecycle errors reach the runner as failures of this
     * case.
     */
    @Test
    public void opens() throws Exception {
        // Class.forName runs the class's static initializers. asSubclass throws ClassCastException
        // when the named class is not an Activity, which fails the case before any lifecycle call.
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible in that order. An exception
        // from any of those steps fails the case. The screen name, passed as the message, labels
        // the failure if get() returns null.
        assertNotNull(screen, Robolectric.buildActivity(type).setup().get());
    }
}
