/*
 * Receives the outcomes of an account search: a found result, a failure with code and message, a
 * warning code, a plain message, or the raw response model.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResponse;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;

public interface SearchAccountCallback {
    void onAccountFound(SearchAccountResult result);

    void onAccountFailed(String errorCode, String errorMessage);

    void onAccountWarning(String errorCode);

    void onAccountMessage(String errorMessage);

    void onAccountResponse(SearchAccountResponse responseModel);
}
