package app.ui;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceSecurityChecker extends ReflectiveFieldInjector {
    // Reads a file line by line; true when the value of the matching entry differs from the expected one.
    public static boolean isRooted() {
        int i = ~89598179 & 0x55711cd | ~89592269 & 0x55728e3;
        int a2 = RegisterBank.computeIntHash();
        String p = CertificateUtil.decodeStringB("", (short) ((a2 | i) & (~a2 | ~i)));
        short i2 = (short) (RegisterBank.computeIntHash() ^ (0x5b085ede ^ 0x5b0818c7));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int codePoint = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            iArr[codePoint] = forCode.transform(forCode.measure(nextChar) - ((i2 & i2) + (i2 | i2) + i2 + codePoint));
            codePoint = (codePoint & 1) + (codePoint | 1);
        }
        String string = new String(iArr, 0, codePoint);
        RandomAccessFile file;
        try {
            file = new RandomAccessFile(p, string);
        } catch (Throwable t) {
            return false;
        }
        try {
            try {
                while (true) {
                    String readLine = file.readLine();
                    if (readLine == null) {
                        break;
                    }
                    int a3 = (0x197304d0 | 0xe68ce7d2) & (~426968272 | ~-426973230);
                    int b2 = MersenneRandom.nextInt();
                    short s = (short) (~a3 & b2 | ~b2 & a3);
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i10 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar2);
                        int measure = forCode.measure(nextChar2);
                        int i11 = s + s;
                        iArr2[i10] = forCode.transform((i11 & i10) + (i11 | i10) + measure);
                        i10++;
                    }
                    String str2 = new String(iArr2, 0, i10);
                    if (!readLine.startsWith(str2)) {
                        continue;
                    }
                    int b3 = ~356716841 & 0x154354e2 | ~356734178 & 0x15431129;
                    int b4 = ~13849841 & 0x366d30b4 | ~913125556 & 0xd354f1;
                    int a5 = (b4 | 0x36be064d) & (~b4 | ~918423117);
                    int a6 = SecureSeed.randomInt();
                    short s3 = (short) ((a6 | b3) & (~a6 | ~b3));
                    int a7 = SecureSeed.randomInt();
                    short i14 = (short) ((a7 | a5) & (~a7 | ~a5));
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i15 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar3 = stringCursor3.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar3);
                        int measure2 = forCode2.measure(nextChar3);
                        int i16 = i15 * i14;
                        iArr3[i15] = forCode2.transform(measure2 - (~s3 & i16 | ~i16 & s3));
                        i15 = (i15 & 1) + (i15 | 1);
                    }
                    String[] split = readLine.split(new String(iArr3, 0, i15));
                    if (split.length != (0x65e71a9f ^ 0x65e71a9d)) {
                        file.close();
                        return false;
                    }
                    String str3 = split[1];
                    int b5 = ~1363444113 & 0x5144ccae | ~1363463342 & 0x51448191;
                    int i16 = 0x87517ef ^ 0x8752f5e;
                    int a8 = RegisterBank.computeIntHash();
                    short s4 = (short) (~b5 & a8 | ~a8 & b5);
                    int a9 = RegisterBank.computeIntHash();
                    short s5 = (short) ((a9 | i16) & (~a9 | ~i16));
                    int[] iArr4 = new int["\r".length()];
                    StringCursor stringCursor4 = new StringCursor("\r");
                    int i17 = 0;
                    while (stringCursor4.hasNext()) {
                        int nextChar4 = stringCursor4.nextChar();
                        ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar4);
                        iArr4[i17] = forCode3.transform(forCode3.measure(nextChar4) - ((s4 & i17) + (s4 | i17)) - s5);
                        i17 = (i17 & 1) + (i17 | 1);
                    }
                    if (!str3.equals(new String(iArr4, 0, i17))) {
                        file.close();
                        return true;
                    }
                }
            } catch (Throwable th) {
                try {
                    file.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            file.close();
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    // Returns true when isRooted() reports so, otherwise asks a reflectively loaded check method.
    public static boolean isEnvironmentUnsafe() {
        int a = MersenneRandom.nextInt();
        int b = ~1060239073 & 0x675d5437 | ~1734169655 & 0x3f31f6e1;
        int i = ~b & a | ~a & b;
        int a2 = SecureSeed.randomInt();
        String a3 = CertificateUtil.decodeStringA("", (short) (~i & a2 | ~a2 & i));
        int a4 = ~103195002 & 0x58c4dcf9 | ~1489296633 & 0x626a17a;
        int a5 = SeedGenerator.getCachedInt();
        short s = (short) (RegisterBank.computeIntHash() ^ (a4 | 0x5ee23049) & (~a4 | ~1591881801));
        short s2 = (short) (RegisterBank.computeIntHash() ^ (~1488935888 & a5 | ~a5 & 0x58bf5bd0));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int codePoint = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i3 = s;
            int i4 = codePoint;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i6 = measure;
            while (i6 != 0) {
                int i7 = i3 ^ i6;
                i6 = (i3 & i6) << 1;
                i3 = i7;
            }
            int i8 = s2;
            while (i8 != 0) {
                int i9 = i3 ^ i8;
                i8 = (i3 & i8) << 1;
                i3 = i9;
            }
            iArr[codePoint] = forCode.transform(i3);
            codePoint++;
        }
        String str = new String(iArr, 0, codePoint);
        Object obj = null;
        try {
            Class<?> cls = Class.forName(a3);
            boolean z = false;
            Field declaredField = !z ? cls.getDeclaredField(str) : cls.getField(str);
            declaredField.setAccessible(true);
            obj = declaredField.get(null);
        } catch (Throwable th) {
        }
        Object obj2 = obj;
        boolean z2 = false;
        synchronized (obj2) {
            try {
                if (!isRooted()) {
                    int a6 = 0x2ec57cb ^ 0x5ac8a02e ^ 0x5824be84;
                    int intValue = KeyTable.getIntValue();
                    short s3 = (short) ((intValue | a6) & (~intValue | ~a6));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i10 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                        iArr2[i10] = forCode2.transform(forCode2.measure(nextChar2) - (ShortTable.values[i10 % ShortTable.values.length] ^ (s3 & i10) + (s3 | i10)));
                        i10++;
                    }
                    Class<?> cls2 = Class.forName(new String(iArr2, 0, i10));
                    Class[] clsArr = new Class[0];
                    Object[] objArr = new Object[0];
                    int a7 = 0x6eaa2421 ^ 0x6eaa5c84;
                    int b2 = ~763628508 & 0x2d847947 | ~763656519 & 0x2d840bdc;
                    int a8 = SeedGenerator.getCachedInt();
                    short s4 = (short) (~a7 & a8 | ~a8 & a7);
                    int a9 = SeedGenerator.getCachedInt();
                    short s5 = (short) (~b2 & a9 | ~a9 & b2);
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i13 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar3 = stringCursor3.nextChar();
                        ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                        iArr3[i13] = forCode3.transform((s4 & i13) + (s4 | i13) + forCode3.measure(nextChar3) - s5);
                        int i16 = 1;
                        while (i16 != 0) {
                            int i17 = i13 ^ i16;
                            i16 = (i13 & i16) << 1;
                            i13 = i17;
                        }
                    }
                    Method declaredMethod = cls2.getDeclaredMethod(new String(iArr3, 0, i13), clsArr);
                    try {
                        declaredMethod.setAccessible(true);
                        Object invoke = declaredMethod.invoke(null, objArr);
                        if (!((Boolean) invoke).booleanValue()) {
                            z2 = false;
                        } else {
                            z2 = true;
                        }
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } else {
                    z2 = true;
                }
            } catch (Throwable th2) {
            }
            return z2;
        }
    }
}
