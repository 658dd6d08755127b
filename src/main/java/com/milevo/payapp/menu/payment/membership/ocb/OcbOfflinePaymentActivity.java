package com.milevo.payapp.menu.payment.membership.ocb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ActivityRouter;
import app.ui.ActivityUtils;
import app.AppResources5;
import app.ui.BarcodeBitmaps;
import app.ui.BarcodeZoomClickListener;
import app.ui.ByteUtils2;
import app.ui.CertificateUtil;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MaskDecoder;
import app.ui.MembershipCard;
import app.ui.MembershipInfo4;
import app.ui.MembershipTarget;
import app.ui.MersenneRandom;
import app.ui.OcbOfflinePaymentClickListener;
import app.ui.OffsetDecoder;
import app.ui.PairKeyDecoder;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.SaltDecoder;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringFormatter;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 멤버쉽 > OCB 바코드 및 임시비밀번호 발급화면
 */
public class OcbOfflinePaymentActivity extends OcbPaymentBaseActivity {

    public static final String EXTRA_KEY_ONE;
    public static final String EXTRA_KEY_TWO;
    public static final String EXTRA_KEY_THREE;

    public MembershipTarget cardInfo;
    public MembershipCard barcodeInfo;
    public MembershipInfo4 paymentInfo;
    public Bitmap barcodeBitmap;

    public AsyncTask<String, Void, Bitmap> barcodeTask = null;

    static {
        int oneMask = (0x2dcec24b | 0x2dcefcf4) & (~768524875 | ~768539892);
        int oneSeed = SeedProvider3.computeIntHash();
        EXTRA_KEY_ONE = TextDecoder.decode("", (short) ((oneSeed | oneMask) & (~oneSeed | ~oneMask)));
        int twoMask = SeedProvider3.computeIntHash() ^ 0xce9523e6;
        int twoSeed = SeedGenerator.getCachedInt();
        short twoKey = (short) ((twoSeed | twoMask) & (~twoSeed | ~twoMask));
        int[] twoCodes = new int["".length()];
        StringCursor twoCursor = new StringCursor("");
        int twoLength = 0;
        while (twoCursor.hasNext()) {
            int ch = twoCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            int doubled = twoKey + twoKey;
            int sum = (doubled & twoKey) + (doubled | twoKey);
            int shift = (sum & twoLength) + (sum | twoLength);
            while (value != 0) {
                int partial = shift ^ value;
                value = (shift & value) << 1;
                shift = partial;
            }
            twoCodes[twoLength] = strategy.transform(shift);
            twoLength = (twoLength & 1) + (twoLength | 1);
        }
        EXTRA_KEY_TWO = new String(twoCodes, 0, twoLength);
        int threeMask = (0x10a0145c | 0x5bbba38d) & (~278926428 | ~1539023757) ^ 0xb4e46581;
        int threeSeed = MersenneRandom.nextInt();
        EXTRA_KEY_THREE = PairKeyDecoder.decode("", (short) (~threeMask & threeSeed | ~threeSeed & threeMask),
                (short) (MersenneRandom.nextInt() ^ (0x6d37d4a9 ^ 0x92c81f2b)));
    }

    public static Intent createIntentForCard(Context context, MembershipTarget membershipTarget, MembershipCard membershipBarcodeInfo) {
        return (Intent) dispatchStatic51(1103855, context, membershipTarget, membershipBarcodeInfo);
    }

    private String getSubtitle() {
        return (String) dispatch47(133458);
    }

    @Override
    public void initViews() {
        dispatch47(72790);
    }

    private String getBarcodeValue() {
        return (String) dispatch47(958297);
    }

    /**
     * OCB Offline 결제화면 Intent를 생성함.
     */
    public static Intent createIntentForPaymentInfo(Context context, MembershipInfo4 paymentInfo) {
        return (Intent) dispatchStatic51(679306, context, paymentInfo);
    }

