/*
 * Base for callbacks that receive a toggle status or a list of button states; both hooks do
 * nothing beyond what a subclass overrides.
 */
package app.ui;

import java.util.List;

public abstract class ToggleStatusHandler {
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // The cast throws if the argument is not a TOGGLE_STATUS; nothing else is done
                    // with it.
                    ChocolateToggleHelper.TOGGLE_STATUS status = (ChocolateToggleHelper.TOGGLE_STATUS) objArr[0];
                    return null;
                }
            default:
                return null;
        }
    }

    public void onItems(List<ButtonState> list) {}

    public void onToggleStatus(ChocolateToggleHelper.TOGGLE_STATUS toggle_status) {
        dispatchInternal(424551, toggle_status);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
