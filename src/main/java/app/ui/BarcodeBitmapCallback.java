/*
 * Receives a rendered barcode bitmap, places it in a gift shop payment view's image, and then asks
 * the view's payment listener to show loading.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.graphics.Bitmap;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopBarcodePaymentView;

public class BarcodeBitmapCallback implements BitmapCallback {

	public final GiftShopBarcodePaymentView view;

	public BarcodeBitmapCallback(GiftShopBarcodePaymentView giftShopBarcodePaymentView) {
		this.view = giftShopBarcodePaymentView;
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 2354:
				Bitmap bitmap = (Bitmap) params[0];
				// The image view and the listener are both optional. A missing image view also
				// skips the listener call, and every path, including unmatched codes, returns
				// null.
				if (this.view.barcodeImage != null) {
					this.view.barcodeImage.setImageBitmap(bitmap);
					if (this.view.paymentListener != null) {
						this.view.paymentListener.setLoading(true);
						break;
					}
				}
				break;
		}
		return null;
	}

	@Override
	public void onBitmap(Bitmap bitmap) {

		// The bitmap is passed on as the only parameter, read back as params[0].
		handle(730154, bitmap);

	}

	@Override
	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
