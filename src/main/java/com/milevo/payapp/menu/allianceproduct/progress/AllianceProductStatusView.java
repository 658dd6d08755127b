/*
 * A RelativeLayout that shows a step image between a left and a right connector line to mark
 * progress through three steps. The constructor inflates the layout and resolves a class and
 * method by reflection. It invokes that method on the context with the attribute set and the
 * styleable ids, then reads productType and status from the returned TypedArray; both default to
 * -1. On attach, handleCall chooses the visible lines from status and the image from productType.
 * For status or productType values outside its cases it hides the whole view with GONE.
 */
package com.milevo.payapp.menu.allianceproduct.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.AppResources5;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.GlyphCodec;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PdsResources;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AllianceProductStatusView extends RelativeLayout {

    public static final String DECODED_TEXT;
    public View rootView;
    public View leftLineView;
    public View rightLineView;
    public ImageView issuanceStatusImageView;
    public int productType;
    public int status;

    static {
        // mask is built from constants only, and it is used only to derive shift.
        int mask = ~1954045272 & 0x41979c5d | ~1100455005 & 0x74785d58;
        // Casting to short keeps the low 16 bits of each mixed seed.
        short key = (short) (SeedGenerator.nextInt() ^ (0x6d206ec9 ^ 0x6d2066bc));
        short shift = (short) (SeedGenerator.nextInt() ^ (~904892896 & mask | ~mask & 0x35ef91e0));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The first loop adds index to sum and the second adds the decoded value, both by XOR
            // plus a shifted carry. Each output is therefore key + index + value - shift.
            int sum = key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum - shift);
            // The carry loop adds 1 to index.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public AllianceProductStatusView(Context context) throws Throwable {
        this(context, null);
    }

    public AllianceProductStatusView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public AllianceProductStatusView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view and returns this view, so the lookups search
        // the inflated children.
        this.leftLineView = (this.rootView = inflate(getContext(), AppResources5.layout.issuance_card_status_view, this)).findViewById(AppResources5.id.left_line_view);
        this.rightLineView = this.rootView.findViewById(AppResources5.id.right_line_view);
        this.issuanceStatusImageView = (ImageView) this.rootView.findViewById(AppResources5.id.issuance_status_image_view);
        Context appContext = getContext();
        int[] styleableIds = AppResources5.styleable.AllianceProductStatusView;
        // Class and method names are decoded at runtime and resolved reflectively.
        Class<?> contextClass = Class.forName(PayloadCodec.decode("", (short) (SecureSeed.nextInt() ^ 0x17d)));
        Class[] parameterTypes = new Class[2];
        int seed = RegisterBank.nextInt();
        // The key is seed XOR 0x63e7, truncated to 16 bits.
        short key = (short) ((seed | 0x63e7) & (~seed | ~25575));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // This loop adds key to itself, so doubled ends as 2 * key; key 5 gives 10.
            int doubled = key;
            int addend = key;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            // By the AND/OR sum identity, offset is 2 * key + key = 3 * key.
            int offset = (doubled & key) + (doubled | key);
            // Each code point becomes value - (3 * key + index). For example, key 5 and index 2
            // subtract 17.
            codePoints[index] = codec.encode(value - ((offset & index) + (offset | index)));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleableIds};
        int methodSeed = RegisterBank.nextInt();
        Method method = contextClass.getMethod(StringDecoder.decode("",
                (short) ((methodSeed | 0x1080) & (~methodSeed | ~4224))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // Exceptions thrown by the invoked method reach the caller unwrapped, through the
            // catch below.
            result = method.invoke(appContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the result is not a TypedArray.
        TypedArray typedArray = (TypedArray) result;
        try {
            this.productType = typedArray.getInt(AppResources5.styleable.AllianceProductStatusView_productType, -1);
            // Missing attributes leave status at -1, which falls to the default branch on attach
            // and hides the view.
            this.status = typedArray.getInt(AppResources5.styleable.AllianceProductStatusView_status, -1);
        } catch (Exception e) {
            int firstSeed = SecureSeed.nextInt();
            // Both tag keys are seed XOR constant (0x1722 and 0x16c3), each cut to 16 bits.
            short firstKey = (short) ((firstSeed | 0x1722) & (~firstSeed | ~5922));
            int secondSeed = SecureSeed.nextInt();
            short secondKey = (short) ((secondSeed | 0x16c3) & (~secondSeed | ~5827));
            int[] tagCodePoints = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // * binds tighter than ^, so each tag code point loses (tagIndex * secondKey) XOR
                // firstKey. For example, index 2, secondKey 3 and firstKey 1 give 6 XOR 1 = 7.
                tagCodePoints[tagIndex] = codec.encode(codec.decode(codePoint) - (tagIndex * secondKey ^ firstKey));
                tagIndex++;
            }
            String tag = new String(tagCodePoints, 0, tagIndex);
            ErrorLogger.error(tag, e.getMessage());
        } finally {
            // recycle runs on both paths, so typedArray must not be used after this.
            typedArray.recycle();
        }
    }

    private Object handleCall(int code, Object... args) {
        // The case comes from code modulo (0x586c8949 XOR MersenneRandom.nextInt()). A zero
        // divisor throws, and unmatched remainders do nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // The override sends all its work through handleCall, so the superclass attach
                // callback is called from this branch.
                super.onAttachedToWindow();
                if (rootView != null && leftLineView != null && rightLineView != null
                        && issuanceStatusImageView != null) {
                    // Status 0 hides the left line and status 2 hides the right one, marking the
                    // first and last steps. Status 1 shows both lines.
                    switch (status) {
                        case 0:
                            // 4 is View.INVISIBLE. Unlike GONE (8), it keeps the line's space, so
                            // the image holds its position.
                            leftLineView.setVisibility(4);
                            rightLineView.setVisibility(0);
                            // productType 0 and 1 each have their own image for this step. Any
                            // other value hides the view and still assigns the fallback image.
                            if (productType == 0) {
                                issuanceStatusImageView.setImageResource(AppResources5.drawable.card_issuance_step_1);
                            } else if (productType == 1) {
                                issuanceStatusImageView.setImageResource(AppResources5.drawable.account_step_1);
                            } else {
                                setVisibility(8);
                                issuanceStatusImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                            }
                            break;
                        case 1:
                            leftLineView.setVisibility(0);
                            rightLineView.setVisibility(0);
                            if (productType == 0) {
                                issuanceStatusImageView.setImageResource(AppResources5.drawable.card_issuance_step_2);
                            } else if (productType == 1) {
                                issuanceStatusImageView.setImageResource(AppResources5.drawable.account_step_2);
                            } else {
                                setVisibility(8);
                                issuanceStatusImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                            }
                            break;
                        case 2:
                            leftLineView.setVisibility(0);
                            rightLineView.setVisibility(4);
                            if (productType == 0) {
                                issuanceStatusImageView.setImageResource(AppResources5.drawable.card_issuance_step_3);
                            } else if (productType == 1) {
                                issuanceStatusImageView.setImageResource(AppResources5.drawable.account_step_3);
                            } else {
                                setVisibility(8);
                                issuanceStatusImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                            }
                            break;
                        default:
                            // Any status outside 0..2, including the default -1, sets this view to
                            // GONE and leaves the lines and image as they were.
                            setVisibility(8);
                            break;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The fixed code is reduced by the same modulo in handleCall before a case is chosen.
        handleCall(242605);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
