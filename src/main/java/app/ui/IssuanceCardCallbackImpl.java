/*
 * Passes a card chosen through the CardCallback2 interface on to the presenter of the owning
 * IssuanceCardActivity; onCardSelected and dispatch both route an integer code and its arguments
 * into dispatchCard.
 */
package app.ui;

import com.milevo.payapp.menu.issuancecreditcard.issuancecard.IssuanceCardActivity;
import com.milevo.payapp.model.issuancecard.IssuanceCard;

public class IssuanceCardCallbackImpl implements CardCallback2 {
    public final IssuanceCardActivity activity;

    public IssuanceCardCallbackImpl(IssuanceCardActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCard(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7247: {
                IssuanceCard card = (IssuanceCard) args[0];
                // When the activity has no presenter, the selection is dropped without an error
                // instead of throwing.
                if (activity.presenter != null) {
                    activity.presenter.selectCard(card);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onCardSelected(IssuanceCard issuanceCard) {
        dispatchCard(1159597, issuanceCard);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCard(op, args);
    }
}
