/*
 * Click handler that starts the unsigned welfare-point card reissue address flow. onClick sends
 * the view to dispatch with a fixed code, and dispatch hands it to openAddressInput. The branch
 * chosen by the code's remainder calls requestReIssue with the holder's activity and the address
 * and seq captured at construction. Any other remainder does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

public final class CardAddressClickListener implements View.OnClickListener {

    public final CardReissueCallback holder;
    public final String address;
    public final long seq;

    public CardAddressClickListener(CardReissueCallback holder, String address, long seq) {
        this.holder = holder;
        this.address = address;
        this.seq = seq;
    }

    private Object openAddressInput(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                CardReissueCallback callback = this.holder;
                WelfarePointCardReIssueUnsignedUserInputAddressActivity.requestReIssue(callback.activity, this.address, this.seq);
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(1099572, view);
    }

    public Object dispatch(int code, Object... args) {
        return this.openAddressInput(code, args);
    }
}
