/*
 * Kotlin Function0 that hides the activity's bottom sheet when it is fully expanded. invoke and
 * dispatch both go through runCollapse, which picks its action from the command's remainder
 * against a modulus built from DispatchSeed.seedInt().
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

import kotlin.jvm.functions.Function0;

public final class SheetCollapseAction implements Function0 {

    public final MainPaycoHomeEditOrderShortcutMenuActivity activity;

    public SheetCollapseAction(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
        this.activity = activity;
    }

    private Object runCollapse(int command, Object... params) {
        // The case reached depends on that run-time modulus, not on the literal alone.
        switch (command % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 6662:
                // 펼쳐진 시트를 숨김
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    // Only the expanded state is acted on; a collapsed, dragging or already hidden
                    // sheet is left as it is.
                    activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                return null;
        }

        return null;
    }

    @Override
    public final Object invoke() {
        // Every path of runCollapse returns null, so the Function0 result is always null.
        return runCollapse(964932);
    }

    public Object dispatch(int command, Object... params) {
        return runCollapse(command, params);
    }
}
