/*
 * Turns vertical drags on a view into a pull-to-refresh gesture drawn by a CircularProgressBar.
 * The first move parks the bar above the top, and later moves slide, fade and spin it along an
 * eased curve. Lifting or cancelling either snaps the bar back or, past a threshold, starts the
 * refresh and calls RefreshListener2.onRefresh. Each event goes to the GestureDetector first, and
 * only unconsumed events drive the drag. The pulling, shouldRefresh and refreshing flags carry the
 * gesture between events, and once refreshing is true, onTouch returns false for every later
 * event.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;

import com.milevo.payapp.widget.CircularProgressBar;

public class PullToRefreshTouchListener2 implements View.OnTouchListener {
    public View.OnClickListener clickListener;
    public boolean enabled;
    public GestureDetector gestureDetector;
    /**
     * Set on each first move to 40 dp in pixels. The drag offset must reach it to arm the refresh,
     * and it also scales the alpha curve.
     */
    public float maxDragDistance;
    public CircularProgressBar progressBar;
    public boolean pulling = false;
    /**
     * Holds the alpha last applied to the bar, and each new drag restarts it at startScale (0.5).
     */
    public float currentScale = 0.5f;
    public float startScale = 0.5f;
    public float startY;
    public RefreshListener2 refreshListener;
    /**
     * Set on each first move to 60 dp in pixels. The bar's parked Y is -refreshOffset, just above
     * the top.
     */
    public int refreshOffset;
    public boolean refreshing;
    public boolean shouldRefresh;

    public PullToRefreshTouchListener2(CircularProgressBar progressBar, RefreshListener2 refreshListener) {
        this.progressBar = progressBar;
        this.refreshListener = refreshListener;
        this.shouldRefresh = false;
        this.refreshing = false;
        this.enabled = true;
        // The gesture listener receives this instance, so it sees the same flags as the touch
        // logic.
        this.gestureDetector = new GestureDetector(this.progressBar.getContext(), new RefreshGestureListener(this, null));
    }

    public void setTouchEnabled(boolean enabled) {
        handle(861231, Boolean.valueOf(enabled));
    }

    public void setClickListener(View.OnClickListener clickListener) {
        handle(1200872, clickListener);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // The result is unboxed, so the code must reach the touch branch; the setter branches
        // return null, which would throw here.
        return ((Boolean) handle(311767, v, event)).booleanValue();
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ Sudoku.value())) {
            case 1:
                enabled = (Boolean) args[0];
                return null;
            case 2:
                clickListener = (View.OnClickListener) args[0];
                return null;
            case 8517:
                View view = (View) args[0];
                MotionEvent motionEvent = (MotionEvent) args[1];
                // While disabled or refreshing, the event is left unconsumed so the view can
                // handle it normally.
                if (this.enabled && !this.refreshing) {
                    float rawY = motionEvent.getY();
                    if (this.progressBar != null) {
                        RefreshListener2 refreshListener2 = this.refreshListener;
                        // An event the GestureDetector consumes skips the drag logic and returns
                        // false.
                        if (refreshListener2 != null && !this.gestureDetector.onTouchEvent(motionEvent)) {
                            switch (motionEvent.getAction()) {
                                // ACTION_DOWN only consumes the event; the drag state is set up on
                                // the first ACTION_MOVE instead.
                                case 0:
                                    break;
                                // ACTION_UP (1) and ACTION_CANCEL (3) end the drag.
                                case 1:
                                case 3:
                                    // When the drag is not armed, the bar bounces back over 200
                                    // ms, all three flags clear, and the event is left unconsumed.
                                    if (!this.shouldRefresh) {
                                        this.progressBar.animate().translationY((-this.refreshOffset) * view.getResources().getDisplayMetrics().density).setInterpolator(new BounceInterpolator()).setDuration(200L).start();
                                        this.progressBar.reset();
                                        this.progressBar.setScaleX(1.0f);
                                        this.progressBar.setScaleY(1.0f);
                                        this.pulling = false;
                                        this.shouldRefresh = false;
                                        this.refreshing = false;
                                        return false;
                                    } else {
                                        // When the drag is armed, the bar settles 20 dp below its
                                        // origin over 80 ms and spins. onRefresh then fires, and
                                        // refreshing now blocks further touches.
                                        this.progressBar.animate().translationY(view.getResources().getDisplayMetrics().density * 20.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(80L).start();
                                        this.progressBar.startRefreshing();
                                        this.refreshing = true;
                                        refreshListener2.onRefresh();
                                        break;
                                    }
                                case 2:
                                    float density = view.getResources().getDisplayMetrics().density;
                                    // The first move of a gesture records startY and resets the
                                    // bar; pulling then sends later moves to the easing branch.
                                    if (!this.pulling) {
                                        this.maxDragDistance = 40.0f * density;
                                        this.startY = rawY;
                                        this.currentScale = this.startScale;
                                        this.refreshOffset = (int) (60.0f * density);
                                        this.progressBar.setVisibility(0);
                                        this.progressBar.setAlpha(this.currentScale);
                                        this.progressBar.setY(-this.refreshOffset);
                                        this.progressBar.setScaleX(1.0f);
                                        this.progressBar.setScaleY(1.0f);
                                        this.progressBar.setProgress(0);
                                        this.progressBar.reset();
                                        this.pulling = true;
                                        this.shouldRefresh = false;
                                        break;
                                    } else {
                                        // With d the drag in pixels and density 1, f = (1 - (1 -
                                        // d/280)^3) * 120 - 60. d = 0 gives -60 (parked), d = 70
                                        // gives about 9.4, and d = 140 gives 45, which is past the
                                        // 40 threshold. Arming starts near d = 126. Beyond d =
                                        // 280, the cube turns negative and f keeps rising.
                                        float f = ((float) (1.0d - Math.pow(1.0f - ((rawY - this.startY) / (280.0f * density)), 3.0d))) * this.maxDragDistance * 3.0f - this.refreshOffset;
                                        // Spins 0.75 degrees per pixel, wrapped by 360: d = 500
                                        // gives 375 % 360 = 15, and an upward drag of -100 gives
                                        // -75.
                                        this.progressBar.setProgress(((int) ((rawY - this.startY) * 0.75f)) % 360);
                                        if (f > (-this.refreshOffset)) {
                                            this.progressBar.setY(f);
                                            // Alpha is 0.5 * (f/40 + 1), clamped to between 0.1
                                            // and 1. f = 9.375 gives about 0.62, f = 40 gives 1.0,
                                            // and f = -50 gives -0.125, which clamps to 0.1.
                                            float max = Math.max(0.1f, Math.min(1.0f, this.startScale * ((f / this.maxDragDistance) + 1.0f)));
                                            this.currentScale = max;
                                            this.progressBar.setAlpha(max);
                                            if (f >= this.maxDragDistance) {
                                                this.shouldRefresh = true;
                                                break;
                                            } else {
                                                this.shouldRefresh = false;
                                                break;
                                            }
                                        } else {
                                            // A drag that ends above the parked point holds the
                                            // bar parked at the starting alpha and disarms it.
                                            this.currentScale = this.startScale;
                                            this.progressBar.setAlpha(this.currentScale);
                                            this.progressBar.setY(-this.refreshOffset);
                                            this.shouldRefresh = false;
                                            break;
                                        }
                                    }
                                default:
                                    return true;
                            }
                            return true;
                        }
                    }
                }
                return false;
            default:
                return null;
        }
    }
}
