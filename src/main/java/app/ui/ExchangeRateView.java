package app.ui;

import java.util.List;

public interface ExchangeRateView extends PageView<MessageSender2> {
    void showList(List<String> list, boolean force);

    void showRates(List<OrderSheetInfo> list);

    void showItem(ServiceGuide guide);

    void showLoading();

    void hideLoading();

    void showMessage3(String message);

    void showError(int errorCode);

    @Override
    Object dispatch(int i, Object... args);
}
