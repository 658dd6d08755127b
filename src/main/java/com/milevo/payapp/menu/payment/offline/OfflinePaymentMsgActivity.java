package com.milevo.payapp.menu.payment.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.widget.EmptyView;

import app.ui.OfflinePaymentFinishTask;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RefreshState;
import app.ui.ErrorLogger;
import app.ui.OfflinePaymentMsgListener;
import app.ui.OfflinePaymentMsgClickListener;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.ApkCertLoader;
import app.ui.OrderDetailResponse;
import app.ui.PaymentApi2;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.DestinationType;
import app.ui.Sha256Util;
import app.ui.CharCodec;
import app.ui.KeyTable;
import app.ui.CodePointIterator;
import app.ui.StringDecoder2;
import app.ui.OfflinePaymentMsgRunnable;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ActivityUtils;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.SeedProvider3;
import app.ui.BroadcastHelper;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class OfflinePaymentMsgActivity extends LoginBaseActivity {
    public static final String PRIMARY_KEY;
    public static final String SECONDARY_KEY;
    public static final int DELAY_MILLIS = 1000;

    public EmptyView emptyView;

    public DestinationAfterOfflinePayment dest = null;

    public Button confirmButton;

    public boolean isActive = true;

    public String message = "";

    public boolean isDirect = false;

    static {
        int seed = SeedProvider3.computeIntHash();
        int mask = ~-40034640 & 0x33082159 | ~856170841 & 0xfd9d1eb0;
        short key = (short) (SeedProvider3.computeIntHash() ^ (seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.get(codePoint);
            int code = codec.decode(codePoint);
            int step = key + key + key;
            chars[index] = codec.encode(code - ((step & index) + (step | index)));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        PRIMARY_KEY = new String(chars, 0, index);
        int mask1 = PcgRandom.seedInt() ^ (0x1e773e77 ^ 0x637ad8ca);
        short key1 = (short) (SeedProvider3.computeIntHash() ^ mask1);
        int[] chars1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.get(codePoint);
            chars1[index1] = codec.encode((key1 & key1) + (key1 | key1) + index1 + codec.decode(codePoint));
            index1++;
        }
        SECONDARY_KEY = new String(chars1, 0, index1);
    }

    public static void goToDestination(OfflinePaymentMsgActivity activity) {
        dispatchStatic(1067446, activity);
    }

    private void loadExtras() {
        dispatchInstance(545859);
    }

    public static void sendPaymentRequest(OfflinePaymentMsgActivity activity) {
        dispatchStatic(594377, activity);
    }

    // Routes the encoded call ids of the static helpers to their bodies.
    public static Object dispatchStatic(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6:
                    {
                        OfflinePaymentMsgActivity activity = (OfflinePaymentMsgActivity) args[0];
                        DestinationAfterOfflinePayment payment = activity.dest;
                        if (payment == null) {
                            ActivityLauncher7.openMenu(activity);
                            break;
                        }
                        DestinationType.DESTINATION_AFTER_PAYMENT mDestination = payment.mDestination;
                        if (mDestination == null) {
                            ActivityLauncher7.openMenu(activity);
                            break;
                        }
                        switch (mDestination) {
                            case GIFT_SHOP_MY:
                                ActivityLauncher7.startGiftShopMy(activity);
                                return null;
                            case GIFT_SHOP_HOLD_GIFT_DETAIL:
                                ActivityLauncher7.startGiftShopHoldGiftDetail(activity);
                                return null;
                            case MEAL_TICKET_HOME:
                                ActivityLauncher7.openFlagScreen(activity, true);
                                return null;
                            default:
                                ActivityLauncher7.openMenu(activity);
                                return null;
                        }
                    }
                case 7:
                    {
                        OfflinePaymentMsgActivity activity = (OfflinePaymentMsgActivity) args[0];
                        if (!ActivityUtils.isAlive(activity) || !activity.isActive || TextUtils.isEmpty(activity.message)) {
                            break;
                        }
                        int seed = MersenneRandom.nextInt();
                        short key = (short) (~-8464 & seed | ~seed & ~0x210f);
                        int seed1 = MersenneRandom.nextInt();
                        short step = (short) ((seed1 | 0xffffbcad) & (~seed1 | ~-17235));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int code = codec.decode(codePoint);
                            int offset = index * step;
                            chars[index] = codec.encode(code - (~key & offset | ~offset & key));
                            index++;
                        }
                        String prefix = new String(chars, 0, index);
                        String logMessage = new StringBuilder(prefix).append(activity.message).toString();
                        int seed2 = SeedGenerator.getCachedInt();
                        short key1 = (short) (~16896 & seed2 | ~seed2 & 0x4200);
                        int seed3 = SeedGenerator.getCachedInt();
                        short key2 = (short) (~15698 & seed3 | ~seed3 & 0x3d52);
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            chars1[index1] = codec.encode(codec.decode(codePoint) - (key1 + index1) - key2);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index1 ^ increment;
                                increment = (index1 & increment) << 1;
                                index1 = sum;
                            }
                        }
                        ErrorLogger.log(new String(chars1, 0, index1), logMessage);
                        PaymentApi2.requestEasyPaymentDelete(activity, new RequestParams3(), activity.message,
                                new OfflinePaymentMsgListener(activity));
                        break;
                    }
                case 10:
                    {
                        OfflinePaymentMsgActivity activity = (OfflinePaymentMsgActivity) args[0];
                        if (activity.isActive) {
                            Handler handler = new Handler();
                            OfflinePaymentMsgRunnable runnable = new OfflinePaymentMsgRunnable(activity);
                            short key = (short) (SeedGenerator.getCachedInt() ^ 0x7fc9);
                            int seed = SeedGenerator.getCachedInt();
                            Class<?> handlerClass = Class.forName(StringDecoder2.decode("", key,
                                    (short) (~24173 & seed | ~seed & 0x5e6d)));
                            Class[] parameterTypes = new Class[2];
                            short key1 = (short) (SeedGenerator.getCachedInt() ^ 0x1cee);
                            short step = (short) (SeedGenerator.getCachedInt() ^ 0x3c44);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.get(codePoint);
                                int code = codec.decode(codePoint);
                                short tableValue = ShortTable.values[index % ShortTable.values.length];
                                int offset = index * step;
                                int carry = key1;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                chars[index] = codec.encode(code - (~offset & tableValue | ~tableValue & offset));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            parameterTypes[0] = Class.forName(new String(chars, 0, index));
                            parameterTypes[1] = long.class;
                            Object[] invokeArgs = {runnable, 1000L};
                            int seed1 = RandomGenerator.getSeedInt();
                            int seed2 = RandomGenerator.getSeedInt();
                            Method method = handlerClass.getMethod(ByteUtils2.decode("",
                                    (short) (~-20802 & seed1 | ~seed1 & ~0x5141),
                                    (short) ((seed2 | 0xfffff453) & (~seed2 | ~-2989))), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes the encoded call ids of the instance methods to their bodies.
    private Object dispatchInstance(int i, Object... args) {
        try {
            Boolean handled = null;
            int selector = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            short key = (short) (SecureSeed.randomInt() ^ (~1261821563 & 0x4b3594d2 | ~1261802706 & 0x4b35de7b));
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.get(codePoint);
                                chars[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                                index++;
                            }
                            String className = new String(chars, 0, index);
                            int mask = ~1037460225 & 0x4546ebed | ~1162275821 & 0x3dd66301;
                            int mask1 = ~2022758959 & mask | ~mask & 0x7890da2f;
                            int mask2 = (0x4d82a82a | 0x3f5b0962) & (~1300408362 | ~1062930786) ^ 0x72d9f85b;
                            int seed = SeedProvider3.computeIntHash();
                            int seed1 = SeedProvider3.computeIntHash();
                            String fieldName = ReflectionHelper.decode("", (short) ((seed | mask1) & (~seed | ~mask1)),
                                    (short) ((seed1 | mask2) & (~seed1 | ~mask2)));
                            Object flag = null;
                            try {
                                Class<?> c = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(fieldName);
                                } else {
                                    field = c.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                int mask3 = 0x6b3c3708 ^ 0x94c3c396;
                                int seed2 = RandomGenerator.getSeedInt();
                                String className1 = PayloadParser.decode("", (short) (~mask3 & seed2 | ~seed2 & mask3));
                                int mask4 = (0x4b6707d0 | 0x5cf36804) & (~1265043408 | ~1559455748);
                                int mask5 = (0x64fd4702 | 0x47b574f8) & (~1694320386 | ~1203074296) ^ 0x23485e0a;
                                short key1 = (short) (KeyTable.getIntValue() ^ (~395606144 & mask4 | ~mask4 & 0x17947880));
                                int seed3 = KeyTable.getIntValue();
                                short key2 = (short) (~mask5 & seed3 | ~seed3 & mask5);
                                int[] chars1 = new int["".length()];
                                CodePointIterator iterator1 = new CodePointIterator("");
                                int index1 = 0;
                                while (iterator1.hasNext()) {
                                    int codePoint = iterator1.next();
                                    CharCodec codec = CharCodec.get(codePoint);
                                    int code = codec.decode(codePoint);
                                    int offset = key1;
                                    int carry = index1;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    chars1[index1] = codec.encode((offset & code) + (offset | code) - key2);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = index1 ^ increment;
                                        increment = (index1 & increment) << 1;
                                        index1 = sum;
                                    }
                                }
                                String fieldName1 = new String(chars1, 0, index1);
                                Object flag1 = null;
                                try {
                                    Class<?> c = Class.forName(className1);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(fieldName1);
                                    } else {
                                        field = c.getDeclaredField(fieldName1);
                                    }
                                    field.setAccessible(true);
                                    flag1 = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) flag1).get()) {
                                    short key3 = (short) (SecureSeed.randomInt()
                                            ^ ((~1257308492 & 0x33c06200 | ~868246016 & 0x4af1014c) ^ 0x79316875));
                                    int[] chars2 = new int["".length()];
                                    CodePointIterator iterator2 = new CodePointIterator("");
                                    int index2 = 0;
                                    while (iterator2.hasNext()) {
                                        int codePoint = iterator2.next();
                                        CharCodec codec = CharCodec.get(codePoint);
                                        int code = codec.decode(codePoint);
                                        int offset = key3;
                                        int carry = index2;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        chars2[index2] = codec.encode(code - offset);
                                        index2 = (index2 & 1) + (index2 | 1);
                                    }
                                    String className2 = new String(chars2, 0, index2);
                                    int mask6 = ~131311883 & 0x7d3b001 | ~131313665 & 0x7d3a90b;
                                    int seed4 = SeedProvider3.computeIntHash();
                                    short key4 = (short) (~mask6 & seed4 | ~seed4 & mask6);
                                    int[] chars3 = new int["".length()];
                                    CodePointIterator iterator3 = new CodePointIterator("");
                                    int index3 = 0;
                                    while (iterator3.hasNext()) {
                                        int codePoint = iterator3.next();
                                        CharCodec codec = CharCodec.get(codePoint);
                                        int code = codec.decode(codePoint);
                                        int doubled = key4 + key4;
                                        chars3[index3] = codec.encode(code - ((doubled & key4) + (doubled | key4) + index3));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int sum = index3 ^ increment;
                                            increment = (index3 & increment) << 1;
                                            index3 = sum;
                                        }
                                    }
                                    String fieldName2 = new String(chars3, 0, index3);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> c = Class.forName(className2);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(fieldName2);
                                        } else {
                                            field = c.getDeclaredField(fieldName2);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int mask7 = (0x2b90013e | 0x6d162bcc) & (~730857790 | ~1830169548) ^ 0x4686225e;
                                        int seed5 = SeedProvider3.computeIntHash();
                                        short key5 = (short) (~mask7 & seed5 | ~seed5 & mask7);
                                        int[] chars4 = new int["".length()];
                                        CodePointIterator iterator4 = new CodePointIterator("");
                                        int index4 = 0;
                                        while (iterator4.hasNext()) {
                                            int codePoint = iterator4.next();
                                            CharCodec codec = CharCodec.get(codePoint);
                                            int code = codec.decode(codePoint);
                                            int doubled = (key5 & key5) + (key5 | key5);
                                            chars4[index4] = codec.encode((doubled & index4) + (doubled | index4) + code);
                                            index4++;
                                        }
                                        Class<?> appClass = Class.forName(new String(chars4, 0, index4));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int mask8 = (~1102974391 & 0x4ab3c17b | ~1253294459 & 0x41be0db7) ^ 0xf4f24be9;
                                        int mask9 = (0x286535ff | 0x40e3dbd7) & (~677721599 | ~1088674775);
                                        int mask10 = (mask9 | 0x9779226c) & (~mask9 | ~-1753669012);
                                        int seed6 = PcgRandom.seedInt();
                                        short key6 = (short) (~mask8 & seed6 | ~seed6 & mask8);
                                        int seed7 = PcgRandom.seedInt();
                                        short step = (short) ((seed7 | mask10) & (~seed7 | ~mask10));
                                        int[] chars5 = new int["".length()];
                                        CodePointIterator iterator5 = new CodePointIterator("");
                                        int index5 = 0;
                                        while (iterator5.hasNext()) {
                                            int codePoint = iterator5.next();
                                            CharCodec codec = CharCodec.get(codePoint);
                                            int code = codec.decode(codePoint);
                                            int offset = index5 * step;
                                            chars5[index5] = codec.encode(code - ((offset | key6) & (~offset | ~key6)));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int sum = index5 ^ increment;
                                                increment = (index5 & increment) << 1;
                                                index5 = sum;
                                            }
                                        }
                                        Method declaredMethod = appClass.getDeclaredMethod(new String(chars5, 0, index5), noTypes);
                                        Object result;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            result = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) result;
                                        if (context != null) {
                                            int mask11 = (0x17152220 | 0x17151d60) & (~387260960 | ~387259744);
                                            int mask12 = ~1752066029 & 0x2d234a77 | ~757287543 & 0x686e67ed;
                                            int mask13 = (mask12 | 0x454d43aa) & (~mask12 | ~1162691498);
                                            int seed8 = SeedProvider3.computeIntHash();
                                            int seed9 = SeedProvider3.computeIntHash();
                                            String serviceName = Sha256Util.decode("",
                                                    (short) ((seed8 | mask11) & (~seed8 | ~mask11)),
                                                    (short) ((seed9 | mask13) & (~seed9 | ~mask13)));
                                            int mask14 = 0x12bf5910 ^ 0x12bf42f6;
                                            int seed10 = SecureSeed.randomInt();
                                            Class<?> contextClass = Class.forName(ByteUtils4.decode("",
                                                    (short) ((seed10 | mask14) & (~seed10 | ~mask14))));
                                            Class[] parameterTypes = new Class[1];
                                            int mask15 = 0x5e2b50aa ^ 0xa1d4fb9c;
                                            int seed11 = PcgRandom.seedInt();
                                            parameterTypes[0] = Class.forName(PayloadCodec.decode("",
                                                    (short) (~mask15 & seed11 | ~seed11 & mask15)));
                                            Object[] invokeArgs = {serviceName};
                                            short key7 = (short) (RandomGenerator.getSeedInt() ^ ((~1369034536 & 0x11623576
                                                    | ~291648886 & 0x5199cf28) ^ 0xbf046579));
                                            int[] chars6 = new int[""
                                                    .length()];
                                            CodePointIterator iterator6 = new CodePointIterator("");
                                            int index6 = 0;
                                            while (iterator6.hasNext()) {
                                                int codePoint = iterator6.next();
                                                CharCodec codec = CharCodec.get(codePoint);
                                                int code = codec.decode(codePoint);
                                                int doubled = (key7 & key7) + (key7 | key7);
                                                chars6[index6] = codec.encode(code - ((doubled & index6) + (doubled | index6)));
                                                index6++;
                                            }
                                            Method method = contextClass.getMethod(new String(chars6, 0, index6), parameterTypes);
                                            Object service;
                                            try {
                                                method.setAccessible(true);
                                                service = method.invoke(context, invokeArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int mask16 = (0x3f9d567a | 0x3f9d22f0) & (~1067275898 | ~1067262704);
                                            int seed12 = SeedProvider3.computeIntHash();
                                            short key8 = (short) ((seed12 | mask16) & (~seed12 | ~mask16));
                                            int[] chars7 = new int["".length()];
                                            CodePointIterator iterator7 = new CodePointIterator("");
                                            int index7 = 0;
                                            while (iterator7.hasNext()) {
                                                int codePoint = iterator7.next();
                                                CharCodec codec = CharCodec.get(codePoint);
                                                chars7[index7] = codec.encode((key8 & index7) + (key8 | index7) + codec.decode(codePoint));
                                                index7++;
                                            }
                                            String className3 = new String(chars7, 0, index7);
                                            int mask17 = ~1912439190 & 0x71fde90c | ~1912465676 & 0x71fd8196;
                                            int seed13 = SeedGenerator.getCachedInt();
                                            short key9 = (short) ((seed13 | mask17) & (~seed13 | ~mask17));
                                            int[] chars8 = new int["".length()];
                                            CodePointIterator iterator8 = new CodePointIterator("");
                                            int index8 = 0;
                                            while (iterator8.hasNext()) {
                                                int codePoint = iterator8.next();
                                                CharCodec codec = CharCodec.get(codePoint);
                                                int code = codec.decode(codePoint);
                                                int offset = (key9 & key9) + (key9 | key9) + key9;
                                                int carry = index8;
                                                while (carry != 0) {
                                                    int sum = offset ^ carry;
                                                    carry = (offset & carry) << 1;
                                                    offset = sum;
                                                }
                                                while (code != 0) {
                                                    int sum = offset ^ code;
                                                    code = (offset & code) << 1;
                                                    offset = sum;
                                                }
                                                chars8[index8] = codec.encode(offset);
                                                index8++;
                                            }
                                            String fieldName3 = new String(chars8, 0, index8);
                                            try {
                                                Class<?> c2 = Class.forName(className3);
                                                Field field;
                                                if (0 != 0) {
                                                    field = c2.getField(fieldName3);
                                                } else {
                                                    field = c2.getDeclaredField(fieldName3);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask18 = ~1956598320 & 0x749f3a9e | ~1956592286 & 0x749f5230;
                                    int mask19 = (0x46647553 | 0x46646f1a) & (~1180988755 | ~1180987162);
                                    int seed14 = SeedGenerator.getCachedInt();
                                    String className4 = AppUtils2.decode("", (short) ((seed14 | mask18) & (~seed14 | ~mask18)),
                                            (short) (SeedGenerator.getCachedInt() ^ mask19));
                                    int mask20 = 0x549a3754 ^ 0x549a4024;
                                    short key10 = (short) (SeedProvider3.computeIntHash() ^ (0x5410c56f ^ 0x5410a1a6));
                                    int seed15 = SeedProvider3.computeIntHash();
                                    short step1 = (short) ((seed15 | mask20) & (~seed15 | ~mask20));
                                    int[] chars9 = new int["".length()];
                                    CodePointIterator iterator9 = new CodePointIterator("");
                                    int index9 = 0;
                                    while (iterator9.hasNext()) {
                                        int codePoint = iterator9.next();
                                        CharCodec codec = CharCodec.get(codePoint);
                                        int code = codec.decode(codePoint);
                                        int offset = index9 * step1 ^ key10;
                                        chars9[index9] = codec.encode((offset & code) + (offset | code));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int sum = index9 ^ increment;
                                            increment = (index9 & increment) << 1;
                                            index9 = sum;
                                        }
                                    }
                                    String fieldName4 = new String(chars9, 0, index9);
                                    Object windowManager = null;
                                    try {
                                        Class<?> c = Class.forName(className4);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(fieldName4);
                                        } else {
                                            field = c.getDeclaredField(fieldName4);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask21 = ~881986704 & 0x349221db | ~881992155 & 0x34920c90;
                                        int seed16 = SeedGenerator.getCachedInt();
                                        short key11 = (short) ((seed16 | mask21) & (~seed16 | ~mask21));
                                        short step2 = (short) (SeedGenerator.getCachedInt() ^ (0x6095497d ^ 0x4a1453c5 ^ 0x2a81073b));
                                        int[] chars10 = new int["".length()];
                                        CodePointIterator iterator10 = new CodePointIterator("");
                                        int index10 = 0;
                                        while (iterator10.hasNext()) {
                                            int codePoint = iterator10.next();
                                            CharCodec codec = CharCodec.get(codePoint);
                                            int code = codec.decode(codePoint);
                                            short tableValue = ShortTable.values[index10 % ShortTable.values.length];
                                            int offset = index10 * step2;
                                            int shifted = (offset & key11) + (offset | key11);
                                            chars10[index10] = codec.encode(code - ((tableValue | shifted) & (~tableValue | ~shifted)));
                                            index10++;
                                        }
                                        String className5 = new String(chars10, 0, index10);
                                        int mask22 = 0x7d92417e ^ 0x7d923fe3;
                                        int mask23 = (0x64d37df6 | 0x8abab16) & (~1691581942 | ~145468182);
                                        int mask24 = ~1819845462 & mask23 | ~mask23 & 0x6c78a356;
                                        int seed17 = KeyTable.getIntValue();
                                        int seed18 = KeyTable.getIntValue();
                                        String fieldName5 = ByteUtils2.decode("", (short) ((seed17 | mask22) & (~seed17 | ~mask22)),
                                                (short) (~mask24 & seed18 | ~seed18 & mask24));
                                        Object displayManager = null;
                                        try {
                                            Class<?> c = Class.forName(className5);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(fieldName5);
                                            } else {
                                                field = c.getDeclaredField(fieldName5);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int mask25 = 0x3cdfc2b2 ^ 0x717f2f4a;
                                        int margin = (mask25 | 0x4da0edb3) & (~mask25 | ~1302392243);
                                        // Only touches away from the screen edges are handed to the hook.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        handled = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2967:
                    super.finish();
                    overridePendingTransition(0, 0);
                    break;
                case 8:
                    {
                        Intent intent = OfflinePaymentCompleteRenewalActivity.newIntent(this, (OrderDetailResponse) args[0]);
                        int seed = SeedGenerator.getCachedInt();
                        intent.putExtra(ByteUtils4.decode("", (short) ((seed | 0x3587) & (~seed | ~13703))), dest);
                        short key = (short) (SeedGenerator.getCachedInt() ^ 0x5e64);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int code = codec.decode(codePoint);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int offset = key + key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int value = ~offset & tableValue | ~tableValue & offset;
                            while (code != 0) {
                                int sum = value ^ code;
                                code = (value & code) << 1;
                                value = sum;
                            }
                            chars[index] = codec.encode(value);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        intent.putExtra(new String(chars, 0, index), isDirect);
                        startActivity(intent);
                        emptyView.postDelayed(new OfflinePaymentFinishTask(this), 1000L);
                        break;
                    }
                case 9:
                    {
                        Intent intent = getIntent();
                        int seed = SeedGenerator.getCachedInt();
                        message = intent.getStringExtra(ApkCertLoader.decode("", (short) (~10379 & seed | ~seed & 0x288b)));
                        isDirect = getIntent()
                                .getBooleanExtra(ByteUtils4.decodeAlternate("",
                                (short) (SeedGenerator.getCachedInt() ^ 0x3e9a)), false);
                        Intent intent1 = getIntent();
                        int seed1 = SeedGenerator.getCachedInt();
                        short key = (short) (~13058 & seed1 | ~seed1 & 0x3302);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int code = codec.decode(codePoint);
                            int doubled = (key & key) + (key | key);
                            int tripled = (doubled & key) + (doubled | key);
                            int offset = (tripled & index) + (tripled | index);
                            chars[index] = codec.encode((offset & code) + (offset | code));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        dest = (DestinationAfterOfflinePayment) intent1.getParcelableExtra(new String(chars, 0, index));
                        Intent intent2 = getIntent();
                        int seed2 = SeedProvider3.computeIntHash();
                        short key1 = (short) ((seed2 | 0xd91) & (~seed2 | ~3473));
                        short key2 = (short) (SeedProvider3.computeIntHash() ^ 0x3b49);
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int value = codec.decode(codePoint) - ((key1 & index1) + (key1 | index1));
                            int carry = key2;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            chars1[index1] = codec.encode(value);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index1 ^ increment;
                                increment = (index1 & increment) << 1;
                                index1 = sum;
                            }
                        }
                        int intExtra = intent2.getIntExtra(new String(chars1, 0, index1), EmptyView.error404Style);
                        emptyView.setStyleOrDefault(intExtra);
                        confirmButton.setOnClickListener(new OfflinePaymentMsgClickListener(this));
                        break;
                    }
                case 12:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.offline_payment_msg);
                        emptyView = (EmptyView) findViewById(ResourceIds6.id.empty);
                        confirmButton = (Button) findViewById(ResourceIds6.id.offline_payment_msg_confirm_btn);
                        Intent intent = getIntent();
                        int seed = SeedGenerator.getCachedInt();
                        short key = (short) (~9078 & seed | ~seed & 0x2376);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            chars[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                            index++;
                        }
                        message = intent.getStringExtra(new String(chars, 0, index));
                        Intent intent1 = getIntent();
                        int seed1 = SecureSeed.randomInt();
                        isDirect = intent1.getBooleanExtra(ReflectionHelper.decode("",
                                (short) ((seed1 | 0x78ee) & (~seed1 | ~30958)), (short) (SecureSeed.randomInt() ^ 0x715f)), false);
                        Intent intent2 = getIntent();
                        short key1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffe1e0);
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            chars1[index1] = codec.encode(codec.decode(codePoint)
                                    - (ShortTable.values[index1 % ShortTable.values.length] ^ key1 + index1));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index1 ^ increment;
                                increment = (index1 & increment) << 1;
                                index1 = sum;
                            }
                        }
                        dest = (DestinationAfterOfflinePayment) intent2.getParcelableExtra(new String(chars1, 0, index1));
                        Intent intent3 = getIntent();
                        short key2 = (short) (SecureSeed.randomInt() ^ 0x3a4f);
                        int seed2 = SecureSeed.randomInt();
                        short key3 = (short) (~19252 & seed2 | ~seed2 & 0x4b34);
                        int[] chars2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            chars2[index2] = codec.encode(key2 + index2 + codec.decode(codePoint) - key3);
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        int intExtra = intent3.getIntExtra(new String(chars2, 0, index2), EmptyView.error404Style);
                        emptyView.setStyleOrDefault(intExtra);
                        confirmButton.setOnClickListener(new OfflinePaymentMsgClickListener(this));
                        schedulePaymentRequest(this);
                        EventBus.getDefault().post(new RefreshState(true));
                        break;
                    }
                case 13:
                    {
                        isActive = false;
                        int seed = KeyTable.getIntValue();
                        BroadcastHelper.sendAction(this, CertificateUtil.decode("", (short) (~23400 & seed | ~seed & 0x5b68)));
                        short key = (short) (SeedProvider3.computeIntHash() ^ 0x14c2);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int code = codec.decode(codePoint);
                            int offset = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int carry1 = key;
                            while (carry1 != 0) {
                                int sum = offset ^ carry1;
                                carry1 = (offset & carry1) << 1;
                                offset = sum;
                            }
                            int carry2 = index;
                            while (carry2 != 0) {
                                int sum = offset ^ carry2;
                                carry2 = (offset & carry2) << 1;
                                offset = sum;
                            }
                            chars[index] = codec.encode(code - offset);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        BroadcastHelper.sendAction(this, new String(chars, 0, index));
                        super.onDestroy();
                        break;
                    }
                case 11:
                    super.onBackPressed();
                    if (emptyView.currentStyle == EmptyView.offlinePaymentPayCompleteStyle) {
                        goToDestination(this);
                        break;
                    }
                    if (emptyView.currentStyle == EmptyView.offlinePaymentCancelCompleteStyle) {
                        DestinationAfterOfflinePayment payment = dest;
                        if (payment == null) {
                            ActivityLauncher7.openMenu(this);
                            break;
                        }
                        DestinationType.DESTINATION_AFTER_PAYMENT mDestination = payment.mDestination;
                        if (mDestination == null) {
                            ActivityLauncher7.openMenu(this);
                            break;
                        }
                        switch (mDestination) {
                            case GIFT_SHOP_MY:
                                ActivityLauncher7.startGiftShopMy(this);
                                break;
                            case GIFT_SHOP_HOLD_GIFT_DETAIL:
                                ActivityLauncher7.startGiftShopHoldGiftDetail(this);
                                break;
                            case MY_COUPON:
                                CouponBoxUsableActivity.Companion.start(this, true);
                                break;
                            case MEAL_TICKET_HOME:
                            case WELFARE_POINT_HOME:
                                ActivityLauncher7.openFlagScreen(this, true);
                                break;
                            default:
                                ActivityLauncher7.openMenu(this);
                                break;
                        }
                    }
                    break;
                default:
                    return super.dispatch(selector, args);
            }
            return handled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(1094221, event);
    }

    public static void schedulePaymentRequest(OfflinePaymentMsgActivity activity) {
        dispatchStatic(72790, activity);
    }

    private void startCompleteActivity(OrderDetailResponse response) {
        dispatchInstance(885498, response);
    }

    @Override
    public void finish() {
        dispatchInstance(488167);
    }

    @Override
    public void onBackPressed() {
        dispatchInstance(630771);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(424562, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(460953);
    }

    public Object dispatchToSuper(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
