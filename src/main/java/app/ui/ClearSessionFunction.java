/*
 * Kotlin no-argument function that resets stored feature-flag preferences, then asks the host
 * fragment to request app authentication, and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClearSessionFunction implements Function0 {
    public final FidoAuthCallback5 host;

    public ClearSessionFunction(FidoAuthCallback5 hostFragmentState) {
        this.host = hostFragmentState;
    }

    @Override
    public final Object invoke() {
        // Preferences are reset before authentication is requested, so the auth request happens
        // after the reset.
        FeatureFlags.getInstance().resetPreferences();
        OnlinePaymentFragment.requestAppAuth(this.host.host);
        return null;
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        // Remainder 6662 runs invoke; every other remainder does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
