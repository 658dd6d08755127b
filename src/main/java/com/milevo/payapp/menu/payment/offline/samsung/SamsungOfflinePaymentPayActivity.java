/*
 * Runs an in-store payment screen that sends a stored card token through paymentHelper while a
 * countdown and progress bar run. readIntent picks one of two flows: a card flow, where card data
 * comes in the intent, or a payment-id flow. It then sets pendingStart, and onResume acts on that
 * flag once: the card flow calls startPayment and the other flow goes through AuthChecker. The
 * timer fields are shared state: cancelTimers nulls them, and a null timer stops status polling
 * and makes a later onResume finish the screen. onPause tears down timers and transmission unless
 * allowPause is false, and onStop always finishes, so the screen does not come back from the
 * background.
 */
package com.milevo.payapp.menu.payment.offline.samsung;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Timer;

import app.ui.AccountInfoProvider;
import app.ui.AlertDialogBuilder;
import app.ui.AnalyticsLogger;
import app.ui.AuthChecker;
import app.ui.AuthResultCallback;
import app.ui.BackPressHandler;
import app.ui.CardInfo;
import app.ui.CardInfoCallback;
import app.ui.CardLoadCallback;
import app.ui.CardTransmissionListener;
import app.ui.CharCodec;
import app.ui.CharMath;
import app.ui.CloseButtonClickListener;
import app.ui.CodePointIterator;
import app.ui.ContentViewClickListener;
import app.ui.CountdownTimerTask;
import app.ui.CouponActionListener;
import app.ui.CouponCloseListener;
import app.ui.CouponFragment;
import app.ui.RequestParams3;
import app.ui.DeviceKeys;
import app.ui.DialogTemplate;
import app.ui.ErrorDialogDismissListener;
import app.ui.FooterClickListener;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeySource;
import app.ui.LoadingIndicator;
import app.ui.Logger2;
import app.ui.LogoLoadCallback;
import app.ui.MaskSource;
import app.ui.MembershipCloseListener;
import app.ui.MembershipFragment;
import app.ui.NonceSource;
import app.ui.OfflinePaymentApi;
import app.ui.OfflinePaymentEvents;
import app.ui.PaymentBannerViewFactory;
import app.ui.PaymentInfo;
import app.ui.PaymentInfoViewFactory;
import app.ui.PaymentRequestCallback;
import app.ui.PaymentStatusApi;
import app.ui.PaymentTransmissionListener;
import app.ui.PostcodeSearcher;
import app.ui.ProgressRunnable;
import app.ui.ProgressTimerTask;
import app.ui.SaltSource;
import app.ui.SecretKeys;
import app.ui.SeedProviderJK;
import app.ui.SeedSource;
import app.ui.StatusCheckCallback;
import app.ui.StatusPollRunnable;
import app.ui.StringDecoder;
import app.ui.TextChecks;
import app.ui.TextDecoder;
import app.ui.ToastFactory;

public class SamsungOfflinePaymentPayActivity extends PaycoFidoNPassAuthCompatActivity
{
	/**
	 * Same values as the message id and the delay that onBackPressed writes as literals; change
	 * both together.
	 */
	public static final int BACK_PRESS_MESSAGE = 1;
	public static final int BACK_PRESS_TIMEOUT = 2000;
	/**
	 * Assigned once in the static block from a decoded string.
	 */
	public static final String EXTRA_KEY;
	public static final String EXTRA_LABEL;
	// Inverts the logo colors
	public static final float[] INVERT_COLOR_MATRIX;
	/**
	 * Static, so its value is shared by every instance and outlives any one activity;
	 * onBackPressed flips it and setBackPressArmed sets it from outside.
	 */
	public static boolean backPressArmed;
	public FrameLayout container;
	public View contentView;
	public ProgressBar progressBar;
	public TextView timerText;
	public View closeButton;
	public ImageView logoView;
	public View footerView;
	public View payButton;
	public View defaultTag;
	public PaymentInfo paymentInfo;
	/**
	 * Set by startTimers: startTime is the wall-clock start and endTime is startTime plus the
	 * countdown length in milliseconds.
	 */
	public long startTime, endTime;
	/**
	 * Set by readIntent only after the intent checks pass, and cleared by onResume after it starts
	 * the flow, so the flow starts at most once per pending request.
	 */
	public boolean pendingStart;
	public boolean cardLoaded;
	public CardInfo cardInfo;
	public Vibrator vibrator;
	public ProgressHelper paymentHelper;
	/**
	 * startProgress returns early while this is false, so progress is never drawn on a paused
	 * screen.
	 */
	public boolean resumed;
	public boolean stateSaved;
	/**
	 * onPause stops the transmission only when this is true; both start paths reset it to false
	 * after starting.
	 */
	public boolean transmissionActive;
	/**
	 * Value returned by updateRatio(0.45F) when a payment starts; onPause passes it back to
	 * updateRatio after stopping the transmission.
	 */
	public float ratio;
	/**
	 * Both are null whenever no countdown is running, because cancelTimers always nulls them;
	 * scheduleStatusCheck and onResume use timer == null as the stopped signal.
	 */
	public Timer timer, countdownTimer;
	/**
	 * Used as milliseconds per second in startTimers and as the status-poll delay; with 1000, a 60
	 * second countdown is 60000 ms.
	 */
	public static long delayMillis = 1000L;
	/**
	 * Set by startTimers and never cleared in this class; together with a null timer it tells
	 * onResume that a countdown was cut off, so the screen finishes.
	 */
	public boolean started = false;
	/**
	 * When false, onPause skips all cleanup. The coupon action sets it to false, and onResume and
	 * finish restore it to true.
	 */
	public boolean allowPause = true;
	public boolean hideFooter = false;
	/**
	 * Read from the intent only in the card flow, with a default of true when the extra is absent.
	 */
	public boolean showPayButton = true;
	public String extraText;

