/*
 * Kotlin no-argument function that, when invoked, has the owner's activity load the stored URL.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UrlLoaderCallable implements Function0 {
    public final PointCardPasswordCallback2 owner;
    public final String url;

    public UrlLoaderCallable(PointCardPasswordCallback2 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        // The activity is read at invoke time, not at construction.
        owner.activity.loadUrl(url);
        return null;
    }
}
