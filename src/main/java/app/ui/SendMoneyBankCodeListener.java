/*
 * A callback contract that holds a Codelist through a getter and setter, and receives bank code
 * search results and a receiver list. It is also told when to refresh and when a search is
 * cleared.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public interface SendMoneyBankCodeListener extends EventCallback8 {
    Codelist getCodelist();

    void onBankCodeSearched(SendMoneySearchAcceptBankCodeResult event);

    void onReceiverListLoaded(ReceiverSearchMyList receiverSearchMyList);

    void onRefresh();

    void onSearchCleared();

    void setCodelist(Codelist codelist);

    @Override
    Object dispatch(int callId, Object... params);
}
