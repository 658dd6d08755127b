/*
 * Carries the outcome of a runtime permission check back to a WebView PermissionRequest. A full
 * grant runs PermissionGrantRunnable and a denial runs PermissionDenyRunnable, both on the UI
 * thread of the activity held by AllianceWebChromeClient.
 */
package app.ui;

import com.ixdatro.payco.permission.PermissionCompatHandlerActivity;

import android.webkit.PermissionRequest;

public class PermissionGrantHandler implements PermissionCallback {
    public final PermissionRequest permissionRequest;
    public final AllianceWebChromeClient activityHolder;

    public PermissionGrantHandler(AllianceWebChromeClient allianceWebChromeClient, PermissionRequest permissionRequest) {
        this.activityHolder = allianceWebChromeClient;
        this.permissionRequest = permissionRequest;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7761: {
                // runOnUiThread runs the runnable at once when already on the UI thread and posts
                // it otherwise. Either way, the request is answered on the main thread.
                this.activityHolder.activity.runOnUiThread(new PermissionGrantRunnable(this.permissionRequest));
                return null;
            }
            case 8258: {
                String[] stringArray = (String[]) objectArray[0];
                this.activityHolder.activity.runOnUiThread(new PermissionDenyRunnable(this.permissionRequest));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        this.handle(881121, new Object[0]);
    }

    @Override
    public void onPermissionDenied(String[] stringArray) {
        // The String[] is wrapped in an Object[] explicitly. Otherwise, because a String[] is an
        // Object[], varargs would spread its elements into separate arguments.
        this.handle(372158, new Object[]{stringArray});
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
