/*
 * Click handler that asks PaycoPointCardInputIdCardActivity to start card identification for the
 * activity held by its CardInputIdCallback owner. This runs when its fixed code leaves the
 * remainder 7872 against 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class PaycoPointCardClickListener implements View.OnClickListener {

    public final CardInputIdCallback owner;

    public PaycoPointCardClickListener(CardInputIdCallback owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int seed, Object... seed2) {
        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) seed2[0];
                // owner.activity is read at click time, so it uses whatever activity the owner
                // holds then.
                PaycoPointCardInputIdCardActivity.requestCardIdentification(owner.activity);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(505202, v);
    }

    public Object dispatch(int seed, Object... seed2) {
        return dispatchClick(seed, seed2);
    }
}
