/*
 * Contract for payment verification that follows the host activity's pause, resume and destroy
 * callbacks and reports through PaycoSignCallback. The second verify also takes a ToggleState.
 */
package app.ui;

import android.app.Activity;

public interface PaymentVerifier {

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void verify(Activity activity, byte[] paymentData, String merchantNo, PaycoSignCallback callback);

    void verify(Activity activity, byte[] paymentData, String merchantNo, ToggleState toggleState, PaycoSignCallback callback);

    Object dispatch(int i, Object... args);
}
