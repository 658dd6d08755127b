/*
 * Image load listener that shows the account view's data image when loading succeeds and hides it
 * when loading fails.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.RegisterAccountView;

public class RegisterAccountViewCallback extends GlideRequestListenerBase {

    public final RegisterAccountView view;

    /**
     * @param view RegisterAccountView
     */
    public RegisterAccountViewCallback(RegisterAccountView view) {
        this.view = view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(Exception e) {
        // INVISIBLE keeps the image's layout space, so the surrounding views do not move after a
        // failure.
        view.dataImage.setVisibility(View.INVISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(Object resource) {
        view.dataImage.setVisibility(View.VISIBLE);
    }
}
