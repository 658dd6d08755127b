/*
 * Reloads its activity's card registration page each time it receives a broadcast. The context and
 * intent are checked by cast but not otherwise used.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

public class CardRegistrationReceiver extends BroadcastReceiver {
    public final AppCardRegistrationActivity activity;

    public CardRegistrationReceiver(AppCardRegistrationActivity appCardRegistrationActivity) {
        this.activity = appCardRegistrationActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(60652, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleReceive(i, objArr);
    }

    private Object handleReceive(int i, Object... objArr) {
        // Only a reduced value of 2 reaches the reload. Every other code returns null.
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 2) {
            return null;
        }
        // These casts throw ClassCastException if dispatch passes arguments of the wrong types.
        objArr[0] = (Context) objArr[0];
        objArr[1] = (Intent) objArr[1];
        AppCardRegistrationActivity.reloadPage(this.activity);
        return null;
    }
}
