package com.milevo.payapp.menu.payment.membership.register.self;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.BarcodeBitmaps;
import app.ui.CharCodec;
import app.ui.DualKeyDecoder;
import cq.ActivityLauncher2;
import app.ui.InputHook;
import app.ui.KeyedDecoder;
import app.ui.MaskSource;
import app.ui.MembershipDetailListener;
import app.ui.MembershipSelfRegisterCompleteClickListener;
import app.ui.MembershipTarget;
import app.ui.MixDecoder;
import app.ui.MixSource;
import app.ui.OffsetDecoder;
import app.ui.OffsetSource;
import app.ui.PadSource;
import com.milevo.payapp.R;
import app.ui.RotateDecoder;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftDecoder;
import app.ui.ShiftSource;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringFormatter;
import app.ui.TableDecoder;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unused")
public class MembershipSelfRegisterCompleteActivity extends LoginBaseActivity {

    public static final String ARG20;

    public static final String ARG21;

    public MembershipTarget membership;

    static {
        int seed = SeedSource.value();
        int mask = (0x518464cc | 0x2c89b07c) & (~1367631052 | ~747221116);
        int key = ~mask & seed | ~seed & mask;
        int salt = SaltSource.value();
        short shift = (short) (~key & salt | ~salt & key);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            int offset = (shift & shift) + (shift | shift);
            int sum = (offset & shift) + (offset | shift);
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromInt(code - sum);
            int step = 1;
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        ARG20 = new String(codes, 0, length);
        int secondMask = 0x5433d46 ^ 0x41545c2f;
        int secondKey = ~1142386758 & secondMask | ~secondMask & 0x44177046;
        int shiftSeed = ShiftSource.value();
        ARG21 = KeyedDecoder.decode("", (short) (~secondKey & shiftSeed | ~shiftSeed & secondKey));
    }

