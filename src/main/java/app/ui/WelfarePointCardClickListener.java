/*
 * Opens the next welfare point card screen on click, passing the handler's activity and the
 * CARD_CONFIGURE inflow path.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class WelfarePointCardClickListener implements View.OnClickListener {
    public final WelfareMyCardConfigureResponseHandler handler;
    public final WelfareCardInfo cardInfo;

    public WelfarePointCardClickListener(WelfareMyCardConfigureResponseHandler handler, WelfareCardInfo cardInfo) {
        this.handler = handler;
        this.cardInfo = cardInfo;
    }

    @Override
    public final void onClick(View v) {
        // A non-null cardId opens the use-register screen; a null one launches the unsigned-user
        // issuance result screen with the flags false and true.
        if (this.cardInfo.cardId != null) {
            WelfarePointCardUseRegisterActivity.start(this.handler.activity, PaycoPointCardInflowPath.CARD_CONFIGURE);
        } else {
            WelfarePointCardUnsignedUserIssuanceResultActivity.launch(this.handler.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, false, true);
        }
    }
}
