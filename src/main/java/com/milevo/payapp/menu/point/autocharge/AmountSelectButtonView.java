/*
 * Builds a horizontal strip of selectable amount cells, plus an optional max-amount button and a
 * caption that can take the strip's place. Every constructor inflates the layout and resolves the
 * colors and bar thickness through initView. setAmountList then fills the strip with alternating
 * separator views and inflated item views, and stores the amounts and the SelectListener. State
 * changes run through dispatch and dispatchStatic, which pick a case from the remainder of a
 * numeric code: highlighting colors one cell and the two separators beside it and reports its
 * amount, while clearing restores default colors on every cell, every separator and a visible max
 * button. The selection cases use amounts, itemViews and selectListener, which only setAmountList
 * assigns, so it must run first.
 */
package com.milevo.payapp.menu.point.autocharge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.SelectListener;
import app.ui.AmountFormatter;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.MaxButtonClickListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.DensityUtil;
import app.ui.AppUtils2;
import app.ui.AmountSelectClickListener;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three lists in step: itemViews and amounts share positions, and separatorViews has one
 * more entry, so the item at position k sits between separators k and k+1.
 */
public class AmountSelectButtonView extends FrameLayout {

    /**
     * Computed once in the static initializer from two cached seeds and a fixed mask.
     */
    public static final String LOOKUP_TAG;
    public TextView maxAmtText;
    public View maxAmtWrap;
    public Button maxButton;
    public SelectListener selectListener;
    /**
     * Width is barHeight and height fills the strip; the same params object is set on every
     * separator.
     */
    public LinearLayout.LayoutParams separatorParams;
    /**
     * Created in initView only outside edit mode, and filled by setAmountList with one separator
     * before each item and one after the last.
     */
    public List<View> separatorViews;
    /**
     * Holds the inflated item views in the same order as amounts; the selection case in
     * dispatchStatic indexes the separators around an item from its 1-based position.
     */
    public List<View> itemViews;
    public LinearLayout.LayoutParams itemParams;
    public LinearLayout upperWrap;
    /**
     * Assigned by setAmountList; case 6 of dispatch scans it to find cells by value.
     */
    public List<Integer> amounts;

    public int defaultBackgroundColor;
    /**
     * selectedTextColor is parsed from the same string, so selected text and selected bars always
     * share one color.
     */
    public int selectedBarColor;
    public int unselectedTextColor;
    public int selectedTextColor;
    public final float sizeRatio = 0.7f;

    /**
     * One pixel thickness, used both as the separator width and as the height of each item's top
     * and bottom bars.
     */
    public int barHeight;
    /**
     * All four tag fields are derived in every constructor, and defaultTag always refers to the
     * same string as nameTag.
     */
    public final String styleTag;
    public final String nameTag;
    public final String keyTag;
    public final String defaultTag;

    static {
        // The expression ~i & seed | ~seed & i is i XOR seed; that result is XORed with a second
        // cached int and truncated to a short to form the key passed to ByteUtils4.decode.
        int seed = SeedProviderT.getCachedInt();
        int i = ~1944484612 & 0x6ccbb994 | ~1825290644 & 0x73e67b04;
        LOOKUP_TAG = ByteUtils4.decode("",
                (short) (SeedGenerator.getCachedInt() ^ (~i & seed | ~seed & i)));
    }

