/*
 * Holds a chocolate button id and an int value. Both setters go through dispatch, which writes the
 * field chosen by the remainder of the id modulo 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

public class ButtonState {
    public ChocolateButtons.CHOCOLATE_BUTTON_ID buttonId;
    public int value;

    public ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID buttonId, int value) {
        this.buttonId = buttonId;
        this.value = value;
    }

    private Object dispatch(int id, Object... args) {
        // Remainder 1 writes buttonId and remainder 2 unboxes args[0] into value, where a null
        // would throw. Any other remainder changes nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.buttonId = (ChocolateButtons.CHOCOLATE_BUTTON_ID) args[0];
                break;
            case 2:
                this.value = (Integer) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setButtonId(ChocolateButtons.CHOCOLATE_BUTTON_ID buttonId) {
        dispatch(72781, buttonId);
    }

    public void setValue(int value) {
        dispatch(412422, value);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
