/*
 * Gson TypeToken subclass that captures List<ChallengeRequest> and keeps the UafClientActivity it
 * was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MileageListTypeToken extends TypeToken<List<ChallengeRequest>> {
    public final UafClientActivity source;

    public MileageListTypeToken(UafClientActivity source) {
        this.source = source;
    }
}
