/*
 * Forwards a click on an agreement detail screen to the next screen. onClick and dispatch both
 * feed a private op-code method that reads the hosting activity's agreementType name. The method
 * maps that name to an AgreementType.Agreement constant and opens a screen through
 * ActivityLauncher7 only when it is LOCATION.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.setting.termsnpolicy.location.PaycoInfoDetailActivity;

public class AgreementClickListener implements View.OnClickListener {
    public final PaycoInfoDetailActivity activity;
    public final Context context;

    public AgreementClickListener(PaycoInfoDetailActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Both entry points end here. The op code is reduced modulo a value mixed from
     * MersenneRandom.nextInt(), and only a remainder of 7872 does any work. Every path returns
     * null.
     */
    private Object onAgreementClicked(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                // ensureLoaded is called before the lookup. Enum valueOf throws
                // IllegalArgumentException for a name with no matching constant and
                // NullPointerException for null.
                AgreementType.ensureLoaded();
                Context context = this.context;
                // Only LOCATION has a case, so every other agreement type leaves the click with no
                // effect.
                switch (AgreementType.Agreement.valueOf(activity.agreementType)) {
                    case LOCATION:
                        ActivityLauncher7.openMainScreen2(context);
                }
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        onAgreementClicked(1099572, view);
    }

    public Object dispatch(int op, Object... args) {
        return onAgreementClicked(op, args);
    }
}
