/*
 * Drives paging of the notice list. onScroll passes its counts into dispatch, which detects when
 * the last row comes into view. If the fragment's listReset flag is set, it then calls
 * NoticeFragment.requestNotices. fragment.itemCount holds the last end position acted on, so
 * repeated scroll callbacks at the same position act only once. Each time, a warning is logged
 * with listReset as its argument.
 */
package app.ui;

import ui.NoticeFragment;
import android.widget.AbsListView;

public class PagingScrollListener implements AbsListView.OnScrollListener {

    public final NoticeFragment fragment;

    public PagingScrollListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8405:
                AbsListView view = (AbsListView) args[0];
                int firstVisibleItem = (int) args[1];
                int visibleItemCount = (int) args[2];
                int totalItemCount = (int) args[3];
                // A zero totalItemCount is skipped because an empty list would otherwise count as
                // scrolled to the end at once: first 0, visible 0, total 0 gives loadedItem 0,
                // which is greater than or equal to 0.
                if (fragment.adapter != null && totalItemCount != 0) {
                    int loadedItem = firstVisibleItem + visibleItemCount;
                    // 최하단에 도달할 시, load
                    if (loadedItem >= totalItemCount && loadedItem != fragment.itemCount) {
                        fragment.itemCount = loadedItem;
                        Object[] logArgs = new Object[]{fragment.listReset};
                        String tag = CharDecoder.decode("", (short) (StringKey.get() ^ 0x66db));
                        short base = (short) (PcgRandom.seedInt() ^ -408);
                        short step = (short) (PcgRandom.seedInt() ^ -8802);
                        // Decode the log format one code point at a time
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            decoded[length] = codec.fromIndex(codec.toIndex(codePoint) - (base ^ (length * step)));
                            length++;
                        }
                        ErrorLogger.warnf(tag, new String(decoded, 0, length), logArgs);
                        // itemCount is updated even when listReset is false, so this position will
                        // not trigger a request later unless the end position changes.
                        if (fragment.listReset) {
                            NoticeFragment.requestNotices(fragment,
                                    false, false, false);
                        }
                    }
                }
                return null;
            case 8416:
                view = (AbsListView) args[0];
                int scrollState = (int) args[1];
                return null;
        }
        return null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        dispatch(699815, view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dispatch(736216, view, scrollState);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