	public PostcodeSearcher postcodeSearcher;
	/**
	 * Chooses the flow: true means card data arrives in the intent, false means a payment id does.
	 * The intent value defaults to true.
	 */
	public boolean useCardInfo;

	/**
	 * Filled only in the payment-id flow; readIntent finishes the screen when it is empty.
	 */
	public String paymentId;
	/**
	 * Private half of the device key pair; startTransmission receives it alongside the card token
	 * fields.
	 */
	public PrivateKey privateKey;
	public DestinationAfterOfflinePayment destination;
	public boolean handled;
	public long lastBackPress = 0L;
	/**
	 * Created on the first back press and reused afterwards, so repeated presses update one toast
	 * instead of stacking new ones.
	 */
	public Toast toast = null;

	@Override public void onCreate(Bundle savedInstanceState)
	  {
	    // super.onCreate must run before setContentView and findViewById can be used.
	    super.onCreate(savedInstanceState);
	    setContentView(2131493273);
	    container = (FrameLayout)findViewById(2131302834);
	    progressBar = (ProgressBar)findViewById(2131301817);
	    timerText = (TextView)findViewById(2131301821);
	    logoView = (ImageView)findViewById(2131299781);
	    footerView = findViewById(2131302623);
	    defaultTag = findViewById(2131301824);
	    payButton = findViewById(2131297329);
	    contentView = findViewById(2131300782);
	    closeButton = findViewById(2131297925);
	    // Each listener is given this activity so its click can call back into the instance.
	    contentView.setOnClickListener(new ContentViewClickListener(this));
	    closeButton.setOnClickListener(new CloseButtonClickListener(this));
	    footerView.setOnClickListener(new FooterClickListener(this));
	    stateSaved = false;

	    // Decode the system service name
	    short serviceKey = (short)StringDecoder.xor(SecretKeys.value(), -9070);
	    short serviceOffset = (short)IntMath2.xor(SecretKeys.value(), -4273);
	    // The array has one slot per UTF-16 unit of the source string, which is enough because a
	    // string never has more code points than units.
	    int[] codePoints = new int["".length()];
	    CodePointIterator iterator = new CodePointIterator("");
	    int length = 0;
	    while(iterator.hasNext())
	    {
	        int codePoint = iterator.next();
	        CharCodec codec = CharCodec.forCodePoint(codePoint);
	        codePoints[length] = codec.encode(codec.decode(codePoint) - (serviceKey + length) + serviceOffset);
	        length = TextDecoder.add(length, 1);
	    }
	    // The decoded name goes to getSystemService and the result is cast to Vibrator; a service
	    // of any other type would make the cast throw ClassCastException.
	    vibrator = (Vibrator)getSystemService(new String(codePoints, 0, length));
	    // Must exist before readIntent runs and before onResume, both of which use it.
	    paymentHelper = new ProgressHelper(this);
	    postcodeSearcher = new PostcodeSearcher();

	    // The footer is hidden only when account info exists and its type equals the decoded
	    // value; visibility 4 is INVISIBLE, so the footer keeps its layout space.
	    if(AccountInfoProvider.get(this) != null)
	    {
	        String accountType = AccountInfoProvider.get(this).accountType;
	        int seed = MaskSource.value();
	        hideFooter = IntMath2.and(IntMath2.decode("", (short)((seed | 0xffff8d27) & (~seed | ~-29401))).equals(accountType), true);
	        if(hideFooter)
	        {
	            footerView.setVisibility(4);
	        }
	    }
	    // Runs last because it changes the visibility of defaultTag and payButton, which are
	    // looked up above, and it may call finish.
	    readIntent();
	      }
	@Override public void onResume()
		{
			super.onResume();
			resumed = true;
			allowPause = true;

			// A set started flag with a null timer means onPause cancelled a running countdown;
			// the payment is not resumed and the screen closes instead.
			if(started && timer == null) {
				finish();
			}

			if(paymentHelper != null) {
				paymentHelper.resume();
			}

			// The flow starts here rather than in onCreate, so it begins only once the screen is
			// in the foreground.
			if(pendingStart) {
				if(useCardInfo)
					startPayment();
				else
					AuthChecker.check(this, new AuthResultCallback(this));
				// Cleared after the start so that a later resume does not start the payment a
				// second time.
				pendingStart = false;
			}
		}
	@Override public void onPause()
		{
			// Early return keeps timers, transmission and paymentHelper running.
			if(allowPause == false)
			{
				super.onPause();
				return;
			}

			resumed = false;
			// After this call timer is null, so if started was set, the next onResume finishes the
			// screen.
			cancelTimers(this);

			// The transmission is stopped first, and then the ratio saved at start is handed back
			// to updateRatio.
			if(paymentHelper != null && transmissionActive)
			{
				paymentHelper.stopTransmission();
				paymentHelper.updateRatio(ratio);
			}

			if(paymentHelper != null)
				paymentHelper.pause();

			super.onPause();
		}
	@Override public void onStop()
		{
			super.onStop();
			// Finishing on every stop means this screen is never shown again after leaving the
			// foreground.
			finish();
		}
	@Override public void finish()
		{
			// Reset so that the onPause which follows finish runs the full cleanup, even after a
			// coupon action has disabled it.
			allowPause = true;
			super.finish();
			// Passing 0, 0 turns off the exit transition animation.
			overridePendingTransition(0, 0);
		}
	@Override public void onDestroy()
		{
			// Releases the searcher created in onCreate before the activity goes away.
			if(postcodeSearcher != null) {
				postcodeSearcher.release();
			}
			super.onDestroy();
		}

