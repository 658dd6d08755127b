/*
 * Wraps an activity as an AvailabilityCheck; isAvailable is true only when its opcode reduces to
 * 9016, and any other reduction returns null, which throws on unboxing.
 */
package app.ui;

import com.milevo.payapp.menu.main.PaycoMainBaseActivity;

public class MainActivityHost implements AvailabilityCheck {
    public final PaycoMainBaseActivity activity;

    public MainActivityHost(PaycoMainBaseActivity activity) { this.activity = activity; }

    @Override
    public boolean isAvailable() { return (boolean) handle(979416); }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 9016: return true;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) { return handle(opcode, args); }
}
