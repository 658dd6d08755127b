/*
 * On click, shows a progress dialog on the point card common password screen and sends a GET
 * request for the point card password endpoint with an empty JSON object, using the context of the
 * activity's holder. The response goes through a NetworkResponseHandler bound to the same holder
 * and a new PointCardPasswordCallback9 for this activity. invoke reaches onClick only for one
 * remainder of its code against a MersenneRandom-derived value; otherwise it does nothing.
 */
package app.ui;

import pointcard.ActivityHolder2;


import api.ApiClient4;
import android.view.View;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public final class PaycoPointCardPasswordClickListener implements View.OnClickListener {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PaycoPointCardPasswordClickListener(
            PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity) {
        this.activity = paycoPointCardCommonPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity = this.activity;
        ProgressDialogHelper2.showProgress(paycoPointCardCommonPasswordActivity);
        ActivityHolder2 activityHolder2 = paycoPointCardCommonPasswordActivity.activityHolder;
        PointCardPasswordCallback9 pointCardPasswordCallback9 = new PointCardPasswordCallback9(paycoPointCardCommonPasswordActivity);
        JSONObject jSONObject = new JSONObject();
        ApiClient4.requestJson(ApiUrlV2.POINT_CARD_PASSWORD, activityHolder2.context,
                ApiUrlMethodType.GET, jSONObject,
                new NetworkResponseHandler(activityHolder2, pointCardPasswordCallback9));
    }

    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
