/*
 * Shows or hides a notification item's content image based on how an image load ends: a ready
 * resource makes the view visible and a failure hides it. Keys whose remainder matches neither
 * case go on to the base class's dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class LoadCallback extends GlideRequestListenerBase {
    public final NotificationViewHolder owner;

    public LoadCallback(NotificationViewHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onLoadFailed(Exception e) {
        handleLoadEvent(715671, e);
    }

    @Override
    public void onResourceReady(Object resource) {
        handleLoadEvent(994662, resource);
    }

    @Override
    public Object dispatch(int key, Object... as) {
        return handleLoadEvent(key, as);
    }

    private Object handleLoadEvent(int key, Object... as) {
        // The remainder is computed once and reused, so the default branch forwards the reduced
        // value and not the original key.
        int caseKey = key % (0x586c8949 ^ SmartMemory.startTask());
        switch (caseKey) {
            case 2:
                // onResourceReady
                Drawable resource = (Drawable) as[0];
                ViewVisibility.setVisible(owner.contentImageView, true);
                break;
            case 1:
                // onLoadFailed
                Exception exception = (Exception) as[0];
                ViewVisibility.setVisible(owner.contentImageView, false);
                break;
            default:
                return super.dispatch(caseKey, as);
        }

        return null;
    }
}
