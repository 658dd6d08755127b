package com.milevo.payapp.menu.point.card.issuance.unsigned.password;
import app.ui.ProgressDialogHelper2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import app.ui.ActivityLauncher7;
import app.ui.CharCodec;
import app.ui.DualKeyDecoder;
import app.ui.ExtraKeyDecoder;
import app.ui.HashSeed;
import app.ui.InputHook;
import app.ui.KeyPairDecoder;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.PairDecoder;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PointCardRequester;
import app.ui.PointCardUnsignedRegisterCallback;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedValue;
import app.ui.ShiftDecoder;
import app.ui.ShortDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointCardUnsignedUserRegisterPasswordActivity extends PaycoPointCardCommonPasswordActivity {
    public String mName;
    public String mType;
    public String mNumber;
    public boolean mIsSimple;
    public String mLabel;
    public String mKey;
    public PaycoPointCardInflowPath mInflowPath;
    public PointCardRequester mRequester;
    public String mIssuer;
    public String mImage;

    private Object dispatchLocal(int id, Object... args) {
        try {
            Boolean result = null;
            int action = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 52:
                    {
                        NumberKeypadInfo.CertData data = (NumberKeypadInfo.CertData) args[0];
                        ProgressDialogHelper2.showProgressDialog(this, false);
                        mRequester.requestCardRegistration(data, mNumber, mIsSimple, mLabel, mType, mIssuer, mName,
                                mImage, mKey, new PointCardUnsignedRegisterCallback(this, data));
                        break;
                    }
                case 169:
                    {
                        super.onCreate((Bundle) args[0]);
                        mRequester = new PointCardRequester(this);
                        Intent intent = getIntent();
                        // Extra keys are decoded at runtime.
                        short numberKey = (short) (MersenneRandom.nextInt() ^ 0xffff97b7);
                        int numberSeed = MersenneRandom.nextInt();
                        short numberStep = (short) ((numberSeed | 0xffffb6db) & (~numberSeed | ~-18725));
                        int[] numberCodes = new int["".length()];
                        StringCursor numberCursor = new StringCursor("");
                        int numberLength = 0;
                        while (numberCursor.hasNext()) {
                            int codePoint = numberCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint)
                                    - ((numberKey & numberLength) + (numberKey | numberLength));
                            int carry = numberStep;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            numberCodes[numberLength] = codec.fromCode(value);
                            numberLength = (numberLength & 1) + (numberLength | 1);
                        }
                        mNumber = intent.getStringExtra(new String(numberCodes, 0, numberLength));
                        mIsSimple = intent.getBooleanExtra(PairDecoder.decode("",
                                (short) (SeedProviderT.getSeed() ^ 0x70b6),
                                (short) (SeedProviderT.getSeed() ^ 0x744b)), false);
                        int labelSeed = PcgRandom.seedInt();
                        short labelKey = (short) (~-1589 & labelSeed | ~labelSeed & ~0x634);
                        int labelStepSeed = PcgRandom.seedInt();
                        short labelStep = (short) (~-32610 & labelStepSeed | ~labelStepSeed & ~0x7f61);
                        int[] labelCodes = new int["".length()];
                        StringCursor labelCursor = new StringCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int codePoint = labelCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            labelCodes[labelLength] = codec.fromCode(codec.toCode(codePoint)
                                    - (ShortTable.values[labelLength % ShortTable.values.length]
                                            ^ labelLength * labelStep + labelKey));
                            labelLength++;
                        }
                        mLabel = intent.getStringExtra(new String(labelCodes, 0, labelLength));
                        int typeSeed = SeedGenerator.nextSeed();
                        short typeKey = (short) (~23345 & typeSeed | ~typeSeed & 0x5b31);
                        short typeStep = (short) (SeedGenerator.nextSeed() ^ 0x264d);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short tableValue = ShortTable.values[typeLength % ShortTable.values.length];
                            int doubledKey = typeKey + typeKey;
                            int offset = typeLength * typeStep;
                            int value = tableValue ^ (doubledKey & offset) + (doubledKey | offset);
                            while (code != 0) {
                                int sum = value ^ code;
                                code = (value & code) << 1;
                                value = sum;
                            }
                            typeCodes[typeLength] = codec.fromCode(value);
                            typeLength++;
                        }
                        mType = intent.getStringExtra(new String(typeCodes, 0, typeLength));
                        int issuerSeed = SeedProviderT.getSeed();
                        short issuerKey = (short) (~29252 & issuerSeed | ~issuerSeed & 0x7244);
                        int[] issuerCodes = new int["".length()];
                        StringCursor issuerCursor = new StringCursor("");
                        int issuerLength = 0;
                        while (issuerCursor.hasNext()) {
                            int codePoint = issuerCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            issuerCodes[issuerLength] = codec.fromCode(codec.toCode(codePoint)
                                    - (~issuerLength & issuerKey | ~issuerKey & issuerLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = issuerLength ^ carry;
                                carry = (issuerLength & carry) << 1;
                                issuerLength = sum;
                            }
                        }
                        mIssuer = intent.getStringExtra(new String(issuerCodes, 0, issuerLength));
                        int nameSeed = SeedProviderT.getSeed();
                        short nameKey = (short) (~12180 & nameSeed | ~nameSeed & 0x2f94);
                        int nameOffsetSeed = SeedProviderT.getSeed();
                        short nameOffset = (short) ((nameOffsetSeed | 0x8fd) & (~nameOffsetSeed | ~2301));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int shift = (nameKey & nameLength) + (nameKey | nameLength);
                            nameCodes[nameLength] = codec.fromCode((shift & code) + (shift | code) + nameOffset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameLength ^ carry;
                                carry = (nameLength & carry) << 1;
                                nameLength = sum;
                            }
                        }
                        mName = intent.getStringExtra(new String(nameCodes, 0, nameLength));
                        int imageSeed = PcgRandom.seedInt();
                        short imageKey = (short) (~-14502 & imageSeed | ~imageSeed & ~0x38a5);
                        int[] imageCodes = new int["".length()];
                        StringCursor imageCursor = new StringCursor("");
                        int imageLength = 0;
                        while (imageCursor.hasNext()) {
                            int codePoint = imageCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short tableValue = ShortTable.values[imageLength % ShortTable.values.length];
                            int shift = (imageKey & imageLength) + (imageKey | imageLength);
                            imageCodes[imageLength] = codec.fromCode(code
                                    - ((tableValue | shift) & (~tableValue | ~shift)));
                            imageLength = (imageLength & 1) + (imageLength | 1);
                        }
                        mImage = intent.getStringExtra(new String(imageCodes, 0, imageLength));
                        int keySeed = SecureSeed.randomInt();
                        short keyShift = (short) (~3398 & keySeed | ~keySeed & 0xd46);
                        short keyOffset = (short) (SecureSeed.randomInt() ^ 0x5a44);
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int codePoint = keyCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int value = (keyShift & keyLength) + (keyShift | keyLength);
                            while (code != 0) {
                                int sum = value ^ code;
                                code = (value & code) << 1;
                                value = sum;
                            }
                            keyCodes[keyLength] = codec.fromCode(value - keyOffset);
                            keyLength++;
                        }
                        mKey = intent.getStringExtra(new String(keyCodes, 0, keyLength));
                        mInflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(ShortDecoder.decode("",
                                (short) (HashSeed.compute() ^ 0x2812)));
                        int titleSeed = RandomGenerator.getSeedInt();
                        short titleKey = (short) ((titleSeed | 0xffffd796) & (~titleSeed | ~-10346));
                        int[] titleCodes = new int["".length()];
                        StringCursor titleCursor = new StringCursor("");
                        int titleLength = 0;
                        while (titleCursor.hasNext()) {
                            int codePoint = titleCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int doubledKey = titleKey;
                            int carry = titleKey;
                            while (carry != 0) {
                                int sum = doubledKey ^ carry;
                                carry = (doubledKey & carry) << 1;
                                doubledKey = sum;
                            }
                            int tripledKey = (doubledKey & titleKey) + (doubledKey | titleKey);
                            titleCodes[titleLength] = codec.fromCode(code
                                    - ((tripledKey & titleLength) + (tripledKey | titleLength)));
                            titleLength++;
                        }
                        setPasswordTitle(new String(titleCodes, 0, titleLength));
                        setPasswordType(PaycoPointCardCommonPasswordActivity.PasswordType.REGIST);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int flagClassMask = ~1806722818 & 0x6bb0617d | ~1806721405 & 0x6bb06702;
                            int flagClassSeed = SeedGenerator.nextSeed();
                            short flagClassKey = (short) ((flagClassSeed | flagClassMask)
                                    & (~flagClassSeed | ~flagClassMask));
                            int[] flagClassCodes = new int["".length()];
                            StringCursor flagClassCursor = new StringCursor("");
                            int flagClassLength = 0;
                            while (flagClassCursor.hasNext()) {
                                int codePoint = flagClassCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int doubledKey = (flagClassKey & flagClassKey) + (flagClassKey | flagClassKey);
                                flagClassCodes[flagClassLength] = codec.fromCode(
                                        (doubledKey & flagClassLength) + (doubledKey | flagClassLength) + code);
                                flagClassLength++;
                            }
                            String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                            int flagFieldBase = ~325092385 & 0x3a1d9199 | ~975016345 & 0x13608421;
                            int flagFieldMask = ~696076146 & flagFieldBase | ~flagFieldBase & 0x297d4772;
                            int flagStepBase = ~818979567 & 0x7482d481 | ~1954731137 & 0x30d0a2ef;
                            int flagStepMask = (flagStepBase | 0x44526606) & (~flagStepBase | ~1146250758);
                            int flagFieldSeed = SeedGenerator.nextSeed();
                            short flagFieldKey = (short) ((flagFieldSeed | flagFieldMask)
                                    & (~flagFieldSeed | ~flagFieldMask));
                            int flagStepSeed = SeedGenerator.nextSeed();
                            short flagFieldStep = (short) ((flagStepSeed | flagStepMask)
                                    & (~flagStepSeed | ~flagStepMask));
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldLength = 0;
                            while (flagFieldCursor.hasNext()) {
                                int codePoint = flagFieldCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                flagFieldCodes[flagFieldLength] = codec.fromCode(codec.toCode(codePoint)
                                        - (flagFieldLength * flagFieldStep ^ flagFieldKey));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = flagFieldLength ^ carry;
                                    carry = (flagFieldLength & carry) << 1;
                                    flagFieldLength = sum;
                                }
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldLength);
                            Object flag = null;
                            try {
                                Class<?> flagClass = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(flagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                int guardClassBase = (0x4b0d3503 | 0x3f6fb5bf) & (~1259156739 | ~1064285631);
                                int guardClassMask = ~-1952640160 & guardClassBase | ~guardClassBase & 0x8b9d1360;
                                int guardStepBase = (0x1c7db13f | 0x2ab6e160) & (~477999423 | ~716628320);
                                int guardStepMask = (guardStepBase | 0xc934dacd) & (~guardStepBase | ~-919282995);
                                int guardClassSeed = PcgRandom.seedInt();
                                int guardStepSeed = PcgRandom.seedInt();
                                String guardClassName = KeyPairDecoder.decode("",
                                        (short) ((guardClassSeed | guardClassMask) & (~guardClassSeed | ~guardClassMask)),
                                        (short) (~guardStepMask & guardStepSeed | ~guardStepSeed & guardStepMask));
                                int guardFieldBase = (0x69c4435e | 0x3d1f6a9f) & (~1774469982 | ~1025469087);
                                short guardFieldKey = (short) (MersenneRandom.nextInt()
                                        ^ (~-1423644646 & guardFieldBase | ~guardFieldBase & 0xab24e81a));
                                int[] guardFieldCodes = new int["".length()];
                                StringCursor guardFieldCursor = new StringCursor("");
                                int guardFieldLength = 0;
                                while (guardFieldCursor.hasNext()) {
                                    int codePoint = guardFieldCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    int value = (guardFieldKey | guardFieldLength) & (~guardFieldKey | ~guardFieldLength);
                                    while (code != 0) {
                                        int sum = value ^ code;
                                        code = (value & code) << 1;
                                        value = sum;
                                    }
                                    guardFieldCodes[guardFieldLength] = codec.fromCode(value);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = guardFieldLength ^ carry;
                                        carry = (guardFieldLength & carry) << 1;
                                        guardFieldLength = sum;
                                    }
                                }
                                String guardFieldName = new String(guardFieldCodes, 0, guardFieldLength);
                                Object guard = null;
                                try {
                                    Class<?> guardClass = Class.forName(guardClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = guardClass.getField(guardFieldName);
                                    } else {
                                        field = guardClass.getDeclaredField(guardFieldName);
                                    }
                                    field.setAccessible(true);
                                    guard = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) guard).get()) {
                                    int holderClassMask = ~-1296934035 & 0x4d4db34a | ~1296937802 & 0xb2b25b6d;
                                    int holderClassSeed = PcgRandom.seedInt();
                                    String holderClassName = TextDecoder.decode("",
                                            (short) ((holderClassSeed | holderClassMask) & (~holderClassSeed | ~holderClassMask)));
                                    int holderFieldBase = 0x337753bc ^ 0x6ad846fe;
                                    int holderFieldMask = ~1504671708 & holderFieldBase | ~holderFieldBase & 0x59af77dc;
                                    int holderFieldSeed = SeedGenerator.nextSeed();
                                    short holderFieldKey = (short) (~holderFieldMask & holderFieldSeed
                                            | ~holderFieldSeed & holderFieldMask);
                                    int[] holderFieldCodes = new int["".length()];
                                    StringCursor holderFieldCursor = new StringCursor("");
                                    int holderFieldLength = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int codePoint = holderFieldCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        int doubledKey = holderFieldKey;
                                        int keyCarry = holderFieldKey;
                                        while (keyCarry != 0) {
                                            int sum = doubledKey ^ keyCarry;
                                            keyCarry = (doubledKey & keyCarry) << 1;
                                            doubledKey = sum;
                                        }
                                        holderFieldCodes[holderFieldLength] = codec.fromCode(code
                                                - ((doubledKey & holderFieldLength) + (doubledKey | holderFieldLength)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = holderFieldLength ^ carry;
                                            carry = (holderFieldLength & carry) << 1;
                                            holderFieldLength = sum;
                                        }
                                    }
                                    String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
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
                                    } catch (Throwable e) {}
                                    // Look up the WindowManager through the application context when none is cached yet.
                                    if ((WindowManager) cachedManager == null) {
                                        int appClassMask = ~-1496932597 & 0x593931de | ~1496920542 & 0xa6c69f0b;
                                        int appClassSeed = SeedValue.get();
                                        Class<?> appClass = Class.forName(OffsetDecoder.decode("",
                                                (short) (~appClassMask & appClassSeed | ~appClassSeed & appClassMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int appMethodBase = 0x967ccba ^ 0x66c736ef;
                                        int appMethodMask = ~1872793492 & appMethodBase | ~appMethodBase & 0x6fa08f94;
                                        int appMethodSeed = SecureSeed.randomInt();
                                        Method declaredMethod = appClass.getDeclaredMethod(ShiftDecoder.decode("",
                                                (short) (~appMethodMask & appMethodSeed | ~appMethodSeed & appMethodMask)),
                                                noParameterTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKeyMask = 0x19b593ba ^ 0x19b5fcbf;
                                            int serviceStepBase = 0x78fcb763 ^ 0x2ab09254;
                                            int serviceStepMask = (serviceStepBase | 0x524c5213)
                                                    & (~serviceStepBase | ~1380733459);
                                            int serviceKeySeed = SeedGenerator.nextSeed();
                                            int serviceStepSeed = SeedGenerator.nextSeed();
                                            String serviceName = DualKeyDecoder.decodeString("",
                                                    (short) ((serviceKeySeed | serviceKeyMask) & (~serviceKeySeed | ~serviceKeyMask)),
                                                    (short) (~serviceStepMask & serviceStepSeed | ~serviceStepSeed & serviceStepMask));
                                            int contextClassBase = (0x31f1964f | 0x143730df) & (~837916239 | ~339161311);
                                            int contextClassMask = ~633786238 & contextClassBase
                                                    | ~contextClassBase & 0x25c6cf7e;
                                            int contextStepBase = 0x7768e598 ^ 0x622248a;
                                            int contextStepMask = (contextStepBase | 0x714ab3f2)
                                                    & (~contextStepBase | ~1900721138);
                                            int contextClassSeed = HashSeed.compute();
                                            int contextStepSeed = HashSeed.compute();
                                            Class<?> contextClass = Class.forName(PairDecoder.decode("",
                                                    (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask)),
                                                    (short) ((contextStepSeed | contextStepMask) & (~contextStepSeed | ~contextStepMask))));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterKeyMask = (0x709cafcf | 0x709cbc3a) & (~1889316815 | ~1889319994);
                                            int parameterStepMask = 0x48565cfb ^ 0x238f5b9e ^ 0x6bd9709d;
                                            int parameterKeySeed = HashSeed.compute();
                                            int parameterStepSeed = HashSeed.compute();
                                            parameterTypes[0] = Class.forName(DualKeyDecoder.decodeText("",
                                                    (short) ((parameterKeySeed | parameterKeyMask) & (~parameterKeySeed | ~parameterKeyMask)),
                                                    (short) (~parameterStepMask & parameterStepSeed | ~parameterStepSeed & parameterStepMask)));
                                            Object[] serviceArguments = {serviceName};
                                            short methodKey = (short) (PcgRandom.seedInt()
                                                    ^ (0x1be7439e | 0xe418b588) & (~468140958 | ~-468142712));
                                            short methodStep = (short) (PcgRandom.seedInt() ^ ((0x4d0ecccd | 0x6f198dd6)
                                                    & (~1292815565 | ~1863945686) ^ 0xdde8c852));
                                            int[] methodCodes = new int[""
                                                    .length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodLength = 0;
                                            while (methodCursor.hasNext()) {
                                                int codePoint = methodCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                                int doubledKey = methodKey + methodKey;
                                                int offset = methodLength * methodStep;
                                                int shift = (doubledKey & offset) + (doubledKey | offset);
                                                int mixed = (tableValue | shift) & (~tableValue | ~shift);
                                                methodCodes[methodLength] = codec.fromCode((mixed & code) + (mixed | code));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = methodLength ^ carry;
                                                    carry = (methodLength & carry) << 1;
                                                    methodLength = sum;
                                                }
                                            }
                                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength),
                                                    parameterTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetClassBase = (0x2a706aa5 | 0x2a9ebaa6) & (~712010405 | ~715045542);
                                            int targetClassMask = ~-15630775 & targetClassBase | ~targetClassBase & ~0xee81b6;
                                            int targetClassSeed = MersenneRandom.nextInt();
                                            String targetClassName = ShortDecoder.decodeName("",
                                                    (short) ((targetClassSeed | targetClassMask) & (~targetClassSeed | ~targetClassMask)));
                                            int targetKeyBase = (0x3630673 | 0x7f9136dd) & (~56821363 | ~2140223197);
                                            short targetKey = (short) (MersenneRandom.nextInt()
                                                    ^ (targetKeyBase | 0x830dae93) & (~targetKeyBase | ~-2096255341));
                                            short targetOffset = (short) (MersenneRandom.nextInt() ^ ((~1418325062 & 0x42edf708
                                                    | ~1122891528 & 0x5489ec46) ^ 0xe99bd169));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int codePoint = targetFieldCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                int value = targetKey;
                                                int indexCarry = targetFieldLength;
                                                while (indexCarry != 0) {
                                                    int sum = value ^ indexCarry;
                                                    indexCarry = (value & indexCarry) << 1;
                                                    value = sum;
                                                }
                                                while (code != 0) {
                                                    int sum = value ^ code;
                                                    code = (value & code) << 1;
                                                    value = sum;
                                                }
                                                targetFieldCodes[targetFieldLength] = codec.fromCode(
                                                        (value & targetOffset) + (value | targetOffset));
                                                targetFieldLength = (targetFieldLength & 1) + (targetFieldLength | 1);
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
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
                                    int managerClassMask = (0x1c061dc6 | 0xe3f988d5) & (~470162886 | ~-470185771);
                                    int managerClassSeed = PcgRandom.seedInt();
                                    String managerClassName = PayloadParser.decode("",
                                            (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask));
                                    int managerKeyBase = 0x67a75f1d ^ 0x7d0ef732;
                                    int managerKeyMask = ~-447322377 & managerKeyBase | ~managerKeyBase & 0xe55666f7;
                                    int managerStepMask = ~-509949705 & 0x1e6520c3 | ~509944003 & 0xe19ac8f7;
                                    int managerKeySeed = PcgRandom.seedInt();
                                    int managerStepSeed = PcgRandom.seedInt();
                                    String managerFieldName = PairDecoder.decodeName("",
                                            (short) ((managerKeySeed | managerKeyMask) & (~managerKeySeed | ~managerKeyMask)),
                                            (short) ((managerStepSeed | managerStepMask) & (~managerStepSeed | ~managerStepMask)));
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
                                    } catch (Throwable e) {}
                                    // Only touches away from the screen edges are passed to the input hook.
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassBase = (0xf174e1e | 0x4962cdbb) & (~253185566 | ~1231211963);
                                        String displayClassName = ShortDecoder.decode("",
                                                (short) (RandomGenerator.getSeedInt() ^ (displayClassBase | 0xb98a2610)
                                                        & (~displayClassBase | ~-1182128624)));
                                        short displayFieldKey = (short) (SeedValue.get()
                                                ^ ((~1522538806 & 0x1c1d7618 | ~471692824 & 0x5ac01936) ^ 0xb922aedd));
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int codePoint = displayFieldCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int code = codec.toCode(codePoint);
                                            int doubledKey = (displayFieldKey & displayFieldKey)
                                                    + (displayFieldKey | displayFieldKey);
                                            displayFieldCodes[displayFieldLength] = codec.fromCode(code
                                                    - ((doubledKey & displayFieldKey) + (doubledKey | displayFieldKey)
                                                            + displayFieldLength));
                                            displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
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
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginBase = 0x415cc5cf ^ 0x5284abb2;
                                        int margin = ~332951094 & marginBase | ~marginBase & 0x13d86e36;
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
                    return super.dispatch(action, args);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void start(Activity activity, PaycoPointCardInflowPath path, String number, boolean isSimple,
            String label, String type, String issuer, String name, String image, String key) {
        dispatchStatic(558148, activity, path, number, isSimple, label, type, issuer, name, image, key);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 168:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) args[1];
                    String number = (String) args[2];
                    boolean isSimple = (Boolean) args[3];
                    String label = (String) args[4];
                    String type = (String) args[5];
                    String issuer = (String) args[6];
                    String name = (String) args[7];
                    String image = (String) args[8];
                    String key = (String) args[9];
                    Intent intent = new Intent(activity, PaycoPointCardUnsignedUserRegisterPasswordActivity.class);
                    int pathSeed = RandomGenerator.getSeedInt();
                    intent.putExtra(PayloadParser.decodeKey("", (short) ((pathSeed | 0xffffabfc) & (~pathSeed | ~-21508))), path);
                    intent.putExtra(TextDecoder.decodeKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffff845e)), number);
                    // Extra keys are decoded at runtime.
                    short simpleKey = (short) (SecureSeed.randomInt() ^ 0x276c);
                    int simpleStepSeed = SecureSeed.randomInt();
                    short simpleStep = (short) ((simpleStepSeed | 0x5333) & (~simpleStepSeed | ~21299));
                    int[] simpleCodes = new int["".length()];
                    StringCursor simpleCursor = new StringCursor("");
                    int simpleLength = 0;
                    while (simpleCursor.hasNext()) {
                        int codePoint = simpleCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int offset = simpleLength * simpleStep;
                        simpleCodes[simpleLength] = codec.fromCode(code - ((offset | simpleKey) & (~offset | ~simpleKey)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = simpleLength ^ carry;
                            carry = (simpleLength & carry) << 1;
                            simpleLength = sum;
                        }
                    }
                    intent.putExtra(new String(simpleCodes, 0, simpleLength), isSimple);
                    int labelSeed = SeedGenerator.nextSeed();
                    intent.putExtra(KeyPairDecoder.decode("",
                            (short) (~9695 & labelSeed | ~labelSeed & 0x25df), (short) (SeedGenerator.nextSeed() ^ 0xcb9)), label);
                    int typeSeed = PcgRandom.seedInt();
                    intent.putExtra(OffsetDecoder.decodeKey("", (short) ((typeSeed | 0xffff95c1) & (~typeSeed | ~-27199))), type);
                    int issuerSeed = SeedValue.get();
                    short issuerKey = (short) ((issuerSeed | 0xffffcf23) & (~issuerSeed | ~-12509));
                    int[] issuerCodes = new int["".length()];
                    StringCursor issuerCursor = new StringCursor("");
                    int issuerLength = 0;
                    while (issuerCursor.hasNext()) {
                        int codePoint = issuerCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableValue = ShortTable.values[issuerLength % ShortTable.values.length];
                        int value = (issuerKey & issuerKey) + (issuerKey | issuerKey);
                        int carry = issuerLength;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        issuerCodes[issuerLength] = codec.fromCode(((tableValue | value) & (~tableValue | ~value)) + code);
                        issuerLength++;
                    }
                    intent.putExtra(new String(issuerCodes, 0, issuerLength), issuer);
                    int nameSeed = RandomGenerator.getSeedInt();
                    intent.putExtra(ExtraKeyDecoder.decode("",
                            (short) ((nameSeed | 0xffffd11b) & (~nameSeed | ~-12005))), name);
                    int imageSeed = RandomGenerator.getSeedInt();
                    short imageKey = (short) (~-23530 & imageSeed | ~imageSeed & ~0x5be9);
                    int[] imageCodes = new int["".length()];
                    StringCursor imageCursor = new StringCursor("");
                    int imageLength = 0;
                    while (imageCursor.hasNext()) {
                        int codePoint = imageCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int value = (imageKey & imageLength) + (imageKey | imageLength);
                        while (code != 0) {
                            int sum = value ^ code;
                            code = (value & code) << 1;
                            value = sum;
                        }
                        imageCodes[imageLength] = codec.fromCode(value);
                        imageLength++;
                    }
                    intent.putExtra(new String(imageCodes, 0, imageLength), image);
                    short keyKey = (short) (PcgRandom.seedInt() ^ 0xffffbb20);
                    int[] keyCodes = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int tripledKey = (keyKey & keyKey) + (keyKey | keyKey);
                        int keyCarry = keyKey;
                        while (keyCarry != 0) {
                            int sum = tripledKey ^ keyCarry;
                            keyCarry = (tripledKey & keyCarry) << 1;
                            tripledKey = sum;
                        }
                        int value = (tripledKey & keyLength) + (tripledKey | keyLength);
                        while (code != 0) {
                            int sum = value ^ code;
                            code = (value & code) << 1;
                            value = sum;
                        }
                        keyCodes[keyLength] = codec.fromCode(value);
                        keyLength++;
                    }
                    intent.putExtra(new String(keyCodes, 0, keyLength), key);
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCertDataReady(NumberKeypadInfo.CertData data) {
        dispatchLocal(885542, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchLocal(803101, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchLocal(570279, bundle);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
