/*
 * Copies each animated value into an ArcView's progress field and asks the view to redraw. The
 * update goes through a dispatcher keyed by the event id modulo a random-mixed value.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.widget.ArcView;

public class ArcAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ArcView arcView;
    
    public ArcAnimatorUpdater(ArcView arcView) {
        this.arcView = arcView;
    }
    
    @Override public void onAnimationUpdate(ValueAnimator animation) {
        dispatchEvent(298903, animation);
    }private Object dispatchEvent(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7783: {
                final ValueAnimator animation = (ValueAnimator) args[0];
                // The cast assumes the animator produces Integer values, as one built with int
                // values does; a float animator would throw ClassCastException here.
                int width = (Integer) animation.getAnimatedValue();
                arcView.progress = width;
                // Invalidating schedules a redraw, so the new progress appears on the next frame.
                arcView.invalidate();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
