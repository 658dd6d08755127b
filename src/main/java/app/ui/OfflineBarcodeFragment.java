/*
 * Runs an offline-payment barcode screen. It inflates a cancel-payment layout, draws the payment
 * barcode and an optional store barcode as bitmaps, raises screen brightness, and listens for
 * local status broadcasts. It can also start OfflineApduService with the barcode and device id,
 * and logs each step as a handled OfflinePaymentException. Every lifecycle and helper method
 * forwards a fixed id to one of two switch dispatchers, so the actual branch depends on the
 * remainder against a runtime key. Branches share state only through the public fields, and the
 * view fields must be bound by the inflating branch before any branch that reads them.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.OfflinePaymentException;
import com.milevo.payapp.menu.payment.offline.OfflineApduService;
import com.milevo.payapp.widget.EmptyView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OfflineBarcodeFragment extends BaseFragment {

    /**
     * Assigned once in the static initializer from the first character loop, before any instance
     * exists.
     */
    public static final String TITLE_TEXT;

    /**
     * Cancelled with interruption by the destroy branch when non-null; both tasks start as null.
     */
    public AsyncTask<String, Void, Bitmap> logoTask  = null;
    public AsyncTask<String, Void, Bitmap> barcodeTask = null;
    /**
     * Set to the zoom-in barcode dimensions when the screen opens, then replaced with the regular
     * payment-barcode dimensions by the branch that draws the payment barcode.
     */
    public int barcodeHeight;
    public int barcodeWidth;
    /**
     * Created in the constructor, registered with LocalBroadcastManager when the screen opens, and
     * unregistered in the destroy branch; the two must stay paired.
     */
    public BroadcastReceiver statusReceiver;
    
    /**
     * Both formats use Locale.KOREA with patterns built in the static initializer.
     * SimpleDateFormat keeps mutable parse state, so these shared static instances should be used
     * from one thread at a time.
     */
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateTimeFormat;
    public TextView barcodeText;
    public ImageView barcodeImage;
    public View payFrameBg;
    public View contentsWrap;
    public View dummySpacer;

    public View storeBarcodeView;
    public Button closeButton;
    public EmptyView emptyView;
    /**
     * Sentinel value that originalBrightness starts with.
     */
    public final float NO_BRIGHTNESS = -99999f;
    public float originalBrightness = NO_BRIGHTNESS;
    /**
     * Starts as the empty string. View creation overwrites it with Bundle.getString, which yields
     * null if the key is absent. It is later passed to the auto-payment delete request.
     */
    public String payloadArg = "";
    /**
     * The store-barcode branch returns early when this is null. The APDU, payment-barcode and
     * close-check branches dereference it directly, so they require it to be set.
     */
    public PaymentOrderDetail paymentData = null;
    /**
     * Holds the most recent generated barcode, store or payment. It is overwritten even when
     * generation returns null.
     */
    public Bitmap barcodeBitmap;
    public View.OnClickListener retryClickListener;

    /**
     * Builds the receiver and retry listener up front, bound to this fragment, so they exist
     * before the view-creation branch registers one and the error branch attaches the other.
     */
    public OfflineBarcodeFragment() {
        this.statusReceiver = new StatusReceiver(this);
        this.retryClickListener = new RetryClickListener(this);
    }

    static {
        // Each of the three blocks below turns a per-character cursor into an int code-point array
        // and builds a String from the first index entries.
        int titleSeed = PcgRandom.seedInt();
        // (s | K) & (~s | ~K) equals s ^ K, and 5812 is 0x16b4, so the key is the seed XOR 0x16b4.
        // For example, s = 4 gives 0x16b0.
        short titleKey = (short) ((titleSeed | 0x16b4) & (~titleSeed | ~5812));
        int[] titleChars = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int code = titleCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each output code is the measured input minus (key + position), mapped back through
            // the same ShiftStrategy chosen for that character.
            titleChars[titleIndex] = strategy.transform(strategy.measure(code) - (titleKey + titleIndex));
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, so this is a plain
            // increment.
            titleIndex = (titleIndex & 1) + (titleIndex | 1);
        }
        TITLE_TEXT = new String(titleChars, 0, titleIndex);

        short timeKey = (short) (SeedProviderT.getSeedValue() ^ 0xffffe2d1);
        int[] timeChars = new int["".length()];
        StringCursor timeCursor = new StringCursor("");
        int timeIndex = 0;
        while (timeCursor.hasNext()) {
            int code = timeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // The XOR/carry loop below is bitwise addition, so sum ends as 3 * timeKey. For
            // timeKey = 5, sum starts at 10 and adds 5 to give 15.
            int sum = timeKey + timeKey;
            int carry = timeKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & i) + (sum | i) equals sum + i, so each code is measured minus (3 * timeKey +
            // index). For sum 15 and index 2 that subtracts 17.
            timeChars[timeIndex] = strategy.transform(measured - ((sum & timeIndex) + (sum | timeIndex)));
            int step = 1;
            // Increments timeIndex by one through carries. For 3: 3^1 = 2 with carry 2, 2^2 = 0
            // with carry 4, then 0^4 = 4.
            while (step != 0) {
                int partial = timeIndex ^ step;
                step = (timeIndex & step) << 1;
                timeIndex = partial;
            }
        }
        String timePattern = new String(timeChars, 0, timeIndex);
        Locale timeLocale = Locale.KOREA;
        timeFormat = new SimpleDateFormat(timePattern, timeLocale);

        short dateKey = (short) (SecureSeed.randomInt() ^ 0x156b);
        int[] dateChars = new int["".length()];
        StringCursor dateCursor = new StringCursor("");
        int dateIndex = 0;
        while (dateCursor.hasNext()) {
            int code = dateCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // Sum starts at 2 * dateKey, then dateIndex is added, then measured is added. The
            // second loop consumes measured down to zero.
            int sum = dateKey + dateKey;
            int carry = dateIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            // Unlike the other two loops, this adds the key material to the measured code instead
            // of subtracting it.
            dateChars[dateIndex] = strategy.transform(sum);
            dateIndex++;
        }
        String dateTimePattern = new String(dateChars, 0, dateIndex);
        Locale dateLocale = Locale.KOREA;
        dateTimeFormat = new SimpleDateFormat(dateTimePattern, dateLocale);
    }

    // Static calls are routed by id, reduced against a runtime key.
    public static Object handleStaticCall(int id, Object... args) {
        // Every id passed by the static wrappers is positive, so Java's % yields a non-negative
        // remainder whatever the sign of the runtime divisor. Remainders outside the listed cases
        // fall to default and do nothing.
        switch (id % (0x586c8949 ^ MotpCode.generateAuthCode())) {
            case 5:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    EmptyView emptyView = fragment.emptyView;
                    // Only this error branch checks emptyView for null. It shows the 404 style
                    // with a retry hook that reuses the listener made in the constructor.
                    if (emptyView != null) {
                        emptyView.show();
                        fragment.emptyView.setStyle(EmptyView.error404Style);
                        fragment.emptyView.setRetryButtonOnClickListener(fragment.retryClickListener);
                    }
                    break;
                }
            case 8:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    PaymentOrderDetail detail = fragment.paymentData;
                    // With no payment data there is nothing to decide, so both the spacer and
                    // store view keep their current visibility.
                    if (detail == null) {
                        break;
                    }
                    StoreInfo storeInfo = detail.storeInfo;
                    // No store info means the spacer takes the store block's place, keeping the
                    // layout height while the store view is removed from layout.
                    if (storeInfo == null) {
                        fragment.dummySpacer.setVisibility(View.VISIBLE);
                        fragment.storeBarcodeView.setVisibility(View.GONE);
                        break;
                    }
                    fragment.dummySpacer.setVisibility(View.GONE);
                    fragment.storeBarcodeView.setVisibility(View.VISIBLE);
                    ImageView logoView = (ImageView) fragment.storeBarcodeView.findViewById(R.id.img_store_logo);
                    // The logo loads asynchronously. StoreLogoListener receives the fragment and
                    // the target ImageView, so the image is applied later, not here.
                    ImageLoader.getInstance().loadImage(fragment.getActivity(), storeInfo.logoUrl, new StoreLogoListener(fragment, logoView));
                    String storeBarcode = storeInfo.barcode;
                    // Text and image are set only when a non-empty store barcode yields a bitmap.
                    // Otherwise the store view stays visible with only the logo request made.
                    if (storeBarcode != null && storeBarcode.length() != 0) {
                        Bitmap bitmap = BarcodeGenerator.createBarcode(storeBarcode,
                                fragment.getResources().getDimensionPixelSize(R.dimen.offline_payment_barcode_w),
                                fragment.getResources().getDimensionPixelSize(R.dimen.offline_payment_cancel_store_barcode_h));
                        fragment.barcodeBitmap = bitmap;
                        if (bitmap != null) {
                            String barcodeHtml = OfflinePayUtils.formatBarcodeHtml(storeBarcode);
                            TextView storeBarcodeText = (TextView) fragment.storeBarcodeView.findViewById(R.id.txt_store_barcode);
                            ImageView storeBarcodeImage = (ImageView) fragment.storeBarcodeView.findViewById(R.id.img_store_barcode);
                            storeBarcodeText.setText(Html.fromHtml(barcodeHtml));
                            storeBarcodeImage.setImageBitmap(bitmap);
                        }
                    }
                    break;
                }
            case 9:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    Activity activity = fragment.getActivity();
                    // The intent carries three extras: a decoded key/value pair, the payment
                    // barcode, and the device id. It is started as a service before the log
                    // message is built.
                    Intent intent = new Intent(activity, OfflineApduService.class);
                    int seed = MersenneRandom.nextInt();
                    String extraKey = StringDecoder2.decodeWithShift("", (short) (~-9835 & seed | ~seed & ~0x266a),
                            (short) (MersenneRandom.nextInt() ^ 0xfffff7df));
                    int seed1 = RegisterBank.computeIntHash();
                    intent.putExtra(extraKey,
                            ByteUtils.decodeWithXor("", (short) ((seed1 | 0x4244) & (~seed1 | ~16964)), (short) (RegisterBank.computeIntHash() ^ 0x553b)));
                    // paymentData must be non-null here, as must its barcode if the service needs
                    // one; this branch has no null check.
                    String barcode = fragment.paymentData.barcode;
                    int seed2 = SecureSeed.randomInt();
                    intent.putExtra(ByteUtils4.decodeText("", (short) ((seed2 | 0x1b93) & (~seed2 | ~7059))), barcode);
                    String deviceId = DeviceIdProvider.getDeviceId(fragment.getActivity());
                    int seed3 = CryptoPrng.generateInt();
                    intent.putExtra(ByteUtils3.decodeText("", (short) ((seed3 | 0xffffbd78) & (~seed3 | ~-17032))), deviceId);
                    fragment.getActivity().startService(intent);
                    int seed4 = MotpCode.generateAuthCode();
                    short key = (short) (~-4533 & seed4 | ~seed4 & ~0x11b4);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Each code is measured minus (2 * key + index). The loop below advances
                        // index by one.
                        chars[index] = strategy.transform(strategy.measure(code) - (key + key + index));
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    String prefix = new String(chars, 0, index);
                    // The log message is prefix, barcode, a decoded separator, device id, then a
                    // decoded suffix, in that order. The device id is fetched a second time rather
                    // than reused.
                    StringBuilder builder = new StringBuilder(prefix).append(fragment.paymentData.barcode)
                            .append(ByteUtils4.decodeTextAlt("", (short) (CryptoPrng.generateInt() ^ 0xffffe126)))
                            .append(DeviceIdProvider.getDeviceId(fragment.getActivity()));
                    int seed5 = CryptoPrng.generateInt();
                    String message = builder.append(ByteUtils2.decodeWithShift("", (short) ((seed5 | 0xffffb0fc) & (~seed5 | ~-20228))))
                            .toString();
                    ErrorLogger.reportHandledException(new OfflinePaymentException(message));
                    break;
                }
            case 10:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    // A cancel record whose amount parses to anything but zero closes the hosting
                    // activity instead of drawing the payment barcode.
                    if (fragment.paymentData.cancelTradeInfo != null && StringFormatter.parseToInt(fragment.paymentData.cancelTradeInfo.cancelAmount) != 0.0F) {
                        fragment.getActivity().finish();
                        break;
                    }
                    // These regular dimensions replace the zoom-in values set when the screen
                    // opened, so later reads of barcodeWidth and barcodeHeight see the smaller
                    // size.
                    fragment.barcodeWidth = fragment.getResources().getDimensionPixelOffset(R.dimen.offline_payment_barcode_w);
                    fragment.barcodeHeight = fragment.getResources().getDimensionPixelOffset(R.dimen.offline_payment_barcode_h);
                    String barcode = fragment.paymentData.barcode;
                    if (barcode != null && barcode.length() != 0) {
                        // The text is set before generation so it appears even if no bitmap
                        // results. The isViewDestroyed checks keep views from being touched after
                        // teardown, while the bitmap is still stored in the field.
                        if (!fragment.isViewDestroyed()) {
                            fragment.barcodeText.setText(Html.fromHtml(OfflinePayUtils.formatBarcodeHtml(barcode)));
                        }
                        Bitmap bitmap = BarcodeGenerator.createBarcode(barcode, fragment.barcodeWidth, fragment.barcodeHeight);
                        fragment.barcodeBitmap = bitmap;
                        if (bitmap != null && !fragment.isViewDestroyed()) {
                            fragment.barcodeText.setText(Html.fromHtml(OfflinePayUtils.formatBarcodeHtml(barcode)));
                            fragment.barcodeImage.setImageBitmap(bitmap);
                        }
                    }
                    int seed = RegisterBank.computeIntHash();
                    String prefix = AppUtils2.decodeWithOffset("",
                            (short) ((seed | 0x3b9d) & (~seed | ~15261)), (short) (RegisterBank.computeIntHash() ^ 0x2837));
                    // This message is logged whether or not a barcode was drawn; only the cancel
                    // early exit skips it.
                    String message = new StringBuilder(prefix).append(fragment.paymentData.barcode).toString();
                    ErrorLogger.reportHandledException(new OfflinePaymentException(message));
                    break;
                }
            case 11:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    // This is the inverse of the payment-barcode branch's cancel test. When
                    // closing is allowed and there is no non-zero cancel amount, the branch logs
                    // and starts the APDU service; otherwise it finishes the activity.
                    if (OfflinePayUtils.isSafeToClose() && (fragment.paymentData.cancelTradeInfo == null || StringFormatter.parseToInt(fragment.paymentData.cancelTradeInfo.cancelAmount) == 0.0F)) {
                        int seed = RegisterBank.computeIntHash();
                        String prefix = StringDecoder.decodeWithKey("",
                                (short) ((seed | 0x7bd) & (~seed | ~1981)), (short) (RegisterBank.computeIntHash() ^ 0x4119));
                        String message = new StringBuilder(prefix).append(fragment.paymentData.barcode).toString();
                        ErrorLogger.reportHandledException(new OfflinePaymentException(message));
                        if (1 != 0) {
                            startApduService(fragment);
                        }
                        break;
                    }
                    fragment.getActivity().finish();
                    break;
                }
            case 12:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    // Loading is shown before the request so the empty view covers the content.
                    // OfflinePaymentCallback, bound to this fragment, handles the result. This
                    // branch needs emptyView non-null.
                    fragment.emptyView.showLoading();
                    PaymentApi2.deleteAutoPayment(fragment.getActivity(), new RequestParams3(), fragment.payloadArg, new OfflinePaymentCallback(fragment));
                    break;
                }
            case 13:
                {
                    OfflineBarcodeFragment fragment = (OfflineBarcodeFragment) args[0];
                    Activity activity = fragment.getActivity();
                    int seed = PcgRandom.seedInt();
                    int seed1 = PcgRandom.seedInt();
                    // Two local actions are sent in sequence. The first action name comes from a
                    // decoder call keyed by two seeds XORed with 0x4413 and 0xcf1, because (~K & s
                    // | ~s & K) equals s ^ K.
                    BroadcastHelper.sendAction(activity,
                            AppUtils2.decodeWithKey("", (short) (~17427 & seed | ~seed & 0x4413),
                            (short) (~3313 & seed1 | ~seed1 & 0xcf1)));
                    Activity currentActivity = fragment.getActivity();
                    int seed2 = SecureSeed.randomInt();
                    short key = (short) ((seed2 | 0x29e4) & (~seed2 | ~10724));
                    int seed3 = SecureSeed.randomInt();
                    short multiplier = (short) ((seed3 | 0x498) & (~seed3 | ~1176));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The table value cycles with the character position, so index 0 and index
                        // values.length pick the same entry.
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = index * multiplier;
                        // sum is 2 * key, so shifted is 2 * key + index * multiplier. For key 3,
                        // index 2 and multiplier 4, that is 6 + 8 = 14.
                        int shifted = (sum & offset) + (sum | offset);
                        // This is shifted XOR tableValue. The loop below then adds measured to it.
                        int mixed = ~shifted & tableValue | ~tableValue & shifted;
                        while (measured != 0) {
                            int partial = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = partial;
                        }
                        chars[index] = strategy.transform(mixed);
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    BroadcastHelper.sendAction(currentActivity, new String(chars, 0, index));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void showStoreBarcode(OfflineBarcodeFragment fragment) {
        handleStaticCall(48528, fragment);
    }

    public static void startApduService(OfflineBarcodeFragment fragment) {
        handleStaticCall(679289, fragment);
    }

    // Instance calls are routed by id, reduced against a runtime key.
    private Object handleCall(int id, Object... args) {
        // view stays null in every branch except the inflating one, so only onCreateView ever
        // receives a non-null result.
        View view = null;
        // Unlike the static dispatcher, ids arriving through callMethod may be negative and give a
        // negative remainder, which goes to the default branch.
        int index = id % (0x586c8949 ^ MotpCode.generateAuthCode());
        switch (index) {
            case 4:
                {
                    payFrameBg.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_med));
                    contentsWrap.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_fade_out));
                    closeButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_fade_out));
                    // FinishRunnable is posted 250 ms after the three exit animations start, so
                    // they begin playing before the fragment finishes. This branch is identical to
                    // the later close branch.
                    closeButton.postDelayed(new FinishRunnable(this), 250L);
                    break;
                }
            case 16:
                {
                    payFrameBg.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_med));
                    contentsWrap.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_fade_in));
                    closeButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_fade_in));
                    // This branch repeats the tail of view creation without inflating: animations,
                    // close listener, receiver registration, zoom-in size, brightness and data
                    // request. It assumes the view fields are already bound.
                    closeButton.setOnClickListener(new CloseClickListener(this));
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver receiver = statusReceiver;
                    int seed = RegisterBank.computeIntHash();
                    short key = (short) (~6195 & seed | ~seed & 0x1833);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int charIndex = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // (key | i) & (~key | ~i) equals key ^ i, so each code is measured minus
                        // (key XOR index).
                        chars[charIndex] = strategy.transform(strategy.measure(code) - ((key | charIndex) & (~key | ~charIndex)));
                        int step = 1;
                        while (step != 0) {
                            int partial = charIndex ^ step;
                            step = (charIndex & step) << 1;
                            charIndex = partial;
                        }
                    }
                    String action = new String(chars, 0, charIndex);
                    manager.registerReceiver(receiver, new IntentFilter(action));
                    barcodeWidth = getResources().getDimensionPixelOffset(R.dimen.offline_payment_zoomin_barcode_w);
                    barcodeHeight = getResources().getDimensionPixelOffset(R.dimen.offline_payment_zoomin_barcode_h);
                    if (DeviceSettings.getInstance().isBrightnessControlEnabled()) {
                        // 1.0F is full brightness in WindowManager.LayoutParams. The value is
                        // written on the attributes object returned by getAttributes.
                        getActivity().getWindow().getAttributes().screenBrightness = 1.0F;
                    }
                    // The data request is issued last, after the receiver is registered and the
                    // barcode size is set.
                    requestPaymentData(this);
                    break;
                }
            case 17:
                {
                    payFrameBg.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_med));
                    contentsWrap.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_fade_out));
                    closeButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_fade_out));
                    closeButton.postDelayed(new FinishRunnable(this), 250L);
                    break;
                }
            case 18:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    // The superclass result is ignored; only its side effects matter, and the
                    // layout is inflated here without attaching to the parent.
                    super.onCreateView(inflater, group, (Bundle) args[2]);
                    view = inflater.inflate(R.layout.offline_payment_cancel, group, false);
                    closeButton = (Button) view.findViewById(R.id.offline_payment_close_btn);
                    emptyView = (EmptyView) view.findViewById(R.id.empty);
                    barcodeText = (TextView) view.findViewById(R.id.offline_payment_pay_barcode_txt);
                    barcodeImage = (ImageView) view.findViewById(R.id.offline_payment_pay_barcode_img);
                    payFrameBg = view.findViewById(R.id.offline_payment_pay_frame_bg);
                    contentsWrap = view.findViewById(R.id.offline_payment_contents_wrap);
                    dummySpacer = view.findViewById(R.id.dummy_barcode_spacer);
                    storeBarcodeView = view.findViewById(R.id.view_barcode_store);
                    // With no arguments bundle, payloadArg keeps its empty-string default.
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        int argSeed = MersenneRandom.nextInt();
                        payloadArg = arguments.getString(TextDecoder.decodeWithKey("", (short) (~-11983 & argSeed | ~argSeed & ~0x2ece),
                                (short) (MersenneRandom.nextInt() ^ 0xfffff231)));
                    }
                    // Paired with ScreenStateHelper.detach in the destroy branch.
                    ScreenStateHelper.attach(getActivity());
                    payFrameBg.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_med));
                    contentsWrap.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_fade_in));
                    closeButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_fade_in));
                    closeButton.setOnClickListener(new CloseClickListener(this));
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver receiver = statusReceiver;
                    int seed = MersenneRandom.nextInt();
                    // The key is the seed XOR 0xffff904c, by the (s | K) & (~s | ~K) identity,
                    // since 0xffff904c as an int is -28596.
                    short key = (short) ((seed | 0xffff904c) & (~seed | ~-28596));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int charIndex = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableValue = ShortTable.values[charIndex % ShortTable.values.length];
                        int sum = key;
                        int carry = charIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum is key + index. Each code is measured minus (sum XOR the cycling
                        // table value), and charIndex then steps by one.
                        chars[charIndex] = strategy.transform(measured - (~sum & tableValue | ~tableValue & sum));
                        charIndex++;
                    }
                    String action = new String(chars, 0, charIndex);
                    // LocalBroadcastManager delivers only in-process broadcasts, and only while
                    // this registration stands, until the destroy branch unregisters it.
                    manager.registerReceiver(receiver, new IntentFilter(action));
                    barcodeWidth = getResources().getDimensionPixelOffset(R.dimen.offline_payment_zoomin_barcode_w);
                    barcodeHeight = getResources().getDimensionPixelOffset(R.dimen.offline_payment_zoomin_barcode_h);
                    if (DeviceSettings.getInstance().isBrightnessControlEnabled()) {
                        getActivity().getWindow().getAttributes().screenBrightness = 1.0F;
                    }
                    // Same ordering as the reopen branch: the receiver is live and the zoom-in
                    // size set before payment data is requested.
                    requestPaymentData(this);
                    break;
                }
            case 19:
                {
                    int seed = PcgRandom.seedInt();
                    short key = (short) ((seed | 0x7ffd) & (~seed | ~32765));
                    int seed1 = PcgRandom.seedInt();
                    short offset = (short) ((seed1 | 0x1b73) & (~seed1 | ~7027));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int charIndex = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int sum = key;
                        int carry = charIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum is key + index, so each code is measured plus key plus index minus
                        // offset, and charIndex then increments by one.
                        chars[charIndex] = strategy.transform(sum + measured - offset);
                        charIndex = (charIndex & 1) + (charIndex | 1);
                    }
                    String message = new String(chars, 0, charIndex);
                    int seed2 = MotpCode.generateAuthCode();
                    ErrorLogger.info(message,
                            LabelDecoder.decode("",
                            (short) (~-25010 & seed2 | ~seed2 & ~0x61b1)));
                    // Teardown runs in this order: unregister the receiver, cancel both tasks,
                    // restore brightness, detach the screen helper, send close broadcasts, then
                    // call super.onDestroy.
                    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(statusReceiver);
                    AsyncTask<String, Void, Bitmap> task = logoTask;
                    if (task != null) {
                        // cancel(true) may interrupt a running background thread. A task that
                        // already finished is unaffected.
                        task.cancel(true);
                    }
                    AsyncTask<String, Void, Bitmap> otherTask = barcodeTask;
                    if (otherTask != null) {
                        otherTask.cancel(true);
                    }
                    if (DeviceSettings.getInstance().isBrightnessControlEnabled()) {
                        // -1.0F is the LayoutParams value that drops the override and returns to
                        // the user's brightness preference.
                        getActivity().getWindow().getAttributes().screenBrightness = -1.0F;
                    }
                    ScreenStateHelper.detach();
                    sendCloseBroadcasts(this);
                    // super.onDestroy runs only from this branch, so onDestroy reaches the
                    // superclass only if its id lands here.
                    super.onDestroy();
                    break;
                }
            case 20:
                super.onPause();
                break;
            case 21:
                super.onResume();
                break;
            default:
                // BaseFragment receives the reduced index, not the original id.
                return super.dispatch(index, args);
        }
        return view;
    }

    public static void showPaymentBarcode(OfflineBarcodeFragment fragment) {
        handleStaticCall(667160, fragment);
    }

    public static void checkCancelState(OfflineBarcodeFragment fragment) {
        handleStaticCall(109181, fragment);
    }

    public static void requestPaymentData(OfflineBarcodeFragment fragment) {
        handleStaticCall(1128102, fragment);
    }

    public static void sendCloseBroadcasts(OfflineBarcodeFragment fragment) {
        handleStaticCall(24273, fragment);
    }

    private void reopen() {
        handleCall(1103846);
    }

    public static void showErrorView(OfflineBarcodeFragment fragment) {
        handleStaticCall(1043185, fragment);
    }

    private void animateClose() {
        handleCall(630777);
    }

    public void closeScreen() {
        handleCall(436684);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // A null result casts cleanly, so any branch other than inflation makes this return null.
        return (View) handleCall(339658, inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        // This override does not call super itself; it relies on the dispatched branch to do so.
        handleCall(630779);
    }

    @Override
    public void onPause() {
        handleCall(376050);
    }

    @Override
    public void onResume() {
        handleCall(1140241);
    }

    public Object callMethod(int id, Object... args) {
        // Exposes the instance dispatcher with a caller-chosen id and arguments, so callers must
        // supply whatever argument types the selected branch casts.
        return handleCall(id, args);
    }
}
