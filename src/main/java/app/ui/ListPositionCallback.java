package app.ui;

public class ListPositionCallback implements TouchSwipeCallback {

    public final int position;

    public final NoticeListAdapter adapter;

    public ListPositionCallback(NoticeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSwipeStart() {
        this.adapter.helper.markSwiping(this.position);
    }

    @Override
    public void onSwipeEnd() {
        this.adapter.helper.clearSwiping(this.position);
    }

    @Override
    public void onSwipeReset() {
        if (this.adapter.selection.active) {
            this.adapter.helper.clearSwiping(this.position);
        } else {
            this.adapter.helper.markSwiping(this.position);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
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
