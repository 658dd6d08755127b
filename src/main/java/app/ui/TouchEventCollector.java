package app.ui;

import android.view.MotionEvent;

/**
 * InputHook 의 다른 이름: 화면 터치를 기록한다.
 */
public final class TouchEventCollector {

    private TouchEventCollector() {
    }

    public static void analyze(MotionEvent event) {
        InputHook.record(event);
    }

    public static void capture(MotionEvent event) {
        InputHook.record(event);
    }

    public static void collect(MotionEvent event) {
        InputHook.record(event);
    }

    public static void inspect(MotionEvent event) {
        InputHook.record(event);
    }

    public static void process(MotionEvent event) {
        InputHook.record(event);
    }

    public static void processEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void processTouchEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void record(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordMotion(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordTouch(MotionEvent event) {
        InputHook.record(event);
    }

    public static void recordTouchEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void report(MotionEvent event) {
        InputHook.record(event);
    }

    public static void submitEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void track(MotionEvent event) {
        InputHook.record(event);
    }
}
