/*
 * Declares a store of issued cards: add, update, list and clear IssuanceCard entries, read a card
 * number and refresh.
 */
package app.ui;

import com.milevo.payapp.model.issuancecard.IssuanceCard;

import java.util.List;

public interface IssuanceCardRepository extends ManagedComponent {
    void addCard(IssuanceCard card);

    void clear();

    List<IssuanceCard> getCards();

    String getCardNumber();

    void refresh();

    void updateCard(IssuanceCard card);

    @Override
    Object dispatch(int methodId, Object... args);
}
