/*
 * Confirms the signed-user point card issuance result on click by passing the owner's activity to
 * PaycoPointCardSignedUserIssuanceResultActivity.handleConfirm.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

public final class PaycoPointSignedResultClickListener implements View.OnClickListener {
    public final PaycoPointSignedResultOwner owner;

    public PaycoPointSignedResultClickListener(PaycoPointSignedResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner.activity is read at click time rather than stored at construction, so the call
        // uses whatever activity the owner holds at that moment.
        PaycoPointCardSignedUserIssuanceResultActivity.handleConfirm(this.owner.activity);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
