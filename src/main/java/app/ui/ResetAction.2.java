/*
 * Function0 that, when its key-selected branch runs, shows an empty message on the screen's panel
 * and then resets that panel. invoke yields null on every path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final ResetScreen screen;

    public ResetAction(ResetScreen screen) {
        this.screen = screen;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                {
                    ResetScreen screen = this.screen;
                    // The panel is read from the screen at invocation time, and the message is set
                    // before reset is called.
                    screen.panel.showMessage("");
                    screen.panel.reset();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) handle(1183272);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
