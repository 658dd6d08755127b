/*
 * Handles a click on the card configure screen by opening the point card issuance result screen.
 * It picks the signed-user or unsigned-user version by whether the card state holds user info.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class PointCardConfigureClickListener implements View.OnClickListener {
    public final CardConfigureState cardInfo;
    public final MyCardConfigureCallback host;

    public PointCardConfigureClickListener(MyCardConfigureCallback myCardConfigureCallback, CardConfigureState cardConfigureState) {
        this.host = myCardConfigureCallback;
        this.cardInfo = cardConfigureState;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 7872:
                View view = (View) objArr[0];
                MyCardConfigureCallback myCardConfigureCallback = this.host;
                // A non-null userInfo opens the signed screen, and null falls through to the
                // unsigned one. Both launches pass CARD_CONFIGURE as the inflow path with the same
                // two flags, false then true.
                if (this.cardInfo.userInfo != null) {
                    PaycoPointCardSignedUserIssuanceResultActivity.start(myCardConfigureCallback.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, false, true);
                    return null;
                }
                PaycoPointCardUnsignedUserIssuanceResultActivity.launch(myCardConfigureCallback.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, false, true);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchInvoke(869102, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
