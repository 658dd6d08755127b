/*
 * Presenter callback for a point charge through a chosen PG type. Every branch first clears the
 * view's error state, then shows a message or an error. For a charge response it instead records
 * the reserve order and launches the amount input screen. The activity, PG type and three keys
 * given at construction go unchanged to that launch.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public class PointChargeCallback2 implements PresenterListener {
    public final ChargePgPresenter presenter;
    public final Activity activity;
    public final ChargePgType pgType;
    public final String reserveKey;
    public final String sessionKey;
    public final String payerKey;

    private Object dispatchInternal(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                {
                    // Takes the message from the second argument, matching calls that pass a code
                    // first.
                    String message = (String) args[1];
                    this.presenter.view.clearError();
                    this.presenter.view.showMessage(message);
                    return null;
                }
            case 1069:
                {
                    String message = (String) args[0];
                    this.presenter.view.clearError();
                    this.presenter.view.showError(message);
                    return null;
                }
            // Same body as the branch above, reached by a different remainder.
            case 2345:
                {
                    String message = (String) args[0];
                    this.presenter.view.clearError();
                    this.presenter.view.showError(message);
                    return null;
                }
            case 7456:
                {
                    TorreDexChargeResponse torreDexChargeResponse = (TorreDexChargeResponse) args[0];
                    this.presenter.view.clearError();
                    // The order is sent only when the response carries a reserve order number; the
                    // launch below runs either way. A response with a null result throws here.
                    if (torreDexChargeResponse.result.reserveOrderNo != null) {
                        new ChargeOrderSender().send(this.activity, torreDexChargeResponse.result.reserveOrderNo, CertificateUtil.decodeStringA("", (short) (RegisterBank.computeIntHash() ^ 5309)));
                    }
                    ChargePgPresenter chargePgPresenter = this.presenter;
                    // The whole result object goes to the amount screen with the keys stored at
                    // construction.
                    PointInputAmountActivity.launchChargeForResult(this.activity, this.pgType, torreDexChargeResponse.result, this.reserveKey, this.sessionKey, this.payerKey);
                    return null;
                }
            default:
                return null;
        }
    }

    public PointChargeCallback2(ChargePgPresenter chargePgPresenter, Activity activity, ChargePgType chargePgType, String str, String str2, String str3) {
        this.presenter = chargePgPresenter;
        this.activity = activity;
        this.pgType = chargePgType;
        this.reserveKey = str;
        this.sessionKey = str2;
        this.payerKey = str3;
    }

    @Override
    public void onActionWithCode(int i, String str) {
        dispatchInternal(922887, Integer.valueOf(i), str);
    }

    @Override
    public void onActionOne(String str) {
        dispatchInternal(474139, str);
    }

    @Override
    public void onActionTwo(String str) {
        dispatchInternal(620975, str);
    }

    @Override
    public void setListener(TorreDexChargeResponse torreDexChargeResponse) {
        dispatchInternal(153016, torreDexChargeResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
