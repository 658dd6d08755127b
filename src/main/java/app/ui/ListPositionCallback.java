/*
 * Ties swipe events for one notice list row to the adapter's mHelper, using the row position fixed
 * at construction. Start calls onAction, end calls onActionDone, and reset picks between the two
 * from the adapter's mSelection.expanded flag.
 */
package app.ui;

public class ListPositionCallback implements TouchSwipeCallback {

    /**
     * Captured when the callback is made; if rows later move, this still names the position given
     * then.
     */
    public final int position;

    public final NoticeListAdapter adapter;

    public ListPositionCallback(NoticeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSwipeStart() {
        this.adapter.mHelper.onAction(this.position);
    }

    @Override
    public void onSwipeEnd() {
        this.adapter.mHelper.onActionDone(this.position);
    }

    @Override
    public void onSwipeReset() {
        // When expanded the action is finished, otherwise it is started.
        if (this.adapter.mSelection.expanded) {
            this.adapter.mHelper.onActionDone(this.position);
        } else {
            this.adapter.mHelper.onAction(this.position);
        }
    }

    @Override
    public Object invokeDispatch(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 9605:
                onSwipeStart();
                return null;
            case 11037:
                onSwipeEnd();
                return null;
            case 11038:
                onSwipeReset();
                return null;
            default:
                return null;
        }
    }
}
