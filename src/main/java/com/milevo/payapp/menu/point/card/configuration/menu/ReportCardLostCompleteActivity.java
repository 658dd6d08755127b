package com.milevo.payapp.menu.point.card.configuration.menu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.KeyTable;
import app.ui.SecureSeed;
import app.ui.CardLostReportClickListener;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.CardLostCompleteReceiver;
import app.ui.Sha256Util;
import app.ui.CharCodec;
import app.ui.StringDecoder2;
import app.ui.StringCursor;
import app.ui.CardLostDialogListener;
import app.ui.AppUtils2;
import app.ui.CardLostResultHandler;
import app.ui.ResourceIds6;
import app.ui.SeedProvider3;
import app.ui.PayloadParser;
import app.ui.SeedSource;
import app.ui.StringDecoderM;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReportCardLostCompleteActivity extends PaycoCompatActivity {

    public static final String EXTRA_CARD_INFO;

    public TextView completeReportTitle;
    public ImageView visaIcon;
    public TextView cardNumber;
    public TextView reportDate;
    public TextView storeName;
    public TextView latestPaymentDate;
    public TextView latestPaymentAmount;
    public TextView noUsage;
    public DotTextListView reportGuidance;
    public FrameLayout customerCenterWrapper;
    public BottomActionButtonBar reportButton;

    public BroadcastReceiver receiver = new CardLostCompleteReceiver(this);

    public static void start(Activity activity, PointCardLoseReportInfo cardInfo) {

        Intent intent = new Intent(activity, ReportCardLostCompleteActivity.class);
        short extraKey = (short) (SeedGenerator.getCachedInt() ^ 0x5ad9);
        int extraSeed = SeedGenerator.getCachedInt();
        intent.putExtra(StringDecoder2.decodeWithKeyB("", extraKey, (short) (extraSeed ^ 0x13a2)), cardInfo);
        activity.startActivity(intent);
    }

    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new CardLostResultHandler());

    public static void handleResult(ActivityResult result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResourceIds6.layout.payco_pointcard_report_card_lost_complete_activity);

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(StringDecoderM.decodeStringB("", (short) (SeedProvider3.computeIntHash() ^ 0x1e))));

        Intent intent = getIntent();
        short extraKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffffb4c);
        int[] extraCodes = new int["".length()];
        StringCursor extraCursor = new StringCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int code = extraCursor.nextCode();
            CharCodec codec = CharCodec.forCodePoint(code);
            int value = codec.toValue(code);
            int offset = extraKey + extraKey + extraKey;
            extraCodes[extraLength] = codec.fromValue(value - (offset + extraLength));
            extraLength++;
        }
        PointCardLoseReportInfo loseReportInfo = intent.getParcelableExtra(new String(extraCodes, 0, extraLength));

        completeReportTitle = findViewById(ResourceIds6.id.completeReportTitle);
        visaIcon = findViewById(ResourceIds6.id.visaIcon);
        cardNumber = findViewById(ResourceIds6.id.cardNumber);
        reportDate = findViewById(ResourceIds6.id.reportDateTextView);
        storeName = findViewById(ResourceIds6.id.storeNameTextView);
        latestPaymentDate = findViewById(ResourceIds6.id.latestPaymentDateTextView);
        latestPaymentAmount = findViewById(ResourceIds6.id.latestPaymentAmountTextView);
        noUsage = findViewById(ResourceIds6.id.noUsageTextView);
        reportGuidance = findViewById(ResourceIds6.id.reportGuidance);
        customerCenterWrapper = findViewById(ResourceIds6.id.customerCenterWrapper);
        reportButton = findViewById(ResourceIds6.id.reportButton);

        PaycoAppBar paycoAppBar = findViewById(ResourceIds6.id.paycoAppBar);
        paycoAppBar.setNavigationListener(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);

        bindInfo(loseReportInfo);

    }

    public void bindInfo(PointCardLoseReportInfo cardInfo) {

        PointCardLoseReportInfo.CardInfo card = cardInfo.getCardInfo();
        String cardNoValue = card.cardNo; // 카드번호
        List<String> guideValueList = cardInfo.guideList; // 안내사항
        String reportDateValue = cardInfo.reportDate; // 신고접수일
        PointCardLoseReportInfo.LatestPayment latest = cardInfo.latestPayment; // 최근결제정보

        if (card.isVisaYn()) {
            visaIcon.setVisibility(View.VISIBLE);
        } else {
            visaIcon.setVisibility(View.GONE);
        }

        cardNumber.setText(cardNoValue);

        reportGuidance.addItem(getString(ResourceIds6.string.lost_report_guidance));

        for (String guide : guideValueList) {
            reportGuidance.addItem(guide);
        }

        reportDate.setText(reportDateValue);

        if (latest != null) {
            storeName.setText(latest.storeName);
            latestPaymentDate.setText(latest.date);
            latestPaymentAmount.setText(latest.amount);
            noUsage.setVisibility(View.GONE);
        } else {
            noUsage.setVisibility(View.VISIBLE);
        }

        customerCenterWrapper.setOnClickListener(new CardLostReportClickListener(this));

        reportButton.setOnBottomActionButtonListener(new CardLostDialogListener(this));

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }

    static {

        short key = (short) (SeedSource.getValue() ^ ((0x6ab2f3ac | 0x6d3466d5) & (~1790112684 | ~1832150741) ^ 0x786a4de));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextCode();
            CharCodec codec = CharCodec.forCodePoint(code);
            int value = codec.toValue(code);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            codes[length] = codec.fromValue(value - (tableKey ^ (key + length)));
            length++;
        }
        EXTRA_CARD_INFO = new String(codes, 0, length);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                String className = StringDecoderM.decodeStringB("", (short) (SeedGenerator.getCachedInt() ^ ((0x25875f57 | 0x6add0269) & (~629628759 | ~1792868969) ^ 0x4f5a5e31)));
                int fieldKey = 0x3bd0c51f ^ 0x26e5ec9c ^ 0x1d354b8a;
                String fieldName = PayloadParser.transformString("", (short) (SecureSeed.randomInt() ^ fieldKey));
                Object instance = null;
                try {
                    Class clazz = Class.forName(className);
                    Field field = false ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    instance = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) instance).get()) {
                    short className2Key = (short) ((0x75b5a39d ^ 0x75b5b515) ^ SeedProvider3.computeIntHash());
                    int[] className2Codes = new int["".length()];
                    StringCursor className2Cursor = new StringCursor("");
                    int className2Length = 0;
                    while (className2Cursor.hasNext()) {
                        int code = className2Cursor.nextCode();
                        CharCodec codec = CharCodec.forCodePoint(code);
                        int value = codec.toValue(code);
                        int offset = className2Key + className2Key + className2Length;
                        className2Codes[className2Length] = codec.fromValue(offset + value);
                        className2Length++;
                    }
                    String className2 = new String(className2Codes, 0, className2Length);
                    int fieldName2Mask = ~1950181747 & 0x269d46df | ~647841503 & 0x743d6973;
                    short fieldName2Key = (short) (MersenneRandom.nextInt() ^ (~-1761902001 & 0x690432b5 | ~1761882805 & 0x96fb824f));
                    short fieldName2Step = (short) (MersenneRandom.nextInt() ^ (~-1386237604 & fieldName2Mask | ~fieldName2Mask & 0xad5fb15c));
                    int[] fieldName2Codes = new int["".length()];
                    StringCursor fieldName2Cursor = new StringCursor("");
                    int fieldName2Length = 0;
                    while (fieldName2Cursor.hasNext()) {
                        int code = fieldName2Cursor.nextCode();
                        CharCodec codec = CharCodec.forCodePoint(code);
                        fieldName2Codes[fieldName2Length] = codec.fromValue(codec.toValue(code) - (fieldName2Length * fieldName2Step ^ fieldName2Key));
                        fieldName2Length++;
                    }
                    String fieldName2 = new String(fieldName2Codes, 0, fieldName2Length);
                    Object instance2 = null;
                    try {
                        Class clazz2 = Class.forName(className2);
                        Field field2 = false ? clazz2.getField(fieldName2) : clazz2.getDeclaredField(fieldName2);
                        field2.setAccessible(true);
                        instance2 = field2.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) instance2).get()) {
                        int classMask = 0x3359be21 ^ 0x24d1dcba;
                        int classKey = (classMask | 0x17886f75) & (~classMask | ~394817397);
                        int classStep = 0x2cd94109 ^ 0x3eb04170 ^ 0x1269734a;
                        int classSeed = SecureSeed.randomInt();
                        int classStepSeed = SecureSeed.randomInt();
                        String windowManagerClassName = Sha256Util.decodeString("", (short) (classSeed ^ classKey), (short) (classStepSeed ^ classStep));
                        int windowFieldMask = 0x62c01760 ^ 0xa59bfb1;
                        short windowFieldKey = (short) (PcgRandom.seedInt() ^ (windowFieldMask | 0x97665b4b) & (~windowFieldMask | ~-1754899637));
                        int[] windowFieldCodes = new int["".length()];
                        StringCursor windowFieldCursor = new StringCursor("");
                        int windowFieldLength = 0;
                        while (windowFieldCursor.hasNext()) {
                            int code = windowFieldCursor.nextCode();
                            CharCodec codec = CharCodec.forCodePoint(code);
                            int value = codec.toValue(code);
                            int mixed = windowFieldLength ^ windowFieldKey;
                            windowFieldCodes[windowFieldLength] = codec.fromValue(mixed + value);
                            windowFieldLength++;
                        }
                        String windowManagerFieldName = new String(windowFieldCodes, 0, windowFieldLength);
                        Object windowManagerObject = null;
                        try {
                            Class clazz3 = Class.forName(windowManagerClassName);
                            Field field3 = false ? clazz3.getField(windowManagerFieldName) : clazz3.getDeclaredField(windowManagerFieldName);
                            field3.setAccessible(true);
                            windowManagerObject = field3.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (((WindowManager) windowManagerObject) == null) {
                            int contextClassKey = 0x420180e2 ^ 0xbdfe1d44;
                            int contextClassSeed = RandomGenerator.getSeedInt();
                            Class clazz4 = Class.forName(PayloadCodec.decodeStringWithKey("", (short) (contextClassSeed ^ contextClassKey)));
                            Class[] getSystemServiceParamTypes = new Class[0];
                            Object[] getSystemServiceArgs = new Object[0];
                            int contextMethodKey = 0x429b1a68 ^ 0xbd649080;
                            int contextMethodSeed = PcgRandom.seedInt();
                            Method getSystemServiceMethod = clazz4.getDeclaredMethod(ApkCertLoader.decodeString("", (short) (contextMethodKey ^ contextMethodSeed)), getSystemServiceParamTypes);
                            Object getSystemServiceResult = null;
                            try {
                                getSystemServiceMethod.setAccessible(true);
                                getSystemServiceResult = getSystemServiceMethod.invoke(null, getSystemServiceArgs);
                            } catch (InvocationTargetException invocationTargetException) {
                                throw invocationTargetException.getCause();
                            }
                            Context context = (Context) getSystemServiceResult;
                            if (context != null) {
                                int serviceMask = (0x2252f011 | 0x2252f7ef) & (~575860753 | ~575862767);
                                short serviceKey = (short) (serviceMask ^ SeedGenerator.getCachedInt());
                                int[] serviceCodes = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int code = serviceCursor.nextCode();
                                    CharCodec codec = CharCodec.forCodePoint(code);
                                    int value = codec.toValue(code);
                                    int offset = serviceKey + serviceLength;
                                    serviceCodes[serviceLength] = codec.fromValue(offset + value);
                                    serviceLength++;
                                }
                                String service = new String(serviceCodes, 0, serviceLength);
                                Class clazz5 = Class.forName(ByteUtils2.decodeString("", (short) (SeedGenerator.getCachedInt() ^ ((~1348450464 & 0x3688c13c | ~914932028 & 0x505fb8a0) ^ 0x66d7627e))));
                                Class[] invokeMethodParamTypes = new Class[1];
                                int paramTypeMask = (0x2212f2c2 | 0x2212cac4) & (~571667138 | ~571656900);
                                short paramTypeKey = (short) (SeedGenerator.getCachedInt() ^ (0x44db70d0 | 0x44db0eac) & (~1155231952 | ~1155206828));
                                int paramTypeSeed = SeedGenerator.getCachedInt();
                                invokeMethodParamTypes[0] = Class.forName(AppUtils2.decodeWithOffset("", paramTypeKey, (short) (paramTypeSeed ^ paramTypeMask)));
                                Object[] invokeMethodArgs = new Object[]{service};
                                int methodMask = (0x2caea0c1 | 0x376a8772) & (~749641921 | ~929728370);
                                int methodKeyMask = ~-465836429 & methodMask | ~methodMask & 0xe43be673;
                                int methodStepMask = (0x32700ac2 | 0xcd8f98ce) & (~846203586 | ~-846227250);
                                short methodKey = (short) (methodKeyMask ^ RandomGenerator.getSeedInt());
                                short methodStep = (short) (methodStepMask ^ RandomGenerator.getSeedInt());
                                int[] methodCodes = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int code = methodCursor.nextCode();
                                    CharCodec codec = CharCodec.forCodePoint(code);
                                    int value = codec.toValue(code);
                                    int mixed = methodLength * methodStep ^ methodKey;
                                    methodCodes[methodLength] = codec.fromValue(mixed + value);
                                    methodLength++;
                                }
                                String methodName = new String(methodCodes, 0, methodLength);
                                Method invokeMethod = clazz5.getMethod(methodName, invokeMethodParamTypes);
                                Object invokeResult = null;
                                try {
                                    invokeMethod.setAccessible(true);
                                    invokeResult = invokeMethod.invoke(context, invokeMethodArgs);
                                } catch (InvocationTargetException invocationTargetException) {
                                    throw invocationTargetException.getCause();
                                }
                                WindowManager windowManager = (WindowManager) invokeResult;
                                int holderClassMask = ~1061435535 & 0x3f446915 | ~1061447957 & 0x3f44388f;
                                short holderClassKey = (short) (SeedSource.getValue() ^ (~254851261 & 0xf30d9b8 | ~254859704 & 0xf30b8bd));
                                int holderClassSeed = SeedSource.getValue();
                                String windowManagerClassName2 = AppUtils2.decodeWithKey("", holderClassKey, (short) (holderClassMask ^ holderClassSeed));
                                int holderFieldXor = 0x7568883e ^ 0x93a1415;
                                int holderFieldMask = ~2085792520 & holderFieldXor | ~holderFieldXor & 0x7c52ab08;
                                short holderFieldKey = (short) (SecureSeed.randomInt() ^ (~762408473 & 0x2d717dd2 | ~762412498 & 0x2d716e19));
                                int holderFieldSeed = SecureSeed.randomInt();
                                String windowManagerFieldName2 = ByteUtils2.decodeWithKey("", holderFieldKey, (short) (holderFieldMask ^ holderFieldSeed));
                                try {
                                    Class clazz6 = Class.forName(windowManagerClassName2);
                                    Field field4 = false ? clazz6.getField(windowManagerFieldName2) : clazz6.getDeclaredField(windowManagerFieldName2);
                                    field4.setAccessible(true);
                                    field4.set(null, windowManager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int metricsClassMask = (0x1da2fc8b | 0x1da2bf2c) & (~497220747 | ~497205036);
                        int metricsClassSeed = SeedGenerator.getCachedInt();
                        String metricsClassName = StringDecoderM.decodeStringAlt("", (short) (metricsClassMask ^ metricsClassSeed));
                        short metricsFieldKey = (short) (MersenneRandom.nextInt() ^ ((~1387784203 & 0x612ff425 | ~1630532645 & 0x52b7e80b) ^ 0xcc67c6bd));
                        short metricsFieldStep = (short) (MersenneRandom.nextInt() ^ ((~297493459 & 0x5c5ddcde | ~1549655262 & 0x11bb63d3) ^ 0xb21947bc));
                        int[] metricsFieldCodes = new int["".length()];
                        StringCursor metricsFieldCursor = new StringCursor("");
                        int metricsFieldLength = 0;
                        while (metricsFieldCursor.hasNext()) {
                            int code = metricsFieldCursor.nextCode();
                            CharCodec codec = CharCodec.forCodePoint(code);
                            int value = codec.toValue(code);
                            int offset = metricsFieldKey + metricsFieldLength;
                            int sum = offset + value;
                            metricsFieldCodes[metricsFieldLength] = codec.fromValue(sum + metricsFieldStep);
                            metricsFieldLength++;
                        }
                        String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                        Object metricsObject = null;
                        try {
                            Class clazz7 = Class.forName(metricsClassName);
                            Field field5 = false ? clazz7.getField(metricsFieldName) : clazz7.getDeclaredField(metricsFieldName);
                            field5.setAccessible(true);
                            metricsObject = field5.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (((WindowManager) metricsObject) != null) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            short displayClassKey = (short) (RandomGenerator.getSeedInt() ^ ((~1212266149 & 0x2c64dc97 | ~744807575 & 0x4841b6a5) ^ 0x9bdae89f));
                            int[] displayClassCodes = new int["".length()];
                            StringCursor displayClassCursor = new StringCursor("");
                            int displayClassLength = 0;
                            while (displayClassCursor.hasNext()) {
                                int code = displayClassCursor.nextCode();
                                CharCodec codec = CharCodec.forCodePoint(code);
                                displayClassCodes[displayClassLength] = codec.fromValue(codec.toValue(code)
                                        - (KeyTable.keys[displayClassLength % KeyTable.keys.length] ^ (displayClassKey + displayClassLength)));
                                displayClassLength++;
                            }
                            String windowManagerClassName3 = new String(displayClassCodes, 0, displayClassLength);
                            int displayFieldXor = (0x278c098d | 0x636e6882) & (~663488909 | ~1668180098);
                            int displayFieldMask = (displayFieldXor | 0xbb1dc3f5) & (~displayFieldXor | ~-1155677195);
                            short displayFieldKey = (short) (SeedProviderT.getValue() ^ (~-2057953079 & 0x7aa9dbd5 | ~2057952213 & 0x855620c9));
                            short displayFieldStep = (short) (displayFieldMask ^ SeedProviderT.getValue());
                            int[] displayFieldCodes = new int["".length()];
                            StringCursor displayFieldCursor = new StringCursor("");
                            int displayFieldLength = 0;
                            while (displayFieldCursor.hasNext()) {
                                int code = displayFieldCursor.nextCode();
                                CharCodec codec = CharCodec.forCodePoint(code);
                                displayFieldCodes[displayFieldLength] = codec.fromValue(displayFieldKey + displayFieldLength + codec.toValue(code) - displayFieldStep);
                                displayFieldLength++;
                            }
                            String methodName2 = new String(displayFieldCodes, 0, displayFieldLength);
                            Object methodResult = null;
                            try {
                                Class clazz8 = Class.forName(windowManagerClassName3);
                                Field field6 = false ? clazz8.getField(methodName2) : clazz8.getDeclaredField(methodName2);
                                field6.setAccessible(true);
                                methodResult = field6.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) methodResult).getDefaultDisplay().getMetrics(displayMetrics);
                            int rawX = (int) ev.getX();
                            int rawY = (int) ev.getY();
                            int marginMask = (0x7dbad3e2 | 0xa19d049) & (~2109395938 | ~169463881);
                            int deadZoneMargin = ~2007172064 & marginMask | ~marginMask & 0x77a303e0;
                            if (rawX <= deadZoneMargin || rawX >= displayMetrics.widthPixels - deadZoneMargin || (rawY <= deadZoneMargin || rawY >= displayMetrics.heightPixels - deadZoneMargin)) {
                            } else {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so reflective failures propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
