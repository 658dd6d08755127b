/*
 * Kotlin no-argument callback that finishes the bottom sheet test activity when invoked and
 * returns null, since its caller expects no result value.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

import kotlin.jvm.functions.Function0;

public final class BottomSheetTestCloser implements Function0 {
    public final BottomSheetTestActivity activity;

    public BottomSheetTestCloser(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return null;
    }
}
