/*
 * When invoked, joins the sequence numbers of every selected notice in the fragment's adapter into
 * one separated string. If any were selected, it asks the push notice API to remove them, with a
 * callback bound to the fragment that receives the response.
 */
package app.ui;

import ui.NoticeFragment;
import android.text.TextUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SelectedItemsDialogAction implements Function0 {
    public final NoticeFragment state;

    public SelectedItemsDialogAction(NoticeFragment talkNoticeFragment) {
        this.state = talkNoticeFragment;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                NoticeFragment talkNoticeFragment = this.state;
                NoticeListAdapter noticeListAdapter = talkNoticeFragment.adapter;
                StringBuilder stringBuilder = new StringBuilder();
                ArrayList<NoticeMessage> notices = noticeListAdapter.mNotices;
                // A null or empty notice list skips the loop and leaves the builder empty.
                if (notices != null && notices.size() > 0) {
                    // The first flag places the separator only between entries. For example,
                    // selected notices 12, 15 and 20 produce 12, separator, 15, separator, 20,
                    // with nothing before the first.
                    boolean first = true;
                    for (NoticeMessage noticeMessage : noticeListAdapter.mNotices) {
                        if (noticeMessage.selected) {
                            if (first) {
                                first = false;
                            } else {
                                // The separator is produced by StringCipher.decode with a key
                                // mixed from SeedSource.nextValue().
                                stringBuilder.append(StringCipher.decode("3", (short) (SeedSource.nextValue() ^ 0xffff88c2)));
                            }
                            stringBuilder.append(noticeMessage.noticeSeq);
                        }
                    }
                }
                String noticeSeqs = stringBuilder.toString();
                // An empty string means nothing was selected, so no removal request is sent.
                if (!TextUtils.isEmpty(noticeSeqs)) {
                    PushNoticeApi.removeNotice(talkNoticeFragment.getActivity(), talkNoticeFragment.client, noticeSeqs, talkNoticeFragment.categoryType, new ListResponseCallback(talkNoticeFragment));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // The handler returns null on every path, so invoke returns null as well.
        return (Object) handleCall(843632);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
