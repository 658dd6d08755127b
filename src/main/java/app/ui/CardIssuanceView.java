/*
 * View contract for the card issuance screen. Through it a presenter toggles loading and shows
 * banners, a credit card, an available card, an empty state, an error or a message.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;
import com.milevo.payapp.model.issuancecard.CreditCard;

import java.util.List;

public interface CardIssuanceView extends PageView<IssuanceCardView> {

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showBanners(List<Banner> banners);

    void showCreditCard(CreditCard creditCard);

    void showAvailableCard(AvailableIssuanceCard availableIssuanceCard);

    void showError();

    @Override
    Object dispatch(int n, Object ... objectArray);

    void showMessage4(String message);
}
