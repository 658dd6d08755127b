package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreWelfarePointView;

/**
 * Image callback of the welfare point card: once the service logo is loaded, the title is narrowed to leave room for it.
 */
public class WelfarePointImageCallback extends AbstractImageRequestListener {
    public final PaycoMainMoreWelfarePointView view;

    public WelfarePointImageCallback(PaycoMainMoreWelfarePointView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result) {
        Bitmap bitmap = null;
        if (result instanceof Bitmap) {
            bitmap = (Bitmap) result;
        } else if (result instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) result).getBitmap();
        }
        PaycoMainMoreWelfarePointView.updateTitleWidth(this.view, bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        // Load errors are ignored.
    }
}
