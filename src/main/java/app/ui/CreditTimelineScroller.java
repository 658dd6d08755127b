/*
 * Runnable that smooth-scrolls a CreditGradeTimeLineView's recycler view to its final item; run
 * feeds a fixed task number to the same dispatcher that dispatch exposes.
 */
package app.ui;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditGradeTimeLineView;

public class CreditTimelineScroller implements Runnable {
    public final CreditGradeTimeLineView view;

    public CreditTimelineScroller(CreditGradeTimeLineView creditGradeTimeLineView) {
        this.view = creditGradeTimeLineView;
    }

    @Override
    public void run() {
        dispatchTask(312860);
    }

    public Object dispatch(int task, Object... args) {
        return dispatchTask(task, args);
    }

    private Object dispatchTask(int task, Object... args) {
        // The case is the task number modulo (0x586c8949 ^ DispatchSeed.value()), so which case
        // run reaches depends on that seed; any other remainder returns null, and a zero divisor
        // throws ArithmeticException.
        switch (task % (0x586c8949 ^ DispatchSeed.value())) {
            case 9610:
                // Scrolls to the last timeline entry.
                if (!(this.view.recyclerView == null || this.view.adapter == null)) {
                    // getItemCount() - 1 is the last index, so an adapter with 10 items scrolls to
                    // position 9.
                    this.view.recyclerView.smoothScrollToPosition(this.view.adapter.getItemCount() - 1);
                    break;
                }
        }
        return null;
    }
}
