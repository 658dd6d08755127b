package com.milevo.payapp.menu.point.card.upgrade.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.milevo.payapp.menu.point.card.sign.PaycoPointCardSignRegistActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import app.ui.ActivityLauncher7;
import app.ui.CertificateUtil;
import app.ui.DualKeyDecoder;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PairKeyDecoder;
import app.ui.PaycoCardPasswordCallback;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PointCardRequester;
import app.ui.ProgressDialogHelper;
import app.ui.RandomGenerator;
import app.ui.RuntimeSeed;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointCardUpgradeCardPasswordActivity extends PaycoPointCardCommonPasswordActivity {

    public PointCardRequester requester;
    public PaycoPointCardInflowPath inflowPath;
    public String extraOne;
    public String extraTwo;
    public String extraThree;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 168:
                start((Activity) args[0], (PaycoPointCardInflowPath) args[1], (String) args[2], (String) args[3],
                        (String) args[4]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requester = new PointCardRequester(this);
        Intent intent = getIntent();
        // Decode the extra key of the inflow path
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc360);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(measured - (sum + key + index));
            index = (index & 1) + (index | 1);
        }
        this.inflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(new String(codes, 0, index));
        Intent intent1 = getIntent();
        int seed = PcgRandom.seedInt();
        this.extraOne = intent1.getStringExtra(PayloadCodec.decodeString("",
                (short) (~-25437 & seed | ~seed & ~0x635c)));
        Intent intent2 = getIntent();
        int seed1 = PcgRandom.seedInt();
        short key1 = (short) (~-18240 & seed1 | ~seed1 & ~0x473f);
        int seed2 = PcgRandom.seedInt();
        short key2 = (short) (~-21248 & seed2 | ~seed2 & ~0x52ff);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes2[index2] = strategy.transform(strategy.measure(ch) - (index2 * key2 ^ key1));
            index2++;
        }
        this.extraTwo = intent2.getStringExtra(new String(codes2, 0, index2));
        Intent intent3 = getIntent();
        int seed3 = KeyTable.getIntValue();
        short key3 = (short) ((seed3 | 0x7158) & (~seed3 | ~29016));
        int seed4 = KeyTable.getIntValue();
        short key4 = (short) (~11034 & seed4 | ~seed4 & 0x2b1a);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes3[index3] = strategy.transform(strategy.measure(ch) - ((key3 & index3) + (key3 | index3)) - key4);
            index3 = (index3 & 1) + (index3 | 1);
        }
        this.extraThree = intent3.getStringExtra(new String(codes3, 0, index3));
        int seed5 = MersenneRandom.nextInt();
        setPasswordTitle(TextDecoder.decodeText("", (short) (~-2997 & seed5 | ~seed5 & ~0xbb4)));
        setPasswordType(PaycoPointCardCommonPasswordActivity.PasswordType.REGIST);
    }

    @Override
    public void onCertDataReady(NumberKeypadInfo.CertData certData) {
        ProgressDialogHelper.showProgress(this);
        this.requester.requestCardInfoSave(this.extraOne, this.extraTwo, this.extraThree, certData,
                new PaycoCardPasswordCallback(this, certData));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                int mask = (0x490295f5 | 0x46ae101b) & (~1224906229 | ~1185812507) ^ 0xf053760b;
                int seed = RandomGenerator.getSeedInt();
                short key = (short) ((seed | mask) & (~seed | ~mask));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int sum = (key & key) + (key | key) + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = strategy.transform(measured - sum);
                    index = (index & 1) + (index | 1);
                }
                String firstClassName = new String(codes, 0, index);
                int mask2 = (0x553ba661 | 0x553b915b) & (~1429972577 | ~1429967195);
                int seed2 = SeedGenerator.getCachedInt();
                String firstFieldName = PayloadCodec.decodeString("", (short) (~mask2 & seed2 | ~seed2 & mask2));
                Object firstFlag = null;
                try {
                    Class<?> targetClass = Class.forName(firstClassName);
                    Field field;
                    if (0 != 0) {
                        field = targetClass.getField(firstFieldName);
                    } else {
                        field = targetClass.getDeclaredField(firstFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    int mask3 = ~587647926 & 0x23069822 | ~587634722 & 0x2306cbb6;
                    int mask4 = 0x7588494d ^ 0xa8cccae;
                    int mask5 = (mask4 | 0x7f04c7ad) & (~mask4 | ~2131019693);
                    int seed3 = KeyTable.getIntValue();
                    short key3 = (short) ((seed3 | mask3) & (~seed3 | ~mask3));
                    int seed4 = KeyTable.getIntValue();
                    short key4 = (short) ((seed4 | mask5) & (~seed4 | ~mask5));
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int product = index2 * key4;
                        codes2[index2] = strategy.transform(measured - (~key3 & product | ~product & key3));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String secondClassName = new String(codes2, 0, index2);
                    int mask6 = ~824536493 & 0x56d0635e | ~1456497502 & 0x31256dad;
                    int mask7 = (mask6 | 0x67f53d85) & (~mask6 | ~1744125317);
                    int mask8 = 0xbfc5809 ^ 0xbfc1cf3;
                    int seed5 = SeedGenerator.getCachedInt();
                    int seed6 = SeedGenerator.getCachedInt();
                    String secondFieldName = PairKeyDecoder.decode("", (short) ((seed5 | mask7) & (~seed5 | ~mask7)),
                            (short) (~mask8 & seed6 | ~seed6 & mask8));
                    Object secondFlag = null;
                    try {
                        Class<?> targetClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = targetClass.getField(secondFieldName);
                        } else {
                            field = targetClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int mask9 = ~-2026377024 & 0x78c836db | ~2026387163 & 0x8737f0c0;
                        int seed7 = SeedProviderT.getSeed();
                        short key7 = (short) ((seed7 | mask9) & (~seed7 | ~mask9));
                        int[] codes3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int offset = key7 ^ index3;
                            codes3[index3] = strategy.transform((offset & measured) + (offset | measured));
                            index3++;
                        }
                        String thirdClassName = new String(codes3, 0, index3);
                        int mask10 = ~2068205784 & 0x289c054d | ~681313613 & 0x7b4650d8;
                        int mask11 = (mask10 | 0xac25da31) & (~mask10 | ~-1406805455);
                        int seed8 = PcgRandom.seedInt();
                        String thirdFieldName = PayloadCodec.decodeStringVariant("",
                                (short) (~mask11 & seed8 | ~seed8 & mask11));
                        Object cachedManager = null;
                        try {
                            Class<?> targetClass = Class.forName(thirdClassName);
                            Field field;
                            if (0 != 0) {
                                field = targetClass.getField(thirdFieldName);
                            } else {
                                field = targetClass.getDeclaredField(thirdFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        // Look up and store the window manager when it is not cached yet
                        if ((WindowManager) cachedManager == null) {
                            int mask12 = (0xe63650 | 0xff19da7f) & (~15087184 | ~-15082881);
                            int seed9 = RandomGenerator.getSeedInt();
                            short key9 = (short) ((seed9 | mask12) & (~seed9 | ~mask12));
                            int[] codes4 = new int["".length()];
                            StringCursor cursor4 = new StringCursor("");
                            int index4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int sum = key9 + key9;
                                int carry = index4;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes4[index4] = strategy.transform(measured - sum);
                                int step = 1;
                                while (step != 0) {
                                    int partial = index4 ^ step;
                                    step = (index4 & step) << 1;
                                    index4 = partial;
                                }
                            }
                            Class<?> contextHolder = Class.forName(new String(codes4, 0, index4));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int mask13 = 0x711261c6 ^ 0x2a84a54c;
                            int mask14 = (mask13 | 0x5b96823d) & (~mask13 | ~1536590397);
                            int seed10 = KeyTable.getIntValue();
                            Method contextGetter = contextHolder.getDeclaredMethod(TextDecoder.decodeIdentifier("",
                                    (short) ((seed10 | mask14) & (~seed10 | ~mask14))), noTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int mask15 = 0xc6cbe9c ^ 0x691e95a8 ^ 0x9a8ddde5;
                                int seed11 = PcgRandom.seedInt();
                                String methodArgument = SingleKeyDecoder.decode("",
                                        (short) ((seed11 | mask15) & (~seed11 | ~mask15)));
                                int mask16 = (0x786dece7 | 0xfaccf1c) & (~2020469991 | ~262983452);
                                int mask17 = ~-2009141273 & mask16 | ~mask16 & 0x883eefe7;
                                int seed12 = PcgRandom.seedInt();
                                short key12 = (short) (~mask17 & seed12 | ~seed12 & mask17);
                                short key13 = (short) (PcgRandom.seedInt()
                                        ^ (~-1473434456 & 0x57d2aef4 | ~1473425140 & 0xa82d2ca8));
                                int[] codes5 = new int["".length()];
                                StringCursor cursor5 = new StringCursor("");
                                int index5 = 0;
                                while (cursor5.hasNext()) {
                                    int ch = cursor5.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int shifted = strategy.measure(ch) - (key12 + index5);
                                    codes5[index5] = strategy.transform((shifted & key13) + (shifted | key13));
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = index5 ^ step;
                                        step = (index5 & step) << 1;
                                        index5 = partial;
                                    }
                                }
                                Class<?> contextClass = Class.forName(new String(codes5, 0, index5));
                                Class[] parameterTypes = new Class[1];
                                int mask18 = 0x1d249661 ^ 0x31149eb0;
                                int mask19 = (mask18 | 0x2c302d5c) & (~mask18 | ~741354844);
                                short key14 = (short) (RuntimeSeed.value() ^ ((0x31781257 | 0x471e89a1)
                                        & (~829952599 | ~1193183649) ^ 0x7666a645));
                                int seed13 = RuntimeSeed.value();
                                short key15 = (short) ((seed13 | mask19) & (~seed13 | ~mask19));
                                int[] codes6 = new int["".length()];
                                StringCursor cursor6 = new StringCursor("");
                                int index6 = 0;
                                while (cursor6.hasNext()) {
                                    int ch = cursor6.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int product = index6 * key15;
                                    int offset = ~key14 & product | ~product & key14;
                                    codes6[index6] = strategy.transform((offset & measured) + (offset | measured));
                                    index6 = (index6 & 1) + (index6 | 1);
                                }
                                parameterTypes[0] = Class.forName(new String(codes6, 0, index6));
                                Object[] methodArgs = {methodArgument};
                                Method method = contextClass.getMethod(DualKeyDecoder.decode("",
                                        (short) (SeedGenerator.getCachedInt()
                                        ^ (0x2237998e | 0x2237c641) & (~574069134 | ~574080577)),
                                        (short) (SeedGenerator.getCachedInt() ^ ((0x5b3df2bf | 0x543a93e3)
                                        & (~1530786495 | ~1413125091) ^ 0xf071995))), parameterTypes);
                                Object methodResult;
                                try {
                                    method.setAccessible(true);
                                    methodResult = method.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) methodResult;
                                short key16 = (short) (RandomGenerator.getSeedInt() ^ (0x6d47d49 ^ 0x6eba46e ^ 0xffc061c5));
                                short key17 = (short) (RandomGenerator.getSeedInt() ^ (0x55892945 ^ 0x774e6359 ^ 0xdd389492));
                                int[] codes7 = new int["".length()];
                                StringCursor cursor7 = new StringCursor("");
                                int index7 = 0;
                                while (cursor7.hasNext()) {
                                    int ch = cursor7.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    short tableValue = ShortTable.values[index7 % ShortTable.values.length];
                                    int offset = (key16 & key16) + (key16 | key16) + index7 * key17;
                                    codes7[index7] = strategy.transform(((tableValue | offset) & (~tableValue | ~offset)) + measured);
                                    index7++;
                                }
                                String targetClassName = new String(codes7, 0, index7);
                                int mask20 = (~706986698 & 0x43958f32 | ~1133874994 & 0x2a23c2ca) ^ 0x69b62325;
                                int seed14 = SeedGenerator.getCachedInt();
                                short key18 = (short) ((seed14 | mask20) & (~seed14 | ~mask20));
                                int[] codes8 = new int["".length()];
                                StringCursor cursor8 = new StringCursor("");
                                int index8 = 0;
                                while (cursor8.hasNext()) {
                                    int ch = cursor8.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    codes8[index8] = strategy.transform(strategy.measure(ch) - (~index8 & key18 | ~key18 & index8));
                                    index8 = (index8 & 1) + (index8 | 1);
                                }
                                String targetFieldName = new String(codes8, 0, index8);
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
                        int mask21 = 0x2d98852e ^ 0x2d98ac57;
                        int mask22 = ~547915860 & 0x20a8d8e6 | ~547936486 & 0x20a88854;
                        short key19 = (short) (SecureSeed.getSeed() ^ mask21);
                        int seed15 = SecureSeed.getSeed();
                        short key20 = (short) ((seed15 | mask22) & (~seed15 | ~mask22));
                        int[] codes9 = new int["".length()];
                        StringCursor cursor9 = new StringCursor("");
                        int index9 = 0;
                        while (cursor9.hasNext()) {
                            int ch = cursor9.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int shifted = (key19 & index9) + (key19 | index9) + strategy.measure(ch);
                            codes9[index9] = strategy.transform((shifted & key20) + (shifted | key20));
                            index9 = (index9 & 1) + (index9 | 1);
                        }
                        String managerClassName = new String(codes9, 0, index9);
                        String managerFieldName = StringDecoder.decode("",
                                (short) (RandomGenerator.getSeedInt() ^ (0x28572270 ^ 0xd7a8b391)));
                        Object storedManager = null;
                        try {
                            Class<?> targetClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = targetClass.getField(managerFieldName);
                            } else {
                                field = targetClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int mask23 = (0x46bb18c3 | 0xb9449ffe) & (~1186666691 | ~-1186684930);
                            int seed16 = MersenneRandom.nextInt();
                            String displayClassName = StringDecoder2.decodeWithKeyB("",
                                    (short) ((seed16 | mask23) & (~seed16 | ~mask23)),
                                    (short) (MersenneRandom.nextInt()
                                    ^ (0x68979453 | 0x97683c34) & (~1754764371 | ~-1754776524)));
                            int mask24 = (0x47ec192d | 0xb813ded6) & (~1206655277 | ~-1206657322);
                            int seed17 = SeedProviderT.getSeed();
                            short key21 = (short) ((seed17 | mask24) & (~seed17 | ~mask24));
                            int[] codes10 = new int["".length()];
                            StringCursor cursor10 = new StringCursor("");
                            int index10 = 0;
                            while (cursor10.hasNext()) {
                                int ch = cursor10.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                codes10[index10] = strategy.transform(strategy.measure(ch) - ((key21 & index10) + (key21 | index10)));
                                index10++;
                            }
                            String displayFieldName = new String(codes10, 0, index10);
                            Object windowManager = null;
                            try {
                                Class<?> targetClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = targetClass.getField(displayFieldName);
                                } else {
                                    field = targetClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int margin = 0x15c38cb5 ^ 0x3a75ca2a ^ 0x2fb646d4;
                            // Only touches away from the screen edges are passed on
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 0) {
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (requestCode == PaycoPointCardSignRegistActivity.requestCode && resultCode == 0) {
            resetInput();
        }
    }

    public static void start(Activity activity, PaycoPointCardInflowPath path, String firstExtra, String secondExtra,
            String thirdExtra) {
        Intent intent = new Intent(activity, PaycoPointCardUpgradeCardPasswordActivity.class);
        int seed = SeedProviderT.getSeed();
        short s = (short) ((seed | 0xffffb0b9) & (~seed | ~-20295));
        int[] c2 = new int["".length()];
        int i = 0;
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            c2[i] = forCode.transform(forCode.measure(nextChar) - (~i & s | ~s & i));
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(c2, 0, i), path);
        int seed2 = PcgRandom.seedInt();
        short s2 = (short) ((seed2 | 0xffffa1a9) & (~seed2 | ~-24151));
        short s3 = (short) (PcgRandom.seedInt() ^ 0xffff9d6a);
        int[] c3 = new int["".length()];
        int j = 0;
        StringCursor cursor2 = new StringCursor("");
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
            int measure = forCode2.measure(nextChar2);
            int i2 = s2;
            int i3 = j;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int shifted = (i2 & measure) + (i2 | measure);
            c3[j] = forCode2.transform((shifted & s3) + (shifted | s3));
            j = (j & 1) + (j | 1);
        }
        intent.putExtra(new String(c3, 0, j), PaycoPointCardCommonPasswordActivity.PasswordType.REGIST);
        int seedInt = RandomGenerator.getSeedInt();
        intent.putExtra(StringDecoder.decode("", (short) ((seedInt | 0xffffbd84) & (~seedInt | ~-17020))),
                firstExtra);
        short s4 = (short) (KeyTable.getIntValue() ^ 0x3628);
        int seed3 = KeyTable.getIntValue();
        intent.putExtra(StringDecoder2.decodeWithKeyB("", s4, (short) (~9172 & seed3 | ~seed3 & 0x23d4)), secondExtra);
        int seed4 = MersenneRandom.nextInt();
        intent.putExtra(CertificateUtil.decodeStringB("", (short) (~-17530 & seed4 | ~seed4 & ~0x4479)), thirdExtra);
        activity.startActivity(intent);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseCode) {
            case 52:
                onCertDataReady((NumberKeypadInfo.CertData) args[0]);
                return null;
            case 169:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 170:
                onCreate((Bundle) args[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.dispatch(caseCode, args);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
