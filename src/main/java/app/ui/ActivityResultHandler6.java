/*
 * Contract for objects that receive activity results and also answer integer-coded dispatch calls.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler6 {

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public Object dispatch(final int n, final Object... array);

}
