/*
 * Receives the stages of an account search, from its start through the loaded code list and the
 * result to a found account or a failure, and adds a code-based dispatch entry.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;

public interface AccountSearchListener extends BaseCallback2 {
    void onSearchStart();

    void onCodeListLoaded(Codelist codeList);

    void onSearchResult(SearchAccountResult searchAccountResult);

    void onAccountFound(ResultResponse8 resultResponse8, SearchAccountResult searchAccountResult);

    void onSearchFailed();

    Object dispatch(int n, Object... objectArray);
}
