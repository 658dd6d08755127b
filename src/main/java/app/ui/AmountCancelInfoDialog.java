/*
 * Shows a small untitled popup that points an arrow at a given horizontal position and sits at a
 * given vertical offset on screen. A static entry takes the two floats, stores them in the
 * fragment's argument bundle under keys built at run time, and shows a new instance. When the view
 * is created, the arguments are read back into arrowX and popupOffsetY, with defaults 261 and 32.
 * The layout is inflated and the arrow view is placed using arrowX. When the dialog starts, the
 * window is made transparent, inset, pinned to the top left with no dimming, and shifted down by
 * popupOffsetY.
 */
package app.ui;

import app.DensityUtil;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class AmountCancelInfoDialog extends DialogFragment {
    /**
     * The three key constants are set once in the static block below. Each is built by decoding
     * with keys that come from the seed providers when the class loads.
     */
    public static final String KEY_INITIAL;
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    /**
     * Horizontal anchor for the arrow, read from the arguments before the view is laid out. It
     * defaults to 261 when the key is absent.
     */
    public float arrowX;
    public View closeButton;
    /**
     * Built at field initialisation, so the listener exists before the view is inflated and can be
     * attached to the close button straight away.
     */
    public View.OnClickListener closeListener = new DialogDismissListener5(this);
    /**
     * Vertical position source for the window. It defaults to 32 when the key is absent and is
     * used when onStart sets attributes.y.
     */
    public float popupOffsetY;
    public View triangleView;

    static {
        // The pattern (a | b) & (~a | ~b) used throughout is a XOR b, so mixed is the random seed
        // XORed with the combined mask.
        int seed = SecureSeed.randomInt();
        int mask = ~430096965 & 0x4bc85b8b | ~1271421835 & 0x19a2c245;
        int mixed = (seed | mask) & (~seed | ~mask);
        int keySeed = KeySource.getKey();
        short key = (short) ((keySeed | mixed) & (~keySeed | ~mixed));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (key & key) + (key | key) is key + key, so tripled is three times key. For example,
            // key 2 gives 6.
            int tripled = (key & key) + (key | key) + key;
            // (tripled & index) + (tripled | index) equals tripled + index, so each code point is
            // shifted by 3*key plus its position before being mapped back.
            codes[index] = mapper.fromValue((tripled & index) + (tripled | index) + value);
            index++;
        }
        KEY_INITIAL = new String(codes, 0, index);
        int primarySeed = SecureSeed.randomInt();
        int primaryMask = (0x1f6dd9d0 | 0xb2f8d956) & (~527292880 | ~-1292314282);
        KEY_PRIMARY = StringDecoderN.decodeWithOffset("",
                (short) (SecureSeed.randomInt() ^ ((~1148149868 & 0x321d3d5 | ~52548565 & 0x446f606c) ^ 0x474ea6c8)),
                (short) (SecureSeed.randomInt() ^ (primarySeed | primaryMask) & (~primarySeed | ~primaryMask)));
        int secondarySeed = KeyProvider.getKey();
        int secondaryMask = (secondarySeed | 0x491cecc6) & (~secondarySeed | ~1226632390);
        short secondaryKey = (short) (KeyTable.getIntValue() ^ ((0x2cf4db5b | 0x70f83f62) & (~754244443 | ~1895317346) ^ 0x5c0cb8fb));
        int tableSeed = KeyTable.getIntValue();
        KEY_SECONDARY = StringDecoder2.decodeWithKeyA("", secondaryKey, (short) ((tableSeed | secondaryMask) & (~tableSeed | ~secondaryMask)));
    }

    public static Object staticDispatch(int i, Object... args) {
        // The case is the remainder of i modulo the constant XORed with MersenneRandom.nextInt(),
        // so the case reached depends on that call's result.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                FragmentManager fragmentManager = (FragmentManager) args[0];
                float floatValue = ((Float) args[1]).floatValue();
                float floatValue2 = ((Float) args[2]).floatValue();
                Bundle bundle = new Bundle();
                int seed = SecureSeed.randomInt();
                // The first float goes in under a decoded key, and the second under a key built by
                // the loop below. The dialog later reads the two back with its own decoded keys.
                bundle.putFloat(StringDecoderA.decodeStringA("", (short) ((seed | 0x3ca1) & (~seed | ~15521))), floatValue);
                int baseSeed = SeedProviderT.nextSeed();
                short base = (short) ((baseSeed | 0x4126) & (~baseSeed | ~16678));
                int offsetSeed = SeedProviderT.nextSeed();
                short offset = (short) (~20173 & offsetSeed | ~offsetSeed & 0x4ecd);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shifted = base + index;
                    int sum = (shifted & value) + (shifted | value);
                    int carry = offset;
                    // Carry loop that adds offset to sum without using +. It repeats XOR for the
                    // partial sum and AND-shift for the carry until no carry is left.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromValue(sum);
                    // (index & 1) + (index | 1) is index + 1, so this only advances to the next
                    // position.
                    index = (index & 1) + (index | 1);
                }
                bundle.putFloat(new String(codes, 0, index), floatValue2);
                AmountCancelInfoDialog amountCancelInfoDialog = new AmountCancelInfoDialog();
                amountCancelInfoDialog.setArguments(bundle);
                short secondKey = (short) (SeedSource.getSeed() ^ 0xd7b);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondIndex = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The shift cycles through OffsetTable by position, and ~a & b | ~b & a is a
                    // XOR b. So each code point loses (secondKey + index) XOR the table entry.
                    short shift = OffsetTable.values[secondIndex % OffsetTable.values.length];
                    int shifted = secondKey + secondIndex;
                    secondCodes[secondIndex] = mapper.fromValue(value - (~shifted & shift | ~shift & shifted));
                    secondIndex = (secondIndex & 1) + (secondIndex | 1);
                }
                // The arguments must be set before show, so the fragment can read them back when
                // the view is created.
                amountCancelInfoDialog.show(fragmentManager, new String(secondCodes, 0, secondIndex));
                return null;
            }
            default:
                return null;
        }
    }

    public static void show(FragmentManager fragmentManager, float f, float f2) {
        // The floats are boxed because staticDispatch takes Object varargs and unboxes args[1] and
        // args[2] with a Float cast.
        staticDispatch(181954, fragmentManager, Float.valueOf(f), Float.valueOf(f2));
    }

    private Object handle(int i, Object... args) {
        View view;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    return null;
                }
                short key = (short) (KeySource.getKey() ^ 0xffff9f00);
                int seed = KeySource.getKey();
                // Falls back to 261 when the bundle has no value under the decoded key.
                this.arrowX = arguments.getFloat(StringDecoderN.decodeWithKey("", key,
                        (short) (~-24084 & seed | ~seed & ~0x5e13)), 261.0f);
                short base = (short) (KeyTable.getIntValue() ^ 0x6a15);
                int stepSeed = KeyTable.getIntValue();
                short step = (short) ((stepSeed | 0x7f32) & (~stepSeed | ~32562));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short shift = OffsetTable.values[index % OffsetTable.values.length];
                    // doubled is 2*base, and sum is 2*base + index*step. The code point is shifted
                    // by that value XORed with the cycling table entry.
                    int doubled = (base & base) + (base | base);
                    int product = index * step;
                    int sum = (doubled & product) + (doubled | product);
                    codes[index] = mapper.fromValue(((shift | sum) & (~shift | ~sum)) + value);
                    // Adding 1 through the carry loop. For index 3, partial becomes 2 with carry
                    // 2, then partial 0 with carry 4, then partial 4 with carry 0, so index ends
                    // as 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                this.popupOffsetY = arguments.getFloat(new String(codes, 0, index), 32.0f);
                return null;
            }
            case 5:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before content
                // is set on the dialog's window.
                getDialog().requestWindowFeature(1);
                // Reads arrowX and popupOffsetY from the arguments. This runs before setX below,
                // so the arrow is placed with the passed value and not the default field value 0.
                setupDialog();
                view = layoutInflater.inflate(ResourceIds6.layout.gift_shop_amount_cancel_info_dialog, viewGroup);
                this.triangleView = view.findViewById(ResourceIds6.id.triangle_view);
                this.closeButton = view.findViewById(ResourceIds6.id.popup_close_button);
                this.closeButton.setOnClickListener(this.closeListener);
                // Subtracting the 71.2 dp left inset applied in onStart turns the screen x into a
                // position inside the content. The extra 9 dp nudges the arrow right. For example,
                // if roundPx gives 71 and 9, an arrowX of 261 places the triangle at 199.
                this.triangleView.setX((this.arrowX - ((float) DensityUtil.roundPx(71.2f))) + ((float) DensityUtil.roundPx(9.0f)));
                return view;
            case 6:
                // The base onStart must run first so the dialog and its window exist before they
                // are styled. Either null return leaves the window unstyled.
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog == null) {
                    return null;
                }
                Window window = dialog.getWindow();
                if (window == null) {
                    return null;
                }
                // A transparent background inset 71.2 dp on the left and 28.8 dp on the right, so
                // the full-width window shows its content only between those margins.
                window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), DensityUtil.roundPx(71.2f), 0, DensityUtil.roundPx(28.8f), 0));
                // 51 is Gravity.TOP | Gravity.LEFT (48 | 3), so x and y count from the top-left
                // corner.
                window.setGravity(51);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0.0f;
                // Flag 2 is FLAG_DIM_BEHIND. Paired with dimAmount 0, the content behind is kept
                // at full brightness.
                attributes.flags |= 2;
                attributes.width = -1;
                attributes.height = -2;
                // Window y counts from below the status bar, so its height is subtracted from the
                // screen offset, and 18 dp is added to drop below the anchor. For example, an
                // offset of 32, a 24 px bar and 18 px give 26.
                attributes.y = (((int) this.popupOffsetY) - DensityUtil.getStatusBarHeight()) + DensityUtil.roundPx(18.0f);
                window.setAttributes(attributes);
                return null;
            default:
                return null;
        }
    }

    private void setupDialog() {
        handle(570113, new Object[0]);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handle(909755, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onStart() {
        handle(885496, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        // Public entry into the instance dispatcher with the same case selection as handle.
        return handle(i, args);
    }
}
