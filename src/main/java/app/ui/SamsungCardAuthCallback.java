/*
 * Kotlin no-argument callback that calls onAuthCancelled on the card auth activity and returns
 * null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.registration.SamsungAppCardAuthActivity;

import kotlin.jvm.functions.Function0;

public final class SamsungCardAuthCallback implements Function0 {

    public final SamsungAppCardAuthActivity SamsungAppCardAuthActivity;

    public SamsungCardAuthCallback(SamsungAppCardAuthActivity activity) {
        this.SamsungAppCardAuthActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.SamsungAppCardAuthActivity.onAuthCancelled();
        return null;
    }
}
