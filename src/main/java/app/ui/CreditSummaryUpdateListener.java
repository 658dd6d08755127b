/*
 * An animation listener that shows the animator's current value as the credit score text on a
 * CreditInfoSummaryView.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoSummaryView;

public class CreditSummaryUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public final CreditInfoSummaryView view;

    public CreditSummaryUpdateListener(CreditInfoSummaryView view) {
        this.view = view;
    }

    /**
     * Uses the same id-remainder selection as the other dispatchers; an unmatched remainder does
     * nothing.
     */
    private Object handleAnimation(int type, Object... args) {
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7783:
                ValueAnimator animation = (ValueAnimator) args[0];
                // This needs an integer animator: a Float animated value makes the unboxing cast
                // throw ClassCastException.
                int value = ((int) animation.getAnimatedValue());
                // The text is updated only when both the summary and its text view exist.
                if(view.summary != null && view.creditScoreTextView != null) {
                    view.creditScoreTextView.setText(Integer.toString(value));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        handleAnimation(0x001038B5, animator);
    }

    public Object dispatch(int type, Object... args) {
        return handleAnimation(type, args);
    }
}