	@Override public void onBackPressed()
		{
			// An open overlay fragment takes the back press and is closed instead of the screen.
			if(removeOverlayFragment())
				return;

			// The first press arms, stores the time and shows a toast (length 0 is
			// Toast.LENGTH_SHORT). Message 1 is then posted to a BackPressHandler 2000 ms later.
			if(!backPressArmed) {
				backPressArmed = true;
				this.lastBackPress = (Calendar.getInstance()).getTimeInMillis();
				if(this.toast == null) {
					this.toast = ToastFactory.makeText(this.getBaseContext(), 2131821619, 0);
				} else {
					this.toast.setText(2131821619);
				}
				this.toast.show();
				new BackPressHandler(null).sendEmptyMessageDelayed(1, 2000L);
			} else {
				backPressArmed = false;
				long currTime = (Calendar.getInstance()).getTimeInMillis();
				if(currTime <= this.lastBackPress + 2000L) {
					this.toast.cancel();
					this.finish();
				}
			}
		}

	/**
	 * With a URL, the logo is shown and loaded at the given pixel size with the inverting filter
	 * applied; with a null or empty URL it is made INVISIBLE.
	 */
	private void loadLogo(final String logoUrl)
		{
			if(!TextUtils.isEmpty(logoUrl)) {
				logoView.setVisibility(0);
				int dimensionPixelSize = getResources().getDimensionPixelSize(2131165971);
				ImageLoader.getInstance().load(this, logoUrl, new LogoLoadCallback(this, dimensionPixelSize));
				logoView.setColorFilter(new ColorMatrixColorFilter(INVERT_COLOR_MATRIX));
				return;
			}
			logoView.setVisibility(4);
		}

