/*
 * Shows one image banner, fetched by a banner key, and hides the view when there is no banner or
 * no image URL. The constructor inflates the layout, wires click and accessibility handlers, and
 * reads the key, corner radius and reload-on-attach flag from XML attributes through a method
 * invoked by reflection. Each instance method forwards a fixed code to dispatch, and refreshBanner
 * forwards one to dispatchStatic. Both pick a case by the remainder of that code modulo a divisor
 * derived from ModulusProvider, and the cases share state through the fields featureBanner,
 * bannerKey, listener and edgeRadius.
 */
package com.milevo.payapp.widget.common.banner.featurebanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.PaycoApplication;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.UserAgentProvider;
import app.ui.AccessibilityButtonDelegate;
import app.ui.BannerCallback2;
import app.ui.BannerClickListener13;
import app.ui.BannerPresenter;
import app.ui.CharCodec;
import app.ui.DebugFlags;
import app.DensityUtil;
import app.ui.FeatureBannerCloseListener;
import app.ui.FeatureBannerLoadCallback;
import app.ui.FeatureBannerLongClickListener;
import app.ui.ImageLoader2;
import app.ui.MaskProvider;
import app.ui.MaskedDecoder;
import app.ui.ModulusProvider;
import app.ui.OffsetProvider;
import com.milevo.payapp.R;
import app.ui.RequestHelper;
import app.ui.RequestParams3;
import app.ui.SaltProvider;
import app.ui.ShiftProvider;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TextDecoder;
import app.ui.XorProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 배너 기능을 제공하는 커스텀 뷰.
 */
public class FeatureBannerView extends FrameLayout {

	/**
	 * Set once in the static initializer below; its length is the number of characters the cursor
	 * yields there.
	 */
	public static final String DEFAULT_STRING;

	/* data */
	public FeatureBanner featureBanner;
	public String bannerKey;

	public BannerCallback2 listener;

	/**
	 * Corner radius in pixels, used only when the banner asks for round edges; the constructor
	 * replaces this 0 with the XML value or DensityUtil.roundPx(6.0F).
	 */
	public int edgeRadius = 0;
	/**
	 * Although initialised true, the constructor sets this to false unless the XML attribute says
	 * otherwise; it stays true only if an earlier attribute read throws.
	 */
	public boolean refreshWhenAttachWindow = true;

	/**
	 * The three listeners are bound to this view; the long-click and log-text ones are attached
	 * only in debug or dev builds.
	 */
	public final OnClickListener bannerClickListener = new BannerClickListener13(this);
	public final OnClickListener logTextClickListener = new FeatureBannerCloseListener(this);
	public final OnLongClickListener bannerLongClickListener = new FeatureBannerLongClickListener(this);

	public View contentView;
	public View bannerHolder;
	public RoundedImageView bannerImageView;
	public FrameLayout logScrollView;
	public TextView logTextView;

