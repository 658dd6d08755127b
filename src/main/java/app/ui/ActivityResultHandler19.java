/*
 * Contract for handling an activity result and for running code-dispatched operations.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler19 {
   void onActivityResult(Activity activity, int i, int i2, Intent intent);

   Object invoke(int i, Object... objArr);
}
