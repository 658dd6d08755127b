package com.milevo.payapp.menu.allianceproduct.main;
import app.ui.PaycoAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.creditinfo.home.FidoData;

import app.ui.ActivityTransition;
import app.ui.AllianceProductPaymentResult;
import app.ui.AllianceRequestParameters;
import app.ui.AllianceRequester;
import app.ui.CharTransform;
import app.ui.ErrorLogger;
import app.ui.BiometricManager;
import app.ui.FingerprintEnrollmentCallback;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedProvider;
import app.ui.ShiftSeed;
import app.ui.StringCursor;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDeobfuscator;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PinNumberSearchActivity extends SubGnbPaymentAuthActivity {

    public static final String TAG;
    public final String title;

    static {
        int seed = SecureSeed.seed();
        int keyMask = ~523087680 & seed | ~seed & 0x1f2daf40;
        int stepMask = (0x6ff4ad6d | 0x3a144518) & (~1878306157 | ~974406936);
        int pcgSeed = PcgRandom.seed();
        short key = (short) ((pcgSeed | keyMask) & (~pcgSeed | ~keyMask));
        short step = (short) (PcgRandom.seed() ^ (~1440787689 & stepMask | ~stepMask & 0x55e0ace9));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTransform transform = CharTransform.of(ch);
            codes[length] = transform.fromCode(key + length + transform.toCode(ch) + step);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PinNumberSearchActivity.class);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
            case 52:
                return newIntent((Context) args[0]);
            default:
                return null;
        }
    }

    public PinNumberSearchActivity() {
        int seed = SeedProvider.seed();
        this.title = StringDecoderU.transformString("", (short) (~-26244 & seed | ~seed & ~0x6683));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSubGnb();
        setupViews();

        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);
    }

    // Starts watching for fingerprint enrollment.
    private void setupViews() {
        BiometricManager.checkRegistration(this, new FingerprintEnrollmentCallback(this));
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.NONE;
    }

    @Override
    public void onAuthResult(int resultCode, String tokenId) {
        PaycoAlertDialog.showWithCancelable(this, tokenId, true);
        NeloThrowableEnum throwableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT;

        int prefixSeed = SecureSeed.seed();
        short prefixKey = (short) (~-12449 & prefixSeed | ~prefixSeed & ~0x30a0);
        short prefixStep = (short) (SecureSeed.seed() ^ 0xffff87b4);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharTransform transform = CharTransform.of(ch);
            prefixCodes[prefixLength] = transform.fromCode(prefixKey + prefixLength + transform.toCode(ch) - prefixStep);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix).append(resultCode);

        int separatorSeed = SaltSource.seed();
        short separatorKey = (short) (~16002 & separatorSeed | ~separatorSeed & 0x3e82);
        int[] separatorCodes = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharTransform transform = CharTransform.of(ch);
            separatorCodes[separatorLength] = transform.fromCode(transform.toCode(ch) - (separatorKey + separatorLength));
            separatorLength++;
        }
        String logMessage = builder.append(new String(separatorCodes, 0, separatorLength)).append(tokenId).toString();

        int tagSeed = RandomGenerator.seed();
        short tagKey = (short) ((tagSeed | 0xfffff249) & (~tagSeed | ~-3511));
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharTransform transform = CharTransform.of(ch);
            tagCodes[tagLength] = transform.fromCode(transform.toCode(ch) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        ErrorLogger.log(new String(tagCodes, 0, tagLength), throwableEnum, logMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 222:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onAuthRequested() {
        setupViews();
    }

    @Override
    public void onAuthCancelled() {
    }

    @Override
    public void onPointExtSertiSuccess() {
    }

    @Override
    public void showAuthMessage(String message) {
        PaycoAlertDialog.showWithCancelable(this, message, true);
    }

    @Override
    public void onAuthFailed() {
        finish();
    }

    @Override
    public void onPaymentAuthRequested(String fidoToken, String signedData, String tokenId, long amount) {
        FidoData fidoData = new FidoData(fidoToken, signedData, tokenId);
        startAuth(String.valueOf(amount), fidoData, null);
    }

    @Override
    public void onAuthRetry(SubGnbPaymentAuthActivity activity, long amount, String tokenId) {
        startAuth(String.valueOf(amount), null, tokenId);
    }

    private void startAuth(String amount, FidoData fidoData, String tokenId) {
        ProgressDialogs.show(this, false);

        AllianceRequester.requestSignedPin(
                this,
                new AllianceRequestParameters(),
                amount,
                tokenId,
                fidoData,
                new AllianceProductPaymentResult(this)
        );
    }

    // Forwards touches that are not near the screen edges to InputHook.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                int hookMaskBase = 0x2416e1b8 ^ 0x647e3556;
                int hookMask = ~-1080591578 & hookMaskBase | ~hookMaskBase & 0xbf977b26;
                int hookStepMask = 0x15c7f49e ^ 0x455a4786;
                int hookSeed = MersenneRandom.seed();
                short hookKey = (short) (~hookMask & hookSeed | ~hookSeed & hookMask);
                short hookStep = (short) (MersenneRandom.seed() ^ (~-1352517309 & hookStepMask | ~hookStepMask & 0xaf623943));
                int[] hookClassCodes = new int["".length()];
                StringCursor hookClassCursor = new StringCursor("");
                int hookClassLength = 0;
                while (hookClassCursor.hasNext()) {
                    int ch = hookClassCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    hookClassCodes[hookClassLength] = transform.fromCode(hookKey + hookClassLength + transform.toCode(ch) - hookStep);
                    hookClassLength++;
                }
                String hookClassName = new String(hookClassCodes, 0, hookClassLength);
                short hookFieldKey = (short) (ShiftSeed.seed() ^ (0x772a62d ^ 0x5d673e00 ^ 0x5a15d4a8));
                int[] hookFieldCodes = new int["".length()];
                StringCursor hookFieldCursor = new StringCursor("");
                int hookFieldLength = 0;
                while (hookFieldCursor.hasNext()) {
                    int ch = hookFieldCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    hookFieldCodes[hookFieldLength] = transform.fromCode(transform.toCode(ch) - (hookFieldKey + hookFieldLength));
                    hookFieldLength++;
                }
                String hookFieldName = new String(hookFieldCodes, 0, hookFieldLength);
                Object hookFlag = null;
                try {
                    Class<?> flagClass = Class.forName(hookClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(hookFieldName);
                    } else {
                        field = flagClass.getDeclaredField(hookFieldName);
                    }
                    field.setAccessible(true);
                    hookFlag = field.get(null);
                } catch (Throwable e) {
                    // the flag stays null when the field cannot be read
                }
                if (!((AtomicBoolean) hookFlag).get()) {
                    int secondClassMaskBase = ~492227228 & 0x97418cc | ~158603468 & 0x1d56ca9c;
                    int secondClassMask = ~337827940 & secondClassMaskBase | ~secondClassMaskBase & 0x1422d864;
                    int secondClassSeed = SaltSource.seed();
                    String secondClassName = StringDecoderU.decodeString("",
                            (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask));
                    int secondFieldMask = ~109239919 & 0x68294d1 | ~109221073 & 0x682de6f;
                    int secondFieldSeed = ShiftSeed.seed();
                    short secondFieldKey = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
                    int[] secondFieldCodes = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldLength = 0;
                    while (secondFieldCursor.hasNext()) {
                        int ch = secondFieldCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        secondFieldCodes[secondFieldLength] = transform.fromCode(secondFieldKey + secondFieldKey + secondFieldLength + transform.toCode(ch));
                        secondFieldLength++;
                    }
                    String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                    Object secondFlag = null;
                    try {
                        Class<?> flagClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = flagClass.getField(secondFieldName);
                        } else {
                            field = flagClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {
                        // the flag stays null when the field cannot be read
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerClassMask = (0x3bace7d5 | 0x5188cb9e) & (~1001187285 | ~1367919518) ^ 0x95db95f2;
                        int managerClassSeed = SecureSeed.seed();
                        short managerClassKey = (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask);
                        short managerClassStep = (short) (SecureSeed.seed() ^ (0x8ab7f9d ^ 0xf754c0e3));
                        int[] managerClassCodes = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassLength = 0;
                        while (managerClassCursor.hasNext()) {
                            int ch = managerClassCursor.next();
                            CharTransform transform = CharTransform.of(ch);
                            int scaled = managerClassLength * managerClassStep;
                            managerClassCodes[managerClassLength] = transform.fromCode(transform.toCode(ch)
                                    - ((scaled | managerClassKey) & (~scaled | ~managerClassKey)));
                            managerClassLength++;
                        }
                        String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                        short managerFieldKey = (short) (RandomGenerator.seed() ^ (0x1dbc72da ^ 0x7a4bd2dc ^ 0x98085aa3));
                        short managerFieldStep = (short) (RandomGenerator.seed()
                                ^ (0x2538f22c | 0xdac736d6) & (~624489004 | ~-624478506));
                        int[] managerFieldCodes = new int["".length()];
                        StringCursor managerFieldCursor = new StringCursor("");
                        int managerFieldLength = 0;
                        while (managerFieldCursor.hasNext()) {
                            int ch = managerFieldCursor.next();
                            CharTransform transform = CharTransform.of(ch);
                            managerFieldCodes[managerFieldLength] = transform.fromCode(transform.toCode(ch)
                                    - (managerFieldKey + managerFieldLength) - managerFieldStep);
                            managerFieldLength++;
                        }
                        String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                        Object cachedManager = null;
                        try {
                            Class<?> managerClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = managerClass.getField(managerFieldName);
                            } else {
                                field = managerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                            // the manager stays null when the field cannot be read
                        }
                        if ((WindowManager) cachedManager == null) {
                            // Looks up the window manager through the application context and caches it.
                            int contextClassMask = (0x14868e84 | 0xeb790cc8) & (~344362628 | ~-344388408);
                            int contextClassSeed = RandomGenerator.seed();
                            Class<?> contextHolderClass = Class.forName(StringDecoderR.decodeTextAlt("",
                                    (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                            Class<?>[] noParameterTypes = new Class<?>[0];
                            Object[] noArguments = new Object[0];
                            int contextMethodMask = (0x2162b3bb | 0x75cc21b3) & (~560116667 | ~1976312243);
                            short contextMethodKey = (short) (RandomGenerator.seed()
                                    ^ (~-1420745299 & contextMethodMask | ~contextMethodMask & 0xab5125ad));
                            int[] contextMethodCodes = new int["".length()];
                            StringCursor contextMethodCursor = new StringCursor("");
                            int contextMethodLength = 0;
                            while (contextMethodCursor.hasNext()) {
                                int ch = contextMethodCursor.next();
                                CharTransform transform = CharTransform.of(ch);
                                short tableKey = KeyTable.keys[contextMethodLength % KeyTable.keys.length];
                                int offset = contextMethodKey + contextMethodKey + contextMethodLength;
                                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                                contextMethodCodes[contextMethodLength] = transform.fromCode(mixed + transform.toCode(ch));
                                contextMethodLength++;
                            }
                            Method contextMethod = contextHolderClass.getDeclaredMethod(
                                    new String(contextMethodCodes, 0, contextMethodLength), noParameterTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceNameMask = 0x75f590e4 ^ 0x74a75f4b;
                                String serviceName = StringDeobfuscator.decode("",
                                        (short) (PcgRandom.seed() ^ (serviceNameMask | 0x152f264) & (~serviceNameMask | ~22213220)));
                                int receiverClassMaskBase = ~1514929237 & 0xe459a7a | ~239442554 & 0x5a4bfc55;
                                int receiverClassMask = ~-1410232096 & receiverClassMaskBase | ~receiverClassMaskBase & 0xabf190e0;
                                int receiverClassSeed = SeedProvider.seed();
                                short receiverClassKey = (short) (~receiverClassMask & receiverClassSeed | ~receiverClassSeed & receiverClassMask);
                                int[] receiverClassCodes = new int["".length()];
                                StringCursor receiverClassCursor = new StringCursor("");
                                int receiverClassLength = 0;
                                while (receiverClassCursor.hasNext()) {
                                    int ch = receiverClassCursor.next();
                                    CharTransform transform = CharTransform.of(ch);
                                    receiverClassCodes[receiverClassLength] = transform.fromCode(receiverClassKey + receiverClassLength + transform.toCode(ch));
                                    receiverClassLength++;
                                }
                                Class<?> receiverClass = Class.forName(new String(receiverClassCodes, 0, receiverClassLength));
                                Class<?>[] parameterTypes = new Class<?>[1];
                                short parameterClassKey = (short) (SeedProvider.seed()
                                        ^ (0x6eb5eb7f | 0x914a750d) & (~1857416063 | ~-1857391347));
                                int[] parameterClassCodes = new int["".length()];
                                StringCursor parameterClassCursor = new StringCursor("");
                                int parameterClassLength = 0;
                                while (parameterClassCursor.hasNext()) {
                                    int ch = parameterClassCursor.next();
                                    CharTransform transform = CharTransform.of(ch);
                                    parameterClassCodes[parameterClassLength] = transform.fromCode(parameterClassKey + parameterClassKey
                                            + parameterClassKey + parameterClassLength + transform.toCode(ch));
                                    parameterClassLength++;
                                }
                                parameterTypes[0] = Class.forName(new String(parameterClassCodes, 0, parameterClassLength));
                                Object[] arguments = {serviceName};
                                int getterKeyMask = (~1338950569 & 0x11d5a596 | ~299214230 & 0x4fcec3a9) ^ 0xa1e4b24f;
                                int getterStepMask = 0x7dbdd36d ^ 0x4a03abcc ^ 0xc841c088;
                                int getterKeySeed = SeedProvider.seed();
                                int getterStepSeed = SeedProvider.seed();
                                Method getter = receiverClass.getMethod(StringDecoderN.decodeWithOffset("",
                                        (short) (~getterKeyMask & getterKeySeed | ~getterKeySeed & getterKeyMask),
                                        (short) ((getterStepSeed | getterStepMask) & (~getterStepSeed | ~getterStepMask))), parameterTypes);
                                Object managerResult;
                                try {
                                    getter.setAccessible(true);
                                    managerResult = getter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) managerResult;
                                int cacheClassKeyMask = (0x1a41ea49 | 0x5cf8a269) & (~440527433 | ~1559798377)
                                        ^ 0x46b9199a;
                                int cacheClassStepMaskBase = ~1320631466 & 0x6f7d953a | ~1870501178 & 0x4eb73caa;
                                int cacheClassStepMask = ~566942739 & cacheClassStepMaskBase | ~cacheClassStepMaskBase & 0x21cadc13;
                                int cacheClassKeySeed = PcgRandom.seed();
                                short cacheClassKey = (short) (~cacheClassKeyMask & cacheClassKeySeed | ~cacheClassKeySeed & cacheClassKeyMask);
                                int cacheClassStepSeed = PcgRandom.seed();
                                short cacheClassStep = (short) ((cacheClassStepSeed | cacheClassStepMask) & (~cacheClassStepSeed | ~cacheClassStepMask));
                                int[] cacheClassCodes = new int["".length()];
                                StringCursor cacheClassCursor = new StringCursor("");
                                int cacheClassLength = 0;
                                while (cacheClassCursor.hasNext()) {
                                    int ch = cacheClassCursor.next();
                                    CharTransform transform = CharTransform.of(ch);
                                    cacheClassCodes[cacheClassLength] = transform.fromCode((cacheClassLength * cacheClassStep ^ cacheClassKey) + transform.toCode(ch));
                                    cacheClassLength++;
                                }
                                String cacheClassName = new String(cacheClassCodes, 0, cacheClassLength);
                                int cacheFieldKeyMaskBase = ~760326922 & 0x6ffa48c7 | ~1878673607 & 0x2d51ab0a;
                                int cacheFieldKeyMask = ~-1118544890 & cacheFieldKeyMaskBase | ~cacheFieldKeyMaskBase & 0xbd545c06;
                                int cacheFieldStepMaskBase = (0x7a88d96a | 0x17b3b3a1) & (~2055788906 | ~397652897);
                                int cacheFieldStepMask = ~-1832596401 & cacheFieldStepMaskBase | ~cacheFieldStepMaskBase & 0x92c4cc4f;
                                int cacheFieldKeySeed = SecureSeed.seed();
                                int cacheFieldStepSeed = SecureSeed.seed();
                                String cacheFieldName = StringDecoderN.decodeWithKey("",
                                        (short) ((cacheFieldKeySeed | cacheFieldKeyMask) & (~cacheFieldKeySeed | ~cacheFieldKeyMask)),
                                        (short) ((cacheFieldStepSeed | cacheFieldStepMask) & (~cacheFieldStepSeed | ~cacheFieldStepMask)));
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
                                } catch (Throwable e) {
                                    // caching is skipped when the field cannot be written
                                }
                            }
                        }
                        int readClassMaskBase = ~1185584492 & 0x71cf760f | ~1909421583 & 0x46aa956c;
                        int readClassKeyMask = (readClassMaskBase | 0xc89a44d8) & (~readClassMaskBase | ~-929413928);
                        int readClassStepMaskBase = (0x2ce670a7 | 0x44480158) & (~753299623 | ~1145569624);
                        int readClassStepMask = ~-1756234492 & readClassStepMaskBase | ~readClassStepMaskBase & 0x9751fd04;
                        int readClassKeySeed = SecureSeed.seed();
                        short readClassKey = (short) ((readClassKeySeed | readClassKeyMask) & (~readClassKeySeed | ~readClassKeyMask));
                        int readClassStepSeed = SecureSeed.seed();
                        short readClassStep = (short) ((readClassStepSeed | readClassStepMask) & (~readClassStepSeed | ~readClassStepMask));
                        int[] readClassCodes = new int["".length()];
                        StringCursor readClassCursor = new StringCursor("");
                        int readClassLength = 0;
                        while (readClassCursor.hasNext()) {
                            int ch = readClassCursor.next();
                            CharTransform transform = CharTransform.of(ch);
                            short tableKey = KeyTable.keys[readClassLength % KeyTable.keys.length];
                            readClassCodes[readClassLength] = transform.fromCode(
                                    (tableKey ^ (readClassKey + readClassKey + readClassLength * readClassStep)) + transform.toCode(ch));
                            readClassLength++;
                        }
                        String readClassName = new String(readClassCodes, 0, readClassLength);
                        String readFieldName = StringDecoderM.decodeStringA("",
                                (short) (MersenneRandom.seed()
                                ^ ((0xd2fe638 | 0x30984c73) & (~221242936 | ~815287411) ^ 0xc2481707)));
                        Object storedManager = null;
                        try {
                            Class<?> readClass = Class.forName(readClassName);
                            Field field;
                            if (0 != 0) {
                                field = readClass.getField(readFieldName);
                            } else {
                                field = readClass.getDeclaredField(readFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {
                            // the manager stays null when the field cannot be read
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayClassMaskBase = ~2015153872 & 0x38703fb8 | ~946880440 & 0x781cced0;
                            int displayClassStepMask = ~-1080880009 & displayClassMaskBase | ~displayClassMaskBase & 0xbf931477;
                            short displayClassKey = (short) (MersenneRandom.seed() ^ (0x3350314d ^ 0xccafda5b));
                            int displayClassSeed = MersenneRandom.seed();
                            short displayClassStep = (short) ((displayClassSeed | displayClassStepMask) & (~displayClassSeed | ~displayClassStepMask));
                            int[] displayClassCodes = new int["".length()];
                            StringCursor displayClassCursor = new StringCursor("");
                            int displayClassLength = 0;
                            while (displayClassCursor.hasNext()) {
                                int ch = displayClassCursor.next();
                                CharTransform transform = CharTransform.of(ch);
                                displayClassCodes[displayClassLength] = transform.fromCode(displayClassKey + displayClassLength
                                        + transform.toCode(ch) + displayClassStep);
                                displayClassLength++;
                            }
                            String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                            int displayFieldMask = (0x43c25e96 | 0x3aff844b) & (~1136811670 | ~989824075) ^ 0x793d9edd;
                            int displayFieldSeed = ShiftSeed.seed();
                            short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                            int[] displayFieldCodes = new int["".length()];
                            StringCursor displayFieldCursor = new StringCursor("");
                            int displayFieldLength = 0;
                            while (displayFieldCursor.hasNext()) {
                                int ch = displayFieldCursor.next();
                                CharTransform transform = CharTransform.of(ch);
                                short tableKey = KeyTable.keys[displayFieldLength % KeyTable.keys.length];
                                int offset = displayFieldKey + displayFieldLength;
                                displayFieldCodes[displayFieldLength] = transform.fromCode(transform.toCode(ch)
                                        - ((tableKey | offset) & (~tableKey | ~offset)));
                                displayFieldLength++;
                            }
                            String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                            Object windowManager = null;
                            try {
                                Class<?> displayClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = displayClass.getField(displayFieldName);
                                } else {
                                    field = displayClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {
                                // the manager stays null when the field cannot be read
                            }
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            // touches this close to a screen edge are not forwarded
                            int edgeMargin = (0x6c92e5e | 0x6c92e15) & (~113847902 | ~113847829);
                            if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.seed());
        switch (reducedCode) {
            case 9:
                return SubGnbType.NONE;
            case 15:
                setupViews();
                return null;
            case 16:
            case 17:
                return null;
            case 18:
                PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                return null;
            case 19:
                finish();
                return null;
            case 20:
                onPaymentAuthRequested((String) args[0], (String) args[1], (String) args[2], (Long) args[3]);
                return null;
            case 29:
                onAuthRetry((SubGnbPaymentAuthActivity) args[0], (Long) args[1], (String) args[2]);
                return null;
            case 30:
                onAuthResult((Integer) args[0], (String) args[1]);
                return null;
            case 53:
                startAuth((String) args[0], (FidoData) args[1], (String) args[2]);
                return null;
            case 54:
                setupViews();
                return null;
            case 55:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 56:
                finish();
                return null;
            case 57:
                onCreate((Bundle) args[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.dispatch(reducedCode, args);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
