/*
 * A settings row view that inflates its layout into itself, keeps the name, right-extra and
 * bottom-extra text views and the arrow container, and fills them from XML attributes when it is
 * built. Each public setter and dispatch passes an integer code and its arguments to handleAction,
 * which picks a branch by the remainder of that code modulo a value built from
 * DispatchSeed.seed(). The constructor looks up the views before any setter runs, because the
 * branches read those fields.
 */
package com.milevo.payapp.menu.setting.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.KeyMixer;
import app.ui.Logger2;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.ResourceIds;
import app.ui.ShiftSeed;
import app.ui.TextCipher;
import app.ui.IntMath;

public class SettingBasicMenuView extends FrameLayout {
    public static final String logTag;
    public TextView bottomExtraText;
    public TextView menuNameText;
    public LinearLayout arrowContainer;
    public TextView rightExtraText;

    static {
        // Both masks mix fixed constants with seed values, so the two shorts given to
        // IntMath.decode are fixed only once the seeds are known at class load.
        int firstMask = 0x23bd9449 ^ 0x789bdfa2 ^ 0xa4d9cbee;
        int secondMask = MaskSeed.value() ^ 0x9d15c54a;
        logTag = IntMath.decode("", (short) (DispatchSeed.value() ^ firstMask),
                (short) (DispatchSeed.value() ^ secondMask));
    }

    public SettingBasicMenuView(Context context) {
        this(context, null);
    }

