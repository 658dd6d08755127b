/*
 * Subclassing Gson's TypeToken keeps the generic type List<CardHeaderRequest> available at run
 * time, so Gson can build that list type from JSON.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CardHeaderRequestListTypeToken extends TypeToken<List<CardHeaderRequest>> {
    public final UafRequestHandler owner;

    public CardHeaderRequestListTypeToken(UafRequestHandler uafRequestHandler) {
        this.owner = uafRequestHandler;
    }
}
