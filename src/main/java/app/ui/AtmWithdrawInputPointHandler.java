/*
 * Bridges a `Callback3` completion to the ATM-withdraw point input view: when `onComplete` fires,
 * the view is told to take focus out of its edit field, through the shared opcode switch.
 */
package app.ui;

import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputPointEditView;

public class AtmWithdrawInputPointHandler implements Callback3 {

    public final AtmWithdrawInputPointEditView view;

    public AtmWithdrawInputPointHandler(AtmWithdrawInputPointEditView atmWithdrawInputPointEditView) {
        this.view = atmWithdrawInputPointEditView;
    }

    /**
     * Only the case that the reduced opcode selects calls `setEditFocusOut`; any other opcode does
     * nothing.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 6492:
                this.view.setEditFocusOut();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onComplete() {
        handle(540212);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
