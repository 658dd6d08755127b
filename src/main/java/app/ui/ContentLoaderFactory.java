/*
 * Holds an auth header and a copy of token key entries. createSession builds an AuthResponse4 from
 * this object, validates it, and returns it as the session task.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ContentLoaderFactory implements SessionSource {

    public List<TokenKeyInfo> items;
    public AuthHeader source;

    public ContentLoaderFactory(AuthHeader source, List<TokenKeyInfo> items) {
        this.source = source;
        // A null list leaves items null rather than empty. A non-null list is copied, so later
        // changes to the caller's list don't reach this object.
        if (items != null) {
            this.items = new ArrayList<>(items);
        }
    }

    @Override
    public CallbackTask createSession() {
        AuthResponse4 response = new AuthResponse4(this);
        response.validate();
        return response;
    }
}
