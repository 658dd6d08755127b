/*
 * Abstract listener whose three public methods and dispatch pass one argument through a private
 * dispatcher that picks a case from the code modulo a value mixed at call time. Each matching case
 * only casts its argument and returns null, so a wrong argument type fails at the cast.
 */
package app.ui;

import android.view.View;

public abstract class HomeItemClickListener {
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                GaEventData events = (GaEventData) args[0];
                return null;
            }
            case 2: {
                ChocolateToggleHelper.TOGGLE_STATUS status = (ChocolateToggleHelper.TOGGLE_STATUS) args[0];
                return null;
            }
            case 3: {
                View v = (View) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    public void showView(View v) {
        dispatchInternal(691413, v);
    }

    public void showItem(GaEventData events) {
        dispatchInternal(109171, events);
    }

    public void setToggleStatus(ChocolateToggleHelper.TOGGLE_STATUS status) {
        dispatchInternal(752062, status);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
