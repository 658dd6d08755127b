/*
 * Reacts to the outcome of a permission request for a web file chooser, forwarding each result to
 * static ContentWebViewFragment helpers with the owner's host.
 */
package app.ui;

import android.webkit.WebChromeClient;

public class FileChooserHandler2 implements PermissionCallback6 {

    public final CardWebChromeClient owner;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserHandler2(CardWebChromeClient owner, WebChromeClient.FileChooserParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onAllPermissionGranted() {
        // With capture enabled it prepares a camera file; otherwise it clears the upload
        // callbacks.
        if (params.isCaptureEnabled()) {
            ContentWebViewFragment.prepareCameraFile(owner.host);
        } else {
            ContentWebViewFragment.clearUploadCallbacks(owner.host);
        }
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // The denied permission names are ignored, so any denial cancels the chooser.
        ContentWebViewFragment.cancelFileChooser(owner.host);
    }

    // Routes an indexed call to the matching callback
    @Override
    public Object dispatch(int index, Object... args) {
        // Only results 7761 and 8258 reach a callback. For the denial case, args[0] must be a
        // String[].
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                onAllPermissionGranted();
                break;
            case 8258:
                onPermissionDenied((String[]) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
