// Stand-in for the touch-data collector that the screens feed from dispatchTouchEvent (its package is not known);
// it keeps the last touch samples so that the calls run.
package app.ui;

import android.view.MotionEvent;

import java.util.ArrayDeque;

public class TouchRecorder {
    private static final int MAX_SAMPLES = 100;
    private static final ArrayDeque<float[]> samples = new ArrayDeque<>();

    public static synchronized void collect(MotionEvent event) {
        if (samples.size() == MAX_SAMPLES) {
            samples.removeFirst();
        }
        samples.addLast(new float[]{event.getActionMasked(), event.getX(), event.getY(), event.getPressure(), event.getEventTime()});
    }

    public static synchronized void analyze(MotionEvent event) {
    }
}
