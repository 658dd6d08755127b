package com.milevo.payapp.menu.mealticket.amountinput;
import app.ui.ProgressDialogs;
import app.ui.BroadcastHelper;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.mealticket.amountinput.widget.MealTicketAmountEditTextView;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.widget.button.CloseButton;

import app.ui.StringUtils;
import app.ui.StringUtils2;
import app.ui.AmountFormatter;
import app.ui.StringDecoderH;
import app.ui.ImageLoader;
import app.ui.AmountInputCallback;
import app.ui.SeedProviderK;
import app.ui.StringDecoderL;
import app.ui.SeedProviderQ;
import app.ui.ConfirmButtonClickListener;
import app.ui.PaymentScreenContract;
import app.ui.SeedProvider;
import app.ui.StringDecoderB;
import app.ui.SeedProvider2;
import app.ui.ActivityTransitions;
import app.ui.KeyTable;
import app.ui.CouponResponse;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.ActivityTransitions2;
import app.ui.CardPaymentView;
import app.ui.MealTicketCouponPresenter;
import app.ui.CarrierTypes;
import app.ui.LoadingListener;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.MealTicketAmountListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.MealTicketAmountUpdater;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.MealTicketConfirmClickListener;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoderR;
import com.milevo.payapp.R;
import app.ui.SeedProvider3;
import app.ui.StringDecoderU;
import app.ui.AmountSheetCollapseClickListener;
import app.ui.AmountInputSheetCallback;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class MealTicketAmountInputActivity extends SubGnbActivity implements CardPaymentView {
    public static final String EXTRA_KEY_FIRST;
    public static final String EXTRA_KEY_SECOND;
    public static final String EXTRA_KEY_THIRD;

    public RelativeLayout dimBackground;
    public CloseButton closeButton;
    public ImageView merchantLogoImageView;
    public TextView merchantNameTextView;
    public MealTicketAmountEditTextView amountEditTextView;
    public TextView useLimitGuideTextView;
    public Button paymentButton;
    public Button confirmButton;
    public MealTicketCouponPresenter requestTask;

    public BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback
            = new AmountInputSheetCallback(this);

    public LoadingListener amountChangeListener
            = new MealTicketAmountListener(this);

    static {
        int firstSeed = SeedProviderH.get();
        int firstMask = 0x3f02c283 ^ 0xe611359e;
        short firstKey = (short) (SeedProvider2.get() ^ (firstSeed | firstMask) & (~firstSeed | ~firstMask));
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = (firstKey | firstLength) & (~firstKey | ~firstLength);
            firstChars[firstLength] = codec.encode((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int sum = firstLength ^ carry;
                carry = (firstLength & carry) << 1;
                firstLength = sum;
            }
        }
        EXTRA_KEY_FIRST = new String(firstChars, 0, firstLength);
        int secondSeed = SeedProvider3.get();
        int secondMask = ~-1798416724 & 0x5a5b0b76 | ~1515916150 & 0x94ce56ac;
        int secondMixed = ~secondMask & secondSeed | ~secondSeed & secondMask;
        int secondSeedAgain = SeedProvider3.get();
        short secondKey = (short) ((secondSeedAgain | secondMixed) & (~secondSeedAgain | ~secondMixed));
        int[] secondChars = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.KEYS[secondLength % KeyTable.KEYS.length];
            int shift = secondKey + secondKey;
            int addend = secondLength;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            secondChars[secondLength] = codec.encode((~shift & tableKey | ~tableKey & shift) + value);
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        EXTRA_KEY_SECOND = new String(secondChars, 0, secondLength);
        int thirdMask = SeedProviderW.get() ^ (0x1b621dbe ^ 0xb6f77d54);
        short thirdKey = (short) (SeedProviderK.get() ^ thirdMask);
        int[] thirdChars = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = thirdKey + thirdKey;
            int addend = thirdLength;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            thirdChars[thirdLength] = codec.encode(value - shift);
            int carry = 1;
            while (carry != 0) {
                int sum = thirdLength ^ carry;
                carry = (thirdLength & carry) << 1;
                thirdLength = sum;
            }
        }
        EXTRA_KEY_THIRD = new String(thirdChars, 0, thirdLength);
    }

    public static Intent createIntent(Context context, String couponNumber, String mrcNo) {
        return (Intent) routeStatic(12147, context, couponNumber, mrcNo);
    }

    // Static members are reached through this dispatcher, keyed by the reduced call code
    public static Object routeStatic(int key, Object... object) {
        Intent intent = null;
        switch (key % (0x586c8949 ^ KeyProvider2.get())) {
            case 17: {
                Context context = (Context) object[0];
                String couponNumber = (String) object[1];
                String mrcNo = (String) object[2];
                intent = new Intent(context, MealTicketAmountInputActivity.class);
                short extraKey = (short) (SeedProviderK.get() ^ 0x1ef4);
                int[] extraChars = new int["".length()];
                CodePointIterator extraIterator = new CodePointIterator("");
                int extraLength = 0;
                while (extraIterator.hasNext()) {
                    int codePoint = extraIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shift = extraKey + extraLength;
                    extraChars[extraLength] = codec.encode((shift & value) + (shift | value));
                    extraLength++;
                }
                intent.putExtra(new String(extraChars, 0, extraLength), couponNumber);
                int seedQ = SeedProviderQ.get();
                intent.putExtra(StringDecoderL.decode("",
                        (short) ((seedQ | 0xffffe350) & (~seedQ | ~-7344))), mrcNo);
                break;
            }
            case 18: {
                final MealTicketAmountInputActivity activity = (MealTicketAmountInputActivity) object[0];
                final MealTicketAmountEditTextView amountView = activity.amountEditTextView;
                if (amountView == null || amountView.amount <= activity.amountEditTextView.pendingAmount) {
                    break;
                }
                PaycoAlertDialog.createWithCallbacks(
                        activity,
                        activity.getString(R.string.meal_ticket_amount_input_invalidate_alert_message),
                        null,
                        true,
                        null,
                        null,
                        new MealTicketAmountUpdater(activity));
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    // Instance members are reached through this dispatcher, keyed by the reduced call code
    private Object routeInstance(int key, Object... object) {
        try {
            Object result = null;
            int caseKey = key % (0x586c8949 ^ KeyProvider2.get());
            switch (caseKey) {
                case 8: {
                    result = R.layout.activity_meal_ticket_amount_input;
                    break;
                }
                case 9: {
                    result = SubGnbType.MEAL_TICKET_AMOUNT_INPUT;
                    break;
                }
                case 19: {
                    if (bottomSheetBehavior == null) {
                        super.onBackPressed();
                        break;
                    }

                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        break;
                    }
                    super.onBackPressed();
                    break;
                }
                case 20: {
                    Bundle savedInstanceState = (Bundle) object[0];
                    super.onCreate(savedInstanceState);

                    if (getIntent() == null) {
                        showError(getString(R.string.invalidate_information_error_message));
                        break;
                    }

                    Intent couponIntent = getIntent();
                    int seedFirst = KeyProvider2.get();
                    int seedSecond = KeyProvider2.get();
                    String couponNumber = couponIntent.getStringExtra(StringDecoderJ.decode("",
                            (short) ((seedFirst | 0xffff95d7) & (~seedFirst | ~-27177)),
                            (short) (~-4141 & seedSecond | ~seedSecond & ~0x102c)));
                    Intent merchantIntent = getIntent();
                    int seedQ = SeedProviderQ.get();
                    String mrcNo = merchantIntent.getStringExtra(StringDecoderN.decode("",
                            (short) (~-29455 & seedQ | ~seedQ & ~0x730e), (short) (SeedProviderQ.get() ^ 0xffffa6c4)));

                    if (StringUtils2.isEmpty(couponNumber) || StringUtils2.isEmpty(mrcNo)) {
                        showError(getString(R.string.invalidate_information_error_message));
                        break;
                    }

                    hideSubGnb();
                    dimBackground = (RelativeLayout)findViewById(R.id.dim_background);
                    closeButton = (CloseButton)findViewById(R.id.close_button);
                    merchantLogoImageView = (ImageView)findViewById(R.id.merchant_logo_image_view);
                    merchantNameTextView = (TextView)findViewById(R.id.merchant_name_text_view);
                    amountEditTextView = (MealTicketAmountEditTextView)findViewById(R.id.meal_ticket_amount_edit_text_view);
                    useLimitGuideTextView = (TextView)findViewById(R.id.use_limit_guide_message_text_view);
                    paymentButton = (Button)findViewById(R.id.payment_button);
                    confirmButton = (Button)findViewById(R.id.confirm_button);

                    RelativeLayout bottomSheetContainer = (RelativeLayout)findViewById(R.id.bottom_sheet_container);
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setPeekHeight(0);
                    bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                    closeButton.setOnClickListener(new AmountSheetCollapseClickListener(MealTicketAmountInputActivity.this));
                    paymentButton.setOnClickListener(new MealTicketConfirmClickListener(MealTicketAmountInputActivity.this));
                    confirmButton.setOnClickListener(new ConfirmButtonClickListener(MealTicketAmountInputActivity.this));
                    amountEditTextView.listener = amountChangeListener;

                    setNeedAnimationForFinish(true, ActivityTransitions2.AnimationType.DEFAULT);

                    requestTask = new MealTicketCouponPresenter(MealTicketAmountInputActivity.this, couponNumber, mrcNo);
                    requestTask.start();
                    break;
                }
                case 21: {
                    super.onDestroy();
                    if (requestTask != null) {
                        requestTask.release();
                    }
                    break;
                }
                case 371: {
                    String message = (String) object[0];
                    PaycoAlertDialog.showWithCancelable(
                            MealTicketAmountInputActivity.this,
                            message,
                            true);
                    break;
                }
                case 535: {
                    String message = (String) object[0];
                    PaycoAlertDialog.showSimple(MealTicketAmountInputActivity.this,
                            message);
                    break;
                }
                case 1045: {
                    finish();
                    break;
                }
                case 1662: {
                    if ((Boolean) object[0]) {
                        ProgressDialogs.showLoading(this, false);
                    } else {
                        ProgressDialogs.hideProgress();
                    }
                    break;
                }
                case 2521: {
                    MotionEvent e = (MotionEvent) object[0];
                    // Touches away from the screen edges are passed to the touch helper unless one of the
                    // reflected flags is already set; the window manager is looked up and cached on first use
                    synchronized (InputHook.class) {
                        int classMask = 0x553f111a ^ 0x553f46f1;
                        int offsetMask = 0x2d1f81b8 ^ 0x2271cd86;
                        int seedK = SeedProviderK.get();
                        short classKey = (short) (~classMask & seedK | ~seedK & classMask);
                        short classOffset = (short) (SeedProviderK.get() ^ (offsetMask | 0xf6e20be) & (~offsetMask | ~258875582));
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int shifted = codec.decode(codePoint) - ((classKey & classLength) + (classKey | classLength));
                            classChars[classLength] = codec.encode((shifted & classOffset) + (shifted | classOffset));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = sum;
                            }
                        }
                        String firstFlagClass = new String(classChars, 0, classLength);
                        int fieldMask = (0x7b9644f6 | 0xdde428e) & (~2073445622 | ~232669838);
                        short fieldKey = (short) (SeedProviderQ.get() ^ (~-1984459458 & fieldMask | ~fieldMask & 0x89b78d3e));
                        short fieldFactor = (short) (SeedProviderQ.get()
                                ^ ((~2119622669 & 0x3c7d1f9 | ~63427065 & 0x7e56e00d) ^ 0x826edf16));
                        int[] fieldChars = new int["".length()];
                        CodePointIterator fieldIterator = new CodePointIterator("");
                        int fieldLength = 0;
                        while (fieldIterator.hasNext()) {
                            int codePoint = fieldIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int product = fieldLength * fieldFactor;
                            int total = ~fieldKey & product | ~product & fieldKey;
                            while (value != 0) {
                                int sum = total ^ value;
                                value = (total & value) << 1;
                                total = sum;
                            }
                            fieldChars[fieldLength] = codec.encode(total);
                            fieldLength = (fieldLength & 1) + (fieldLength | 1);
                        }
                        String firstFlagField = new String(fieldChars, 0, fieldLength);
                        Object firstFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(firstFlagClass);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(firstFlagField);
                            } else {
                                field = flagClass.getDeclaredField(firstFlagField);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            short secondClassKey = (short) (SeedProviderW.get() ^ (0x160420c9 | 0x16043bf5) & (~369369289 | ~369376245));
                            short secondClassFactor = (short) (SeedProviderW.get() ^ (0x1d088d76 ^ 0xefb06a3 ^ 0x13f3a771));
                            int[] secondClassChars = new int["".length()];
                            CodePointIterator secondClassIterator = new CodePointIterator("");
                            int secondClassLength = 0;
                            while (secondClassIterator.hasNext()) {
                                int codePoint = secondClassIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = KeyTable.KEYS[secondClassLength % KeyTable.KEYS.length];
                                int total = secondClassLength * secondClassFactor;
                                int addend = secondClassKey;
                                while (addend != 0) {
                                    int sum = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = sum;
                                }
                                secondClassChars[secondClassLength] = codec.encode(value - (~total & tableKey | ~tableKey & total));
                                secondClassLength++;
                            }
                            String secondFlagClass = new String(secondClassChars, 0, secondClassLength);
                            int secondMaskBase = (0xe131dc3 | 0x54651b43) & (~236133827 | ~1415912259);
                            int secondMask = (secondMaskBase | 0x5a7640fa) & (~secondMaskBase | ~1517699322);
                            int secondSeed = SeedProviderK.get();
                            String secondFlagField = StringDecoderL.decodeShifted("", (short) (~secondMask & secondSeed | ~secondSeed & secondMask),
                                    (short) (SeedProviderK.get() ^ (0x76af5e67 ^ 0x76af5eb6)));
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(secondFlagClass);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(secondFlagField);
                                } else {
                                    field = flagClass.getDeclaredField(secondFlagField);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int holderMaskBase = ~163598977 & 0x3a6057f2 | ~979392498 & 0x9c05281;
                                int holderMask = (holderMaskBase | 0xcc5ff614) & (~holderMaskBase | ~-866126316);
                                int holderSeed = SeedProvider2.get();
                                String holderClassName = StringDecoderM.decode("", (short) (~holderMask & holderSeed | ~holderSeed & holderMask));
                                int holderKeyMask = ~-411620564 & 0x188890d1 | ~411603153 & 0xe7772b2c;
                                int holderOffsetMask = ~-1886085480 & 0x706b1a41 | ~1886067265 & 0x8f949e98;
                                int holderKeySeed = SeedProviderQ.get();
                                short holderKey = (short) ((holderKeySeed | holderKeyMask) & (~holderKeySeed | ~holderKeyMask));
                                int holderOffsetSeed = SeedProviderQ.get();
                                short holderOffset = (short) ((holderOffsetSeed | holderOffsetMask) & (~holderOffsetSeed | ~holderOffsetMask));
                                int[] holderFieldChars = new int["\f\f".length()];
                                CodePointIterator holderFieldIterator = new CodePointIterator("\f\f");
                                int holderFieldLength = 0;
                                while (holderFieldIterator.hasNext()) {
                                    int codePoint = holderFieldIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    int total = (holderKey & holderFieldLength) + (holderKey | holderFieldLength);
                                    while (value != 0) {
                                        int sum = total ^ value;
                                        value = (total & value) << 1;
                                        total = sum;
                                    }
                                    holderFieldChars[holderFieldLength] = codec.encode(total + holderOffset);
                                    holderFieldLength = (holderFieldLength & 1) + (holderFieldLength | 1);
                                }
                                String holderFieldName = new String(holderFieldChars, 0, holderFieldLength);
                                Object cachedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) cachedManager == null) {
                                    int appClassMask = (0x5d9b8cd3 | 0x60e403e7) & (~1570475219 | ~1625555943);
                                    short appClassKey = (short) (SeedProvider3.get() ^ (~1031786371 & appClassMask | ~appClassMask & 0x3d7fcf83));
                                    int[] appClassChars = new int["".length()];
                                    CodePointIterator appClassIterator = new CodePointIterator("");
                                    int appClassLength = 0;
                                    while (appClassIterator.hasNext()) {
                                        int codePoint = appClassIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        short tableKey = KeyTable.KEYS[appClassLength % KeyTable.KEYS.length];
                                        int total = appClassKey;
                                        int addend = appClassLength;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        appClassChars[appClassLength] = codec.encode(value - (~total & tableKey | ~tableKey & total));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = appClassLength ^ carry;
                                            carry = (appClassLength & carry) << 1;
                                            appClassLength = sum;
                                        }
                                    }
                                    Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassLength));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int getterKeyMask = (0x1df0687f | 0xe20fa55d) & (~502294655 | ~-502291107);
                                    int getterFactorMask = (~1150907374 & 0x3d1c41d6 | ~1025262038 & 0x449973ee) ^ 0x867a9e5a;
                                    int getterKeySeed = SeedProviderQ.get();
                                    int getterFactorSeed = SeedProviderQ.get();
                                    Method contextGetter = appClass.getDeclaredMethod(StringDecoderJ.decodeMixed("",
                                            (short) (~getterKeyMask & getterKeySeed | ~getterKeySeed & getterKeyMask),
                                            (short) ((getterFactorSeed | getterFactorMask) & (~getterFactorSeed | ~getterFactorMask))), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceMask = 0x32fcab62 ^ 0x6da568b;
                                        String serviceName = StringDecoderM.decodeAlt("",
                                                (short) (SeedProviderH.get() ^ (serviceMask | 0x3426fb6a) & (~serviceMask | ~874969962)));
                                        int contextClassMask = 0x5e3e605c ^ 0xa1c1e973;
                                        int contextClassSeed = SeedProvider2.get();
                                        Class<?> contextClass = Class.forName(StringDecoderU.decode("",
                                                (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask))));
                                        Class[] serviceParameterTypes = new Class[1];
                                        int parameterMask = (0x2bd194bf | 0x6e48682d) & (~735155391 | ~1850239021)
                                                ^ 0x4599ceae;
                                        int parameterSeed = SeedProviderK.get();
                                        short parameterKey = (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask);
                                        int[] parameterChars = new int["".length()];
                                        CodePointIterator parameterIterator = new CodePointIterator("");
                                        int parameterLength = 0;
                                        while (parameterIterator.hasNext()) {
                                            int codePoint = parameterIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.decode(codePoint);
                                            int total = parameterKey;
                                            int addend = parameterKey;
                                            while (addend != 0) {
                                                int sum = total ^ addend;
                                                addend = (total & addend) << 1;
                                                total = sum;
                                            }
                                            int indexAddend = parameterLength;
                                            while (indexAddend != 0) {
                                                int sum = total ^ indexAddend;
                                                indexAddend = (total & indexAddend) << 1;
                                                total = sum;
                                            }
                                            parameterChars[parameterLength] = codec.encode((total & value) + (total | value));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = parameterLength ^ carry;
                                                carry = (parameterLength & carry) << 1;
                                                parameterLength = sum;
                                            }
                                        }
                                        serviceParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                        Object[] serviceArguments = {serviceName};
                                        int serviceMethodKeyMask = 0x17b235f6 ^ 0x17b216aa;
                                        int serviceMethodFactorMask = 0x4d29b9eb ^ 0x4d29ca8f;
                                        int serviceMethodKeySeed = SeedProviderK.get();
                                        short serviceMethodKey = (short) ((serviceMethodKeySeed | serviceMethodKeyMask) & (~serviceMethodKeySeed | ~serviceMethodKeyMask));
                                        int serviceMethodFactorSeed = SeedProviderK.get();
                                        short serviceMethodFactor = (short) (~serviceMethodFactorMask & serviceMethodFactorSeed | ~serviceMethodFactorSeed & serviceMethodFactorMask);
                                        int[] serviceMethodChars = new int["".length()];
                                        CodePointIterator serviceMethodIterator = new CodePointIterator("");
                                        int serviceMethodLength = 0;
                                        while (serviceMethodIterator.hasNext()) {
                                            int codePoint = serviceMethodIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.decode(codePoint);
                                            int product = serviceMethodLength * serviceMethodFactor;
                                            serviceMethodChars[serviceMethodLength] = codec.encode(value - ((product | serviceMethodKey) & (~product | ~serviceMethodKey)));
                                            serviceMethodLength++;
                                        }
                                        Method serviceGetter = contextClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), serviceParameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException invocationError) {
                                            throw invocationError.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        short cacheClassKey = (short) (KeyProvider2.get() ^ ((~1421604438 & 0x6eaee8ca
                                                | ~1856956618 & 0x54bbf656) ^ 0xc5eab672));
                                        short cacheClassOffset = (short) (KeyProvider2.get()
                                                ^ (~-1818580557 & 0x6c6514e0 | ~1818563808 & 0x939aa9b3));
                                        int[] cacheClassChars = new int["".length()];
                                        CodePointIterator cacheClassIterator = new CodePointIterator("");
                                        int cacheClassLength = 0;
                                        while (cacheClassIterator.hasNext()) {
                                            int codePoint = cacheClassIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            cacheClassChars[cacheClassLength] = codec.encode(codec.decode(codePoint) - (cacheClassKey + cacheClassLength) - cacheClassOffset);
                                            cacheClassLength = (cacheClassLength & 1) + (cacheClassLength | 1);
                                        }
                                        String cacheClassName = new String(cacheClassChars, 0, cacheClassLength);
                                        int cacheFieldMask = ~-1006087746 & 0x3bf7f8dd | ~1006106845 & 0xc40851be;
                                        int cacheFieldSeed = SeedProvider.get();
                                        String cacheFieldName = StringDecoderR.decode("", (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask));
                                        try {
                                            Class<?> cacheClass = Class.forName(cacheClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cacheClass.getField(cacheFieldName);
                                            } else {
                                                field = cacheClass.getDeclaredField(cacheFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int managerClassMask = (0x7fd3aad1 | 0x659b1f33) & (~2144578257 | ~1704664883) ^ 0x1a48836d;
                                String managerClassName = StringDecoderH.decode("", (short) (SeedProviderH.get() ^ managerClassMask));
                                String managerFieldName = StringDecoderB.decode("", (short) (SeedProvider.get() ^ (0x71cd0705 ^ 0x95730a5 ^ 0x876594b7)));
                                Object storedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerClass.getField(managerFieldName);
                                    } else {
                                        field = managerClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMask = ~1322755147 & 0x498d7b5a | ~1234008922 & 0x4ed7a44b;
                                    short displayClassKey = (short) (SeedProviderK.get() ^ (displayClassMask | 0x75ab000) & (~displayClassMask | ~123383808));
                                    int[] displayClassChars = new int["".length()];
                                    CodePointIterator displayClassIterator = new CodePointIterator("");
                                    int displayClassLength = 0;
                                    while (displayClassIterator.hasNext()) {
                                        int codePoint = displayClassIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        int total = displayClassKey;
                                        int addend = displayClassLength;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        while (value != 0) {
                                            int sum = total ^ value;
                                            value = (total & value) << 1;
                                            total = sum;
                                        }
                                        displayClassChars[displayClassLength] = codec.encode(total);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = displayClassLength ^ carry;
                                            carry = (displayClassLength & carry) << 1;
                                            displayClassLength = sum;
                                        }
                                    }
                                    String displayClassName = new String(displayClassChars, 0, displayClassLength);
                                    int displayFieldMask = 0x3eb95877 ^ 0x3eb93788;
                                    int displayFieldSeed = SeedProviderH.get();
                                    short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                    int[] displayFieldChars = new int["".length()];
                                    CodePointIterator displayFieldIterator = new CodePointIterator("");
                                    int displayFieldLength = 0;
                                    while (displayFieldIterator.hasNext()) {
                                        int codePoint = displayFieldIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        int doubled = displayFieldKey + displayFieldKey;
                                        int tripled = (doubled & displayFieldKey) + (doubled | displayFieldKey);
                                        int total = (tripled & displayFieldLength) + (tripled | displayFieldLength);
                                        while (value != 0) {
                                            int sum = total ^ value;
                                            value = (total & value) << 1;
                                            total = sum;
                                        }
                                        displayFieldChars[displayFieldLength] = codec.encode(total);
                                        displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                    }
                                    String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);

                                    int x = (int) e.getX();
                                    int y = (int) e.getY();

                                    int offset = (0x623c23fa | 0x623c23b1) & (~1648108538 | ~1648108465);
                                    if (x > offset && x < metrics.widthPixels - offset
                                            && (y > offset && y < metrics.heightPixels - offset)) {
                                        InputHook.record(e);
                                        InputHook.record(e);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(e);
                    break;
                }
                case 2885: {
                    final CouponResponse item = (CouponResponse) object[0];
                    if (item == null) {
                        break;
                    }
                    merchantNameTextView.setText(item.mrcName);
                    ImageLoader.getInstance().loadImageSimple(MealTicketAmountInputActivity.this, merchantLogoImageView,
                            item.couponImgUrl);
                    amountEditTextView.pendingAmount = item.paymentAmount;
                    amountEditTextView.amount = item.paymentAmount;
                    MealTicketAmountEditTextView.updateAmountText(amountEditTextView);
                    String limitMsg = getString(R.string.meal_ticket_use_limit_guide_message, AmountFormatter.formatObject(Integer.valueOf(item.paymentAmount)));
                    useLimitGuideTextView.setText(limitMsg);
                    break;
                }
                case 2967: {
                    super.finish();
                    break;
                }
                case 7467: {
                    this.requestTask = (MealTicketCouponPresenter) (PaymentScreenContract) object[0];
                    break;
                }
                case 10493: {
                    String message = (String) object[0];
                    short actionKey = (short) (SeedProviderH.get() ^ 0x5ad8);
                    int actionSeed = SeedProviderH.get();
                    short actionOffset = (short) ((actionSeed | 0x5515) & (~actionSeed | ~21781));
                    int[] actionChars = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        actionChars[actionLength] = codec.encode(codec.decode(codePoint) - (actionKey + actionLength) + actionOffset);
                        actionLength++;
                    }
                    BroadcastHelper.sendAction(
                            MealTicketAmountInputActivity.this, new String(actionChars, 0, actionLength));
                    ActivityTransitions.openOfflinePayment(
                            MealTicketAmountInputActivity.this, message, DestinationAfterOfflinePayment.fromDestination(
                                    CarrierTypes.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME),
                            new AmountInputCallback(MealTicketAmountInputActivity.this));
                    break;
                }
                case 11478: {
                    MealTicketCouponPresenter presenter = this.requestTask;
                    if (presenter != null) {
                        presenter.refresh();
                    }
                    break;
                }
                default:
                    return super.dispatch(caseKey, object);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void showInvalidAmountAlert(MealTicketAmountInputActivity activity) {
        routeStatic(1018938, activity);
    }

    @Override
    public void showError(String message) {
        routeInstance(752431, message);
    }

    @Override
    public void showMessage(String message) {
        routeInstance(315915, message);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) routeInstance(873368);
    }

    @Override
    public void closeView() {
        routeInstance(267905);
    }

    @Override
    public void setLoading(boolean isLoading) {
        routeInstance(1662, isLoading);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) routeInstance(742451, ev);
    }

    @Override
    public void showCardList(CouponResponse item) {
        routeInstance(560865, item);
    }

    @Override
    public void finish() {
        routeInstance(645857);
    }

    @Override
    public void setPresenter(Object presenter) {
        routeInstance(686747, presenter);
    }

    @Override
    public void onBackPressed() {
        routeInstance(60669);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        routeInstance(1006810, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        routeInstance(1188761);
    }

    @Override
    public void startOfflinePayment(String message) {
        routeInstance(362263, message);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) routeInstance(824849);
    }

    @Override
    public Object dispatch(int key, Object... object) {
        return routeInstance(key, object);
    }

    @Override
    public void refresh() {
        routeInstance(569458);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
