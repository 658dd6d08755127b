/*
 * Shows the result screen after an offline payment: it reads an OfflinePaymentInfo and a
 * destination from the launching Intent, fills labelled rows with the payment details, and
 * animates the screen in and out. Almost every entry point (onCreate, onStart, finish and the row
 * setters) forwards a numeric code and its arguments to dispatch, and the static helpers forward
 * to dispatchStatic. Each of these reduces the code modulo a value derived from SecretKeys.get()
 * and runs the matching case. Rows can only be filled after setContentView, and every row setter
 * looks up its view and skips it when the id is missing.
 */
package com.milevo.payapp.menu.payment.offline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.widget.PairItemView;

import java.io.Serializable;

import app.ui.FinishOnClickListener;
import app.ui.PaymentInfoFormatter;
import app.ui.CharCodec;
import app.ui.EnterInterpolator;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ScreenHelper;
import app.ui.ExitAnimationListener;
import app.ui.SeedSource;
import app.ui.StringUtils2;
import app.ui.SlideOutListener;
import app.ui.IntMath;
import app.ui.FadeOutListener;
import app.ui.KeyProvider;
import app.ui.DampedInterpolator;
import app.ui.HideViewRunnable;
import app.ui.KeyProvider2;
import app.ui.CardNumberFormatter;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.OffsetProvider;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.ui.Logger2;
import app.ui.FinishRunnable;
import app.ui.OfflinePaymentInfo;

/**
 * Activity whose behaviour lives in the switch cases of dispatch and dispatchStatic; the named
 * methods below only package their arguments and forward a code.
 */
@Deprecated
public class OfflinePaymentCompleteActivity extends LoginBaseActivity {

	/**
	 * Built once in the static initializer by shifting each code point of a source literal by a
	 * key plus its position.
	 */
	public static final String lookupKeyOne;

	public static final String lookupKeyTwo;

	public OfflinePaymentInfo paymentInfo;

	/**
	 * Stays null when there is no Intent or the Intent lacks that extra; it is not checked before
	 * use anywhere in this class.
	 */
	public DestinationAfterOfflinePayment destination = null;

	
/**
 * Animation lengths in milliseconds, set in the constructor: 500 for the content enter/exit, 300
 * for the background fade, and 150 for the close button.
 */
public final int longDuration; 

	
public final int fadeDuration; 

	
public final int shortDuration; 

	
/**
 * Passed together with interpolatorDamping to EnterInterpolator on entry and DampedInterpolator on
 * exit, so both curves share the same shape parameters.
 */
public final double interpolatorFactor; 

	
public final double interpolatorDamping; 

	static {
		// The seed and key are computed before the loop because every character's shift depends on
		// key.
		int seedBase = StringDecoder.mix(873667730, 873692899);
		short key = (short) IntMath.mix(KeyProvider.get(), seedBase);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.get(codePoint);
			int value = codec.toValue(codePoint);
			// (a & b) + (a | b) equals a + b, so this is key + length; for example key 6 and
			// length 1 give 0 + 7 = 7.
			int shift = (key & length) + (key | length);
			// Adds value to shift without using +: XOR keeps the sum bits and the shifted AND
			// carries. For shift 5 and value 3 the pairs go (6,2), (4,4), (0,8), (8,0), ending
			// with shift 8.
			while (value != 0) {
				int sum = shift ^ value;
				value = (shift & value) << 1;
				shift = sum;
			}
			// codes is sized to the source length and each pass writes one slot, so length never
			// runs past the array.
			codes[length] = codec.toCodePoint(shift);
			length = StringDecoder2.add(length, 1);
		}
		lookupKeyOne = new String(codes, 0, length);

