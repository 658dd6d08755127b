package app.ui;

import com.milevo.payapp.model.issuancecard.IssuanceCard;

import java.util.List;

/**
 * View contract driven by IssuanceCardPresenter: it shows and hides a loading state, shows card
 * info from a URL plus user and card names, lists cards, and opens the detail of one card.
 */
public interface IssuanceCardView2 extends PageView<IssuanceCardPresenter> {

  void showLoading();

  void hideLoading();

  void showCardInfo(String url, String userName, String cardName);

  void showCards(List<IssuanceCard> issuanceCards);

  void showCardDetail(IssuanceCard issuanceCard);

  Object invoke(int A, Object... B);
}
