/*
 * Captures List<ResponseHeaderWrapper> in the superclass signature, so Gson can recover the
 * element type at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ItemListTypeToken5 extends TypeToken<List<ResponseHeaderWrapper>> {
    public final UafRequestHandler factory;

    public ItemListTypeToken5(UafRequestHandler factory) {
        this.factory = factory;
    }
}
