/*
 * A Runnable that, when run, dispatches a fixed opcode whose matching branch switches off both the
 * selectedOnly and animateEntries flags on the held PaymentGridAdapter.
 */
package app.ui;

public class ToggleResetTask implements Runnable {
    public final PaymentGridAdapter adapter;

    public ToggleResetTask(PaymentGridAdapter viewGroup) {
        this.adapter = viewGroup;
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object internalDispatch(int i, Object... objArr) {
        // Both flags receive this local false. run's opcode 531200 reaches case 9610 only when the
        // modulus divides 521590.
        boolean enabled = false;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                this.adapter.selectedOnly = enabled;
                this.adapter.animateEntries = enabled;
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        internalDispatch(531200, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return internalDispatch(i, objArr);
    }
}
