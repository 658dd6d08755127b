/*
 * Adapts a single no-argument callback into one call on the handler, `accountNotVaidDeleted`,
 * which receives the message of the captured response; the handler and response are fixed at
 * construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class AccountNotValidDeletedAction implements Function0 {
    public final MemberCertiListener handler;
    public final BaseResponse response;

    public AccountNotValidDeletedAction(MemberCertiListener handler, BaseResponse response) {
        this.handler = handler;
        this.response = response;
    }

    /**
     * The ticket is reduced modulo a value derived from `SeedProvider3.computeIntHash()`; only the
     * matching case forwards `response.message`, and every other result returns null with no
     * effect.
     */
    private Object invoke(int ticket, Object... varArgs) {
        switch(ticket % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 6662:
                this.handler.accountNotVaidDeleted(response.message);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return invoke(734462);
    }

    public Object dispatch(int ticket, Object... varArgs) {
        return invoke(ticket, varArgs);
    }
}
