/*
 * Builds a no-argument callback that opens the address-input screen for an unsigned point card. It
 * passes on the issuance info, card info and alias name held by the owning activity, plus the
 * lettering from a filter result. invoke and dispatch both go through launch, which picks its
 * branch from the remainder of the given code against a divisor computed at run time.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

import kotlin.jvm.functions.Function0;

public final class AddressInputLauncher implements Function0 {
    public final LetteringFilterCallback3 owner;
    public final PaycoPointCardLetteringFilterResult result;

    public AddressInputLauncher(LetteringFilterCallback3 owner2, PaycoPointCardLetteringFilterResult result2) {
        this.owner = owner2;
        this.result = result2;
    }

    /**
     * A remainder other than the one handled case falls to default and returns null, so an unknown
     * code does nothing.
     */
    private Object launch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                LetteringFilterCallback3 callback = owner;
                PaycoPointCardLetteringFilterResult filterResult = this.result;
                // The issuance info, card info and alias name are read from the activity when the
                // callback runs, not when it is built, so they reflect the activity's state at
                // that moment.
                PaycoPointCardUnsignedUserInputAliasActivity activity = callback.activity;
                PaycoPointCardUnsignedUserInputAddressActivity.start(activity, activity.issuanceInfo, callback.activity.cardInfo, callback.activity.aliasName, filterResult.getLettering());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return launch(419082);
    }

    public Object dispatch(int opcode, Object... args) {
        return launch(opcode, args);
    }
}
