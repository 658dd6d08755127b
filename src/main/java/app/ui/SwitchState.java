/*
 * Switch state with shared ON (value 1) and OFF (value 0) instances, built in the static block.
 */
package app.ui;

public final class SwitchState {
    public static final SwitchState OFF;
    public static final int OFF_VALUE = 0;
    public static final SwitchState ON;
    public static final int ON_VALUE = 1;
    /**
     * Public and not final, so a write through ON or OFF changes it for every holder of that
     * instance.
     */
    public int value;

    static {
        ON = new SwitchState(1);
        OFF = new SwitchState(0);
    }

    public SwitchState(int i) {
        this.value = i;
    }
}
