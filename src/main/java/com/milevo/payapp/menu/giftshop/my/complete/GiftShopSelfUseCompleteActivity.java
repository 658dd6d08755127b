package com.milevo.payapp.menu.giftshop.my.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.giftshop.my.complete.view.PreventCaptureAnimationView;
import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.util.date.DateFormat;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.DateParser;
import app.ui.DeviceSettings;
import app.ui.GiftShopSelfUseConfirmPresenter;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PaycoAlertDialog;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogHelper2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SelfUseCompleteBackCallback;
import app.ui.SelfUseCompleteCloseListener;
import app.ui.SelfUseConfirmListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 해당 클래스는  선물함 셀프 사용 완료 화면입니다.
 */
public class GiftShopSelfUseCompleteActivity extends PaycoCompatActivity implements SelfUseConfirmListener {

    public static final String EXTRA_VALUE;
    public static final String EXTRA_ALT_VALUE;
    public static final String EXTRA_MODE;
    public PaycoAppBar appBar;
    public TextView usedDateText;
    public TextView usedTimeText;
    public TextView usedPlaceText;
    public TextView productNameText;
    public TextView usedAmountText;
    public PreventCaptureAnimationView captureAnimationView;
    public GiftShopSelfUseConfirmPresenter worker;

    public float brightness;

    static {
        int seed = MersenneRandom.get();
        int mask = ~230972466 & 0x2f174f5e | ~790056798 & 0xdc45c32;
        int offsetMask = ~-584256724 & mask | ~mask & 0xdd2cf32c;
        short base = (short) (RandomGenerator.get() ^ (seed | 0xa7930938) & (~seed | ~-1483536072));
        short offset = (short) (RandomGenerator.get() ^ offsetMask);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(base + index + strategy.decode(codePoint) - offset);
            index++;
        }
        EXTRA_VALUE = new String(codePoints, 0, index);

        int value = SeedProviderT.get();
        int key = (value | 0x1f2dc793) & (~value | ~523093907);
        EXTRA_ALT_VALUE = CertificateUtil.decode("", (short) (SeedGenerator.get() ^ key));

