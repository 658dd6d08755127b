package app.ui;

import android.view.MotionEvent;

/**
 * InputHook 의 다른 이름: 화면 터치를 기록한다.
 */
public final class TouchCollector {

    private TouchCollector() {
    }

    public static void analyze(MotionEvent event) {
        InputHook.record(event);
    }

    public static void collect(MotionEvent event) {
        InputHook.record(event);
    }

    public static void collectMotion(MotionEvent event) {
        InputHook.record(event);
    }

    public static void collectTouch(MotionEvent event) {
        InputHook.record(event);
    }

    public static void process(MotionEvent event) {
        InputHook.record(event);
    }

    public static void record(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordGesture(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordMotionEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordPosition(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordTouch(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordTouchEvent(MotionEvent event) {
        InputHook.record(event);
    }
}
