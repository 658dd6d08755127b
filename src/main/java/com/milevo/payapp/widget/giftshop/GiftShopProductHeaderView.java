/*
 * Shows a gift shop product header inside a LinearLayout: product image, brand name, display name,
 * a usable-date line and an optional state tag image. The constructor picks the layout from the
 * view_layout attribute, falling back to gift_shop_product_header_view. It then inflates that
 * layout into this view and caches the child views. Each setter stores its value and calls
 * refreshUi, as does onAttachedToWindow, so the views follow the latest state; nothing is filled
 * in until a product detail is set. dispatch gives id-based access to the same getters, setters
 * and refresh steps.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;

import app.AppResources5;
import app.ui.CertificateUtil;
import app.ui.ErrorLogger;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopProductHeaderView extends LinearLayout {
	public static final String DECODED_TEXT;
	
	public int layoutResId;
	public View rootView;
	public ImageView productImageView;
	public TextView brandNameTextView;
	public TextView productNameTextView;
	public ImageView ticketStateTagImageView;
	public TextView usableDateTextView;
	public boolean translucentMode;	
	public GiftShopProductDetail productDetail;
	public String usableDate;

	static {
		// Fills DECODED_TEXT once per class load. Each code read from the cursor is mapped through
		// its own ShiftStrategy, shifted by a mask, and encoded back. The mask mixes a ShortTable
		// entry, cycled by position, with base and position times step.
		int first = PcgRandom.seed() ^ 0x82f26e23;
		int second = SeedGenerator.seed() ^ 0xa740aada;
		short base = (short) (MersenneRandom.seed() ^ first);
		short step = (short) (MersenneRandom.seed() ^ second);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int code = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int decoded = strategy.decode(code);
			short tableValue = ShortTable.values[index % ShortTable.values.length];
			int mask = tableValue ^ (base + base + index * step);
			codes[index] = strategy.encode(mask + decoded);
			index++;
		}
		DECODED_TEXT = new String(codes, 0, index);
	}

	public GiftShopProductHeaderView(Context context) throws Throwable {
		this(context, null);
	}

	public GiftShopProductHeaderView(Context context, AttributeSet attrs) throws Throwable {
		this(context, attrs, 0);
	}

	public GiftShopProductHeaderView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
		super(context, attrs, defStyle);
		// Default layout, kept when reading the attribute below fails.
		layoutResId = AppResources5.layout.gift_shop_product_header_view;
		Context ctx = getContext();
		int[] styleable = AppResources5.styleable.GiftShopProductHeaderView;
		// The class and method looked up here are called on the context with the attribute set and
		// the styleable array, and their result is used as the TypedArray read below.
		Class<?> contextClass = Class.forName(CertificateUtil.decode("", (short) (KeyTable.seed() ^ 0xf9e)));
		// Resolve the attribute set type by name
		short base = (short) ~(MersenneRandom.seed() ^ 0x73e2);
		short offset = (short) (MersenneRandom.seed() ^ 0xffffc390);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int code = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			codes[index] = strategy.encode(base + index + strategy.decode(code) + offset);
			index++;
		}
		Class<?>[] parameterTypes = { Class.forName(new String(codes, 0, index)), int[].class };
		Method method = contextClass.getMethod(PayloadParser.decode("", (short) (MersenneRandom.seed() ^ 0xffffe983)),
				parameterTypes);
		Object result;
		try {
			method.setAccessible(true);
			result = method.invoke(ctx, new Object[] { attrs, styleable });
		} catch (InvocationTargetException e) {
			// Unwraps the reflective wrapper so the callee's own exception propagates, which is
			// why every constructor declares Throwable.
			throw e.getCause();
		}
		TypedArray ta = (TypedArray) result;
		try {
			// If this read throws, the exception is logged under a built tag and the default
			// layout set above stays in use.
			layoutResId = ta.getResourceId(AppResources5.styleable.GiftShopProductHeaderView_view_layout,
					AppResources5.layout.gift_shop_product_header_view);
		} catch (Exception e) {
			short tagBase = (short) (KeyTable.seed() ^ 0x1abe);
			short tagOffset = (short) (KeyTable.seed() ^ 0x4053);
			int[] tagCodes = new int["".length()];
			StringCursor tagCursor = new StringCursor("");
			int tagIndex = 0;
			while (tagCursor.hasNext()) {
				int code = tagCursor.next();
				ShiftStrategy strategy = ShiftStrategy.forCode(code);
				tagCodes[tagIndex] = strategy.encode(tagBase + tagIndex + strategy.decode(code) - tagOffset);
				tagIndex++;
			}
			ErrorLogger.printTrace(new String(tagCodes, 0, tagIndex), e.getMessage());
		} finally {
			// Recycled in every outcome, since the array is not read after this point.
			ta.recycle();
		}
		// With a non-null root, inflate attaches the layout to this view and returns this view, so
		// rootView is this. A lookup below yields null if the chosen layout lacks that id, which
		// refreshUi checks for.
		rootView = inflate(getContext(), layoutResId, this);
		productImageView = (ImageView) rootView.findViewById(AppResources5.id.product_image_view);
		brandNameTextView = (TextView) rootView.findViewById(AppResources5.id.brand_name_text_view);
		productNameTextView = (TextView) rootView.findViewById(AppResources5.id.product_name_text_view);
		ticketStateTagImageView = (ImageView) rootView.findViewById(AppResources5.id.ticket_state_tag_image_view);
		usableDateTextView = (TextView) rootView.findViewById(AppResources5.id.usable_date_text_view);
		
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		refreshUi();
	}

	/**
	 * Returns without change while any needed view or the product detail is missing. The
	 * usable-date line is shown only when the product has a purchase limit. Its text is replaced
	 * only for a non-empty usableDate, so an earlier text otherwise stays.
	 */
	private void refreshUi() {
		if (rootView == null || productImageView == null || brandNameTextView == null || productNameTextView == null
				|| usableDateTextView == null || productDetail == null) {
			return;
		}
		ImageLoader2.getInstance().loadImage(PaycoApplication.instance, productImageView,
				productDetail.getProductImgUrl());

		brandNameTextView.setText(productDetail.mBrandName);
		productNameTextView.setText(StringUtils2.sanitize(productDetail.getDisplayName()));
		
		ViewVisibility.setVisibilityByFlag(usableDateTextView, productDetail.hasLimitPurchaseCount());
		
		if(!TextUtils.isEmpty(usableDate)){
			usableDateTextView.setText(StringUtils2.sanitize(usableDate));
		}
		
		// Any id of zero or below, including the default -1, hides the tag.
		if(ticketStateTagResId <= 0){
			ticketStateTagImageView.setVisibility(View.GONE);			
		}else{
			ticketStateTagImageView.setVisibility(View.VISIBLE);
			ticketStateTagImageView.setImageResource(ticketStateTagResId);
		}

		// Translucent mode dims the four content views to half opacity; the tag image keeps its
		// alpha.
		if (translucentMode)
		{
			productImageView.setAlpha(0.5f);
			brandNameTextView.setAlpha(0.5f);
			productNameTextView.setAlpha(0.5f);
			usableDateTextView.setAlpha(0.5f);
		}
		else
		{
			productImageView.setAlpha(1.0f);
			brandNameTextView.setAlpha(1.0f);
			productNameTextView.setAlpha(1.0f);
			usableDateTextView.setAlpha(1.0f);
		}

	}

	public void setProductDetail(GiftShopProductDetail productDetail) {
		this.productDetail = productDetail;
		refreshUi();
	}

	public void setTicketStateTagResId(int ticketStateTagResId) {
		this.ticketStateTagResId = ticketStateTagResId;
		refreshUi();
	}

	public void setTranslucentMode(boolean translucentMode)
	{
		this.translucentMode = translucentMode;
		refreshUi();
	}
	
	public int getTicketStateTagResId() {
		return ticketStateTagResId;
	}
	
	/**
	 * -1 means no tag. This initializer runs right after the super constructor and before the
	 * constructor body.
	 */
	public int ticketStateTagResId = -1;

	public String getUsableDate() {
		return usableDate;
	}

	public void setUsableDate(String usableDate) {
		this.usableDate = usableDate;
		refreshUi();
	}

	// Runs the operation selected by id
	public Object dispatch(int id, Object... args) {
		// The id is reduced modulo a value derived from MersenneRandom.seed(), and the remainder
		// picks the case; a negative id gives a negative remainder and falls to default. Cases 1
		// and 2 return values and all others return null. Setter cases need args[0] of the
		// matching type, or the cast or unboxing throws.
		switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
			case 1:
				return ticketStateTagResId;
			case 2:
				return usableDate;
			case 3:
				setProductDetail((GiftShopProductDetail) args[0]);
				break;
			case 4:
				setTicketStateTagResId((Integer) args[0]);
				break;
			case 5:
				setTranslucentMode((Boolean) args[0]);
				break;
			case 6:
				setUsableDate((String) args[0]);
				break;
			case 11:
				refreshUi();
				break;
			case 12:
				// Same steps as the onAttachedToWindow override.
				super.onAttachedToWindow();
				refreshUi();
				break;
			default:
				break;
		}
		return null;
	}
}
