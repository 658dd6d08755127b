package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkCertLoader {

    public static String decodeString(String encoded, short key) {
        int[] codes = new int[encoded.length()];
        StringDecoder decoder = new StringDecoder(encoded);
        int index = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            ShiftStrategy code = ShiftStrategy.forCode(c);
            int n = code.measure(c);
            int _key = (key & key) + (key | key);
            int _index = index;
            while (_index != 0) {
                int tmp = _key ^ _index;
                _index = (_key & _index) << 1;
                _key = tmp;
            }
            codes[index] = code.transform(n - _key);
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }

    public static List<X509Certificate> loadCertificates(String apkPath) {
        List<X509Certificate> result = new ArrayList<>();
        int zipClassMask = 0x17162826 ^ 0x1716236f;
        short zipClassKey = (short) (SeedGenerator.getCachedInt() ^ (0x19bb074d | 0x19bb170d) & (~431687501 | ~431691533));
        int seed1 = SeedGenerator.getCachedInt();
        String zipFileClassName = ClassNameDecoder.decodeWithStep("", zipClassKey, (short) (~zipClassMask & seed1 | ~seed1 & zipClassMask));
        Class<?> zipFileClass;
        Class<?>[] paramTypes;
        try {
            zipFileClass = Class.forName(zipFileClassName);
            paramTypes = new Class<?>[1];
        } catch (Throwable e) {
            return result;
        }

        int pathKeyMask = 0x5b0b7b4 ^ 0xfa4f35dc;
        int pathStepMask = (~679538770 & 0x87beca5 | ~142339237 & 0x2880f052) ^ 0xdf04c1c7;
        int seed2 = RandomGenerator.getSeedInt();
        short pathKey = (short) (~pathKeyMask & seed2 | ~seed2 & pathKeyMask);
        int seed3 = RandomGenerator.getSeedInt();
        short pathStep = (short) ((seed3 | pathStepMask) & (~seed3 | ~pathStepMask));
        int[] codes1 = new int["".length()];
        StringDecoder decoder1 = new StringDecoder("");
        int index1 = 0;
        while (decoder1.hasNext()) {
            int c = decoder1.nextChar();
            ShiftStrategy code = ShiftStrategy.forCode(c);
            int n = code.measure(c);
            short h = ShortTable.values[index1 % ShortTable.values.length];
            int _key = (pathKey & pathKey) + (pathKey | pathKey) + index1 * pathStep;
            int mixed = (h | _key) & (~h | ~_key);
            while (n != 0) {
                int tmp = mixed ^ n;
                n = (mixed & n) << 1;
                mixed = tmp;
            }
            codes1[index1] = code.transform(mixed);
            index1++;
        }
        String pathClassName = new String(codes1, 0, index1);

        ZipFile zipFile;
        try {
            paramTypes[0] = Class.forName(pathClassName);
            Object[] args = {apkPath};
            Constructor<?> constructor = zipFileClass.getConstructor(paramTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            zipFile = (ZipFile) instance;
        } catch (Throwable e) {
            return result;
        }

        String certFactoryName = NameDecoder.decode("", (short) (MersenneRandom.nextInt() ^ (~-1206535795 & 0x47ea7942 | ~1206548802 & 0xb815b98d)));
        int factoryKeyMask = ~223616004 & 0xd547723 | ~223639331 & 0xd541c04;
        int factoryStepMask = 0x7c8f092e ^ 0x7c8f3ce6;
        int seed4 = SecureSeed.randomInt();
        int seed5 = SecureSeed.randomInt();
        String certFactoryClassName = KeyedDecoder.decode("",
                (short) ((seed4 | factoryKeyMask) & (~seed4 | ~factoryKeyMask)), (short) (~factoryStepMask & seed5 | ~seed5 & factoryStepMask));

        // any failure while the archive is open falls through to the closing code after this block
        Throwable failure;
        work:
        {
            Class<?> certFactoryClass;
            Class<?>[] certParamTypes;
            try {
                certFactoryClass = Class.forName(certFactoryClassName);
                certParamTypes = new Class<?>[1];
            } catch (Throwable e) {
                failure = e;
                break work;
            }
            int stringMask0 = ~478962686 & 0x6140fd12 | ~1631649042 & 0x1c8c63fe;
            int stringMask = ~-2110558380 & stringMask0 | ~stringMask0 & 0x82336f54;
            int seed6 = RandomGenerator.getSeedInt();
            String stringClassName = ShortKeyDecoder.decode("", (short) (~stringMask & seed6 | ~seed6 & stringMask));
            Object[] certArgs;
            try {
                certParamTypes[0] = Class.forName(stringClassName);
                certArgs = new Object[]{certFactoryName};
            } catch (Throwable e) {
                failure = e;
                break work;
            }

            int factoryMethodKeyMask = 0x13996ea9 ^ 0x1399516c;
            int factoryMethodOffsetMask = 0x495eb939 ^ 0x495ec590;
            int seed7 = SeedGenerator.getCachedInt();
            short factoryMethodKey = (short) (~factoryMethodKeyMask & seed7 | ~seed7 & factoryMethodKeyMask);
            int seed8 = SeedGenerator.getCachedInt();
            short factoryMethodOffset = (short) (~factoryMethodOffsetMask & seed8 | ~seed8 & factoryMethodOffsetMask);
            int[] codes2 = new int["".length()];
            StringDecoder decoder2 = new StringDecoder("");
            int index2 = 0;
            while (decoder2.hasNext()) {
                int c = decoder2.nextChar();
                ShiftStrategy code = ShiftStrategy.forCode(c);
                int n = code.measure(c);
                int _key = (factoryMethodKey & index2) + (factoryMethodKey | index2);
                while (n != 0) {
                    int tmp = _key ^ n;
                    n = (_key & n) << 1;
                    _key = tmp;
                }
                codes2[index2] = code.transform(_key - factoryMethodOffset);
                index2 = (index2 & 1) + (index2 | 1);
            }
            String certFactoryMethodName = new String(codes2, 0, index2);

            CertificateFactory factory;
            try {
                Method certFactoryMethod = certFactoryClass.getDeclaredMethod(certFactoryMethodName, certParamTypes);
                Object instance;
                try {
                    certFactoryMethod.setAccessible(true);
                    instance = certFactoryMethod.invoke(null, certArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                factory = (CertificateFactory) instance;
            } catch (Throwable e) {
                failure = e;
                break work;
            }

            int entriesClassMask = (0x7d5f0ece | 0x692ad0c3) & (~2103381710 | ~1764413635) ^ 0x1475c6a3;
            int seed9 = KeyHolder.getKey();
            String entriesClassName = NameDecoder.decodeMixed("",
                    (short) ((seed9 | entriesClassMask) & (~seed9 | ~entriesClassMask)));
            Class<?> entriesClass;
            Class<?>[] entriesParamTypes;
            Object[] entriesArgs;
            try {
                entriesClass = Class.forName(entriesClassName);
                entriesParamTypes = new Class<?>[0];
                entriesArgs = new Object[0];
            } catch (Throwable e) {
                failure = e;
                break work;
            }
            int entriesMethodMask = (0x4f2b2b07 | 0xb0d4b3fc) & (~1328229127 | ~-1328237572);
            int seed10 = KeyProvider.getKey();
            String entriesMethodName = ShortKeyDecoder.decodeMixed("", (short) ((seed10 | entriesMethodMask) & (~seed10 | ~entriesMethodMask)));
            Enumeration<?> entries;
            try {
                Method entriesMethod = entriesClass.getMethod(entriesMethodName, entriesParamTypes);
                Object instance;
                try {
                    entriesMethod.setAccessible(true);
                    instance = entriesMethod.invoke(zipFile, entriesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                entries = (Enumeration<?>) instance;
            } catch (Throwable e) {
                failure = e;
                break work;
            }

            while (true) {
                ZipEntry entry;
                try {
                    if (!entries.hasMoreElements()) {
                        break;
                    }
                    entry = (ZipEntry) entries.nextElement();
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                short entryClassKey = (short) (KeyProvider.getKey() ^ (~-482772362 & 0x1cc6d315 | ~482792213 & 0xe3397a76));
                int[] codes3 = new int["".length()];
                StringDecoder decoder3 = new StringDecoder("");
                int index3 = 0;
                while (decoder3.hasNext()) {
                    int c = decoder3.nextChar();
                    ShiftStrategy code = ShiftStrategy.forCode(c);
                    int n = code.measure(c);
                    int _key = entryClassKey + entryClassKey;
                    int _index = index3;
                    while (_index != 0) {
                        int tmp = _key ^ _index;
                        _index = (_key & _index) << 1;
                        _key = tmp;
                    }
                    while (n != 0) {
                        int tmp = _key ^ n;
                        n = (_key & n) << 1;
                        _key = tmp;
                    }
                    codes3[index3] = code.transform(_key);
                    index3++;
                }
                String zipEntryClassName = new String(codes3, 0, index3);
                Class<?> zipEntryClass;
                Class<?>[] entryParamTypes;
                Object[] entryArgs;
                try {
                    zipEntryClass = Class.forName(zipEntryClassName);
                    entryParamTypes = new Class<?>[0];
                    entryArgs = new Object[0];
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                int nameKeyMask0 = ~1923500698 & 0x1b8e4d0d | ~462310669 & 0x72a64a9a;
                int nameKeyMask = ~-1764260498 & nameKeyMask0 | ~nameKeyMask0 & 0x96d7856e;
                int seed11 = RandomGenerator.getSeedInt();
                short nameKey = (short) ((seed11 | nameKeyMask) & (~seed11 | ~nameKeyMask));
                short nameStep = (short) (RandomGenerator.getSeedInt() ^ (0x4a8a0064 ^ 0xb575add6));
                int[] codes4 = new int["".length()];
                StringDecoder decoder4 = new StringDecoder("");
                int index4 = 0;
                while (decoder4.hasNext()) {
                    int c = decoder4.nextChar();
                    ShiftStrategy code = ShiftStrategy.forCode(c);
                    int n = code.measure(c);
                    int step = index4 * nameStep;
                    codes4[index4] = code.transform(n - ((step | nameKey) & (~step | ~nameKey)));
                    int _index = 1;
                    while (_index != 0) {
                        int tmp = index4 ^ _index;
                        _index = (index4 & _index) << 1;
                        index4 = tmp;
                    }
                }
                String getNameMethodName = new String(codes4, 0, index4);
                String entryName;
                try {
                    Method getNameMethod = zipEntryClass.getMethod(getNameMethodName, entryParamTypes);
                    Object instance;
                    try {
                        getNameMethod.setAccessible(true);
                        instance = getNameMethod.invoke(entry, entryArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    entryName = (String) instance;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                int prefixKeyMask = ~681093084 & 0x2898e902 | ~681109762 & 0x2898a7dc;
                int prefixOffsetMask = 0x6151eab1 ^ 0x61519621;
                int seed12 = SecureSeed.randomInt();
                short prefixKey = (short) (~prefixKeyMask & seed12 | ~seed12 & prefixKeyMask);
                int seed13 = SecureSeed.randomInt();
                short prefixOffset = (short) ((seed13 | prefixOffsetMask) & (~seed13 | ~prefixOffsetMask));
                int[] codes5 = new int["".length()];
                StringDecoder decoder5 = new StringDecoder("");
                int index5 = 0;
                while (decoder5.hasNext()) {
                    int c = decoder5.nextChar();
                    ShiftStrategy code = ShiftStrategy.forCode(c);
                    codes5[index5] = code.transform(code.measure(c) - ((prefixKey & index5) + (prefixKey | index5)) - prefixOffset);
                    index5 = (index5 & 1) + (index5 | 1);
                }
                String prefix = new String(codes5, 0, index5);
                try {
                    if (!entryName.startsWith(prefix)) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                int suffixKeyMask = (0x7fe6f60d | 0x80193a33) & (~2145842701 | ~-2145830349);
                int seed14 = KeyProvider.getKey();
                short suffixKey = (short) ((seed14 | suffixKeyMask) & (~seed14 | ~suffixKeyMask));
                int[] codes6 = new int["".length()];
                StringDecoder decoder6 = new StringDecoder("");
                int index6 = 0;
                while (decoder6.hasNext()) {
                    int c = decoder6.nextChar();
                    ShiftStrategy code = ShiftStrategy.forCode(c);
                    int n = code.measure(c);
                    int _key = suffixKey ^ index6;
                    while (n != 0) {
                        int tmp = _key ^ n;
                        n = (_key & n) << 1;
                        _key = tmp;
                    }
                    codes6[index6] = code.transform(_key);
                    index6++;
                }
                String suffix = new String(codes6, 0, index6);
                try {
                    if (!entryName.endsWith(suffix)) {
                        continue;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                int streamClassMask = ~-1458341485 & 0x56ecd290 | ~1458360976 & 0xa9137993;
                int seed15 = RandomGenerator.getSeedInt();
                short streamClassKey = (short) (~streamClassMask & seed15 | ~seed15 & streamClassMask);
                int[] codes7 = new int["".length()];
                StringDecoder decoder7 = new StringDecoder("");
                int index7 = 0;
                while (decoder7.hasNext()) {
                    int c = decoder7.nextChar();
                    ShiftStrategy code = ShiftStrategy.forCode(c);
                    int n = code.measure(c);
                    short h = ShortTable.values[index7 % ShortTable.values.length];
                    int _key = streamClassKey;
                    int _carry = streamClassKey;
                    while (_carry != 0) {
                        int tmp = _key ^ _carry;
                        _carry = (_key & _carry) << 1;
                        _key = tmp;
                    }
                    int shifted = _key + index7;
                    codes7[index7] = code.transform(((h | shifted) & (~h | ~shifted)) + n);
                    index7 = (index7 & 1) + (index7 | 1);
                }
                String zipStreamClassName = new String(codes7, 0, index7);

                // an ordinary exception only skips this entry, an error ends the scan
                Class<?> zipStreamClass;
                Class<?>[] streamParamTypes;
                try {
                    zipStreamClass = Class.forName(zipStreamClassName);
                    streamParamTypes = new Class<?>[1];
                } catch (Exception e) {
                    continue;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
                int entryTypeMask = 0x54c25985 ^ 0x3c674ee9;
                String entryTypeName = decodeString("",
                        (short) (MersenneRandom.nextInt() ^ (~-1755655163 & entryTypeMask | ~entryTypeMask & 0x975ad405)));
                Object[] streamArgs;
                try {
                    streamParamTypes[0] = Class.forName(entryTypeName);
                    streamArgs = new Object[]{entry};
                } catch (Exception e) {
                    continue;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
                int streamMethodMask = (0x2553994e | 0xdaac5da7) & (~626235726 | ~-626238041);
                int seed16 = MersenneRandom.nextInt();
                String getInputStreamMethodName = MethodNameDecoder.decode("", (short) (~streamMethodMask & seed16 | ~seed16 & streamMethodMask));
                InputStream is;
                try {
                    Method getInputStreamMethod = zipStreamClass.getMethod(getInputStreamMethodName, streamParamTypes);
                    Object instance;
                    try {
                        getInputStreamMethod.setAccessible(true);
                        instance = getInputStreamMethod.invoke(zipFile, streamArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    is = (InputStream) instance;
                } catch (Exception e) {
                    continue;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                int certClassMask = (0x1ade38e6 | 0xe521d33b) & (~450771174 | ~-450768069);
                int seed17 = RandomGenerator.getSeedInt();
                String certClassName = LabelDecoder.decode("",
                        (short) ((seed17 | certClassMask) & (~seed17 | ~certClassMask)));
                Class<?> certClass;
                Class<?>[] certParamTypes2;
                try {
                    certClass = Class.forName(certClassName);
                    certParamTypes2 = new Class<?>[1];
                } catch (Exception e) {
                    continue;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
                int streamTypeKeyMask = 0x201da89 ^ 0x201e9ce;
                int streamTypeOffsetMask0 = ~1230015897 & 0x7d4450b4 | ~2101629108 & 0x49508d99;
                int streamTypeOffsetMask = ~873773144 & streamTypeOffsetMask0 | ~streamTypeOffsetMask0 & 0x3414b858;
                int seed18 = KeySupplier.getKey();
                int seed19 = KeySupplier.getKey();
                String streamTypeName = ClassNameDecoder.decodeWithOffset("", (short) (~streamTypeKeyMask & seed18 | ~seed18 & streamTypeKeyMask),
                        (short) ((seed19 | streamTypeOffsetMask) & (~seed19 | ~streamTypeOffsetMask)));
                Object[] certArgs2;
                try {
                    certParamTypes2[0] = Class.forName(streamTypeName);
                    certArgs2 = new Object[]{is};
                } catch (Exception e) {
                    continue;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }

                int generateKeyMask = (0x7c1e98c0 | 0x72d0d476) & (~2082379968 | ~1926288502) ^ 0xece4d2f;
                int seed20 = SeedGenerator.getCachedInt();
                short generateKey = (short) ((seed20 | generateKeyMask) & (~seed20 | ~generateKeyMask));
                short generateStep = (short) (SeedGenerator.getCachedInt() ^ (0x36022a9d | 0x360272f6) & (~906111645 | ~906130166));
                int[] codes8 = new int["".length()];
                StringDecoder decoder8 = new StringDecoder("");
                int index8 = 0;
                while (decoder8.hasNext()) {
                    int c = decoder8.nextChar();
                    ShiftStrategy code = ShiftStrategy.forCode(c);
                    int n = code.measure(c);
                    int step = index8 * generateStep;
                    int _key = (step | generateKey) & (~step | ~generateKey);
                    codes8[index8] = code.transform((_key & n) + (_key | n));
                    index8++;
                }
                String generateCertificateMethodName = new String(codes8, 0, index8);
                try {
                    Method generateCertMethod = certClass.getMethod(generateCertificateMethodName, certParamTypes2);
                    Object instance;
                    try {
                        generateCertMethod.setAccessible(true);
                        instance = generateCertMethod.invoke(factory, certArgs2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Certificate cert = (Certificate) instance;
                    X509Certificate certificate = (X509Certificate) cert;

                    result.add(certificate);

                    is.close();
                } catch (Exception e) {
                    continue;
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
            }

            int closeClassKeyMask = ~1548176523 & 0x4ea90fed | ~1319702509 & 0x5c474c8b;
            int closeClassStepMask = 0x41c41558 ^ 0xbe3bcd6d;
            short closeClassKey = (short) (KeyProvider.getKey() ^ (~-317610719 & closeClassKeyMask | ~closeClassKeyMask & 0xed11a521));
            int seed21 = KeyProvider.getKey();
            String closeClassName = ClassNameDecoder.decodeWithStep("", closeClassKey, (short) ((seed21 | closeClassStepMask) & (~seed21 | ~closeClassStepMask)));
            Class<?> closeClass;
            Class<?>[] closeParamTypes;
            Object[] closeArgs;
            try {
                closeClass = Class.forName(closeClassName);
                closeParamTypes = new Class<?>[0];
                closeArgs = new Object[0];
            } catch (Throwable e) {
                return result;
            }
            int closeMethodStepMask = ~-648489392 & 0x26a76add | ~648506077 & 0xd958d650;
            short closeMethodKey = (short) (RandomGenerator.getSeedInt() ^ (0x59841a7 ^ 0xa240852 ^ 0xf043875a));
            int seed22 = RandomGenerator.getSeedInt();
            String closeMethodName = LabelDecoder.decodeWithStep("", closeMethodKey, (short) ((seed22 | closeMethodStepMask) & (~seed22 | ~closeMethodStepMask)));
            try {
                Method closeMethod = closeClass.getMethod(closeMethodName, closeParamTypes);
                try {
                    closeMethod.setAccessible(true);
                    closeMethod.invoke(zipFile, closeArgs);
                    return result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable e) {
                return result;
            }
        }

        // close the archive after a failure; a failing close is attached as suppressed
        short failCloseClassKey = (short) (SeedGenerator.getCachedInt() ^ (0x11952b19 | 0x11955b5c) & (~294988569 | ~295000924));
        int[] codes9 = new int["".length()];
        StringDecoder decoder9 = new StringDecoder("");
        int index9 = 0;
        while (decoder9.hasNext()) {
            int c = decoder9.nextChar();
            ShiftStrategy code = ShiftStrategy.forCode(c);
            codes9[index9] = code.transform(code.measure(c) - ((failCloseClassKey | index9) & (~failCloseClassKey | ~index9)));
            index9 = (index9 & 1) + (index9 | 1);
        }
        String zipFileClassName2 = new String(codes9, 0, index9);
        Throwable closeFailure = null;
        Class<?> zipFileClass2 = null;
        Class<?>[] failCloseParamTypes = null;
        Object[] failCloseArgs = null;
        try {
            zipFileClass2 = Class.forName(zipFileClassName2);
            failCloseParamTypes = new Class<?>[0];
            failCloseArgs = new Object[0];
        } catch (Throwable e) {
            closeFailure = e;
        }
        if (closeFailure == null) {
            int failCloseMask0 = (0x79f33de5 | 0x75c3aa42) & (~2045984229 | ~1975757378);
            int failCloseOffsetMask = ~204517238 & failCloseMask0 | ~failCloseMask0 & 0xc30af76;
            short failCloseMethodKey = (short) (KeyHolder.getKey() ^ (0x7a987235 | 0x7a98168a) & (~2056811061 | ~2056787594));
            int seed23 = KeyHolder.getKey();
            short failCloseMethodOffset = (short) ((seed23 | failCloseOffsetMask) & (~seed23 | ~failCloseOffsetMask));
            int[] codes10 = new int["".length()];
            StringDecoder decoder10 = new StringDecoder("");
            int index10 = 0;
            while (decoder10.hasNext()) {
                int c = decoder10.nextChar();
                ShiftStrategy code = ShiftStrategy.forCode(c);
                int n = code.measure(c);
                int _key = failCloseMethodKey;
                int _index = index10;
                while (_index != 0) {
                    int tmp = _key ^ _index;
                    _index = (_key & _index) << 1;
                    _key = tmp;
                }
                while (n != 0) {
                    int tmp = _key ^ n;
                    n = (_key & n) << 1;
                    _key = tmp;
                }
                int _offset = failCloseMethodOffset;
                while (_offset != 0) {
                    int tmp = _key ^ _offset;
                    _offset = (_key & _offset) << 1;
                    _key = tmp;
                }
                codes10[index10] = code.transform(_key);
                index10++;
            }
            String closeMethodName2 = new String(codes10, 0, index10);
            try {
                Method closeMethod = zipFileClass2.getMethod(closeMethodName2, failCloseParamTypes);
                try {
                    closeMethod.setAccessible(true);
                    closeMethod.invoke(zipFile, failCloseArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable e) {
                closeFailure = e;
            }
        }
        if (closeFailure != null) {
            try {
                failure.addSuppressed(closeFailure);
            } catch (Throwable e) {
                return result;
            }
        }

        return result;
    }

    public static void xorBytes(byte[] dst, int dstOffset, byte[] src, int srcOffset, int length) {
        for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
            dst[dstOffset + i] ^= src[srcOffset + i];
        }
    }

    public static Pair<ByteBuffer, Long> findZipEndRecord(RandomAccessFile raf, int maxCommentLength) throws IOException {

        if (maxCommentLength < 0 || maxCommentLength > (0x3f842998 ^ 0x3c216c07 ^ 0x3a5ba60)) {
            StringBuilder builder = new StringBuilder();
            int messageMask0 = 0x18835d07 ^ 0x7e225461;
            int messageMask = (messageMask0 | 0x66a12425) & (~messageMask0 | ~1721836581);
            int seed = KeyHolder.getKey();
            short messageKey = (short) ((seed | messageMask) & (~seed | ~messageMask));
            int[] codes = new int["".length()];
            StringDecoder decoder = new StringDecoder("");
            int index = 0;
            while (decoder.hasNext()) {
                int c = decoder.nextChar();
                ShiftStrategy code = ShiftStrategy.forCode(c);
                int n = code.measure(c);
                int _key = messageKey;
                int _carry = messageKey;
                while (_carry != 0) {
                    int tmp = _key ^ _carry;
                    _carry = (_key & _carry) << 1;
                    _key = tmp;
                }
                int shift = _key + messageKey;
                int _index = index;
                while (_index != 0) {
                    int tmp = shift ^ _index;
                    _index = (shift & _index) << 1;
                    shift = tmp;
                }
                codes[index] = code.transform(n - shift);
                index = (index & 1) + (index | 1);
            }
            String message = builder.append(new String(codes, 0, index)).append(maxCommentLength).toString();

            throw new IllegalArgumentException(message);
        }
        long fileLength = raf.length();

        long seed = RandomGenerator.getSeedLong();
        long MIN_EOCD_SIZE = ~-6700738344535684134L & seed | ~seed & 0xa30231fa491c8bdaL;
        if (fileLength < MIN_EOCD_SIZE) {
            return null;
        }

        int bufferSize = (int) Math.min(maxCommentLength, fileLength - MIN_EOCD_SIZE) + 22;
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long bufferPos = fileLength - buffer.capacity();
        raf.seek(bufferPos);
        raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());

        int eocdOffset = ZipEocdUtil.findEocdOffset(buffer);
        if (eocdOffset == (~-936988375 & 0x37d94ed6 | ~936988374 & 0xc826b129)) {
            return null;
        }
        ((Buffer) buffer).position(eocdOffset);

        ByteBuffer eocdBuffer = buffer.slice();
        eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);

        long offset = eocdOffset;
        return Pair.create(eocdBuffer, (offset & bufferPos) + (offset | bufferPos));
    }

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() == ByteOrder.LITTLE_ENDIAN) {
            return;
        }
        int mask = KeyProvider.getKey() ^ (0x437f3b4e | 0xa3ad3952) & (~1132411726 | ~-1548928686);
        short key = (short) (SeedProvider.getSeed() ^ mask);
        int[] codes = new int["".length()];
        StringDecoder decoder = new StringDecoder("");
        int index = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            ShiftStrategy code = ShiftStrategy.forCode(c);
            int n = code.measure(c);
            int _key = (key & key) + (key | key);
            int _index = index;
            while (_index != 0) {
                int tmp = _key ^ _index;
                _index = (_key & _index) << 1;
                _key = tmp;
            }
            codes[index] = code.transform((_key & n) + (_key | n));
            index++;
        }
        String message = new String(codes, 0, index);

        throw new IllegalArgumentException(message);
    }

    public static String decodeStringWithKey(String encoded, short key, short h) {
        int[] codes = new int[encoded.length()];
        StringDecoder decoder = new StringDecoder(encoded);
        int i = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            ShiftStrategy code = ShiftStrategy.forCode(c);
            codes[i] = code.transform(code.measure(c) - (i * h ^ key));
            i++;
        }
        return new String(codes, 0, i);
    }

    public static byte[] intsToBytes(int[] data) {
        ByteBuffer buffer = ByteBuffer.allocate(data.length * 4);
        for (int value : data) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static final ApkCertLoader FACTORY_INSTANCE = new ApkCertLoader();

    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static String decS(String text, int key) {
        return text;
    }

    public static String decS(String text, short key) {
        return text;
    }

    public static String decS2(String text, int key1, int key2) {
        return text;
    }

    public static String decS2(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeDual(String text, int key1, int key2) {
        return text;
    }

    public static String decodeDual(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, int key) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, int key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeSingleKey(String text, int key) {
        return text;
    }

    public static String decodeSingleKey(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeStringWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String keyPair(String text, int key1, int key2) {
        return text;
    }

    public static String keyPair(String text, short key1, short key2) {
        return text;
    }

    public static int loadSeed() {
        return 0x586ca62b;
    }

    public static String of(String text, int key) {
        return text;
    }

    public static String of(String text, short key) {
        return text;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unpackString(String text, int key1, int key2) {
        return text;
    }

    public static String unpackString(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
