/*
 * Holds a list of ApiRequest4 and turns itself into a session. build wraps this object in
 * UafAuthResponses, calls validate on it and returns it, and createSession delegates to build.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class TermsCollection implements SessionSource {
    public List<ApiRequest4> terms;

    public TermsCollection(List<ApiRequest4> terms, TermsCollectionAccess access) {
        // Copies a non-null list, so later changes to the caller's list do not reach this one. A
        // null argument leaves the field null.
        if (terms != null) {
            this.terms = new ArrayList<>(terms);
        }
    }

    public UafAuthResponses build() {
        UafAuthResponses responses = new UafAuthResponses(this);
        responses.validate();
        return responses;
    }

    @Override
    public CallbackTask createSession() {
        return build();
    }
}
