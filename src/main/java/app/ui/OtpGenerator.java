/*
 * Produces and checks numeric one-time codes by signing a message with a Signer2 and truncating
 * the signature to a fixed number of decimal digits. Counter and challenge inputs are packed into
 * bytes and signed. Verification regenerates the code for the given moving factor, or for each
 * factor in a window around it, and compares strings. The public methods hand a code to
 * runOtpStep2, which picks a branch by that code's remainder against a MersenneRandom-derived
 * divisor, and the branches call the public methods back.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public class OtpGenerator {

    public static final int MAX_DIGITS = 9;
    public static final int TIME_STEP_SECONDS = 30;
    public static final int DEFAULT_DIGITS = 6;
    public static final int MIN_DIGITS = 1;
    /**
     * Indexed by digits to get the modulus for truncation, so every accepted digits value must be
     * a valid index.
     */
    public static final int[] POWERS_OF_TEN;

    public final Signer2 signer;
    public final int digits;

    /**
     * The Mac constructors wrap the Mac in MacSigner2, and both one-argument forms use
     * DEFAULT_DIGITS.
     */
    public OtpGenerator(Mac macSigner) {
        this(macSigner, DEFAULT_DIGITS);
    }

    public OtpGenerator(Mac macSigner, int digits) {
        this(new MacSigner2(macSigner), digits);
    }

    public OtpGenerator(Signer2 signer) {
        this(signer, DEFAULT_DIGITS);
    }

    public OtpGenerator(Signer2 signer, int digits) {
        // Rejects digits below 0 or above 9 with IllegalArgumentException; 0 itself passes this
        // check.
        if (digits < 0 || digits > MAX_DIGITS) {
            short s = (short) (RandomGenerator.getSeedInt() ^ 0xffff9fc6);
            // decode the obfuscated error message
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                IntToCharMapper mapper = IntToCharMapper.forCode(code);
                // Each code point is lowered by s XOR its position.
                chars[count] = mapper.transform(mapper.measure(code) - (s ^ count));
                count = (count & 1) + (count | 1);
            }
            throw new IllegalArgumentException(new String(chars, 0, count));
        }
        this.signer = signer;
        this.digits = digits;
    }

    public boolean verifyCode(long moving, String otpGenerated) throws GeneralSecurityException {return (Boolean) runOtpStep2(230475, moving,  otpGenerated);
    }

    public boolean isCodeValid(long movingFactor, String otp) throws GeneralSecurityException {
        return (Boolean) runOtpStep2(800584, movingFactor, otp);
    }

    public String generateCodeForCounter(long movingFactor) throws GeneralSecurityException {
        return (String) runOtpStep2(545851, movingFactor);
    }

    public String generateCodeWithChallenge(final long movingFactor, final byte[] challenge) throws GeneralSecurityException {
        return (String) runOtpStep2(339642, movingFactor, challenge);
    }

    public boolean verifyCodeInWindow(String otp, long movingFactor, int pastSteps, int futureSteps) throws GeneralSecurityException {
        return (Boolean) runOtpStep2(533726, otp, movingFactor, pastSteps, futureSteps);
    }

    public String generateCodeFromBytes(final byte[] message) throws GeneralSecurityException {
        return (String) runOtpStep2(339643, new Object[]{message});
    }

    private Object runOtpStep2(int s, Object... ty) {
        try {
            switch (s % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    long movingFactor = (Long) ty[0];
                    // Writes the counter as 8 big-endian bytes, ByteBuffer's default order, and
                    // signs those bytes.
                    return generateCodeFromBytes(ByteBuffer.allocate(8).putLong(movingFactor).array());
                }
                case 2: {
                    long movingFactor = (Long) ty[0];
                    byte[] challenge = (byte[]) ty[1];
                    if (challenge == null) {
                        return generateCodeForCounter(movingFactor);
                    }
                    int length = challenge.length;
                    // (length & 8) + (length | 8) is length + 8, so the buffer holds the counter
                    // followed by the whole challenge; a null challenge falls back to the
                    // counter-only code.
                    return generateCodeFromBytes(ByteBuffer.allocate((length & 8) + (length | 8)).putLong(movingFactor)
                            .put(challenge, 0, challenge.length).array());
                }
                case 3: {
                    byte[] message = (byte[]) ty[0];
                    byte[] hash = signer.sign(message);
                    int lastIndex = hash.length;
                    int carry = -1;
                    // Adds -1 to hash.length by carry propagation, giving the index of the last
                    // signature byte.
                    while (carry != 0) {
                        int partial = lastIndex ^ carry;
                        carry = (lastIndex & carry) << 1;
                        lastIndex = partial;
                    }
                    // The low four bits of the last byte pick an offset from 0 to 15; readInt
                    // takes four big-endian bytes from there, so a signature shorter than offset +
                    // 4 raises an IOException, rethrown as IllegalStateException.
                    int offset = hash[lastIndex] & 0xf;
                    DataInput input = new DataInputStream(new ByteArrayInputStream(hash, offset, hash.length - offset));
                    int truncated;
                    try {
                        truncated = input.readInt();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    // truncated + MAX_VALUE - (truncated | 0x7fffffff) equals truncated &
                    // 0x7fffffff, which clears the sign bit, so 0x80000005 becomes 5; the
                    // remainder by POWERS_OF_TEN[digits] then keeps the low decimal digits.
                    String code = Integer.toString((truncated + Integer.MAX_VALUE - (truncated | 0x7fffffff)) % POWERS_OF_TEN[digits]);
                    // left-pad the code up to the configured number of digits
                    for (int length = code.length(); length < digits; length = (length & 1) + (length | 1)) {
                        int seed = CounterSeed.getValue();
                        code = new StringBuilder(StringDecoder.decodePair("", (short) ((seed | 0x5cbe) & (~seed | ~23742)),
                                (short) (CounterSeed.getValue() ^ 0x68a9))).append(code).toString();
                    }
                    return code;
                }
                case 4: {
                    long movingFactor = (Long) ty[0];
                    String otp = (String) ty[1];
                    // Regenerates with a null challenge, which means counter only, and compares
                    // exact strings; a null otp gives false.
                    return generateCodeWithChallenge(movingFactor, null).equals(otp);
                }
                case 5: {
                    long movingFactor = (Long) ty[0];
                    // Also accepts the code for one step before and one step after the given
                    // factor.
                    return verifyCodeInWindow((String) ty[1], movingFactor, 1, 1);
                }
                case 6: {
                    String otp = (String) ty[0];
                    long movingFactor = (Long) ty[1];
                    int pastSteps = (Integer) ty[2];
                    int futureSteps = (Integer) ty[3];
                    boolean found = false;
                    // Negative window sizes count as 0; the loop tries factors from movingFactor +
                    // before down to movingFactor - after and stops at the first match, so window
                    // 1,1 at 100 tries 101, 100, then 99.
                    int before = Math.max(pastSteps, 0);
                    int after = Math.max(futureSteps, 0);
                    for (int step = -before; step <= after; step = (step & 1) + (step | 1)) {
                        if (generateCodeWithChallenge(movingFactor - step, null).equals(otp)) {
                            found = true;
                            break;
                        }
                    }
                    return found;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Signing failures such as GeneralSecurityException leave unchecked; the public
            // methods declare that exception so callers can still catch it.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int s9in, Object... ty) {
        return runOtpStep2(s9in, ty);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        POWERS_OF_TEN = new int[] {};
    }
}
