/*
 * Serves as a no-argument callback that asks OnlinePaymentFragment to request app authentication
 * for the callback's host. invoke and dispatch both go through handle, which matches only one
 * remainder of the id against a modulus built from DispatchKey.seed(). Every path returns null.
 */
package app.ui;

public final class PanelRefreshAction implements kotlin.jvm.functions.Function0 {
    /**
     * Supplies the host that is passed to requestAppAuth each time the action is invoked.
     */
    public final FidoAuthCallback5 callback;
    public PanelRefreshAction(FidoAuthCallback5 fidoAuthCallback5) {
        this.callback = fidoAuthCallback5;
    }
    @Override
    public final Object invoke() {
      return handle(273522);
    }
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.seed())) {
            case 6662: {
                OnlinePaymentFragment.requestAppAuth(this.callback.host);
                return null;
            }
        }
        return null;
    }
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
