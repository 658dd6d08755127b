/*
 * Parses the first string of each pair as an integer and shows it as the host title view's badge
 * count.
 */
package app.ui;

import ui.NoticeFragment;

public class BadgeCountUpdater implements StringPairListener {
    public final NoticeFragment host;

    public BadgeCountUpdater(NoticeFragment host) {
        this.host = host;
    }

    @Override
    public void onStringPair(String first, String second) {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value, and the
        // second string is never read.
        int count = Integer.parseInt(first);
        host.titleView.setBadgeCount(count);
    }
}