	/**
	 * With a transaction id, it logs the id behind a decoded prefix and asks PaymentStatusApi for
	 * the status, and StatusCheckCallback handles the reply. Without an id it polls again later,
	 * which stops once timer is null.
	 */
	private void checkPaymentStatus()
		{
			CardInfo info = this.cardInfo;
			if(info != null && !TextUtils.isEmpty(info.transactionId)) {
				StringBuilder builder = new StringBuilder();
				// Decode the log message prefix
				short prefixKey = (short)StringDecoder.xor(KeyProvider.value(), 20615);
				int[] codePoints = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while(iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					codePoints[length] = codec.encode(TextDecoder.add(IntMath.add(TextDecoder.add(prefixKey, prefixKey), length), decoded));
					length = CharMath.add(length, 1);
				}
				String msg = builder.append(new String(codePoints, 0, length)).append(this.cardInfo.transactionId).toString();
				Logger2.debug(StringDecoder.unscramble("", (short)StringDecoder.xor(SeedProviderJK.value(), 30951), (short)IntMath.xor(SeedProviderJK.value(), 26182)), msg);
				PaymentStatusApi.request(this.getBaseContext(), new RequestParams3(), this.cardInfo.transactionId, new StatusCheckCallback(this));
				return;
			}
			scheduleStatusCheck(this);
		}
	/**
	 * A missing intent closes the screen at once, because both flows depend on its extras.
	 */
	private void readIntent() {
		Intent intent = getIntent();
		if(intent == null) {
			finish();
			return;
		}
		int modeSeed = NonceSource.value();
		// If the boolean extra is absent the default is true, so the card flow is taken.
		useCardInfo = intent.getBooleanExtra(TextDecoder.decode("", (short)((modeSeed | 0xffffd01f) & (~modeSeed | ~-12257))), true);
		if(useCardInfo) {
			String cardExtraKey = IntMath2.decodeWithSalt("", (short)(SeedProviderJK.value() ^ 0x24dd), (short)IntMath2.xor(SeedProviderJK.value(), 17247));
			// The card flow cannot run without card data, so a missing card extra finishes the
			// screen before any view is changed.
			if(intent.getSerializableExtra(cardExtraKey) == null) {
				finish();
				return;
			}
			// Visibility 0 is VISIBLE and 8 is GONE: the card flow shows the default tag and hides
			// the pay button, and the id flow does the reverse.
			defaultTag.setVisibility(0);
			payButton.setVisibility(8);
			cardInfo = (CardInfo)intent.getSerializableExtra(cardExtraKey);

			// Decode the payment info extra key
			int infoSeed = KeySource.value();
			short infoKey = (short)(~-2516 & infoSeed | ~infoSeed & ~0x9d3);
			int[] infoCodePoints = new int["".length()];
			CodePointIterator infoIterator = new CodePointIterator("");
			int infoLength = 0;
			while(infoIterator.hasNext()) {
				int codePoint = infoIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				infoCodePoints[infoLength] = codec.encode(codec.decode(codePoint) - (IntMath.add(infoKey, infoKey) + infoKey + infoLength));
				infoLength++;
			}
			paymentInfo = (PaymentInfo)intent.getSerializableExtra(new String(infoCodePoints, 0, infoLength));
			destination = (DestinationAfterOfflinePayment)intent.getParcelableExtra(CharMath.unmask("", (short)(MaskSource.value() ^ 0xffffa52e)));
			// The same device key pair lookup runs in both flows, so privateKey is set on every
			// path that goes on to set pendingStart.
			this.privateKey = DeviceKeys.getKeyPair(this).getPrivate();

			// Decode the pay button extra key
			int buttonSeed = SeedSource.value();
			short buttonKey = (short)((buttonSeed | 0x779d) & (~buttonSeed | ~30621));
			int[] buttonCodePoints = new int["".length()];
			CodePointIterator buttonIterator = new CodePointIterator("");
			int buttonLength = 0;
			while(buttonIterator.hasNext()) {
				int codePoint = buttonIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				buttonCodePoints[buttonLength] = codec.encode(TextDecoder.add(IntMath.add(IntMath.add(CharMath.add(buttonKey, buttonKey), buttonKey), buttonLength), decoded));
				buttonLength = CharMath.add(buttonLength, 1);
			}
			showPayButton = intent.getBooleanExtra(new String(buttonCodePoints, 0, buttonLength), true);
			// The return skips the payment-id branch, so paymentId stays null in the card flow.
			pendingStart = true;
			return;
		}

		// Decode the payment id extra key
		int idSeed = NonceSource.value();
		short idKey = (short)(~-19092 & idSeed | ~idSeed & ~0x4a93);
		short idOffset = (short)IntMath.xor(NonceSource.value(), -13311);
		int[] idCodePoints = new int["".length()];
		CodePointIterator idIterator = new CodePointIterator("");
		int idLength = 0;
		while(idIterator.hasNext()) {
			int codePoint = idIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			idCodePoints[idLength] = codec.encode(codec.decode(codePoint) - ((idKey & idLength) + (idKey | idLength)) - idOffset);
			idLength = TextDecoder.add(idLength, 1);
		}
		paymentId = intent.getStringExtra(new String(idCodePoints, 0, idLength));
		this.privateKey = DeviceKeys.getKeyPair(this).getPrivate();
		defaultTag.setVisibility(8);
		payButton.setVisibility(0);
		// The views are already switched before this check, but an empty id closes the screen and
		// leaves pendingStart unset.
		if(TextChecks.isEmpty(paymentId)) {
			finish();
			return;
		}
		pendingStart = true;
	}
	/**
	 * Static and idempotent. Each timer is cancelled and purged when present, and both fields are
	 * nulled either way, so calling it twice is harmless.
	 */
	public static void cancelTimers(SamsungOfflinePaymentPayActivity activity) {
		Timer timer = activity.timer;
		if(timer != null) {
			timer.cancel();
			activity.timer.purge();
		}
		Timer countdownTimer = activity.countdownTimer;
		if(countdownTimer != null) {
			countdownTimer.cancel();
			activity.countdownTimer.purge();
		}

		activity.timer = null;
		activity.countdownTimer = null;
	}
	public void startPayment()
  	{
  	// The banner is built only when payment info came with the intent; the card transmission runs
  	// either way.
  	if(this.paymentInfo != null) {
  		View bannerView = PaymentBannerViewFactory.create(this.container.getContext(), this.paymentInfo, 40, null);
  		((ImageView)bannerView.findViewById(2131299779)).setVisibility(0 == 1 ? 0 : 8);
  		PaymentBannerViewFactory.setTextColor(bannerView, getResources().getColor(2131100374));
  		short accentKey = (short)IntMath.xor(SaltSource.value(), 5440);
  		int saltSeed = SaltSource.value();
  		// Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
  		// color string, so the decoded value must stay parseable.
  		PaymentBannerViewFactory.setAccentColor(bannerView, Color.parseColor(IntMath2.decodeWithSalt("", accentKey, (short)((saltSeed | 0x141a) & (~saltSeed | ~5146)))));
  		// Decode the banner background color
  		short colorKey = (short)StringDecoder.xor(SeedProviderJK.value(), 16463);
  		int[] colorCodePoints = new int["".length()];
  		CodePointIterator colorIterator = new CodePointIterator("");
  		int colorLength = 0;
  		while(colorIterator.hasNext()) {
  			int codePoint = colorIterator.next();
  			CharCodec codec = CharCodec.forCodePoint(codePoint);
  			int decoded = codec.decode(codePoint);
  			int sum = colorKey + colorKey + colorKey;
  			int carry = colorLength;
  			// Bitwise addition of the index
  			while(carry != 0) {
  				int partial = sum ^ carry;
  				carry = (sum & carry) << 1;
  				sum = partial;
  			}
  			colorCodePoints[colorLength] = codec.encode(decoded - sum);
  			colorLength = TextDecoder.add(colorLength, 1);
  		}
  		// Same parse rule as above; a bad value would throw before the banner is added to the
  		// container.
  		int backgroundColor = Color.parseColor(new String(colorCodePoints, 0, colorLength));
  		bannerView.findViewById(2131304271).setBackgroundColor(backgroundColor);
  		this.container.addView(bannerView);
  	}

  	// The helper's status is checked before anything is sent; any value other than STATUS_OK shows
  	// the matching error and closes the screen.
  	ProgressHelper.PaymentStatusCode status = this.paymentHelper.getStatus();
  	if(status != ProgressHelper.PaymentStatusCode.STATUS_OK) {
  		ProgressHelper.showStatusError(this, status);
  		this.finish();
  		return;
  	}
  	// The ratio is saved so that onPause can restore it after stopping the transmission.
  	this.ratio = this.paymentHelper.updateRatio(0.45F);
  	// In the card flow cardInfo is never null here, because readIntent finishes the screen when
  	// the card extra is missing.
  	String logoUrl = this.cardInfo.logoUrl;
  	if(!TextUtils.isEmpty(logoUrl)) {
  		logoView.setVisibility(0);
  		int dimensionPixelSize = getResources().getDimensionPixelSize(2131165971);
  		ImageLoader.getInstance().load(this, logoUrl, new LogoLoadCallback(this, dimensionPixelSize));
  		logoView.setColorFilter(new ColorMatrixColorFilter(INVERT_COLOR_MATRIX));
  	} else {
  		logoView.setVisibility(4);
  	}
  	this.cardLoaded = true;
  	CardInfo info = this.cardInfo;
  	// Passes the card token fields, the device private key and the number 60 to the helper; the
  	// return value reports whether the start succeeded.
  	boolean succ = this.paymentHelper.startTransmission(info.cardToken, info.cardType, info.tokenKey, info.tokenData, info.tokenExpiry, this.privateKey, info.tokenSignature, info.tokenCount, 60);
  	// On failure it logs under the error category, delivers result code -999 with an empty bundle,
  	// and finishes.
  	if(!succ) {
  		// Decode the error log tag
  		int errorSeed = KeySource.value();
  		short errorKey = (short)((errorSeed | 0xfffffa49) & (~errorSeed | ~-1463));
  		int[] errorCodePoints = new int["".length()];
  		CodePointIterator errorIterator = new CodePointIterator("");
  		int errorLength = 0;
  		while(errorIterator.hasNext()) {
  			int codePoint = errorIterator.next();
  			CharCodec codec = CharCodec.forCodePoint(codePoint);
  			errorCodePoints[errorLength] = codec.encode(codec.decode(codePoint) - ((errorKey & errorLength) + (errorKey | errorLength)));
  			errorLength = TextDecoder.add(errorLength, 1);
  		}
  		Logger2.error(new String(errorCodePoints, 0, errorLength), NeloThrowableEnum.SAMSUNG_OFFLINE_PAYMENT, IntMath.decode("", (short)StringDecoder.xor(SecretKeys.value(), -14685)));
  		ProgressHelper.deliverResult(this, -999, new Bundle());
  		this.finish();
  	}

  	this.transmissionActive = false;
  	// The listener is set only after transmission has started, so events are handled by
  	// PaymentTransmissionListener.
  	this.paymentHelper.setTransmissionListener(new PaymentTransmissionListener(this));
  }
  private void startTimers(int seconds, int period)
  {
  	// Any earlier timers are cancelled first, so two countdowns never run at once.
  	cancelTimers(this);
  	timer = new Timer();
  	countdownTimer = new Timer();
  	long currentTimeMillis = System.currentTimeMillis();
  	startTime = currentTimeMillis;
  	// The product is a long because delayMillis is long. The loop then adds it bit by bit: with
  	// seconds 60 and a start of 1000000, endTime is 1060000.
  	long carry = seconds * delayMillis;
  	// Bitwise addition of the duration
  	while(carry != 0L) {
  		long partial = currentTimeMillis ^ carry;
  		carry = (currentTimeMillis & carry) << 1;
  		currentTimeMillis = partial;
  	}
  	endTime = currentTimeMillis;
  	started = true;
  	// The countdown task runs at once and then every 1000 ms.
  	timer.schedule(new CountdownTimerTask(this), 0L, 1000L);
  	// A period of 0 means the default of 1330 ms between progress ticks.
  	countdownTimer.schedule(new ProgressTimerTask(this), 0L, period == 0 ? 1330L : period);
  	// Status polling runs only in the card flow; it keeps rescheduling until cancelTimers nulls
  	// timer.
  	if(useCardInfo) {
  		scheduleStatusCheck(this);
  	}
  }
  /**
   * Works like startPayment, but the card is passed in, a ticket view (306.0F) replaces the
   * banner, and the CardTransmissionListener handles events. The card is stored before the status
   * check, so it is kept even when the check fails.
   */
  public void startCardPayment(final CardInfo cardInfo)
  {
  	if(this.paymentInfo != null) {
  		View ticketView = PaymentInfoViewFactory.create(this.container.getContext(), this.paymentInfo, 306.0F);
  		this.container.addView(ticketView);
  	}

  	this.cardInfo = cardInfo;
  	ProgressHelper.PaymentStatusCode status = this.paymentHelper.getStatus();
  	if(status != ProgressHelper.PaymentStatusCode.STATUS_OK) {
  		ProgressHelper.showStatusError(this, status);
  		this.finish();
  	} else {
  		this.ratio = this.paymentHelper.updateRatio(0.45F);
  		this.cardLoaded = true;
  		// The argument order matches the call in startPayment; both take the fields from the same
  		// CardInfo shape.
  		boolean succ = this.paymentHelper.startTransmission(cardInfo.cardToken, cardInfo.cardType, cardInfo.tokenKey, cardInfo.tokenData, cardInfo.tokenExpiry, this.privateKey, cardInfo.tokenSignature, cardInfo.tokenCount, 60);
  		if(!succ) {
  			int seed = SecretKeys.value();
  			Logger2.error(CharMath.decode("", (short)(~-15455 & seed | ~seed & ~0x3c5e), (short)(SecretKeys.value() ^ 0xffffb24d)), NeloThrowableEnum.SAMSUNG_OFFLINE_PAYMENT, TextDecoder.decode("", (short)StringDecoder.xor(SecretKeys.value(), -29496)));
  			ProgressHelper.deliverResult(this, -999, new Bundle());
  			this.finish();
  		}

  		this.transmissionActive = false;
  		this.paymentHelper.setTransmissionListener(new CardTransmissionListener(this));
  	}
  }
  private void requestCardInfo()
  {
  	// Asks the server for card info; CardInfoCallback receives the reply, and the null argument
  	// fills an optional slot.
  	OfflinePaymentApi.requestCardInfo(this, new RequestParams3(), null, new CardInfoCallback(this));
  }
  /**
   * Static form of requestPayment: bcd goes where requestPayment puts the card id, and retryCount
   * where it puts the encrypted data. The helper's public key is sent encoded, with KEY_TYPE as
   * the certificate name.
   */
  public static void requestPaymentFor(SamsungOfflinePaymentPayActivity activity, String bcd, String retryCount, FidoData fidoData, String fidoHeader)
  {
  	String encKey = ProgressHelper.encodePublicKey(activity.paymentHelper.getKeyPair().getPublic());
  	String serverCertName = ProgressHelper.KEY_TYPE;
  	// The loading indicator is shown before the request is sent; PaymentRequestCallback gets the
  	// result.
  	LoadingIndicator.show(activity, false);
  	OfflinePaymentApi.requestPayment(activity, new RequestParams3(), bcd, activity.paymentId, retryCount, fidoData, fidoHeader, serverCertName, encKey, null, new PaymentRequestCallback(activity));
  }
  private void requestPayment(String cardId, String encryptedData, FidoData fidoData, String fidoHeader)
  {
  	String encKey = ProgressHelper.encodePublicKey(this.paymentHelper.getKeyPair().getPublic());
  	String serverCertName = ProgressHelper.KEY_TYPE;
  	LoadingIndicator.show(this, false);
  	OfflinePaymentApi.requestPayment(this, new RequestParams3(), cardId, this.paymentId, encryptedData, fidoData, fidoHeader, serverCertName, encKey, null, new PaymentRequestCallback(this));
  }
  /**
   * Builds a one-button dialog with the given message and a decoded button label.
   */
  public static void showErrorDialog(SamsungOfflinePaymentPayActivity activity, String msg)
  {
  	AlertDialogBuilder builder = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
  	AlertDialogBuilder messageBuilder = builder.setMessage(msg);
  	// Decode the button label
  	short labelKey = (short)IntMath2.xor(KeySource.value(), -4009);
  	short labelOffset = (short)IntMath2.xor(KeySource.value(), -18570);
  	int[] codePoints = new int["".length()];
  	CodePointIterator iterator = new CodePointIterator("");
  	int length = 0;
  	while(iterator.hasNext()) {
  		int codePoint = iterator.next();
  		CharCodec codec = CharCodec.forCodePoint(codePoint);
  		codePoints[length] = codec.encode(TextDecoder.add(codec.decode(codePoint) - TextDecoder.add(labelKey, length), labelOffset));
  		length = IntMath.add(length, 1);
  	}
  	messageBuilder.setButtonText(new String(codePoints, 0, length));
  	// AlertDialog.Builder gained setOnDismissListener in API 17; below that no dismiss listener is
  	// attached, so ErrorDialogDismissListener never runs there.
  	if(Build.VERSION.SDK_INT >= 17) {
  		builder.setOnDismissListener(new ErrorDialogDismissListener(activity));
  	}
  	builder.show();
  }
  /**
   * Does nothing while paused. Otherwise it fills the bar to max, shows max as the remaining time,
   * and posts ProgressRunnable after the delay, or after 250 ms when the delay is 0.
   */
  public static void startProgress(SamsungOfflinePaymentPayActivity activity, int max, int delay, int step)
  {
  	if(!activity.resumed)
  		return;

  	activity.progressBar.setMax(max);
  	activity.progressBar.setProgress(max);
  	updateRemainingTime(activity, max);
  	(new Handler()).postDelayed(new ProgressRunnable(activity, max, step), delay == 0 ? 250L : delay);
  }
  /**
   * Splits the seconds for display. For example, 125 gives minutes 2 and seconds 5; a negative
   * input such as -5 gives 0 and -5, because Java division truncates toward zero.
   */
  public static void updateRemainingTime(SamsungOfflinePaymentPayActivity activity, int remainingSeconds)
  {
  	int minutes = remainingSeconds / 60;
  	int seconds = remainingSeconds % 60;
  	TextView view = activity.timerText;
  	Object[] args = {minutes, seconds};
  	// Decode the time format
  	int seed = MaskSource.value();
  	short formatKey = (short)(~-1225 & seed | ~seed & ~0x4c8);
  	short formatOffset = (short)(MaskSource.value() ^ 0xffffa8db);
  	int[] codePoints = new int["".length()];
  	CodePointIterator iterator = new CodePointIterator("");
  	int length = 0;
  	while(iterator.hasNext()) {
  		int codePoint = iterator.next();
  		CharCodec codec = CharCodec.forCodePoint(codePoint);
  		int decoded = codec.decode(codePoint);
  		codePoints[length] = codec.encode(CharMath.add(TextDecoder.add(formatKey, length), decoded) - formatOffset);
  		length = IntMath.add(length, 1);
  	}
  	// The decoded format must take two integer arguments, the boxed minutes and seconds in that
  	// order.
  	view.setText(String.format(new String(codePoints, 0, length), args));
  }
  /**
   * A null timer means the countdown was cancelled, so no further poll is posted; otherwise
   * StatusPollRunnable runs after delayMillis.
   */
  public static void scheduleStatusCheck(SamsungOfflinePaymentPayActivity activity)
  {
  	if(activity.timer == null)
  		return;

  	(new Handler()).postDelayed(new StatusPollRunnable(activity), SamsungOfflinePaymentPayActivity.delayMillis);
  }
  /**
   * Same dialog as showErrorDialog, but built on this instance and with a label decoded by a
   * different routine.
   */
  private void showMessageDialog(final String msg) {
  	final AlertDialogBuilder builder = new AlertDialogBuilder(this, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
  	AlertDialogBuilder messageBuilder = builder.setMessage(msg);
  	int seed = NonceSource.value();
  	messageBuilder.setButtonText(IntMath2.decode("", (short)(~-6025 & seed | ~seed & ~0x1788)));
  	if(Build.VERSION.SDK_INT >= 17) {
  		builder.setOnDismissListener(new ErrorDialogDismissListener(this));
  	}

  	builder.show();
  }
  private void loadCardInfo()
  {
  	// The loading indicator is shown before the card request; CardLoadCallback handles the reply.
  	LoadingIndicator.show(this, false);
  	ProgressHelper.requestCard(this, new CardLoadCallback(this));
  }
  public static boolean setBackPressArmed(boolean armed)
  {
  	// The assignment is also the return value, so callers get back the value they passed in.
  	return backPressArmed = armed;
  }
  /**
   * Removes the fragment found under the decoded tag with an exit animation only, and returns true
   * only if one was found. When nothing is found, the started transaction is never committed.
   */
  public boolean removeOverlayFragment()
  {
  	FragmentManager supportFragmentManager = getSupportFragmentManager();
  	FragmentTransaction transaction = supportFragmentManager.beginTransaction();
  	int seed = SeedSource.value();
  	Fragment fragment = supportFragmentManager.findFragmentByTag(IntMath2.decode("", (short)(~32147 & seed | ~seed & 0x7d93)));
  	boolean removed = false;
  	if(fragment != null) {
  		transaction.setCustomAnimations(0, 2130772042);
  		transaction.remove(fragment);
  		transaction.commit();
  		removed = true;
  	}
  	return removed;
  }
  public void _lambda$displayCouponFragment$3$com_milevo_payapp_menu_payment_offline_samsung_SamsungOfflinePaymentPayActivity(View view)
  {
  	removeOverlayFragment();
  }
  public void _lambda$displayCouponFragment$4$com_milevo_payapp_menu_payment_offline_samsung_SamsungOfflinePaymentPayActivity(View view)
  {
  	// Lets the next onPause skip cleanup, so timers and transmission keep running while the coupon
  	// action takes focus.
  	allowPause = false;
  }
  public void _lambda$displayMembershipFragment$2$com_milevo_payapp_menu_payment_offline_samsung_SamsungOfflinePaymentPayActivity(View view)
  {
  	removeOverlayFragment();
  }
  public void _lambda$onCreate$0$com_milevo_payapp_menu_payment_offline_samsung_SamsungOfflinePaymentPayActivity(View view)
  {
  	// Logs the membership click tagged with the vendor constant before opening the fragment.
  	AnalyticsLogger.log(OfflinePaymentEvents.membershipClick(OfflinePaymentVendor.Samsung));
  	FragmentManager supportFragmentManager = getSupportFragmentManager();
  	FragmentTransaction transaction = supportFragmentManager.beginTransaction();
  	String tag = StringDecoder.decode("", (short)IntMath.xor(SecretKeys.value(), -20983), (short)IntMath.xor(SecretKeys.value(), -18160));
  	Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
  	// An existing fragment under the tag is reused only if it is a MembershipFragment; otherwise a
  	// new one is made and given a close listener that calls back here.
  	if(fragment == null || !(fragment instanceof MembershipFragment)) {
  		MembershipFragment membershipFragment = MembershipFragment.newInstance(true);
  		fragment = membershipFragment;
  		membershipFragment.closeListener = new MembershipCloseListener(this);
  	}
  	transaction.setCustomAnimations(2130772038, 0);
  	transaction.replace(2131299165, fragment, tag);
  	// commitAllowingStateLoss avoids the IllegalStateException that commit throws after the state
  	// has been saved, at the cost of losing the change if the state is restored.
  	transaction.commitAllowingStateLoss();
  }
  public void _lambda$onCreate$1$com_milevo_payapp_menu_payment_offline_samsung_SamsungOfflinePaymentPayActivity(View view)
  {
  	// Logs the coupon click tagged with the vendor constant before opening the fragment.
  	AnalyticsLogger.log(OfflinePaymentEvents.couponClick(OfflinePaymentVendor.Samsung));
  	FragmentManager supportFragmentManager = getSupportFragmentManager();
  	FragmentTransaction transaction = supportFragmentManager.beginTransaction();
  	// Decode the coupon fragment tag
  	short tagKey = (short)(SaltSource.value() ^ 0x473f);
  	int[] codePoints = new int["".length()];
  	CodePointIterator iterator = new CodePointIterator("");
  	int length = 0;
  	while(iterator.hasNext()) {
  		int codePoint = iterator.next();
  		CharCodec codec = CharCodec.forCodePoint(codePoint);
  		int decoded = codec.decode(codePoint);
  		int sum = IntMath.add(tagKey + tagKey, length);
  		// Adds decoded into sum through carry propagation; the loop ends when no carry bits are
  		// left.
  		while(decoded != 0) {
  			int partial = sum ^ decoded;
  			decoded = (sum & decoded) << 1;
  			sum = partial;
  		}
  		codePoints[length] = codec.encode(sum);
  		length = CharMath.add(length, 1);
  	}
  	String tag = new String(codePoints, 0, length);
  	Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
  	// As with membership, a fragment is reused only when it is a CouponFragment; a new one gets
  	// both close and action listeners, and the action listener is what disables pause cleanup.
  	if(fragment == null || !(fragment instanceof CouponFragment)) {
  		CouponFragment couponFragment = CouponFragment.newInstance(true);
  		fragment = couponFragment;
  		couponFragment.closeListener = new CouponCloseListener(this);
  		couponFragment.actionListener = new CouponActionListener(this);
  	}
  	transaction.setCustomAnimations(2130772038, 0);
  	transaction.replace(2131299165, fragment, tag);
  	transaction.commitAllowingStateLoss();
  }

    static {
		// Decode the obfuscated constant strings
		short firstKey = (short)(SeedSource.value() ^ 0x754a);
		short firstOffset = (short)IntMath.xor(SeedSource.value(), 32458);
		int[] firstCodePoints = new int["".length()];
		CodePointIterator firstIterator = new CodePointIterator("");
		int firstLength = 0;
		while(firstIterator.hasNext()) {
			int codePoint = firstIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int decoded = codec.decode(codePoint);
			int sum = firstKey;
			int carry = firstLength;
			// Adds the index to the key through repeated XOR and shifted AND until no carry bits
			// are left.
			while(carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			firstCodePoints[firstLength] = codec.encode(decoded - sum - firstOffset);
			firstLength = TextDecoder.add(firstLength, 1);
		}
		EXTRA_KEY = new String(firstCodePoints, 0, firstLength);
		short secondKey = (short)IntMath.xor(SaltSource.value(), 27543);
		int[] secondCodePoints = new int["".length()];
		CodePointIterator secondIterator = new CodePointIterator("");
		int secondLength = 0;
		while(secondIterator.hasNext()) {
			int codePoint = secondIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int decoded = codec.decode(codePoint);
			int sum = CharMath.add((secondKey & secondKey) + (secondKey | secondKey), secondLength);
			// Adds the decoded code point into the key-plus-index sum using the same carry loop.
			while(decoded != 0) {
				int partial = sum ^ decoded;
				decoded = (sum & decoded) << 1;
				sum = partial;
			}
			secondCodePoints[secondLength] = codec.encode(sum);
			secondLength = IntMath.add(secondLength, 1);
		}
		EXTRA_LABEL = new String(secondCodePoints, 0, secondLength);
		// Each of R, G and B becomes 272 minus its value and alpha is kept, so red 200 becomes 72
		// and red 0 becomes 272, which is clamped to 255.
		INVERT_COLOR_MATRIX = new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 272.0F, 0.0F, -1.0F, 0.0F, 0.0F, 272.0F, 0.0F, 0.0F, -1.0F, 0.0F,
				272.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
		// Set when the class is loaded, so the first back press in the process always arms rather
		// than finishes.
		backPressArmed = false;
	}
}
