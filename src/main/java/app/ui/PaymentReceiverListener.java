package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public interface PaymentReceiverListener {
    void onMyListLoaded(ReceiverSearchMyList myList);

    void onSearchResult(String receiver, String secondKey);

    void onSearchError(String error, String secondKey);

    void onReceiverSelected(ReceiverSearchMyList receiver);

    void onSearchEmpty();
}
