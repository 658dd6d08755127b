/*
 * Scrolls the owner screen's scroll view to its bottom when run.
 */
package app.ui;

/**
 * 최하단 스크롤
 */
public class ScrollDownTask implements Runnable {
    public final ScrollHost owner;

    public ScrollDownTask(ScrollHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Does nothing while the scroll view is unset; 130 is View.FOCUS_DOWN, which makes
        // fullScroll go to the bottom.
        if (owner.screen.scrollView != null) {
            owner.screen.scrollView.fullScroll(130);
        }
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
