package com.milevo.payapp.menu.welfarepoint.card.upgrade.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

import app.ui.ApkCertLoader;
import app.AppResources5;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.EnrollmentCallback;
import app.ui.FidoAuthPresenter2;
import app.ui.BiometricManager;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PaymentPasswordListener;
import app.ui.PcgRandom;
import app.ui.PointCardRequests;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfarePointCardUpgradePaymentPasswordActivity extends PaycoFidoNPassAuthCompatActivity {
    public PaycoPointCardInflowPath inflowPath;
    public FidoAuthPresenter2 upgradeHelper;
    public String extraString;
    public boolean extraFlag;
    public PointCardRequests passwordHelper;

    private void initViews() {
        dispatchInstance(388208);
    }

    public static void start(Activity activity, PaycoPointCardInflowPath path, String value) {
        dispatchStatic(606549, activity, path, value);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) args[1];
                    String value = (String) args[2];
                    Intent intent = new Intent(activity, WelfarePointCardUpgradePaymentPasswordActivity.class);
                    int hash = RegisterBank.computeIntHash();
                    intent.putExtra(PayloadCodec.decodeStringWithKey("", (short) ((hash | 0x3dae) & (~hash | ~15790))), value);
                    int seed = PcgRandom.seedInt();
                    short key = (short) ((seed | 0xffff83bb) & (~seed | ~-31813));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int offset = (sum & key) + (sum | key);
                        int indexCarry = length;
                        while (indexCarry != 0) {
                            int next = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = next;
                        }
                        chars[length] = codec.transform(measured - offset);
                        length = (length & 1) + (length | 1);
                    }
                    intent.putExtra(new String(chars, 0, length), path);
                    activity.startActivityForResult(intent, 100);
                    break;
                }
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = new Intent(activity, WelfarePointCardUpgradePaymentPasswordActivity.class);
                    int cachedInt = SeedGenerator.getCachedInt();
                    short key = (short) ((cachedInt | 0x2c33) & (~cachedInt | ~11315));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        int doubled = key + key;
                        int shift = (doubled & length) + (doubled | length);
                        chars[length] = codec.transform((shift & measured) + (shift | measured));
                        length = (length & 1) + (length | 1);
                    }
                    intent.putExtra(new String(chars, 0, length), true);
                    activity.startActivityForResult(intent, 100);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private Object dispatchInstance(int code, Object... args) {
        try {
            Boolean result = null;
            int member = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (member) {
                case 48:
                    (upgradeHelper = new FidoAuthPresenter2()).attachActivity(this, new PaymentPasswordListener(this));
                    BiometricManager.checkRegistration(this, new EnrollmentCallback(this));
                    break;
                case 51:
                    {
                        int requestCode = (Integer) args[0];
                        super.onActivityResult(requestCode, ((Integer) args[1]).intValue(), (Intent) args[2]);
                        if (requestCode == 222) {
                            initViews();
                        }
                        break;
                    }
                case 52:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(AppResources5.layout.payco_payment_password_activity);
                        Intent intent = getIntent();
                        int seed = SeedProviderT.getSeed();
                        int seed2 = SeedProviderT.getSeed();
                        extraString = intent.getStringExtra(ApkCertLoader.decodeStringWithKey("",
                                (short) ((seed | 0xffffea3a) & (~seed | ~-5574)), (short) (~-1064 & seed2 | ~seed2 & ~0x427)));
                        Intent flagIntent = getIntent();
                        int random = MersenneRandom.nextInt();
                        int random2 = MersenneRandom.nextInt();
                        extraFlag = flagIntent.getBooleanExtra(Sha256Util.decodeString("",
                                (short) ((random | 0xffffe783) & (~random | ~-6269)),
                                (short) ((random2 | 0xffffce8d) & (~random2 | ~-12659))), false);
                        Intent pathIntent = getIntent();
                        int seedInt = RandomGenerator.getSeedInt();
                        short key = (short) (~-21334 & seedInt | ~seedInt & ~0x5355);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int mixed = (key | length) & (~key | ~length);
                            chars[length] = codec.transform((mixed & measured) + (mixed | measured));
                            length++;
                        }
                        inflowPath = (PaycoPointCardInflowPath) pathIntent.getSerializableExtra(new String(chars, 0, length));
                        passwordHelper = new PointCardRequests(this);
                        initViews();
                        break;
                    }
                case 53:
                    upgradeHelper.resetState();
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstClassMask = 0x25045cec ^ 0x65feaca5;
                            int firstClassSeed = (firstClassMask | 0x40fa8f25) & (~firstClassMask | ~1090162469);
                            int firstCachedInt = SeedGenerator.getCachedInt();
                            short firstClassKey = (short) (~firstClassSeed & firstCachedInt | ~firstCachedInt & firstClassSeed);
                            short firstClassStep = (short) (SeedGenerator.getCachedInt() ^ (0x3e4376cd ^ 0x3d19a04f ^ 0x35afa5a));
                            int[] firstClassChars = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassLength = 0;
                            while (firstClassCursor.hasNext()) {
                                int codePoint = firstClassCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measured = codec.measure(codePoint);
                                int product = firstClassLength * firstClassStep;
                                firstClassChars[firstClassLength] = codec.transform(measured - ((product | firstClassKey) & (~product | ~firstClassKey)));
                                firstClassLength = (firstClassLength & 1) + (firstClassLength | 1);
                            }
                            String firstClassName = new String(firstClassChars, 0, firstClassLength);
                            int firstFieldMask = (0x280f6f73 | 0x529f95ca) & (~672100211 | ~1386190282) ^ 0x7a90e277;
                            int firstFieldSeed = ~1053521997 & 0x5ea79641 | ~1588041281 & 0x3ecb784d;
                            int firstFieldOffsetMask = ~1617747353 & firstFieldSeed | ~firstFieldSeed & 0x606cdd99;
                            int firstKeyValue = KeyTable.getIntValue();
                            short firstFieldKey = (short) (~firstFieldMask & firstKeyValue | ~firstKeyValue & firstFieldMask);
                            int firstKeyValue2 = KeyTable.getIntValue();
                            short firstFieldOffset = (short) ((firstKeyValue2 | firstFieldOffsetMask) & (~firstKeyValue2 | ~firstFieldOffsetMask));
                            int[] firstFieldChars = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldLength = 0;
                            while (firstFieldCursor.hasNext()) {
                                int codePoint = firstFieldCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                firstFieldChars[firstFieldLength] = codec.transform(codec.measure(codePoint)
                                        - ((firstFieldKey & firstFieldLength) + (firstFieldKey | firstFieldLength)) - firstFieldOffset);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = firstFieldLength ^ carry;
                                    carry = (firstFieldLength & carry) << 1;
                                    firstFieldLength = next;
                                }
                            }
                            String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> clazz = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(firstFieldName);
                                } else {
                                    field = clazz.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = ~666482691 & 0x27b9aa80 | ~666479232 & 0x27b9b803;
                                int secureSeed = SecureSeed.randomInt();
                                short secondClassKey = (short) (~secondClassMask & secureSeed | ~secureSeed & secondClassMask);
                                int[] secondClassChars = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int codePoint = secondClassCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    secondClassChars[secondClassLength] = codec.transform((secondClassKey ^ secondClassLength) + codec.measure(codePoint));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = secondClassLength ^ carry;
                                        carry = (secondClassLength & carry) << 1;
                                        secondClassLength = next;
                                    }
                                }
                                String secondClassName = new String(secondClassChars, 0, secondClassLength);
                                int secondFieldMask = (0x4824d283 | 0x620b4f90) & (~1210372739 | ~1644908432) ^ 0x2a2ffd94;
                                int secondCachedInt = SeedGenerator.getCachedInt();
                                String secondFieldName = StringDecoder2.decode("", (short) (~secondFieldMask & secondCachedInt | ~secondCachedInt & secondFieldMask));
                                Object secondFlag = null;
                                try {
                                    Class<?> clazz = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(secondFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    String managerClassName = ApkCertLoader.decodeString("",
                                            (short) (PcgRandom.seedInt() ^ (~-549123877 & 0x20bae04a | ~549118026 & 0xdf4508db)));
                                    int managerFieldMask = 0x79339125 ^ 0x79338a83;
                                    int managerKeyValue = KeyTable.getIntValue();
                                    String managerFieldName = ByteUtils4.decode("", (short) ((managerKeyValue | managerFieldMask) & (~managerKeyValue | ~managerFieldMask)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(managerFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextClassMask = (0x118cc8af | 0x748a4c2a) & (~294439087 | ~1955220522);
                                        int contextClassSeed = ~1694952218 & contextClassMask | ~contextClassMask & 0x6506eb1a;
                                        int contextCachedInt = SeedGenerator.getCachedInt();
                                        Class<?> contextClass = Class.forName(ByteUtils2.decodeWithShift("",
                                                (short) ((contextCachedInt | contextClassSeed) & (~contextCachedInt | ~contextClassSeed))));
                                        Class[] noParams = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int methodMask = (0x2ce35c40 | 0x58170934) & (~753097792 | ~1477904692);
                                        int methodKeyMask = ~-1962165913 & methodMask | ~methodMask & 0x8b0bb967;
                                        int methodOffsetMask = 0x2550a618 ^ 0xdaaf179c;
                                        int methodSeed = SeedProviderT.getSeed();
                                        short methodKey = (short) ((methodSeed | methodKeyMask) & (~methodSeed | ~methodKeyMask));
                                        int methodSeed2 = SeedProviderT.getSeed();
                                        short methodOffset = (short) ((methodSeed2 | methodOffsetMask) & (~methodSeed2 | ~methodOffsetMask));
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int codePoint = methodCursor.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int sum = methodKey;
                                            int carry = methodLength;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int shifted = measured - sum;
                                            methodChars[methodLength] = codec.transform((shifted & methodOffset) + (shifted | methodOffset));
                                            methodLength = (methodLength & 1) + (methodLength | 1);
                                        }
                                        Method declaredMethod = contextClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noParams);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKeyMask = (0x54e17740 | 0x3fd0418d) & (~1424062272 | ~1070612877)
                                                    ^ 0x94ce80e9;
                                            int serviceStepSeed = 0x6db8f216 ^ 0x5476990c;
                                            int serviceStepMask = ~-969830124 & serviceStepSeed | ~serviceStepSeed & 0xc6319114;
                                            int serviceSeed = PcgRandom.seedInt();
                                            short serviceKey = (short) ((serviceSeed | serviceKeyMask) & (~serviceSeed | ~serviceKeyMask));
                                            int serviceSeed2 = PcgRandom.seedInt();
                                            short serviceStep = (short) (~serviceStepMask & serviceSeed2 | ~serviceSeed2 & serviceStepMask);
                                            int[] serviceChars = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int measured = codec.measure(codePoint);
                                                int mixed = serviceLength * serviceStep ^ serviceKey;
                                                serviceChars[serviceLength] = codec.transform((mixed & measured) + (mixed | measured));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int next = serviceLength ^ carry;
                                                    carry = (serviceLength & carry) << 1;
                                                    serviceLength = next;
                                                }
                                            }
                                            String serviceName = new String(serviceChars, 0, serviceLength);
                                            int contextTypeSeed = 0x2c27bebc ^ 0x652cc90a;
                                            int contextTypeMask = (contextTypeSeed | 0xb6f4e473) & (~contextTypeSeed | ~-1225464717);
                                            short contextTypeKey = (short) (MersenneRandom.nextInt()
                                                    ^ (~-1387317047 & 0x52b09d5a | ~1387306330 & 0xad4f38c9));
                                            int contextTypeRandom = MersenneRandom.nextInt();
                                            Class<?> contextType = Class.forName(CertificateUtil.decodeWithKeys("",
                                                    contextTypeKey, (short) ((contextTypeRandom | contextTypeMask) & (~contextTypeRandom | ~contextTypeMask))));
                                            Class[] paramTypes = new Class[1];
                                            int paramMask = (0x25340a8d | 0x4cf393c8) & (~624167565 | ~1291031496)
                                                    ^ 0x69c7e4e0;
                                            short paramKey = (short) (SeedGenerator.getCachedInt()
                                                    ^ (0x1c55635f | 0x1c556d98) & (~475358047 | ~475360664));
                                            int paramCachedInt = SeedGenerator.getCachedInt();
                                            paramTypes[0] = Class.forName(ByteUtils2.decodeWithKeys("", paramKey,
                                                    (short) ((paramCachedInt | paramMask) & (~paramCachedInt | ~paramMask))));
                                            Object[] serviceArgs = {serviceName};
                                            int getterMask = 0x183a5938 ^ 0x4889a71b ^ 0x50b39ceb;
                                            int getterKeyValue = KeyTable.getIntValue();
                                            short getterKey = (short) ((getterKeyValue | getterMask) & (~getterKeyValue | ~getterMask));
                                            int[] getterChars = new int["".length()];
                                            StringCursor getterCursor = new StringCursor("");
                                            int getterLength = 0;
                                            while (getterCursor.hasNext()) {
                                                int codePoint = getterCursor.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                getterChars[getterLength] = codec.transform(codec.measure(codePoint) - (~getterLength & getterKey | ~getterKey & getterLength));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int next = getterLength ^ carry;
                                                    carry = (getterLength & carry) << 1;
                                                    getterLength = next;
                                                }
                                            }
                                            Method getterMethod = contextType.getMethod(new String(getterChars, 0, getterLength), paramTypes);
                                            Object serviceResult;
                                            try {
                                                getterMethod.setAccessible(true);
                                                serviceResult = getterMethod.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int targetClassSeed = (0x392715bf | 0x38043ee7) & (~958862783 | ~939802343);
                                            int targetClassMask = 0x89a09 ^ 0x5139c06e ^ 0xaecec18e;
                                            short targetClassKey = (short) (RandomGenerator.getSeedInt() ^ (targetClassSeed | 0xfedcd8ca) & (~targetClassSeed | ~-19081014));
                                            int targetSeedInt = RandomGenerator.getSeedInt();
                                            short targetClassOffset = (short) (~targetClassMask & targetSeedInt | ~targetSeedInt & targetClassMask);
                                            int[] targetClassChars = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int codePoint = targetClassCursor.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int measured = codec.measure(codePoint);
                                                int shift = targetClassKey + targetClassLength;
                                                int sum = (shift & measured) + (shift | measured);
                                                int carry = targetClassOffset;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                targetClassChars[targetClassLength] = codec.transform(sum);
                                                targetClassLength++;
                                            }
                                            String targetClassName = new String(targetClassChars, 0, targetClassLength);
                                            int targetFieldSeed = (0x5f4dd11e | 0x7366d292) & (~1598935326 | ~1936118418);
                                            int targetFieldMask = (targetFieldSeed | 0xd3d4fa98) & (~targetFieldSeed | ~-741016936);
                                            int targetRandom = MersenneRandom.nextInt();
                                            short targetFieldKey = (short) ((targetRandom | targetFieldMask) & (~targetRandom | ~targetFieldMask));
                                            int[] targetFieldChars = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int codePoint = targetFieldCursor.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int measured = codec.measure(codePoint);
                                                short tableValue = ShortTable.values[targetFieldLength % ShortTable.values.length];
                                                int sum = targetFieldKey;
                                                int carry = targetFieldLength;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                targetFieldChars[targetFieldLength] = codec.transform(measured - (~sum & tableValue | ~tableValue & sum));
                                                int lengthCarry = 1;
                                                while (lengthCarry != 0) {
                                                    int next = targetFieldLength ^ lengthCarry;
                                                    lengthCarry = (targetFieldLength & lengthCarry) << 1;
                                                    targetFieldLength = next;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayClassMask = 0x55854f4e ^ 0xaa7a8cae;
                                    int displayClassOffsetMask = (0x57dc9d22 | 0xa82308dc) & (~1474075938 | ~-1474098980);
                                    short displayClassKey = (short) (RandomGenerator.getSeedInt() ^ displayClassMask);
                                    int displaySeedInt = RandomGenerator.getSeedInt();
                                    String displayClassName = AppUtils2.decodeWithKey("", displayClassKey,
                                            (short) (~displayClassOffsetMask & displaySeedInt | ~displaySeedInt & displayClassOffsetMask));
                                    int displayFieldSeed = (0x64fb83eb | 0x3f9c82ed) & (~1694204907 | ~1067221741);
                                    int displayFieldMask = (displayFieldSeed | 0xa498aeb9) & (~displayFieldSeed | ~-1533497671);
                                    int displayRandom = MersenneRandom.nextInt();
                                    short displayFieldKey = (short) (~displayFieldMask & displayRandom | ~displayRandom & displayFieldMask);
                                    int[] displayFieldChars = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int codePoint = displayFieldCursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        displayFieldChars[displayFieldLength] = codec.transform(codec.measure(codePoint)
                                                - ((displayFieldKey & displayFieldLength) + (displayFieldKey | displayFieldLength)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = displayFieldLength ^ carry;
                                            carry = (displayFieldLength & carry) << 1;
                                            displayFieldLength = next;
                                        }
                                    }
                                    String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(displayFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) displayManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassSeed = (0x8213701 | 0x885ca28) & (~136394497 | ~142985768);
                                        String metricsClassName = PayloadParser.decode("",
                                                (short) (RandomGenerator.getSeedInt() ^ (metricsClassSeed | 0xff5b26f7) & (~metricsClassSeed | ~-10803465)));
                                        int metricsFieldSeed = (0x1ba6b21a | 0x7fcb3dbc) & (~463909402 | ~2144026044);
                                        short metricsFieldKey = (short) (RegisterBank.computeIntHash() ^ (metricsFieldSeed | 0x646de612) & (~metricsFieldSeed | ~1684923922));
                                        int[] metricsFieldChars = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int codePoint = metricsFieldCursor.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int sum = metricsFieldKey;
                                            int carry = metricsFieldKey;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int indexCarry = metricsFieldLength;
                                            while (indexCarry != 0) {
                                                int next = sum ^ indexCarry;
                                                indexCarry = (sum & indexCarry) << 1;
                                                sum = next;
                                            }
                                            metricsFieldChars[metricsFieldLength] = codec.transform((sum & measured) + (sum | measured));
                                            int lengthCarry = 1;
                                            while (lengthCarry != 0) {
                                                int next = metricsFieldLength ^ lengthCarry;
                                                lengthCarry = (metricsFieldLength & lengthCarry) << 1;
                                                metricsFieldLength = next;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldLength);
                                        Object metricsManager = null;
                                        try {
                                            Class<?> clazz = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = clazz.getField(metricsFieldName);
                                            } else {
                                                field = clazz.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginSeed = 0x65b0195d ^ 0x38a4ddb1;
                                        int margin = ~1561642151 & marginSeed | ~marginSeed & 0x5d14c4a7;
                                        // Only touches away from the screen edges are forwarded
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    return super.dispatchCall(member, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void startForAuth(Activity activity) {
        dispatchStatic(194130, activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(1082091, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(642941, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(1200922, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(570163);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
