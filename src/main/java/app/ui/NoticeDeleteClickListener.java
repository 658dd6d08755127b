/*
 * Opens a delete confirmation dialog for the notice fragment when its delete control is clicked.
 * onClick calls dispatch with a fixed id. The dialog's title, message and button labels come from
 * the fragment's string resources, and a SelectedItemsDialogAction built on the same fragment is
 * passed in as one of its actions.
 */
package app.ui;

import ui.NoticeFragment;
import android.view.View;

public final class NoticeDeleteClickListener implements View.OnClickListener {
    public final NoticeFragment fragment;

    private Object dispatch(int id, Object... _args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) _args[0];
                NoticeFragment talkNoticeFragment = this.fragment;
                // getActivity() returns null while the fragment is detached, so this relies on the
                // click arriving while the fragment is still attached.
                DialogHelper6.createFull(talkNoticeFragment.getActivity(), talkNoticeFragment.getString(ResourceIds6.string.talk_notice_item_delete_title), talkNoticeFragment.getString(ResourceIds6.string.talk_notice_item_delete_msg), true, talkNoticeFragment.getString(ResourceIds6.string.delete), talkNoticeFragment.getString(ResourceIds6.string.no), null, new SelectedItemsDialogAction(talkNoticeFragment), null);
                return null;
        }
        return null;
    }

    public NoticeDeleteClickListener(NoticeFragment talkNoticeFragment) {
        this.fragment = talkNoticeFragment;
    }

    @Override
    public final void onClick(View v) {
        dispatch(881232, v);
    }

    public Object invoke(int id, Object... _args) {
        return dispatch(id, _args);
    }
}
