/*
 * Subclasses Gson's TypeToken so that getType() returns the full ApiResponse3<LoanRequestUserInfo>
 * type for parsing. The source field holds the FitLoanRequestCallback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo;

public class LoanRequestTypeToken extends TypeToken<ApiResponse3<LoanRequestUserInfo>> {
    public final FitLoanRequestCallback source;

    public LoanRequestTypeToken(FitLoanRequestCallback callback) {
        super();
        this.source = callback;
    }
}
