/*
 * The samples sit in one static deque guarded by its own monitor, so record and getSamples may be
 * called from different threads.
 */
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
        // Each sample holds seven floats in this order; action and tool type are whole numbers
        // stored as floats.
        float[] sample = {event.getActionMasked(), event.getRawX(), event.getRawY(), event.getPressure(),
                event.getSize(), event.getToolType(0), event.getEventTime()};
        synchronized (SAMPLES) {
            // When 64 samples are held, the oldest is dropped before the new one is added.
            if (SAMPLES.size() >= MAX_SAMPLES) {
                SAMPLES.removeFirst();
            }
            SAMPLES.addLast(sample);
        }
    }

    public static List<float[]> getSamples() {
        synchronized (SAMPLES) {
            // Returns a snapshot list, but the float arrays inside are the stored ones and are
            // shared.
            return new ArrayList<>(SAMPLES);
        }
    }
}
