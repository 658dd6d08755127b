/*
 * Refreshes the button of the NoticeFragment captured at construction whenever a notice action
 * fires, through NoticeFragment.refreshButton.
 */
package app.ui;

import ui.NoticeFragment;

public final class ActionRunnerListener implements NoticeListener2 {
    public final NoticeFragment fragment;

    public ActionRunnerListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        NoticeFragment.refreshButton(this.fragment);
    }
}
