/*
 * Handles the two buttons of a confirmation dialog on the unsigned-user point card address screen.
 * One branch opens the password registration screen, passing on the inflow path, name, flag and
 * every address part held by the address activity; the other branch does nothing. Both button
 * callbacks share one keyed switch.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.password.PaycoPointCardUnsignedUserRegisterPasswordActivity;

public class PointCardAddressDialogListener implements DialogButtonListener2 {
    public final PaycoPointCardUnsignedUserInputAddressActivity activity;

    public PointCardAddressDialogListener(PaycoPointCardUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogEvent(1038929);
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogEvent(1196617);
    }

    @Override
    public Object dispatch(int key, Object... as) {
        return handleDialogEvent(key, as);
    }

    private Object handleDialogEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 7879:
                // The text in nameInput is read at click time, so edits made before confirming are
                // carried over; the other values are taken from the activity's fields as they
                // stand.
                PaycoPointCardUnsignedUserRegisterPasswordActivity.start(activity, activity.inflowPath,
                        activity.name, activity.booleanExtra, activity.jibunAddress,
                        activity.nameInput.getEditableText().toString(), activity.roadAddress,
                        activity.detailAddress, activity.jibunAddressExtra, activity.zipCode);
                break;
            case 7877:
                // ignore
                break;
        }
        return null;
    }
}
