package com.milevo.payapp.menu.coupon.meal.giftcard;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.toast.logger.Log2;

import app.ui.ActivityTransition;
import app.ui.ApiEndpoints;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.CouponDetailResponse;
import app.ui.CustomToast;
import app.ui.DetailResponseCallback;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.GiftCardClickListener;
import app.ui.GiftCardDetailClickListener;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MealGiftCardDetailClickListener;
import app.ui.MealGiftCardPresenter;
import app.ui.MersenneRandom;
import app.ui.PaymentRegistrationRequest;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.RequestParams3;
import app.ui.ResourceIds6;
import app.ui.ResponseItem;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TextDecoder;
import app.ui.ThemeManager2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MealGiftCardDetailActivity extends LoginBaseActivity {

    public static final String DECODED_TEXT;

    public View closeButton;
    public Button registerPinButton;

    public String couponCode = "";

    public TextView publisherNameView;
    public TextView dDayView;
    public TextView pointAmountView;
    public TextView ticketNameView;
    public TextView pinCodeTitleView;
    public TextView pinCodeView;

    public View usableDateFrame;
    public TextView usableDateView;

    public View usePlaceFrame;
    public TextView usePlaceView;
    public TextView usablePlaceLinkView;

    public View cautionFrame;
    public LinearLayout cautionListWrap;
    public TextView excludeStoreView;

    public View contactFrame;
    public TextView contactNameView;
    public TextView contactTelView;

    static {
        int key1 = KeyTable.getIntValue() ^ (~-1824142753 & 0x4a56150e | ~1247155470 & 0x9345ca5f);
        int key2 = ~-424293327 & 0x194a4104 | ~424296708 & 0xe6b5cc31;
        int seed1 = SeedProviderT.nextSeed();
        int seed2 = SeedProviderT.nextSeed();
        DECODED_TEXT = PayloadParser.transformStringWithTable("", (short) ((seed1 | key1) & (~seed1 | ~key1)),
                (short) (~key2 & seed2 | ~seed2 & key2));
    }

    public static Intent createIntent(Context context, String aCouponCode) {
        return (Intent) dispatchStatic(1115966, context, aCouponCode);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                {
                    Context context = (Context) objArr[0];
                    String str = (String) objArr[1];
                    Intent intent = new Intent(context, MealGiftCardDetailActivity.class);
                    short key1 = (short) (RegisterBank.computeIntHash() ^ 0x5155);
                    int seed = RegisterBank.computeIntHash();
                    short key2 = (short) ((seed | 0x4610) & (~seed | ~17936));
                    // Decodes the extra key at runtime.
                    int[] codes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int pos = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int sum = key1;
                        int carry = pos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[pos] = forCode.transform(measure - sum - key2);
                        pos++;
                    }
                    intent.putExtra(new String(codes, 0, pos), str);
                    return intent;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(946151, bundle);
    }

    private Object route(int i, Object... objArr) {
        try {
            Boolean result = null;
            int selector = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 7:
                    {
                        CouponDetailResponse couponDetailResponse = (CouponDetailResponse) objArr[0];
                        if (TextUtils.isEmpty(couponDetailResponse.pinRegPossibleYmd)) {
                            this.usableDateFrame.setVisibility(8);
                        } else {
                            this.usableDateView.setText(Html.fromHtml(couponDetailResponse.pinRegPossibleYmd));
                            this.usableDateFrame.setVisibility(0);
                        }
                        String placeName = couponDetailResponse.usePlaceName;
                        String placeUrl = couponDetailResponse.usePlaceUrl;
                        if (TextUtils.isEmpty(placeName)) {
                            this.usePlaceFrame.setVisibility(8);
                        } else {
                            this.usePlaceView.setText(placeName);
                            this.usePlaceFrame.setVisibility(0);
                            if (TextUtils.isEmpty(placeUrl)) {
                                this.usablePlaceLinkView.setVisibility(8);
                            } else {
                                this.usablePlaceLinkView.setVisibility(0);
                                this.usablePlaceLinkView.setOnClickListener(new GiftCardClickListener(this, placeUrl));
                            }
                        }
                        List<String> list = couponDetailResponse.cautionList;
                        String excludeMrc = couponDetailResponse.excludeMrc;
                        if (list != null && !list.isEmpty()) {
                            LinearLayout guideList = this.cautionListWrap;
                            guideList.removeAllViews();
                            boolean showDot = true;
                            if (list.size() <= 1) {
                                showDot = false;
                            }
                            for (String guide : list) {
                                LinearLayout guideItem = (LinearLayout) LayoutInflater.from(this).inflate(ResourceIds6.layout.coupon_detail_bottom_guide_list_item, null);
                                ((TextView) guideItem.findViewById(ResourceIds6.id.txt_guide)).setText(guide);
                                if (showDot) {
                                    ((ImageView) guideItem.findViewById(ResourceIds6.id.img_dot)).setVisibility(0);
                                }
                                guideList.addView(guideItem);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guideItem.getLayoutParams();
                                layoutParams.bottomMargin = DensityUtil.roundPx(4.0f);
                                guideItem.setLayoutParams(layoutParams);
                            }
                            this.cautionFrame.setVisibility(0);
                            if (TextUtils.isEmpty(excludeMrc)) {
                                this.excludeStoreView.setVisibility(8);
                            } else {
                                TextView textView = this.excludeStoreView;
                                Locale locale = Locale.KOREA;
                                int seed = PcgRandom.seedInt();
                                short key = (short) (~-15078 & seed | ~seed & ~0x3ae5);
                                int[] codes = new int["".length()];
                                StringCursor stringCursor = new StringCursor("");
                                int pos = 0;
                                while (stringCursor.hasNext()) {
                                    int nextChar = stringCursor.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                    codes[pos] = forCode.transform((key ^ pos) + forCode.measure(nextChar));
                                    pos++;
                                }
                                textView.setText(String.format(locale, new String(codes, 0, pos), excludeMrc));
                                this.excludeStoreView.setVisibility(0);
                            }
                        } else {
                            this.cautionFrame.setVisibility(8);
                        }
                        if (TextUtils.isEmpty(couponDetailResponse.contactUsName)) {
                            this.contactFrame.setVisibility(8);
                            break;
                        }
                        this.contactNameView.setText(couponDetailResponse.contactUsName);
                        this.contactFrame.setVisibility(0);
                        if (TextUtils.isEmpty(couponDetailResponse.contactUsTel)) {
                            this.contactTelView.setVisibility(8);
                            break;
                        }
                        this.contactTelView.setText(couponDetailResponse.contactUsTel);
                        this.contactTelView.setVisibility(0);
                        break;
                    }
                case 8:
                    {
                        ResponseItem responseItem = (ResponseItem) objArr[0];
                        this.closeButton.setOnClickListener(new MealGiftCardDetailClickListener(this));
                        this.publisherNameView.setText(responseItem.publisherTitle);
                        CouponDetailResponse detail = responseItem.detail;
                        if (detail != null && !TextUtils.isEmpty(detail.remainderExpirationDate)) {
                            String dDay = detail.remainderExpirationDate;
                            this.dDayView.setVisibility(0);
                            this.dDayView.setText(dDay);
                        } else {
                            this.dDayView.setVisibility(4);
                        }
                        TextView amountView = this.pointAmountView;
                        Object[] formatArgs = {responseItem.pointAmount};
                        int seed = SeedProviderT.nextSeed();
                        amountView.setText(String.format(PayloadCodec.decodeStringWithKey("", (short) (~-24550 & seed | ~seed & ~0x5fe5)), formatArgs));
                        if (TextUtils.isEmpty(responseItem.ticketName)) {
                            this.ticketNameView.setVisibility(8);
                        } else {
                            this.ticketNameView.setText(responseItem.ticketName);
                            this.ticketNameView.setVisibility(0);
                        }
                        if (TextUtils.isEmpty(responseItem.pinCodeTitle)) {
                            this.pinCodeTitleView.setVisibility(8);
                        } else {
                            this.pinCodeTitleView.setText(responseItem.pinCodeTitle);
                            this.pinCodeTitleView.setVisibility(0);
                        }
                        if (TextUtils.isEmpty(responseItem.pinCode)) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.MEAL_GIFT_CARD;
                            int seed2;
                            String message = new StringBuilder(PayloadParser.decodeWithOffset("",
                                    (short) (((seed2 = MersenneRandom.nextInt()) | 0xffff8ae5) & (~seed2 | ~-29979)))).append(this.couponCode).toString();
                            short key = (short) (RegisterBank.computeIntHash() ^ 0x7120);
                            int[] codes = new int["".length()];
                            StringCursor stringCursor = new StringCursor("");
                            int pos = 0;
                            while (stringCursor.hasNext()) {
                                int nextChar = stringCursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                int sum = key + pos;
                                while (measure != 0) {
                                    int partial = sum ^ measure;
                                    measure = (sum & measure) << 1;
                                    sum = partial;
                                }
                                codes[pos] = forCode.transform(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = pos ^ carry;
                                    carry = (pos & carry) << 1;
                                    pos = partial;
                                }
                            }
                            ErrorLogger.reportSimple(new String(codes, 0, pos), errorType, message);
                        } else {
                            this.pinCodeView.setText(responseItem.pinCode);
                        }
                        this.registerPinButton.setOnClickListener(new GiftCardDetailClickListener(this, responseItem));
                        break;
                    }
                case 9:
                    {
                        String str = (String) objArr[0];
                        ProgressDialogs.showLoading(this, false);
                        PaymentRegistrationRequest.requestRegister(this, new RequestParams3(), str, "", new DetailResponseCallback(this));
                        break;
                    }
                case 10:
                    {
                        ProgressDialogs.showLoading(this, false);
                        RequestParams3 requestParams3 = new RequestParams3();
                        String code = this.couponCode;
                        MealGiftCardPresenter mealGiftCardPresenter = new MealGiftCardPresenter(this);
                        Map<String, String> map = new HashMap<>();
                        map.put(ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x242e)), code);
                        requestParams3.sendRequest(this, RequestMethod.POST, ApiEndpoints.PAYCO_COUPON_URL.MEAL_TICKET_DETAIL.getURL(), map, "", mealGiftCardPresenter);
                        break;
                    }
                case 11:
                    {
                        super.onCreate((Bundle) objArr[0]);
                        Log2.Level log2 = Log2.i;
                        int seed1 = MersenneRandom.nextInt();
                        short key1 = (short) ((seed1 | 0xffff865b) & (~seed1 | ~-31141));
                        int seed2 = MersenneRandom.nextInt();
                        short key2 = (short) (~-5003 & seed2 | ~seed2 & ~0x138a);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagPos = 0;
                        while (tagCursor.hasNext()) {
                            int nextChar = tagCursor.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            tagCodes[tagPos] = forCode.transform(forCode.measure(nextChar) - (key1 + tagPos) + key2);
                            tagPos = (tagPos & 1) + (tagPos | 1);
                        }
                        String logTag = new String(tagCodes, 0, tagPos);
                        int seed3 = RandomGenerator.getSeedInt();
                        int seed4 = RandomGenerator.getSeedInt();
                        log2.printSend(logTag,
                                StringDecoder2.decodeWithKeyA("",
                                (short) (~-5474 & seed3 | ~seed3 & ~0x1561), (short) (~-7958 & seed4 | ~seed4 & ~0x1f15)));
                        setContentView(ResourceIds6.layout.activity_meal_gift_card_detail);
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.CLOSE);
                        Intent intent = getIntent();
                        if (intent != null) {
                            short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffc8f9);
                            int seed5 = MersenneRandom.nextInt();
                            short key4 = (short) (~-14553 & seed5 | ~seed5 & ~0x38d8);
                            int[] extraCodes = new int["".length()];
                            StringCursor extraCursor = new StringCursor("");
                            int extraPos = 0;
                            while (extraCursor.hasNext()) {
                                int nextChar = extraCursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                short tableValue = ShortTable.values[extraPos % ShortTable.values.length];
                                int sum = extraPos * key4;
                                int carry = key3;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                extraCodes[extraPos] = forCode.transform(measure - (tableValue ^ sum));
                                extraPos++;
                            }
                            this.couponCode = intent.getStringExtra(new String(extraCodes, 0, extraPos));
                        }
                        if (StringUtils2.isEmpty(this.couponCode)) {
                            CustomToast.showResource(this, ResourceIds6.string.coupon_data_loading_error);
                            finish();
                        }
                        ThemeManager2.applyTheme(this);
                        this.closeButton = findViewById(ResourceIds6.id.btn_close);
                        this.registerPinButton = (Button) findViewById(ResourceIds6.id.btn_register_pin_code);
                        this.publisherNameView = (TextView) findViewById(ResourceIds6.id.txt_publisher_name);
                        this.dDayView = (TextView) findViewById(ResourceIds6.id.txt_d_day);
                        this.pointAmountView = (TextView) findViewById(ResourceIds6.id.txt_point_amount);
                        this.ticketNameView = (TextView) findViewById(ResourceIds6.id.txt_ticket_name);
                        this.pinCodeTitleView = (TextView) findViewById(ResourceIds6.id.txt_pin_code_title);
                        this.pinCodeView = (TextView) findViewById(ResourceIds6.id.txt_pin_code);
                        this.usableDateFrame = findViewById(ResourceIds6.id.frame_usable_date);
                        this.usableDateView = (TextView) findViewById(ResourceIds6.id.txt_usable_date);
                        this.usePlaceFrame = findViewById(ResourceIds6.id.frame_use_place);
                        this.usePlaceView = (TextView) findViewById(ResourceIds6.id.txt_use_place);
                        this.usablePlaceLinkView = (TextView) findViewById(ResourceIds6.id.txt_usable_place_link);
                        this.cautionFrame = findViewById(ResourceIds6.id.frame_caution);
                        this.cautionListWrap = (LinearLayout) findViewById(ResourceIds6.id.caution_list_wrap);
                        this.excludeStoreView = (TextView) findViewById(ResourceIds6.id.txt_exclude_store);
                        this.contactFrame = findViewById(ResourceIds6.id.frame_contact);
                        this.contactNameView = (TextView) findViewById(ResourceIds6.id.txt_contact_us_name);
                        this.contactTelView = (TextView) findViewById(ResourceIds6.id.txt_contact_us_tel);
                        ProgressDialogs.showLoading(this, false);
                        RequestParams3 requestParams3 = new RequestParams3();
                        String code = this.couponCode;
                        MealGiftCardPresenter mealGiftCardPresenter = new MealGiftCardPresenter(this);
                        Map<String, String> map = new HashMap<>();
                        int seed6 = KeyTable.getIntValue();
                        short key5 = (short) (~13727 & seed6 | ~seed6 & 0x359f);
                        int seed7 = KeyTable.getIntValue();
                        short key6 = (short) (~1546 & seed7 | ~seed7 & 0x60a);
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramPos = 0;
                        while (paramCursor.hasNext()) {
                            int nextChar = paramCursor.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            int measure = forCode.measure(nextChar);
                            short tableValue = ShortTable.values[paramPos % ShortTable.values.length];
                            int doubled = key5 + key5;
                            int offset = paramPos * key6;
                            int sum = tableValue ^ (doubled & offset) + (doubled | offset);
                            while (measure != 0) {
                                int partial = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = partial;
                            }
                            paramCodes[paramPos] = forCode.transform(sum);
                            paramPos = (paramPos & 1) + (paramPos | 1);
                        }
                        map.put(new String(paramCodes, 0, paramPos), code);
                        requestParams3.sendRequest(this, RequestMethod.POST, ApiEndpoints.PAYCO_COUPON_URL.MEAL_TICKET_DETAIL.getURL(), map, "", mealGiftCardPresenter);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) objArr[0];
                        // Forwards touches away from the screen edges to the input hook, depending on runtime flags.
                        synchronized (InputHook.class) {
                            int mask1 = 0x1cf65848 ^ 0x5de9f5a6;
                            int mask2 = (0x647bd453 | 0x11772403) & (~1685836883 | ~293020675);
                            short key1 = (short) (SeedGenerator.getCachedInt() ^ (~1092589088 & mask1 | ~mask1 & 0x411f9620));
                            short key2 = (short) (SeedGenerator.getCachedInt() ^ (mask2 | 0x750c815d) & (~mask2 | ~1963753821));
                            int[] flagClassCodes = new int["".length()];
                            StringCursor flagClassCursor = new StringCursor("");
                            int flagClassPos = 0;
                            while (flagClassCursor.hasNext()) {
                                int nextChar = flagClassCursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                int sum = key1;
                                int carry = flagClassPos;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int diff = measure - sum;
                                int carry2 = key2;
                                while (carry2 != 0) {
                                    int partial = diff ^ carry2;
                                    carry2 = (diff & carry2) << 1;
                                    diff = partial;
                                }
                                flagClassCodes[flagClassPos] = forCode.transform(diff);
                                flagClassPos++;
                            }
                            String flagClassName = new String(flagClassCodes, 0, flagClassPos);
                            int mask3 = 0x11de49dc ^ 0x375df969;
                            int mask4 = (mask3 | 0x2683b5ce) & (~mask3 | ~646165966);
                            int mask5 = (0x6f90da1a | 0x749eee05) & (~1871763994 | ~1956572677) ^ 0x1b0e1a57;
                            int seed1 = SecureSeed.randomInt();
                            short key3 = (short) ((seed1 | mask4) & (~seed1 | ~mask4));
                            int seed2 = SecureSeed.randomInt();
                            short key4 = (short) ((seed2 | mask5) & (~seed2 | ~mask5));
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldPos = 0;
                            while (flagFieldCursor.hasNext()) {
                                int nextChar = flagFieldCursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                int offset = flagFieldPos * key4;
                                int sum = ~key3 & offset | ~offset & key3;
                                while (measure != 0) {
                                    int partial = sum ^ measure;
                                    measure = (sum & measure) << 1;
                                    sum = partial;
                                }
                                flagFieldCodes[flagFieldPos] = forCode.transform(sum);
                                flagFieldPos++;
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldPos);
                            Object flag = null;
                            try {
                                Class<?> cls = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(flagFieldName);
                                } else {
                                    field = cls.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                int mask6 = 0x2d3478cc ^ 0x2d340267;
                                int mask7 = ~1131832184 & 0x43767ae2 | ~1131838178 & 0x43766378;
                                int seed3 = KeyTable.getIntValue();
                                int seed4 = KeyTable.getIntValue();
                                String secondFlagClassName = AppUtils2.decodeWithKey("", (short) ((seed3 | mask6) & (~seed3 | ~mask6)),
                                        (short) (~mask7 & seed4 | ~seed4 & mask7));
                                int mask8 = 0x1c34e2e5 ^ 0x313c8f6d;
                                int mask9 = (mask8 | 0x2d082a86) & (~mask8 | ~755509894);
                                short key5 = (short) (KeyTable.getIntValue() ^ (0x60c1a1b6 | 0x60c19b2a) & (~1623302582 | ~1623300906));
                                int seed5 = KeyTable.getIntValue();
                                String secondFlagFieldName = ByteUtils2.decodeWithKey("", key5, (short) (~mask9 & seed5 | ~seed5 & mask9));
                                Object secondFlag = null;
                                try {
                                    Class<?> cls = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(secondFlagFieldName);
                                    } else {
                                        field = cls.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int mask10 = (0x55ea2c4c | 0x55ea0428) & (~1441410124 | ~1441399848);
                                    int seed6 = KeyTable.getIntValue();
                                    String managerClassName = CertificateUtil.decodeStringA("", (short) (~mask10 & seed6 | ~seed6 & mask10));
                                    String managerFieldName = ReflectionHelper.decodeString("",
                                            (short) (SeedProviderT.nextSeed()
                                            ^ ((~285795232 & 0x262ac855 | ~640338005 & 0x1108e3a0) ^ 0xc8dddaff)),
                                            (short) (SeedProviderT.nextSeed() ^ (0x415f274 ^ 0xfbea4594)));
                                    Object manager = null;
                                    try {
                                        Class<?> cls = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(managerFieldName);
                                        } else {
                                            field = cls.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        manager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) manager == null) {
                                        Class<?> providerClass = Class.forName(TextDecoder.decode("",
                                                (short) (PcgRandom.seedInt()
                                                ^ (~-1388294328 & 0x52bf9058 | ~1388286040 & 0xad404f48))));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int mask11 = (0x70d2c9d | 0x230bb9be) & (~118303901 | ~587971006);
                                        int mask12 = ~-604418694 & mask11 | ~mask11 & 0xdbf94d7a;
                                        short key6 = (short) (MersenneRandom.nextInt()
                                                ^ ((0x56b613d3 | 0x241c8a4c) & (~1454773203 | ~605850188) ^ 0x8d5578b6));
                                        int seed7 = MersenneRandom.nextInt();
                                        short key7 = (short) (~mask12 & seed7 | ~seed7 & mask12);
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodPos = 0;
                                        while (methodCursor.hasNext()) {
                                            int nextChar = methodCursor.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                            int measure = forCode.measure(nextChar);
                                            int offset = key6 + methodPos;
                                            methodCodes[methodPos] = forCode.transform((offset & measure) + (offset | measure) - key7);
                                            methodPos = (methodPos & 1) + (methodPos | 1);
                                        }
                                        Method declaredMethod = providerClass.getDeclaredMethod(new String(methodCodes, 0, methodPos), noTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            String serviceName = CertificateUtil.decodeStringB("", (short) (SecureSeed.randomInt() ^ (0x33b5b49c ^ 0x33b5f2e7)));
                                            int mask13 = ~-2093765732 & 0x7ccc7c99 | ~2093776025 & 0x8333ab9c;
                                            int seed8 = SeedProviderT.nextSeed();
                                            short key8 = (short) (~mask13 & seed8 | ~seed8 & mask13);
                                            int[] contextClassCodes = new int["".length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassPos = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int nextChar = contextClassCursor.nextChar();
                                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                                int measure = forCode.measure(nextChar);
                                                int sum = (key8 & key8) + (key8 | key8);
                                                int carry = key8;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                int carry2 = contextClassPos;
                                                while (carry2 != 0) {
                                                    int partial = sum ^ carry2;
                                                    carry2 = (sum & carry2) << 1;
                                                    sum = partial;
                                                }
                                                contextClassCodes[contextClassPos] = forCode.transform(measure - sum);
                                                contextClassPos++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassPos));
                                            Class[] paramTypes = new Class[1];
                                            int mask14 = 0x3f35eedd ^ 0x851e471;
                                            paramTypes[0] = Class.forName(PayloadCodec.decodeString("",
                                                    (short) (MersenneRandom.nextInt() ^ (~-929327207 & mask14 | ~mask14 & 0xc89b9799))));
                                            Object[] serviceArgs = {serviceName};
                                            int mask15 = ~215093220 & 0xcd26b05 | ~215116549 & 0xcd20fe4;
                                            int mask16 = ~1160291593 & 0x4528d466 | ~1160303718 & 0x4528a509;
                                            int seed9 = SecureSeed.randomInt();
                                            int seed10 = SecureSeed.randomInt();
                                            Method method = contextClass.getMethod(PayloadParser.transformStringWithTable("",
                                                    (short) (~mask15 & seed9 | ~seed9 & mask15),
                                                    (short) (~mask16 & seed10 | ~seed10 & mask16)), paramTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager windowManager = (WindowManager) (Object) serviceResult;
                                            int mask17 = (0x24b45aa9 | 0xdb4be1fe) & (~615799465 | ~-615783938);
                                            int mask18 = ~1028795459 & 0x780add94 | ~2013978004 & 0x3d522c43;
                                            int mask19 = (mask18 | 0xbaa70023) & (~mask18 | ~-1163460573);
                                            int seed11 = SeedProviderT.nextSeed();
                                            short key9 = (short) ((seed11 | mask17) & (~seed11 | ~mask17));
                                            int seed12 = SeedProviderT.nextSeed();
                                            short key10 = (short) (~mask19 & seed12 | ~seed12 & mask19);
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassPos = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int nextChar = targetClassCursor.nextChar();
                                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                                targetClassCodes[targetClassPos] = forCode.transform(forCode.measure(nextChar) - ((key9 & targetClassPos) + (key9 | targetClassPos)) - key10);
                                                targetClassPos++;
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassPos);
                                            short key11 = (short) (RegisterBank.computeIntHash()
                                                    ^ ((~1905142978 & 0x1fe5285 | ~33444485 & 0x718e2cc2) ^ 0x707030bb));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldPos = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int nextChar = targetFieldCursor.nextChar();
                                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                                targetFieldCodes[targetFieldPos] = forCode.transform((key11 ^ targetFieldPos) + forCode.measure(nextChar));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = targetFieldPos ^ carry;
                                                    carry = (targetFieldPos & carry) << 1;
                                                    targetFieldPos = partial;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldPos);
                                            try {
                                                Class<?> cls = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = cls.getField(targetFieldName);
                                                } else {
                                                    field = cls.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, windowManager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask20 = ~-1656653914 & 0x62bec53e | ~1656669502 & 0x9d4177a6;
                                    int seed13 = RandomGenerator.getSeedInt();
                                    short key12 = (short) ((seed13 | mask20) & (~seed13 | ~mask20));
                                    int[] storedClassCodes = new int["".length()];
                                    StringCursor storedClassCursor = new StringCursor("");
                                    int storedClassPos = 0;
                                    while (storedClassCursor.hasNext()) {
                                        int nextChar = storedClassCursor.nextChar();
                                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                        int measure = forCode.measure(nextChar);
                                        short tableValue = ShortTable.values[storedClassPos % ShortTable.values.length];
                                        int sum = key12;
                                        int carry = key12;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int offset = (sum & storedClassPos) + (sum | storedClassPos);
                                        storedClassCodes[storedClassPos] = forCode.transform((~offset & tableValue | ~tableValue & offset) + measure);
                                        storedClassPos = (storedClassPos & 1) + (storedClassPos | 1);
                                    }
                                    String storedClassName = new String(storedClassCodes, 0, storedClassPos);
                                    int mask21 = 0x2c76ee19 ^ 0x2c769594;
                                    int seed14 = RegisterBank.computeIntHash();
                                    short key13 = (short) (~mask21 & seed14 | ~seed14 & mask21);
                                    int[] storedFieldCodes = new int["".length()];
                                    StringCursor storedFieldCursor = new StringCursor("");
                                    int storedFieldPos = 0;
                                    while (storedFieldCursor.hasNext()) {
                                        int nextChar = storedFieldCursor.nextChar();
                                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                        int measure = forCode.measure(nextChar);
                                        int sum = key13 + key13;
                                        int carry = storedFieldPos;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        storedFieldCodes[storedFieldPos] = forCode.transform(measure - sum);
                                        storedFieldPos++;
                                    }
                                    String storedFieldName = new String(storedFieldCodes, 0, storedFieldPos);
                                    Object storedManager = null;
                                    try {
                                        Class<?> cls = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(storedFieldName);
                                        } else {
                                            field = cls.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        int mask22 = 0x5b4de80d ^ 0x9e53358;
                                        String displayClassName = ByteUtils4.getText("",
                                                (short) (MersenneRandom.nextInt() ^ (mask22 | 0xad5743b6) & (~mask22 | ~-1386789962)));
                                        int mask23 = 0xd5707ea ^ 0xf2a8f4e8;
                                        int seed15 = RandomGenerator.getSeedInt();
                                        String displayFieldName = ByteUtils2.decodeWithShift("\r\r", (short) ((seed15 | mask23) & (~seed15 | ~mask23)));
                                        Object displayManager = null;
                                        try {
                                            Class<?> cls = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(displayFieldName);
                                            } else {
                                                field = cls.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = (0xcf1f43f | 0xcf1f474) & (~217183295 | ~217183348);
                                        if (x > margin && x < displayMetrics.widthPixels - margin
                                                && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                            InputHook.record(motionEvent);
                                            InputHook.record(motionEvent);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(motionEvent);
                        break;
                    }
                default:
                    return super.dispatch(selector, objArr);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) route(26781, motionEvent)).booleanValue();
    }

    private void refreshScreen() {
        route(752070, new Object[0]);
    }

    private void requestDetail(String str) {
        route(315389, str);
    }

    private void bindDetail(ResponseItem responseItem) {
        route(703548, responseItem);
    }

    private void bindGuide(CouponDetailResponse couponDetailResponse) {
        route(885497, couponDetailResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
