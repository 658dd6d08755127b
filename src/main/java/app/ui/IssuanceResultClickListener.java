/*
 * Acts on a click on the issuance result screen according to the card status fixed at
 * construction. onClick and dispatchCall pass through handleClick, which works only when the
 * code's remainder modulo a constant XORed with MersenneRandom.nextInt is 7872. Apply and delivery
 * statuses open the use-registration screen with the activity's inflow path. RETURN shows
 * progress, posts a card-return request and then opens the reissuance popup, while DISCARD opens
 * only the popup.
 */
package app.ui;


import api.ApiClient4;
import android.view.View;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;
import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceResultStatus;
import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public final class IssuanceResultClickListener implements View.OnClickListener {
    public final PaycoPointCardSignedUserIssuanceResultActivity activity;
    public final PaycoPointCardIssuanceResultStatus status;

    public IssuanceResultClickListener(PaycoPointCardSignedUserIssuanceResultActivity signedUserIssuanceResultActivity, PaycoPointCardIssuanceResultStatus paycoPointCardIssuanceResultStatus) {
        this.activity = signedUserIssuanceResultActivity;
        this.status = paycoPointCardIssuanceResultStatus;
    }

    private Object handleClick(int apiType, Object... params) {
        switch (apiType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View registerClick = (View) params[0];
                PaycoPointCardSignedUserIssuanceResultActivity issuanceResultActivity = this.activity;
                // A null status would throw NullPointerException here, and statuses not listed
                // fall to default and do nothing.
                switch (this.status) {
                    case TODAY_APPLY_COMPLETE:
                    case DELIVERY_COMPLETE:
                    case DELIVERY_COMPLETE_REGISTER:
                    case APPLY_COMPLETE:
                        PaycoPointCardUseRegisterActivity.start(issuanceResultActivity, issuanceResultActivity.inflowPath);
                        return null;
                    case RETURN: {
                        ProgressHelper.show(issuanceResultActivity);
                        PointCardRequester pointCardRequester = issuanceResultActivity.presenter;
                        PaycoPointCardSignedCallback callback = new PaycoPointCardSignedCallback(issuanceResultActivity);
                        JSONObject jSONObject = new JSONObject();
                        // The POST body is an empty JSON object, and the outcome goes to a
                        // ResultHandler5 built from the presenter and a callback bound to this
                        // activity.
                        ApiClient4.requestJson(ApiUrlV2.POINT_CARD_RETURN, pointCardRequester.context, ApiUrlMethodType.POST, jSONObject, new ResultHandler5(pointCardRequester, callback));
                    }
                    // falls through to the reissuance popup
                    case DISCARD:
                        // RETURN also reaches this line once requestJson returns, and the popup's
                        // outcome comes back through the activity's result launcher.
                        PaycoPointCardReIssuancePopupActivity.launch(issuanceResultActivity, issuanceResultActivity.resultLauncher);
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        handleClick(772062, v);
    }

    public Object dispatchCall(int apiType, Object... params) {
        return handleClick(apiType, params);
    }
}
