/*
 * Function0 callback for the signed-user point card issuance result screen that acts on the
 * confirm dialog's cancel button value. When StringUtils2.isValid accepts the value, it calls
 * Pima.launch with the screen, its inflow path and the inverse of its issued flag. Otherwise it
 * passes the value to SchemeRouter.route with 200. Every path of dispatch returns null, so invoke
 * always yields null.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

import kotlin.jvm.functions.Function0;

public final class PointCardIssuanceCallback3
implements Function0 {
    public final IssuanceContext owner;
    public final ConfirmDialog state;

    public PointCardIssuanceCallback3(IssuanceContext owner, ConfirmDialog state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(564642);
    }

    private Object dispatch(int action, Object ... args) {
        // The handled case is reached only when action modulo the divisor mixed from
        // MersenneRandom.nextInt() is 6662. Otherwise nothing happens.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                IssuanceContext issuanceContext = this.owner;
                ConfirmDialog confirmDialog = this.state;
                if (StringUtils2.isValid(confirmDialog.cancelButton.value)) {
                    PaycoPointCardSignedUserIssuanceResultActivity paycoPointCardSignedUserIssuanceResultActivity = issuanceContext.activity;
                    PaycoPointCardInflowPath paycoPointCardInflowPath = paycoPointCardSignedUserIssuanceResultActivity.inflowPath;
                    boolean issued = issuanceContext.activity.issued;
                    // issued is negated, so an already issued card passes false.
                    Pima.launch(paycoPointCardSignedUserIssuanceResultActivity, paycoPointCardInflowPath, !issued);
                } else {
                    SchemeRouter.route(issuanceContext.activity, confirmDialog.cancelButton.value, 200);
                }
                return null;
            }
        }
        return null;
    }

    public Object perform(int action, Object ... args) {
        return this.dispatch(action, args);
    }
}