		int seed = SeedGenerator.get();
		int mixed = StringDecoder.mix(713989098, 626410336);
		// (a | b) & (~a | ~b) is a ^ b, so the key mixes seed and mixed by XOR before IntMath.mix
		// is applied.
		short key2 = (short) IntMath.mix(KeyProvider2.get(), (seed | mixed) & (~seed | ~mixed));
		short offset2 = (short) IntMath2.mix(KeyProvider2.get(), 0x2188720 ^ 0xfde71569);
		int[] codes2 = new int["".length()];
		CodePointIterator iterator2 = new CodePointIterator("");
		int length2 = 0;
		while (iterator2.hasNext()) {
			int codePoint = iterator2.next();
			CharCodec codec = CharCodec.get(codePoint);
			int value = codec.toValue(codePoint);
			int shift = (key2 & length2) + (key2 | length2);
			while (value != 0) {
				int sum = shift ^ value;
				value = (shift & value) << 1;
				shift = sum;
			}
			// Unlike the first loop, this one also subtracts offset2 from the summed code.
			codes2[length2] = codec.toCodePoint(shift - offset2);
			// (x & 1) + (x | 1) equals x + 1; for x = 2 that is 0 + 3 = 3.
			length2 = (length2 & 1) + (length2 | 1);
		}
		lookupKeyTwo = new String(codes2, 0, length2);
	}

/**
 * The timings and interpolator values are per-instance finals, and dispatchStatic reads them from
 * the passed activity.
 */
public OfflinePaymentCompleteActivity() {
		longDuration = 500; 
		fadeDuration = 300;
		shortDuration = 150;
		interpolatorFactor = .13; 
		interpolatorDamping = 5.0; 
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
		// Routed through dispatch; the case that calls super.onCreate must run first because
		// everything after it needs the content view.
		dispatch(7695, savedInstanceState);
	}

