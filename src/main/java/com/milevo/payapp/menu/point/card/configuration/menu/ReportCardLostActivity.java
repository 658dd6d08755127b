package com.milevo.payapp.menu.point.card.configuration.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ApkCertLoader;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.DialogHelper3;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ReportCardLostClickListener2;
import app.ui.ReportCardLostDialogListener;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.Sha256Util;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReportCardLostActivity extends PaycoCompatActivity {
    public static final String DECODED;
    public TextView cardNumberText; //카드 번호
    public BottomActionButtonBar reportButton;
    public DotTextListView guidanceView;
    public ImageView visaIcon; //비자로고

    static {
        short key = (short) (SeedGenerator.getCachedInt() ^ (~-385500387 & 0x16fa05f0 | ~385484272 & 0xe905bb1d));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes[index] = strategy.transform(key + key + index + strategy.measure(ch));
            int step = 1;
            while (step != 0) {
                int stepped = index ^ step;
                step = (index & step) << 1;
                index = stepped;
            }
        }
        DECODED = new String(codes, 0, index);
    }

    private Object handleCall(int id, Object... args) {
        try {
            Boolean result = null;
            int methodId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (methodId) {
                case 47:
                    {
                        PointCardLoseReportInfo data = (PointCardLoseReportInfo) args[0];
                        if (data == null) {
                            DialogHelper3.showMessageDialog(this, getString(R.string.error_message_for_communication),
                                    new ReportCardLostClickListener2(this));
                            break;
                        }
                        PointCardLoseReportInfo.CardInfo cardInfo = data.getCardInfo();
                        String cardNo = cardInfo.cardNo;
                        if (cardInfo.isVisaYn()) {
                            visaIcon.setVisibility(View.VISIBLE);
                        } else {
                            visaIcon.setVisibility(View.GONE);
                        }
                        cardNumberText.setText(cardNo);
                        List<String> guideList = data.guideList;
                        if (guideList != null) {
                            for (String guide : guideList) {
                                guidanceView.addItem(guide);
                            }
                        }
                        reportButton.setOnBottomActionButtonListener(new ReportCardLostDialogListener(this));
                        break;
                    }
                case 51:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.payco_pointcard_report_card_lost_activity);
                        visaIcon = findViewById(R.id.visaIcon);
                        cardNumberText = findViewById(R.id.cardNumber);
                        guidanceView = findViewById(R.id.reportGuidance);
                        reportButton = findViewById(R.id.reportButton);
                        PaycoAppBar paycoAppBar = findViewById(R.id.paycoAppBar);
                        paycoAppBar.setNavigationListener(null)
                                .setTheme(R.color.payco_white, R.color.payco_black);
                        Intent intent = getIntent();
                        int seed = KeyTable.getIntValue();
                        short key = (short) (~6319 & seed | ~seed & 0x18af);
                        short offset = (short) (KeyTable.getIntValue() ^ 0x730);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes[index] = strategy.transform(strategy.measure(ch) - ((key & index) + (key | index)) - offset);
                            index = (index & 1) + (index | 1);
                        }
                        bindCardInfo((PointCardLoseReportInfo) intent.getParcelableExtra(new String(codes, 0, index)));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int flagClassMask1 = (0x21209f83 | 0x2120b926) & (~555786115 | ~555792678);
                            int flagClassMask2 = (0x21b3751e | 0x21b30b5f) & (~565409054 | ~565381983);
                            int flagClassSeed1 = KeyTable.getIntValue();
                            int flagClassSeed2 = KeyTable.getIntValue();
                            String flagClassName = Sha256Util.decodeString("",
                                    (short) ((flagClassSeed1 | flagClassMask1) & (~flagClassSeed1 | ~flagClassMask1)),
                                    (short) (~flagClassMask2 & flagClassSeed2 | ~flagClassSeed2 & flagClassMask2));
                            int flagFieldMask = ~-960198957 & 0x393b3fae | ~960184238 & 0xc6c486d3;
                            int flagFieldSeed = MersenneRandom.nextInt();
                            String flagFieldName = ByteUtils4.decodeTextAlt("",
                                    (short) ((flagFieldSeed | flagFieldMask) & (~flagFieldSeed | ~flagFieldMask)));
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
                                int secondClassMask1 = (0x40e2804f | 0x65505496) & (~1088585807 | ~1699763350);
                                int secondClassMask2 = ~632484422 & secondClassMask1 | ~secondClassMask1 & 0x25b2f246;
                                int secondClassSeed = RegisterBank.computeIntHash();
                                short secondClassKey = (short) (~secondClassMask2 & secondClassSeed | ~secondClassSeed & secondClassMask2);
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassIndex = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int code = strategy.measure(ch);
                                    short tableValue = ShortTable.values[secondClassIndex % ShortTable.values.length];
                                    int sum = secondClassKey + secondClassKey;
                                    int carry = secondClassIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    secondClassCodes[secondClassIndex] = strategy.transform((~sum & tableValue | ~tableValue & sum) + code);
                                    secondClassIndex++;
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                                int secondFieldMask = 0x365b4cc3 ^ 0xb88068e ^ 0xc22cb9d2;
                                int secondFieldSeed = MersenneRandom.nextInt();
                                short secondFieldKey = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                                int[] secondFieldCodes = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldIndex = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int ch = secondFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int code = strategy.measure(ch);
                                    int sum = secondFieldKey;
                                    int carry = secondFieldKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    secondFieldCodes[secondFieldIndex] = strategy.transform(code - ((sum & secondFieldIndex) + (sum | secondFieldIndex)));
                                    int step = 1;
                                    while (step != 0) {
                                        int stepped = secondFieldIndex ^ step;
                                        step = (secondFieldIndex & step) << 1;
                                        secondFieldIndex = stepped;
                                    }
                                }
                                String secondFieldName = new String(secondFieldCodes, 0, secondFieldIndex);
                                Object secondFlag = null;
                                try {
                                    Class<?> secondClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = secondClass.getField(secondFieldName);
                                    } else {
                                        field = secondClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassMask = ~-119061044 & 0x718e8a3 | ~119072931 & 0xf8e745cc;
                                    int managerClassSeed = SeedGenerator.getCachedInt();
                                    short managerClassKey = (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask);
                                    int[] managerClassCodes = new int["".length()];
                                    StringCursor managerClassCursor = new StringCursor("");
                                    int managerClassIndex = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int ch = managerClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.measure(ch);
                                        int sum = managerClassKey;
                                        int carry = managerClassIndex;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        while (code != 0) {
                                            int next = sum ^ code;
                                            code = (sum & code) << 1;
                                            sum = next;
                                        }
                                        managerClassCodes[managerClassIndex] = strategy.transform(sum);
                                        int step = 1;
                                        while (step != 0) {
                                            int stepped = managerClassIndex ^ step;
                                            step = (managerClassIndex & step) << 1;
                                            managerClassIndex = stepped;
                                        }
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                                    int managerFieldMask = 0x66e590f2 ^ 0x68b6c5b2 ^ 0xe534bb3;
                                    int managerFieldSeed = RegisterBank.computeIntHash();
                                    String managerFieldName = ByteUtils2.decodeWithShift("",
                                            (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask)));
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
                                    } catch (Throwable e) {}
                                    // No window manager cached yet: fetch one through a context and store it
                                    if ((WindowManager) cachedManager == null) {
                                        int contextClassMask1 = (0x1fc6a9b0 | 0x59da23f2) & (~533113264 | ~1507468274) ^ 0xb9e34250;
                                        int contextClassMask2 = ~-1112510330 & 0x424f83ee | ~1112507374 & 0xbdb07086;
                                        int contextClassSeed1 = PcgRandom.seedInt();
                                        int contextClassSeed2 = PcgRandom.seedInt();
                                        Class<?> contextClass = Class.forName(AppUtils2.decodeWithOffset("",
                                                (short) (~contextClassMask1 & contextClassSeed1 | ~contextClassSeed1 & contextClassMask1),
                                                (short) ((contextClassSeed2 | contextClassMask2) & (~contextClassSeed2 | ~contextClassMask2))));
                                        Class<?>[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int contextMethodMask = 0x119161a8 ^ 0xee6eb5aa;
                                        int contextMethodSeed = SeedGenerator.getCachedInt();
                                        short contextMethodKey = (short) ((contextMethodSeed | contextMethodMask) & (~contextMethodSeed | ~contextMethodMask));
                                        short contextMethodFactor = (short) (SeedGenerator.getCachedInt()
                                                ^ ((0x580c61fc | 0x734eb79f) & (~1477206524 | ~1934538655) ^ 0xd4bd5128));
                                        int[] contextMethodCodes = new int["".length()];
                                        StringCursor contextMethodCursor = new StringCursor("");
                                        int contextMethodIndex = 0;
                                        while (contextMethodCursor.hasNext()) {
                                            int ch = contextMethodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int code = strategy.measure(ch);
                                            int term = contextMethodIndex * contextMethodFactor;
                                            contextMethodCodes[contextMethodIndex] = strategy.transform(((term | contextMethodKey) & (~term | ~contextMethodKey)) + code);
                                            contextMethodIndex++;
                                        }
                                        Method contextMethod = contextClass.getDeclaredMethod(new String(contextMethodCodes, 0, contextMethodIndex), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextMethod.setAccessible(true);
                                            contextResult = contextMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMask1 = 0x74b19b70 ^ 0x16a1701d ^ 0x6210b278;
                                            int serviceMask2 = (0x727fa919 | 0x727fd3aa) & (~1920968985 | ~1920979882);
                                            int serviceSeed1 = SecureSeed.randomInt();
                                            short serviceKey = (short) (~serviceMask1 & serviceSeed1 | ~serviceSeed1 & serviceMask1);
                                            int serviceSeed2 = SecureSeed.randomInt();
                                            short serviceFactor = (short) (~serviceMask2 & serviceSeed2 | ~serviceSeed2 & serviceMask2);
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int code = strategy.measure(ch);
                                                short tableValue = ShortTable.values[serviceIndex % ShortTable.values.length];
                                                int term = serviceIndex * serviceFactor + serviceKey;
                                                serviceCodes[serviceIndex] = strategy.transform(code - ((tableValue | term) & (~tableValue | ~term)));
                                                serviceIndex++;
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            int receiverMask = ~-113521031 & 0x6c41910 | ~113514768 & 0xf93bce79;
                                            short receiverKey = (short) (SeedGenerator.getCachedInt() ^ (0x7b5791bf ^ 0x84a87c05));
                                            int receiverSeed = SeedGenerator.getCachedInt();
                                            short receiverFactor = (short) ((receiverSeed | receiverMask) & (~receiverSeed | ~receiverMask));
                                            int[] receiverCodes = new int["".length()];
                                            StringCursor receiverCursor = new StringCursor("");
                                            int receiverIndex = 0;
                                            while (receiverCursor.hasNext()) {
                                                int ch = receiverCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int code = strategy.measure(ch);
                                                short tableValue = ShortTable.values[receiverIndex % ShortTable.values.length];
                                                int doubled = (receiverKey & receiverKey) + (receiverKey | receiverKey);
                                                int term = receiverIndex * receiverFactor;
                                                int sum = (doubled & term) + (doubled | term);
                                                receiverCodes[receiverIndex] = strategy.transform(((tableValue | sum) & (~tableValue | ~sum)) + code);
                                                int step = 1;
                                                while (step != 0) {
                                                    int stepped = receiverIndex ^ step;
                                                    step = (receiverIndex & step) << 1;
                                                    receiverIndex = stepped;
                                                }
                                            }
                                            Class<?> receiverClass = Class.forName(new String(receiverCodes, 0, receiverIndex));
                                            Class<?>[] parameterTypes = new Class[1];
                                            int parameterMask = ~-1116343078 & 0x428a7205 | ~1116369413 & 0xbd75f4da;
                                            int parameterSeed = PcgRandom.seedInt();
                                            parameterTypes[0] = Class.forName(CertificateUtil.decodeStringA("",
                                                    (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask))));
                                            Object[] serviceArguments = {serviceName};
                                            int methodMask1 = (0x51128232 | 0xaeed2786) & (~1360167474 | ~-1360189562);
                                            int methodMask2 = (0x4ce91707 | 0x7f59eb72) & (~1290344199 | ~2136599410);
                                            int methodMask3 = (methodMask2 | 0xcc4f09f3) & (~methodMask2 | ~-867235341);
                                            int methodSeed1 = SeedGenerator.getCachedInt();
                                            short methodKey = (short) (~methodMask1 & methodSeed1 | ~methodSeed1 & methodMask1);
                                            int methodSeed2 = SeedGenerator.getCachedInt();
                                            short methodOffset = (short) (~methodMask3 & methodSeed2 | ~methodSeed2 & methodMask3);
                                            int[] methodCodes = new int["".length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int ch = methodCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int code = strategy.measure(ch);
                                                int sum = methodKey;
                                                int carry = methodIndex;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                int total = sum + code;
                                                int addend = methodOffset;
                                                while (addend != 0) {
                                                    int next = total ^ addend;
                                                    addend = (total & addend) << 1;
                                                    total = next;
                                                }
                                                methodCodes[methodIndex] = strategy.transform(total);
                                                int step = 1;
                                                while (step != 0) {
                                                    int stepped = methodIndex ^ step;
                                                    step = (methodIndex & step) << 1;
                                                    methodIndex = stepped;
                                                }
                                            }
                                            Method serviceMethod = receiverClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                serviceResult = serviceMethod.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int cacheClassMask = ~63344327 & 0x3c68f34 | ~63344436 & 0x3c68ec7;
                                            int cacheClassSeed = RandomGenerator.getSeedInt();
                                            short cacheClassKey = (short) (~cacheClassMask & cacheClassSeed | ~cacheClassSeed & cacheClassMask);
                                            int[] cacheClassCodes = new int["".length()];
                                            StringCursor cacheClassCursor = new StringCursor("");
                                            int cacheClassIndex = 0;
                                            while (cacheClassCursor.hasNext()) {
                                                int ch = cacheClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int code = strategy.measure(ch);
                                                short tableValue = ShortTable.values[cacheClassIndex % ShortTable.values.length];
                                                int sum = cacheClassKey;
                                                int carry = cacheClassIndex;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                cacheClassCodes[cacheClassIndex] = strategy.transform(code - (tableValue ^ sum));
                                                cacheClassIndex++;
                                            }
                                            String cacheClassName = new String(cacheClassCodes, 0, cacheClassIndex);
                                            int cacheFieldMask = 0x1daf68a9 ^ 0x3f653a50 ^ 0x22ca0555;
                                            short cacheFieldKey = (short) (KeyTable.getIntValue()
                                                    ^ (~1780740086 & 0x6a23d655 | ~1780733525 & 0x6a23eff6));
                                            int cacheFieldSeed = KeyTable.getIntValue();
                                            String cacheFieldName = StringDecoder2.decodeWithKeyB("\n\n", cacheFieldKey,
                                                    (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask));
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
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int readClassMask = ~515679110 & 0x1ebcc0b2 | ~515686578 & 0x1ebca386;
                                    short readClassKey = (short) (SecureSeed.randomInt() ^ readClassMask);
                                    int[] readClassCodes = new int["".length()];
                                    StringCursor readClassCursor = new StringCursor("");
                                    int readClassIndex = 0;
                                    while (readClassCursor.hasNext()) {
                                        int ch = readClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        readClassCodes[readClassIndex] = strategy.transform(strategy.measure(ch) - (readClassKey + readClassIndex));
                                        int step = 1;
                                        while (step != 0) {
                                            int stepped = readClassIndex ^ step;
                                            step = (readClassIndex & step) << 1;
                                            readClassIndex = stepped;
                                        }
                                    }
                                    String readClassName = new String(readClassCodes, 0, readClassIndex);
                                    short readFieldKey = (short) (PcgRandom.seedInt()
                                            ^ (0x64b14e74 | 0x9b4eb167) & (~1689341556 | ~-1689341593));
                                    int[] readFieldCodes = new int["".length()];
                                    StringCursor readFieldCursor = new StringCursor("");
                                    int readFieldIndex = 0;
                                    while (readFieldCursor.hasNext()) {
                                        int ch = readFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.measure(ch);
                                        int sum = readFieldKey;
                                        int carry = readFieldKey;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int total = sum + readFieldKey;
                                        int addend = readFieldIndex;
                                        while (addend != 0) {
                                            int next = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = next;
                                        }
                                        readFieldCodes[readFieldIndex] = strategy.transform(code - total);
                                        readFieldIndex = (readFieldIndex & 1) + (readFieldIndex | 1);
                                    }
                                    String readFieldName = new String(readFieldCodes, 0, readFieldIndex);
                                    Object readManager = null;
                                    try {
                                        Class<?> readClass = Class.forName(readClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = readClass.getField(readFieldName);
                                        } else {
                                            field = readClass.getDeclaredField(readFieldName);
                                        }
                                        field.setAccessible(true);
                                        readManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) readManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        short metricsClassKey = (short) (RandomGenerator.getSeedInt()
                                                ^ ((0x5c99045f | 0x1748d05e) & (~1553531999 | ~390647902) ^ 0x4bd18b84));
                                        int[] metricsClassCodes = new int["".length()];
                                        StringCursor metricsClassCursor = new StringCursor("");
                                        int metricsClassIndex = 0;
                                        while (metricsClassCursor.hasNext()) {
                                            int ch = metricsClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int code = strategy.measure(ch);
                                            int sum = metricsClassKey;
                                            int carry = metricsClassKey;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int addend = metricsClassIndex;
                                            while (addend != 0) {
                                                int next = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = next;
                                            }
                                            metricsClassCodes[metricsClassIndex] = strategy.transform((sum & code) + (sum | code));
                                            metricsClassIndex++;
                                        }
                                        String metricsClassName = new String(metricsClassCodes, 0, metricsClassIndex);
                                        int metricsFieldMask = 0x4ad9b4aa ^ 0xb5261ba1;
                                        int metricsFieldSeed = MersenneRandom.nextInt();
                                        String metricsFieldName = ApkCertLoader.decodeStringWithKey("",
                                                (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask),
                                                (short) (MersenneRandom.nextInt() ^ (0x5d9cf04 ^ 0xfa262435)));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> metricsClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = metricsClass.getField(metricsFieldName);
                                            } else {
                                                field = metricsClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x63346567 ^ 0x6334652c;
                                        // Only touches away from the screen edges are passed to the input hook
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
                    return super.dispatch(methodId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void launch(Activity activity, PointCardLoseReportInfo pointCardLoseReportInfo) {
        dispatchStatic(545900, activity, pointCardLoseReportInfo);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    PointCardLoseReportInfo pointCardLoseReportInfo = (PointCardLoseReportInfo) args[1];
                    Intent intent = new Intent(activity, ReportCardLostActivity.class);
                    short extraKey = (short) (RegisterBank.computeIntHash() ^ 0x16b8);
                    int seed = RegisterBank.computeIntHash();
                    intent.putExtra(ApkCertLoader.decodeStringWithKey("", extraKey,
                            (short) ((seed | 0x955) & (~seed | ~2389))), pointCardLoseReportInfo);
                    activity.startActivity(intent);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(960791, ev);
    }

    public void bindCardInfo(PointCardLoseReportInfo cardInfo) {
        dispatch(327557, cardInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(897671, savedInstanceState);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
