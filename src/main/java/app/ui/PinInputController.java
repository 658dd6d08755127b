/*
 * Applies a pin and color pair to the membership renewal screen reached through owner.activity. If
 * the incoming pin equals a string rebuilt from a KeyTable-based key, that string is stored and
 * the input is re-enabled, cleared and focused for fresh entry. Otherwise the pin and color are
 * stored and shown, the color adapter's selection is refreshed, and the input is disabled.
 */
package app.ui;

public final class PinInputController implements StringPairCallback {

    public final MembershipRenewalResultHandler owner;

    public PinInputController(MembershipRenewalResultHandler owner) { this.owner = owner; }

    @Override
    public final void onStringPair(String pin, String color) {
        applyInput(1201976, pin, color);
    }

    private Object applyInput(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1106: {
                String pin = (String) args[0];
                String color = (String) args[1];
                MembershipRenewalResultHandler owner = this.owner;
                // The key is the KeyTable value XOR 0xd62 cut to a short.
                String decoded = StringDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0xd62));
                try {
                    if (decoded.equals(pin)) {
                        owner.activity.pinManager.storePin(owner.activity.pinKey, decoded);
                        owner.activity.pinInputView.editText.setEnabled(true);
                        owner.activity.pinInputView.setText("");
                        owner.activity.pinInputView.editText.requestFocus();
                    } else {
                        owner.activity.pinManager.storePin(owner.activity.pinKey, pin);
                        owner.activity.pinInputView.setText(pin);
                        owner.activity.colorView.setColor(color);
                        owner.activity.selectedColor = color;
                        // Before the adapter exists, only its selection update and redraw are
                        // skipped.
                        if (owner.activity.colorAdapter != null) {
                            ColorAdapter adapter = owner.activity.colorAdapter;
                            adapter.selectedColor = color;
                            adapter.notifyDataSetChanged();
                        }
                        // Disabling the field keeps a shown pin from being edited until the reset
                        // branch re-enables it.
                        owner.activity.pinInputView.editText.setEnabled(false);
                    }
                } catch (Exception exception) {
                    // ignore
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return applyInput(opcode, args);
    }
}
