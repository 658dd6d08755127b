package app.ui;

import android.view.MotionEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * 화면 터치 기록. 화면 안쪽에서 일어난 터치의 위치·압력·시각을 최근 것부터 일정 개수 모아 둔다.
 */
public final class InputHook {

    private static final int MAX_SAMPLES = 64;
    private static final ArrayDeque<float[]> SAMPLES = new ArrayDeque<>();

    private InputHook() {
    }

    public static void record(MotionEvent event) {
        if (event == null) {
            return;
        }
        float[] sample = {event.getActionMasked(), event.getRawX(), event.getRawY(), event.getPressure(),
                event.getSize(), event.getToolType(0), event.getEventTime()};
        synchronized (SAMPLES) {
            if (SAMPLES.size() >= MAX_SAMPLES) {
                SAMPLES.removeFirst();
            }
            SAMPLES.addLast(sample);
        }
    }

    public static List<float[]> getSamples() {
        synchronized (SAMPLES) {
            return new ArrayList<>(SAMPLES);
        }
    }

    public static void analyze(MotionEvent event) {
        record(event);
    }

    public static void handleTouch(MotionEvent event) {
        record(event);
    }

    public static void onTouch(MotionEvent event) {
        record(event);
    }

    public static void recordEvent(MotionEvent event) {
        record(event);
    }

    public static void analyzeEvent(MotionEvent event) {
        record(event);
    }

    public static void recordTouch(MotionEvent event) {
        record(event);
    }

    public static void inspectTouch(MotionEvent event) {
        record(event);
    }

    public static void checkTouch(MotionEvent event) {
        record(event);
    }

    public static void captureEvent(MotionEvent event) {
        record(event);
    }

    public static void processEvent(MotionEvent event) {
        record(event);
    }

    public static void addTouchEvent(MotionEvent event) {
        record(event);
    }

    public static void processTouch(MotionEvent event) {
        record(event);
    }

    public static void trackEvent(MotionEvent event) {
        record(event);
    }

    public static void recordGesture(MotionEvent event) {
        record(event);
    }

    public static void trackTouch(MotionEvent event) {
        record(event);
    }

    public static void trackMotion(MotionEvent event) {
        record(event);
    }

    public static void collectTouch(MotionEvent event) {
        record(event);
    }

    public static void analyzeTouch(MotionEvent event) {
        record(event);
    }

    public static void inspectEvent(MotionEvent event) {
        record(event);
    }

    public static void intentWarning(MotionEvent event) {
        record(event);
    }

    public static void collectMotion(MotionEvent event) {
        record(event);
    }

    public static void process(MotionEvent event) {
        record(event);
    }

    public static void track(MotionEvent event) {
        record(event);
    }

    public static void recordTouchEvent(MotionEvent event) {
        record(event);
    }

    public static void trackTouchEvent(MotionEvent event) {
        record(event);
    }

    public static void collect(MotionEvent event) {
        record(event);
    }

    public static void report(MotionEvent event) {
        record(event);
    }

    public static void afterTouch(MotionEvent event) {
        record(event);
    }

    public static void recordMotion(MotionEvent event) {
        record(event);
    }

    public static void analyzeTouchEvent(MotionEvent event) {
        record(event);
    }

    public static void sampleTouch(MotionEvent event) {
        record(event);
    }
}
