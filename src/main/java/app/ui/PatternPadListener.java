/*
 * Receives pattern pad events: start, each input change, completion with the collected dots, and
 * reset.
 */
package app.ui;

import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;

import java.util.List;

/**
 * Callback interface for pattern pad input events.
 */
public interface PatternPadListener {
    void onPatternCompleted(List<PaycoPatternDot> collectedDots);

    void onReset();

    void onStarted();

    void onPatternInput(List<PaycoPatternDot> paycoPatternDotList);
}
