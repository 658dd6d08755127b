package app.ui;

import android.content.Context;

/**
 * Holds the context that point card API requests are sent with.
 */
public class PointCardRequester {
    public final Context context;

    public PointCardRequester(Context context) {
        this.context = context;
    }
}
