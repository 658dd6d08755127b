/*
 * Lets an implementer handle two requests: finishCharge, which takes no arguments, and
 * startChargeForResult, which takes an Android Intent to launch.
 */
package app.ui;

import android.content.Intent;

public interface ChargeActivityCallback {
    void finishCharge();

    void startChargeForResult(Intent intent);
}
