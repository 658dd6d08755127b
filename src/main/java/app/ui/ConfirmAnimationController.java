/*
 * Reacts to frame callbacks for a confirm animation. onFrameReady, onFrameDone and the public
 * dispatch all send an event number into handleAnimationEvent. That method reduces the number
 * modulo a value built from MersenneRandom.nextInt() and picks a branch from the remainder. One
 * branch logs an info message, another logs and sets the ImageView background to the check_0020
 * drawable, and any other remainder goes to the superclass dispatch. The view references are fixed
 * at construction and shared by every branch.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.milevo.payapp.widget.ConfirmAnimateGifView;

public class ConfirmAnimationController extends FrameAnimationDrawable {

    public final ConfirmAnimateGifView confirmView;
    public final ImageView imageView;

    /**
     * owner goes to the superclass, and the two views are stored for the handler branches to use.
     */
    public ConfirmAnimationController(ConfirmAnimateGifView confirmView, AnimationDrawable owner, ImageView imageView) {
        super(owner);
        this.confirmView = confirmView;
        this.imageView = imageView;
    }


    private Object handleAnimationEvent(int event, Object... args) {
        // Java's % takes the sign of the dividend, so the positive event numbers passed by the
        // callbacks give a remainder of zero or more. Which case runs depends on the divisor drawn
        // here at call time, not on the event number alone.
        int eventCode = event % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (eventCode) {
            case 2: {
                int tagSeed = CipherSeed.get();
                // Mixes a seed with a constant bitwise; the cast to short keeps only the low 16
                // bits of the result.
                short tagKey = (short) (~-8983 & tagSeed | ~tagSeed & ~0x2316);
                int stepSeed = CipherSeed.get();
                short tagStep = (short) ((stepSeed | 0xffff8d92) & (~stepSeed | ~-29294));
                // The buffer is sized by the source string's char count, which is never less than
                // its code point count, so each decoded code point has a slot.
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toValue(codePoint);
                    int sum = (tagKey & tagLength) + (tagKey | tagLength);
                    // Adds code to sum without +: XOR gives the bitwise sum and AND shifted left
                    // gives the carry, repeated until no carry is left. For sum 5 and code 3 the
                    // passes give 6/2, 4/4, 0/8 and 8/0, ending at 8.
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    int addend = tagStep;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    tagCodes[tagLength] = codec.fromValue(sum);
                    // The same carry loop with 1 as the addend, so tagLength goes up by one and
                    // also serves as the next write index.
                    int step = 1;
                    while (step != 0) {
                        int next = tagLength ^ step;
                        step = (tagLength & step) << 1;
                        tagLength = next;
                    }
                }
                String tag = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (ShiftSeed.get() ^ 0x6dd2);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toValue(codePoint);
                    short tableKey = XorKeyTable.keys[messageLength % XorKeyTable.keys.length];
                    int offset = messageKey + messageLength;
                    // (a | b) & (~a | ~b) equals a ^ b, so each code point is lowered by the table
                    // key XORed with messageKey plus its position.
                    messageCodes[messageLength] = codec.fromValue(code - ((tableKey | offset) & (~tableKey | ~offset)));
                    // (n & 1) + (n | 1) is n + 1; for example, 2 gives 0 + 3 = 3.
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }

                ErrorLogger.info(tag, new String(messageCodes, 0, messageLength));
                break;
            }
            case 1: {
                short tagKey = (short) (CipherSeed.get() ^ 0xffffa6cb);
                short tagStep = (short) (CipherSeed.get() ^ 0xfffff754);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toValue(codePoint);
                    // Because + and * bind tighter than ^, this is the table key XORed with the
                    // whole of tagKey + tagKey + tagLength * tagStep, not the key XORed with
                    // tagKey first.
                    int sum = XorKeyTable.keys[tagLength % XorKeyTable.keys.length] ^ tagKey + tagKey + tagLength * tagStep;
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    tagCodes[tagLength] = codec.fromValue(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = tagLength ^ step;
                        step = (tagLength & step) << 1;
                        tagLength = next;
                    }
                }
                ErrorLogger.info(new String(tagCodes, 0, tagLength),
                        LabelDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffb2ad)));
                // Only this branch changes the view, so the check image is set only when the
                // remainder is 1.
                this.imageView.setBackgroundResource(ResourceIds6.drawable.check_0020);
                break;
            }
            default:
                // Passes the reduced eventCode, not the original event, so the superclass sees the
                // remainder.
                return super.dispatch(eventCode, args);
        }
        return null;
    }


    @Override
    public void onFrameDone() {
        // Supplies no arguments, so any branch reached from here must not read args.
        handleAnimationEvent(363901);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleAnimationEvent(event, args);
    }

    @Override
    public void onFrameReady() {
        handleAnimationEvent(485202);
    }
}
