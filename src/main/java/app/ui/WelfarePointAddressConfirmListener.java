/*
 * Handles the two buttons of a welfare point card address confirmation dialog. Each button
 * callback routes a key through a switch. One case shows the activity's progress dialog and
 * submits a card issuance request built from the activity's address and checkbox fields. Another
 * case does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.address.WelfarePointCardSignedUserInputAddressActivity;

public class WelfarePointAddressConfirmListener implements DialogButtonListener {

    public final WelfarePointCardSignedUserInputAddressActivity activity;

    public WelfarePointAddressConfirmListener(WelfarePointCardSignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object route(int callId, Object... params) {
        // The case is chosen by callId modulo a value from MersenneRandom.nextInt(), so which
        // button reaches which case depends on that value.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7879:
                // The progress dialog is shown before the request is sent. The response goes to a
                // PointCardIssuanceCallback constructed with this listener.
                activity.showProgressDialog();

                activity.pageLogger.requestIssuance(
                        activity.postalCode,
                        activity.detailAddress,
                        activity.roadAddress,
                        activity.jibunAddress,
                        activity.sourceTag,
                        activity.senderChecked,
                        activity.senderCheckBox.checked,
                        new PointCardIssuanceCallback(this)
                );
                break;

            case 7877:
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(590117);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(711419);
    }

    @Override
    public Object dispatch(int callId, Object... params) {
        return route(callId, params);
    }
}
