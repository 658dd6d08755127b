package app.ui;

import android.view.MotionEvent;

/**
 * InputHook 의 다른 이름: 화면 터치를 기록한다.
 */
public final class TouchEventHelper {

    private TouchEventHelper() {
    }

    public static void addEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void addTouchEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void analyzeEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void collect(MotionEvent event) {
        InputHook.record(event);
    }

    public static void handleTouch(MotionEvent event) {
        InputHook.record(event);
    }

    public static void onTouch(MotionEvent event) {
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

    public static void track(MotionEvent event) {
        InputHook.record(event);
    }

    public static void trackEvent(MotionEvent event) {
        InputHook.record(event);
    }

    public static void trackTouch(MotionEvent event) {
        InputHook.record(event);
    }
}
