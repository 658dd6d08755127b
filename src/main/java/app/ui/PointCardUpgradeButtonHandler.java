/*
 * Enables the positive button of the owning fragment's cancel control when asked, and exposes that
 * action through an opcode dispatcher.
 */
package app.ui;

public class PointCardUpgradeButtonHandler implements CancelTargetListener {
    public final CancelChargePinFragment presenter;

    public PointCardUpgradeButtonHandler(CancelChargePinFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void enablePositiveButton() {
        // Both the item selector and the cancel control must exist; if either is null the call
        // does nothing.
        if (presenter.itemSelector == null || presenter.cancelButton == null) {
            return;
        }
        presenter.cancelButton.setPositiveButtonEnable(true);
    }

    // Routes an encoded opcode to the matching handler.
    @Override
    public Object dispatch(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 1184:
                enablePositiveButton();
                return null;
            default:
                return null;
        }
    }
}
