/*
 * Image request listener that toggles the owner's content image view. One branch hides the view
 * for a failure's Exception, and the other shows it for a loaded Drawable. Other codes go to the
 * base listener through handle().
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class ResultCallbackAdapter5 extends GlideRequestListenerBase {
    public final NotificationViewHolder3 owner;

    public ResultCallbackAdapter5(NotificationViewHolder3 owner) {
        this.owner = owner;
    }

    private Object handle(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                Exception e = (Exception) args[0];
                // The exception is not inspected; any failure simply hides the view.
                ViewVisibility.setVisible(this.owner.contentImageView, false);
                break;
            case 2:
                Drawable drawable = (Drawable) args[0];
                ViewVisibility.setVisible(this.owner.contentImageView, true);
                break;
            default:
                // Codes not handled here reach the base listener's dispatch with the reduced code.
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void onFailure(Exception e) {
        handle(849101, e);
    }

    @Override
    public void onSuccess(Object resource) {
        handle(133432, resource);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
