// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Result codes of the scan activity.
package io.tmx.payment;

public class IOTmxUtils {

    public static final int RESULT_CARD_INFO = 13274384;
    public static final int RESULT_ENTRY_CANCELED = 13274385;
    public static final int RESULT_SCAN_NOT_AVAILABLE = 13274386;
    public static final int RESULT_SCAN_SUPPRESSED = 13274387;
    public static final int RESULT_CONFIRMATION_SUPPRESSED = 13274388;
}
