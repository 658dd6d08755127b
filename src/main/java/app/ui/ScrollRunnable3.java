/*
 * Scrolls a holder's RecyclerView vertically by a stored distance when run; run passes a fixed
 * selector to handle, which performs the scroll.
 */
package app.ui;

/**
 * RecyclerView 스크롤 동작을 위한 Runnable 클래스
 *
 */
public final class ScrollRunnable3 implements Runnable {
    public final RecyclerHolder recyclerHolder;
    public final int scrollDistance;

    public ScrollRunnable3(RecyclerHolder recyclerHolder, int scrollDistance) {
        this.recyclerHolder = recyclerHolder;
        this.scrollDistance = scrollDistance;
    }

    // 선택자 값에 따라 처리를 분기한다
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                {
                    RecyclerHolder holder = this.recyclerHolder;
                    int distance = this.scrollDistance;

                    // A null RecyclerView makes the run do nothing. smoothScrollBy(0, distance)
                    // animates only vertically, and a negative distance scrolls toward the top.
                    if (holder.state.recyclerView != null) {
                        holder.state.recyclerView.smoothScrollBy(0, distance);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Passes no arguments, since the scroll branch reads only the fields set in the
        // constructor.
        handle(652500);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
