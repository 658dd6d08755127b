package app.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.milevo.payapp.menu.certification.enums.PaycoCertificateVersion;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationDnAttributeType;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationStatus;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.util.date.DateFormat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class CertificationLauncher {
    public static final String DECODED_ONE;
    public static final String DECODED_TWO;
    public static final String DECODED_THREE;

    static {
        int secureSeed = SecureSeed.randomInt();
        int firstMask = 0x23a5021b ^ 0x71cf96b7;
        int secondMask = SeedProviderT.nextSeedValue() ^ (0xcfbbb54 ^ 0xec298714);
        short firstKey = (short) (RandomGenerator.getSeedInt() ^ firstMask ^ secureSeed);
        int generatorSeed = RandomGenerator.getSeedInt();
        DECODED_ONE = StringDecoder2.decodeWithKeyA("", firstKey, (short) (secondMask ^ generatorSeed));

        int providerSeed = SeedProviderT.nextSeedValue();
        int offsetMask = RandomGenerator.getSeedInt() ^ (0x32af1866 ^ 0x7bb3b1df);
        short baseKey = (short) (SeedProviderW.nextSeedValue() ^ providerSeed ^ 0x1f2dfa33);
        short stepKey = (short) (SeedProviderW.nextSeedValue() ^ offsetMask);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int code = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int shift = length * stepKey + baseKey;
            codes[length] = strategy.apply(strategy.toCode(code) - (shift ^ ShortTable.values[length % ShortTable.values.length]));
            length++;
        }
        DECODED_TWO = new String(codes, 0, length);

        int thirdMask = 0x748b96a5 ^ 0x4a6fee92;
        int randomSeed = RandomGenerator.getSeedInt();
        DECODED_THREE = ByteUtils2.decodeWithKey("",
                (short) (SeedGenerator.getCachedInt() ^ thirdMask ^ 0xc11bfdfb),
                (short) (SeedGenerator.getCachedInt() ^ randomSeed ^ 0xb6e36de4));
    }

    public static PublicKey parsePublicKey(String publicKey) {
        return (PublicKey) dispatch(1031056, publicKey);
    }

    public static int getRemainingDays(X509Certificate cert) {
        return ((Integer) dispatch(1103847, cert)).intValue();
    }

    public static String getCommonNamePrefix(X509Certificate cert) {
        return (String) dispatch(460955, cert);
    }

    public static PaycoCertificationStatus getCertificateStatus(X509Certificate cert) {
        return (PaycoCertificationStatus) dispatch(630772, cert);
    }

    public static CertificateRecord decryptRecord(String encryptedRecord, PublicKey publicKey) {
        return (CertificateRecord) dispatch(703545, encryptedRecord, publicKey);
    }

    public static void handleActivityResult(WebView webView, int requestCode, int resultCode, Intent data) {
        dispatch(703562, webView, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }

    public static String readCertificateFile(Context context, PaycoCertificationPasswordType passwordType, String commonNamePrefix) {
        return (String) dispatch(266881, context, passwordType, commonNamePrefix);
    }

    public static void writeCertificateFile(Context context, PaycoCertificationPasswordType passwordType, String content, String commonNamePrefix) {
        dispatch(279013, context, passwordType, content, commonNamePrefix);
    }

    public static String encryptRecord(CertificateRecord record, PublicKey key) {
        return (String) dispatch(1188743, record, key);
    }

    public static void deleteCertificateFile(Context context, PaycoCertificationPasswordType passwordType, String commonNamePrefix) {
        dispatch(84918, context, passwordType, commonNamePrefix);
    }

    public static String getDnAttribute(String dn, PaycoCertificationDnAttributeType attributeType) {
        return (String) dispatch(1079580, dn, attributeType);
    }

    public static boolean hasCertificateFile(Context context, PaycoCertificationPasswordType passwordType, String commonNamePrefix) {
        return ((Boolean) dispatch(752080, context, passwordType, commonNamePrefix)).booleanValue();
    }

    public static PaycoCertificateVersion getCertificateVersion(X509Certificate cert) {
        return (PaycoCertificateVersion) dispatch(400306, cert);
    }

    public static void requestCertificateUpdate(Context context, CertificateCallback callback) {
        dispatch(618649, context, callback);
    }

    public static int getCertificateAgeHours(Context context, String certPath) {
        return ((Integer) dispatch(157708, context, certPath)).intValue();
    }

    // Routes each public entry point to its implementation by id.
    public static Object dispatch(int i, Object... objArr) {
        try {
            Object obj = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3: {
                    CertificateRecord certificateRecord = (CertificateRecord) objArr[0];
                    PublicKey publicKey = (PublicKey) objArr[1];
                    String transformation = StringDecoderM.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x783a));
                    obj = "";
                    try {
                        Cipher instance = Cipher.getInstance(transformation);
                        instance.init(1, publicKey);
                        obj = HexCodec3.toHexString(instance.doFinal(certificateRecord.toString().getBytes()));
                    } catch (Exception e) {
                    }
                    break;
                }
                case 4: {
                    InputStream inputStream = (InputStream) objArr[0];
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else {
                            sb.append(readLine);
                        }
                    }
                    bufferedReader.close();
                    obj = sb.toString();
                    break;
                }
                case 5: {
                    String encrypted = (String) objArr[0];
                    PublicKey publicKey2 = (PublicKey) objArr[1];
                    obj = null;
                    CertificateRecord certificateRecord2;
                    byte[] encryptedBytes;
                    try {
                        certificateRecord2 = new CertificateRecord();
                        encryptedBytes = HexCodec3.decodeKeyBytes(encrypted);
                    } catch (Exception e) {
                        break;
                    }
                    int secureSeed = SecureSeed.randomInt();
                    String transformation = ReflectionHelper.decodeString("", (short) (secureSeed ^ 0x204f), (short) (SecureSeed.randomInt() ^ 0x2e73));
                    byte[] decrypted;
                    try {
                        Cipher instance2 = Cipher.getInstance(transformation);
                        instance2.init(2, publicKey2);
                        decrypted = instance2.doFinal(encryptedBytes);
                    } catch (Exception e) {
                        break;
                    }
                    // Decode the charset name
                    short charsetKey = (short) (SeedProviderT.nextSeedValue() ^ 0xfffff4d7);
                    int[] charsetCodes = new int["".length()];
                    CharIterator charsetIterator = new CharIterator("");
                    int charsetLength = 0;
                    while (charsetIterator.hasNext()) {
                        int code = charsetIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        charsetCodes[charsetLength] = strategy.apply(strategy.toCode(code) - (ShortTable.values[charsetLength % ShortTable.values.length] ^ charsetKey + charsetLength));
                        charsetLength++;
                    }
                    String charsetName = new String(charsetCodes, 0, charsetLength);
                    String plain;
                    try {
                        plain = new String(decrypted, charsetName);
                    } catch (Exception e) {
                        break;
                    }
                    // Decode the field separator
                    short separatorBase = (short) (SeedGenerator.getCachedInt() ^ 0xffff9451);
                    short separatorOffset = (short) (SeedGenerator.getCachedInt() ^ 0xffff8627);
                    int[] separatorCodes = new int["".length()];
                    CharIterator separatorIterator = new CharIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int code = separatorIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        separatorCodes[separatorLength] = strategy.apply(separatorBase + separatorLength + strategy.toCode(code) - separatorOffset);
                        separatorLength++;
                    }
                    String separator = new String(separatorCodes, 0, separatorLength);
                    try {
                        String[] split2 = plain.split(separator);
                        certificateRecord2.status = Integer.parseInt(split2[0]);
                        certificateRecord2.ownerId = split2[1];
                        certificateRecord2.failCount = Integer.parseInt(split2[2]);
                        certificateRecord2.state = split2[3];
                        certificateRecord2.sequence = Long.parseLong(split2[4]);
                        obj = certificateRecord2;
                    } catch (Exception e) {
                        obj = null;
                    }
                    break;
                }
                case 6: {
                    String str4 = (String) objArr[0];
                    obj = null;
                    byte[] keyBytes;
                    try {
                        keyBytes = HexCodec3.decodeKeyBytes(str4);
                    } catch (Exception e) {
                        break;
                    }
                    String algorithm = StringDecoderM.decodeStringB("", (short) (PcgRandom.seedInt() ^ 0xed8));
                    try {
                        obj = KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(keyBytes));
                    } catch (Exception e) {
                    }
                    break;
                }
                case 7: {
                    Context context = (Context) objArr[0];
                    Class<?> contextClass = Class.forName(PayloadParser.transformString("", (short) (SecureSeed.randomInt() ^ 0x7994)));
                    Method declaredMethod = contextClass.getMethod(PayloadCodec.decodeString("", (short) (SeedProviderT.nextSeedValue() ^ 0xfffff193)), new Class[0]);
                    Object[] objArr2 = new Object[0];
                    Object result;
                    try {
                        declaredMethod.setAccessible(true);
                        result = declaredMethod.invoke(context, objArr2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File file = (File) result;
                    File file2 = new File(file, ApkCertLoader.decodeStringWithKey("",
                            (short) (SeedProviderT.nextSeedValue() ^ 0xffffd043),
                            (short) (SeedProviderT.nextSeedValue() ^ 0xffffc979)));
                    if (!file2.exists()) {
                        break;
                    }
                    try {
                        file2.delete();
                    } catch (Exception e) {
                    }
                    break;
                }
                case 8: {
                    Context context2 = (Context) objArr[0];
                    PaycoCertificationPasswordType paycoCertificationPasswordType = (PaycoCertificationPasswordType) objArr[1];
                    String str5 = (String) objArr[2];
                    Class<?> contextClass = Class.forName(Sha256Util.decodeString("",
                            (short) (SeedProviderW.nextSeedValue() ^ 0x1d8d),
                            (short) (SeedProviderW.nextSeedValue() ^ 0x1506)));
                    short methodKey = (short) (SeedGenerator.getCachedInt() ^ 0xffff9f10);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        methodCodes[methodLength] = strategy.apply((methodKey ^ methodLength) + strategy.toCode(code));
                        methodLength++;
                    }
                    Method declaredMethod2 = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object[] objArr3 = new Object[0];
                    Object result;
                    try {
                        declaredMethod2.setAccessible(true);
                        result = declaredMethod2.invoke(context2, objArr3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File file3 = (File) result;
                    File file4 = new File(file3, PayloadCodec.decodeStringWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9927)));
                    if (!file4.exists()) {
                        file4.mkdir();
                    }
                    try {
                        File file5 = new File(file4, str5 + paycoCertificationPasswordType.getFileNmae());
                        if (file5.exists()) {
                            file5.delete();
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
                case 9: {
                    Context context3 = (Context) objArr[0];
                    String str6 = (String) objArr[1];
                    Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0xffff8ce0)));
                    short methodKey = (short) (SecureSeed.randomInt() ^ 0x6964);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        methodCodes[methodLength] = strategy.apply(methodKey + methodLength + strategy.toCode(code));
                        methodLength++;
                    }
                    Method declaredMethod3 = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object[] objArr4 = new Object[0];
                    Object result;
                    try {
                        declaredMethod3.setAccessible(true);
                        result = declaredMethod3.invoke(context3, objArr4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File file6 = (File) result;
                    File file7 = new File(file6, ByteUtils2.decodeWithShift("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9b5b)));
                    if (!file7.exists()) {
                        file7.mkdir();
                    }
                    try {
                        for (PaycoCertificationPasswordType paycoCertificationPasswordType2 : PaycoCertificationPasswordType.values()) {
                            File file8 = new File(file7, str6 + paycoCertificationPasswordType2.getFileNmae());
                            if (file8.exists()) {
                                file8.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
                case 10: {
                    String dn = (String) objArr[0];
                    PaycoCertificationDnAttributeType attributeType = (PaycoCertificationDnAttributeType) objArr[1];
                    short listKey = (short) (SeedProviderT.nextSeedValue() ^ 0xfffff604);
                    String listSeparator = TableDecoder.transformStringWithTable("", listKey, (short) (SeedProviderT.nextSeedValue() ^ 0xffffa108));
                    obj = "";
                    for (String part : dn.split(listSeparator)) {
                        if (part.contains(attributeType.getField())) {
                            String trimmed = part.trim();
                            short valueBase = (short) (MersenneRandom.nextInt() ^ 0xffffc0fb);
                            short valueStep = (short) (MersenneRandom.nextInt() ^ ~0x77e);
                            int[] valueCodes = new int["".length()];
                            CharIterator valueIterator = new CharIterator("");
                            int valueLength = 0;
                            while (valueIterator.hasNext()) {
                                int code = valueIterator.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                valueCodes[valueLength] = strategy.apply(((valueLength * valueStep) ^ valueBase) + strategy.toCode(code));
                                valueLength++;
                            }
                            String value = trimmed.split(new String(valueCodes, 0, valueLength))[1];
                            if (value != null) {
                                obj = value.trim();
                                break;
                            }
                        }
                    }
                    break;
                }
                case 11: {
                    X509Certificate x509Certificate2 = (X509Certificate) objArr[0];
                    if (x509Certificate2 == null) {
                        obj = "";
                        break;
                    }
                    int pcgSeed = PcgRandom.seedInt();
                    short classBase = (short) (pcgSeed ^ 0x2c70);
                    short classStep = (short) (PcgRandom.seedInt() ^ 0x5486);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int code = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int shift = classLength * classStep + classBase;
                        classCodes[classLength] = strategy.apply(strategy.toCode(code) - (ShortTable.values[classLength % ShortTable.values.length] ^ shift));
                        classLength++;
                    }
                    Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));
                    short methodBase = (short) (SeedProviderW.nextSeedValue() ^ 0x4e28);
                    short methodStep = (short) (SeedProviderW.nextSeedValue() ^ 0x2105);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int shift = methodBase + methodBase + methodLength * methodStep;
                        methodCodes[methodLength] = strategy.apply((shift ^ ShortTable.values[methodLength % ShortTable.values.length]) + strategy.toCode(code));
                        methodLength++;
                    }
                    Method method = certificateClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(x509Certificate2, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    obj = DateParser.format((Date) result, DateFormat.YYYY_M_D_DOT_SPACE);
                    break;
                }
                case 12: {
                    X509Certificate x509Certificate3 = (X509Certificate) objArr[0];
                    if (x509Certificate3 == null) {
                        obj = PaycoCertificationStatus.EMPTY;
                        break;
                    }
                    Date date = new Date();
                    Calendar instance3 = Calendar.getInstance();
                    short classKey = (short) (SessionSeed.currentValue() ^ 0x5afb);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int code = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        classCodes[classLength] = strategy.apply(strategy.toCode(code) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));
                    int seed = SeedGenerator.getCachedInt();
                    Method declaredMethod4 = certificateClass.getMethod(ReflectionHelper.decodeString("",
                            (short) (seed ^ 0xffffcf2a), (short) (SeedGenerator.getCachedInt() ^ ~0x6675)), new Class[0]);
                    Object result;
                    try {
                        declaredMethod4.setAccessible(true);
                        result = declaredMethod4.invoke(x509Certificate3, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    instance3.setTime((Date) result);
                    obj = date.after(instance3.getTime()) ? PaycoCertificationStatus.EXPIRED : (!date.before(instance3.getTime()) || getRemainingDays(x509Certificate3) > 30) ? PaycoCertificationStatus.ACTIVE : PaycoCertificationStatus.NEED_RENEW;
                    break;
                }
                case 13: {
                    X509Certificate x509Certificate4 = (X509Certificate) objArr[0];
                    if (x509Certificate4 == null) {
                        obj = null;
                        break;
                    }
                    short classKey = (short) (SeedGenerator.getCachedInt() ^ 0xffff9bf5);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int code = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int shift = classKey + classLength;
                        classCodes[classLength] = strategy.apply(strategy.toCode(code) - (shift ^ ShortTable.values[classLength % ShortTable.values.length]));
                        classLength++;
                    }
                    String className = new String(classCodes, 0, classLength);
                    // Any failure falls back to the plain common name
                    fallback:
                    {
                        Class<?> certificateClass;
                        try {
                            certificateClass = Class.forName(className);
                        } catch (Exception e) {
                            break fallback;
                        }
                        short methodBase = (short) (SeedProviderT.nextSeedValue() ^ 0xffffdcb0);
                        short methodOffset = (short) (SeedProviderT.nextSeedValue() ^ 0xffffe882);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int code = methodIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            methodCodes[methodLength] = strategy.apply(methodBase + methodLength + strategy.toCode(code) - methodOffset);
                            methodLength++;
                        }
                        String methodName = new String(methodCodes, 0, methodLength);
                        String commonName;
                        try {
                            Method method = certificateClass.getMethod(methodName, new Class[0]);
                            Object principal;
                            try {
                                method.setAccessible(true);
                                principal = method.invoke(x509Certificate4, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            commonName = getDnAttribute(((Principal) principal).getName(), PaycoCertificationDnAttributeType.COMMON_NAME);
                        } catch (Exception e) {
                            break fallback;
                        }
                        String pattern = StringDecoderM.decodeStringB("", (short) (SecureSeed.randomInt() ^ 0x61a7));
                        try {
                            obj = Pattern.matches(pattern, commonName) ? getCommonNamePrefix(x509Certificate4) : getCommonName(x509Certificate4);
                            break;
                        } catch (Exception e) {
                            break fallback;
                        }
                    }
                    obj = getCommonName(x509Certificate4);
                    break;
                }
                case 14: {
                    X509Certificate x509Certificate5 = (X509Certificate) objArr[0];
                    if (x509Certificate5 == null) {
                        obj = "";
                        break;
                    }
                    Class<?> certificateClass = Class.forName(PayloadParser.transformString("", (short) (SeedGenerator.getCachedInt() ^ ~0x38a6)));
                    short methodKey = (short) (PcgRandom.seedInt() ^ 0xc9a);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        methodCodes[methodLength] = strategy.apply(methodKey + methodKey + methodLength + strategy.toCode(code));
                        methodLength++;
                    }
                    Method method = certificateClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object principal;
                    try {
                        method.setAccessible(true);
                        principal = method.invoke(x509Certificate5, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    obj = getDnAttribute(((Principal) principal).getName(), PaycoCertificationDnAttributeType.COMMON_NAME);
                    break;
                }
                case 15: {
                    X509Certificate x509Certificate6 = (X509Certificate) objArr[0];
                    obj = "";
                    if (x509Certificate6 == null) {
                        break;
                    }
                    short classBase = (short) (MersenneRandom.nextInt() ^ 0xfffff842);
                    short classStep = (short) (MersenneRandom.nextInt() ^ 0xffffaee9);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int code = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        classCodes[classLength] = strategy.apply(strategy.toCode(code) - ((classLength * classStep) ^ classBase));
                        classLength++;
                    }
                    Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));
                    short methodBase = (short) (SeedProviderT.nextSeedValue() ^ 0xffff998b);
                    short methodOffset = (short) (SeedProviderT.nextSeedValue() ^ ~0x232e);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        methodCodes[methodLength] = strategy.apply(strategy.toCode(code) - (methodBase + methodLength) - methodOffset);
                        methodLength++;
                    }
                    Method method = certificateClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object principal;
                    try {
                        method.setAccessible(true);
                        principal = method.invoke(x509Certificate6, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String commonName = getDnAttribute(((Principal) principal).getName(), PaycoCertificationDnAttributeType.COMMON_NAME);
                    short separatorKey = (short) (MersenneRandom.nextInt() ^ ~0x42c1);
                    int[] separatorCodes = new int["".length()];
                    CharIterator separatorIterator = new CharIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int code = separatorIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        separatorCodes[separatorLength] = strategy.apply((separatorKey ^ separatorLength) + strategy.toCode(code));
                        separatorLength++;
                    }
                    String separator = new String(separatorCodes, 0, separatorLength);
                    try {
                        obj = commonName.split(separator)[0];
                    } catch (Exception e) {
                    }
                    break;
                }
                case 16: {
                    X509Certificate x509Certificate7 = (X509Certificate) objArr[0];
                    if (x509Certificate7 == null) {
                        obj = null;
                        break;
                    }
                    try {
                        obj = CertificationHelper2.getCertificateBytes(x509Certificate7) != null ? PaycoCertificateVersion.V1 : PaycoCertificateVersion.V2;
                    } catch (Exception e) {
                        obj = PaycoCertificateVersion.V2;
                    }
                    break;
                }
                case 17: {
                    X509Certificate x509Certificate8 = (X509Certificate) objArr[0];
                    int days = 0;
                    if (x509Certificate8 != null) {
                        Date date2 = new Date();
                        short zoneKey = (short) (SeedProviderT.nextSeedValue() ^ ~0x7958);
                        int[] zoneCodes = new int["".length()];
                        CharIterator zoneIterator = new CharIterator("");
                        int zoneLength = 0;
                        while (zoneIterator.hasNext()) {
                            int code = zoneIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int shift = ShortTable.values[zoneLength % ShortTable.values.length] ^ (zoneKey + zoneKey + zoneLength);
                            zoneCodes[zoneLength] = strategy.apply(shift + strategy.toCode(code));
                            zoneLength++;
                        }
                        String timeZoneId = new String(zoneCodes, 0, zoneLength);
                        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.KOREA);
                        instance.setTime(date2);
                        instance.set(9, 0);
                        instance.set(10, 0);
                        instance.set(12, 0);
                        instance.set(13, 0);
                        instance.set(14, 0);
                        Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.KOREA);
                        Class<?> certificateClass = Class.forName(ApkCertLoader.decodeString("", (short) (SeedProviderT.nextSeedValue() ^ 0xffffc51b)));
                        Method declaredMethod5 = certificateClass.getMethod(ApkCertLoader.decodeString("", (short) (SeedProviderW.nextSeedValue() ^ 0x6d08)), new Class[0]);
                        Object result;
                        try {
                            declaredMethod5.setAccessible(true);
                            result = declaredMethod5.invoke(x509Certificate8, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        instance2.setTime((Date) result);
                        instance2.set(9, 0);
                        instance2.set(10, 0);
                        instance2.set(12, 0);
                        instance2.set(13, 0);
                        instance2.set(14, 0);
                        days = (int) ((instance2.getTime().getTime() - instance.getTime().getTime()) / 86400000L);
                    }
                    obj = Integer.valueOf(days);
                    break;
                }
                case 18: {
                    Context context3 = (Context) objArr[0];
                    String str7 = (String) objArr[1];
                    String tag = ByteUtils2.decodeWithShift("", (short) (SeedProviderT.nextSeedValue() ^ 0xffffb02f));
                    SignedPayload loadStore = CertificationHelper2.loadStore(context3, str7);
                    obj = 0;
                    if (loadStore == null) {
                        break;
                    }
                    Exception failure;
                    failed:
                    {
                        X509Certificate x509Certificate9;
                        Date date3 = null;
                        Calendar instance4 = null;
                        try {
                            List<X509Certificate> certificates = loadStore.certificates;
                            x509Certificate9 = certificates.get(loadStore.certificates.size() - 1);
                            if (x509Certificate9 != null) {
                                date3 = new Date();
                                instance4 = Calendar.getInstance();
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        if (x509Certificate9 == null) {
                            int mersenneSeed = MersenneRandom.nextInt();
                            String message = TableDecoder.transformStringWithTable("",
                                    (short) (mersenneSeed ^ 0xffff9a79),
                                    (short) (MersenneRandom.nextInt() ^ ~0x2f0f));
                            try {
                                Log2.e.send(tag, message);
                                break;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        short classBase = (short) (SeedGenerator.getCachedInt() ^ ~0x6cec);
                        short classStep = (short) (SeedGenerator.getCachedInt() ^ ~0x1bbf);
                        int[] classCodes = new int["".length()];
                        CharIterator classIterator = new CharIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int code = classIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            classCodes[classLength] = strategy.apply(((classLength * classStep) ^ classBase) + strategy.toCode(code));
                            classLength++;
                        }
                        String className = new String(classCodes, 0, classLength);
                        Class<?> cls;
                        try {
                            cls = Class.forName(className);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        short methodBase = (short) (SecureSeed.randomInt() ^ 0x4d23);
                        short methodStep = (short) (SecureSeed.randomInt() ^ 0x77a7);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int code = methodIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int shift = methodLength * methodStep + methodBase;
                            methodCodes[methodLength] = strategy.apply(strategy.toCode(code) - (ShortTable.values[methodLength % ShortTable.values.length] ^ shift));
                            methodLength++;
                        }
                        String methodName = new String(methodCodes, 0, methodLength);
                        try {
                            Method method = cls.getMethod(methodName, new Class[0]);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(x509Certificate9, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            instance4.setTime((Date) result);
                            obj = Integer.valueOf((int) ((instance4.getTime().getTime() - date3.getTime()) / 3600000L));
                            break;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Log2.e.send(tag, ByteUtils2.decodeWithKey("",
                            (short) (SecureSeed.randomInt() ^ 0x1109), (short) (SecureSeed.randomInt() ^ 0x3ccd)), failure);
                    break;
                }
                case 19: {
                    Context context4 = (Context) objArr[0];
                    CertificateCallback callback = (CertificateCallback) objArr[1];
                    new CertificationApi(context4).requestDeviceId(new CertificationResultCallback3(context4, callback));
                    break;
                }
                case 20: {
                    Context context5 = (Context) objArr[0];
                    PaycoCertificationPasswordType paycoCertificationPasswordType3 = (PaycoCertificationPasswordType) objArr[1];
                    String str8 = (String) objArr[2];
                    short classKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffb279);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int code = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        classCodes[classLength] = strategy.apply(strategy.toCode(code) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> cls2 = Class.forName(new String(classCodes, 0, classLength));
                    int seed = SeedGenerator.getCachedInt();
                    Method method = cls2.getMethod(ReflectionHelper.decodeString("",
                            (short) (seed ^ ~0x6e5a), (short) (SeedGenerator.getCachedInt() ^ ~0x2bff)), new Class[0]);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context5, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File file9 = (File) result;
                    short dirKey = (short) (SeedProviderT.nextSeedValue() ^ 0xffffb6ca);
                    int[] dirCodes = new int["".length()];
                    CharIterator dirIterator = new CharIterator("");
                    int dirLength = 0;
                    while (dirIterator.hasNext()) {
                        int code = dirIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int shift = dirKey + dirLength;
                        dirCodes[dirLength] = strategy.apply(strategy.toCode(code) - (shift ^ ShortTable.values[dirLength % ShortTable.values.length]));
                        dirLength++;
                    }
                    File file10 = new File(file9, new String(dirCodes, 0, dirLength));
                    boolean found = false;
                    if (file10.exists()) {
                        try {
                            if (new File(file10, str8 + paycoCertificationPasswordType3.getFileNmae()).exists()) {
                                found = true;
                            }
                        } catch (Exception e) {
                        }
                    }
                    obj = found;
                    break;
                }
                case 21: {
                    Context context6 = (Context) objArr[0];
                    PaycoCertificationPasswordType paycoCertificationPasswordType4 = (PaycoCertificationPasswordType) objArr[1];
                    String str9 = (String) objArr[2];
                    short classBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffabcb);
                    short classOffset = (short) (RandomGenerator.getSeedInt() ^ 0xfffffaf7);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int code = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        classCodes[classLength] = strategy.apply(classBase + classLength + strategy.toCode(code) - classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    short methodKey = (short) (PcgRandom.seedInt() ^ 0x4d66);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        methodCodes[methodLength] = strategy.apply(strategy.toCode(code) - (methodKey + methodLength));
                        methodLength++;
                    }
                    Method method2 = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object result;
                    try {
                        method2.setAccessible(true);
                        result = method2.invoke(context6, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File file12 = (File) result;
                    File file13 = new File(file12, PayloadParser.transformString("", (short) (SeedGenerator.getCachedInt() ^ ~0x3c40)));
                    if (!file13.exists()) {
                        file13.mkdir();
                    }
                    try {
                        obj = readStream(new FileInputStream(new File(file13, str9 + paycoCertificationPasswordType4.getFileNmae())));
                    } catch (Exception e) {
                    }
                    break;
                }
                case 22: {
                    WebView webView = (WebView) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    int intValue2 = ((Integer) objArr[2]).intValue();
                    Intent intent = (Intent) objArr[3];
                    if (webView != null && intent != null && (intValue == 40401 || intValue == 231) && intValue2 == -1) {
                        short extraKey = (short) (SecureSeed.randomInt() ^ 0x2771);
                        int[] extraCodes = new int["".length()];
                        CharIterator extraIterator = new CharIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int code = extraIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            extraCodes[extraLength] = strategy.apply(extraKey + extraKey + extraLength + strategy.toCode(code));
                            extraLength++;
                        }
                        String extraName = new String(extraCodes, 0, extraLength);
                        String stringExtra = intent.getStringExtra(extraName);
                        if (!StringUtils2.isNullOrEmpty(stringExtra)) {
                            webView.loadUrl(stringExtra);
                        }
                    }
                    break;
                }
                case 23: {
                    Context context7 = (Context) objArr[0];
                    PaycoCertificationPasswordType paycoCertificationPasswordType5 = (PaycoCertificationPasswordType) objArr[1];
                    String str10 = (String) objArr[2];
                    String str11 = (String) objArr[3];
                    int pcgSeed = PcgRandom.seedInt();
                    Class<?> contextClass = Class.forName(ApkCertLoader.decodeStringWithKey("",
                            (short) (pcgSeed ^ 0x3cf5), (short) (PcgRandom.seedInt() ^ 0x4198)));
                    short methodBase = (short) (RandomGenerator.getSeedInt() ^ ~0x3346);
                    short methodOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffea8a);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int code = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        methodCodes[methodLength] = strategy.apply(strategy.toCode(code) - (methodBase + methodLength) - methodOffset);
                        methodLength++;
                    }
                    Method declaredMethod6 = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                    Object result;
                    try {
                        declaredMethod6.setAccessible(true);
                        result = declaredMethod6.invoke(context7, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File file14 = (File) result;
                    short dirKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffd4a1);
                    int[] dirCodes = new int["".length()];
                    CharIterator dirIterator = new CharIterator("");
                    int dirLength = 0;
                    while (dirIterator.hasNext()) {
                        int code = dirIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        dirCodes[dirLength] = strategy.apply((dirKey ^ dirLength) + strategy.toCode(code));
                        dirLength++;
                    }
                    File file15 = new File(file14, new String(dirCodes, 0, dirLength));
                    if (!file15.exists()) {
                        file15.mkdir();
                    }
                    try {
                        File file16 = new File(file15, str11 + paycoCertificationPasswordType5.getFileNmae());
                        FileWriter writer = new FileWriter(file16, false);
                        writer.write(str10);
                        writer.flush();
                        writer.close();
                    } catch (Exception e) {
                        Log2.Level log2 = Log2.e;
                        String tag = PayloadCodec.decodeStringWithKey("", (short) (SeedProviderW.nextSeedValue() ^ 0x42b));
                        log2.send(tag, ApkCertLoader.decodeString("", (short) (MersenneRandom.nextInt() ^ ~0x3f0b)), e);
                    }
                    break;
                }
                default:
                    return null;
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String formatExpiryDate(X509Certificate cert) {
        return (String) dispatch(1140231, cert);
    }

    public static void deleteCertificateFilesWithPrefix(Context context, String commonNamePrefix) {
        dispatch(885499, context, commonNamePrefix);
    }

    public static String getCertificateLabel(X509Certificate cert) {
        return (String) dispatch(97053, cert);
    }

    public static void deleteMarkerFile(Context context) {
        dispatch(169827, context);
    }

    public static String getCommonName(X509Certificate cert) {
        return (String) dispatch(1152364, cert);
    }

    public static String readStream(InputStream inputStream) throws Exception {
        return (String) dispatch(157694, inputStream);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
