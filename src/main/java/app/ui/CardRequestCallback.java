/*
 * Adapts a card-selection callback to a CardRequestActivity. The selection call and the generic
 * dispatch both feed one switch, and its matching branch passes the chosen CreditCard to the
 * activity's showCreditCard.
 */
package app.ui;

import com.milevo.payapp.menu.issuancecreditcard.cardrequest.CardRequestActivity;
import com.milevo.payapp.model.issuancecard.CreditCard;

public class CardRequestCallback implements CreditCardCallback2 {
    public final CardRequestActivity activity;

    public CardRequestCallback(CardRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardSelected(CreditCard selectedCard) {
        dispatchCardRequest(1050842, selectedCard);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCardRequest(i, objArr);
    }

    private Object dispatchCardRequest(int action, Object... params) {
        // The branch is chosen by the remainder of action modulo the constant XOR
        // MersenneRandom.nextInt(), so the branch a code reaches depends on that value at call
        // time. Unmatched remainders return null.
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7662: // 0x1DEE
                CreditCard creditCard = (CreditCard) params[0];
                this.activity.showCreditCard(creditCard);
                return null;
            default:
                return null;
        }
    }
}
