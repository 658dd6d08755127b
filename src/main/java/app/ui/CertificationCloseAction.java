/*
 * Function0 callback whose one branch finishes the certification main activity and then asks
 * ActivityLauncher7 to open the main menu from that same activity.
 */
package app.ui;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

import kotlin.jvm.functions.Function0;

public final class CertificationCloseAction implements Function0 {
    public final PaycoCertificationMainActivity activity;

    public CertificationCloseAction(PaycoCertificationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return dispatch(831502, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoCertificationMainActivity activity = this.activity;
                // finish runs before the launch call. The same instance is still passed to
                // openMainMenu afterwards, so keep this order if the launch relies on it.
                activity.finish();
                ActivityLauncher7.openMainMenu(activity);
                return null;
            default:
                return null;
        }
    }
}
