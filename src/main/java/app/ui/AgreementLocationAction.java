/*
 * Runs as a no-argument Kotlin callback for an agreement detail activity. invoke passes a fixed
 * code to dispatch, which picks a branch from the remainder modulo a MersenneRandom-derived value.
 * The handling branch maps the activity's agreementType to an AgreementManager.Agreement constant.
 * Only for LOCATION does it start a location permission request, whose outcome goes to
 * LocationAgreementCallback.
 */
package app.ui;

import com.milevo.payapp.menu.setting.termsnpolicy.location.PaycoInfoDetailActivity;

import kotlin.jvm.functions.Function0;

public final class AgreementLocationAction implements Function0 {
    public final PaycoInfoDetailActivity activity;

    public AgreementLocationAction(PaycoInfoDetailActivity paycoInfoDetailActivity) {
        this.activity = paycoInfoDetailActivity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    PaycoInfoDetailActivity host = this.activity;
                    AgreementManager agreementManager = AgreementManager.getInstance();
                    // Enum valueOf throws IllegalArgumentException for a name that matches no
                    // constant and NullPointerException for a null name.
                    AgreementManager.Agreement agreement = AgreementManager.Agreement.valueOf(host.agreementType);
                    switch (agreement) {
                        case LOCATION:
                            // The activity serves as the request host and is also passed twice to
                            // the callback, next to the shared AgreementManager instance.
                            PermissionRequester.request(host, new LocationPermissionSpec(), new LocationAgreementCallback(agreementManager, host, host));
                            break;
                        default:
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(18792);
    }

    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
