package com.milevo.payapp.menu.brandhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityTransition;
import app.AppResources5;
import app.ui.BrandHomeCompleteListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.PaycoAlertDialog;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderT;
import app.ui.SeedProviderW;
import app.ui.ShortTable;
import app.ui.StringDecoder2;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class BrandHomeCompleteActivity extends PaycoCompatActivity {

    public static final String PRIMARY_KEY;
    public static final String SECONDARY_KEY;
    public static final String TERTIARY_KEY;

    public BottomActionButtonBar submitButton;
    public TextView statusTextView;
    public TextView messageTextView;

    public OrderType.ORDER_TYPE orderType;
    public OrderType.PRODUCT_TYPE productType;

    // Decodes the static keys when the class is loaded.
    static {
        int primarySeed = SeedProviderW.nextState();
        int primaryMask = (0x275f79d0 | 0x1635cd70) & (~660568528 | ~372624752);
        int primaryMaskedSeed = ~primaryMask & primarySeed | ~primarySeed & primaryMask;
        int primaryKeySeed = MersenneRandom.nextInt();
        short primaryShift = (short) ((primaryKeySeed | primaryMaskedSeed) & (~primaryKeySeed | ~primaryMaskedSeed));
        int[] primaryCodes = new int["".length()];
        CodePointIterator primaryIterator = new CodePointIterator("");
        int primaryIndex = 0;
        while (primaryIterator.hasNext()) {
            int code = primaryIterator.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int doubled = primaryShift;
            int carry = primaryShift;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            primaryCodes[primaryIndex] = codec.transform(doubled + primaryShift + primaryIndex + measured);
            primaryIndex = (primaryIndex & 1) + (primaryIndex | 1);
        }
        PRIMARY_KEY = new String(primaryCodes, 0, primaryIndex);

        int secondarySeed = SeedProviderK.nextValue();
        int secondaryMaskSeed = MersenneRandom.nextInt();
        int secondaryMaskBase = 0x68019ba ^ 0xa1131c77;
        int secondaryMask = (secondaryMaskSeed | secondaryMaskBase) & (~secondaryMaskSeed | ~secondaryMaskBase);
        short secondaryShift = (short) (MersenneRandom.nextInt() ^ (secondarySeed | 0xa74093c7) & (~secondarySeed | ~-1488940089));
        int secondaryOffsetSeed = MersenneRandom.nextInt();
        short secondaryOffset = (short) ((secondaryOffsetSeed | secondaryMask) & (~secondaryOffsetSeed | ~secondaryMask));
        int[] secondaryCodes = new int["".length()];
        CodePointIterator secondaryIterator = new CodePointIterator("");
        int secondaryIndex = 0;
        while (secondaryIterator.hasNext()) {
            int code = secondaryIterator.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int shifted = codec.measure(code) - ((secondaryShift & secondaryIndex) + (secondaryShift | secondaryIndex));
            secondaryCodes[secondaryIndex] = codec.transform((shifted & secondaryOffset) + (shifted | secondaryOffset));
            int carry = 1;
            while (carry != 0) {
                int sum = secondaryIndex ^ carry;
                carry = (secondaryIndex & carry) << 1;
                secondaryIndex = sum;
            }
        }
        SECONDARY_KEY = new String(secondaryCodes, 0, secondaryIndex);

        int tertiaryMaskBase = 0x5e231312 ^ 0x130ded78;
        int tertiaryMask = (tertiaryMaskBase | 0x4d2ecc5c) & (~tertiaryMaskBase | ~1294912604);
        int tertiarySubMaskBase = 0x250a33e5 ^ 0x735990bc;
        int tertiarySubMask = (tertiarySubMaskBase | 0x5653e55e) & (~tertiarySubMaskBase | ~1448338782);
        int tertiarySeed = SeedProviderW.nextState();
        int tertiarySubSeed = SeedProviderW.nextState();
        TERTIARY_KEY = StringDecoderJ.decode("", (short) (~tertiaryMask & tertiarySeed | ~tertiarySeed & tertiaryMask),
                (short) (~tertiarySubMask & tertiarySubSeed | ~tertiarySubSeed & tertiarySubMask));
    }

    public SubGnbType getSubGnbType() {
        return SubGnbType.GIFT_SHOP_ORDER_RESULT;
    }

    public static Intent createIntentWithOrderType(Context context, OrderType.ORDER_TYPE orderType) {
        return createIntent(context, orderType, null);
    }

    public static Intent createIntent(Context context, OrderType.ORDER_TYPE orderType, OrderType.PRODUCT_TYPE productType) {
        Intent intent = new Intent(context, BrandHomeCompleteActivity.class);
        int orderSeed = MersenneRandom.nextInt();
        short orderShift = (short) (~-7418 & orderSeed | ~orderSeed & ~0x1cf9);
        short orderStep = (short) (MersenneRandom.nextInt() ^ 0xffffbc46);
        int[] orderCodes = new int["".length()];
        CodePointIterator orderIterator = new CodePointIterator("");
        int orderIndex = 0;
        while (orderIterator.hasNext()) {
            int code = orderIterator.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.values[orderIndex % ShortTable.values.length];
            int scaled = orderIndex * orderStep;
            orderCodes[orderIndex] = codec.transform(measured - (tableValue ^ (scaled & orderShift) + (scaled | orderShift)));
            int carry = 1;
            while (carry != 0) {
                int sum = orderIndex ^ carry;
                carry = (orderIndex & carry) << 1;
                orderIndex = sum;
            }
        }
        intent.putExtra(new String(orderCodes, 0, orderIndex), orderType.getOrderType());

        if (productType != null) {
            int productSeed = SeedProviderK.nextValue();
            short productShift = (short) ((productSeed | 0x3715) & (~productSeed | ~14101));
            int productStepSeed = SeedProviderK.nextValue();
            short productStep = (short) ((productStepSeed | 0x125e) & (~productStepSeed | ~4702));
            int[] productCodes = new int["".length()];
            CodePointIterator productIterator = new CodePointIterator("");
            int productIndex = 0;
            while (productIterator.hasNext()) {
                int code = productIterator.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int measured = codec.measure(code);
                short tableValue = ShortTable.values[productIndex % ShortTable.values.length];
                int offset = productShift;
                int carry = productShift;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int scaled = productIndex * productStep;
                while (scaled != 0) {
                    int sum = offset ^ scaled;
                    scaled = (offset & scaled) << 1;
                    offset = sum;
                }
                int mixed = (tableValue | offset) & (~tableValue | ~offset);
                productCodes[productIndex] = codec.transform((mixed & measured) + (mixed | measured));
                productIndex++;
            }
            intent.putExtra(new String(productCodes, 0, productIndex), productType.getProductType());
        }

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources5.layout.activity_order_result);
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);

        if (getIntent() != null) {
            Intent intent = getIntent();
            int seedA = PcgRandom.seedInt();
            short shiftA = (short) (~-18430 & seedA | ~seedA & ~0x47fd);
            int[] decodedArrayA = new int["".length()];
            CodePointIterator iteratorA = new CodePointIterator("");
            int iIndexA = 0;
            while (iteratorA.hasNext()) {
                int codeA = iteratorA.nextChar();
                CharCodec codecA = CharCodec.forCode(codeA);
                int shiftedA = codecA.transform(codecA.measure(codeA) - (~iIndexA & shiftA | ~shiftA & iIndexA));
                decodedArrayA[iIndexA] = shiftedA;
                iIndexA = (iIndexA & 1) + (iIndexA | 1);
            }
            String decodedOrderTypeKey = new String(decodedArrayA, 0, iIndexA);
            String orderTypeStr = intent.getStringExtra(decodedOrderTypeKey);
            orderType = OrderType.ORDER_TYPE.fromString(orderTypeStr);

            Intent intent2 = getIntent();
            int seedB = SeedProviderT.nextValue();
            int seedC = SeedProviderT.nextValue();
            short shiftB = (short) (~-20170 & seedB | ~seedB & ~0x4ec9);
            short shiftC = (short) (~-32354 & seedC | ~seedC & ~0x7e61);
            String decodedProductTypeKey = StringDecoder2.decodeWithKeyB("", shiftB, shiftC);
            if (intent2.hasExtra(decodedProductTypeKey)) {
                String productTypeStr = getIntent().getStringExtra(decodedProductTypeKey);
                productType = OrderType.PRODUCT_TYPE.fromString(productTypeStr);
            }
        }

        if (orderType == null) {
            PaycoAlertDialog.showWithCancelable(this, getString(AppResources5.string.gift_shop_common_error_message), true);
            NeloThrowableEnum neloError = NeloThrowableEnum.GIFT_SHOP_ORDER_RESULT_ORDER_TYPE_FAIL;
            int seedE = SeedProviderT.nextValue();
            String messageHead = StringDecoderU.transformStringWithTable("", (short) ((seedE | 0xffffd3a8) & (~seedE | ~-11352)));
            short shiftD = (short) (MersenneRandom.nextInt() ^ 0xffffcd3d);
            int seedF = MersenneRandom.nextInt();
            short shiftE = (short) (~-15709 & seedF | ~seedF & ~0x3d5c);
            int[] decodedArrayB = new int["".length()];
            CodePointIterator iteratorB = new CodePointIterator("");
            int iIndexB = 0;
            while (iteratorB.hasNext()) {
                int codeB = iteratorB.nextChar();
                CharCodec codecB = CharCodec.forCode(codeB);
                int baseB = codecB.measure(codeB);
                int sumB = (shiftD & iIndexB) + (shiftD | iIndexB);
                while (true) {
                    if (baseB != 0) {
                        int xorB = sumB ^ baseB;
                        baseB = (sumB & baseB) << 1;
                        sumB = xorB;
                    } else {
                        break;
                    }
                }
                int shiftedB = codecB.transform(sumB - shiftE);
                decodedArrayB[iIndexB] = shiftedB;
                iIndexB = (iIndexB & 1) + (iIndexB | 1);
            }
            String fullMessageA = GiftShopApi.formatTwoStrings(messageHead, new String(decodedArrayB, 0, iIndexB));
            short shiftF = (short) (SeedProviderH.nextValue() ^ 0x2c39);
            int[] decodedArrayC = new int["".length()];
            CodePointIterator iteratorC = new CodePointIterator("");
            int iIndexC = 0;
            while (iteratorC.hasNext()) {
                int codeC = iteratorC.nextChar();
                CharCodec codecC = CharCodec.forCode(codeC);
                int baseC = codecC.measure(codeC);
                int mulC = shiftF;
                int accumulatorC = iIndexC;
                while (accumulatorC != 0) {
                    int xorC = mulC ^ accumulatorC;
                    accumulatorC = (mulC & accumulatorC) << 1;
                    mulC = xorC;
                }
                int shiftedC = codecC.transform(baseC - mulC);
                decodedArrayC[iIndexC] = shiftedC;
                iIndexC = (iIndexC & 1) + (iIndexC | 1);
            }
            String decodedNeloTypeKey = new String(decodedArrayC, 0, iIndexC);
            ErrorLogger.reportSimple(decodedNeloTypeKey, neloError, fullMessageA);
            return;
        }

        submitButton = (BottomActionButtonBar) findViewById(AppResources5.id.submit_button);
        submitButton.setOnBottomActionButtonListener(new BrandHomeCompleteListener(this));
        statusTextView = (TextView) findViewById(AppResources5.id.status_text_view);
        messageTextView = (TextView) findViewById(AppResources5.id.message_text_view);

        if (orderType == OrderType.ORDER_TYPE.PURCHASE) {
            statusTextView.setText(getString(AppResources5.string.gift_shop_purchase_complete));

            if (productType == OrderType.PRODUCT_TYPE.THIRD_PARTY_GIFT) {
                String purchaseMessage = getString(AppResources5.string.gift_shop_purchase_complete_message_third_party_gift);
                messageTextView.setText(StringUtils2.trimMessage(purchaseMessage));
            } else {
                String defaultPurchaseMessage = getString(AppResources5.string.gift_shop_purchase_complete_message);
                messageTextView.setText(StringUtils2.trimMessage(defaultPurchaseMessage));
            }
        } else if (orderType == OrderType.ORDER_TYPE.GIFT) {
            statusTextView.setText(getString(AppResources5.string.gift_shop_gift_complete));
            messageTextView.setText(getString(AppResources5.string.gift_shop_gift_complete_message));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int firstClassMask = ~-1022386507 & 0x3cf071b4 | ~1022390708 & 0xc30f9eb5;
                int firstClassSeed = PcgRandom.seedInt();
                String firstFlagClass = StringDecoderM.decodeStringA("", (short) (~firstClassMask & firstClassSeed | ~firstClassSeed & firstClassMask));
                int firstFieldMask = 0x685a3f93 ^ 0x97a5a864;
                short firstFieldShift = (short) (SeedProviderT.nextValue() ^ (~-1630060205 & 0x61288ade | ~1630046942 & 0x9ed74153));
                int firstFieldSeed = SeedProviderT.nextValue();
                String firstFlagField = StringDecoder2.decodeWithKeyB("", firstFieldShift, (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask)));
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
                    short secondClassShift = (short) (SeedProviderT.nextValue() ^ (0xac3907b | 0xf53c78eb) & (~180588667 | ~-180586261));
                    int[] secondClassCodes = new int["".length()];
                    CodePointIterator secondClassIterator = new CodePointIterator("");
                    int secondClassIndex = 0;
                    while (secondClassIterator.hasNext()) {
                        int code = secondClassIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int measured = codec.measure(code);
                        short tableValue = ShortTable.values[secondClassIndex % ShortTable.values.length];
                        int offset = secondClassShift + secondClassIndex;
                        secondClassCodes[secondClassIndex] = codec.transform(measured - (~offset & tableValue | ~tableValue & offset));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondClassIndex ^ carry;
                            carry = (secondClassIndex & carry) << 1;
                            secondClassIndex = sum;
                        }
                    }
                    String secondFlagClass = new String(secondClassCodes, 0, secondClassIndex);
                    int secondFieldMask = ~-263362288 & 0xfb2ea03 | ~263383555 & 0xf04d6910;
                    int secondFieldSubMask = (0x236a22c4 | 0xdc95ffef) & (~594158276 | ~-594149393);
                    int secondFieldSeed = MersenneRandom.nextInt();
                    short secondFieldShift = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
                    int secondFieldSubSeed = MersenneRandom.nextInt();
                    short secondFieldOffset = (short) ((secondFieldSubSeed | secondFieldSubMask) & (~secondFieldSubSeed | ~secondFieldSubMask));
                    int[] secondFieldCodes = new int["".length()];
                    CodePointIterator secondFieldIterator = new CodePointIterator("");
                    int secondFieldIndex = 0;
                    while (secondFieldIterator.hasNext()) {
                        int code = secondFieldIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int measured = codec.measure(code);
                        int offset = secondFieldShift + secondFieldIndex;
                        secondFieldCodes[secondFieldIndex] = codec.transform((offset & measured) + (offset | measured) - secondFieldOffset);
                        secondFieldIndex = (secondFieldIndex & 1) + (secondFieldIndex | 1);
                    }
                    String secondFlagField = new String(secondFieldCodes, 0, secondFieldIndex);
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
                        String holderClass = StringDecoderM.decodeStringB("",
                                (short) (PcgRandom.seedInt() ^ (~-565475716 & 0x21b44fd2 | ~565465042 & 0xde4b867c)));
                        int holderFieldMask = (~1335364233 & 0x66f94336 | ~1727611702 & 0x4f980a89) ^ 0x29611e73;
                        int holderFieldSeed = SeedProviderK.nextValue();
                        String holderField = StringDecoderU.transformWithShift("", (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask)));
                        Object storedWindowManager = null;
                        try {
                            Class<?> holderType = Class.forName(holderClass);
                            Field field;
                            if (0 != 0) {
                                field = holderType.getField(holderField);
                            } else {
                                field = holderType.getDeclaredField(holderField);
                            }
                            field.setAccessible(true);
                            storedWindowManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) storedWindowManager == null) {
                            // Obtains a Context through a static no-argument method and stores its WindowManager service in a static field.
                            int contextClassMask = ~-924775940 & 0x371ee510 | ~924771600 & 0xc8e109fc;
                            int contextClassSeed = MersenneRandom.nextInt();
                            short contextClassShift = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                            int[] contextClassCodes = new int["".length()];
                            CodePointIterator contextClassIterator = new CodePointIterator("");
                            int contextClassIndex = 0;
                            while (contextClassIterator.hasNext()) {
                                int code = contextClassIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(code);
                                int measured = codec.measure(code);
                                int offset = (contextClassShift & contextClassShift) + (contextClassShift | contextClassShift) + contextClassIndex;
                                contextClassCodes[contextClassIndex] = codec.transform((offset & measured) + (offset | measured));
                                contextClassIndex++;
                            }
                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int contextMethodMask = ~1978933503 & 0x3ad5ed4c | ~987098444 & 0x75f420ff;
                            int contextStepMask = 0x3d57ce76 ^ 0xc2a87a32;
                            short contextMethodShift = (short) (MersenneRandom.nextInt() ^ (contextMethodMask | 0xb0de5ecf) & (~contextMethodMask | ~-1327604017));
                            int contextStepSeed = MersenneRandom.nextInt();
                            short contextMethodStep = (short) ((contextStepSeed | contextStepMask) & (~contextStepSeed | ~contextStepMask));
                            int[] contextMethodCodes = new int["".length()];
                            CodePointIterator contextMethodIterator = new CodePointIterator("");
                            int contextMethodIndex = 0;
                            while (contextMethodIterator.hasNext()) {
                                int code = contextMethodIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(code);
                                int measured = codec.measure(code);
                                int scaled = contextMethodIndex * contextMethodStep;
                                contextMethodCodes[contextMethodIndex] = codec.transform(measured - ((scaled | contextMethodShift) & (~scaled | ~contextMethodShift)));
                                contextMethodIndex++;
                            }
                            Method contextMethod = contextClass.getDeclaredMethod(new String(contextMethodCodes, 0, contextMethodIndex), noParameterTypes);
                            Object contextValue;
                            try {
                                contextMethod.setAccessible(true);
                                contextValue = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextValue;
                            if (context != null) {
                                int serviceMaskBase = ~24708335 & 0x27b93f34 | ~666451764 & 0x17904ef;
                                int serviceMask = (serviceMaskBase | 0x26c076e9) & (~serviceMaskBase | ~650147561);
                                int serviceSubMaskBase = 0x2e460dbe ^ 0x3770a1cc;
                                int serviceSubMask = (serviceSubMaskBase | 0x1936eaeb) & (~serviceSubMaskBase | ~423029483);
                                int serviceSeed = SecureSeed.randomInt();
                                short serviceShift = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                int serviceSubSeed = SecureSeed.randomInt();
                                short serviceOffset = (short) (~serviceSubMask & serviceSubSeed | ~serviceSubSeed & serviceSubMask);
                                int[] serviceCodes = new int["".length()];
                                CodePointIterator serviceIterator = new CodePointIterator("");
                                int serviceIndex = 0;
                                while (serviceIterator.hasNext()) {
                                    int code = serviceIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(code);
                                    serviceCodes[serviceIndex] = codec.transform(codec.measure(code) - ((serviceShift & serviceIndex) + (serviceShift | serviceIndex)) - serviceOffset);
                                    serviceIndex++;
                                }
                                String serviceName = new String(serviceCodes, 0, serviceIndex);
                                Class<?> contextType = Class.forName(StringDecoderR.decodeText("",
                                        (short) (SecureSeed.randomInt()
                                        ^ (0x39528410 | 0x3952fff6) & (~961709072 | ~961740790))));
                                Class[] serviceParameterTypes = new Class[1];
                                int parameterMaskBase = ~256222558 & 0x16051248 | ~369431112 & 0xf45a55e;
                                int parameterMask = ~423661799 & parameterMaskBase | ~parameterMaskBase & 0x194090e7;
                                int parameterSeed = SeedProviderK.nextValue();
                                serviceParameterTypes[0] = Class.forName(StringDecoderH.decodeText("",
                                        (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask)));
                                Object[] serviceArguments = {serviceName};
                                int serviceMethodMaskBase = (0x63546636 | 0x755cbec1) & (~1666475574 | ~1969012417);
                                int serviceMethodMask = (serviceMethodMaskBase | 0xe9f740c4) & (~serviceMethodMaskBase | ~-369671996);
                                int serviceMethodSeed = SeedProviderT.nextValue();
                                short serviceMethodShift = (short) (~serviceMethodMask & serviceMethodSeed | ~serviceMethodSeed & serviceMethodMask);
                                int[] serviceMethodCodes = new int["".length()];
                                CodePointIterator serviceMethodIterator = new CodePointIterator("");
                                int serviceMethodIndex = 0;
                                while (serviceMethodIterator.hasNext()) {
                                    int code = serviceMethodIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(code);
                                    int measured = codec.measure(code);
                                    int offset = serviceMethodShift + serviceMethodShift;
                                    int carry = serviceMethodIndex;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    serviceMethodCodes[serviceMethodIndex] = codec.transform(measured - offset);
                                    serviceMethodIndex = (serviceMethodIndex & 1) + (serviceMethodIndex | 1);
                                }
                                Method serviceMethod = contextType.getMethod(new String(serviceMethodCodes, 0, serviceMethodIndex), serviceParameterTypes);
                                Object serviceValue;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceValue = serviceMethod.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceValue;
                                int targetClassMask = (0x5835be74 | 0x450384ae) & (~1479917172 | ~1157858478)
                                        ^ 0xe2c9d094;
                                int targetClassSeed = PcgRandom.seedInt();
                                short targetClassShift = (short) ((targetClassSeed | targetClassMask) & (~targetClassSeed | ~targetClassMask));
                                int[] targetClassCodes = new int["".length()];
                                CodePointIterator targetClassIterator = new CodePointIterator("");
                                int targetClassIndex = 0;
                                while (targetClassIterator.hasNext()) {
                                    int code = targetClassIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(code);
                                    targetClassCodes[targetClassIndex] = codec.transform((targetClassShift & targetClassIndex) + (targetClassShift | targetClassIndex) + codec.measure(code));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = targetClassIndex ^ carry;
                                        carry = (targetClassIndex & carry) << 1;
                                        targetClassIndex = sum;
                                    }
                                }
                                String targetClass = new String(targetClassCodes, 0, targetClassIndex);
                                int targetFieldMask = 0x4e3bdd1f ^ 0xb1c41b00;
                                int targetFieldSeed = RandomGenerator.getSeedInt();
                                short targetFieldShift = (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask);
                                int[] targetFieldCodes = new int["".length()];
                                CodePointIterator targetFieldIterator = new CodePointIterator("");
                                int targetFieldIndex = 0;
                                while (targetFieldIterator.hasNext()) {
                                    int code = targetFieldIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(code);
                                    int measured = codec.measure(code);
                                    int doubled = (targetFieldShift & targetFieldShift) + (targetFieldShift | targetFieldShift);
                                    int offset = (doubled & targetFieldShift) + (doubled | targetFieldShift) + targetFieldIndex;
                                    targetFieldCodes[targetFieldIndex] = codec.transform((offset & measured) + (offset | measured));
                                    targetFieldIndex++;
                                }
                                String targetField = new String(targetFieldCodes, 0, targetFieldIndex);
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
                        int windowClassMask = (0x61cacd89 | 0x9e356db3) & (~1640680841 | ~-1640665677);
                        int windowClassSubMask = (0x74e735ae | 0x8b18d1e3) & (~1961309614 | ~-1961307677);
                        int windowClassSeed = SeedProviderT.nextValue();
                        int windowClassSubSeed = SeedProviderT.nextValue();
                        String windowManagerClass = StringDecoderN.decodeWithOffset("",
                                (short) ((windowClassSeed | windowClassMask) & (~windowClassSeed | ~windowClassMask)),
                                (short) (~windowClassSubMask & windowClassSubSeed | ~windowClassSubSeed & windowClassSubMask));
                        short windowFieldShift = (short) (SeedProviderH.nextValue() ^ (~64595351 & 0x3d9fa9f | ~64617119 & 0x3d9a597));
                        short windowFieldStep = (short) (SeedProviderH.nextValue() ^ (0xc60f394 | 0xc60ed30) & (~207680404 | ~207678768));
                        int[] windowFieldCodes = new int["".length()];
                        CodePointIterator windowFieldIterator = new CodePointIterator("");
                        int windowFieldIndex = 0;
                        while (windowFieldIterator.hasNext()) {
                            int code = windowFieldIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int measured = codec.measure(code);
                            int scaled = windowFieldIndex * windowFieldStep;
                            int mixed = (scaled | windowFieldShift) & (~scaled | ~windowFieldShift);
                            while (measured != 0) {
                                int sum = mixed ^ measured;
                                measured = (mixed & measured) << 1;
                                mixed = sum;
                            }
                            windowFieldCodes[windowFieldIndex] = codec.transform(mixed);
                            windowFieldIndex = (windowFieldIndex & 1) + (windowFieldIndex | 1);
                        }
                        String windowManagerField = new String(windowFieldCodes, 0, windowFieldIndex);
                        Object windowManager = null;
                        try {
                            Class<?> windowType = Class.forName(windowManagerClass);
                            Field field;
                            if (0 != 0) {
                                field = windowType.getField(windowManagerField);
                            } else {
                                field = windowType.getDeclaredField(windowManagerField);
                            }
                            field.setAccessible(true);
                            windowManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayClassMask = (~290025503 & 0x397e7756 | ~964589398 & 0x1149701f) ^ 0x28372a98;
                            short displayClassShift = (short) (SeedProviderW.nextState()
                                    ^ (~945586788 & 0x385ce76e | ~945612654 & 0x385c8264));
                            int displayClassSeed = SeedProviderW.nextState();
                            String displayClass = StringDecoderN.decodeWithKey("", displayClassShift, (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask)));
                            int displayFieldMaskBase = ~1728803566 & 0x54825919 | ~1417828633 & 0x670b72ee;
                            int displayFieldMask = (displayFieldMaskBase | 0x33893a28) & (~displayFieldMaskBase | ~864631336);
                            short displayFieldShift = (short) (SecureSeed.randomInt()
                                    ^ (0xa6fe0ee | 0xa6feb52) & (~175104238 | ~175106898));
                            int displayFieldSeed = SecureSeed.randomInt();
                            short displayFieldStep = (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask));
                            int[] displayFieldCodes = new int["".length()];
                            CodePointIterator displayFieldIterator = new CodePointIterator("");
                            int displayFieldIndex = 0;
                            while (displayFieldIterator.hasNext()) {
                                int code = displayFieldIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(code);
                                int measured = codec.measure(code);
                                short tableValue = ShortTable.values[displayFieldIndex % ShortTable.values.length];
                                int offset = (displayFieldShift & displayFieldShift) + (displayFieldShift | displayFieldShift) + displayFieldIndex * displayFieldStep;
                                int mixed = ~offset & tableValue | ~tableValue & offset;
                                displayFieldCodes[displayFieldIndex] = codec.transform((mixed & measured) + (mixed | measured));
                                displayFieldIndex++;
                            }
                            String displayField = new String(displayFieldCodes, 0, displayFieldIndex);
                            Object displayWindowManager = null;
                            try {
                                Class<?> displayType = Class.forName(displayClass);
                                Field field;
                                if (0 != 0) {
                                    field = displayType.getField(displayField);
                                } else {
                                    field = displayType.getDeclaredField(displayField);
                                }
                                field.setAccessible(true);
                                displayWindowManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) displayWindowManager).getDefaultDisplay().getMetrics(metrics);
                            int touchX = (int) event.getX();
                            int touchY = (int) event.getY();
                            int offset = (0x470f78d6 | 0x470f789d) & (~1192196310 | ~1192196253);
                            // Only touches away from the screen edges are passed to the input hook.
                            if (touchX > offset && touchX < metrics.widthPixels - offset
                                    && (touchY > offset && touchY < metrics.heightPixels - offset)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
