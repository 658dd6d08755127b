/*
 * Registers a gift coupon from a code and a PIN, then shows the result in a bottom sheet.
 * createIntent puts both values into intent extras. onCreate reads them back, builds the views and
 * POSTs them to the register-gift-coupon endpoint, and a RegisterGiftCouponListener handles the
 * reply. openMyCoupon finishes the screen and either opens the coupon's landing URL as a dynamic
 * menu or falls back to the coupon home. Every step runs through dispatchAction or
 * dispatchStaticAction. Each picks its case from the remainder of a fixed code, and unmatched
 * instance codes go on to the superclass.
 */
package com.milevo.payapp.menu.coupon.gift;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.widget.button.CloseButton;

import java.util.HashMap;
import java.util.Map;

import app.ui.ActivityNavigator;
import app.ui.ApiEndpoint;
import app.ui.BitCipher;
import app.ui.CharCodec;
import app.ui.CodeCipher;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.DynamicMenuLauncher;
import app.ui.ErrorReporter;
import app.ui.ExtraSeed;
import app.ui.GiftBottomSheetCallback;
import app.ui.GiftCompleteClickListener;
import app.ui.GiftCouponResponse;
import app.ui.IntentSeed;
import app.ui.KeyMath;
import app.ui.KeySeed;
import app.ui.ParamSeed;
import app.ui.RegisterGiftCouponListener;
import app.ui.RequestSeed;
import app.ui.ScreenHelper;
import app.ui.ShortCipher;
import com.pridabex.banner.common.SingleClickListener;
import app.ui.TagSeed;
import app.ui.TextCipher;
import app.ui.CustomToast;
public class CouponGiftRegisterAndCompleteActivity extends LoginBaseActivity {
    public static final String tag;

