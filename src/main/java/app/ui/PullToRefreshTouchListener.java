/*
 * Implements pull-to-refresh on a list. While the list sits at its top, a downward drag pulls a
 * circular progress bar down from above, rotating it and fading it in, and releasing it past a
 * trigger point makes it spin and calls the refresh listener. The state lives in the boolean
 * flags, which move through pull started (isAfterPull), past the trigger (isOnRefresh) and
 * refreshing (isPulling). While refreshing, every touch is ignored until reset() shrinks the bar
 * and clears the flags. A gesture that starts or moves while the list is scrolled away from its
 * top is left to the list until the finger lifts.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.AbsListView;

import com.milevo.payapp.widget.CircularProgressBar;

/**
 * Refresh circular progress via touch
 */
public class PullToRefreshTouchListener implements View.OnTouchListener {

    public AbsListView listView;
    public CircularProgressBar progressBar;

    public Refreshable3 refreshListener;

    /**
     * Set once a refresh starts. onTouch then returns false for every event until reset() clears
     * it.
     */
    public boolean isPulling = false;
    /**
     * True once the first move at the top has captured its baseline; later moves compute the pull
     * from firstTouchY.
     */
    public boolean isAfterPull = false;
    public boolean isPullProgressOverQuarter = false;
    /**
     * True while the bar sits at or below the trigger position, which means that releasing now
     * starts a refresh.
     */
    public boolean isOnRefresh = false;

    /**
     * Trigger position in pixels, 40 dp times density, for example 80 px at density 2.
     */
    public float pullTriggerPosition;
    /**
     * How far above the top the bar hides, in pixels: 60 dp times density, for example 120 px at
     * density 2.
     */
    public int bufferedScrollTop;
    public float firstTouchY;

    /**
     * Starting alpha, which is restored whenever the bar returns to its hidden position.
     */
    public float finalAlpha = 0.5f;
    public float alpha = 0.5f;

    // set when the list is not scrolled to the top during the current touch
    public boolean scrolledAwayFromTop = false;

    public boolean enable = true;

    public PullToRefreshTouchListener(AbsListView listView, CircularProgressBar progressBar, Refreshable3 listener){
        this.listView = listView;
        this.progressBar = progressBar;
        this.refreshListener = listener;
    }

    /**
     * Returns 0 only when the first child is flush with the top or there is no child. For example,
     * first 0 with top -30 gives 30, and first 1 with height 100 and top -20 gives 120. When more
     * than one row is scrolled off, -9999 serves as a nonzero value meaning "not at top".
     */
    private int scrollTop(AbsListView absListView) {
        int scrollTop;
        View top = absListView.getChildAt(0);
        int first = absListView.getFirstVisiblePosition();
        if (first <= 1) {
            if (top != null) {
                scrollTop = (first * top.getHeight()) - top.getTop();
            } else {
                scrollTop = 0;
            }
            return scrollTop;
        }
        else return -9999;
    }

    public void setEnabled(boolean enabled){
        this.enable = enabled;
    }

    /**
     * Must be called after the refresh completes, since until then isPulling blocks all touch
     * handling. The bar shrinks only if a pull had started.
     */
    public void reset(){
        if(isAfterPull) {
            progressBar.animate().scaleX(0).scaleY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200).start();
            progressBar.stopSpinning();
        }

