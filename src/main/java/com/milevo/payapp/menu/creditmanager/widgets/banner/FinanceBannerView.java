/*
 * Shows one finance banner as a clickable image. Every constructor builds a
 * FinanceBannerClickListener bound to this view before calling init, which passes a fixed code to
 * dispatch. Dispatch's layout branch inflates the banner item, finds the holder and image views,
 * and attaches that listener to the holder. The banner model and listener live in fields. The
 * setter and attach branches call refreshImage, which loads the banner's image only when the
 * layout, image view and banner are all present.
 */
package com.milevo.payapp.menu.creditmanager.widgets.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.milevo.payapp.model.common.banner.FinanceBanner;
import com.milevo.payapp.widget.common.image.ScaledImageView;

import app.ui.FinanceBannerClickListener;
import app.ui.FinanceBannerListener;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class FinanceBannerView extends FrameLayout
{
	public static final String viewKey;
	
	public FinanceBanner banner;
	
	public FinanceBannerListener bannerListener;
	
	public ScaledImageView imageView;
	
	public View itemRootView;
	
	public View holderView;
	
	public OnClickListener clickListener;
	
	public FinanceBannerView(Context context) {
		super(context);
		// The listener is created before init because dispatch's layout branch attaches
		// clickListener to the holder.
		this.clickListener = new FinanceBannerClickListener(this);
		init();
	}
	
	public FinanceBannerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public FinanceBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.clickListener = new FinanceBannerClickListener(this);
		init();
	}
	
	public FinanceBannerView(Context context, FinanceBanner banner) {
		super(context);
		this.clickListener = new FinanceBannerClickListener(this);

		// Set before init, so a later refreshImage call finds the banner without setBanner.
		this.banner = banner;
		init();
	}
	
	public static Object dispatchStatic(int code, Object ... args) {
		// Returns null whatever the branch, and the image load is its only effect.
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 10:
				FinanceBannerView instance = (FinanceBannerView)args[0];
				// All three must be present, so calling this before inflation or with no banner
				// does nothing.
				if ((instance.itemRootView != null) && (instance.imageView != null) && (instance.banner != null)) {
					// The image source is the banner's getTitle4 value, loaded through the shared
					// ImageLoader2 instance.
					ImageLoader2.getInstance().loadWithAppContext(instance.imageView, instance.banner.getTitle4());
				}
				break;
		}

		return null;
	}
	
	private void init() {
		dispatch(109181);
	}
	
	public static void refreshImage(FinanceBannerView instance) {
		dispatchStatic(10, instance);
	}

	// Runs the operation selected by the given code
	private Object dispatch(int code, Object ... args) {
		Object result;

		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				result = this.banner;
				break;

			case 2:
				result = this.bannerListener;
				break;

			case 3:
				// A null banner here leaves the current image unchanged, because refreshImage then
				// skips the load.
				this.banner = ((FinanceBanner)args[0]);
				refreshImage(this);
				result = null;
				break;

			case 4:
				this.bannerListener = ((FinanceBannerListener)args[0]);
				result = null;
				break;

			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			default:
				result = null;
				break;

			case 11:
				// Inflating with this as root attaches the item layout to this FrameLayout, so the
				// lookups below search inside it.
				this.itemRootView = inflate(getContext(), ResourceIds6.layout.payco_swipe_banner_item_view, this);
				this.holderView = this.itemRootView.findViewById(ResourceIds6.id.banner_holder);
				this.imageView = ((ScaledImageView)this.itemRootView.findViewById(ResourceIds6.id.banner_image_view));
				this.holderView.setOnClickListener(this.clickListener);
				result = null;
				break;

			case 12:
				// Runs the framework attach hook first and then reloads the image, so a banner set
				// before attachment shows once attached.
				super.onAttachedToWindow();
				refreshImage(this);
				result = null;
				break;
		}

		return result;
	}

	// Builds the key string from the encoded source characters
	static {
		int randomValue = MersenneRandom.nextInt();
		int firstMask = ~-1483529612 & randomValue | ~randomValue & 0xa7932274;
		int pcgValue = PcgRandom.nextInt();
		int secondMask = (0x70d9223 | 0xe7dff048) & (~118329891 | ~-404754360);
		// The and/or/not combinations here and for base and step are XOR, and base and step are
		// each cut to a short.
		int mixed = ~secondMask & pcgValue | ~pcgValue & secondMask;
		int seed = SeedProviderT.getSeed();
		short base = (short) (~firstMask & seed | ~seed & firstMask);
		int nextSeed = SeedProviderT.getSeed();
		short step = (short) ((nextSeed | mixed) & (~nextSeed | ~mixed));
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int code = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forChar(code);
			int value = strategy.decode(code);
			short tableKey = ShortTable.values[index % ShortTable.values.length];
			int sum = base;
			int carry = base;
			// Adds carry into sum with XOR and a shifted AND until no carry remains, which is
			// plain int addition. Here it doubles base: for base 3, 3,3 gives 0,6, which gives
			// 6,0, so the result is 6.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int addend = index * step;
			// Uses the same carry loop to add index * step, making each character's offset 2*base
			// + index*step.
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			// Each decoded character value is shifted by its ShortTable entry XOR the offset and
			// then re-encoded by the same strategy. The table index wraps by the modulo.
			codes[index] = strategy.encode((tableKey ^ sum) + value);
			int increment = 1;
			// Increments index by one with the carry loop. At the end, index is the count of
			// characters written and the length passed to the String.
			while (increment != 0) {
				int partial = index ^ increment;
				increment = (index & increment) << 1;
				index = partial;
			}
		}
		viewKey = new String(codes, 0, index);
	}
	
	public FinanceBannerListener getBannerListener() {
		// The result is cast, so the branch this code reaches must return a FinanceBannerListener
		// or null.
		return (FinanceBannerListener)dispatch(60652);
	}
	
	public FinanceBanner getBanner() {
		return (FinanceBanner)dispatch(994661);
	}
	
	@Override
	public void onAttachedToWindow() {
		dispatch(1018932);
	}
	
	public void setBanner(FinanceBanner banner) {
		dispatch(1200873, banner);
	}
	
	public void setFinanceBannerViewListener(FinanceBannerListener listener) {
		dispatch(460944, listener);
	}

	public Object invoke(int code, Object... args)
	{
		return dispatch(code, args);
	}
}
