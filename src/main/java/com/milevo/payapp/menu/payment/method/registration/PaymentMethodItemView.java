/*
 * A payment-method tile: the constructors inflate a child layout into this FrameLayout and cache
 * its views in public fields, and the setters change the label text, icon backgrounds, label
 * colour, opacity and the visibility of the selection frame, side bars and simple icon. Every
 * constructor and public method forwards to one private dispatch method with a fixed code and its
 * arguments. Dispatch picks a branch from the remainder of that code against a key read at
 * runtime, so the branch a given code reaches depends on that key. The branches share state
 * through the cached view fields and the two background resource ids, which the icon branch stores
 * and the focus and disabled branches reuse. Every setter branch dereferences the cached views, so
 * they rely on the constructors' init call having filled them first.
 */
package com.milevo.payapp.menu.payment.method.registration;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentMethodItemView extends FrameLayout {
    /**
     * Each constant is the code one public method hands to dispatch, where it is reduced modulo a
     * runtime key, so its value alone does not fix the branch it reaches.
     */
    private static final int MAGIC_INIT = 97053;
    private static final int MAGIC_SET_TEXT_BY_RESOURCE = 630768;
    private static final int MAGIC_SET_TEXT_BY_STRING = 448819;
    private static final int MAGIC_SET_FOCUS = 958273;
    private static final int MAGIC_SET_HIDDEN_LEFT_BAR = 861234;
    private static final int MAGIC_SET_RIGHT_BAR = 460946;
    private static final int MAGIC_SET_DISABLED = 533722;
    private static final int MAGIC_SET_ICON_RESOURCE = 509465;
    private static final int MAGIC_SET_SIMPLE_YN = 327517;
    private static final int MAGIC_GET_SELECT_METHOD_CONTENT_WRAP = 169821;

    /**
     * Filled by the inflation branch from the inflated layout; they stay null until that branch
     * runs, and every setter branch dereferences them.
     */
    public RelativeLayout selectMethodContentWrap;
    public ImageView selectMethodImage;
    public TextView selectMethodName;
    public RelativeLayout selectMethodRectSelectedView;
    public ImageView simpleIcon;
    public View hiddenLeftBar;
    public View hiddenRightBar;

    /**
     * Set together by the icon branch; the focus branch applies the selected id when focused and
     * the unselected one otherwise, while both disabled and enabled states apply the unselected
     * one.
     */
    public int unselectedBackgroundResource;
    public int selectedBackgroundResource;

    /**
     * All three constructors pass their arguments to init, so the child views are looked up during
     * construction.
     */
    public PaymentMethodItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PaymentMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PaymentMethodItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    // The action is chosen by the remainder of the code against a runtime key.
    private Object dispatch(int magicCode, Object... args) {
        try {
            // The divisor is a constant XORed with a MersenneRandom value; a zero divisor throws
            // ArithmeticException, which leaves through the catch below, and a negative remainder
            // matches no case and falls to default.
            switch (magicCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 13: {
                    // Arguments arrive as context, attribute set and boxed style; the style is
                    // unboxed and discarded, so an argument of the wrong type fails here with
                    // ClassCastException.
                    Context context = (Context) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    ((Integer) args[2]).intValue();

                    int providerSeed = SeedProvider.getSeed();
                    // The key reduces to providerSeed XOR -4305 cut to 16 bits, because (a | c) &
                    // (~a | ~c) is a XOR c; the decoded string becomes the single argument of the
                    // reflective call below.
                    String inflaterArgument = ShortKeyDecoder.decode("",
                        (short) ((providerSeed | 0xffffef2f) & (~providerSeed | ~-4305)));

                    int sourceSeed = SeedSource.getSeed();
                    // (~m & s) | (~s & m) is s XOR m, here with m = 0x2450, which is 9296,
                    // truncated to a short.
                    short classKey = (short) (~9296 & sourceSeed | ~sourceSeed & 0x2450);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    // Builds the class name one code point at a time, shifting each character up
                    // by the key plus its position.
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.charToInt(ch);
                        int sum = classKey;
                        int carry = classIndex;
                        // Carry-propagating addition: for sum 5 and carry 3 the passes give (6,2),
                        // (4,4), (0,8), (8,0), leaving 8 = 5 + 3.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so the stored character is the code plus
                        // the offset.
                        classCodes[classIndex] = strategy.intToChar((sum & code) + (sum | code));
                        classIndex++;
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve; the outer catch rethrows it unchanged.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = new Class[1];

                    int secureSeed = SecureSeed.randomInt();
                    short typeKey = (short) (~7156 & secureSeed | ~secureSeed & 0x1bf4);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.charToInt(ch);
                        // The first loop doubles the key and the second adds the position, so each
                        // type-name character is shifted by three times the key plus its index.
                        int sum = typeKey;
                        int carry = typeKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = sum + typeKey;
                        int indexCarry = typeIndex;
                        while (indexCarry != 0) {
                            int partial = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = partial;
                        }
                        typeCodes[typeIndex] = strategy.intToChar(offset + code);
                        // (i & 1) + (i | 1) is i + 1: for i = 2 it gives 0 + 3, for i = 3 it gives
                        // 1 + 3.
                        typeIndex = (typeIndex & 1) + (typeIndex | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    Object[] invokeArgs = {inflaterArgument};

                    int nameSeed = SecureSeed.randomInt();
                    short nameKey = (short) (~22414 & nameSeed | ~nameSeed & 0x578e);
                    // Method-name characters use two keys: the first key plus the index is
                    // subtracted, then this second offset is added back through the same a + b
                    // identity.
                    short nameOffset = (short) (SecureSeed.randomInt() ^ 0x584f);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.charToInt(ch);
                        int sum = nameKey;
                        int carry = nameIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = code - sum;
                        nameCodes[nameIndex] = strategy.intToChar((shifted & nameOffset) + (shifted | nameOffset));
                        nameIndex = (nameIndex & 1) + (nameIndex | 1);
                    }
                    // getMethod finds only public methods, matched by the decoded name and the one
                    // decoded parameter type, and throws NoSuchMethodException when none matches.
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                    Object inflaterObject;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the context, and its result must be a
                        // LayoutInflater for the cast below to succeed.
                        inflaterObject = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method actually threw.
                        throw e.getCause();
                    }

                    // attachToRoot is true, so the layout's views become children of this view and
                    // the returned root is this view itself.
                    View root = ((LayoutInflater) inflaterObject)
                        .inflate(ResourceIds6.layout.payment_method_element_layout,
                                 this, true);

                    // findViewById returns null for an id absent from the layout, and each cast
                    // assumes the layout declares the matching view type.
                    selectMethodContentWrap = (RelativeLayout) root.
                                                                 findViewById(ResourceIds6.id.selectMethodContentWrap);
                    selectMethodImage = (ImageView) root.
                                                      findViewById(ResourceIds6.id.selectMethodImage);
                    selectMethodName = (TextView) root.
                                                    findViewById(ResourceIds6.id.selectMethodName);
                    selectMethodRectSelectedView = (RelativeLayout) root.
                                                                       findViewById(ResourceIds6.id.selectMethodRectSelectedView);
                    simpleIcon = (ImageView) root.
                                              findViewById(ResourceIds6.id.simpleIcon);
                    hiddenLeftBar = root.findViewById(ResourceIds6.id.hiddenLeftBar);
                    hiddenRightBar = root.findViewById(ResourceIds6.id.hiddenRightBar);

                    return null;
                }
                case 1: {
                    // Returns the wrapper cached at inflation, or null if inflation has not run.
                    return selectMethodContentWrap;
                }
                case 8: {
                    int resId = (int) args[0];

                    // setText(int) resolves the string resource and throws
                    // Resources.NotFoundException for an unknown id.
                    selectMethodName.setText(resId);
                    return null;
                }
                case 9: {
                    String buyerName = (String) args[0];

                    selectMethodName.setText(buyerName);
                    return null;
                }
                case 3: {
                    // Swaps the icon background between the two stored ids, toggles the selection
                    // frame and recolours the label with a decoded colour string.
                    boolean flag = (boolean) args[0];

                    if (flag) {
                        selectMethodImage.setBackgroundResource(selectedBackgroundResource);
                        selectMethodRectSelectedView.setVisibility(VISIBLE);
                        int seed = SecureSeed.randomInt();
                        // base is the seed XOR 0x4a89 and step is another seed XOR 0x49ef, both
                        // cut to 16 bits.
                        short base = (short) (~19081 & seed | ~seed & 0x4a89);
                        short step = (short) (SecureSeed.randomInt() ^ 0x49ef);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.charToInt(ch);
                            // Per character, a table entry chosen by position, wrapping through
                            // the modulo, is XORed with 2*base + index*step, and the character
                            // code is added to that result.
                            short key = ShortTable.values[index % ShortTable.values.length];
                            int sum = (base & base) + (base | base);
                            int carry = index * step;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (k | s) & (~k | ~s) is k XOR s.
                            int mixed = (key | sum) & (~key | ~sum);
                            while (code != 0) {
                                int partial = mixed ^ code;
                                code = (mixed & code) << 1;
                                mixed = partial;
                            }
                            codes[index] = strategy.intToChar(mixed);
                            index = (index & 1) + (index | 1);
                        }
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, and that propagates through the outer catch.
                        selectMethodName.setTextColor(Color.parseColor(new String(codes, 0, index)));
                    } else {
                        selectMethodImage.setBackgroundResource(unselectedBackgroundResource);
                        selectMethodRectSelectedView.setVisibility(GONE);
                        int seed = SeedGenerator.getCachedInt();
                        short key = (short) (~28179 & seed | ~seed & 0x6e13);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            // Each character is lowered by key XOR its position; the loop below
                            // then raises index by one through carry-propagating addition.
                            codes[index] = strategy.intToChar(strategy.charToInt(ch) - (key ^ index));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        selectMethodName.setTextColor(Color.parseColor(new String(codes, 0, index)));
                    }
                    return null;
                }
                case 4: {
                    boolean isLast = (boolean) args[0];

                    // Both bar branches only toggle between VISIBLE and GONE, and GONE also
                    // removes the bar from layout.
                    hiddenLeftBar.setVisibility(isLast ? VISIBLE : GONE);
                    return null;
                }
                case 6: {
                    boolean isSelected = (boolean) args[0];

                    hiddenRightBar.setVisibility(isSelected ? VISIBLE : GONE);
                    return null;
                }
                case 2: {
                    boolean disabled = (boolean) args[0];

                    // Disabled fades the icon image to 7% opacity and swaps the simple icon's
                    // drawable; the enabled branch restores both and also sets the simple icon's
                    // image alpha to full, 255.
                    if (disabled) {
                        selectMethodImage.setBackgroundResource(unselectedBackgroundResource);
                        selectMethodImage.setAlpha(0.07f);
                        simpleIcon.setBackgroundResource(ResourceIds6.drawable.regi_img_simple_diemd);
                        selectMethodRectSelectedView.setVisibility(GONE);
                        int seed = RandomGenerator.getSeedInt();
                        // The first key is ~(seed XOR 0x45a4), since ~-17829 equals 0x45a4, and
                        // the second is a fresh seed XORed with a constant.
                        selectMethodName.setTextColor(
                            Color.parseColor(
                                StringDecoder2.decodeWithKeyA("",
                                    (short) (~-17829 & seed | ~seed & ~0x45a4),
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffffc5f2))));
                    } else {
                        selectMethodImage.setBackgroundResource(unselectedBackgroundResource);
                        selectMethodImage.setAlpha(1.0f);
                        simpleIcon.setBackgroundResource(ResourceIds6.drawable.regi_img_simple);
                        simpleIcon.setAlpha(255);
                        selectMethodRectSelectedView.setVisibility(GONE);
                        // base and step come from separate cached seeds; each character is lowered
                        // by a table entry XOR (index*step + base).
                        short base = (short) (SeedGenerator.getCachedInt() ^ 0x51d);
                        int seed = SeedGenerator.getCachedInt();
                        short step = (short) ((seed | 0x3ad9) & (~seed | ~15065));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.charToInt(ch);
                            short key = ShortTable.values[index % ShortTable.values.length];
                            // For index 2, step 3 and base 5, the carry loop yields 6 + 5 = 11
                            // before the XOR with the table entry.
                            int sum = index * step;
                            int carry = base;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = strategy.intToChar(code - (key ^ sum));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        selectMethodName.setTextColor(Color.parseColor(new String(codes, 0, index)));
                    }
                    return null;
                }
                case 5: {
                    int iconResource = (int) args[0];
                    int iconResourceSelected = (int) args[1];

                    // Stores both ids for the focus and disabled branches and shows the unselected
                    // one at once; until it runs both ids are 0, and setBackgroundResource(0)
                    // clears the background.
                    unselectedBackgroundResource = iconResource;
                    selectedBackgroundResource = iconResourceSelected;
                    selectMethodImage.setBackgroundResource(iconResource);
                    return null;
                }
                case 7: {
                    boolean isVisible = (boolean) args[0];

                    // Unlike the bars, hiding uses GONE, so the simple icon takes no space when
                    // hidden.
                    if (isVisible) {
                        simpleIcon.setVisibility(VISIBLE);
                    } else {
                        simpleIcon.setVisibility(GONE);
                    }
                    return null;
                }
                default: {
                    // Any remainder without a case does nothing and returns null.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves as the original throwable; the throw
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Runs whichever branch MAGIC_INIT selects; the view fields are only filled when that is
        // the inflation branch.
        dispatch(MAGIC_INIT, context, attrs, defStyle);
    }

    public RelativeLayout getSelectMethodContentWrap() {
        // The cast fails with ClassCastException if the selected branch returns another type,
        // while null passes through.
        return (RelativeLayout) dispatch(MAGIC_GET_SELECT_METHOD_CONTENT_WRAP);
    }

    public void setText(int resId) {
        // The int and String overloads pass different codes, so each reaches its own branch rather
        // than sharing one.
        dispatch(MAGIC_SET_TEXT_BY_RESOURCE, resId);
    }

    public void setText(String buyerName) {
        dispatch(MAGIC_SET_TEXT_BY_STRING, buyerName);
    }

    public void setFocus(boolean flag) {
        dispatch(MAGIC_SET_FOCUS, flag);
    }

    public void setHiddenLeftBar(boolean isLast) {
        dispatch(MAGIC_SET_HIDDEN_LEFT_BAR, isLast);
    }

    public void setRightBar(boolean isSelected) {
        dispatch(MAGIC_SET_RIGHT_BAR, isSelected);
    }

    public void setDisabled(boolean disabled) {
        dispatch(MAGIC_SET_DISABLED, disabled);
    }

    public void setIconImage(int iconResource, int iconResourceSelected) {
        dispatch(MAGIC_SET_ICON_RESOURCE, iconResource, iconResourceSelected);
    }

    public void setSimpleYn(boolean isVisible) {
        dispatch(MAGIC_SET_SIMPLE_YN, isVisible);
    }

    /**
     * Exposes dispatch for any code; the args array is forwarded as the varargs array itself, not
     * wrapped as one element.
     */
    public Object invokeAction(int magicCode, Object... args) {
        return dispatch(magicCode, args);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