	static {
		// 난독화된 문자열 복원
		int seed = ~-196872354 & 0xbbc2537 | ~196879671 & 0xf443f75e;
		int salt = SaltProvider.get();
		// (a|b)&(~a|~b) equals a XOR b, so key is salt XOR seed cut to 16 bits.
		short key = (short) ((salt | seed) & (~salt | ~seed));
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.decode(c);
			int sum = key;
			int carry = key;
			// Adds without '+': XOR gives the partial sum and the shifted AND gives the carry,
			// repeated until no carry is left, which leaves sum = key + key.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// (s&i)+(s|i) equals s+i (for 5 and 2: 0+7=7), so each code point is lowered by twice
			// the key plus its position.
			codePoints[index] = codec.encode(code - ((sum & index) + (sum | index)));
			index++;
		}
		DEFAULT_STRING = new String(codePoints, 0, index);
	}

	public FeatureBannerView(Context context) throws Throwable {
		this(context, null);
	}

	public FeatureBannerView(Context context, AttributeSet attrs) throws Throwable {
		this(context, attrs, 0);
	}

	public FeatureBannerView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
		super(context, attrs, defStyleAttr);
		// inflate attaches the layout to this view; the lookups below must come next because the
		// listeners and attribute handling depend on these children.
		contentView = inflate(getContext(), R.layout.feature_banner_view, this);
		bannerHolder = contentView.findViewById(R.id.banner_holder);
		bannerImageView = (RoundedImageView) contentView.findViewById(R.id.banner_image_view);
		logScrollView = (FrameLayout) contentView.findViewById(R.id.log_scroll_view);
		logTextView = (TextView) contentView.findViewById(R.id.log_text_view);
		bannerHolder.setOnClickListener(bannerClickListener); // GONE에 대응하기 위해 배너뷰를 감싸는 FrameLayout으로 처리
		ViewCompat.setAccessibilityDelegate(bannerHolder, new AccessibilityButtonDelegate());
		if (DebugFlags.isDebug() || DebugFlags.isDev()) {
			bannerHolder.setOnLongClickListener(bannerLongClickListener);
			logTextView.setOnClickListener(logTextClickListener);
		}

		// 리플렉션으로 스타일 속성 조회 (난독화된 클래스/메서드 이름 복원)
		Context styledContext = getContext();
		int[] styleable = R.styleable.FeatureBannerView;
		int maskKey = MaskProvider.get();
		Class<?> contextClass = Class.forName(TextDecoder.decode("",
				(short) ((maskKey | 0xffff8b2f) & (~maskKey | ~-29905))));
		Class[] parameterTypes = new Class[2];
		int shiftKey = ShiftProvider.get();
		parameterTypes[0] = Class.forName(ShortKeyDecoder.decode("",
				(short) ((shiftKey | 0x4b2f) & (~shiftKey | ~19247))));
		// The method is looked up by this parameter list, whose second type is int[], and is then
		// called with attrs and the FeatureBannerView styleable array in that order.
		parameterTypes[1] = int[].class;
		Object[] arguments = {attrs, styleable};
		int baseKey = ShiftProvider.get();
		short base = (short) (~10969 & baseKey | ~baseKey & 0x2ad9);
		int maskKey2 = ShiftProvider.get();
		short mask = (short) ((maskKey2 | 0x39ed) & (~maskKey2 | ~14829));
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			// Each code point is the decoded value minus (base + position); the carry loop below
			// then adds mask to it.
			int value = codec.decode(c) - (base + index);
			int carry = mask;
			while (carry != 0) {
				int partial = value ^ carry;
				carry = (value & carry) << 1;
				value = partial;
			}
			codePoints[index] = codec.encode(value);
			index++;
		}
		Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
		Object result;
		try {
			// setAccessible lets invoke reach the method even if access checks would refuse it.
			method.setAccessible(true);
			result = method.invoke(styledContext, arguments);
		} catch (InvocationTargetException e) {
			// The wrapped cause is rethrown so callers see the real exception, which is why every
			// constructor declares Throwable.
			throw e.getCause();
		}
		TypedArray typedArray = (TypedArray) result;
		// Any exception during these reads is swallowed, and fields after the failing read keep
		// their initial values; finally recycles the array in every case.
		try {
			// A non-empty key here can start a banner load while the view is still being
			// constructed.
			setBannerKey(typedArray.getString(R.styleable.FeatureBannerView_bannerKey));
			this.edgeRadius = typedArray.getDimensionPixelSize(
                    R.styleable.FeatureBannerView_edgeRadius,
					DensityUtil.roundPx(6.0F));
            refreshWhenAttachWindow = typedArray.getBoolean(
                    R.styleable.FeatureBannerView_refreshWhenAttachWindow,
                    false);
		} catch (Exception ignore) {
		} finally {
			typedArray.recycle();
		}
	}

	public static void refreshBanner(FeatureBannerView featureBannerView) {
		dispatchStatic(97051, featureBannerView);
	}

	public static Object dispatchStatic(int code, Object... args) {
		// The divisor is 0x586c8949 XOR the provider value, so which case a code reaches depends
		// on what ModulusProvider returns.
		switch (code % (0x586c8949 ^ ModulusProvider.get())) {
			case 11:
				{
					FeatureBannerView featureBannerView = (FeatureBannerView) args[0];
					FeatureBanner featureBanner = featureBannerView.featureBanner;
					// With no banner, the view is GONE and the listener, if set, is told which key
					// was hidden.
					if (featureBanner == null) {
						featureBannerView.setVisibility(View.GONE);
						BannerCallback2 listener = featureBannerView.listener;
						if (listener != null) {
							listener.hideBanner(featureBannerView.bannerKey);
						}
					} else {
						// The holder accepts clicks only when the banner has a link URL.
						featureBannerView.bannerHolder.setEnabled(featureBanner.hasLinkUrl());
						// A banner without an image URL is hidden the same way as a missing
						// banner.
						if (StringUtils2.isEmpty(featureBannerView.featureBanner.mImageUrl)) {
							featureBannerView.setVisibility(View.GONE);
							BannerCallback2 listener = featureBannerView.listener;
							if (listener != null) {
								listener.hideBanner(featureBannerView.bannerKey);
							}
						} else {
							featureBannerView.setVisibility(View.VISIBLE);
							if (!StringUtils2.isEmpty(featureBannerView.featureBanner.mContentDescription)) {
								featureBannerView.bannerImageView.setContentDescription(featureBannerView.featureBanner.mContentDescription);
							}
							if (featureBannerView.featureBanner.isRoundEdgeYn()) {
								featureBannerView.bannerImageView.setCornerRadius(featureBannerView.edgeRadius);
							} else {
								// Square corners use radius roundPx(0.0F) rather than edgeRadius.
								featureBannerView.bannerImageView.setCornerRadius(DensityUtil.roundPx(0.0F));
							}

							// Height keeps the image aspect ratio at the view's width: a
							// 1080px-wide view and a 720x240 image give rate 1.5 and height 360. A
							// zero image width makes the float rate infinite or NaN, and the int
							// cast then gives Integer.MAX_VALUE or 0.
							final float scrollRate = (float) featureBannerView.getWidth() / (float) featureBannerView.featureBanner.mImageWidth;
							int bannerImageViewWidth = featureBannerView.bannerImageView.getWidth();
							int bannerImageViewHeight = (int) ((float) featureBannerView.featureBanner.mImageHeight * scrollRate);
							// The width comes from bannerImageView, not from this view, so the two
							// may differ when the image view has margins or padding.
							String bannerImageUrl = ImageLoader2.buildSizedUrlInt(featureBannerView.featureBanner.mImageUrl,
									bannerImageViewWidth, bannerImageViewHeight);

							// The image loads through the application instance, and
							// FeatureBannerLoadCallback receives the result for this view.
							ImageLoader2.getInstance().loadDrawableWithListener(PaycoApplication.instance, featureBannerView.bannerImageView,
									bannerImageUrl, new FeatureBannerLoadCallback(featureBannerView));
						}
					}
					return null;
				}
			default:
				return null;
		}
	}

	/**
	 * Instance counterpart of dispatchStatic: the getter cases return a field, every other case
	 * returns null through result.
	 */
	private Object dispatch(int code, Object... args) {
		Object result = null;
		switch (code % (0x586c8949 ^ ModulusProvider.get())) {
			case 1:
				result = featureBanner;
				break;
			case 2:
				result = listener;
				break;
			case 3:
				loadBanner(bannerKey);
				break;
			case 4:
				{
					String newBannerKey = (String) args[0];
					// Empty keys and repeats of the current key are ignored, so setting the same
					// key twice loads only once.
					if (!StringUtils2.isEmpty(newBannerKey) && !newBannerKey.equals(bannerKey)) {
						bannerKey = newBannerKey;
						loadBanner(newBannerKey);
					}
					break;
				}
			case 5:
				{
					FeatureBanner newFeatureBanner = (FeatureBanner) args[0];
					// A null banner leaves the current banner and its display unchanged.
					if (newFeatureBanner == null) {
						break;
					}
					featureBanner = newFeatureBanner;
					// The view is redrawn only after the new banner is stored, since refreshBanner
					// reads the field.
					refreshBanner(this);
					break;
				}
			case 6:
				listener = (BannerCallback2) args[0];
				break;
			case 12:
				{
					String requestBannerKey = (String) args[0];
					// Four entries are built below: the first holds the requested key and the
					// second holds the app version name.
					Map<String, String> params = new HashMap<>();

					// 요청 파라미터 키/값 복원
					int firstKeySeed = OffsetProvider.get();
					short firstBase = (short) ((firstKeySeed | 0x17d) & (~firstKeySeed | ~381));
					int firstStepSeed = OffsetProvider.get();
					short firstStep = (short) (~22490 & firstStepSeed | ~firstStepSeed & 0x57da);
					int[] firstCodes = new int["".length()];
					StringCursor firstCursor = new StringCursor("");
					int firstLength = 0;
					while (firstCursor.hasNext()) {
						int c = firstCursor.next();
						CharCodec codec = CharCodec.of(c);
						int value = codec.decode(c);
						int product = firstLength * firstStep;
						// mixed starts as firstBase XOR (position * step); the loop then adds the
						// decoded value using the carry technique.
						int mixed = ~firstBase & product | ~product & firstBase;
						while (value != 0) {
							int partial = mixed ^ value;
							value = (mixed & value) << 1;
							mixed = partial;
						}
						firstCodes[firstLength] = codec.encode(mixed);
						firstLength++;
					}
					params.put(new String(firstCodes, 0, firstLength), requestBannerKey);

					String versionName = String.valueOf(UserAgentProvider.getVersionName());
					int secondBaseSeed = XorProvider.get();
					short secondBase = (short) (~21798 & secondBaseSeed | ~secondBaseSeed & 0x5526);
					int secondStepSeed = XorProvider.get();
					short secondStep = (short) (~18992 & secondStepSeed | ~secondStepSeed & 0x4a30);
					int[] secondCodes = new int["".length()];
					StringCursor secondCursor = new StringCursor("");
					int secondLength = 0;
					while (secondCursor.hasNext()) {
						int c = secondCursor.next();
						CharCodec codec = CharCodec.of(c);
						int value = codec.decode(c);
						// The table is reused cyclically, so position 0, length, 2*length and so
						// on read the same entry.
						short tableValue = ShortTable.values[secondLength % ShortTable.values.length];
						int product = secondLength * secondStep;
						int offset = (product & secondBase) + (product | secondBase);
						// Each value is lowered by (position*step + base) XOR the table entry,
						// using (p&b)+(p|b) = p+b.
						secondCodes[secondLength] = codec.encode(value - (~offset & tableValue | ~tableValue & offset));
						secondLength++;
					}
					params.put(new String(secondCodes, 0, secondLength), versionName);

					int thirdKeySeed = SaltProvider.get();
					int thirdKeySeed2 = SaltProvider.get();
					String thirdKey = ShortKeyDecoder.decodeWithSalt("", (short) (~-9310 & thirdKeySeed | ~thirdKeySeed & ~0x245d),
							(short) ((thirdKeySeed2 | 0xffffa294) & (~thirdKeySeed2 | ~-23916)));
					int thirdBaseSeed = ShiftProvider.get();
					short thirdBase = (short) (~10382 & thirdBaseSeed | ~thirdBaseSeed & 0x288e);
					int[] thirdCodes = new int["".length()];
					StringCursor thirdCursor = new StringCursor("");
					int thirdLength = 0;
					while (thirdCursor.hasNext()) {
						int c = thirdCursor.next();
						CharCodec codec = CharCodec.of(c);
						thirdCodes[thirdLength] = codec.encode(codec.decode(c) - ((thirdBase | thirdLength) & (~thirdBase | ~thirdLength)));
						// (x&1)+(x|1) equals x+1, so this is a plain increment of the position.
						thirdLength = (thirdLength & 1) + (thirdLength | 1);
					}
					params.put(thirdKey, new String(thirdCodes, 0, thirdLength));

					short fourthBase = (short) (XorProvider.get() ^ 0x4929);
					short fourthStep = (short) (XorProvider.get() ^ 0x1321);
					int[] fourthCodes = new int["".length()];
					StringCursor fourthCursor = new StringCursor("");
					int fourthLength = 0;
					while (fourthCursor.hasNext()) {
						int c = fourthCursor.next();
						CharCodec codec = CharCodec.of(c);
						int shifted = fourthBase + fourthLength + codec.decode(c);
						// Each code point becomes decoded + base + position + step, again through
						// the (a&b)+(a|b) sum.
						fourthCodes[fourthLength] = codec.encode((shifted & fourthStep) + (shifted | fourthStep));
						fourthLength = (fourthLength & 1) + (fourthLength | 1);
					}
					String fourthKey = new String(fourthCodes, 0, fourthLength);
					int fourthValueSeed = ModulusProvider.get();
					params.put(fourthKey, MaskedDecoder.decode("", (short) ((fourthValueSeed | 0xffffcbf6) & (~fourthValueSeed | ~-13322))));

					// The request carries the key and a new RequestParams3; BannerPresenter
					// receives the response bound to this view.
					RequestHelper.requestInfo(getContext(), requestBannerKey, new RequestParams3(), new BannerPresenter(this));
					break;
				}
			case 13:
				// The superclass must run first; the reload is skipped in the layout editor,
				// without a key, or when reload-on-attach is off.
				super.onAttachedToWindow();
				if (isInEditMode() || StringUtils2.isEmpty(bannerKey) || !refreshWhenAttachWindow) {
					break;
				}
				loadBanner(bannerKey);
				break;
			// Codes that reach no case return null and do nothing.
			default:
				return null;
		}
		return result;
	}

	/**
	 * 현재 설정된 배너값으로 배너 설정.
	 */
	private void loadBanner(String bannerKey) {
		// Like the other methods below, it passes a fixed code whose case is chosen by the
		// remainder in dispatch.
		dispatch(982542, bannerKey);
	}

	public FeatureBanner getFeatureBanner() {
		return (FeatureBanner) dispatch(109171);
	}

	@Override
	public void onAttachedToWindow() {
		dispatch(218353);
	}

	public void refresh() {
		dispatch(121303);
	}

	public BannerCallback2 getOnFeatureBannerViewListener() {
		return (BannerCallback2) dispatch(1006792);
	}

	public void setBannerKey(String bannerKey) {
		dispatch(36394, bannerKey);
	}

	public void setFeatureBanner(FeatureBanner featureBanner) {
		dispatch(84915, featureBanner);
	}

	public void setOnFeatureBannerViewListener(BannerCallback2 listener) {
		dispatch(691416, listener);
	}

	/**
	 * Exposes dispatch to outside callers; args goes in as the varargs array itself, so args[0] is
	 * the caller's first argument.
	 */
	public Object invokeMethod(int code, Object... args) {
		return dispatch(code, args);
	}
}
