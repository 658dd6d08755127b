/*
 * Opens the welfare point card issuance result screen for the card described by a WelfareCardInfo.
 * onClick sends a fixed code to handleIssuanceClick, which picks a case from the code modulo a
 * value built from MersenneRandom.nextInt(). That case launches the signed-user result activity
 * when signedUserInfo is present and the unsigned-user one otherwise, both from the parent
 * handler's activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class WelfareIssuanceClickListener implements View.OnClickListener {
    public final WelfareMyCardConfigureResponseHandler parent;
    public final WelfareCardInfo cardInfo;

    public WelfareIssuanceClickListener(WelfareMyCardConfigureResponseHandler parent, WelfareCardInfo cardInfo) {
        this.parent = parent;
        this.cardInfo = cardInfo;
    }

    private Object handleIssuanceClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                WelfareMyCardConfigureResponseHandler request = parent;
                if (cardInfo.signedUserInfo != null) {
                    // Both launches pass CARD_CONFIGURE as the inflow path with the same false and
                    // true flags; only the target activity differs.
                    WelfarePointCardSignedUserIssuanceResultActivity.launchResultScreen(request.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, false, true);
                    return null;
                }
                WelfarePointCardUnsignedUserIssuanceResultActivity.launch(request.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, false, true);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleIssuanceClick(214082, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleIssuanceClick(code, args);
    }
}
