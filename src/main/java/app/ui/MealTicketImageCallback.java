package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreMealTicketView;

/**
 * Image callback of the meal ticket card: once the service logo is loaded, the title is narrowed to leave room for it.
 */
public class MealTicketImageCallback extends AbstractImageRequestListener {
    public final PaycoMainMoreMealTicketView view;

    public MealTicketImageCallback(PaycoMainMoreMealTicketView view) {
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
        PaycoMainMoreMealTicketView.updateTitleWidth(this.view, bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        // Load errors are ignored.
    }
}
