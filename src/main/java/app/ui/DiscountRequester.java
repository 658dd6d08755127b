package app.ui;

import android.app.Activity;

/**
 * The youth-discount screen (status or registration) that a transit-card discount request answers to; made
 * before each request.
 */
public class DiscountRequester {
    public final Activity activity;

    public DiscountRequester(Activity activity) {
        this.activity = activity;
    }
}
