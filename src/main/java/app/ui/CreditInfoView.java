/*
 * Declares the view contract for the credit info screen: loading and retry states, a
 * CreditInfoHome result, messages, error codes with HTTP status, and scroll updates.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;

public interface CreditInfoView extends PageView<CreditInfoView2> {

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showCreditInfo(CreditInfoHome result);

    void showMessage8(String message);

    void showErrorCode(int errorCode, int httpStatus);

    void updateScroll(int scrollState, int recyclerViewHeight);

    @Override
    Object dispatch(int code, Object... args);
}
