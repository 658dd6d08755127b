package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity;

public class WelfarePointAddressCallback implements PaymentCallback5 {

    public final WelfarePointCardReIssueSignedUserInputAddressActivity activity;

    public WelfarePointAddressCallback(WelfarePointCardReIssueSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    // routes a call id to its handler
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ SeedProviderX.nextInt())) {
            case 812:
                {
                    String result = (String) args[0];
                    String message = (String) args[1];
                    String detail = (String) args[2];
                    ((Long) args[3]).longValue();
                    break;
                }
            case 7055:
                break;
            case 11442:
                {
                    String status = (String) args[0];
                    long id = (Long) args[1];
                    activity.showProgressDialog();
                    activity.presenter.requestReissue(id, status, activity.zipCode, activity.address,
                        activity.addressDetail, activity.receiverName, activity.phoneNumber, activity.extraAddress,
                        activity.cardInfo.cardId,
                        new WelfarePointIssueCallback(this, status, id));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPaymentResult(String result, String message, String detail, long amount) {
        handleCall(170632, result, message, detail, amount);
    }

    @Override
    public void onClose() {
        handleCall(104095);
    }

    @Override
    public void onStatusChanged(String status, long id) {
        handleCall(399602, status, id);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