    /**
     * Constructor for views created in code: it derives the tags, then runs initView with no
     * attributes and style 0.
     */
    public AmountSelectButtonView(Context context) throws Throwable {
        super(context);
        int seed = SeedProviderT.getCachedInt();
        // (seed | m) & (~seed | ~m) equals seed XOR m, a pattern that recurs in every key
        // computation here.
        styleTag = ByteUtils2.decode("", (short) ((seed | 0xffffe0ee) & (~seed | ~-7954)));
        int seed1 = KeyTable.getCachedInt();
        short s = (short) (~21558 & seed1 | ~seed1 & 0x5436);
        int seed2 = KeyTable.getCachedInt();
        short s1 = (short) (~6275 & seed2 | ~seed2 & 0x1883);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            // (s & i) + (s | i) equals s + i. For s = 5 and i = 2 it gives 0 + 7 = 7, so each code
            // is lowered by the key plus its position, and s1 is then added the same way.
            int i2 = strategy.measure(c) - ((s & i) + (s | i));
            chars[i] = strategy.transform((i2 & s1) + (i2 | s1));
            i++;
        }
        nameTag = new String(chars, 0, i);
        short s2 = (short) (MersenneRandom.getCachedInt() ^ 0xffffd120);
        int seed3 = MersenneRandom.getCachedInt();
        short s3 = (short) ((seed3 | 0xffff8381) & (~seed3 | ~-31871));
        int[] chars1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int i3 = i1 * s3;
            int i4 = ~s2 & i3 | ~i3 & s2;
            // Adds code to i4 without the + operator: XOR gives the sum bits and the shifted AND
            // carries, until no carry is left. For i4 = 6 and code = 3 the steps give 5 and 4,
            // then 1 and 8, then 9.
            while (code != 0) {
                int i5 = i4 ^ code;
                code = (i4 & code) << 1;
                i4 = i5;
            }
            chars1[i1] = strategy.transform(i4);
            int i5 = 1;
            // The same carry loop adding 1, so i1 advances by one for each character and ends as
            // the string length.
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        keyTag = new String(chars1, 0, i1);
        defaultTag = nameTag;
        initView(null, 0);
    }

    /**
     * Constructor used for XML inflation: it derives the tags with ShortTable-based keys, then
     * passes the attributes and style 0 to initView.
     */
    public AmountSelectButtonView(Context context, AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);
        int seed = KeyTable.getCachedInt();
        short s = (short) (~20535 & seed | ~seed & 0x5037);
        short s1 = (short) (KeyTable.getCachedInt() ^ 0x74ad);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            // The table is indexed by position modulo its length, so its entries repeat for
            // strings longer than the table.
            short s2 = ShortTable.values[i % ShortTable.values.length];
            int i2 = i * s1 + s;
            // ~i2 & s2 | ~s2 & i2 is i2 XOR s2, subtracted from the character code.
            chars[i] = strategy.transform(code - (~i2 & s2 | ~s2 & i2));
            i++;
        }
        styleTag = new String(chars, 0, i);
        short s2 = (short) (SecureSeed.getCachedInt() ^ 0x52a5);
        short s3 = (short) (SecureSeed.getCachedInt() ^ 0x5c0c);
        int[] chars1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            chars1[i1] = strategy.transform((ShortTable.values[i1 % ShortTable.values.length] ^ s2 + s2 + i1 * s3) + code);
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i1 ^ i3;
                i3 = (i1 & i3) << 1;
                i1 = i4;
            }
        }
        nameTag = new String(chars1, 0, i1);
        int seed1 = SeedProviderT.getCachedInt();
        short s4 = (short) (~-17361 & seed1 | ~seed1 & ~0x43d0);
        int[] chars2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            chars2[i2] = strategy.transform(strategy.measure(c) - (s4 ^ i2));
            i2++;
        }
        keyTag = new String(chars2, 0, i2);
        defaultTag = nameTag;
        initView(attributeSet, 0);
    }

    /**
     * Constructor with an explicit default style attribute, which it forwards to initView after
     * the tags are set.
     */
    public AmountSelectButtonView(Context context, AttributeSet attributeSet, int i) throws Throwable {
        super(context, attributeSet, i);
        int seed = RegisterBank.getCachedInt();
        int seed1 = RegisterBank.getCachedInt();
        styleTag = ReflectionHelper.decode("", (short) (~20315 & seed | ~seed & 0x4f5b), (short) (~13704 & seed1 | ~seed1 & 0x3588));
        int seed2 = RandomGenerator.getCachedInt();
        short s = (short) (~-3883 & seed2 | ~seed2 & ~0xf2a);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            short s1 = ShortTable.values[i1 % ShortTable.values.length];
            int i3 = s + i1;
            chars[i1] = strategy.transform(code - ((s1 | i3) & (~s1 | ~i3)));
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i1 ^ i4;
                i4 = (i1 & i4) << 1;
                i1 = i5;
            }
        }
        nameTag = new String(chars, 0, i1);
        int seed3 = SeedGenerator.getCachedInt();
        short s1 = (short) ((seed3 | 0xc5d) & (~seed3 | ~3165));
        short s2 = (short) (SeedGenerator.getCachedInt() ^ 0xc3c);
        int[] chars1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int i2 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            chars1[i2] = strategy.transform(s1 + i2 + strategy.measure(c) - s2);
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i2 ^ i4;
                i4 = (i2 & i4) << 1;
                i2 = i5;
            }
        }
        keyTag = new String(chars1, 0, i2);
        defaultTag = nameTag;
        initView(attributeSet, i);
    }

    // Routes each call code to the matching instance operation.
    private Object dispatch(int i, Object... args) throws Throwable {
        // Java's % keeps the sign of the code, and any remainder without a case label returns
        // null. The wrappers' codes therefore reach a case only through the value built from the
        // cached int.
        switch (i % (0x586c8949 ^ MersenneRandom.getCachedInt())) {
            case 1:
                // The visibility comes back boxed, which is the form getMaxAmtVisibility unboxes.
                return Integer.valueOf(this.maxAmtWrap.getVisibility());
            // Hides the amount strip, builds the caption text from the amount, shows the caption
            // and reports the amount to the listener.
            case 4: {
                int intValue = ((Integer) args[0]).intValue();
                // 8 is View.GONE, and 0 below is View.VISIBLE.
                this.upperWrap.setVisibility(8);
                Context context = getContext();
                int stringRes = R.string.point_auto_charge_max_charge_btn;
                // Widened to long because AmountFormatter.formatLongAs takes a long.
                long longValue = intValue;
                int seed = RegisterBank.getCachedInt();
                short s = (short) ((seed | 0x1cd0) & (~seed | ~7376));
                int seed1 = RegisterBank.getCachedInt();
                short s1 = (short) ((seed1 | 0x7172) & (~seed1 | ~29042));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int code = strategy.measure(c);
                    short s2 = ShortTable.values[i1 % ShortTable.values.length];
                    // i3 starts as position times s1, and the carry loop adds s to it.
                    int i3 = i1 * s1;
                    int i4 = s;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    chars[i1] = strategy.transform(code - (s2 ^ i3));
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i1 ^ i5;
                        i5 = (i1 & i5) << 1;
                        i1 = i6;
                    }
                }
                Object[] formatArgs = {AmountFormatter.formatLongAs(longValue, new String(chars, 0, i1))};
                int seed2 = SeedProviderT.getCachedInt();
                // Both the class and the method are looked up at run time. The method must take an
                // int and an Object array; it is invoked on the context with the string resource
                // id and a one-element array holding the formatted amount.
                Class<?> cls = Class.forName(ByteUtils2.decode("",
                        (short) ((seed2 | 0xffffa632) & (~seed2 | ~-22990)), (short) (SeedProviderT.getCachedInt() ^ 0xffff993c)));
                Class<?>[] clsArr = {Integer.TYPE, Object[].class};
                Object[] invokeArgs = {Integer.valueOf(stringRes), formatArgs};
                Method method = cls.getMethod(CertificateUtil.decode("", (short) (PcgRandom.getCachedInt() ^ 0xffff9519)), clsArr);
                Object invoke;
                try {
                    method.setAccessible(true);
                    invoke = method.invoke(context, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.maxAmtWrap.setVisibility(0);
                // The cast requires the reflected method to return a String; any other type throws
                // ClassCastException here, after the caption is already visible.
                this.maxAmtText.setText((String) invoke);
                this.selectListener.onSelect(intValue);
                return null;
            }
            // Brings the strip back, hides the caption, calls resetSelection and reports 0 to the
            // listener.
            case 5:
                this.upperWrap.setVisibility(0);
                this.maxAmtWrap.setVisibility(8);
                resetSelection(this);
                this.selectListener.onSelect(0);
                return null;
            // Selects cells by value rather than position. With amounts [1000, 5000, 1000] and
            // value 1000, selectItem runs for positions 0 and 2 with indexes 1 and 3, in that
            // order. If no amount matches, nothing is changed and the listener is not called.
            case 6: {
                int intValue = ((Integer) args[0]).intValue();
                for (int i1 = 0; i1 < this.amounts.size(); i1++) {
                    if (this.amounts.get(i1).intValue() == intValue) {
                        View view = this.itemViews.get(i1);
                        // i3 becomes i1 + 1, the 1-based index that selectItem's receiving case
                        // uses to find the separators on both sides.
                        int i2 = 1;
                        int i3 = i1;
                        while (i2 != 0) {
                            int i4 = i3 ^ i2;
                            i2 = (i3 & i2) << 1;
                            i3 = i4;
                        }
                        selectItem(this, view, i3, intValue);
                    }
                }
                return null;
            }
            // Puts the highlight on the max button instead of a cell and reports the given amount.
            // The selected flag is flipped after resetSelection runs, not forced on.
            case 7: {
                int intValue = ((Integer) args[0]).intValue();
                resetSelection(this);
                this.maxButton.setSelected(!this.maxButton.isSelected());
                Button button = this.maxButton;
                short s = (short) (RegisterBank.getCachedInt() ^ 0x6d7a);
                int seed = RegisterBank.getCachedInt();
                short s1 = (short) (~31354 & seed | ~seed & 0x7a7a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Adds s, the position and the character code, and the carry loop below then
                    // adds s1.
                    int i3 = (s & i1) + (s | i1) + strategy.measure(c);
                    int i4 = s1;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    chars[i1] = strategy.transform(i3);
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i1 ^ i5;
                        i5 = (i1 & i5) << 1;
                        i1 = i6;
                    }
                }
                // Color.parseColor throws IllegalArgumentException if the built string is not a
                // color format it accepts.
                button.setTextColor(Color.parseColor(new String(chars, 0, i1)));
                // Style 1 is Typeface.BOLD; the clearing case sets style 0, NORMAL.
                this.maxButton.setTypeface(null, 1);
                this.selectListener.onSelect(intValue);
                return null;
            }
            // View setup shared by all constructors: inflates the widget layout into this view,
            // binds the strip, max button and caption, and starts the caption hidden.
            case 12: {
                AttributeSet attributeSet = (AttributeSet) args[0];
                ((Integer) args[1]).intValue();
                LayoutInflater.from(getContext()).inflate(R.layout.widget_amount_select_view, this, true);
                this.upperWrap = (LinearLayout) findViewById(R.id.upperWrap);
                this.maxButton = (Button) findViewById(R.id.amountSelectViewMax);
                this.maxAmtWrap = findViewById(R.id.maxAmtTxtWrap);
                this.maxAmtText = (TextView) findViewById(R.id.maxAmtTxt);
                this.maxAmtWrap.setVisibility(8);
                // In the layout editor only the inflation runs. The lists and colors stay unset,
                // so setAmountList and the selection cases need a view running in the app.
                if (!isInEditMode()) {
                    this.separatorViews = new ArrayList<>();
                    this.itemViews = new ArrayList<>();
                    int seed = SecureSeed.getCachedInt();
                    this.defaultBackgroundColor = Color.parseColor(CertificateUtil.decodeColor("", (short) (~5940 & seed | ~seed & 0x1734)));
                    int seed1 = SeedProviderT.getCachedInt();
                    String s = PayloadParser.decode("", (short) (~-8444 & seed1 | ~seed1 & ~0x20fb));
                    this.selectedBarColor = Color.parseColor(s);
                    int seed2 = SeedProviderT.getCachedInt();
                    this.unselectedTextColor = Color.parseColor(PayloadCodec.decode("",
                            (short) (~-10468 & seed2 | ~seed2 & ~0x28e3)));
                    this.selectedTextColor = Color.parseColor(s);
                    // A 0.7 dp thickness converted to pixels by DensityUtil.
                    this.barHeight = DensityUtil.dpToPx(0.7F);
                    // -1 is MATCH_PARENT, so separators are barHeight wide and as tall as the
                    // strip.
                    this.separatorParams = new LinearLayout.LayoutParams(this.barHeight, -1);
                    // Items fill the parent with weight 1; with the strip's weight sum equal to
                    // the item count, they share the width evenly.
                    this.itemParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Called last in each constructor, after the tag fields are assigned.
     */
    private void initView(AttributeSet attributeSet, int i) throws Throwable {
        dispatch(897632, attributeSet, Integer.valueOf(i));
    }

    /**
     * Packs the view, item view, 1-based index and amount in the order that case 13 of
     * dispatchStatic reads them.
     */
    public static void selectItem(AmountSelectButtonView view, View itemView, int i, int i1) {
        dispatchStatic(509473, view, itemView, i, i1);
    }

    /**
     * Passes only the view, which case 14 of dispatchStatic reads as args[0].
     */
    public static void resetSelection(AmountSelectButtonView view) {
        dispatchStatic(279004, view);
    }

    // Routes each call code to the matching static selection operation.
    public static Object dispatchStatic(int i, Object... args) {
        // Uses the same modulus as dispatch, so static and instance codes follow one mapping.
        switch (i % (0x586c8949 ^ MersenneRandom.getCachedInt())) {
            // Highlights a single item: red-stroked center, bold selected-color text, colored top
            // and bottom bars and colored neighboring separators, then reports its amount.
            case 13: {
                AmountSelectButtonView view = (AmountSelectButtonView) args[0];
                View itemView = (View) args[1];
                int index = (Integer) args[2];
                int amount = (Integer) args[3];
                // resetSelection runs before any of this item's colors are set, so it cannot undo
                // them.
                resetSelection(view);
                View findViewById = itemView.findViewById(R.id.barAbove);
                View findViewById2 = itemView.findViewById(R.id.barBottom);
                ((RelativeLayout) itemView.findViewById(R.id.centerWrap)).setBackgroundResource(R.drawable.bt_stroke_0_5_ff2233_fill_ffffff);
                TextView textView = (TextView) itemView.findViewById(R.id.amountTxt);
                textView.setTextColor(view.selectedTextColor);
                textView.setTypeface(null, 1);
                findViewById.setBackgroundColor(view.selectedBarColor);
                findViewById2.setBackgroundColor(view.selectedBarColor);
                // (index & ~0) + (0xffffffff | index) equals index + (-1), since ~0 keeps every
                // bit and OR with all ones is -1. For index 3 this reads separator 2, and the next
                // line reads separator 3. index must lie between 1 and the item count, or get
                // throws IndexOutOfBoundsException.
                View view2 = view.separatorViews.get((index & ~0) + (0xffffffff | index));
                View view3 = view.separatorViews.get(index);
                view2.setBackgroundColor(view.selectedBarColor);
                view3.setBackgroundColor(view.selectedBarColor);
                // Reports on every highlight, even a repeat of the same cell.
                view.selectListener.onSelect(amount);
                break;
            }
            // Restores the default look everywhere and does not notify the listener.
            case 14: {
                AmountSelectButtonView view = (AmountSelectButtonView) args[0];
                // 0 is View.VISIBLE; a hidden max button keeps its selected state and styling.
                if (view.maxButton.getVisibility() == 0) {
                    view.maxButton.setSelected(false);
                    Button button = view.maxButton;
                    short s = (short) (RegisterBank.getCachedInt() ^ 0x7b4c);
                    int seed = RegisterBank.getCachedInt();
                    button.setTextColor(Color.parseColor(ApkCertLoader.decode("", s,
                            (short) ((seed | 0x6492) & (~seed | ~25746)))));
                    view.maxButton.setTypeface(null, 0);
                }
                // Covers every separator, including the two at the outer ends.
                for (View separator : view.separatorViews) {
                    separator.setBackgroundColor(view.defaultBackgroundColor);
                }
                // Each item gets a white center, unselected text in normal style and
                // default-colored bars.
                for (View itemView : view.itemViews) {
                    View findViewById = itemView.findViewById(R.id.barAbove);
                    View findViewById2 = itemView.findViewById(R.id.barBottom);
                    ((RelativeLayout) itemView.findViewById(R.id.centerWrap)).setBackgroundResource(R.color.white);
                    TextView textView = (TextView) itemView.findViewById(R.id.amountTxt);
                    textView.setTextColor(view.unselectedTextColor);
                    textView.setTypeface(null, 0);
                    findViewById.setBackgroundColor(view.defaultBackgroundColor);
                    findViewById2.setBackgroundColor(view.defaultBackgroundColor);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public int getMaxAmtVisibility() throws Throwable {
        // Unboxes dispatch's result as an Integer, which in dispatch only case 1 returns.
        return ((Integer) dispatch(812711, new Object[0])).intValue();
    }

    /**
     * Fills the strip from list, using i as the max-button amount. Views are appended to the
     * existing lists and strip and none are removed, so a second call adds a second set of cells.
     */
    public void setAmountList(List<Integer> list, int i, SelectListener selectListener) {
        // A null or empty list skips all setup and reaches the IllegalStateException at the end.
        if (list != null && list.size() != 0) {
            Object[] args = {i};
            int seed = RegisterBank.getCachedInt();
            String tag = Sha256Util.decode("",
                    (short) (~30472 & seed | ~seed & 0x7708), (short) (RegisterBank.getCachedInt() ^ 0x1a92));
            int seed1 = KeyTable.getCachedInt();
            short s1 = (short) (~29796 & seed1 | ~seed1 & 0x7464);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i1 = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int code = strategy.measure(c);
                // i3 is s1 XOR position, and the next line adds it to the code, since (a & b) + (a
                // | b) equals a + b.
                int i3 = (s1 | i1) & (~s1 | ~i1);
                chars[i1] = strategy.transform((i3 & code) + (i3 | code));
                i1++;
            }
            // The max amount is the single format argument passed to ErrorLogger.warnf.
            ErrorLogger.warnf(tag, new String(chars, 0, i1), args);
            this.amounts = list;
            this.selectListener = selectListener;
            // The weight sum equals the item count; separators carry no weight and take only
            // barHeight each.
            this.upperWrap.setWeightSum(list.size());
            int seed2 = KeyTable.getCachedInt();
            short s2 = (short) (~24130 & seed2 | ~seed2 & 0x5e42);
            int[] chars1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int i2 = 0;
            while (cursor1.hasNext()) {
                int c = cursor1.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int code = strategy.measure(c);
                short s3 = ShortTable.values[i2 % ShortTable.values.length];
                int i4 = s2 + s2 + i2;
                int i5 = ~i4 & s3 | ~s3 & i4;
                chars1[i2] = strategy.transform((i5 & code) + (i5 | code));
                // (i2 & 1) + (i2 | 1) equals i2 + 1.
                i2 = (i2 & 1) + (i2 | 1);
            }
            // This one format string labels both the max button and every cell.
            String format = new String(chars1, 0, i2);
            int i3 = 0;
            // Any max below 1, including 0 and negative values, hides the max button.
            if (i < 1) {
                this.maxButton.setVisibility(8);
            } else {
                this.maxButton.setVisibility(0);
                this.maxButton.setText(AmountFormatter.formatLong(i, format));
                this.maxButton.setOnClickListener(new MaxButtonClickListener(this, i));
            }
            // Runs size + 1 times, adding a separator on every pass and an item on every pass
            // except the last. For three amounts it adds separator, item, separator, item,
            // separator, item, separator: four separators and three items.
            for (; i3 < list.size() + 1; i3 = (i3 & 1) + (i3 | 1)) {
                Context context = getContext();
                View view = new View(context);
                view.setLayoutParams(this.separatorParams);
                view.setBackgroundColor(this.defaultBackgroundColor);
                this.separatorViews.add(view);
                this.upperWrap.addView(view);
                if (list.size() != i3) {
                    View inflate = inflate(getContext(), R.layout.widget_amount_select_view_item, null);
                    inflate.setLayoutParams(this.itemParams);
                    TextView textView = (TextView) inflate.findViewById(R.id.amountTxt);
                    String formatLong = AmountFormatter.formatLong(list.get(i3).intValue(), format);
                    ((RelativeLayout) inflate.findViewById(R.id.centerWrap)).setBackgroundResource(R.color.white);
                    View findViewById = inflate.findViewById(R.id.barAbove);
                    View findViewById2 = inflate.findViewById(R.id.barBottom);
                    // Bar heights are written into the inflated layout params before the item is
                    // attached.
                    findViewById.getLayoutParams().height = this.barHeight;
                    findViewById2.getLayoutParams().height = this.barHeight;
                    textView.setText(formatLong);
                    int intValue = list.get(i3).intValue();
                    // (i3 & 1) + (1 | i3) is i3 + 1, the 1-based index that selectItem expects.
                    inflate.setOnClickListener(new AmountSelectClickListener(this, (i3 & 1) + (1 | i3), intValue));
                    this.itemViews.add(inflate);
                    this.upperWrap.addView(inflate);
                }
            }
            return;
        }
        short s = (short) (PcgRandom.getCachedInt() ^ 0xfffff16f);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            // (s & s) + (s | s) is 2 * s, so each code is lowered by twice s plus its position to
            // build the exception message.
            chars[i1] = strategy.transform(strategy.measure(c) - ((s & s) + (s | s) + i1));
            i1++;
        }
        String message = new String(chars, 0, i1);
        throw new IllegalStateException(message);
    }

    /**
     * Behaves like the three-argument form with a max of -1: the max button is always hidden, and
     * the log call gets -1 as its argument.
     */
    public void setAmountList(List<Integer> list, SelectListener selectListener) {
        // The empty check comes first here, so nothing is logged for bad input.
        if (list == null || list.size() == 0) {
            int seed;
            int seed1;
            throw new IllegalStateException(StringDecoder2.decode("",
                    (short) (((seed = PcgRandom.getCachedInt()) | 0xffffbbf8) & (~seed | ~-17416)),
                    (short) (((seed1 = PcgRandom.getCachedInt()) | 0xffffb1e4) & (~seed1 | ~-19996))));
        }
        Object[] args = {-1};
        int seed = PcgRandom.getCachedInt();
        short s = (short) (~-8109 & seed | ~seed & ~0x1fac);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            chars[i] = strategy.transform((s & i) + (s | i) + strategy.measure(c));
            // Advances i by one, the same carry-free addition as elsewhere.
            i = (i & 1) + (i | 1);
        }
        String tag = new String(chars, 0, i);
        int seed1 = SeedGenerator.getCachedInt();
        ErrorLogger.warnf(tag,
                ByteUtils2.decode("",
                (short) ((seed1 | 0x7e41) & (~seed1 | ~32321))), args);
        this.amounts = list;
        this.selectListener = selectListener;
        this.upperWrap.setWeightSum(list.size());
        int seed2 = KeyTable.getCachedInt();
        int seed3 = KeyTable.getCachedInt();
        String format = AppUtils2.decode("", (short) (~12900 & seed2 | ~seed2 & 0x3264),
                (short) ((seed3 | 0x328c) & (~seed3 | ~12940)));
        int i1 = 0;
        if (-1 < 1) {
            this.maxButton.setVisibility(8);
        } else {
            this.maxButton.setVisibility(0);
            this.maxButton.setText(AmountFormatter.formatLong(-1, format));
            this.maxButton.setOnClickListener(new MaxButtonClickListener(this, -1));
        }
        while (true) {
            int size = list.size();
            // (size & 1) + (size | 1) is size + 1, so the loop ends with the same separator-item
            // pattern as the three-argument form.
            if (i1 >= (size & 1) + (size | 1)) {
                return;
            }
            View view = new View(getContext());
            view.setLayoutParams(this.separatorParams);
            view.setBackgroundColor(this.defaultBackgroundColor);
            this.separatorViews.add(view);
            this.upperWrap.addView(view);
            if (list.size() != i1) {
                View inflate = inflate(getContext(), R.layout.widget_amount_select_view_item, null);
                inflate.setLayoutParams(this.itemParams);
                TextView textView = (TextView) inflate.findViewById(R.id.amountTxt);
                String formatLong = AmountFormatter.formatLong(list.get(i1).intValue(), format);
                ((RelativeLayout) inflate.findViewById(R.id.centerWrap)).setBackgroundResource(R.color.white);
                View findViewById = inflate.findViewById(R.id.barAbove);
                View findViewById2 = inflate.findViewById(R.id.barBottom);
                findViewById.getLayoutParams().height = this.barHeight;
                findViewById2.getLayoutParams().height = this.barHeight;
                textView.setText(formatLong);
                // i3 becomes i1 + 1 through the carry loop, the 1-based index given to the click
                // listener.
                int i2 = 1;
                int i3 = i1;
                while (i2 != 0) {
                    int i4 = i3 ^ i2;
                    i2 = (i3 & i2) << 1;
                    i3 = i4;
                }
                inflate.setOnClickListener(new AmountSelectClickListener(this, i3, list.get(i1).intValue()));
                this.itemViews.add(inflate);
                this.upperWrap.addView(inflate);
            }
            i1++;
        }
    }

    /**
     * Boxes i as the Integer the receiving case reads from args[0]; the other single-value setters
     * below pass their argument the same way.
     */
    public void setAmountMaxCharge(int i) throws Throwable {
        dispatch(764194, Integer.valueOf(i));
    }

    /**
     * Passes no arguments, so the receiving case must not read args.
     */
    public void setMaxAmtRemove() throws Throwable {
        dispatch(897625, new Object[0]);
    }

    public void setSelect(int i) throws Throwable {
        dispatch(194086, Integer.valueOf(i));
    }

    public void setSelectMaxBasisAmount(int i) throws Throwable {
        dispatch(1018927, Integer.valueOf(i));
    }

    /**
     * Gives outside callers the same code-to-case mapping and return values as the private
     * dispatch.
     */
    public Object invoke(int i, Object... objArr) throws Throwable {
        return dispatch(i, objArr);
    }
}
