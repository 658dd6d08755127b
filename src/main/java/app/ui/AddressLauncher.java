/*
 * Packages a callback owner and a lettering filter result as a no-argument Kotlin function;
 * calling it runs the address activity's static launch method. Both invoke and dispatch go through
 * dispatchAction, which picks its branch from the opcode taken modulo a value computed at runtime.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

import kotlin.jvm.functions.Function0;

public final class AddressLauncher implements Function0 {

    public final PaycoPointCardLetteringFilterResult filterResult;
    public final LetteringFilterCallback2 owner;

    public AddressLauncher(LetteringFilterCallback2 owner, PaycoPointCardLetteringFilterResult filterResult) {
        this.owner = owner;
        this.filterResult = filterResult;
    }

    /**
     * Returns null in every case. The matching branch reads the inflow path, alias extra and
     * reentry flag from the owner's alias activity only when it runs, so it passes the values
     * those fields hold at call time.
     */
    private Object dispatchAction(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ AppUtils.getIntegerLiteral())) {
            case 6662:
                LetteringFilterCallback2 callback = owner;
                PaycoPointCardLetteringFilterResult result = filterResult;

                WelfarePointCardUnsignedUserInputAliasActivity activity = callback.activity;
                WelfarePointCardUnsignedUserInputAddressActivity.launch(
                        activity,
                        activity.inflowPath,
                        callback.activity.aliasExtra,
                        callback.activity.reentry,
                        result.getFilteredLettering()
                );
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.dispatchAction(334172);
    }

    public Object dispatch(int opCode, Object... args) {
        return this.dispatchAction(opCode, args);
    }
}
