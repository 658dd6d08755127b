/*
 * ActivityInterceptor that, for any activity, file type and query bundle, starts
 * OndaServiceMainActivity from the given activity and returns true to report the request as
 * handled. Neither fileType nor queryParams is read. dispatch maps remainder 10885 to handle.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.transportation.onda.OndaServiceMainActivity;

public class OndaActivityHandler implements ActivityInterceptor {
    @Override
    public boolean handle(Activity activityParam, String fileType, Bundle queryParams) {

        OndaServiceMainActivity.start(activityParam);
        return true;
    }

    // Invokes the member selected by the given id
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                return handle((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }
}
