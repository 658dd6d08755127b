package com.milevo.payapp.menu.payment.online;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.PayloadCodec;
import app.ui.FragmentLauncher;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.OnlinePaymentExpiredFragment;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class OnlinePaymentExpiredMsgActivity extends LoginBaseActivity {
    public static final String decodedText;

    static {
        int seed = PcgRandom.getIntValue();
        short key = (short) ~(seed ^ 0x36f8);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            codes[i] = strategy.transform(key + key + key + i + strategy.measure(c));
            i++;
        }
        decodedText = new String(codes, 0, i);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reads a static field by name; yields null when it cannot be read
    private static Object readStaticField(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIds6.layout.sub_gnb_none_layout_frame);
        FragmentLauncher.addFragmentWithTag(this, new OnlinePaymentExpiredFragment(), null);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                short key1 = (short) (RegisterBank.getIntValue() ^ (0x6a5c8002 ^ 0x6cd9cd43 ^ 0x685123b));
                short key2 = (short) (RegisterBank.getIntValue() ^ (0x3c7b6851 ^ 0x29163291 ^ 0x156d7928));
                int[] iArr = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int m = 0;
                while (cursor1.hasNext()) {
                    int b = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(b);
                    iArr[m] = strategy.transform(strategy.measure(b) - (key1 + m) + key2);
                    m++;
                }
                String firstFlagClassName = new String(iArr, 0, m);

                short key3 = (short) (SeedGenerator.getNumber() ^ (0x529b53d5 ^ 0x54bb99cf ^ 0x620e859));
                short key4 = (short) (SeedGenerator.getNumber() ^ (0x71046cc ^ 0x7100258));
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int n = 0;
                while (cursor2.hasNext()) {
                    int b2 = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(b2);
                    iArr2[n] = strategy.transform((key3 ^ n * key4) + strategy.measure(b2));
                    n++;
                }
                String firstFlagFieldName = new String(iArr2, 0, n);

                if (!((AtomicBoolean) readStaticField(firstFlagClassName, firstFlagFieldName)).get()) {
                    short key5 = (short) (RegisterBank.getIntValue() ^ (0x7cf24e34 ^ 0x7cf250bd));
                    String secondFlagClassName = AppUtils2.decodeString("", key5,
                            (short) (RegisterBank.getIntValue() ^ (0x57743029 ^ 0x577467b1)));
                    String secondFlagFieldName = ByteUtils2.decodeString("",
                            (short) (RandomGenerator.getIntValue() ^ (0x73754123 ^ 0x8c8a8313)),
                            (short) (RandomGenerator.getIntValue() ^ (0x43220041 ^ 0x495429fb ^ 0xf589e14c)));

                    if (!((AtomicBoolean) readStaticField(secondFlagClassName, secondFlagFieldName)).get()) {
                        String managerClassName = CertificateUtil.decodeStringA("",
                                (short) (RandomGenerator.getIntValue() ^ (0x1e6446b7 ^ 0xe19bdc6f)));
                        String managerFieldName = ReflectionHelper.decodeString("",
                                (short) (PcgRandom.getIntValue() ^ (0x67fe61fd ^ 0x60886292 ^ 0xf889f661)),
                                (short) (PcgRandom.getIntValue() ^ (0x7355a3f8 ^ 0x35b8c6f ^ 0x8ff1d856)));
                        WindowManager cachedManager = (WindowManager) readStaticField(managerClassName, managerFieldName);

                        // No window manager stored yet: look it up through the application context
                        if (cachedManager == null) {
                            Class<?> cls = Class.forName(PayloadParser.decodeString("",
                                    (short) (PcgRandom.getIntValue() ^ (0x1a63f627 ^ 0x443a99a1 ^ 0xa1a69354))));
                            Class[] clsArr = new Class[0];
                            Object[] objArr = new Object[0];
                            Method declaredMethod = cls.getDeclaredMethod(StringDecoder2.decodeString("",
                                    (short) (SeedGenerator.getNumber() ^ (0x65b003bf ^ 0x65b0135a)),
                                    (short) (SeedGenerator.getNumber() ^ (0x7cf09052 ^ 0x7cf0e70c))), clsArr);
                            Object obj;
                            try {
                                declaredMethod.setAccessible(true);
                                obj = declaredMethod.invoke(null, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) obj;
                            if (context != null) {
                                String serviceName = CertificateUtil.decodeStringB("",
                                        (short) (SeedGenerator.getNumber() ^ (0x1dc8635 ^ 0x1dfb1732 ^ 0x1c27f037)));
                                short s3 = (short) (MersenneRandom.getIntValue() ^ (0x18f1fc90 ^ 0xe70e6b61));
                                int[] iArr3 = new int["".length()];
                                StringCursor cursor3 = new StringCursor("");
                                int i = 0;
                                while (cursor3.hasNext()) {
                                    int b3 = cursor3.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(b3);
                                    iArr3[i] = strategy.transform(strategy.measure(b3) - (s3 + s3 + s3 + i));
                                    i++;
                                }
                                Class<?> contextClass = Class.forName(new String(iArr3, 0, i));
                                Class[] paramTypes = new Class[1];
                                paramTypes[0] = Class.forName(PayloadCodec.decodeString("",
                                        (short) (SecureSeed.getIntValue() ^ (0x7efab04a ^ 0x36bd3c38 ^ 0x4847a046))));
                                Object[] objArr2 = {serviceName};
                                Method method = contextClass.getMethod(ApkCertLoader.decodeString("",
                                        (short) (SeedProviderT.getIntValue() ^ (0x312a6fe3 ^ 0xced5c513)),
                                        (short) (SeedProviderT.getIntValue() ^ (0x7078739e ^ 0x8f87ed53))), paramTypes);
                                Object obj2;
                                try {
                                    method.setAccessible(true);
                                    obj2 = method.invoke(context, objArr2);
                                } catch (InvocationTargetException e2) {
                                    throw e2.getCause();
                                }
                                WindowManager windowManager = (WindowManager) obj2;

                                short s4 = (short) (KeyTable.getIntValue() ^ (0x30cb8ec2 ^ 0x22ea4995 ^ 0x12218dca));
                                short s5 = (short) (KeyTable.getIntValue() ^ (0x3c71bb43 ^ 0x367d20ba ^ 0xa0cf60f));
                                int[] iArr4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int j = 0;
                                while (cursor4.hasNext()) {
                                    int b4 = cursor4.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(b4);
                                    iArr4[j] = strategy.transform(strategy.measure(b4) - (s4 + j) - s5);
                                    j++;
                                }
                                String str = new String(iArr4, 0, j);

                                short s6 = (short) (KeyTable.getIntValue() ^ (0x3e54c7f7 ^ 0x5897ca34 ^ 0x66c34a56));
                                int[] iArr5 = new int["".length()];
                                StringCursor cursor5 = new StringCursor("");
                                int k = 0;
                                while (cursor5.hasNext()) {
                                    int b5 = cursor5.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(b5);
                                    iArr5[k] = strategy.transform((s6 ^ k) + strategy.measure(b5));
                                    k++;
                                }
                                String str2 = new String(iArr5, 0, k);
                                try {
                                    Field field = Class.forName(str).getDeclaredField(str2);
                                    field.setAccessible(true);
                                    field.set(null, windowManager);
                                } catch (Throwable e3) {
                                }
                            }
                        }

                        short s7 = (short) (SeedGenerator.getNumber() ^ (0x1bdc5ee5 ^ 0x26fbab04 ^ 0x3d27deeb));
                        int[] iArr6 = new int["".length()];
                        StringCursor cursor6 = new StringCursor("");
                        int p = 0;
                        while (cursor6.hasNext()) {
                            int b6 = cursor6.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(b6);
                            short tableValue = ShortTable.values[p % ShortTable.values.length];
                            int offset = s7 + s7 + p;
                            iArr6[p] = strategy.transform((tableValue ^ offset) + strategy.measure(b6));
                            p++;
                        }
                        String storedClassName = new String(iArr6, 0, p);
                        String storedFieldName = ApkCertLoader.decodeWithKey("",
                                (short) (SecureSeed.getIntValue() ^ (0x4c114565 ^ 0x44938ef3 ^ 0x882ccb8)));

                        if ((WindowManager) readStaticField(storedClassName, storedFieldName) != null) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            String displayClassName = ByteUtils4.decodeString("",
                                    (short) (KeyTable.getIntValue() ^ (0x639b6c70 ^ 0xf88c5d7 ^ 0x6c13ce21)));
                            String displayFieldName = ByteUtils2.decodeWithKey("",
                                    (short) (MersenneRandom.getIntValue() ^ (0x3eb4290b ^ 0x36142179 ^ 0xf75fd1b3)));
                            WindowManager windowManager2 = (WindowManager) readStaticField(displayClassName, displayFieldName);
                            windowManager2.getDefaultDisplay().getMetrics(displayMetrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int edgeMargin = 0xfe2ac58 ^ 0xfe2ac13;
                            // Only touches away from the screen edges go to the input hook
                            if (x > edgeMargin && x < displayMetrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < displayMetrics.heightPixels - edgeMargin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Object dispatch(int m, Object... objArr) {
        // Maps member codes onto this activity's overrides
        int memberCode = m % (0x586c8949 ^ MersenneRandom.getIntValue());
        switch (memberCode) {
            case 6:
                onCreate((Bundle) objArr[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) objArr[0]);
            case 2967:
                finish();
                return null;
            default:
                return super.dispatch(memberCode, objArr);
        }
    }
}
