/*
 * Captures ApiResponse3 of RefundAccountInfo2 as a Gson type for parsing, and keeps the presenter
 * it was given.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken2 extends TypeToken<ApiResponse3<RefundAccountInfo2>> {

	public final RefundManagerPresenter source;

	public ResponseTypeToken2(RefundManagerPresenter ref) {
		super();
		this.source = ref;
	}
}
