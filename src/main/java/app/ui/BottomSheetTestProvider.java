/*
 * Kotlin Function0 whose invoke goes through dispatch. The one branch returns
 * BottomSheetTestActivity.returnUnit(), and any other remainder yields null.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

import kotlin.jvm.functions.Function0;

public final class BottomSheetTestProvider implements Function0 {

    public BottomSheetTestProvider() {
    }

    @Override
    public final Object invoke() {
        return dispatch(1086232, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return BottomSheetTestActivity.returnUnit();
            default:
                return null;
        }
    }
}
