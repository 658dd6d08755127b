/*
 * Captures the generic type List<ChallengeRequest> so Gson can read such lists, and keeps a
 * CardItemType reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChallengeRequestListTypeToken extends TypeToken<List<ChallengeRequest>> {
    public final CardItemType owner;

    public ChallengeRequestListTypeToken(CardItemType owner) {
        this.owner = owner;
    }
}
