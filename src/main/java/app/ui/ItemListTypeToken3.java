/*
 * Gson TypeToken that captures List<ChallengeRequest> for generic parsing, and keeps the
 * UafRequestHandler it came from.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ItemListTypeToken3 extends TypeToken<List<ChallengeRequest>> {
    public final UafRequestHandler source;

    public ItemListTypeToken3(UafRequestHandler source) {
        this.source = source;
    }
}
