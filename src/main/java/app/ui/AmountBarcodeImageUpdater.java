/*
 * Receives a bitmap through BitmapCallback and shows it in the barcode image of a
 * GiftShopAmountBarcodePaymentView, then reports the outcome to the view's payment listener.
 * onBitmap and dispatch both enter applyBitmap, which acts only when the selector, reduced modulo
 * a value built from MersenneRandom.nextInt(), equals 2354.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.graphics.Bitmap;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopAmountBarcodePaymentView;

public class AmountBarcodeImageUpdater implements BitmapCallback {
    public final GiftShopAmountBarcodePaymentView view;

    
    public AmountBarcodeImageUpdater(GiftShopAmountBarcodePaymentView view) {
        this.view = view;
    }

    
    private Object applyBitmap(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2354:
                Bitmap bitmap = (Bitmap) args[0];

                // If the image view or the bitmap is null, nothing is drawn and the listener gets
                // setLoading(false); otherwise the bitmap is set first and the listener then gets
                // setLoading(true).
                if ((view.barcodeImage == null) || (bitmap == null)) {
                    if (view.paymentListener != null) {
                        view.paymentListener.setLoading(false);
                    }
                } else {
                    view.barcodeImage.setImageBitmap(bitmap);
                    if (view.paymentListener != null) {
                        view.paymentListener.setLoading(true);
                    }
                }
                return null;
        }
        return null;
    }


    @Override
    public void onBitmap(Bitmap bitmap) {
        applyBitmap(184304, bitmap);
    }

    @Override
    public Object dispatch(int clarity, Object... args) {
        return applyBitmap(clarity, args);
    }
}
