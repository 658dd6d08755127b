/*
 * Receives the chosen CreditCard; dispatch is the shared selector entry.
 */
package app.ui;

import com.milevo.payapp.model.issuancecard.CreditCard;

public interface CreditCardCallback2 {
    void onCardSelected(CreditCard creditCard);

    Object dispatch(int i, Object... objArr);
}
