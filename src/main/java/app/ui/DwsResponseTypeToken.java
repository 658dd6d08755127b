/*
 * Captures the generic type ApiResponse3 of UsageReport for Gson and keeps a
 * NetworkActionPresenter reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class DwsResponseTypeToken extends TypeToken<ApiResponse3<UsageReport>> {
    public final NetworkActionPresenter owner;

    public DwsResponseTypeToken(NetworkActionPresenter owner) {
        this.owner = owner;
    }
}
