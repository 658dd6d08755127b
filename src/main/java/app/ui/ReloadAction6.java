/*
 * Kotlin Function0 that asks FidoAuthHost to request app authentication for the host of the
 * wrapped FidoAuthCallback5, returning null on every path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReloadAction6 implements Function0 {

    public final FidoAuthCallback5 target;

    public ReloadAction6(FidoAuthCallback5 target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return dispatch(855762);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        // Unmatched remainders skip the authentication request.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                FidoAuthHost.requestAppAuth(target.host);
                return null;
            }
        }
        return null;
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
