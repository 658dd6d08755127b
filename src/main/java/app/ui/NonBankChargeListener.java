/*
 * A callback for charge outcomes: one method receives a NonBankBookChargeResult, the other a
 * ChargeAmounts on error.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.deposit.model.entity.NonBankBookChargeResult;

public interface NonBankChargeListener extends EventCallback8 {
    void onChargeResult(NonBankBookChargeResult result);

    void onChargeError(ChargeAmounts event);

    @Override
    Object dispatch(int callId, Object... params);
}
