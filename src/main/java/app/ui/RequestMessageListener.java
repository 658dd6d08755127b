/*
 * Turns string events into a screen launch through ActivityLauncher7.openScreenWithFlags. The
 * context, both codes and the keep flag are fixed at construction, and only the event's string
 * varies. For both pair events, only the second string is used.
 */
package app.ui;

import android.content.Context;

public class RequestMessageListener implements StringEventCallback {
    /**
     * These four values are captured once and passed unchanged to every launch, so one instance
     * always opens with the same codes and the same keep behaviour.
     */
    public final Context parent;
    public final String openingScreenCode;
    public final String openingPayCode;
    public final boolean keepScreen;

    public RequestMessageListener(Context context, String code1, String code2, boolean keepOpened) {
        this.parent = context;
        this.openingScreenCode = code1;
        this.openingPayCode = code2;
        this.keepScreen = keepOpened;
    }

    @Override
    public void onItemSelected(String message) {
        // Because the message is the only value that varies per event, delivering the same message
        // twice launches with identical arguments.
        ActivityLauncher7.openScreenWithFlags(this.parent, this.openingScreenCode, this.openingPayCode, message, this.keepScreen);
    }

    @Override
    public void onPairUpdated(String message1, String message2) {
        ActivityLauncher7.openScreenWithFlags(this.parent, this.openingScreenCode, this.openingPayCode, message2, this.keepScreen);
    }

    @Override
    public void onPairChanged(String message1, String message2) {
        ActivityLauncher7.openScreenWithFlags(this.parent, this.openingScreenCode, this.openingPayCode, message2, this.keepScreen);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // The selector is matched against the three callbacks and casts os to their parameters;
        // other selectors return null.
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6142:
                onItemSelected((String) os[0]);
                return null;
            case 11025:
                onPairUpdated((String) os[0], (String) os[1]);
                return null;
            case 11475:
                onPairChanged((String) os[0], (String) os[1]);
                return null;
            default:
                return null;
        }
    }

}
