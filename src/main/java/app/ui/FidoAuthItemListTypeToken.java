/*
 * Gson TypeToken capturing List<FidoAuthItem> so Gson can read a JSON array as that list; it also
 * holds a FidoAuthPresenter.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FidoAuthItemListTypeToken extends TypeToken<List<FidoAuthItem>> {
    public final FidoAuthPresenter owner;

    public FidoAuthItemListTypeToken(FidoAuthPresenter fidoAuthPresenter) {
        this.owner = fidoAuthPresenter;
    }
}
