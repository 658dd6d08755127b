/*
 * Adapts a click listener into a no-argument Kotlin function, so that invoking it fires the
 * listener once with a new view built from the stored activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CertificateClickAction implements Function0<Unit> {
    public final PaycoCertificateManagementActivity activity;
    public final View.OnClickListener listener;

    public CertificateClickAction(PaycoCertificateManagementActivity activity,
                                  View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        PaycoCertificateManagementActivity certMgr = activity;
        View.OnClickListener listener2 = listener;
        if (listener2 != null) {
            // The listener receives a fresh view created on the activity's context, never the view
            // that was actually tapped; a null listener makes invoke do nothing.
            View view = new View(certMgr);
            listener2.onClick(view);
        }

        return null;
    }
}
