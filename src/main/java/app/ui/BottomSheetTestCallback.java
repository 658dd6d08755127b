/*
 * Kotlin no-argument callback that calls onClickPositiveButton on the bottom-sheet test activity
 * when its dispatch selector lands on case 6662. Every case returns null, so invoke always returns
 * null.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

import kotlin.jvm.functions.Function0;

public final class BottomSheetTestCallback implements Function0 {
    public final BottomSheetTestActivity activity;

    public BottomSheetTestCallback(BottomSheetTestActivity target) {
        this.activity = target;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.onClickPositiveButton();
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) dispatch(261392);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
