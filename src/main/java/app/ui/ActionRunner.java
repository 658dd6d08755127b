/*
 * Wraps a Kotlin Function0 as an ActivityTask. Both run() and dispatch() go through route(), which
 * switches on the remainder of a call code modulo 0x586c8949 XOR KeyTable's value. One branch
 * passes the stored action to the activity's static runDeferred.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements ActivityTask {
    public final Function0 action;

    public ActionRunner(Function0 function0) {
        this.action = function0;
    }

    /**
     * Only remainder 7430 does work; every other remainder returns null and leaves the action
     * untouched.
     */
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7430:
                PaycoPointCardIssuanceNamedUserInputIdActivity.runDeferred(this.action);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        route(213640, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
