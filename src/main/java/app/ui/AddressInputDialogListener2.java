/*
 * Handles the two buttons of a dialog on the address-input screen. Both button callbacks and the
 * public dispatch pass an opcode into one private handler. The handler picks a branch from the
 * opcode's remainder against a divisor computed at run time. One branch opens the
 * password-registration screen with the data gathered on the address screen. Every other remainder
 * returns null and does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.password.WelfarePointCardUnsignedUserRegisterPasswordActivity;

public class AddressInputDialogListener2 implements DialogButtonListener2 {

    public final WelfarePointCardUnsignedUserInputAddressActivity activity;

    public AddressInputDialogListener2(WelfarePointCardUnsignedUserInputAddressActivity welfarePointCardUnsignedUserInputAddressActivity) {
        this.activity = welfarePointCardUnsignedUserInputAddressActivity;
    }

    /**
     * Each call reduces the opcode modulo 0x586c8949 XOR MersenneRandom.nextInt(), so the branch
     * taken depends on that generator as well as on the opcode. The extra arguments are never
     * read.
     */
    private Object secureSeed(int i, Object... objArr) {
        switch (i %(0x586c8949 ^ MersenneRandom.nextInt())){
            case 7877:
                break;
            case 7879:
                {
                    // The detail address is read from the activity's edit text when the button is
                    // clicked, so the user's latest typing is passed on. The other address fields
                    // and flags are forwarded as stored.
                    WelfarePointCardUnsignedUserInputAddressActivity activity = this.activity;
                    WelfarePointCardUnsignedUserRegisterPasswordActivity.start(activity, activity.issuanceInfo, this.activity.cardInfo,
                            this.activity.zipCode, this.activity.baseAddress, this.activity.detailAddressInput.getEditableText().toString(),
                            this.activity.roadAddress, this.activity.lotAddress, this.activity.buildingName, this.activity.termsAgreed);
                    break;
                }
            default:
                return null;
        }return null;
    }

    @Override
    public void onClickNegativeButton() {
           secureSeed(565857);
    }

    @Override
    public void onClickPositiveButton() {
         secureSeed(808459);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return secureSeed(i, objArr);
    }
}
