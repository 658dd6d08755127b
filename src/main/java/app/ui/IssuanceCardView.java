/*
 * Declares what a card issuance screen must offer. It adds and clears credit cards, shows and
 * hides loading, scrolls to a position with an offset, and returns its card items and terms
 * agreements.
 */
package app.ui;

import com.milevo.payapp.model.issuancecard.CreditCard;
import com.milevo.payapp.model.issuancecard.IssuanceCardItemBase;

import java.util.List;

public interface IssuanceCardView extends ManagedComponent {
    void addCard(CreditCard card);

    void showLoading();

    void hideLoading();

    List<IssuanceCardItemBase> getCardItems();

    void clearCards();

    void scrollToPosition(int position, int offset);

    List<TermsAgreement2> getTermsAgreements();

    Object invokeMethod(int command, Object... args);
}
