/*
 * Holds an enabled flag that starts as true; setEnabled writes it through a keyed switch.
 */
package app.ui;

public class ToggleState {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        handleEnabledEvent(60651, enabled);
    }

    public Object dispatch(int key, Object... as) {
        return handleEnabledEvent(key, as);
    }

    private Object handleEnabledEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 1:
                // Unboxing the argument throws NullPointerException if a null Boolean reaches this
                // branch through dispatch.
                this.enabled = (Boolean) as[0];
                break;
        }
        return null;
    }
}
