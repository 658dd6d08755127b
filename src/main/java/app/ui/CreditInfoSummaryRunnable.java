/*
 * Starts the summary view's animator when run, and does nothing if the view has no animator.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoSummaryView;

public final class CreditInfoSummaryRunnable implements Runnable {
    public final CreditInfoSummaryView summaryView;

    public CreditInfoSummaryRunnable(CreditInfoSummaryView creditInfoSummaryView) {
        this.summaryView = creditInfoSummaryView;
    }

    @Override
    public final void run() {
        this.dispatchStart(422030, new Object[0]);
    }

    private Object dispatchStart(int n, Object ... args) {
        Object object = null;
        block5 : while (true) {
            // Only a remainder of 9610 falls through to the start code below; any other remainder
            // leaves the loop and returns null.
            switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
                default: {
                    break block5;
                }
                case 9610: 
            }
            ValueAnimator valueAnimator = this.summaryView.animator;
            // A null animator exits without starting anything; the method returns null either way.
            if (valueAnimator == null) break;
            valueAnimator.start();
            break;
        }
        return object;
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchStart(n, args);
    }
}
