/*
 * A click listener that hands its stored point-card issuance result activity to that activity's
 * static showInflowResult.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;

public final class PointCardIssuanceResultClickListener2 implements View.OnClickListener {
    public final PaycoPointCardUnsignedUserIssuanceResultActivity activity;

    public PointCardIssuanceResultClickListener2(PaycoPointCardUnsignedUserIssuanceResultActivity paycoPointCardUnsignedUserIssuanceResultActivity) {
        this.activity = paycoPointCardUnsignedUserIssuanceResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PaycoPointCardUnsignedUserIssuanceResultActivity.showInflowResult(this.activity);
    }
}
