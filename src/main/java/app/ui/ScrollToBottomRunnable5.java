/*
 * Runnable that scrolls the membership OCB detail activity's scroll view to its bottom edge.
 */
package app.ui;

import android.view.View;

/**
 * 스크롤 하단 이동 Runnable.
 */
public class ScrollToBottomRunnable5 implements Runnable {
    public final MembershipOcbDetailRefresher owner;

    public ScrollToBottomRunnable5(MembershipOcbDetailRefresher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatch(409900);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                // fullScroll with FOCUS_DOWN jumps to the end of the content; the activity and its
                // scrollView must exist when this runs.
                owner.activity.scrollView.fullScroll(View.FOCUS_DOWN);
                return null;
            }
            default: return null;
        }
    }
}