    private Object dispatch47(int selector, Object... argumentsArray) {
        try {
            Object result = null;
            int caseIndex = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseIndex) {
                case 4:
                    result = LayoutInflater.from(this).inflate(AppResources5.layout.ocb_offline_payment_activity, null);
                    break;
                case 5:
                    result = findViewById(AppResources5.id.frame_issue_temp_pw);
                    break;
                case 6:
                    result = findViewById(AppResources5.id.frame_temp_pw);
                    break;
                case 9:
                    result = ActivityRouter.OcbTempPwType.OFFLINE;
                    break;
                case 10:
                    {
                        Intent intent = getIntent();
                        if (intent != null) {
                            Serializable targetExtra = intent.getSerializableExtra(CertificateUtil.decodeStringA("",
                                    (short) (SeedProvider3.computeIntHash() ^ 0x527e)));
                            if (targetExtra != null && targetExtra instanceof MembershipTarget) {
                                this.cardInfo = (MembershipTarget) targetExtra;
                            }
                            int cardSeed = SeedGenerator.getCachedInt();
                            int cardSeed2 = SeedGenerator.getCachedInt();
                            Serializable cardExtra = intent.getSerializableExtra(ReflectionHelper.decodeString("",
                                    (short) (~4994 & cardSeed | ~cardSeed & 0x1382), (short) ((cardSeed2 | 0x1ac0) & (~cardSeed2 | ~6848))));
                            if (cardExtra != null && cardExtra instanceof MembershipCard) {
                                this.barcodeInfo = (MembershipCard) cardExtra;
                            }
                            short infoKey = (short) (SeedProvider3.computeIntHash() ^ 0x1059);
                            int[] infoCodes = new int["".length()];
                            StringCursor infoCursor = new StringCursor("");
                            int infoLength = 0;
                            while (infoCursor.hasNext()) {
                                int ch = infoCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                short tableKey = ShortTable.values[infoLength % ShortTable.values.length];
                                int shift = (infoKey & infoLength) + (infoKey | infoLength);
                                infoCodes[infoLength] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
                                infoLength++;
                            }
                            Serializable infoExtra = intent.getSerializableExtra(new String(infoCodes, 0, infoLength));
                            if (infoExtra != null && infoExtra instanceof MembershipInfo4) {
                                this.paymentInfo = (MembershipInfo4) infoExtra;
                            }
                        }
                        if ((this.cardInfo == null || this.barcodeInfo == null) && this.paymentInfo == null) {
                            finish();
                        }
                        int titleSeed = PcgRandom.seedInt();
                        int titleSeed2 = PcgRandom.seedInt();
                        setTitle(StringDecoder2.decodeWithKeyB("",
                                (short) ((titleSeed | 0xffffc175) & (~titleSeed | ~-16011)), (short) (~-15364 & titleSeed2 | ~titleSeed2 & ~0x3c03)));
                        String barcode = StringUtils2.orDefault(getBarcodeValue(), "");
                        if (barcode != null && barcode.length() != 0) {
                            Bitmap bitmap = BarcodeBitmaps.createCode128Bitmap(barcode,
                                    getResources().getDimensionPixelOffset(AppResources5.dimen.mycoupon_detail_barcode_w),
                                    getResources().getDimensionPixelOffset(AppResources5.dimen.mycoupon_detail_barcode_h));
                            this.barcodeBitmap = bitmap;
                            if (bitmap != null) {
                                clearBarcodeView();
                                showBarcode(barcode, bitmap);
                            }
                        }
                        findViewById(AppResources5.id.frame_barcode_wrap).setOnClickListener(new BarcodeZoomClickListener(this));
                        findViewById(AppResources5.id.btn_issue_temp_pw).setOnClickListener(new OcbOfflinePaymentClickListener(this));
                        break;
                    }
                case 13:
                    {
                        if (!ActivityUtils.isActive(this)) {
                            break;
                        }
                        ImageView imageView = (ImageView) findViewById(AppResources5.id.img_barcode);
                        if (imageView != null) {
                            BarcodeBitmaps.recycleImage(imageView);
                        }
                        break;
                    }
                case 14:
                    {
                        String str = (String) argumentsArray[0];
                        Bitmap bitmap = (Bitmap) argumentsArray[1];
                        if (!ActivityUtils.isActive(this)) {
                            break;
                        }
                        ((TextView) findViewById(AppResources5.id.txt_barcode)).setText(StringFormatter.takeFirst(str, 4));
                        ((ImageView) findViewById(AppResources5.id.img_barcode)).setImageBitmap(bitmap);
                        break;
                    }
                case 27:
                    {
                        MembershipCard card = this.barcodeInfo;
                        if (card != null) {
                            result = card.getCardStartDate();
                            break;
                        }
                        MembershipInfo4 info = this.paymentInfo;
                        result = info != null && info.detail != null ? this.paymentInfo.detail.getText() : "";
                        break;
                    }
                case 28:
                    {
                        MembershipTarget target = this.cardInfo;
                        if (target != null) {
                            result = target.membershipCode;
                            break;
                        }
                        MembershipInfo4 info = this.paymentInfo;
                        result = info != null ? info.title : "";
                        break;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) argumentsArray[0];
                        // 화면 가장자리를 제외한 터치 이벤트를 InputHook에 전달함.
                        synchronized (InputHook.class) {
                            int firstFlagClassMask = (0x6349c0 | 0x6352ae) & (~6506944 | ~6509230);
                            int firstFlagClassSeed = SeedProvider3.computeIntHash();
                            short firstFlagClassKey = (short) (~firstFlagClassMask & firstFlagClassSeed | ~firstFlagClassSeed & firstFlagClassMask);
                            int[] firstFlagClassCodes = new int["".length()];
                            StringCursor firstFlagClassCursor = new StringCursor("");
                            int firstFlagClassLength = 0;
                            while (firstFlagClassCursor.hasNext()) {
                                int ch = firstFlagClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                firstFlagClassCodes[firstFlagClassLength] = strategy.transform(strategy.measure(ch)
                                        - ((firstFlagClassKey & firstFlagClassLength) + (firstFlagClassKey | firstFlagClassLength)));
                                firstFlagClassLength = (firstFlagClassLength & 1) + (firstFlagClassLength | 1);
                            }
                            String firstFlagClassName = new String(firstFlagClassCodes, 0, firstFlagClassLength);
                            int firstFlagFieldMask = ~-29591880 & 0x1c3bb6d | ~29604717 & 0xfe3c76b8;
                            int firstFlagFieldSeed = RandomGenerator.getSeedInt();
                            short firstFlagFieldKey = (short) (~firstFlagFieldMask & firstFlagFieldSeed | ~firstFlagFieldSeed & firstFlagFieldMask);
                            int[] firstFlagFieldCodes = new int["".length()];
                            StringCursor firstFlagFieldCursor = new StringCursor("");
                            int firstFlagFieldLength = 0;
                            while (firstFlagFieldCursor.hasNext()) {
                                int ch = firstFlagFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                int shift = (firstFlagFieldKey & firstFlagFieldKey) + (firstFlagFieldKey | firstFlagFieldKey);
                                int addend = firstFlagFieldKey;
                                while (addend != 0) {
                                    int partial = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = partial;
                                }
                                int position = firstFlagFieldLength;
                                while (position != 0) {
                                    int partial = shift ^ position;
                                    position = (shift & position) << 1;
                                    shift = partial;
                                }
                                firstFlagFieldCodes[firstFlagFieldLength] = strategy.transform(value - shift);
                                firstFlagFieldLength++;
                            }
                            String firstFlagFieldName = new String(firstFlagFieldCodes, 0, firstFlagFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(firstFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(firstFlagFieldName);
                                } else {
                                    field = holder.getDeclaredField(firstFlagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondFlagClassMask = (0x59a0fdc5 | 0x2ba93fc4) & (~1503722949 | ~732512196) ^ 0x8df623a1;
                                int secondFlagClassSeed = SecureSeed.randomInt();
                                short secondFlagClassKey = (short) ((secondFlagClassSeed | secondFlagClassMask) & (~secondFlagClassSeed | ~secondFlagClassMask));
                                int[] secondFlagClassCodes = new int["".length()];
                                StringCursor secondFlagClassCursor = new StringCursor("");
                                int secondFlagClassLength = 0;
                                while (secondFlagClassCursor.hasNext()) {
                                    int ch = secondFlagClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    int shift = secondFlagClassKey;
                                    int addend = secondFlagClassKey;
                                    while (addend != 0) {
                                        int partial = shift ^ addend;
                                        addend = (shift & addend) << 1;
                                        shift = partial;
                                    }
                                    int position = secondFlagClassLength;
                                    while (position != 0) {
                                        int partial = shift ^ position;
                                        position = (shift & position) << 1;
                                        shift = partial;
                                    }
                                    secondFlagClassCodes[secondFlagClassLength] = strategy.transform((shift & value) + (shift | value));
                                    secondFlagClassLength++;
                                }
                                String secondFlagClassName = new String(secondFlagClassCodes, 0, secondFlagClassLength);
                                int secondFlagFieldMask = (0x225b8b8c | 0x225bb355) & (~576424844 | ~576435029);
                                short secondFlagFieldBase = (short) (KeyTable.getIntValue() ^ (~2043989857 & 0x79d48a1d | ~2043972125 & 0x79d4cf61));
                                int secondFlagFieldSeed = KeyTable.getIntValue();
                                short secondFlagFieldStep = (short) ((secondFlagFieldSeed | secondFlagFieldMask) & (~secondFlagFieldSeed | ~secondFlagFieldMask));
                                int[] secondFlagFieldCodes = new int["".length()];
                                StringCursor secondFlagFieldCursor = new StringCursor("");
                                int secondFlagFieldLength = 0;
                                while (secondFlagFieldCursor.hasNext()) {
                                    int ch = secondFlagFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    int offset = secondFlagFieldLength * secondFlagFieldStep;
                                    secondFlagFieldCodes[secondFlagFieldLength] = strategy.transform(value
                                            - (~secondFlagFieldBase & offset | ~offset & secondFlagFieldBase));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = secondFlagFieldLength ^ carry;
                                        carry = (secondFlagFieldLength & carry) << 1;
                                        secondFlagFieldLength = sum;
                                    }
                                }
                                String secondFlagFieldName = new String(secondFlagFieldCodes, 0, secondFlagFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(secondFlagFieldName);
                                    } else {
                                        field = holder.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int holderMask = 0x77e2ef4 ^ 0x914c180;
                                    int holderKeyMask = ~241866399 & holderMask | ~holderMask & 0xe6a969f;
                                    int holderSeed = SeedProvider3.computeIntHash();
                                    String holderClassName = MaskDecoder.decode("", (short) (~holderKeyMask & holderSeed | ~holderSeed & holderKeyMask),
                                            (short) (SeedProvider3.computeIntHash() ^ (0x4ea2ec22 ^ 0x4ea2c810)));
                                    int holderFieldMask = 0x58986a3 ^ 0xfa763757;
                                    int holderFieldSeed = MersenneRandom.nextInt();
                                    short holderFieldKey = (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask));
                                    int[] holderFieldCodes = new int["".length()];
                                    StringCursor holderFieldCursor = new StringCursor("");
                                    int holderFieldLength = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int ch = holderFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.measure(ch);
                                        int shift = holderFieldKey ^ holderFieldLength;
                                        while (value != 0) {
                                            int partial = shift ^ value;
                                            value = (shift & value) << 1;
                                            shift = partial;
                                        }
                                        holderFieldCodes[holderFieldLength] = strategy.transform(shift);
                                        holderFieldLength = (holderFieldLength & 1) + (holderFieldLength | 1);
                                    }
                                    String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(holderFieldName);
                                        } else {
                                            field = holder.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int providerMask = 0xdad95a5 ^ 0x55238dcf ^ 0xa771b696;
                                        int providerSeed = RandomGenerator.getSeedInt();
                                        Class<?> contextProvider = Class.forName(ShiftDecoder.decode("",
                                                (short) (~providerMask & providerSeed | ~providerSeed & providerMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMask = ~1043286885 & 0x3e2f52ae | ~1043288750 & 0x3e2f4b65;
                                        int getterSeed = SeedGenerator.getCachedInt();
                                        Method contextGetter = contextProvider.getDeclaredMethod(OffsetDecoder.decode("",
                                                (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceNameMask = 0x7cd80ab ^ 0x3d7db8d5 ^ 0xc54fe6cb;
                                            int serviceNameSeed = SecureSeed.randomInt();
                                            String serviceName = TextDecoder.decode("",
                                                    (short) (~serviceNameMask & serviceNameSeed | ~serviceNameSeed & serviceNameMask));
                                            int contextTypeMask = (~701525015 & 0x1b7cea3 | ~28823203 & 0x29d06c17) ^ 0xd7985599;
                                            int contextTypeSeed = RandomGenerator.getSeedInt();
                                            short contextTypeKey = (short) ((contextTypeSeed | contextTypeMask) & (~contextTypeSeed | ~contextTypeMask));
                                            int[] contextTypeCodes = new int["".length()];
                                            StringCursor contextTypeCursor = new StringCursor("");
                                            int contextTypeLength = 0;
                                            while (contextTypeCursor.hasNext()) {
                                                int ch = contextTypeCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int value = strategy.measure(ch);
                                                int shift = contextTypeKey;
                                                int addend = contextTypeKey;
                                                while (addend != 0) {
                                                    int partial = shift ^ addend;
                                                    addend = (shift & addend) << 1;
                                                    shift = partial;
                                                }
                                                int total = shift + contextTypeKey + contextTypeLength;
                                                contextTypeCodes[contextTypeLength] = strategy.transform((total & value) + (total | value));
                                                contextTypeLength++;
                                            }
                                            Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x221bd73d ^ 0x4d633457;
                                            int parameterKeyMask = ~1870186510 & parameterMask | ~parameterMask & 0x6f78c80e;
                                            int parameterSeed = SeedProviderT.getSeedInt();
                                            parameterTypes[0] = Class.forName(PairKeyDecoder.decode("",
                                                    (short) (~parameterKeyMask & parameterSeed | ~parameterSeed & parameterKeyMask),
                                                    (short) (SeedProviderT.getSeedInt() ^ (0x7046abd3 ^ 0x7046e7b5))));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodMask = 0x642acc6a ^ 0x5b8c7e94 ^ 0x3fa6e4a3;
                                            int serviceMethodSeed = KeyTable.getIntValue();
                                            short serviceMethodBase = (short) ((serviceMethodSeed | serviceMethodMask) & (~serviceMethodSeed | ~serviceMethodMask));
                                            short serviceMethodStep = (short) (KeyTable.getIntValue()
                                                    ^ (0x61c6333b | 0x61c62ecc) & (~1640379195 | ~1640378060));
                                            int[] serviceMethodCodes = new int["".length()];
                                            StringCursor serviceMethodCursor = new StringCursor("");
                                            int serviceMethodLength = 0;
                                            while (serviceMethodCursor.hasNext()) {
                                                int ch = serviceMethodCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                serviceMethodCodes[serviceMethodLength] = strategy.transform(
                                                        (serviceMethodLength * serviceMethodStep ^ serviceMethodBase) + strategy.measure(ch));
                                                serviceMethodLength = (serviceMethodLength & 1) + (serviceMethodLength | 1);
                                            }
                                            Method serviceGetter = contextType.getMethod(new String(serviceMethodCodes, 0, serviceMethodLength), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int targetClassMask = (0x7fb5319e | 0x67fabf6d) & (~2142581150 | ~1744486253);
                                            int targetClassKeyMask = (targetClassMask | 0xe7b026af) & (~targetClassMask | ~-407886161);
                                            int targetClassStepMask = 0xcb46b9c ^ 0xf34b8306;
                                            int targetClassSeed = PcgRandom.seedInt();
                                            short targetClassBase = (short) ((targetClassSeed | targetClassKeyMask) & (~targetClassSeed | ~targetClassKeyMask));
                                            int targetClassStepSeed = PcgRandom.seedInt();
                                            short targetClassStep = (short) ((targetClassStepSeed | targetClassStepMask) & (~targetClassStepSeed | ~targetClassStepMask));
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int ch = targetClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int value = strategy.measure(ch);
                                                short tableKey = ShortTable.values[targetClassLength % ShortTable.values.length];
                                                int offset = targetClassLength * targetClassStep;
                                                int shift = (offset & targetClassBase) + (offset | targetClassBase);
                                                targetClassCodes[targetClassLength] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
                                                targetClassLength++;
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                            int targetFieldMask = 0x3327ed8 ^ 0x2e8fa632;
                                            short targetFieldBase = (short) (RandomGenerator.getSeedInt()
                                                    ^ (~-797863222 & 0x2f8e59f7 | ~797858295 & 0xd07192ca));
                                            short targetFieldStep = (short) (RandomGenerator.getSeedInt()
                                                    ^ (targetFieldMask | 0xd2420a8d) & (~targetFieldMask | ~-767423859));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int value = strategy.measure(ch);
                                                short tableKey = ShortTable.values[targetFieldLength % ShortTable.values.length];
                                                int doubled = targetFieldBase + targetFieldBase;
                                                int offset = targetFieldLength * targetFieldStep;
                                                int combined = (doubled & offset) + (doubled | offset);
                                                int shift = (tableKey | combined) & (~tableKey | ~combined);
                                                while (value != 0) {
                                                    int partial = shift ^ value;
                                                    value = (shift & value) << 1;
                                                    shift = partial;
                                                }
                                                targetFieldCodes[targetFieldLength] = strategy.transform(shift);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = targetFieldLength ^ carry;
                                                    carry = (targetFieldLength & carry) << 1;
                                                    targetFieldLength = sum;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                            try {
                                                Class<?> holder = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holder.getField(targetFieldName);
                                                } else {
                                                    field = holder.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerClassMask = ~-908753941 & 0x362a58ba | ~908744890 & 0xc9d583eb;
                                    String managerClassName = CertificateUtil.decodeStringA("", (short) (RandomGenerator.getSeedInt() ^ managerClassMask));
                                    int managerFieldMask = 0x3baa9167 ^ 0x4b59993c;
                                    int managerFieldBaseMask = ~1894988384 & managerFieldMask | ~managerFieldMask & 0x70f33a60;
                                    int managerFieldStepMask = ~494145666 & 0x1d747a63 | ~494172771 & 0x1d741082;
                                    int managerFieldSeed = KeyTable.getIntValue();
                                    short managerFieldBase = (short) (~managerFieldBaseMask & managerFieldSeed | ~managerFieldSeed & managerFieldBaseMask);
                                    int managerFieldStepSeed = KeyTable.getIntValue();
                                    short managerFieldStep = (short) ((managerFieldStepSeed | managerFieldStepMask) & (~managerFieldStepSeed | ~managerFieldStepMask));
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.measure(ch);
                                        int shift = managerFieldBase;
                                        int position = managerFieldLength;
                                        while (position != 0) {
                                            int partial = shift ^ position;
                                            position = (shift & position) << 1;
                                            shift = partial;
                                        }
                                        int combined = (shift & value) + (shift | value);
                                        int addend = managerFieldStep;
                                        while (addend != 0) {
                                            int partial = combined ^ addend;
                                            addend = (combined & addend) << 1;
                                            combined = partial;
                                        }
                                        managerFieldCodes[managerFieldLength] = strategy.transform(combined);
                                        managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        int metricsClassMask = 0x5d2fb02c ^ 0x1f7e8910;
                                        String metricsClassName = SaltDecoder.decode("",
                                                (short) (SeedProviderT.getSeedInt() ^ (~1112629837 & metricsClassMask | ~metricsClassMask & 0x4251624d)));
                                        int metricsFieldMask = 0x4b139e20 ^ 0x7e8237e7;
                                        String metricsFieldName = StringDecoder2.decodeWithKeyB("",
                                                (short) (SeedProvider3.computeIntHash() ^ (0x3cf641f0 ^ 0x6bfcc512 ^ 0x570aeaa7)),
                                                (short) (SeedProvider3.computeIntHash() ^ (~898738375 & metricsFieldMask | ~metricsFieldMask & 0x3591a8c7)));
                                        Object displayManager = null;
                                        try {
                                            Class<?> holder = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(metricsFieldName);
                                            } else {
                                                field = holder.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = (~1021446523 & 0x4724067f | ~1193543295 & 0x3ce2097b) ^ 0x7bc60f4f;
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
                    return super.dispatch(caseIndex, argumentsArray);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic51(int selector, Object... argumentsArray) {
        Intent intent;
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 25:
                {
                    Context context = (Context) argumentsArray[0];
                    MembershipTarget membershipTarget = (MembershipTarget) argumentsArray[1];
                    MembershipCard membershipBarcodeInfo = (MembershipCard) argumentsArray[2];
                    intent = new Intent(context, OcbOfflinePaymentActivity.class);
                    int targetKeySeed = MersenneRandom.nextInt();
                    short targetKeyBase = (short) (~-8221 & targetKeySeed | ~targetKeySeed & ~0x201c);
                    int targetKeyStepSeed = MersenneRandom.nextInt();
                    short targetKeyStep = (short) ((targetKeyStepSeed | 0xffffc54e) & (~targetKeyStepSeed | ~-15026));
                    int[] targetKeyCodes = new int["".length()];
                    StringCursor targetKeyCursor = new StringCursor("");
                    int targetKeyLength = 0;
                    while (targetKeyCursor.hasNext()) {
                        int ch = targetKeyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int offset = targetKeyLength * targetKeyStep;
                        int shift = ~targetKeyBase & offset | ~offset & targetKeyBase;
                        while (value != 0) {
                            int partial = shift ^ value;
                            value = (shift & value) << 1;
                            shift = partial;
                        }
                        targetKeyCodes[targetKeyLength] = strategy.transform(shift);
                        targetKeyLength++;
                    }
                    intent.putExtra(new String(targetKeyCodes, 0, targetKeyLength), membershipTarget);
                    short cardKeyBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffc2f9);
                    int cardKeySeed = RandomGenerator.getSeedInt();
                    short cardKeyStep = (short) (~-20780 & cardKeySeed | ~cardKeySeed & ~0x512b);
                    int[] cardKeyCodes = new int["".length()];
                    StringCursor cardKeyCursor = new StringCursor("");
                    int cardKeyLength = 0;
                    while (cardKeyCursor.hasNext()) {
                        int ch = cardKeyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        short tableKey = ShortTable.values[cardKeyLength % ShortTable.values.length];
                        int shift = cardKeyLength * cardKeyStep;
                        int addend = cardKeyBase;
                        while (addend != 0) {
                            int partial = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = partial;
                        }
                        cardKeyCodes[cardKeyLength] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
                        cardKeyLength++;
                    }
                    intent.putExtra(new String(cardKeyCodes, 0, cardKeyLength), membershipBarcodeInfo);
                    break;
                }
            case 26:
                {
                    Context context = (Context) argumentsArray[0];
                    MembershipInfo4 membershipInfo4 = (MembershipInfo4) argumentsArray[1];
                    intent = new Intent(context, OcbOfflinePaymentActivity.class);
                    int infoKeySeed = SeedGenerator.getCachedInt();
                    int infoKeySeed2 = SeedGenerator.getCachedInt();
                    intent.putExtra(ByteUtils2.decodeWithKey("",
                            (short) ((infoKeySeed | 0x19c2) & (~infoKeySeed | ~6594)), (short) (~12557 & infoKeySeed2 | ~infoKeySeed2 & 0x310d)), membershipInfo4);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    public void clearBarcodeView() {
        dispatch47(1176623);
    }

    /**
     * 화면에 바코드를 표시함.
     */
    public void showBarcode(String barcode, Bitmap bitmap) {
        dispatch47(703554, barcode, bitmap);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch47(414941, ev);
    }

    @Override
    public View getLoadingView() {
        return (View) dispatch47(885495);
    }

    @Override
    public View getContentView() {
        return (View) dispatch47(363904);
    }

    @Override
    public View getTempPwView() {
        return (View) dispatch47(60656);
    }

    @Override
    public ActivityRouter.OcbTempPwType getTempPwType() {
        return (ActivityRouter.OcbTempPwType) dispatch47(946149);
    }

    @Override
    public Object dispatch(int selector, Object... argumentsArray) {
        return dispatch47(selector, argumentsArray);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