        int seedValue = SeedGenerator.get();
        int modeMask = 0x7ee4cc28 ^ 0xd9a40104;
        EXTRA_MODE = PayloadParser.decode("", (short) (PcgRandom.get() ^ (~modeMask & seedValue | ~seedValue & modeMask)));
    }

    public static Intent newIntent(Context context, String code, Float brightness) {
        Intent intent = new Intent(context, GiftShopSelfUseCompleteActivity.class);
        short codeKey = (short) (KeyTable.get() ^ 0x6ac0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(codeKey + codeKey + index + strategy.decode(codePoint));
            index++;
        }
        intent.putExtra(new String(codePoints, 0, index), code);
        short brightnessKey = (short) (SeedProviderT.get() ^ 0xffffd31f);
        short brightnessStep = (short) (SeedProviderT.get() ^ 0xffffb4f1);
        intent.putExtra(ApkCertLoader.decodeWithKeys("", brightnessKey, brightnessStep), brightness);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() == null) {
            showMessage(getString(R.string.invalidate_information_error_message));
            return;
        }

        short codeKey = (short) (SeedGenerator.get() ^ 0x2409);
        short codeStep = (short) (SeedGenerator.get() ^ 0x52bb);
        int[] codeChars = new int["".length()];
        StringCursor codeCursor = new StringCursor("");
        int codeLength = 0;
        while (codeCursor.hasNext()) {
            int codePoint = codeCursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int mixed = codeKey ^ codeLength * codeStep;
            codeChars[codeLength] = strategy.encode(mixed + strategy.decode(codePoint));
            codeLength++;
        }
        final String selfUseCode = getIntent().getStringExtra(new String(codeChars, 0, codeLength));
        if(TextUtils.isEmpty(selfUseCode)) {
            showMessage(getString(R.string.invalidate_information_error_message));
            return;
        }

        setContentView(R.layout.gift_shop_self_use_complete_activity);

        short brightnessKey = (short) (KeyTable.get() ^ 0x7279);
        short brightnessStep = (short) (KeyTable.get() ^ 0x7d7d);
        int[] brightnessChars = new int["".length()];
        StringCursor brightnessCursor = new StringCursor("");
        int brightnessLength = 0;
        while (brightnessCursor.hasNext()) {
            int codePoint = brightnessCursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            short tableValue = ShortTable.values[brightnessLength % ShortTable.values.length];
            int mixed = brightnessLength * brightnessStep + brightnessKey;
            brightnessChars[brightnessLength] = strategy.encode(strategy.decode(codePoint) - (mixed ^ tableValue));
            brightnessLength++;
        }
        this.brightness = getIntent().getFloatExtra(new String(brightnessChars, 0, brightnessLength), 0.5f);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        this.appBar = findViewById(R.id.app_bar);
        this.usedDateText = findViewById(R.id.used_date_text_view);
        this.usedTimeText = findViewById(R.id.used_time_text_view);
        this.usedPlaceText = findViewById(R.id.used_place_text_view);
        this.productNameText = findViewById(R.id.product_name_text_view);
        this.usedAmountText = findViewById(R.id.used_amount_text_view);
        this.captureAnimationView = findViewById(R.id.preventCaptureAnimationView);

        getOnBackPressedDispatcher()
            .addCallback(this, new SelfUseCompleteBackCallback(this, true));

        worker = new GiftShopSelfUseConfirmPresenter(this, selfUseCode);
        worker.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        setScreenBrightness(1.0f);
    }

    @Override
    public void onPause() {
        super.onPause();

        setScreenBrightness(brightness);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != worker) worker.release();
    }

    private void setScreenBrightness(float brightness) {
        DeviceSettings deviceSettings = DeviceSettings.getInstance();
        if (deviceSettings.isScreenBrightnessEnabled()) {
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = brightness;
            getWindow().setAttributes(layout);
        }
    }

    @Override
    public void showTitle(String title) {
        PaycoAlertDialog.show(this, title);
    }

    @Override
    public void showSelfUseConfirm(GiftShopSelfUseConfirm useConfirm) {

        final Date useDate = DateParser.parse(useConfirm.getUseYmdt(), DateFormat.YYYY_M_D_E_BRACKET_HH_MM_SS, Locale.ENGLISH);
        if(null == useDate) {
            this.usedDateText.setText(useConfirm.mUseYmdt);
            String message = Sha256Util.decode("", (short) (SecureSeed.get() ^ 0x795b), (short) (SecureSeed.get() ^ 0x1d8d)) + useConfirm.mUseYmdt;
            Log2.e.printSend(ByteUtils4.decode("", (short) (RegisterBank.get() ^ 0x94b)), message);
        } else {
            final String useYMD = DateParser.format(useDate, DateFormat.YYYY_M_D_E_BRACKET);
            final String useHHMMss = DateParser.format(useDate, DateFormat.HH_MM_SS);

            this.usedDateText.setText(useYMD);
            this.usedTimeText.setText(useHHMMss);
        }
        this.usedPlaceText.setText(useConfirm.mMerchantName);
        this.productNameText.setText(useConfirm.mProductName);
        this.usedAmountText.setText(useConfirm.mUseAmount);

        // The animation page shown depends on the colour of the used item
        PreventCaptureAnimationView view = this.captureAnimationView;
        String color = useConfirm.color;
        short colorKey = (short) (PcgRandom.get() ^ 0xffff969d);
        int[] colorChars = new int["".length()];
        StringCursor colorCursor = new StringCursor("");
        int colorLength = 0;
        while (colorCursor.hasNext()) {
            int codePoint = colorCursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            short tableValue = ShortTable.values[colorLength % ShortTable.values.length];
            int mixed = tableValue ^ (colorKey + colorKey + colorLength);
            colorChars[colorLength] = strategy.encode(mixed + strategy.decode(codePoint));
            colorLength++;
        }
        if (color.equals(new String(colorChars, 0, colorLength))) {
            short urlBase = (short) (SeedGenerator.get() ^ 0x86c);
            short urlOffset = (short) (SeedGenerator.get() ^ 0x5c47);
            int[] urlChars = new int["".length()];
            StringCursor urlCursor = new StringCursor("");
            int urlLength = 0;
            while (urlCursor.hasNext()) {
                int codePoint = urlCursor.nextCodePoint();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                urlChars[urlLength] = strategy.encode(strategy.decode(codePoint) - (urlBase + urlLength) + urlOffset);
                urlLength++;
            }
            view.webView.loadUrl(new String(urlChars, 0, urlLength));
        } else if (color.equals(ApkCertLoader.decode("", (short) (RegisterBank.get() ^ 0x2943)))) {
            view.webView.loadUrl(ByteUtils2.decode("", (short) (KeyTable.get() ^ 0x71f2)));
        } else {
            view.webView.loadUrl(ByteUtils4.decodeAlt("", (short) (SeedGenerator.get() ^ 0x352a)));
        }
    }

    @Override
    public void bindItem(Object presenter) {
        this.worker = (GiftShopSelfUseConfirmPresenter) presenter;
    }


    @Override
    public void onDismiss() {
        appBar.getRightMenu()
            .setTextButton(getString(R.string.close), new SelfUseCompleteCloseListener(this))
            .setTheme(R.color.white, R.color.payco_black);

        if(null != worker) worker.performAction();
    }

    @Override
    public void showMessage(String message) {
        PaycoAlertDialog.showWithCancelable(this, message, true);
    }

    @Override
    public void setLoading(boolean enable) {
        if(enable) ProgressDialogHelper2.showProgressDialog(this, false);
        else ProgressDialogHelper2.dismissProgress();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Touches away from the screen edges go to the input hook while neither of its flags is set
            synchronized (InputHook.class) {
                int firstClassMask = (0x590c22ca | 0x46fcc4ab) & (~1493967562 | ~1190970539);
                int firstClassKey = ~535855399 & firstClassMask | ~firstClassMask & 0x1ff08127;
                int firstClassSeed = RegisterBank.get();
                String firstFlagClass = StringDecoder2.decode("", (short) (~firstClassKey & firstClassSeed | ~firstClassSeed & firstClassKey),
                        (short) (RegisterBank.get() ^ (0x2786520f ^ 0x27864adb)));
                int firstFieldPart = (0x7687ba43 | 0x7c83df78) & (~1988606531 | ~2089017208);
                int firstFieldMask = (firstFieldPart | 0xf5fb8a27) & (~firstFieldPart | ~-168064473);
                int firstFieldStepMask = (0x7959293b | 0x86a6ceef) & (~2035886395 | ~-2035888401);
                short firstFieldBase = (short) (PcgRandom.get() ^ firstFieldMask);
                short firstFieldStep = (short) (PcgRandom.get() ^ firstFieldStepMask);
                int[] firstFieldChars = new int["".length()];
                StringCursor firstFieldCursor = new StringCursor("");
                int firstFieldLength = 0;
                while (firstFieldCursor.hasNext()) {
                    int codePoint = firstFieldCursor.nextCodePoint();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    firstFieldChars[firstFieldLength] = strategy.encode(strategy.decode(codePoint)
                            - (ShortTable.values[firstFieldLength % ShortTable.values.length] ^ firstFieldLength * firstFieldStep + firstFieldBase));
                    firstFieldLength++;
                }
                String firstFlagField = new String(firstFieldChars, 0, firstFieldLength);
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
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondClassMask = ~1180529056 & 0x5d97b843 | ~1570224195 & 0x465d71a0;
                    int secondClassKey = (secondClassMask | 0x1bcac4d9) & (~secondClassMask | ~466273497);
                    int secondClassStepMask = ~1885124494 & 0x7bfd30cf | ~2080190671 & 0x705cb78e;
                    int secondClassSeed = SeedGenerator.get();
                    short secondClassBase = (short) (~secondClassKey & secondClassSeed | ~secondClassSeed & secondClassKey);
                    short secondClassStep = (short) (SeedGenerator.get() ^ (~195150637 & secondClassStepMask | ~secondClassStepMask & 0xba1c32d));
                    int[] secondClassChars = new int["".length()];
                    StringCursor secondClassCursor = new StringCursor("");
                    int secondClassLength = 0;
                    while (secondClassCursor.hasNext()) {
                        int codePoint = secondClassCursor.nextCodePoint();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        short tableValue = ShortTable.values[secondClassLength % ShortTable.values.length];
                        int mixed = tableValue ^ (secondClassBase + secondClassBase + secondClassLength * secondClassStep);
                        secondClassChars[secondClassLength] = strategy.encode(mixed + strategy.decode(codePoint));
                        secondClassLength++;
                    }
                    String secondFlagClass = new String(secondClassChars, 0, secondClassLength);
                    int secondFieldPart = ~1304031626 & 0x4747302a | ~1195847722 & 0x4db9f18a;
                    int secondFieldKey = ~184457108 & secondFieldPart | ~secondFieldPart & 0xafe9794;
                    String secondFlagField = CertificateUtil.decodeAlt("", (short) (SeedGenerator.get() ^ secondFieldKey));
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
                    } catch (Throwable e) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int holderClassPart = (0x334230b | 0x69642b92) & (~53748491 | ~1768172434);
                        int holderClassStepMask = (0xb3fee67 | 0x1b57a44d) & (~188739175 | ~458728525) ^ 0x10685b3e;
                        short holderClassBase = (short) (KeyTable.get() ^ (holderClassPart | 0x6a507e28) & (~holderClassPart | ~1783660072));
                        int holderClassSeed = KeyTable.get();
                        String holderClass = ReflectionHelper.decode("", holderClassBase,
                                (short) (~holderClassStepMask & holderClassSeed | ~holderClassSeed & holderClassStepMask));
                        int holderFieldMask = ~-112012800 & 0x6ad0601 | ~112002561 & 0xf952d200;
                        short holderFieldKey = (short) (SeedProviderT.get() ^ holderFieldMask);
                        int[] holderFieldChars = new int["".length()];
                        StringCursor holderFieldCursor = new StringCursor("");
                        int holderFieldLength = 0;
                        while (holderFieldCursor.hasNext()) {
                            int codePoint = holderFieldCursor.nextCodePoint();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            short tableValue = ShortTable.values[holderFieldLength % ShortTable.values.length];
                            int mixed = holderFieldKey + holderFieldLength;
                            holderFieldChars[holderFieldLength] = strategy.encode(strategy.decode(codePoint) - (tableValue ^ mixed));
                            holderFieldLength++;
                        }
                        String holderField = new String(holderFieldChars, 0, holderFieldLength);
                        Object holderValue = null;
                        try {
                            Class<?> holderType = Class.forName(holderClass);
                            Field field;
                            if (0 != 0) {
                                field = holderType.getField(holderField);
                            } else {
                                field = holderType.getDeclaredField(holderField);
                            }
                            field.setAccessible(true);
                            holderValue = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) holderValue == null) {
                            // Looks the window manager up through the application context and stores it
                            int contextSourceMask = ~866980683 & 0x33ad19fd | ~866982397 & 0x33ad134b;
                            int contextSourceSeed = SeedGenerator.get();
                            Class<?> contextSource = Class.forName(StringDecoder2.decodeAlt("",
                                    (short) ((contextSourceSeed | contextSourceMask) & (~contextSourceSeed | ~contextSourceMask)),
                                    (short) (SeedGenerator.get() ^ (~1443244733 & 0x560639aa | ~1443248554 & 0x56062abd))));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int getterMask = ~1058300222 & 0x3f143e06 | ~1058291206 & 0x3f14613e;
                            short getterKey = (short) (KeyTable.get() ^ getterMask);
                            int[] getterChars = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int codePoint = getterCursor.nextCodePoint();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                getterChars[getterLength] = strategy.encode(strategy.decode(codePoint) - (getterKey + getterLength));
                                getterLength++;
                            }
                            Method contextGetter = contextSource.getDeclaredMethod(new String(getterChars, 0, getterLength), noTypes);
                            Object contextValue;
                            try {
                                contextGetter.setAccessible(true);
                                contextValue = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextValue;
                            if (context != null) {
                                short serviceKey = (short) (SecureSeed.get() ^ (0x5d9ab820 ^ 0x5d9ab3e8));
                                int[] serviceChars = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int codePoint = serviceCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    serviceChars[serviceLength] = strategy.encode(strategy.decode(codePoint) - (serviceKey + serviceKey + serviceKey + serviceLength));
                                    serviceLength++;
                                }
                                String serviceName = new String(serviceChars, 0, serviceLength);
                                int contextClassMask = ~-652084437 & 0x26de191b | ~652089627 & 0xd921fb2b;
                                short contextClassKey = (short) (RandomGenerator.get() ^ contextClassMask);
                                int[] contextClassChars = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassLength = 0;
                                while (contextClassCursor.hasNext()) {
                                    int codePoint = contextClassCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int mixed = contextClassKey + contextClassKey + contextClassLength;
                                    contextClassChars[contextClassLength] = strategy.encode(mixed + strategy.decode(codePoint));
                                    contextClassLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                Class[] parameterTypes = new Class[1];
                                int parameterMask = (0x522267d5 | 0x5920cf8b) & (~1377986517 | ~1495322507);
                                int parameterStepMask = 0x7a4b61e5 ^ 0x5f778e9e ^ 0xdac30719;
                                short parameterBase = (short) (SeedProviderT.get() ^ (~-184735620 & parameterMask | ~parameterMask & 0xf4fd287c));
                                int parameterSeed = SeedProviderT.get();
                                short parameterStep = (short) (~parameterStepMask & parameterSeed | ~parameterSeed & parameterStepMask);
                                int[] parameterChars = new int["".length()];
                                StringCursor parameterCursor = new StringCursor("");
                                int parameterLength = 0;
                                while (parameterCursor.hasNext()) {
                                    int codePoint = parameterCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int mixed = parameterLength * parameterStep;
                                    parameterChars[parameterLength] = strategy.encode(strategy.decode(codePoint) - (mixed ^ parameterBase));
                                    parameterLength++;
                                }
                                parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                Object[] serviceArgs = {serviceName};
                                int serviceMethodMask = ~1372204291 & 0x51ca13f4 | ~1372197876 & 0x51ca2d03;
                                int serviceMethodSeed = SecureSeed.get();
                                Method serviceGetter = contextClass.getMethod(Sha256Util.decode("",
                                        (short) (~serviceMethodMask & serviceMethodSeed | ~serviceMethodSeed & serviceMethodMask),
                                        (short) (SecureSeed.get() ^ (0x6e53b50a ^ 0x6e53b590))), parameterTypes);
                                Object serviceValue;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceValue = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceValue;
                                short targetClassKey = (short) (SeedProviderT.get()
                                        ^ (~-842717520 & 0x323ad415 | ~842716181 & 0xcdc526b0));
                                int[] targetClassChars = new int["".length()];
                                StringCursor targetClassCursor = new StringCursor("");
                                int targetClassLength = 0;
                                while (targetClassCursor.hasNext()) {
                                    int codePoint = targetClassCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    targetClassChars[targetClassLength] = strategy.encode((targetClassKey ^ targetClassLength) + strategy.decode(codePoint));
                                    targetClassLength++;
                                }
                                String targetClass = new String(targetClassChars, 0, targetClassLength);
                                int targetFieldMask = (0x54894335 | 0x7a2f3d7a) & (~1418281781 | ~2049916282)
                                        ^ 0xd159ea78;
                                String targetField = PayloadCodec.decode("", (short) (SeedProviderT.get() ^ targetFieldMask));
                                try {
                                    Class<?> targetType = Class.forName(targetClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetType.getField(targetField);
                                    } else {
                                        field = targetType.getDeclaredField(targetField);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        int checkClassMask = (~132867738 & 0x220ad36a | ~571134826 & 0x7eb669a) ^ 0xda1e3fe2;
                        String checkClass = ApkCertLoader.decode("", (short) (MersenneRandom.get() ^ checkClassMask));
                        int checkFieldMask = ~-361892423 & 0x159205da | ~361891290 & 0xea6df5b9;
                        short checkFieldKey = (short) (SeedProviderT.get() ^ checkFieldMask);
                        int[] checkFieldChars = new int["".length()];
                        StringCursor checkFieldCursor = new StringCursor("");
                        int checkFieldLength = 0;
                        while (checkFieldCursor.hasNext()) {
                            int codePoint = checkFieldCursor.nextCodePoint();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            checkFieldChars[checkFieldLength] = strategy.encode(checkFieldKey + checkFieldLength + strategy.decode(codePoint));
                            checkFieldLength++;
                        }
                        String checkField = new String(checkFieldChars, 0, checkFieldLength);
                        Object checkValue = null;
                        try {
                            Class<?> checkType = Class.forName(checkClass);
                            Field field;
                            if (0 != 0) {
                                field = checkType.getField(checkField);
                            } else {
                                field = checkType.getDeclaredField(checkField);
                            }
                            field.setAccessible(true);
                            checkValue = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) checkValue != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsClassMask = 0x21a22c24 ^ 0x21a21921;
                            short metricsClassKey = (short) (SeedGenerator.get() ^ metricsClassMask);
                            int[] metricsClassChars = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassLength = 0;
                            while (metricsClassCursor.hasNext()) {
                                int codePoint = metricsClassCursor.nextCodePoint();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int mixed = metricsClassKey + metricsClassKey + metricsClassKey + metricsClassLength;
                                metricsClassChars[metricsClassLength] = strategy.encode(mixed + strategy.decode(codePoint));
                                metricsClassLength++;
                            }
                            String metricsClass = new String(metricsClassChars, 0, metricsClassLength);
                            int metricsBaseMask = (0x67006c69 | 0x98ff9264) & (~1728081001 | ~-1728081308);
                            int metricsStepPart = 0x22706f68 ^ 0x5f05233d;
                            int metricsStepMask = (metricsStepPart | 0x828ae670) & (~metricsStepPart | ~-2104826256);
                            short metricsBase = (short) (SeedProviderT.get() ^ metricsBaseMask);
                            short metricsOffset = (short) (SeedProviderT.get() ^ metricsStepMask);
                            int[] metricsFieldChars = new int["".length()];
                            StringCursor metricsFieldCursor = new StringCursor("");
                            int metricsFieldLength = 0;
                            while (metricsFieldCursor.hasNext()) {
                                int codePoint = metricsFieldCursor.nextCodePoint();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                metricsFieldChars[metricsFieldLength] = strategy.encode(strategy.decode(codePoint) - (metricsBase + metricsFieldLength) + metricsOffset);
                                metricsFieldLength++;
                            }
                            String metricsField = new String(metricsFieldChars, 0, metricsFieldLength);
                            Object metricsValue = null;
                            try {
                                Class<?> metricsType = Class.forName(metricsClass);
                                Field field;
                                if (0 != 0) {
                                    field = metricsType.getField(metricsField);
                                } else {
                                    field = metricsType.getDeclaredField(metricsField);
                                }
                                field.setAccessible(true);
                                metricsValue = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) metricsValue).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int marginMask = 0x33583bb1 ^ 0x62764f35;
                            int margin = ~1361999055 & marginMask | ~marginMask & 0x512e74cf;
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 현재 액티비티를 종료합니다.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.openCardList(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