public Object dispatch(int i, Object... objArr) {
		// The same reduction is used in dispatchStatic, so codes passed by the wrapper methods
		// only work together with the value SecretKeys.get() returns.
		int tib = i % (0xa00ffc5f ^ SecretKeys.get());
		switch (tib) {
		// Startup path: create and inflate, log the display metrics, read the extras, fill the
		// rows, then start the enter animations.
		case 15: {
			super.onCreate((Bundle) objArr[0]);

			setContentView(com.milevo.payapp.R.layout.offline_payment_complete);

			// The width, height and density lines are each built from a decoded label plus the
			// metric, and all three are logged under logTag.
			String sw = IntMath2.decodeWithKey("", (short) StringDecoder.mix(SeedGenerator.get(), 3414)) + getResources().getDisplayMetrics().widthPixels;
			short tagKey = (short) StringDecoder.mix(SeedGenerator.get(), 7868);
			short tagOffset = (short) StringDecoder.mix(SeedGenerator.get(), 32090);
			int[] tagCodes = new int["".length()];
			CodePointIterator tagIterator = new CodePointIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext()) {
				int codePoint = tagIterator.next();
				CharCodec codec = CharCodec.get(codePoint);
				// Each tag character is the source code point shifted by tagKey plus its index and
				// then reduced by tagOffset.
				tagCodes[tagLength] = codec.toCodePoint(TextDecoder.add(tagKey + tagLength, codec.toValue(codePoint)) - tagOffset);
				tagLength = (tagLength & 1) + (tagLength | 1);
			}
			String logTag = new String(tagCodes, 0, tagLength);
			Logger2.log(logTag, sw);
			int heightSeed = KeyProvider2.get();
			sw = TextDecoder.unscrambleWithKey("", (short) ((heightSeed | 0xffffe878) & (~heightSeed | ~-6024))) + getResources().getDisplayMetrics().heightPixels;
			Logger2.log(logTag, sw);
			int densitySeed = SeedProvider2.get();
			sw = IntMath2.decodeWithKeys("", (short) ((densitySeed | 0x546d) & (~densitySeed | ~21613)), (short) StringDecoder.mix(SeedProvider2.get(), 17242)) + getResources().getDisplayMetrics().density;
			Logger2.log(logTag, sw);

			ScreenHelper.setup(this);

			Intent intent = getIntent();
			// With no Intent, both fields keep their defaults, so paymentInfo stays null and the
			// check below closes the screen.
			if (intent != null) {
				int keySeed = KeyProvider.get();
				short extraKey = (short) (~3947 & keySeed | ~keySeed & 0xf6b);
				int[] keyCodes = new int["".length()];
				CodePointIterator keyIterator = new CodePointIterator("");
				int keyLength = 0;
				while (keyIterator.hasNext()) {
					int codePoint = keyIterator.next();
					CharCodec codec = CharCodec.get(codePoint);
					// Each key character subtracts a term built from three uses of extraKey and
					// the index; extraKey itself is keySeed XOR 0xf6b.
					keyCodes[keyLength] = codec.toCodePoint(codec.toValue(codePoint) - TextDecoder.add(StringDecoder2.add(extraKey, extraKey) + extraKey, keyLength));
					keyLength++;
				}
				Serializable info = intent.getSerializableExtra(new String(keyCodes, 0, keyLength));
				// An extra of any other type is ignored, which leaves paymentInfo null.
				if (info != null && info instanceof OfflinePaymentInfo) {
					this.paymentInfo = (OfflinePaymentInfo) info;
				}
				int destinationSeed = KeyProvider2.get();
				this.destination = (DestinationAfterOfflinePayment) intent.getParcelableExtra(StringDecoder2.decodeWithKey("", (short) ((destinationSeed | 0xffffb585) & (~destinationSeed | ~-19067))));
			}

			// finish() here goes through the overridden finish, and the break stops before any
			// view is touched with a null paymentInfo.
			if (this.paymentInfo == null) {
				finish();
				break;
			}

			findViewById(R.id.close_btn).setOnClickListener(new FinishOnClickListener(this));

			PaymentInfoFormatter pif = new PaymentInfoFormatter(paymentInfo);

			setTextView(R.id.complete_title, this.paymentInfo.title);
			String strMrchName = StringUtils2.format(this.paymentInfo.merchantName);
			String actualDisplayMrchName;
			// When the formatted name is empty, the empty value is shown as is.
			if (!TextUtils.isEmpty(strMrchName)) {
				short prefixKey = (short) StringDecoder.mix(SeedProvider.get(), 5237);
				int[] prefixCodes = new int["".length()];
				CodePointIterator prefixIterator = new CodePointIterator("");
				int prefixLength = 0;
				while (prefixIterator.hasNext()) {
					int codePoint = prefixIterator.next();
					CharCodec codec = CharCodec.get(codePoint);
					int value = codec.toValue(codePoint);
					// (k & k) + (k | k) is 2k, and the next line adds k again, giving 3k before
					// the index is added; for k = 4 that is 8, then 0 + 12 = 12.
					int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
					int shift = IntMath.add((doubled & prefixKey) + (doubled | prefixKey), prefixLength);
					while (value != 0) {
						int sum = shift ^ value;
						value = (shift & value) << 1;
						shift = sum;
					}
					prefixCodes[prefixLength] = codec.toCodePoint(shift);
					prefixLength++;
				}
				String tmp = new String(prefixCodes, 0, prefixLength);
				// A formatted name that starts with the decoded prefix is replaced by the raw
				// merchantName; any other formatted name is shown.
				if (strMrchName.startsWith(tmp))
					actualDisplayMrchName = this.paymentInfo.merchantName;
				else
					actualDisplayMrchName = strMrchName;
			} else
				actualDisplayMrchName = strMrchName;
			setTextView(R.id.complete_amount_text, actualDisplayMrchName);
			setPairValue(R.id.complete_amount, pif.getAmount());
			setPairValue(R.id.approval_time, this.paymentInfo.approvalTime);
			setPairValue(R.id.payment_use_text, pif.getUsage());
			String pType = pif.getPaymentType(true);
			// The payment type row is hidden instead of being shown empty.
			if (!TextUtils.isEmpty(pType)) {
				setPairValue(R.id.payment_type, pType);
			} else {
				findViewById(R.id.payment_type).setVisibility(View.GONE);
			}

			// 상세정보
			setPairValue(R.id.approval_number, pif.getAmount());
			int maskSeedA = SeedGenerator.get();
			int maskSeedB = SeedGenerator.get();
			// One mask string is shared by the card number, the three company rows and the
			// approval number.
			String strMask = StringDecoder.decodeWithKeys("", (short) (~17969 & maskSeedA | ~maskSeedA & 0x4631), (short) ((maskSeedB | 0x129f) & (~maskSeedB | ~4767)));
			setPairValueMasked(R.id.card_number, paymentInfo.cardNumber, strMask);
			short labelKey = (short) (SeedGenerator.get() ^ 0x67a6);
			int[] labelCodes = new int["".length()];
			CodePointIterator labelIterator = new CodePointIterator("");
			int labelLength = 0;
			while (labelIterator.hasNext()) {
				int codePoint = labelIterator.next();
				CharCodec codec = CharCodec.get(codePoint);
				int value = codec.toValue(codePoint);
				// The label shift starts from labelKey + labelKey and is passed to IntMath.add
				// together with the position.
				labelCodes[labelLength] = codec.toCodePoint(IntMath.add(labelKey + labelKey, labelLength) + value);
				labelLength = StringDecoder2.add(labelLength, 1);
			}
			String strPrefix = new String(labelCodes, 0, labelLength);
			// All three rows use the same prefix and mask and go through the row layout that puts
			// separators around the formatted value.
			setPairValueFormatted(R.id.offline_license_number, strPrefix, paymentInfo.licenseNumber, strMask);
			setPairValueFormatted(R.id.offline_company, strPrefix, paymentInfo.company, strMask);
			setPairValueFormatted(R.id.offline_seizor, strPrefix, paymentInfo.seizor, strMask);
			String strPrice = paymentInfo.price;
			int pricePrefixSeed = SeedSource.get();
			String strPricePrefix = StringDecoder.unscrambleWithKeys("", (short) ((pricePrefixSeed | 0xfffff505) & (~pricePrefixSeed | ~-2811)), (short) (SeedSource.get() ^ 0xffffcc4a));
			int priceSuffixSeed = SeedSource.get();
			// The price row gets its own prefix and suffix instead of the shared label and mask.
			setPairValueFormatted(R.id.offline_price, strPricePrefix, strPrice, IntMath2.decodeWithKey("", (short) ((priceSuffixSeed | 0xffffcf68) & (~priceSuffixSeed | ~-12440))));
			setPairValueMasked(R.id.approval_num, paymentInfo.approvalNumber, strMask);

			View backImage = findViewById(R.id.main_bg_image);
			View main = findViewById(R.id.complete_main);
			// The background fades up to full opacity over fadeDuration while the close button and
			// content animate separately.
			backImage.animate().alpha(1.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(fadeDuration).start();

			View topBar = findViewById(R.id.top_buttons);
			View closeButton = findViewById(R.id.close_btn);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(shortDuration);
			closeButton.startAnimation(anim);
			
			View content = findViewById(R.id.complete_content);
			anim = AnimationUtils.loadAnimation(this, R.anim.my_enter);
			// The null last argument means no follow-up action, whereas the exit path passes a
			// HideViewRunnable to its interpolator.
			anim.setInterpolator(new EnterInterpolator(this, interpolatorFactor, interpolatorDamping, null));
			anim.setDuration(longDuration);
			content.startAnimation(anim);

			break;
		}
		// Forwards to the static exit sequence, which ends with a FinishRunnable.
		case 2490:
			playExitAnimation(this);
			break;
		// Sets the value text of a PairItemView; an id that is not in the layout is skipped
		// without error.
		case 11: {
			int id = (Integer) objArr[0];
			String value = (String) objArr[1];
			PairItemView item = (PairItemView) findViewById(id);
			if (item != null) {
				item.setValueText(value);
			}
			break;
		}
		// Same as the pair case, but for a plain TextView.
		case 14: {
			int id2 = (Integer) objArr[0];
			String text = (String) objArr[1];
			TextView textView = (TextView) findViewById(id2);
			if (textView != null) {
				textView.setText(text);
			}
			break;
		}
		// Masked row: value, then a decoded separator, then mask.
		case 12: {
			int id3 = (Integer) objArr[0];
			String value3 = (String) objArr[1];
			String mask = (String) objArr[2];
			PairItemView item3 = (PairItemView) findViewById(id3);
			if (item3 != null) {
				// The raw value passes through prepare, convert and CardNumberFormatter.format in
				// that order before it is shown.
				String formatted = CardNumberFormatter.format(PaymentInfoFormatter.convert(PaymentInfoFormatter.prepare(value3)));
				int separatorSeed = SecretKeys.get();
				item3.setValueText(formatted + TextDecoder.decodeWithKey("", (short) ((separatorSeed | 0xffff84f5) & (~separatorSeed | ~-31499))) + mask);
			}
			break;
		}
		// Formatted row: prefix, separator, formatted value, separator, suffix.
		case 13: {
			int id4 = (Integer) objArr[0];
			String prefix = (String) objArr[1];
			String value4 = (String) objArr[2];
			String suffix = (String) objArr[3];
			PairItemView item4 = (PairItemView) findViewById(id4);
			if (item4 != null) {
				StringBuilder builder = new StringBuilder().append(prefix);
				short separatorKey = (short) (SeedProvider.get() ^ 0x7c40);
				int separatorSeed = SeedProvider.get();
				short separatorOffset = (short) ((separatorSeed | 0x254c) & (~separatorSeed | ~9548));
				int[] separatorCodes = new int["".length()];
				CodePointIterator separatorIterator = new CodePointIterator("");
				int separatorLength = 0;
				while (separatorIterator.hasNext()) {
					int codePoint = separatorIterator.next();
					CharCodec codec = CharCodec.get(codePoint);
					int value = codec.toValue(codePoint) - StringDecoder2.add(separatorKey, separatorLength);
					// (v & o) + (v | o) equals v + o, so this adds separatorOffset back after the
					// key-and-index term was subtracted.
					separatorCodes[separatorLength] = codec.toCodePoint((value & separatorOffset) + (value | separatorOffset));
					separatorLength = (separatorLength & 1) + (separatorLength | 1);
				}
				String separator = new String(separatorCodes, 0, separatorLength);
				// The same separator object is appended on both sides of the formatted value.
				item4.setValueText(builder.append(separator).append(CardNumberFormatter.format(PaymentInfoFormatter.convert(PaymentInfoFormatter.prepare(value4)))).append(separator).append(suffix).toString());
			}
			break;
		}
		// Repeats the row filling from the startup case without the metric logging, the Intent
		// reading or the animations; it assumes paymentInfo is already set.
		case 10: {
			findViewById(R.id.close_btn).setOnClickListener(new FinishOnClickListener(this));

			PaymentInfoFormatter pif = new PaymentInfoFormatter(paymentInfo);

			setTextView(R.id.complete_title, this.paymentInfo.title);
			String strMrchName = StringUtils2.format(this.paymentInfo.merchantName);
			String actualDisplayMrchName;
			if (!TextUtils.isEmpty(strMrchName)) {
				// Plays the same role as the prefix loop in the startup case, but gets the prefix
				// from a single decoder call.
				String tmp = IntMath2.decodeWithKeys("", (short) IntMath.mix(SeedProvider.get(), 23434), (short) IntMath2.mix(SeedProvider.get(), 32192));
				if (strMrchName.startsWith(tmp))
					actualDisplayMrchName = this.paymentInfo.merchantName;
				else
					actualDisplayMrchName = strMrchName;
			} else
				actualDisplayMrchName = strMrchName;
			setTextView(R.id.complete_amount_text, actualDisplayMrchName);
			setPairValue(R.id.complete_amount, pif.getAmount());
			setPairValue(R.id.approval_time, this.paymentInfo.approvalTime);
			setPairValue(R.id.payment_use_text, pif.getUsage());
			String pType = pif.getPaymentType(true);
			if (!TextUtils.isEmpty(pType)) {
				setPairValue(R.id.payment_type, pType);
			} else {
				findViewById(R.id.payment_type).setVisibility(View.GONE);
			}

			// 상세정보
			setPairValue(R.id.approval_number, pif.getAmount());
			String strMask = IntMath.decode("", (short) StringDecoder.mix(SeedSource.get(), -12791));
			setPairValueMasked(R.id.card_number, paymentInfo.cardNumber, strMask);
			int prefixSeed = OffsetProvider.get();
			short prefixKey = (short) (~-31199 & prefixSeed | ~prefixSeed & ~0x79de);
			int[] prefixCodes = new int["".length()];
			CodePointIterator prefixIterator = new CodePointIterator("");
			int prefixLength = 0;
			while (prefixIterator.hasNext()) {
				int codePoint = prefixIterator.next();
				CharCodec codec = CharCodec.get(codePoint);
				int value = codec.toValue(codePoint);
				// The inner loop adds index to prefixKey without +, and the result is subtracted
				// from the character; key 10 and index 3 give 13.
				int shift = prefixKey;
				int index = prefixLength;
				while (index != 0) {
					int sum = shift ^ index;
					index = (shift & index) << 1;
					shift = sum;
				}
				prefixCodes[prefixLength] = codec.toCodePoint(value - shift);
				prefixLength = IntMath.add(prefixLength, 1);
			}
			String strPrefix = new String(prefixCodes, 0, prefixLength);
			setPairValueFormatted(R.id.offline_license_number, strPrefix, paymentInfo.licenseNumber, strMask);
			setPairValueFormatted(R.id.offline_company, strPrefix, paymentInfo.company, strMask);
			setPairValueFormatted(R.id.offline_seizor, strPrefix, paymentInfo.seizor, strMask);
			String strPrice = paymentInfo.price;
			short priceKey = (short) IntMath2.mix(KeyProvider.get(), 4183);
			int[] priceCodes = new int["".length()];
			CodePointIterator priceIterator = new CodePointIterator("");
			int priceLength = 0;
			while (priceIterator.hasNext()) {
				int codePoint = priceIterator.next();
				CharCodec codec = CharCodec.get(codePoint);
				int value = codec.toValue(codePoint);
				int shift = TextDecoder.add(IntMath.add(IntMath.add(priceKey, priceKey), priceKey), priceLength);
				// (s & v) + (s | v) equals s + v, so each price-label character is shifted up by
				// shift.
				priceCodes[priceLength] = codec.toCodePoint((shift & value) + (shift | value));
				priceLength = TextDecoder.add(priceLength, 1);
			}
			setPairValueFormatted(R.id.offline_price, new String(priceCodes, 0, priceLength), strPrice,
					StringDecoder.decodeWithKeys("", (short) StringDecoder.mix(KeyProvider2.get(), -12208), (short) StringDecoder.mix(KeyProvider2.get(), -23613)));
			setPairValueMasked(R.id.approval_num, paymentInfo.approvalNumber, strMask);
			break;
		}
		// Exit sequence that runs the given runnable when it finishes.
		case 9: {
			Runnable runnable = (Runnable) objArr[0];

			// BG 먼저 Fade out
			View backImage = findViewById(R.id.main_bg_image);
			View main = findViewById(R.id.complete_main);
			// FadeOutListener receives the background view so it can act when the fade ends.
			backImage.animate().alpha(0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(fadeDuration).setListener(new FadeOutListener(this, backImage)).start();

			View topBar = findViewById(R.id.top_buttons);
			View closeButton = findViewById(R.id.close_btn);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_out_up);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(shortDuration);
			// The animation runs on the close button, but the listener is given topBar.
			anim.setAnimationListener(new SlideOutListener(this, topBar));
			closeButton.startAnimation(anim);

			View content = findViewById(R.id.complete_content);
			anim = AnimationUtils.loadAnimation(this, R.anim.shaking);
			// The damped interpolator is handed a runnable that hides the main container.
			anim.setInterpolator(new DampedInterpolator(this, interpolatorFactor, interpolatorDamping, new HideViewRunnable(this, main)));
			anim.setDuration(longDuration);
			// ExitAnimationListener is given the background, the content and the caller's
			// runnable, so the final action depends on that listener.
			anim.setAnimationListener(new ExitAnimationListener(this, backImage, content, runnable));
			content.startAnimation(anim);
			break;
		}
		// Start-up window setup that runs after super.onStart.
		case 16: {
			super.onStart();

			// dim 다시 설정
			Window window = getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams params = window.getAttributes();
			// dimAmount 0 together with the dim-behind flag keeps dimming enabled but at zero
			// strength.
			params.dimAmount = 0.0f;
			params.flags = IntMath2.merge(params.flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(params);
			break;
		}
		default:
			// Passes the already reduced code to the parent dispatch, not the original argument.
			return super.dispatch(tib, objArr);
		}
		// Every case handled here returns null.
		return null;
	}

	/**
	 * Public entry that forwards any code and arguments to dispatch unchanged.
	 */
	public Object handleCall(int i, Object... args) {
		return dispatch(i, args);
	}

	/**
	 * Static counterpart of dispatch, for work that takes the activity or a Context as an
	 * argument.
	 */
	public static Object dispatchStatic(int i, Object... objArr) {
		Intent intent = null;
		switch (i % (0xa00ffc5f ^ SecretKeys.get())) {
			// Builds the launch Intent and stores paymentInfo under a decoded extra key.
			case 8: {
			Context context = (Context) objArr[0];
			OfflinePaymentInfo paymentInfo = (OfflinePaymentInfo) objArr[1];

			intent = new Intent(context, OfflinePaymentCompleteActivity.class);
			short key = (short) (SeedGenerator.get() ^ 0x7289);
			int[] keyCodes = new int["".length()];
			CodePointIterator keyIterator = new CodePointIterator("");
			int keyLength = 0;
			while (keyIterator.hasNext()) {
				int codePoint = keyIterator.next();
				CharCodec codec = CharCodec.get(codePoint);
				// The subtracted term starts from (key & key) + (key | key), which is 2 × key.
				keyCodes[keyLength] = codec.toCodePoint(codec.toValue(codePoint) - TextDecoder.add((key & key) + (key | key), keyLength));
				keyLength = IntMath.add(keyLength, 1);
			}
			intent.putExtra(new String(keyCodes, 0, keyLength), paymentInfo);
			break;
			}
			case 7:
			((OfflinePaymentCompleteActivity) objArr[0]).superFinish();
			break;
			// Same exit sequence as the instance case, but it ends with a FinishRunnable for the
			// activity and reads the timings from that activity.
			case 6: {
			OfflinePaymentCompleteActivity activity = (OfflinePaymentCompleteActivity) objArr[0];

			FinishRunnable finishT = new FinishRunnable(activity);

			// BG 먼저 Fade out
			View main = activity.findViewById(R.id.complete_main);
			View backImage = activity.findViewById(R.id.main_bg_image);
			backImage.animate().alpha(0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(activity.fadeDuration).setListener(new FadeOutListener(activity, backImage)).start();

			View topBar = activity.findViewById(R.id.top_buttons);
			View closeButton = activity.findViewById(R.id.close_btn);
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_out_up);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(activity.shortDuration);
			anim.setAnimationListener(new SlideOutListener(activity, topBar));
			closeButton.startAnimation(anim);

			View content = activity.findViewById(R.id.complete_content);
			anim = AnimationUtils.loadAnimation(activity, R.anim.shaking);
			anim.setInterpolator(new DampedInterpolator(activity, activity.interpolatorFactor, activity.interpolatorDamping, new HideViewRunnable(activity, main)));
			anim.setDuration(activity.longDuration);
			anim.setAnimationListener(new ExitAnimationListener(activity, backImage, content, finishT));
			content.startAnimation(anim);
			break;
			}
			default:
			// Codes without a matching case do nothing and return null.
			return null;
		}

		// intent is only assigned in the launch case, so every other case returns null.
		return intent;
	}

	private void animateExit(Runnable runnable) {
		// Starts the exit animations with runnable as the final action.
		dispatch(506889, runnable);
	}

	/**
	 * Plays the exit animations and then finishes the activity.
	 */
	public static void playExitAnimation(OfflinePaymentCompleteActivity activity) {
		dispatchStatic(15366, activity);
	}

	/**
	 * Sets a PairItemView value; a missing view is ignored.
	 */
	private void setPairValue(int id, String value) {
		dispatch(437771, id, value);
	}

	/**
	 * Shows prefix, the formatted value and suffix, joined by a separator.
	 */
	private void setPairValueFormatted(int id, String prefix, String value, String suffix) {
		dispatch(368653, id, prefix, value, suffix);
	}

	/**
	 * Shows the formatted value, a separator and the mask.
	 */
	private void setPairValueMasked(int id, String value, String mask) {
		dispatch(491532, id, value, mask);
	}

	private void setTextView(int id, String text) {
		dispatch(376334, id, text);
	}

	/**
	 * Returns the Intent that carries paymentInfo for this screen.
	 */
	public static Intent createIntent(Context context, OfflinePaymentInfo paymentInfo) {
		return (Intent) dispatchStatic(560648, context, paymentInfo);
	}

	/**
	 * Routes through dispatchStatic to the case that calls superFinish.
	 */
	public static void finishActivity(OfflinePaymentCompleteActivity activity) {
		dispatchStatic(545287, activity);
	}

	private void populateViews() {
		dispatch(92170);
	}

	@Override
	public void finish() {
		// Overridden so that closing goes through dispatch instead of closing the activity
		// directly.
		dispatch(601530);
	}

	@Override
	public void onStart() {
		// Routed so that the window dimming setup runs each time the screen starts.
		dispatch(245776);
	}

	private void superFinish() {
		// Within this class, the only call to the base finish.
		super.finish();
	}

}
