/*
 * Runnable whose switch branch smoothly scrolls the presenter's activity list to its last adapter
 * position.
 */
package app.ui;

public final class ScrollToBottomRunnable4 implements Runnable {

    public final MembershipSimpleEditPresenter target;

    public ScrollToBottomRunnable4(MembershipSimpleEditPresenter target) {
        this.target = target;
    }

    @Override
    public final void run() {
        dispatchScroll(82390);
    }

    private Object dispatchScroll(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                // getItemCount() - 1 is the last index; for example, 4 items scroll to position 3,
                // and an empty adapter gives -1.
                target.activity.recyclerView.smoothScrollToPosition(target.activity.adapter.getItemCount() - 1);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchScroll(op, args);
    }
}
