/*
 * Guava TypeToken capturing ApiResponse3<ListResponse> as a reified generic type, holding a
 * reference to its owning callback.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ListResponseTypeToken extends TypeToken<ApiResponse3<ListResponse>> {
    public final SendMoneyAccountListCallback owner;

    public ListResponseTypeToken(SendMoneyAccountListCallback sendMoneyAccountListCallback) {
        this.owner = sendMoneyAccountListCallback;
    }
}
