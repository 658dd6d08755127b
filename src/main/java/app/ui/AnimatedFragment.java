/*
 * Fragment base that attaches a FragmentAnimationListener to each non-null creation animation and
 * can ask its parent fragment to refresh. Public entry points pack their arguments into an Object
 * array and call handleCall, which reduces the opcode modulo a divisor built from MersenneRandom
 * and switches on the remainder. The animation case reads the array back by position. Two static
 * strings are computed once at class load by a per-character transform, and remainders not handled
 * here go to the superclass dispatch.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public abstract class AnimatedFragment extends BaseFragment3 {
    /**
     * Assigned once, in the static initializer, from a code-point transform keyed by values from
     * MersenneRandom.
     */
    public static final String argKey;
    public static final String argValue;
    public CategoryType.CATEGORY category;

    static {
        int keySeed = MersenneRandom.nextInt();
        int keyMask = (0x6c24e143 | 0x5afb8940) & (~1814356291 | ~1526434112) ^ 0xc920c719;
        short keyBase = (short) (MersenneRandom.nextInt() ^ (~-1483517412 & keySeed | ~keySeed & 0xa793521c));
        int offsetSeed = MersenneRandom.nextInt();
        short keyOffset = (short) ((offsetSeed | keyMask) & (~offsetSeed | ~keyMask));
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        // Each code point goes through its CharCodec and is shifted by keyBase plus the index,
        // then by keyOffset. It is stored at the same index, so the output length equals the
        // input's code-point count.
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            int shifted = (keyBase & keyLength) + (keyBase | keyLength);
            int sum = (shifted & code) + (shifted | code);
            int carry = keyOffset;
            // This loop is ripple-carry addition: XOR adds without carries, and AND shifted left
            // carries them, until no carry is left. For sum 5 and carry 3 it passes through 6/2,
            // 4/4 and 0/8, and ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            keyCodes[keyLength] = codec.fromCode(sum);
            // (a & 1) + (a | 1) equals a + 1. For index 2 that is 0 + 3 = 3.
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        argKey = new String(keyCodes, 0, keyLength);
        int valueSeed = OffsetSeed.value();
        int valueMask = (valueSeed | 0xd913fa87) & (~valueSeed | ~-653002105);
        int maskSeed = MaskSeed.value();
        short valueKey = (short) (~valueMask & maskSeed | ~maskSeed & valueMask);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // The key cycles through XorTable.keys by index modulo the table length.
            short tableKey = XorTable.keys[valueLength % XorTable.keys.length];
            int sum = valueKey;
            int carry = valueLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (tableKey | sum) & (~tableKey | ~sum) is tableKey XOR sum, where sum is valueKey
            // plus the index. That XOR is subtracted from the code.
            valueCodes[valueLength] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        argValue = new String(valueCodes, 0, valueLength);
    }

    private Object handleCall(int opcode, Object... args) {
        Animation nextAnim = null;
        // Java's remainder takes the dividend's sign, so the positive opcodes passed in here give
        // a non-negative selector.
        int selector = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 73:
                {
                    int transit = (Integer) args[0];
                    boolean enter = (Boolean) args[1];
                    int animId = (Integer) args[2];
                    // The superclass result wins. A resource is loaded only when that result is
                    // null and the animation id is non-zero.
                    nextAnim = super.onCreateAnimation(transit, enter, animId);
                    if (nextAnim == null && animId != 0) {
                        nextAnim = AnimationUtils.loadAnimation(getActivity(), animId);
                    }
                    if (nextAnim != null) {
                        nextAnim.setAnimationListener(new FragmentAnimationListener(this));
                    }
                    break;
                }
            case 168:
                // Only a parent that implements Dispatchable3 is asked to refresh. A failure there
                // is logged with a generated tag and the exception message, and is not rethrown.
                if (getParentFragment() != null && getParentFragment() instanceof Dispatchable3) {
                    try {
                        ((Dispatchable3) getParentFragment()).refresh4();
                    } catch (Exception e) {
                        short tagBase = (short) (XorSeed.value() ^ 0xffff86f7);
                        int tagSeed = XorSeed.value();
                        short tagOffset = (short) (~-27264 & tagSeed | ~tagSeed & ~0x6a7f);
                        int[] tagCodes = new int[""
                                .length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            tagCodes[tagLength] = codec.fromCode(tagBase + tagLength + codec.toCode(codePoint) - tagOffset);
                            tagLength = (tagLength & 1) + (tagLength | 1);
                        }
                        ErrorLogger.logError(new String(tagCodes, 0, tagLength), e.getMessage(), e);
                    }
                }
                break;
            default:
                // Passes the already-reduced selector to the superclass, not the original opcode.
                return super.dispatch(selector, args);
        }
        // Null for the refresh case, and for the animation case when no animation was produced.
        return nextAnim;
    }

    public void dismissAnimation() {
        handleCall(424718);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Arguments are packed as transit, enter, nextAnim. The animation case unboxes them as
        // Integer, Boolean and Integer at positions 0, 1 and 2.
        return (Animation) handleCall(703613, transit, enter, nextAnim);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
