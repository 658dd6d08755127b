/*
 * Captures ApiResponse3<SortOptions> as a Gson type token so the generic type survives erasure; it
 * also holds a presenter.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultListTypeToken3 extends TypeToken<ApiResponse3<SortOptions>> {
    public final GiftRenewalHoldPresenter innerType;

    public ResultListTypeToken3(GiftRenewalHoldPresenter presenter) {
        super();
        this.innerType = presenter;
    }
}
