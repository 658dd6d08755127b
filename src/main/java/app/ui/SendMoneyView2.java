/*
 * Contract a send-money screen implements, so callers can show loading, notices, errors, account
 * search results, receiver lists and code lists, clear results or close the screen.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public interface SendMoneyView2 {
    /**
     * The same integer-keyed dispatch entry point the other classes expose.
     */
    Object dispatch(int i, Object... args);

    void showAccountError(String str, String str2);

    void showCodeList(Codelist codelist);

    void showEmpty();

    void showLoading();

    void showNotice(String str);

    void showReceiverList(ReceiverSearchMyList receiverSearchMyList);

    void showRetry();

    void showSearchResult(SearchAccountResult searchAccountResult);

    void showTransferError(String str, String str2);

    void hideLoading();

    void showNetworkError();

    void clearResults();

    void closeScreen();
}
