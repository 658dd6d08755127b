/*
 * Turns payment-authentication callbacks into point-charge cancel requests for a
 * ConfirmPointCancelActivity. Each result method copies the activity's order number and cancel
 * number into a request object and adds its own data. It then hands that object, with the
 * activity's order session, to the activity's cancelHandler.launchFlow. onClose does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.menu.point.chargecancel.confirm.ConfirmPointCancelActivity;

public class PointCancelCallback implements PaymentCallback5 {
    public final ConfirmPointCancelActivity activity;

    public PointCancelCallback(ConfirmPointCancelActivity confirmPointCancelActivity) {
        this.activity = confirmPointCancelActivity;
    }

    @Override
    public void onPaymentResult(String authKey, String transactionUrl, String recordId, long amount) {
        // The three strings go into FidoData, in order, as extension data, encrypted operation id
        // and encrypted sign data. The amount goes into the request as given.
        FidoRequestData fidoRequestData = new FidoRequestData();
        fidoRequestData.orderNo = this.activity.order.mOrderNo;
        fidoRequestData.amount = amount;
        fidoRequestData.cancelNo = this.activity.cancelNo;
        FidoData fidoData = new FidoData();
        fidoData.extensionData = authKey;
        fidoData.encFidoOperationUuid = transactionUrl;
        fidoData.encSignData = recordId;
        fidoRequestData.fidoData = fidoData;
        this.activity.cancelHandler.launchFlow(this.activity, this.activity.orderSession, fidoRequestData);
    }

    @Override
    public void onStatusChanged(String serverReferenceKey, long status) {
        // The reference key becomes the payload's cdata, and the status value is sent in the
        // payload's amount field.
        CdataPayload cdataPayload = new CdataPayload();
        cdataPayload.cdata = serverReferenceKey;
        cdataPayload.orderNo = this.activity.order.mOrderNo;
        cdataPayload.cdata = serverReferenceKey;
        cdataPayload.amount = status;
        cdataPayload.cancelNo = this.activity.cancelNo;
        this.activity.cancelHandler.launchFlow(this.activity, this.activity.orderSession, cdataPayload);
    }

    @Override
    public void onClose() {
    }

    // Routes an encoded call to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 812:
                // The long arguments arrive boxed and are unboxed by the cast, so a null in
                // args[3] here, or in args[1] for code 11442, throws NullPointerException.
                onPaymentResult((String) args[0], (String) args[1], (String) args[2], (Long) args[3]);
                break;
            case 7055:
                onClose();
                break;
            case 11442:
                onStatusChanged((String) args[0], (Long) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