        isAfterPull = false;
        isPullProgressOverQuarter = false;
        isOnRefresh = false;
        isPulling = false;
    }

    @Override
    public boolean onTouch(View listView, MotionEvent event) {

        boolean returnValue = false;

        if(this.enable && !isPulling) {
            // A press while the list is scrolled away from its top marks the whole gesture as
            // belonging to the list.
            if (event.getAction() == MotionEvent.ACTION_DOWN && scrollTop(this.listView) != 0) {
                scrolledAwayFromTop = true;
                return returnValue;
            }

            float eventY = event.getY();

            if(this.progressBar != null && this.refreshListener!= null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Consuming the down at the top keeps the following move events coming to
                        // this listener.
                        returnValue = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once the list has been away from its top, the flag stays set until up or
                        // cancel, and returnValue stays false so the list scrolls normally.
                        if(scrolledAwayFromTop || scrollTop(this.listView) != 0) {
                            scrolledAwayFromTop = true;
                            isAfterPull = false;
                            isPullProgressOverQuarter = false;
                            isOnRefresh = false;
                            isPulling = false;
                            break;
                        } // return return value

                        final float density = listView.getResources().getDisplayMetrics().density;

                        if (!isAfterPull) {
                            pullTriggerPosition = PULL_PROGRESS_LENGTH * density;
                            firstTouchY = eventY;
                            alpha = finalAlpha;

                            bufferedScrollTop = (int) (TOP_DICE * density);

                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setAlpha(alpha);
                            progressBar.setY(-bufferedScrollTop);
                            progressBar.setScaleX(1f);
                            progressBar.setScaleY(1f);
                            progressBar.setProgress(0);
                            progressBar.stopSpinning();
                            isAfterPull = true;
                            isOnRefresh = false;
                            returnValue = true;
                        } else {
                            // Ease-out cubic of the drag over 280 dp. At density 2 a 280 px drag
                            // gives 1-(0.5)^3 = 0.875 and topValue = 80*0.875*3-120 = 90, which is
                            // past the 80 px trigger.
                            double progress = 1f - Math.pow(1f - (eventY - firstTouchY) / (PULL_LENGTH * density), 3);
                            float topValue = pullTriggerPosition * (float) progress * 3f - bufferedScrollTop;
                            // The bar turns 0.75 degrees per pixel of drag, wrapped at 360; for
                            // example, 200 px gives 150.
                            progressBar.setProgress((int) ((eventY - firstTouchY) * PULL_PROGRESS_RATIO) % 360);

                            // The drag is multiplied by density here, so at density 2 this flag is
                            // set after 40 px of drag against the 80 px trigger.
                            if (!isPullProgressOverQuarter && ((eventY - firstTouchY) * density) > pullTriggerPosition)
                                isPullProgressOverQuarter = true;

                            if (topValue > -bufferedScrollTop) {
                                progressBar.setY(topValue);

                                // Alpha is 0.5*(topValue/trigger+1), clamped to 0.1..1: topValue 0
                                // gives 0.5, 80 gives 1, and -80 gives 0.1.
                                alpha = Math.max(0.1f, Math.min(1f, finalAlpha * (topValue / pullTriggerPosition + 1)));
                                progressBar.setAlpha(alpha);

                                if (topValue >= pullTriggerPosition) {
                                    isOnRefresh = true;
                                    returnValue = true;
                                } else {
                                    isOnRefresh = false;
                                    returnValue = true;
                                }
                            } else {
                                alpha = finalAlpha;
                                progressBar.setAlpha(alpha);
                                progressBar.setY(-bufferedScrollTop);
                                isOnRefresh = false;
                                // Returning false hands the move to the list as an ordinary
                                // scroll.
                                if(topValue < 0)
                                    // scroll move
                                    returnValue = false;
                                else
                                    returnValue = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting the finger clears the away-from-top mark so the next gesture is
                        // judged afresh.
                        scrolledAwayFromTop = false;
                        final float downDensity = listView.getResources().getDisplayMetrics().density;
                        if (!isOnRefresh) {
                            if (isAfterPull) {
                                // The target is bufferedScrollTop times density again, for example
                                // -240 px at density 2 with a 120 px buffer.
                                progressBar.animate().translationY(-bufferedScrollTop * downDensity).setInterpolator(new BounceInterpolator()).setDuration(200).start();
                                progressBar.stopSpinning();
                                progressBar.setScaleX(1f);
                                progressBar.setScaleY(1f);
                                isAfterPull = false;
                                isPullProgressOverQuarter = false;
                                isOnRefresh = false;
                                isPulling = false;
                                returnValue = true;
                            } else {
                                isOnRefresh = false;
                                isPulling = false;
                            }
                        } else {
                            // The bar settles 20 dp down and spins. isPulling is set before
                            // onRefresh so that touches are ignored until reset().
                            progressBar.animate().translationY(QUICK_PULL * downDensity).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(80).start();
                            progressBar.startSpinning();
                            isPulling = true;
                            refreshListener.onRefresh();
                            returnValue = true;
                        }
                        break;
                    default:
                        returnValue = true;
                }
            }
        }

        return returnValue;
    }

    /**
     * Degrees of progress rotation per pixel of drag.
     */
    private static final float PULL_PROGRESS_RATIO = .75f;
    /**
     * Drag length in dp over which the easing curve reaches 1.
     */
    private static final float PULL_LENGTH = 280.0f;
    private static final float PULL_PROGRESS_LENGTH = 40.0f;
    /**
     * Height in dp of the bar's hidden position above the top.
     */
    private static final float TOP_DICE = 60.0f;
    /**
     * Resting offset in dp of the bar while refreshing.
     */
    private static final float QUICK_PULL = 20.0f;
}
