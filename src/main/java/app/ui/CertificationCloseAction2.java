/*
 * Kotlin Function0 callback holding the certification main activity. invoke passes a fixed
 * selector to handleCloseAction, which picks a branch by a remainder against a runtime-derived
 * value; its one active branch finishes the activity and then opens the main menu.
 */
package app.ui;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

import kotlin.jvm.functions.Function0;

public final class CertificationCloseAction2 implements Function0 {
    public final PaycoCertificationMainActivity activity;

    public CertificationCloseAction2(PaycoCertificationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return handleCloseAction(1122622);
    }

    private Object handleCloseAction(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoCertificationMainActivity activity = this.activity;
                // finish() comes before openMainMenu, so the closing activity is still the context
                // used to launch the main menu.
                activity.finish();
                ActivityLauncher7.openMainMenu(activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCloseAction(i, objArr);
    }
}
