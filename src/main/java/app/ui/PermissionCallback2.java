/*
 * Refreshes the web chrome client's title through refreshTitle once every requested permission is
 * granted.
 */
package app.ui;

public class PermissionCallback2 implements PermissionCallback6 {
    public final AllianceWebChromeClient permissionHolder;

    public PermissionCallback2(AllianceWebChromeClient webChromeClient) {
        this.permissionHolder = webChromeClient;
    }

    @Override
    public void onAllPermissionGranted() {
        AllianceWebChromeClient.refreshTitle(permissionHolder);
    }

    @Override
    public void onPermissionDenied(String[] strings) {
    }
}
