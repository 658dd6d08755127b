/*
 * Captures List<ChallengeRequest> as a runtime type for Gson, which erasure would otherwise lose.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChallengeRequestListType extends TypeToken<List<ChallengeRequest>> {
}
