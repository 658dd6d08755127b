/*
 * Reports to the bottom popup's listener whether its image loaded. onFailure and onSuccess pass
 * into the dispatch switch. A failure, or a success with a null Drawable, calls
 * setImageLoaded(false), and a non-null Drawable calls setImageLoaded(true). Nothing is reported
 * when the listener is null.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;

public class PopupImageLoadListener extends GlideRequestListenerBase {
    public final PaycoMainBottomPopupView popupView;

    public PopupImageLoadListener(PaycoMainBottomPopupView popupView) {
        super();
        this.popupView = popupView;
    }

    private Object dispatchLoad(int caseId, Object... args) {
        // For unmatched cases, this remainder is handed to the superclass instead of the original
        // case id.
        int resolvedId = caseId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (resolvedId) {
            case 1:
                {
                    Exception e = (Exception) args[0];
                    if (popupView.listener != null) {
                        popupView.listener.setImageLoaded(false);
                    }
                    break;
                }
            case 2:
                if ((Drawable) (Object) args[0] == null) {
                    if (popupView.listener != null) {
                        popupView.listener.setImageLoaded(false);
                    }
                    break;
                }
                if (popupView.listener != null) {
                    popupView.listener.setImageLoaded(true);
                }
                break;
            default:
                return super.dispatch(resolvedId, args);
        }
        return null;
    }

    @Override
    public void onFailure(Exception e) {
        dispatchLoad(582241, e);
    }

    @Override
    public void onSuccess(Object resource) {
        dispatchLoad(1164482, resource);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchLoad(caseId, args);
    }
}
