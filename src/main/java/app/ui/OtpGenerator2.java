/*
 * Produces one-time passcodes from a secret string. The secret becomes an HMAC signer, a counter
 * is chosen (fixed zero, a caller value, or a time step from PageSpec), and OtpGenerator builds
 * the code with a length argument of 6, optionally mixing in challenge bytes. The PageSpec is
 * built from a step size (30 from the one-argument constructor) and maps seconds to counters,
 * while an OtpConfig is only held and returned. Every non-constructor method goes through
 * dispatchInternal or createHmac, which select a branch from a numeric code. The failures they
 * catch are logged through ErrorLogger under the OTP category and give an empty string or a null
 * signer.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OtpGenerator2 implements BridgeHost {
    /**
     * Assigned exactly once, in the static block below.
     */
    public static final String DEFAULT_VALUE;
    /**
     * Maps a time in seconds to a counter. Its step comes from the constructor.
     */
    public final PageSpec timer;
    /**
     * Held only so that it can be returned through getSession.
     */
    public final OtpConfig store;

    /**
     * Boxes the counter and passes the secret, counter and challenge to dispatchInternal. The
     * time-based branch calls this with a counter derived from the clock.
     */
    private String generateTimeOtp(String secret, long counter, byte[] renewalKey) {
        return (String) dispatchInternal(521595, secret, Long.valueOf(counter), renewalKey);
    }

    static {
        // Derives two shorts from MersenneRandom and SeedGenerator values, then maps each
        // character through ShiftStrategy after subtracting a per-position offset.
        int seed = MersenneRandom.nextInt();
        int mask = 0x62c7f6d2 ^ 0x3aab6b8a;
        // (a | b) & (~a | ~b) equals a ^ b, so i is seed XOR mask. For example, 0b1100 and 0b1010
        // give 0b0110.
        int i = (seed | mask) & (~seed | ~mask);
        int cached = SeedGenerator.getCachedInt();
        // 0x58bf3573 equals 1488926067, so this is cached ^ 0x58bf3573 in the ~x & c | ~c & x
        // form.
        int i2 = ~1488926067 & cached | ~cached & 0x58bf3573;
        int layout = MersenneRandom.nextInt();
        short s = (short) ((layout | i) & (~layout | ~i));
        int layout2 = MersenneRandom.nextInt();
        short s2 = (short) (~i2 & layout2 | ~layout2 & i2);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int step = index * s2;
            // (step | s) & (~step | ~s) is step ^ s. For example, index 2 with s2 = 3 and s = 5
            // gives 6 ^ 5 = 3, which is subtracted from the measured value.
            iArr[index] = forCode.transform(measure - ((step | s) & (~step | ~s)));
            index++;
        }
        DEFAULT_VALUE = new String(iArr, 0, index);
    }

    public OtpGenerator2(OtpConfig otpConfig) {
        // Defaults the time step to 30.
        this(30, otpConfig);
    }

    public OtpGenerator2(int i, OtpConfig otpConfig) {
        // i becomes the PageSpec step. The OtpConfig is stored as given.
        this.timer = new PageSpec(i);
        this.store = otpConfig;
    }

    private String generateOtp(String secret, long counter, byte[] otpCode) {
        // Boxes the counter and routes the secret, counter and challenge to dispatchInternal.
        return (String) dispatchInternal(618636, secret, Long.valueOf(counter), otpCode);
    }

    public String getOtpAt(String secret, long timeMillis) {
        // Boxes the time and routes it with the secret to dispatchInternal.
        return (String) dispatchInternal(97041, secret, Long.valueOf(timeMillis));
    }

    /**
     * Picks a branch from code modulo a constant XOR MersenneRandom.nextInt(). Branches read args
     * by position, and an unmatched remainder returns null. The branches cover counter-based
     * generation, time-based generation, the timer, the config, and two shortcuts into generateOtp
     * with a null challenge, one of them using counter 0.
     */
    private Object dispatchInternal(int code, Object... args) {
        Object obj;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Passes a null challenge, so OtpGenerator's plain counter path is used.
                obj = generateOtp((String) args[0], ((Long) args[1]).longValue(), null);
                break;
            case 5: {
                String secret = (String) args[0];
                long longValue = ((Long) args[1]).longValue();
                byte[] bArr = (byte[]) args[2];
                // The result stays empty unless generation succeeds, so both the empty-secret path
                // and the exception path return an empty string.
                obj = "";
                int hash = RegisterBank.computeIntHash();
                // 0x25bf equals 9663, so s1 is hash ^ 9663. Likewise s2 is hash2 ^ 0x1908, since
                // 0x1908 equals 6408.
                short s1 = (short) ((hash | 0x25bf) & (~hash | ~9663));
                int hash2 = RegisterBank.computeIntHash();
                short s2 = (short) (~6408 & hash2 | ~hash2 & 0x1908);
                // decode the log tag
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // Each code point loses s1 + index, then s2. For example, index 3 with s1 = 10
                    // and s2 = 4 removes 17.
                    iArr[index] = forCode.transform(forCode.measure(nextChar) - (s1 + index) - s2);
                    index++;
                }
                String tag = new String(iArr, 0, index);
                // A null or empty secret is logged and returns an empty string without building a
                // key. StringBuilder.append writes "null" for a null secret.
                if (secret == null || secret.length() == 0) {
                    String prefix = IntMath.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffff8604));
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.OTP, new StringBuilder(prefix).append(secret).toString());
                } else {
                    try {
                        // Builds the HMAC signer, then an OtpGenerator with 6 as its length
                        // argument.
                        Signer2 key = createKey(secret);
                        OtpGenerator otpGenerator = new OtpGenerator(key, 6);
                        // A null challenge selects counter-only generation. Otherwise the bytes go
                        // to generateCodeWithChallenge.
                        if (bArr == null) {
                            obj = otpGenerator.generateCodeForCounter(longValue);
                        } else {
                            obj = otpGenerator.generateCodeWithChallenge(longValue, bArr);
                        }
                    } catch (GeneralSecurityException e) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.OTP;
                        int layout = MersenneRandom.nextInt();
                        short s4 = (short) (~68 & layout | ~layout & 0x44);
                        int[] iArr2 = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int index2 = 0;
                        while (stringCursor2.hasNext()) {
                            int nextChar2 = stringCursor2.nextChar();
                            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                            int measure = forCode2.measure(nextChar2);
                            // ~index2 & s4 | ~s4 & index2 is index2 ^ s4, which is added to the
                            // measured value. 0x44 equals 68, so s4 is layout ^ 68.
                            int mixed = ~index2 & s4 | ~s4 & index2;
                            iArr2[index2] = forCode2.transform(mixed + measure);
                            index2++;
                        }
                        String message = new String(iArr2, 0, index2);
                        ErrorLogger.reportSimple(tag, neloThrowableEnum, new StringBuilder(message).append(e.getMessage()).toString());
                    }
                }
                break;
            }
            case 6: {
                String secret = (String) args[0];
                long longValue2 = ((Long) args[1]).longValue();
                byte[] bArr2 = (byte[]) args[2];
                // Only null is checked here, not empty. A null secret logs an empty message and
                // returns an empty string.
                if (secret == null) {
                    short s1 = (short) (MersenneRandom.nextInt() ^ 0xfffff3fe);
                    // decode the log tag
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        // Subtracts 2 * s1 + index. For example, s1 = 5 at index 1 subtracts 11.
                        iArr[index] = forCode.transform(measure - (s1 + s1 + index));
                        index++;
                    }
                    String str = new String(iArr, 0, index);
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.OTP;
                    obj = "";
                    ErrorLogger.reportSimple(str, neloThrowableEnum2, "");
                    break;
                }
                // timeMillis is divided by 1000 so the timer sees whole seconds. For example,
                // 95000 ms becomes 95, which the timer turns into the counter passed along with
                // the challenge bytes.
                obj = generateTimeOtp(secret, this.timer.indexOf(longValue2 / 1000L), bArr2);
                break;
            }
            case 650:
                // Returns the held PageSpec instance itself.
                obj = this.timer;
                break;
            case 7088:
                // Counter fixed at 0, with no challenge.
                obj = generateOtp((String) args[0], 0L, null);
                break;
            case 7118:
                // Returns the held OtpConfig instance itself.
                obj = this.store;
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * Routes the secret through createHmac and casts the result. Null comes back when MAC setup
     * fails or the code matches no branch.
     */
    public static Signer2 createKey(String secret) {
        return (Signer2) createHmac(400297, secret);
    }

    /**
     * Uses the same modulo-based selection as dispatchInternal. Its one branch encodes the secret
     * with a decoded charset name, builds a Mac for a decoded algorithm name, keys it with those
     * bytes, and wraps it in MacSigner. NoSuchAlgorithmException and InvalidKeyException are
     * logged and give null.
     */
    public static Object createHmac(int level, Object... args) {
        switch (level % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                String secret = (String) args[0];
                int seed = MersenneRandom.nextInt();
                // 0xffff9029 equals -28631 and ~0x3553 equals -13652, so the tag key is seed ^
                // -28631 and the prefix key is seedInt ^ -13652.
                String tag = IntMath.decode("", (short) ((seed | 0xffff9029) & (~seed | ~-28631)));
                int seedInt = RandomGenerator.getSeedInt();
                String prefix = IntMath.decode("", (short) (~-13652 & seedInt | ~seedInt & ~0x3553));
                // Stays null, and is the value returned on both MAC failure paths.
                MacSigner signer = null;
                int key1 = KeySource.read();
                // Both shorts are key ^ constant, since ~0x2423 equals -9252 and ~0x6137 equals
                // -24888.
                short s = (short) (~-9252 & key1 | ~key1 & ~0x2423);
                int key2 = KeySource.read();
                short s2 = (short) (~-24888 & key2 | ~key2 & ~0x6137);
                // decode the charset name
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // Each code point loses s + index and gains s2. For example, s = 7, s2 = 2 and
                    // index 4 give a net change of -9.
                    int measure = forCode.measure(nextChar) - (s + index);
                    iArr[index] = forCode.transform(measure + s2);
                    index++;
                }
                String charsetName = new String(iArr, 0, index);
                byte[] toByteArray;
                try {
                    toByteArray = secret.getBytes(charsetName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.OTP;
                    StringBuilder stringBuilder = new StringBuilder(prefix);
                    short s6 = (short) (RandomGenerator.getSeedInt() ^ 0xfffff093);
                    short s7 = (short) (RandomGenerator.getSeedInt() ^ 0xfffff5b7);
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int index2 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                        int measure2 = forCode2.measure(nextChar2);
                        int step = index2 * s7;
                        iArr2[index2] = forCode2.transform(((step | s6) & (~step | ~s6)) + measure2);
                        index2++;
                    }
                    String suffix = new String(iArr2, 0, index2);
                    ErrorLogger.reportError(tag, neloThrowableEnum, stringBuilder.append(suffix).append(e.getMessage()).toString());
                    toByteArray = null;
                }
                int layout = MersenneRandom.nextInt();
                // 0x7894 equals 30868 and 0x4209 equals 16905, so s3 is layout ^ 30868 and s4 is
                // layout2 ^ 16905.
                short s3 = (short) ((layout | 0x7894) & (~layout | ~30868));
                int layout2 = MersenneRandom.nextInt();
                short s4 = (short) (~16905 & layout2 | ~layout2 & 0x4209);
                // decode the MAC algorithm name
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int index3 = 0;
                while (stringCursor3.hasNext()) {
                    int nextChar3 = stringCursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                    int measure3 = forCode3.measure(nextChar3);
                    // ShortTable is read cyclically, by index modulo its length, so the decoded
                    // text may be longer than the table.
                    short tableValue = ShortTable.values[index3 % ShortTable.values.length];
                    int step = index3 * s4;
                    // Subtracts tableValue ^ (index3 * s4 + s3) from each measured value.
                    iArr3[index3] = forCode3.transform(measure3 - (tableValue ^ (step + s3)));
                    index3++;
                }
                String algorithm = new String(iArr3, 0, index3);
                try {
                    Mac instance = Mac.getInstance(algorithm);
                    instance.init(new SecretKeySpec(toByteArray, ""));
                    // Success returns at once. Only the catch blocks reach the null signer.
                    return new MacSigner(instance);
                } catch (NoSuchAlgorithmException e) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.OTP;
                    int seed2 = MersenneRandom.nextInt();
                    // 0xffffee37 equals -4553, so s5 is seed2 ^ -4553.
                    short s5 = (short) ((seed2 | 0xffffee37) & (~seed2 | ~-4553));
                    int[] iArr4 = new int["".length()];
                    StringCursor stringCursor4 = new StringCursor("");
                    int index4 = 0;
                    while (stringCursor4.hasNext()) {
                        int nextChar4 = stringCursor4.nextChar();
                        ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                        iArr4[index4] = forCode4.transform(forCode4.measure(nextChar4) - (~index4 & s5 | ~s5 & index4));
                        index4++;
                    }
                    String message = new String(iArr4, 0, index4);
                    ErrorLogger.reportSimple(tag, neloThrowableEnum, new StringBuilder(message).append(e.getMessage()).toString());
                    // Returns the signer, which is still null.
                    return signer;
                } catch (InvalidKeyException e) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.OTP;
                    short s6 = (short) (RandomGenerator.getSeedInt() ^ 0xffffb98f);
                    int seedInt2 = RandomGenerator.getSeedInt();
                    short s7 = (short) (~-9607 & seedInt2 | ~seedInt2 & ~0x2586);
                    int[] iArr5 = new int["".length()];
                    StringCursor stringCursor5 = new StringCursor("");
                    int index5 = 0;
                    while (stringCursor5.hasNext()) {
                        int nextChar5 = stringCursor5.nextChar();
                        ShiftStrategy forCode5 = ShiftStrategy.forCode(nextChar5);
                        int measure5 = forCode5.measure(nextChar5);
                        short tableValue = ShortTable.values[index5 % ShortTable.values.length];
                        // shifted is 2 * s6 + index5 * s7. The next line XORs it with the table
                        // value, because ~a & b | ~b & a is a ^ b.
                        int shifted = s6 + s6 + index5 * s7;
                        int mixed = ~shifted & tableValue | ~tableValue & shifted;
                        iArr5[index5] = forCode5.transform(mixed + measure5);
                        index5++;
                    }
                    String message = new String(iArr5, 0, index5);
                    ErrorLogger.reportSimple(tag, neloThrowableEnum, new StringBuilder(message).append(e.getMessage()).toString());
                    return signer;
                }
            }
            default:
                return null;
        }
    }

    /**
     * These BridgeHost accessors box their arguments and route through dispatchInternal. The timer
     * and config branches return the held fields.
     */
    @Override
    public String getStringValue(String key) {
        return (String) dispatchInternal(322468, key);
    }

    @Override
    public PageSpec getSettings() {
        return (PageSpec) dispatchInternal(49170, new Object[0]);
    }

    @Override
    public OtpConfig getSession() {
        return (OtpConfig) dispatchInternal(698528, new Object[0]);
    }

    @Override
    public Object dispatch(int level, Object... args) {
        return dispatchInternal(level, args);
    }
}
