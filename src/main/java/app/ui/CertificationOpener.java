/*
 * Opens the phone or email certification screen for the owning PromotionRegistrationHandler when
 * it is called as a no-argument Kotlin function, then closes the current activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.auth.AuthPhoneEmailCertiActivity;

import kotlin.jvm.functions.Function0;

public final class CertificationOpener implements Function0 {
    /**
     * Gives the case access to presenterView, which supplies both the activity for the intent and
     * the object that starts it.
     */
    public final PromotionRegistrationHandler owner;

    public CertificationOpener(PromotionRegistrationHandler owner) {
        this.owner = owner;
    }

    // Runs the operation selected by the given code.
    private Object openCertification(int i, Object... var) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6662: {
                PromotionRegistrationHandler handler = this.owner;
                Intent intent = AuthPhoneEmailCertiActivity.createIntent(handler.presenterView.getActivity());
                // The launched screen's result comes back with request code 3001.
                handler.presenterView.startActivityForResult(intent, 3001);
                // The close runs only after the launch call, so the certification screen is
                // already requested when the caller goes back.
                ActivityLauncher7.closeAndGoBack(handler.presenterView.getActivity());

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes a fixed code with no arguments, because the case reads only owner.
        return openCertification(261392);
    }

    public Object dispatch(int i, Object... var) {
        return openCertification(i, var);
    }
}
