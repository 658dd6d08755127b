/*
 * Contract for a host that is initialized with a context and result data, and can be attached to
 * and detached from an activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public interface ActivityHost4 extends ActivityResultHandler4 {
    void initialize(Context context, ResultData4 bundle);
    void attachActivity(Activity ativity);
    void detachActivity(Activity ativity);
}