    // Decodes the tag string
    static {
        // The key comes from a fixed BitCipher.xor value, a second mask and ExtraSeed. Each code
        // point is lowered by TextCipher.add(key, index), so the shift changes with the position.
        int seed = BitCipher.xor(1945619856, 1279288514);
        int mask = seed ^ 1069013108;
        int extraSeed = ExtraSeed.value();
        short key = (short) (extraSeed ^ mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - TextCipher.add(key, index));
            index = TextCipher.add(index, 1);
        }
        tag = new String(codePoints, 0, index);
    }

    /**
     * Filled from the intent extras in the ON_CREATE case and sent as request parameters together
     * with pinNumber.
     */
    public String couponCode;
    public String pinNumber;

    /* Bottom Sheet */
    public BottomSheetBehavior bottomSheetBehavior;
    public View bottomSheetView;
    public CloseButton closeButton;
    public ImageView iconView;
    public TextView messageText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView dateText;
    public TextView nameText;
    public TextView phoneText;
    public TextView statusText;
    public Button submitButton;

    /**
     * Must be non-null and carry a detail before openMyCoupon runs, since that path reads
     * giftData.detail.landingUrl.
     */
    public GiftCouponResponse giftData;

    /**
     * A single listener instance bound to this activity; INIT_VIEWS attaches it to both the close
     * and submit buttons.
     */
    public SingleClickListener mClickListener = new GiftCompleteClickListener(this);

    public static Intent createIntent(Context context, String couponCd, String pinNo) {
        // The two extra keys built in CREATE_INTENT must equal the keys that ON_CREATE reads back,
        // or the activity finds no code or PIN.
        return (Intent) dispatchStaticAction(691207, context, couponCd, pinNo);
    }

    /**
     * A static counterpart of dispatchAction with the same remainder selection. Unlike the
     * instance version, an unmatched remainder just returns null and is not passed to a
     * superclass.
     */
    public static Object dispatchStaticAction(final int action, Object... args) {
        final int OPEN_MY_COUPON = 6;
        final int CREATE_INTENT = 7;

        switch (action % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case CREATE_INTENT: {
                Context context = (Context) args[0];
                Intent intent = new Intent(context, CouponGiftRegisterAndCompleteActivity.class);
                short codeKey = (short) CodeCipher.mix(ExtraSeed.value(), 4846);
                int extraSeed = ExtraSeed.value();
                // The first extra holds the coupon code (args[1]), under a key unmasked from
                // ExtraSeed-derived shorts.
                intent.putExtra(ShortCipher.unmask("", codeKey, (short) (extraSeed ^ 0x46a8)), (String) args[1]);
                short pinKey = (short) BitCipher.xor(TagSeed.value(), -7704);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Here the key and the position are added to each code point, the reverse
                    // direction of the static initializer, to build the PIN extra key.
                    codePoints[index] = codec.encode(pinKey + index + value);
                    index++;
                }
                intent.putExtra(new String(codePoints, 0, index), (String) args[2]);
                return intent;
            }
            case OPEN_MY_COUPON: {
                CouponGiftRegisterAndCompleteActivity activity = (CouponGiftRegisterAndCompleteActivity) args[0];
                // finish only marks the activity to close. The launch and the exit animation below
                // still run on it in this same call.
                activity.finish();

                String landingUrl = activity.giftData.detail.landingUrl;
                // TextUtils.isEmpty treats both null and a zero-length URL as missing, so either
                // case takes the coupon-home fallback.
                if (!TextUtils.isEmpty(landingUrl)) {
                    // Open the link of the registered coupon as a dynamic menu
                    short menuKey = (short) (ParamSeed.value() ^ 0x7abf);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        codePoints[index] = codec.encode(BitCipher.combine(TextCipher.add(menuKey, menuKey), index) + value);
                        index++;
                    }
                    // Opens the landing URL as an APP_CUSTOM dynamic menu, with a title built by
                    // the loop above.
                    DynamicMenuLauncher.launch(activity, DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, landingUrl, new String(codePoints, 0, index), "", null);
                    ActivityNavigator.applyExitAnimation(activity);
                } else {
                    ActivityNavigator.openCouponHome(activity);
                    ActivityNavigator.applyExitAnimation(activity);

                    // The fallback also reports a MY_COUPON error whose message ends with
                    // giftData's string form, for diagnosing coupons that come without a landing
                    // URL.
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.MY_COUPON;
                    String message = BitCipher.unmask("", (short) (KeySeed.value() ^ 0xffff8a8b)) + activity.giftData;
                    ErrorReporter.report(ShortCipher.decode("", (short) BitCipher.xor(TagSeed.value(), -6825), (short) BitCipher.xor(TagSeed.value(), -32483)), throwableEnum, message);
                }
                return null;
            }
        }
        return null;
    }

    private void initViews() {
        // Must run after setContentView, since INIT_VIEWS looks up views in the inflated layout.
        dispatchAction(222728);
    }

    private Object dispatchAction(final int action, Object... args) {
        final int INIT_VIEWS = 8;
        final int REGISTER_COUPON = 9;
        final int ON_CREATE = 10;

        // Kept in a variable so the default branch can pass the same remainder to the superclass.
        int remainder = action % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (remainder) {
            case ON_CREATE: {
                // super.onCreate runs before setContentView and before any view lookup, as the
                // Activity lifecycle requires.
                super.onCreate((Bundle) args[0]);
                setContentView(2131492978);

                Intent intent = getIntent();
                // Without an intent both fields stay null, so the empty check below treats it like
                // missing extras.
                if (intent != null) {
                    int intentSeed = IntentSeed.value();
                    couponCode = intent.getStringExtra(TextCipher.decode("", (short) (intentSeed ^ 0xcfc)));
                    int requestSeed = RequestSeed.value();
                    pinNumber = intent.getStringExtra(BitCipher.unmask("", (short) (requestSeed ^ 0xfffff662)));
                }

                // A missing code or PIN shows an error toast and finishes the screen. Control
                // still continues to the view setup and the request below.
                if (TextUtils.isEmpty(couponCode) || TextUtils.isEmpty(pinNumber)) {
                    CustomToast.showResource(this, R.string.story_update_error_message);
                    finish();
                }

                initViews();

                String couponCd = couponCode;
                String pinNo = pinNumber;

                // The loading dialog is shown before the request; the listener receives the
                // activity, code and PIN it needs to handle the reply.
                ProgressDialogs.showLoading(CouponGiftRegisterAndCompleteActivity.this, false);
                RequestParams3 couponLoader = new RequestParams3();
                RegisterGiftCouponListener listener = new RegisterGiftCouponListener(CouponGiftRegisterAndCompleteActivity.this, couponCd, pinNo);
                // Decoded from ParamSeed; it becomes a third parameter only when it is non-empty.
                String extraParam = ShortCipher.decode("", (short) BitCipher.xor(ParamSeed.value(), 5850), (short) ShortCipher.mix(ParamSeed.value(), 9212));
                Map<String, String> params = new HashMap<>();

                short codeKey = (short) ShortCipher.mix(KeySeed.value(), -12293);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codePoints[index] = codec.encode(KeyMath.add(codeKey + codeKey + index, value));
                    index++;
                }
                // The coupon code goes under a key built by adding twice the key plus the position
                // to each code point.
                params.put(new String(codePoints, 0, index), couponCd);

                int firstSeed = IntentSeed.value();
                int secondSeed = IntentSeed.value();
                // The PIN goes under a key unmasked from two IntentSeed-derived shorts.
                params.put(ShortCipher.unmask("", (short) (firstSeed ^ 0x594e), (short) (secondSeed ^ 0x6cde)), pinNo);

                if (!TextUtils.isEmpty(extraParam)) {
                    short paramKey = (short) BitCipher.xor(KeySeed.value(), -12364);
                    int[] paramCodePoints = new int["".length()];
                    CodePointIterator paramIterator = new CodePointIterator("");
                    int paramIndex = 0;
                    while (paramIterator.hasNext()) {
                        int codePoint = paramIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        paramCodePoints[paramIndex] = codec.encode(TextCipher.add(BitCipher.combine(paramKey, paramIndex), value));
                        paramIndex++;
                    }
                    params.put(new String(paramCodePoints, 0, paramIndex), extraParam);
                }

                // Sends all parameters in a POST to the register-gift-coupon URL; the result comes
                // back through the listener.
                couponLoader.sendRequest(CouponGiftRegisterAndCompleteActivity.this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.REGISTER_GIFT_COUPON.getURL(), params, "", listener);
                break;
            }
            // Expects setContentView to have run already, because every findViewById here reads
            // the activity's content layout.
            case INIT_VIEWS:
                // 상태바 설정
                ScreenHelper.setSystemBarColor(this, Color.BLACK);

                // Activity 종료 시, Animation 설정
                setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);

                // Init Bottom Sheet, collapsed with no peek height
                bottomSheetView = findViewById(R.id.bottomSheet);
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
                // Hideable with a zero peek height means the collapsed sheet shows nothing until
                // its state is changed.
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setPeekHeight(0);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                // 상태 listening
                bottomSheetBehavior.setBottomSheetCallback(new GiftBottomSheetCallback(this));

                closeButton = (CloseButton) findViewById(R.id.closeButton);

                iconView = (ImageView) findViewById(R.id.iconView);
                messageText = (TextView) findViewById(R.id.messageText);
                subtitleText = (TextView) findViewById(R.id.subtitleText);
                amountText = (TextView) findViewById(R.id.amountText);
                dateText = (TextView) findViewById(R.id.dateText);
                nameText = (TextView) findViewById(R.id.nameText);
                phoneText = (TextView) findViewById(R.id.phoneText);
                statusText = (TextView) findViewById(R.id.statusText);
                submitButton = (Button) findViewById(R.id.submitButton);

                // Both buttons share mClickListener, which tells them apart by the clicked view.
                closeButton.setOnClickListener(mClickListener);
                submitButton.setOnClickListener(mClickListener);
                break;
            // Sends the same POST as ON_CREATE with caller-given values. Its parameter keys come
            // from other helper calls, and its extra parameter is read from RequestSeed instead.
            case REGISTER_COUPON: {
                String couponCd = (String) args[0];
                String pinNo = (String) args[1];

                ProgressDialogs.showLoading(CouponGiftRegisterAndCompleteActivity.this, false);
                RequestParams3 couponLoader = new RequestParams3();
                RegisterGiftCouponListener listener = new RegisterGiftCouponListener(CouponGiftRegisterAndCompleteActivity.this, couponCd, pinNo);
                String extraParam = TextCipher.decodePair("", (short) BitCipher.xor(RequestSeed.value(), -24265), (short) ShortCipher.mix(RequestSeed.value(), -4567));
                Map<String, String> params = new HashMap<>();

                int dispatchSeed = DispatchSeed.value();
                params.put(KeyMath.decode("", (short) ~(dispatchSeed ^ 0x825)), couponCd);
                int paramSeed = ParamSeed.value();
                params.put(CodeCipher.decode("", (short) (paramSeed ^ 0x609e), (short) BitCipher.xor(ParamSeed.value(), 18619)), pinNo);
                // The third parameter is only sent when the decoded value has text.
                if (!TextUtils.isEmpty(extraParam)) {
                    params.put(BitCipher.decode("", (short) (ParamSeed.value() ^ 0x1d65)), extraParam);
                }

                couponLoader.sendRequest(CouponGiftRegisterAndCompleteActivity.this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.REGISTER_GIFT_COUPON.getURL(), params, "", listener);
                break;
            }
            default:
                // Passes the remainder rather than the original code, so the superclass sees an
                // already-reduced value.
                return super.dispatch(remainder, args);
        }
        return null;
    }

    private void registerCoupon(String couponCd, String pinNo) {
        // Runs the REGISTER_COUPON case with the given code and PIN.
        dispatchAction(399369, couponCd, pinNo);
    }

    /*
         Activity 최초로 한번 생성될 때 쓰는 함수
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All creation work, including super.onCreate, happens inside the ON_CREATE case, so this
        // override only hands over the saved state.
        dispatchAction(560650, savedInstanceState);
    }

    public static void openMyCoupon(CouponGiftRegisterAndCompleteActivity activity) {
        // Runs the OPEN_MY_COUPON case of the static dispatcher on the given activity.
        dispatchStaticAction(706566, activity);
    }

    /**
     * Public entry point: the code is reduced and matched here first, and only unmatched
     * remainders reach the superclass's dispatch.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }
}
