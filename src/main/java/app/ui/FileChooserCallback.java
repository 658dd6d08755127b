/*
 * Acts on the result of a permission request made for a web file chooser on the event detail
 * screen. When permission is granted it either starts camera capture or sets the activity's
 * loading indicator; when denied it cancels the chooser.
 */
package app.ui;

import android.webkit.WebChromeClient;

import com.milevo.payapp.menu.event.EventDetailActivity;

public class FileChooserCallback implements PermissionManager.PermissionCallback
{
    public final EventDetailChromeClient host;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserCallback(final EventDetailChromeClient host, final WebChromeClient.FileChooserParams params)
    {
        this.host = host;
        this.params = params;
    }

    @Override
    public void onAllPermissionGranted()
    {

        // With capture enabled, a new image file is stored on the activity before capture starts,
        // so the activity can read that same file afterwards.
        if (params.isCaptureEnabled()) {
            EventDetailActivity activity = host.activity;
            activity.cameraImageFile = ImageCaptureHelper.createImageFile();
            ImageCaptureHelper.startCapture(activity, activity.cameraImageFile);
        } else {
            // A mode value of 1 shows the loading indicator; any other mode hides it.
            if (params.getMode() == 1) {
                host.activity.setLoadingVisible(true);
            } else {
                host.activity.setLoadingVisible(false);
            }
        }

    }

    @Override
    public void onPermissionDenied(final String[] deniedPermissions)
    {

        host.activity.cancelFileChooser();
    }
}