    public static Object dispatchStatic(int callId, Object... args) {
        Intent intent = null;
        switch (callId % (0x586c8949 ^ OffsetSource.value())) {
            case 6:
                ((MembershipSelfRegisterCompleteActivity) args[0]).superFinish();
                break;
            case 8:
                {
                    Context context = (Context) args[0];
                    MembershipTarget target = (MembershipTarget) args[1];
                    intent = new Intent(context, MembershipSelfRegisterCompleteActivity.class);
                    short first = (short) (PadSource.value() ^ 0x24c5);
                    int pad = PadSource.value();
                    intent.putExtra(DualKeyDecoder.decode("", first,
                            (short) ((pad | 0x37fe) & (~pad | ~14334))), target);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    private Object dispatchInstance(int callId, Object... args) {
        try {
            Boolean result = null;
            int index = callId % (0x586c8949 ^ OffsetSource.value());
            switch (index) {
                case 7:
                    {
                        String cardNumber = (String) args[0];
                        if (TextUtils.isEmpty(cardNumber)) {
                            break;
                        }
                        Bitmap bitmap = BarcodeBitmaps.createCode128Bitmap(cardNumber,
                                getResources()
                                .getDimensionPixelOffset(R.dimen.membership_self_registration_complete_barcode_w),
                                getResources()
                                .getDimensionPixelOffset(R.dimen.membership_self_registration_complete_barcode_h));
                        if (bitmap != null) {
                            ((ImageView) findViewById(R.id.img_barcode)).setImageBitmap(bitmap);
                        }
                        break;
                    }
                case 9:
                    {
                        TextView nameView = (TextView) findViewById(R.id.txt_membership_name);
                        ImageView barcodeView = (ImageView) findViewById(R.id.img_barcode);
                        TextView numberView = (TextView) findViewById(R.id.txt_membership_no);
                        nameView.setText(membership.membershipName);
                        String cardNumber = membership.getGradeText();
                        showCardNumber(cardNumber);
                        numberView.setText(StringFormatter.takeFirst(cardNumber, 4));
                        findViewById(R.id.btn_confirm).setOnClickListener(
                                new MembershipSelfRegisterCompleteClickListener(this));
                        break;
                    }
                case 10:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.membership_self_register_complete_activity);
                        Intent intent = getIntent();
                        if (intent != null) {
                            int pad = PadSource.value();
                            short shift = (short) (~2294 & pad | ~pad & 0x8f6);
                            int[] codes = new int[""
                                    .length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toInt(ch);
                                int sum = (shift | length) & (~shift | ~length);
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                codes[length] = codec.fromInt(sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = length ^ step;
                                    step = (length & step) << 1;
                                    length = next;
                                }
                            }
                            Serializable extra = intent.getSerializableExtra(new String(codes, 0, length));
                            if (extra != null && extra instanceof MembershipTarget) {
                                membership = (MembershipTarget) extra;
                            }
                        }
                        if (membership == null) {
                            finish();
                        }
                        TextView nameView = (TextView) findViewById(R.id.txt_membership_name);
                        ImageView barcodeView = (ImageView) findViewById(R.id.img_barcode);
                        TextView numberView = (TextView) findViewById(R.id.txt_membership_no);
                        nameView.setText(membership.membershipName);
                        String cardNumber = membership.getGradeText();
                        showCardNumber(cardNumber);
                        numberView.setText(StringFormatter.takeFirst(cardNumber, 4));
                        findViewById(R.id.btn_confirm).setOnClickListener(
                                new MembershipSelfRegisterCompleteClickListener(this));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches away from the screen edges are passed to the input hook
                        synchronized (InputHook.class) {
                            int flagMask = 0x4452f773 ^ 0x44528061;
                            short flagShift = (short) (MaskSource.value() ^ (~2016132561 & 0x782b82f9 | ~2016117497 & 0x782bbdd1));
                            int flagSeed = MaskSource.value();
                            String firstClassName = ShiftDecoder.decode("", flagShift, (short) (~flagMask & flagSeed | ~flagSeed & flagMask));
                            int nameMask = 0x541e24b5 ^ 0x6aa7ac97;
                            int nameKey = ~1052364529 & nameMask | ~nameMask & 0x3eb9cef1;
                            int nameSalt = SaltSource.value();
                            String firstFieldName = OffsetDecoder.decode("", (short) (~nameKey & nameSalt | ~nameSalt & nameKey));
                            Object firstFlag = null;
                            try {
                                Class<?> firstClass = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = firstClass.getField(firstFieldName);
                                } else {
                                    field = firstClass.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondMask = ~1657008418 & 0x7ea0e909 | ~2124474633 & 0x62c3f122;
                                short secondShift = (short) (MaskSource.value() ^ (~476271014 & secondMask | ~secondMask & 0x1c6351a6));
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toInt(ch);
                                    short tableValue = ShortTable.values[secondClassLength % ShortTable.values.length];
                                    int sum = secondShift + secondShift;
                                    int carry = secondClassLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int mixed = tableValue ^ sum;
                                    while (code != 0) {
                                        int partial = mixed ^ code;
                                        code = (mixed & code) << 1;
                                        mixed = partial;
                                    }
                                    secondClassCodes[secondClassLength] = codec.fromInt(mixed);
                                    secondClassLength++;
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                                short secondFieldShift = (short) (SaltSource.value() ^ (0x2cd04b41 ^ 0x2cd0781c));
                                int[] secondFieldCodes = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int ch = secondFieldCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toInt(ch);
                                    int sum = secondFieldShift + secondFieldShift;
                                    int carry = secondFieldLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    secondFieldCodes[secondFieldLength] = codec.fromInt(code - sum);
                                    secondFieldLength = (secondFieldLength & 1) + (secondFieldLength | 1);
                                }
                                String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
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
                                    int holderMask = 0x41321c57 ^ 0x5601fdad;
                                    short holderShift = (short) (OffsetSource.value() ^ (~-389260531 & holderMask | ~holderMask & 0xe8cc5b0d));
                                    int[] holderClassCodes = new int["".length()];
                                    StringCursor holderClassCursor = new StringCursor("");
                                    int holderClassLength = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int ch = holderClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toInt(ch);
                                        int sum = holderShift;
                                        int carry = holderClassLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        holderClassCodes[holderClassLength] = codec.fromInt(sum + code);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = holderClassLength ^ step;
                                            step = (holderClassLength & step) << 1;
                                            holderClassLength = next;
                                        }
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                    short holderFieldShift = (short) (MaskSource.value() ^ (0x62fcc9dc ^ 0x62fcccb5));
                                    int[] holderFieldCodes = new int["\n\n".length()];
                                    StringCursor holderFieldCursor = new StringCursor("\n\n");
                                    int holderFieldLength = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int ch = holderFieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toInt(ch);
                                        int sum = holderFieldShift + holderFieldShift + holderFieldShift;
                                        int carry = holderFieldLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        holderFieldCodes[holderFieldLength] = codec.fromInt(sum + code);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = holderFieldLength ^ step;
                                            step = (holderFieldLength & step) << 1;
                                            holderFieldLength = next;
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
                                    if ((WindowManager) cachedManager == null) {
                                        // Looks up the window manager through the application context and caches it
                                        int appMask = (0x2ce83abd | 0x2ce847ac) & (~753416893 | ~753420204);
                                        int appBase = 0x51c41168 ^ 0x7cae5d74;
                                        int appKey = (appBase | 0x2d6a6e00) & (~appBase | ~761949696);
                                        int appSeed = MaskSource.value();
                                        short appShift = (short) (~appMask & appSeed | ~appSeed & appMask);
                                        int appKeySeed = MaskSource.value();
                                        short appKeyShift = (short) (~appKey & appKeySeed | ~appKeySeed & appKey);
                                        int[] appClassCodes = new int["".length()];
                                        StringCursor appClassCursor = new StringCursor("");
                                        int appClassLength = 0;
                                        while (appClassCursor.hasNext()) {
                                            int ch = appClassCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int sum = codec.toInt(ch) - (appShift + appClassLength);
                                            int carry = appKeyShift;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            appClassCodes[appClassLength] = codec.fromInt(sum);
                                            appClassLength = (appClassLength & 1) + (appClassLength | 1);
                                        }
                                        Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassLength));
                                        Class[] noParams = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterMask = (0x652aad8a | 0x2d17ccb3) & (~1697295754 | ~756534451);
                                        int getterKey = 0x6e231ff6 ^ 0x91dcceee;
                                        short getterShift = (short) (OffsetSource.value() ^ (getterMask | 0xb7c2e433) & (~getterMask | ~-1211964365));
                                        int getterSeed = OffsetSource.value();
                                        short getterStep = (short) ((getterSeed | getterKey) & (~getterSeed | ~getterKey));
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterLength = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toInt(ch);
                                            int product = getterLength * getterStep;
                                            int mixed = (product | getterShift) & (~product | ~getterShift);
                                            getterCodes[getterLength] = codec.fromInt((mixed & code) + (mixed | code));
                                            getterLength++;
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
                                            int serviceMask = 0x3534a4c6 ^ 0x35349225;
                                            short serviceShift = (short) (SaltSource.value() ^ (0x708c51c1 ^ 0x2a9c3f78 ^ 0x5a102f22));
                                            int serviceSalt = SaltSource.value();
                                            short serviceStep = (short) (~serviceMask & serviceSalt | ~serviceSalt & serviceMask);
                                            int[] serviceNameCodes = new int["".length()];
                                            StringCursor serviceNameCursor = new StringCursor("");
                                            int serviceNameLength = 0;
                                            while (serviceNameCursor.hasNext()) {
                                                int ch = serviceNameCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toInt(ch);
                                                short tableValue = ShortTable.values[serviceNameLength % ShortTable.values.length];
                                                int product = serviceNameLength * serviceStep;
                                                int sum = (product & serviceShift) + (product | serviceShift);
                                                serviceNameCodes[serviceNameLength] = codec.fromInt(code - ((tableValue | sum) & (~tableValue | ~sum)));
                                                serviceNameLength++;
                                            }
                                            String serviceName = new String(serviceNameCodes, 0, serviceNameLength);
                                            int contextMask = 0x41fded89 ^ 0x41fdf9eb;
                                            int contextPad = PadSource.value();
                                            short contextShift = (short) ((contextPad | contextMask) & (~contextPad | ~contextMask));
                                            short contextStep = (short) (PadSource.value()
                                                    ^ (~1254161439 & 0x4ac0ce26 | ~1254149670 & 0x4ac0fc1f));
                                            int[] contextClassCodes = new int["".length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassLength = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int ch = contextClassCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toInt(ch);
                                                int mixed = ShortTable.values[contextClassLength % ShortTable.values.length] ^ contextShift + contextShift + contextClassLength * contextStep;
                                                contextClassCodes[contextClassLength] = codec.fromInt((mixed & code) + (mixed | code));
                                                contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                            Class[] serviceParams = new Class[1];
                                            int paramMask = ~1565426243 & 0x5d4eabee | ~1565436910 & 0x5d4e8243;
                                            int paramSeed = ShiftSource.value();
                                            short paramShift = (short) (~paramMask & paramSeed | ~paramSeed & paramMask);
                                            int[] paramClassCodes = new int["".length()];
                                            StringCursor paramClassCursor = new StringCursor("");
                                            int paramClassLength = 0;
                                            while (paramClassCursor.hasNext()) {
                                                int ch = paramClassCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                paramClassCodes[paramClassLength] = codec.fromInt(codec.toInt(ch) - (~paramClassLength & paramShift | ~paramShift & paramClassLength));
                                                paramClassLength++;
                                            }
                                            serviceParams[0] = Class.forName(new String(paramClassCodes, 0, paramClassLength));
                                            Object[] serviceArgs = {serviceName};
                                            int methodMask = (0x17e68145 | 0x2fdd5a3c) & (~400982341 | ~803035708);
                                            int methodKey = 0x5bd1a3f8 ^ 0x2e39c17 ^ 0xa6cd894a;
                                            short methodShift = (short) (OffsetSource.value() ^ (~-943454015 & methodMask | ~methodMask & 0xc7c408c1));
                                            int methodSeed = OffsetSource.value();
                                            Method serviceGetter = contextClass.getMethod(MixDecoder.decode("", methodShift,
                                                    (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey))), serviceParams);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int targetMask = (0x647c9c3a | 0x647cedbb) & (~1685888058 | ~1685908923);
                                            int targetSeed = ShiftSource.value();
                                            String targetClassName = TableDecoder.decode("", (short) (~targetMask & targetSeed | ~targetSeed & targetMask));
                                            int targetFieldMask = ~732537375 & 0x2ba9c724 | ~732546852 & 0x2ba9a21f;
                                            int targetFieldKey = (0x5f4f6eff | 0x5f4f3798) & (~1599041279 | ~1599027096);
                                            int targetPad = PadSource.value();
                                            short targetShift = (short) ((targetPad | targetFieldMask) & (~targetPad | ~targetFieldMask));
                                            int targetKeyPad = PadSource.value();
                                            short targetKeyShift = (short) ((targetKeyPad | targetFieldKey) & (~targetKeyPad | ~targetFieldKey));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toInt(ch);
                                                int sum = targetShift + targetFieldLength;
                                                while (code != 0) {
                                                    int partial = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = partial;
                                                }
                                                targetFieldCodes[targetFieldLength] = codec.fromInt(sum - targetKeyShift);
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = targetFieldLength ^ step;
                                                    step = (targetFieldLength & step) << 1;
                                                    targetFieldLength = next;
                                                }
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
                                    int managerBase = (0x2187a04d | 0xae648ee) & (~562536525 | ~182864110);
                                    int managerMask = (managerBase | 0x2b619206) & (~managerBase | ~727814662);
                                    int managerSeed = MaskSource.value();
                                    String managerClassName = RotateDecoder.decode("", (short) (~managerMask & managerSeed | ~managerSeed & managerMask));
                                    short managerShift = (short) (MixSource.value()
                                            ^ ((~1475567512 & 0x67ff103f | ~1744769087 & 0x57f35f98) ^ 0xcff3ddf5));
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toInt(ch);
                                        int sum = managerShift + managerShift + managerShift;
                                        managerFieldCodes[managerFieldLength] = codec.fromInt(code - ((sum & managerFieldLength) + (sum | managerFieldLength)));
                                        managerFieldLength++;
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object windowManager = null;
                                    try {
                                        Class<?> managerClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerClass.getField(managerFieldName);
                                        } else {
                                            field = managerClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsBase = (0x6d32df05 | 0x4ad48946) & (~1832050437 | ~1255442758);
                                        int metricsMask = (metricsBase | 0x27e63e3c) & (~metricsBase | ~669400636);
                                        int metricsSeed = MaskSource.value();
                                        short metricsShift = (short) ((metricsSeed | metricsMask) & (~metricsSeed | ~metricsMask));
                                        int[] metricsClassCodes = new int["".length()];
                                        StringCursor metricsClassCursor = new StringCursor("");
                                        int metricsClassLength = 0;
                                        while (metricsClassCursor.hasNext()) {
                                            int ch = metricsClassCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toInt(ch);
                                            int sum = metricsShift;
                                            int carry = metricsShift;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int indexCarry = metricsClassLength;
                                            while (indexCarry != 0) {
                                                int partial = sum ^ indexCarry;
                                                indexCarry = (sum & indexCarry) << 1;
                                                sum = partial;
                                            }
                                            metricsClassCodes[metricsClassLength] = codec.fromInt(sum + code);
                                            metricsClassLength++;
                                        }
                                        String metricsClassName = new String(metricsClassCodes, 0, metricsClassLength);
                                        int metricsFieldBase = ~962511007 & 0x5f6d1595 | ~1600984469 & 0x395ec09f;
                                        int metricsFieldMask = (metricsFieldBase | 0x6633a32b) & (~metricsFieldBase | ~1714660139);
                                        short metricsFieldShift = (short) (SaltSource.value()
                                                ^ (0x305d334a | 0x305d0590) & (~811414346 | ~811402640));
                                        int metricsSalt = SaltSource.value();
                                        String metricsFieldName = DualKeyDecoder.decode("", metricsFieldShift, (short) ((metricsSalt | metricsFieldMask) & (~metricsSalt | ~metricsFieldMask)));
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
                                        int marginBase = (0x7a2bb355 | 0x3f31d48a) & (~2049684309 | ~1060230282);
                                        int margin = ~1159358356 & marginBase | ~marginBase & 0x451a6794;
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
                case 2967:
                    {
                        // The listener performs the actual finish once the notifier is done
                        String membershipCode = membership.membershipCode;
                        MembershipDetailListener listener = new MembershipDetailListener(this);
                        int seed = SeedSource.value();
                        short first = (short) ((seed | 0xffffc0fa) & (~seed | ~-16134));
                        int secondSeed = SeedSource.value();
                        short second = (short) (~-6072 & secondSeed | ~secondSeed & ~0x17b7);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromInt(codec.toInt(ch) - ((first & length) + (first | length)) - second);
                            length = (length & 1) + (length | 1);
                        }
                        ActivityLauncher2.openMembershipDetail(this, membershipCode, new String(codes, 0, length), listener);
                        break;
                    }
                default:
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void finishActivity(MembershipSelfRegisterCompleteActivity activity) {
        dispatchStatic(327516, activity);
    }

    private void showCardNumber(String cardNumber) {
        dispatchInstance(109177, cardNumber);
    }

    // configure view
    private void initViews() {
        dispatchInstance(679289);
    }

    public static Intent newIntent(Context context, MembershipTarget membership) {
        return (Intent) dispatchStatic(157698, context, membership);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(439201, event);
    }

    @Override
    public void finish() {
        dispatchInstance(1179577);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(630770, savedInstanceState);
    }

    public Object dispatchCall(int callId, Object... args) {
        return dispatchInstance(callId, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void superFinish() {
        super.finish();
    }
}
