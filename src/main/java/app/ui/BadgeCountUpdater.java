package app.ui;

public class BadgeCountUpdater implements StringPairListener {
    public final TalkNoticeFragment host;

    public BadgeCountUpdater(TalkNoticeFragment host) {
        this.host = host;
    }

    @Override
    public void onStringPair(String first, String second) {
        int count = Integer.parseInt(first);
        host.titleView.setBadgeCount(count);
    }
}
