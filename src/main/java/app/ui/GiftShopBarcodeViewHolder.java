/*
 * Holds the views of one gift-shop use-history row: a brand image, a barcode image and the barcode
 * number. To build a barcode, it reads width and height pixel sizes from dimension resources
 * reached through the adapter's context by reflection. It packs them with the code into a
 * PositionedLabel and runs BarcodeGenerateAsyncTask with a BarcodeResultListener for this holder.
 * The product info sits in a public field and is read back through getProductInfo via the same
 * switch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryProductInfo;
import com.milevo.payapp.util.BarcodeGenerateAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopBarcodeViewHolder extends BaseViewHolder4 {

	/**
	 * The adapter is kept so the holder can reach its context when it needs resources.
	 */
	public final GiftShopUseHistoryAdapter parentHolder;
	public ImageView brandImageView;
	public ImageView barcodeImageView;
	public TextView barcodeNumberTextView;
	public GiftShopUseHistoryProductInfo productInfo;

	public GiftShopBarcodeViewHolder(GiftShopUseHistoryAdapter adapter, View view) {
		super(adapter, view);
		this.parentHolder = adapter;
		this.brandImageView = (ImageView) view.findViewById(ResourceIds6.id.brand_bi_image_view);
		this.barcodeImageView = (ImageView) view.findViewById(ResourceIds6.id.barcode_image_view);
		this.barcodeNumberTextView = (TextView) view.findViewById(ResourceIds6.id.barcode_number_text_view);

	}

	private void generateBarcode(String code) throws Throwable {
		handleCall(1067486, code);
	}

	private Object handleCall(int index, Object... args) throws Throwable {
		GiftShopUseHistoryProductInfo info = null;
		switch (index % (0x586c8949 ^ DispatchSeed.get())) {
			case 43:
				info = this.productInfo;
				break;
			case 46:
				{
					String code = (String) args[0];
					Context context = this.parentHolder.context;
					// A class and a no-argument method are looked up by decoded names. The
					// method's return value is cast to Resources, so it must return one.
					Class<?> clazz = Class.forName(ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x5396)));
					Class[] paramTypes = new Class[0];
					Object[] paramObjs = new Object[0];
					Method method = clazz.getMethod(ByteUtils2.decodeWithShift("", (short) (PrimarySeed.get() ^ 0x2994)), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(context, paramObjs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					int width = ((Resources) resources).getDimensionPixelSize(ResourceIds6.dimen.gift_shop_barcode_width);

					// The height lookup repeats the width lookup with separately decoded names and
					// its own read of the context.
					Context heightContext = this.parentHolder.context;
					short shift = (short) (PrimarySeed.get() ^ 0x2076);
					int seed = PrimarySeed.get();
					Class<?> heightClazz = Class.forName(AppUtils3.decodeWithOffset("", shift, (short) (~206 & seed | ~seed & 0xce)));
					Class[] heightParamTypes = new Class[0];
					Object[] heightParamObjs = new Object[0];
					int firstSeed = TertiarySeed.get();
					int secondSeed = TertiarySeed.get();
					Method heightMethod = heightClazz.getMethod(StringDecoder2.decodeWithKeyA("", (short) (~-22355 & firstSeed | ~firstSeed & ~0x5752), (short) (~-28522 & secondSeed | ~secondSeed & ~0x6f69)), heightParamTypes);
					Object heightResources;
					try {
						heightMethod.setAccessible(true);
						heightResources = heightMethod.invoke(heightContext, heightParamObjs);
					} catch (InvocationTargetException e2) {
						throw e2.getCause();
					}
					int height = ((Resources) heightResources).getDimensionPixelSize(ResourceIds6.dimen.gift_shop_barcode_height);

					// Width and height are pixel sizes from getDimensionPixelSize, paired here
					// with the code to be drawn.
					PositionedLabel paramMap = new PositionedLabel(width, height, code);
					BarcodeGenerateAsyncTask barcodeGenerateAsyncTask = new BarcodeGenerateAsyncTask();
					barcodeGenerateAsyncTask.listener = new BarcodeResultListener(this);

					// The task runs asynchronously and its result goes to the listener, not to
					// this method, which returns null for this case.
					barcodeGenerateAsyncTask.execute(new PositionedLabel[]{paramMap});
					break;
				}
			default:
				return null;
		}
		return info;
	}

	public GiftShopUseHistoryProductInfo getProductInfo() throws Throwable {
		return (GiftShopUseHistoryProductInfo) handleCall(618673);
	}

	public Object dispatch(int index, Object... args) throws Throwable {
		return handleCall(index, args);
	}
}
