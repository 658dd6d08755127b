package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.milevo.payapp.menu.payment.view.WithdrawView;

/**
 * Background image of the withdraw account card: the loaded bitmap is shown under the card; when it cannot be
 * loaded the colour layer and its divider stay as the card background.
 */
public class WithdrawBitmapCallback extends AbstractImageRequestListener {

    public final WithdrawView view;

    public WithdrawBitmapCallback(WithdrawView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result) {
        view.bottomBgImage.setImageBitmap((Bitmap) result);
        view.bottomBgImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Exception e) {
        view.layerColor.setVisibility(View.VISIBLE);
        view.verticalView.setVisibility(View.VISIBLE);
    }
}
