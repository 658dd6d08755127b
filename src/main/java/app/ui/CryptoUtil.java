package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    public static final String tag;

    static {
        int mask = ~1686027383 & 0x1ed5f5c8 | ~517338568 & 0x647ebc77;
        tag = StringDecoder.decode("", (short) (BaseSeed.value() ^ (~-2058036102 & mask | ~mask & 0x8554dc7a)));
    }

    /**
     * 암호화
     */
    public static byte[] encrypt(byte[] plainData, String saltString, byte[] ivData, byte[] keyData, int iterCount) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, ShortBufferException {
        return (byte[]) dispatch(570114, plainData, saltString, ivData, keyData, iterCount);
    }

    /**
     * 복호화
     */
    public static byte[] decrypt(final byte[] encData, final String saltString, final byte[] ivData, final byte[] keyData, final int iterCount) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, ShortBufferException {
        return (byte[]) dispatch(133433, encData, saltString, ivData, keyData, iterCount);
    }

    /**
     * hashData
     * @return Byte Array Hashed Data
     */
    public static byte[] hashData(final Context context, final String pin, final String cardMask, final byte[] cardBin) {
        return (byte[]) dispatch(679285, context, pin, cardMask, cardBin);
    }

    public static Object dispatch(int selector, Object... args) {
        try {
            byte[] result;
            switch (selector % (0x586c8949 ^ DispatchSeed.value())) {
                case 3:
                    {
                        byte[] encData = (byte[]) args[0];
                        String saltString = (String) args[1];
                        byte[] ivData = (byte[]) args[2];
                        byte[] keyData = (byte[]) args[3];
                        int iterCount = (Integer) args[4];
                        SecretKeySpec spec = new SecretKeySpec(ArrayUtils.getBytesOfString(CryptoHelper.decryptWithKey(saltString, ivData, iterCount, 16)),
                                TextDecoder.decode("", (short) (HashSeed.value() ^ 0x4f4a)));
                        int transformSeed = CipherSeed.value();
                        String transformation = LabelDecoder.decode("",
                                (short) (~21963 & transformSeed | ~transformSeed & 0x55cb));
                        short providerKey = (short) (ProviderSeed.value() ^ 0xad1);
                        int[] providerCodes = new int["".length()];
                        CharIterator providerChars = new CharIterator("");
                        int providerLength = 0;
                        while (providerChars.hasNext()) {
                            int ch = providerChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int doubled = providerKey + providerKey;
                            int shift = (doubled & providerKey) + (doubled | providerKey) + providerLength;
                            providerCodes[providerLength] = codec.fromCode((shift & code) + (shift | code));
                            providerLength++;
                        }
                        Cipher instance = Cipher.getInstance(transformation, new String(providerCodes, 0, providerLength));
                        instance.init(2, spec, new IvParameterSpec(keyData));
                        result = instance.doFinal(encData);
                        break;
                    }
                case 4:
                    {
                        byte[] plainData = (byte[]) args[0];
                        String saltString = (String) args[1];
                        byte[] ivData = (byte[]) args[2];
                        byte[] keyData = (byte[]) args[3];
                        int iterCount = (Integer) args[4];
                        int highSeed;
                        int lowSeed;
                        SecretKeySpec spec = new SecretKeySpec(ArrayUtils.getBytesOfString(CryptoHelper.decryptWithKey(saltString, ivData, iterCount, 16)),
                                DualKeyDecoder.decodeKeyAlgorithm("",
                                (short) (((highSeed = CipherSeed.value()) | 0x63e1) & (~highSeed | ~25569)),
                                (short) (((lowSeed = CipherSeed.value()) | 0x1984) & (~lowSeed | ~6532))));
                        int transformSeed = CipherSeed.value();
                        String transformation = TransformDecoder.decode("",
                                (short) ((transformSeed | 0x2164) & (~transformSeed | ~8548)), (short) (CipherSeed.value() ^ 0x1421));
                        int providerHighSeed = ProviderSeed.value();
                        int providerLowSeed = ProviderSeed.value();
                        Cipher instance = Cipher.getInstance(transformation,
                                DualKeyDecoder.decodeProviderName("", (short) ((providerHighSeed | 0x184) & (~providerHighSeed | ~388)),
                                (short) ((providerLowSeed | 0xd4) & (~providerLowSeed | ~212))));
                        instance.init(1, spec, new IvParameterSpec(keyData));
                        result = instance.doFinal(plainData);
                        break;
                    }
                case 5:
                    {
                        Context context = (Context) args[0];
                        String pin = (String) args[1];
                        String cardMask = (String) args[2];
                        byte[] cardBin = (byte[]) args[3];
                        int separatorSeed = DispatchSeed.get();
                        String separator = DelimiterDecoder.decode(" ", (short) (~-13980 & separatorSeed | ~separatorSeed & ~0x369b), (short) (DispatchSeed.get() ^ 0xfffffdbb));
                        StringBuilder builder = new StringBuilder();
                        Exception error;
                        Throwable thrown;
                        build: {
                            try {
                                try {
                                    builder.append(ArrayUtils.getStringOfBytes(cardBin));
                                    builder.append(separator);
                                    builder.append(cardMask);
                                    builder.append(separator);
                                    builder.append(pin);
                                    builder.append(separator);
                                } catch (Exception caught) {
                                    error = caught;
                                    break build;
                                }
                            } catch (Throwable caught) {
                                thrown = caught;
                                builder.delete(0, builder.length());
                                throw thrown;
                            }
                            int markerSeed = ProviderSeed.value();
                            short markerKey = (short) (~779 & markerSeed | ~markerSeed & 0x30b);
                            int[] markerCodes = new int["".length()];
                            CharIterator markerChars = new CharIterator("");
                            int markerLength = 0;
                            while (markerChars.hasNext()) {
                                int ch = markerChars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                markerCodes[markerLength] = codec.fromCode(codec.toCode(ch) - ((markerKey | markerLength) & (~markerKey | ~markerLength)));
                                markerLength++;
                            }
                            String marker = new String(markerCodes, 0, markerLength);
                            digest: {
                                try {
                                    try {
                                        builder.append(marker);
                                        builder.append(separator);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break digest;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    builder.delete(0, builder.length());
                                    throw thrown;
                                }
                                int suffixSeed = ProviderSeed.value();
                                short suffixKey = (short) ((suffixSeed | 0x124b) & (~suffixSeed | ~4683));
                                int suffixOffsetSeed = ProviderSeed.value();
                                short suffixOffset = (short) (~31511 & suffixOffsetSeed | ~suffixOffsetSeed & 0x7b17);
                                int[] suffixCodes = new int["".length()];
                                CharIterator suffixChars = new CharIterator("");
                                int suffixLength = 0;
                                while (suffixChars.hasNext()) {
                                    int ch = suffixChars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int shift = (suffixKey & suffixLength) + (suffixKey | suffixLength) + codec.toCode(ch);
                                    suffixCodes[suffixLength] = codec.fromCode((shift & suffixOffset) + (shift | suffixOffset));
                                    suffixLength++;
                                }
                                String suffix = new String(suffixCodes, 0, suffixLength);
                                int round;
                                try {
                                    try {
                                        builder.append(suffix);
                                        builder.append(separator);
                                        builder.append(CryptoHelper.getHashSuffix());
                                        result = builder.toString().getBytes();
                                        round = 0;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break digest;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    builder.delete(0, builder.length());
                                    throw thrown;
                                }
                                // repeated hashing of the joined values
                                while (round < 2048) {
                                    int algorithmSeed = HashSeed.value();
                                    short algorithmKey = (short) ((algorithmSeed | 0x436a) & (~algorithmSeed | ~17258));
                                    int[] algorithmCodes = new int["".length()];
                                    CharIterator algorithmChars = new CharIterator("");
                                    int algorithmLength = 0;
                                    while (algorithmChars.hasNext()) {
                                        int ch = algorithmChars.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        algorithmCodes[algorithmLength] = codec.fromCode(codec.toCode(ch) - (CodeTable.keys[algorithmLength % CodeTable.keys.length] ^ (algorithmKey & algorithmLength) + (algorithmKey | algorithmLength)));
                                        algorithmLength++;
                                    }
                                    String algorithm = new String(algorithmCodes, 0, algorithmLength);
                                    int providerSeed = DispatchSeed.get();
                                    short providerKey = (short) (~-26214 & providerSeed | ~providerSeed & ~0x6665);
                                    int providerOffsetSeed = DispatchSeed.get();
                                    short providerOffset = (short) (~-6996 & providerOffsetSeed | ~providerOffsetSeed & ~0x1b53);
                                    int[] providerCodes = new int["".length()];
                                    CharIterator providerChars = new CharIterator("");
                                    int providerLength = 0;
                                    while (providerChars.hasNext()) {
                                        int ch = providerChars.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        providerCodes[providerLength] = codec.fromCode(providerKey + providerLength + codec.toCode(ch) - providerOffset);
                                        providerLength = (providerLength & 1) + (providerLength | 1);
                                    }
                                    String provider = new String(providerCodes, 0, providerLength);
                                    try {
                                        try {
                                            MessageDigest instance = MessageDigest.getInstance(algorithm, provider);
                                            instance.update(result);
                                            result = instance.digest();
                                            round = (round & 1) + (round | 1);
                                        } catch (Exception caught) {
                                            error = caught;
                                            break digest;
                                        }
                                    } catch (Throwable caught) {
                                        thrown = caught;
                                        builder.delete(0, builder.length());
                                        throw thrown;
                                    }
                                }
                                builder.delete(0, builder.length());
                                break;
                            }
                        }
                        int logSeed = LogSeed.value();
                        short logKey = (short) (~-29612 & logSeed | ~logSeed & ~0x73ab);
                        int[] logCodes = new int["".length()];
                        CharIterator logChars = new CharIterator("");
                        int logLength = 0;
                        while (logChars.hasNext()) {
                            int ch = logChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (logKey + logLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = logLength ^ carry;
                                carry = (logLength & carry) << 1;
                                logLength = sum;
                            }
                        }
                        String logTag = new String(logCodes, 0, logLength);
                        NeloThrowableEnum throwableType;
                        try {
                            throwableType = NeloThrowableEnum.CERTIFICATION;
                        } catch (Throwable caught) {
                            thrown = caught;
                            builder.delete(0, builder.length());
                            throw thrown;
                        }
                        String logMessage = MessageDecoder.decode("",
                                (short) (HashSeed.value() ^ 0x474a));
                        try {
                            ErrorReporter.report(logTag, throwableType, logMessage, error);
                        } catch (Throwable caught) {
                            thrown = caught;
                            builder.delete(0, builder.length());
                            throw thrown;
                        }
                        builder.delete(0, builder.length());
                        result = null;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
