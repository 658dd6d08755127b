/*
 * Gson TypeToken that captures ApiResponse3 of SearchListData for parsing; it stores the
 * LoanInfoCallback it receives but never reads it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken18 extends TypeToken<ApiResponse3<SearchListData>> {
	public final LoanInfoCallback callback;

	public ResponseTypeToken18(LoanInfoCallback loanInfoCallback) {
		this.callback = loanInfoCallback;
	}
}
