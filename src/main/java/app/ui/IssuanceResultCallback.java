/*
 * Activity-result callback that casts the delivered object to ActivityResult and forwards it to
 * the issuance result activity's static onIssuanceResult handler.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

public final class IssuanceResultCallback implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object result) {
        PaycoPointCardSignedUserIssuanceResultActivity.onIssuanceResult((ActivityResult) result);
    }
}