    public SettingBasicMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBasicMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as the root, inflate attaches the layout to this FrameLayout and returns
        // the root, so each findViewById below searches the inflated children.
        View view = inflate(getContext(), 2131494320, this);
        menuNameText = (TextView) view.findViewById(2131304055);
        rightExtraText = (TextView) view.findViewById(2131303985);
        bottomExtraText = (TextView) view.findViewById(2131303984);
        arrowContainer = (LinearLayout) view.findViewById(2131297862);
        // The indexes read below are positions within the
        // ResourceIds.styleable.SettingBasicMenuView array, not attribute ids.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.SettingBasicMenuView, defStyleAttr, 0);
        try {
            String menuName = typedArray.getString(2);
            String menuNameStyle = typedArray.getString(3);
            String rightExtra = typedArray.getString(1);
            String bottomExtra = typedArray.getString(0);
            // An attribute that is not set gives null from getString, and each text branch ignores
            // null or empty input, so XML defaults leave the layout as inflated.
            setMenuName(menuName);
            setMenuNameStyle(menuNameStyle);
            setRightExtra(rightExtra);
            setBottomExtra(bottomExtra);
        } catch (Exception e) {
            // Builds a log tag and message prefix from seed-keyed decoding; the exception message
            // is appended, so a failed attribute read is logged and construction still finishes.
            String tag = TextCipher.decode("", (short) (DispatchSeed.value() ^ 0xffffe986));
            short offsetKey = (short) (OffsetSeed.value() ^ 0xffffd40c);
            short blendKey = (short) (OffsetSeed.value() ^ 0xffffd160);
            // The array is sized by the source length, and new String(codes, 0, index) uses only
            // the slots the loop filled.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromValue(IntMath.blend(codec.toValue(codePoint) - IntMath.blend(offsetKey, index), blendKey));
                index++;
            }
            String prefix = new String(codes, 0, index);
            Logger2.log(tag, prefix + e.getMessage());
        } finally {
            // Recycling in finally returns the TypedArray whether or not a setter threw.
            typedArray.recycle();
        }
    }

    // Routes each call by the remainder of its code.
    private Object handleAction(int what, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code passed through dispatch
        // gives a negative remainder and falls to default.
        switch (what % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1: {
                String text = (String) args[0];
                // Only non-empty text is shown, and the view is made visible at the same time;
                // empty or null input leaves the old text and visibility, so this branch never
                // hides the view.
                if (bottomExtraText != null && !TextUtils.isEmpty(text)) {
                    bottomExtraText.setText(text);
                    bottomExtraText.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                String text = (String) args[0];
                // Empty or null input keeps the current name rather than clearing it.
                if (menuNameText != null && !TextUtils.isEmpty(text)) {
                    menuNameText.setText(text);
                }
                break;
            }
            case 3: {
                // The argument is unboxed, so a null Integer throws NullPointerException here.
                int style = (Integer) args[0];
                TextView nameView = menuNameText;
                // 0 to 3 are the Typeface style constants (NORMAL, BOLD, ITALIC, BOLD_ITALIC);
                // passing the current typeface keeps its family and changes only the style, and
                // other values are ignored.
                if (nameView != null && style >= 0 && style <= 3) {
                    nameView.setTypeface(nameView.getTypeface(), style);
                }
                break;
            }
            case 4: {
                String text = (String) args[0];
                if (TextUtils.isEmpty(text)) {
                    break;
                }
                // Lowercasing uses the default locale, so matching is case-insensitive.
                String lower = text.toLowerCase();
                int styleIndex = -1;
                // The hash only narrows the choice; each case still compares with equals, because
                // different strings can share a hash code.
                switch (lower.hashCode()) {
                    case -1178781136: {
                        short indexKey = (short) KeyMixer.derive(MaskSeed.value(), 6200);
                        short blendKey = (short) (MaskSeed.value() ^ 28446);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[index] = codec.fromValue(IntMath.blend(IntMath.blend(indexKey + index, value), blendKey));
                            index++;
                        }
                        if (lower.equals(new String(codes, 0, index))) {
                            styleIndex = 0;
                        }
                        break;
                    }
                    case -1039745817:
                        if (lower.equals(TextCipher.reveal("", (short) IntMath.xor(OffsetSeed.value(), -24073)))) {
                            styleIndex = 1;
                        }
                        break;
                    case 3029637:
                        if (lower.equals(IntMath.decode("", (short) IntMath.xor(MaskSeed.value(), 13149),
                                (short) IntMath.xor(MaskSeed.value(), 24133)))) {
                            styleIndex = 2;
                        }
                        break;
                    case 1734741290: {
                        short indexKey = (short) IntMath.xor(ShiftSeed.value(), 9392);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue(IntMath.blend(indexKey + index, codec.toValue(codePoint)));
                            index++;
                        }
                        if (lower.equals(new String(codes, 0, index))) {
                            styleIndex = 3;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Maps the matched entry to a Typeface style: entry 0 gives 2, 1 gives 0, 2 gives
                // 1, and 3 gives 3. For example, text that matches the first hash case applies
                // style 2, while text that matches no case leaves the style unchanged.
                switch (styleIndex) {
                    case 0:
                        // Goes back through the int overload, so the style is applied by the
                        // numeric branch and its 0 to 3 range check.
                        setMenuNameStyle(2);
                        break;
                    case 1:
                        setMenuNameStyle(0);
                        break;
                    case 2:
                        setMenuNameStyle(1);
                        break;
                    case 3:
                        setMenuNameStyle(3);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 5: {
                String text = (String) args[0];
                if (rightExtraText != null && !TextUtils.isEmpty(text)) {
                    rightExtraText.setText(text);
                    rightExtraText.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 6: {
                int visibility = (Integer) args[0];
                // The value goes straight to setVisibility, so callers pass View.VISIBLE,
                // INVISIBLE or GONE.
                arrowContainer.setVisibility(visibility);
                break;
            }
            default:
                return null;
        }
        // Every branch returns null, so the return value carries nothing.
        return null;
    }

    public void setMenuName(String menuName) {
        handleAction(668162, menuName);
    }

    public void setRightExtra(String rightStatus) {
        handleAction(737285, rightStatus);
    }

    public void setBottomExtra(String bottomStatus) {
        handleAction(714241, bottomStatus);
    }

    public void setMenuNameStyle(int menuNameStyle) {
        handleAction(414723, menuNameStyle);
    }

    public void setMenuNameStyle(String menuNameStyle) {
        handleAction(176644, menuNameStyle);
    }

    public void setVisibilityArrow(int visibility) {
        handleAction(675846, visibility);
    }

    /**
     * Lets a caller choose the branch code; the args array is forwarded as the varargs of
     * handleAction.
     */
    public Object dispatch(int what, Object... args) {
        return handleAction(what, args);
    }
}
