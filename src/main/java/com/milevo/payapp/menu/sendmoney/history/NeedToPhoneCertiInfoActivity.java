package com.milevo.payapp.menu.sendmoney.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.PreferenceStore;
import app.ui.PayloadCodec;
import app.ui.CustomToast;
import app.ui.LoginBridge;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.PhoneCertiLoginCallback;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.ActivityLauncher11;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.KeyValue4;
import app.ui.NameDecoder;
import app.ui.PhoneCertiDialogListener2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class NeedToPhoneCertiInfoActivity extends PaycoCompatActivity {

    public static final int REQUEST_CERTI = 2001;

    public static String EXTRA_TITLE_KEY;
    public static String EXTRA_DESC_KEY;
    public static final String EXTRA_KEY;

    public String title;
    public String desc;
    public TextView descTextView1;
    public TextView descTextView2;
    public BottomActionButtonBar bottomActionBar;

    static {
        EXTRA_TITLE_KEY = "";
        NeedToPhoneCertiInfoActivity.EXTRA_DESC_KEY = "";
        String previousTitleKey = EXTRA_TITLE_KEY;
        int titleSeed = MersenneRandom.seed();
        short titleKey = (short) ((titleSeed | 0xffffaa9b) & (~titleSeed | ~-21861));
        int[] titleCodes = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toCode(ch);
            // adds titleKey three times without using '+' for the last step
            int sum = titleKey + titleKey;
            int carry = titleKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shift = sum + titleLength;
            titleCodes[titleLength] = strategy.fromCode((shift & value) + (shift | value));
            titleLength++;
        }
        EXTRA_TITLE_KEY = new String(titleCodes, 0, titleLength);
        String previousDescKey = NeedToPhoneCertiInfoActivity.EXTRA_DESC_KEY;
        int descSeed = KeyTable.seed();
        NeedToPhoneCertiInfoActivity.EXTRA_DESC_KEY = ByteUtils4.decode("", (short) (~18164 & descSeed | ~descSeed & 0x46f4));
        int extraSeed = RandomGenerator.seed();
        short extraKey = (short) ((extraSeed | 0xffffa514) & (~extraSeed | ~-23276));
        int[] extraCodes = new int["".length()];
        StringCursor extraCursor = new StringCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toCode(ch);
            int shift = (extraKey | extraLength) & (~extraKey | ~extraLength);
            extraCodes[extraLength] = strategy.fromCode((shift & value) + (shift | value));
            extraLength++;
        }
        EXTRA_KEY = new String(extraCodes, 0, extraLength);
    }

    public static void startForResult(Activity activity, String title, String desc, int requestCode) {
        dispatchStatic(279042, activity, title, desc, requestCode);
    }

    public static void openWebView(NeedToPhoneCertiInfoActivity activity, String url) {
        dispatchStatic(72827, activity, url);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
            default: return null;
            case 52: {
                Activity activity0 = (Activity) args[0];
                String title = (String) args[1];
                String desc = (String) args[2];
                int requestCode = (Integer) args[3];

                Intent intent = new Intent(activity0, NeedToPhoneCertiInfoActivity.class);

                intent.putExtra(EXTRA_TITLE_KEY, title);
                intent.putExtra(EXTRA_DESC_KEY, desc);
                activity0.startActivityForResult(intent, requestCode);
                break;
            }
            case 47: {
                NeedToPhoneCertiInfoActivity this4 = (NeedToPhoneCertiInfoActivity) args[0];
                String url = (String) args[1];

                Intent intent = new ActivityLauncher11(this4)
                        .putFlagJ(false)
                        .putMenuType(SubGnbType.WEBVIEW)
                        .putTextC(url)
                        .intent;

                this4.startActivityForResult(intent, REQUEST_CERTI);

                ActivityLauncher7.applyActivityTransition(this4);

                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    private Object route(int code, Object... args) {
        try {
            Boolean handled = null;
            int caseCode = code % (0x586c8949 ^ MersenneRandom.seed());
            switch (caseCode) {
                default: return super.dispatch(caseCode, args);
                case 53: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];

                    super.onActivityResult(requestCode, resultCode, data);
                    if (requestCode == REQUEST_CERTI) {
                        if (resultCode == Activity.RESULT_OK) {
                            CustomToast.showResource(PaycoApplication.instance, ResourceIds6.string.point_ext_serti_success);
                            setResult(Activity.RESULT_OK);
                            finish();
                            break;
                        }
                        finish();
                    }
                    break;
                }
                case 2521: {
                    MotionEvent ev = (MotionEvent) args[0];

                    synchronized (InputHook.class) {
                        int hookMask = (0x185ce0a0 | 0x493ca586) & (~408740000 | ~1228711302);
                        String hookClassName = ByteUtils2.decode("",
                                (short) (MersenneRandom.seed() ^ (hookMask | 0xae9feece) & (~hookMask | ~-1365250354)));
                        int hookOffsetMask = ~1923557430 & 0x72a7380a | ~1923561482 & 0x72a72836;
                        int hookXorMask = ~291627391 & 0x1bb20bb3 | ~464653235 & 0x1161e17f;
                        int hookSeed = KeyTable.seed();
                        short hookOffset = (short) (~hookOffsetMask & hookSeed | ~hookSeed & hookOffsetMask);
                        short hookXor = (short) (KeyTable.seed() ^ (~181637906 & hookXorMask | ~hookXorMask & 0xad39312));
                        int[] hookFlagCodes = new int["".length()];
                        StringCursor hookFlagCursor = new StringCursor("");
                        int hookFlagLength = 0;
                        while (hookFlagCursor.hasNext()) {
                            int ch = hookFlagCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int shifted = strategy.toCode(ch) - (hookOffset + hookFlagLength);
                            hookFlagCodes[hookFlagLength] = strategy.fromCode((shifted & hookXor) + (shifted | hookXor));
                            hookFlagLength++;
                        }
                        String hookFlagName = new String(hookFlagCodes, 0, hookFlagLength);
                        Object hookFlag = null;
                        try {
                            Class<?> owner = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = owner.getField(hookFlagName);
                            } else {
                                field = owner.getDeclaredField(hookFlagName);
                            }
                            field.setAccessible(true);
                            hookFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) hookFlag).get()) {
                            int guardMask = (0x7f59e3a | 0x42c8aa2a) & (~133537338 | ~1120447018);
                            int guardOffsetMask = (guardMask | 0xbac2f62f) & (~guardMask | ~-1161628113);
                            int guardStepMask = ~-2066204888 & 0x7b27fba2 | ~2066217890 & 0x84d83728;
                            int guardSeed = PcgRandom.seed();
                            short guardOffset = (short) (~guardOffsetMask & guardSeed | ~guardSeed & guardOffsetMask);
                            int guardStepSeed = PcgRandom.seed();
                            short guardStep = (short) ((guardStepSeed | guardStepMask) & (~guardStepSeed | ~guardStepMask));
                            int[] guardClassCodes = new int["".length()];
                            StringCursor guardClassCursor = new StringCursor("");
                            int guardClassLength = 0;
                            while (guardClassCursor.hasNext()) {
                                int ch = guardClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.toCode(ch);
                                int product = guardClassLength * guardStep;
                                guardClassCodes[guardClassLength] = strategy.fromCode(((product | guardOffset) & (~product | ~guardOffset)) + value);
                                guardClassLength = (guardClassLength & 1) + (guardClassLength | 1);
                            }
                            String guardClassName = new String(guardClassCodes, 0, guardClassLength);
                            int guardNameMask = 0x3ac09856 ^ 0xc53f6e01;
                            int guardNameSeed = SeedProviderT.seed();
                            String guardFlagName = AppUtils2.decodeMixed("", (short) ((guardNameSeed | guardNameMask) & (~guardNameSeed | ~guardNameMask)),
                                    (short) (SeedProviderT.seed() ^ (0x647b7fee | 0x9b848867) & (~1685815278 | ~-1685813145)));
                            Object guardFlag = null;
                            try {
                                Class<?> owner = Class.forName(guardClassName);
                                Field field;
                                if (0 != 0) {
                                    field = owner.getField(guardFlagName);
                                } else {
                                    field = owner.getDeclaredField(guardFlagName);
                                }
                                field.setAccessible(true);
                                guardFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) guardFlag).get()) {
                                int holderMask = 0x72ba07f8 ^ 0x8d45cb3d;
                                int holderStepMask = ~-1706079677 & 0x65b0ad00 | ~1706077440 & 0x9a4f4a43;
                                int holderSeed = RandomGenerator.seed();
                                int holderStepSeed = RandomGenerator.seed();
                                String holderClassName = ByteUtils2.decodePair("", (short) (~holderMask & holderSeed | ~holderSeed & holderMask),
                                        (short) (~holderStepMask & holderStepSeed | ~holderStepSeed & holderStepMask));
                                int holderFieldMask = 0x55ca5a5a ^ 0xaa35f31e;
                                int holderFieldSeed = PcgRandom.seed();
                                String holderFieldName = CertificateUtil.decode("", (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
                                Object cachedManager = null;
                                try {
                                    Class<?> owner = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(holderFieldName);
                                    } else {
                                        field = owner.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                // no cached WindowManager yet: look one up through the application context and store it
                                if ((WindowManager) cachedManager == null) {
                                    int appClassMask = (0x539bdca2 | 0x539bebde) & (~1402723490 | ~1402727390);
                                    int appClassStepMask = ~238233407 & 0xe330c8b | ~238226571 & 0xe33273f;
                                    int appClassSeed = SecureSeed.seed();
                                    int appClassStepSeed = SecureSeed.seed();
                                    Class<?> appClass = Class.forName(ReflectionHelper.decode("",
                                            (short) (~appClassMask & appClassSeed | ~appClassSeed & appClassMask),
                                            (short) (~appClassStepMask & appClassStepSeed | ~appClassStepSeed & appClassStepMask)));
                                    Class[] noParams = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int getterMask = 0x3cd0e5ec ^ 0xc32f69a1;
                                    int getterSeed = SeedProviderT.seed();
                                    short getterOffset = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                    int[] getterCodes = new int["".length()];
                                    StringCursor getterCursor = new StringCursor("");
                                    int getterLength = 0;
                                    while (getterCursor.hasNext()) {
                                        int ch = getterCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int value = strategy.toCode(ch);
                                        short tableKey = ShortTable.values[getterLength % ShortTable.values.length];
                                        int shift = (getterOffset & getterLength) + (getterOffset | getterLength);
                                        getterCodes[getterLength] = strategy.fromCode(value - ((tableKey | shift) & (~tableKey | ~shift)));
                                        getterLength = (getterLength & 1) + (getterLength | 1);
                                    }
                                    Method contextGetter = appClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParams);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        short serviceOffset = (short) (RegisterBank.seed()
                                                ^ (~1809195177 & 0x6bd640eb | ~1809203435 & 0x6bd620a9));
                                        short serviceSubtrahend = (short) (RegisterBank.seed() ^ (0x299784c9 ^ 0x29979a79));
                                        int[] serviceCodes = new int["".length()];
                                        StringCursor serviceCursor = new StringCursor("");
                                        int serviceLength = 0;
                                        while (serviceCursor.hasNext()) {
                                            int ch = serviceCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            serviceCodes[serviceLength] = strategy.fromCode(serviceOffset + serviceLength + strategy.toCode(ch) - serviceSubtrahend);
                                            serviceLength++;
                                        }
                                        String serviceName = new String(serviceCodes, 0, serviceLength);
                                        int contextClassMask = ~-69358644 & 0x422451e | ~69354782 & 0xfbddabcc;
                                        int contextClassSeed = SeedProviderT.seed();
                                        short contextClassOffset = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                        int[] contextClassCodes = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int ch = contextClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            contextClassCodes[contextClassLength] = strategy.fromCode(strategy.toCode(ch) - (contextClassOffset + contextClassLength));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = contextClassLength ^ carry;
                                                carry = (contextClassLength & carry) << 1;
                                                contextClassLength = partial;
                                            }
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class[] paramTypes = new Class[1];
                                        int paramMask = ~2032135955 & 0x7d90d19 | ~131665177 & 0x791fef13;
                                        int paramTypeMask = ~-2126965501 & paramMask | ~paramMask & 0x81391503;
                                        int paramSeed = MersenneRandom.seed();
                                        paramTypes[0] = Class.forName(NameDecoder.decode("",
                                                (short) ((paramSeed | paramTypeMask) & (~paramSeed | ~paramTypeMask))));
                                        Object[] serviceArgs = {serviceName};
                                        int serviceGetterMask = 0x337a6ba1 ^ 0x5afd8b87;
                                        Method serviceGetter = contextClass.getMethod(PayloadCodec.decode("",
                                                (short) (MersenneRandom.seed() ^ (serviceGetterMask | 0x96787013) & (~serviceGetterMask | ~-1770491885))),
                                                paramTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetOffsetMask = ~2132199521 & 0x7f16bbe1 | ~2132196321 & 0x7f16c861;
                                        int targetStepMask = (0x48e9c61b | 0x48e98ea9) & (~1223280155 | ~1223265961);
                                        int targetSeed = KeyTable.seed();
                                        short targetOffset = (short) (~targetOffsetMask & targetSeed | ~targetSeed & targetOffsetMask);
                                        int targetStepSeed = KeyTable.seed();
                                        short targetStep = (short) (~targetStepMask & targetStepSeed | ~targetStepSeed & targetStepMask);
                                        int[] targetClassCodes = new int["".length()];
                                        StringCursor targetClassCursor = new StringCursor("");
                                        int targetClassLength = 0;
                                        while (targetClassCursor.hasNext()) {
                                            int ch = targetClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int value = strategy.toCode(ch);
                                            int product = targetClassLength * targetStep;
                                            targetClassCodes[targetClassLength] = strategy.fromCode(value - ((product | targetOffset) & (~product | ~targetOffset)));
                                            targetClassLength++;
                                        }
                                        String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                        int targetFieldBaseMask = ~2050397845 & 0x30b86209 | ~817390089 & 0x7a369695;
                                        int targetFieldMask = (targetFieldBaseMask | 0x4a8e820c) & (~targetFieldBaseMask | ~1250853388);
                                        short targetFieldKey = (short) (SeedGenerator.seed()
                                                ^ ((~1021016136 & 0x66c19a | ~6734234 & 0x3cdb7848) ^ 0x3cbd9713));
                                        int targetFieldSeed = SeedGenerator.seed();
                                        String targetFieldName = Sha256Util.decode("", targetFieldKey,
                                                (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask));
                                        try {
                                            Class<?> owner = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = owner.getField(targetFieldName);
                                            } else {
                                                field = owner.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int storedClassMask = 0x550bceb ^ 0xfaaf549d;
                                int storedClassSeed = MersenneRandom.seed();
                                short storedClassKey = (short) ((storedClassSeed | storedClassMask) & (~storedClassSeed | ~storedClassMask));
                                int[] storedClassCodes = new int["".length()];
                                StringCursor storedClassCursor = new StringCursor("");
                                int storedClassLength = 0;
                                while (storedClassCursor.hasNext()) {
                                    int ch = storedClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int value = strategy.toCode(ch);
                                    int shift = ~storedClassLength & storedClassKey | ~storedClassKey & storedClassLength;
                                    storedClassCodes[storedClassLength] = strategy.fromCode((shift & value) + (shift | value));
                                    storedClassLength++;
                                }
                                String storedClassName = new String(storedClassCodes, 0, storedClassLength);
                                int storedFieldMask = ~172046172 & 0xa41582e | ~172054574 & 0xa41375c;
                                int storedFieldSeed = KeyTable.seed();
                                short storedFieldOffset = (short) (~storedFieldMask & storedFieldSeed | ~storedFieldSeed & storedFieldMask);
                                int[] storedFieldCodes = new int["".length()];
                                StringCursor storedFieldCursor = new StringCursor("");
                                int storedFieldLength = 0;
                                while (storedFieldCursor.hasNext()) {
                                    int ch = storedFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int value = strategy.toCode(ch);
                                    short tableKey = ShortTable.values[storedFieldLength % ShortTable.values.length];
                                    int shift = storedFieldOffset + storedFieldOffset + storedFieldLength;
                                    int mixed = ~shift & tableKey | ~tableKey & shift;
                                    storedFieldCodes[storedFieldLength] = strategy.fromCode((mixed & value) + (mixed | value));
                                    storedFieldLength = (storedFieldLength & 1) + (storedFieldLength | 1);
                                }
                                String storedFieldName = new String(storedFieldCodes, 0, storedFieldLength);
                                Object storedManager = null;
                                try {
                                    Class<?> owner = Class.forName(storedClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(storedFieldName);
                                    } else {
                                        field = owner.getDeclaredField(storedFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics dm = new DisplayMetrics();
                                    int displayClassMask = (0x2b92349e | 0x2b9265e6) & (~731002014 | ~731014630);
                                    int displayClassSeed = RegisterBank.seed();
                                    String displayClassName = ApkCertLoader.decode("",
                                            (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask)));
                                    int displayFieldBaseMask = ~414663713 & 0x6ffb3f5a | ~1878736730 & 0x18b74421;
                                    int displayFieldMask = ~-2001480380 & displayFieldBaseMask | ~displayFieldBaseMask & 0x88b3d544;
                                    int displayFieldSeed = RandomGenerator.seed();
                                    String displayFieldName = ByteUtils4.decode("", (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask));
                                    Object displayManager = null;
                                    try {
                                        Class<?> owner = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(displayFieldName);
                                        } else {
                                            field = owner.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(dm);

                                    int x = (int) ev.getX();
                                    int y = (int) ev.getY();

                                    int marginMask = (0x1bc09e62 | 0x6673593) & (~465608290 | ~107427219);
                                    int i = ~497527738 & marginMask | ~marginMask & 0x1da7abba;

                                    // only touches away from the screen edges are passed on
                                    if (x > i && x < dm.widthPixels - i
                                            && (y > i && y < dm.heightPixels - i)) {
                                        InputHook.record(ev);
                                        InputHook.record(ev);
                                    }
                                }
                            }
                        }
                    }

                    handled = super.dispatchTouchEvent(ev);
                    break;
                }
                case 54: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    super.onCreate(savedInstanceState);
                    setContentView(ResourceIds6.layout.activity_need_to_phone_certi_info);

                    title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
                    desc = getIntent().getStringExtra(EXTRA_DESC_KEY);

                    this.descTextView1 = (TextView) findViewById(ResourceIds6.id.descText1);
                    this.descTextView2 = (TextView) findViewById(ResourceIds6.id.descText2);
                    this.bottomActionBar = (BottomActionButtonBar) findViewById(ResourceIds6.id.bottom_action_button_bar);

                    Object[] logArgs = new Object[1];
                    KeyValue4 keyValue = PreferenceStore.load(ByteUtils2.decode("", (short) (RandomGenerator.seed() ^ 0xffffd79b)));
                    logArgs[0] = keyValue.key;
                    short tagKey = (short) (MersenneRandom.seed() ^ 0xffffcec9);
                    int tagSeed = MersenneRandom.seed();
                    String debugTag = AppUtils2.decode("",
                            tagKey, (short) ((tagSeed | 0xffffba7d) & (~tagSeed | ~-17795)));
                    short formatKey = (short) (MersenneRandom.seed() ^ 0xffffe65c);
                    int formatSeed = MersenneRandom.seed();
                    short formatStep = (short) (~-10349 & formatSeed | ~formatSeed & ~0x286c);
                    int[] formatCodes = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.toCode(ch);
                        int product = formatLength * formatStep;
                        int shift = (product | formatKey) & (~product | ~formatKey);
                        formatCodes[formatLength] = strategy.fromCode((shift & value) + (shift | value));
                        formatLength++;
                    }
                    ErrorLogger.warnf(debugTag, new String(formatCodes, 0, formatLength), logArgs);

                    if (TextUtils.isEmpty(keyValue.key)) {
                        descTextView1.setText(ResourceIds6.string.sendmoney_phone_certi_common_desc1);
                    } else {
                        descTextView1.setText(keyValue.key);
                    }

                    if (TextUtils.isEmpty(keyValue.value)) {
                        descTextView2.setText(ResourceIds6.string.sendmoney_phone_certi_common_desc2);
                    } else {
                        descTextView2.setText(keyValue.value);
                    }

                    ((TextView) findViewById(ResourceIds6.id.certiCommonTitle)).setText(title);

                    bottomActionBar.setOnBottomActionButtonListener(new PhoneCertiDialogListener2(this));

                    break;
                }
                case 50: {
                    String url = (String) args[0];
                    LoginBridge.startLoginAsync(url, false, false, new PhoneCertiLoginCallback(this));
                    break;
                }
                case 51: {
                    this.descTextView1 = (TextView) findViewById(ResourceIds6.id.descText1);
                    this.descTextView2 = (TextView) findViewById(ResourceIds6.id.descText2);
                    this.bottomActionBar = (BottomActionButtonBar) findViewById(ResourceIds6.id.bottom_action_button_bar);

                    short prefKey = (short) (RandomGenerator.seed() ^ 0xfffff71c);
                    int[] prefCodes = new int["".length()];
                    StringCursor prefCursor = new StringCursor("");
                    int prefLength = 0;
                    while (prefCursor.hasNext()) {
                        int ch = prefCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.toCode(ch);
                        short tableKey = ShortTable.values[prefLength % ShortTable.values.length];
                        int doubled = prefKey + prefKey;
                        int shift = (doubled & prefLength) + (doubled | prefLength);
                        prefCodes[prefLength] = strategy.fromCode(((tableKey | shift) & (~tableKey | ~shift)) + value);
                        prefLength = (prefLength & 1) + (prefLength | 1);
                    }
                    Object[] logArgs = new Object[1];
                    KeyValue4 keyValue = PreferenceStore.load(new String(prefCodes, 0, prefLength));
                    logArgs[0] = keyValue.key;
                    String debugTag = ApkCertLoader.decode("",
                            (short) (MersenneRandom.seed() ^ 0xfffffbad));
                    int formatSeed = KeyTable.seed();
                    ErrorLogger.warnf(debugTag, ByteUtils4.decode("", (short) (~21918 & formatSeed | ~formatSeed & 0x559e)), logArgs);

                    if (TextUtils.isEmpty(keyValue.key)) {
                        descTextView1.setText(ResourceIds6.string.sendmoney_phone_certi_common_desc1);
                    } else {
                        descTextView1.setText(keyValue.key);
                    }

                    if (TextUtils.isEmpty(keyValue.value)) {
                        descTextView2.setText(ResourceIds6.string.sendmoney_phone_certi_common_desc2);
                    } else {
                        descTextView2.setText(keyValue.value);
                    }

                    ((TextView) findViewById(ResourceIds6.id.certiCommonTitle)).setText(title);

                    bottomActionBar.setOnBottomActionButtonListener(new PhoneCertiDialogListener2(this));
                    break;
                }
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void bindViews() {
        route(182001);
    }

    private void applyDescription(String s) {
        route(946190, s);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) route(63171, ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        route(897673, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(1018974, savedInstanceState);
    }

    // rethrows any Throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
