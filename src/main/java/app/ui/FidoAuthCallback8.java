/*
 * Turns the results of a FIDO authentication into a point refund request and starts the refund
 * through the presenter. Each callback hides the presenter's progress first. It then copies the
 * amounts from presenter.fidoClient and the bank, holder, reason and order fields from the
 * presenter into a request object. One path sends signed FIDO data, the other a UAF response
 * string. Closing does nothing.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class FidoAuthCallback8 implements PaymentCallback5 {
    /**
     * Passed to startPointRefund with the request, so the refund runs against this activity.
     */
    public final PaycoCompatActivity activity;
    /**
     * Supplies both the view used to hide progress and every request field apart from the
     * callback's own values.
     */
    public final PointRefundPresenter presenter;

    public FidoAuthCallback8(PointRefundPresenter pointRefundPresenter, PaycoCompatActivity paycoCompatActivity) {
        this.presenter = pointRefundPresenter;
        this.activity = paycoCompatActivity;
    }

    @Override // app.ui.PaymentCallback5
    public void onPaymentResult(String str, String str2, String str3, long j) {
        submitAuth(1116772, str, str2, str3, Long.valueOf(j));
    }

    @Override // app.ui.PaymentCallback5
    public void onClose() {
        submitAuth(1050235, new Object[0]);
    }

    @Override // app.ui.PaymentCallback5
    public void onStatusChanged(String str, long j) {
        submitAuth(605812, str, Long.valueOf(j));
    }

    private Object submitAuth(int i, Object... objArr) {
        // Remainder 812 builds the signed-data request, 11442 builds the UAF request, and 7055 and
        // all others return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 812: {
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                String str3 = (String) objArr[2];
                long longValue = ((Long) objArr[3]).longValue();
                this.presenter.view.hideProgress();
                // The amounts are ints here and are sent as decimal strings, so 1500 becomes
                // "1500".
                int totalAmount = this.presenter.fidoClient.totalAmount;
                int pointAmount = this.presenter.fidoClient.pointAmount;
                int cashAmount = this.presenter.fidoClient.cashAmount;
                // The three callback strings are placed in FidoData in the order they arrive:
                // extension data, operation UUID, then sign data.
                FidoData data = new FidoData();
                data.extensionData = str;
                data.encFidoOperationUuid = str2;
                data.encSignData = str3;
                PointRefundSignRequest request = new PointRefundSignRequest();
                request.pointAmount = String.valueOf(pointAmount);
                request.cashAmount = String.valueOf(cashAmount);
                request.totalAmount = String.valueOf(totalAmount);
                request.bankCode = this.presenter.bankCode;
                request.accountNo = this.presenter.accountNo;
                request.holderName = this.presenter.holderName;
                // The request time comes from the callback's long argument, which the public
                // method boxed as a Long and is unboxed here.
                request.requestTime = longValue;
                request.refundReason = this.presenter.refundReason;
                request.orderNo = this.presenter.orderNo;
                request.fidoData = data;
                PointRefundPresenter.startPointRefund(this.presenter, this.activity, request);
                return null;
            }
            case 7055:
                return null;
            // The single string argument becomes uafResponse; no FidoData object is built on this
            // path.
            case 11442: {
                String str4 = (String) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                this.presenter.view.hideProgress();
                int totalAmount = this.presenter.fidoClient.totalAmount;
                int pointAmount = this.presenter.fidoClient.pointAmount;
                int cashAmount = this.presenter.fidoClient.cashAmount;
                int refundType = this.presenter.fidoClient.refundType;
                PointRefundUafRequest request = new PointRefundUafRequest();
                request.uafResponse = str4;
                request.pointAmount = String.valueOf(pointAmount);
                request.cashAmount = String.valueOf(cashAmount);
                request.totalAmount = String.valueOf(totalAmount);
                request.bankCode = this.presenter.bankCode;
                request.accountNo = this.presenter.accountNo;
                request.holderName = this.presenter.holderName;
                request.requestTime = longValue;
                request.refundReason = this.presenter.refundReason;
                request.orderNo = this.presenter.orderNo;
                // Same refund entry as the signed path; the two paths differ only in the request
                // type and its auth payload.
                PointRefundPresenter.startPointRefund(this.presenter, this.activity, request);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.ui.PaymentCallback5
    public Object dispatch(int i, Object... objArr) {
        return submitAuth(i, objArr);
    }
}
