/*
 * Gson type token for an ApiResponse3 of PinAuthInfo, carrying the gift reservation presenter that
 * created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class WrappedTypeToken2 extends TypeToken<ApiResponse3<PinAuthInfo>> {
    public final GiftReservationPresenter presenter;

    public WrappedTypeToken2(GiftReservationPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
