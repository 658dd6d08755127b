package app.ui;

public final class ActionRunnerListener implements NoticeListener2 {
    public final TalkNoticeFragment fragment;

    public ActionRunnerListener(TalkNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        TalkNoticeFragment.refreshButton(this.fragment);
    }
}
