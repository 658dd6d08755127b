/*
 * Turns the end of an event into exactly one callback: a successful response calls onComplete, and
 * any other response calls onFail.
 */
package app.ui;

import com.milevo.payapp.model.kaf.KafLogType;

public class KafResultHandler extends BaseEventHandler {
    public final KafCallback callback;
    public final KafLogType logType;

    public KafResultHandler(KafCallback callback, KafLogType logType) {
        this.callback = callback;
        this.logType = logType;
    }

    /**
     * Start events are ignored, so only the end event reaches the callback.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // A null response throws here before either callback runs.
        if (response.success) {
            callback.onComplete();
        } else {
            callback.onFail();
        }
    }
}
