/*
 * Opens the open banking terms screen from a click on the Crashlytics test screen, starting it on
 * top of that screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;
import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;

public final class OpenBankTermsClickListener implements View.OnClickListener {
    public final FirebaseCrashlyticsTestActivity activity;

    public OpenBankTermsClickListener(FirebaseCrashlyticsTestActivity firebaseCrashlyticsTestActivity) {
        this.activity = firebaseCrashlyticsTestActivity;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only remainder 7872 of i modulo a divisor from PaymentEntryPresenter20.value() starts
        // the screen; other codes return null.
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 7872:
                View view = (View) objArr[0];
                FirebaseCrashlyticsTestActivity firebaseCrashlyticsTestActivity = this.activity;
                // The test activity is both the Intent context and the caller. It is not finished,
                // so Back returns to it.
                firebaseCrashlyticsTestActivity.startActivity(new Intent(firebaseCrashlyticsTestActivity, TermsOpenBankActivity.class));
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(711412, view);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
