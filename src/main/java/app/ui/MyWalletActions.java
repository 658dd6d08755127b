/*
 * Routes wallet screen events from MyWalletMainActivity to navigation. Each WalletCallback method
 * forwards a fixed code and its arguments to dispatchAction. That switch picks a case from the
 * code's remainder modulo a mask XORed with MersenneRandom.nextInt(). Cases open payment search,
 * the send-money history tab, event details, URL handling or payment method registration. Every
 * case returns null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity;
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType;
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainActivity;
import com.ixdatro.payco.entity.payment.PgCode;

public class MyWalletActions implements WalletCallback {
    public final MyWalletMainActivity activity;

    public MyWalletActions(MyWalletMainActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.WalletCallback
    public void onWalletSelected(String value) {
        dispatchAction(195153, value);
    }

    @Override // app.ui.WalletCallback
    public void onWalletInfoChanged(MyWalletInfoType infoType) {
        dispatchAction(219547, infoType);
    }

    @Override // app.ui.WalletCallback
    public void onNotice(String pageName) {
        dispatchAction(1158498, pageName);
    }

    @Override // app.ui.WalletCallback
    public void onPaymentCompleted(String paymentId, String methodId) {
        dispatchAction(340002, paymentId, methodId);
    }

    @Override // app.ui.WalletCallback
    public void onPaymentFailed(String methodId, String message) {
        dispatchAction(959047, methodId, message);
    }

    private Object dispatchAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 362:
                // In this case args[0] is read as a payment gateway code and args[1] as a method
                // id.
                String methodCode = (String) args[0];
                String methodId = (String) args[1];
                PaymentCodes.PaymentMethodType methodType = null;
                // POINT and ETC choose a search type. SEND_MONEY opens its history tab and returns
                // early. Any other code leaves the type null, and the search below runs without
                // one.
                switch (PgCode.fromCode(methodCode)) {
                    case POINT:
                        methodType = PaymentCodes.PaymentMethodType.POINT_METHOD;
                        break;
                    case ETC:
                        methodType = PaymentCodes.PaymentMethodType.ETC_METHOD;
                        break;
                    case SEND_MONEY:
                        PaymentNSendMoneyHistoryTabActivity.start(this.activity.getActivity(), methodCode, methodId);
                        return null;
                }
                // Reached for POINT, ETC and every code not listed, always with the same code and
                // id.
                ActivityLauncher7.openPaymentSearch(this.activity.getActivity(), methodType, null, methodCode, methodId, null);
                return null;
            case 777:
                // Passes the two strings on with a fixed flags value for the event detail launch.
                ActivityLauncher7.launchEventDetailWithExtras(this.activity, (String) args[0], (String) args[1], 603979776);
                return null;
            case 1073:
                // Cases 1073 and 6148 do the same thing: they hand args[0] to UrlHandler with code
                // 0.
                UrlHandler.handleUrlWithCode(this.activity, (String) args[0], 0);
                return null;
            case 1207:
                // Each of CARD, ACCOUNT and PHONE opens registration with the default inflow path
                // and the matching registration type; other info types do nothing.
                switch ((MyWalletInfoType) args[0]) {
                    case CARD:
                        ActivityLauncher7.openPaymentMethodRegistration(this.activity, ActivityNavigator2.AppInflowPath.DEFAULT, PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.CARD);
                        return null;
                    case ACCOUNT:
                        ActivityLauncher7.openPaymentMethodRegistration(this.activity, ActivityNavigator2.AppInflowPath.DEFAULT, PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT);
                        return null;
                    case PHONE:
                        ActivityLauncher7.openPaymentMethodRegistration(this.activity, ActivityNavigator2.AppInflowPath.DEFAULT, PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.PHONE);
                        return null;
                    default:
                        return null;
                }
            case 6148:
                UrlHandler.handleUrlWithCode(this.activity, (String) args[0], 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }
}
