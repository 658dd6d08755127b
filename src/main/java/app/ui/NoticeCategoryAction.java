/*
 * Kotlin Function0 callback that, when invoked, asks PushNoticeApi to remove notices for the
 * owning fragment's category, but only while the fragment's adapter holds at least one item. It
 * reuses the fragment's activity, client and category, and sends the reply to a
 * NetworkResponseHandler2 bound to the fragment.
 */
package app.ui;

import ui.NoticeFragment;
import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;

import kotlin.jvm.functions.Function0;

public final class NoticeCategoryAction implements Function0 {
    public final NoticeFragment owner;

    public NoticeCategoryAction(NoticeFragment talkNoticeFragment) {
        this.owner = talkNoticeFragment;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                NoticeFragment talkNoticeFragment = this.owner;
                // With an empty adapter no request is made.
                if (talkNoticeFragment.adapter.getCount() > 0) {
                    FragmentActivity activity = talkNoticeFragment.getActivity();
                    RequestParams3 qe = talkNoticeFragment.client;
                    TalkNoticeCategoryType talkNoticeCategoryType = talkNoticeFragment.categoryType;
                    NetworkResponseHandler2 handler = new NetworkResponseHandler2(talkNoticeFragment);
                    PushNoticeApi.removeNotice(activity, qe, ShortKeyDecoder.decode("", (short) (SeedProviderT.getValue() ^ 0xffffaaa5)), talkNoticeCategoryType, handler);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch of the dispatcher returns null, so invoke yields null.
        return dispatchInvoke(1013452, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
