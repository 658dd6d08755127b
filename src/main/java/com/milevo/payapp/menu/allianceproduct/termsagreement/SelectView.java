/*
 * A grid of CheckBoxItem views built from a list of labels, laid out in rows of columnCount items
 * each, with an optional helper for a separate check-all control. The constructor inflates a
 * container and reads styling and label text from XML attributes through a method it resolves at
 * runtime on the context. It then splits the text into items and builds the rows. Setters and the
 * build step run through a private dispatcher chosen by the remainder of an action code against a
 * runtime value. All built items share one listener created from this view and collect in
 * checkBoxItems.
 */
package com.milevo.payapp.menu.allianceproduct.termsagreement;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.AppResources5;
import app.ui.AppUtils2;
import app.ui.CheckableSelectView;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ScreenLifecycle;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TermsAgreementPresenter2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class SelectView extends LinearLayout {

    /**
     * Assigned once in the static initializer from a character loop.
     */
    public static final String label;
    public LinearLayout container;
    public String[] items;
    public String itemsText;
    public int columnsAlignment;
    public int checkedImageResId;
    public int uncheckedImageResId;
    public int columnCount;
    /**
     * Pixel height given to each row; the XML default of -2 equals WRAP_CONTENT.
     */
    public int rowHeight;
    public int itemTextColor;
    public float itemTextSize;
    /**
     * Each build appends its items here in creation order; the list is never cleared in this
     * class.
     */
    public List<CheckBoxItem> checkBoxItems = new ArrayList<>();
    public CheckableSelectView checkAllHelper;
    /**
     * One listener instance, built from this view and given to every item.
     */
    public ScreenLifecycle itemListener = new TermsAgreementPresenter2(this);

    private Object call(int action, Object... args) {
        // The action is picked by the remainder against a runtime key.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The outer loop steps by columnCount, so each pass makes one row. With 5 items
                // and columnCount 2, rows start at 0, 2 and 4, and the last row holds one item. A
                // columnCount of 0 leaves i at 0 and the loop never ends.
                for (int i = 0; i < this.items.length; i += this.columnCount) {
                    LinearLayout rowLayout = new LinearLayout(getContext());
                    // The row is added before its layout params are touched because
                    // getLayoutParams returns null until the view has a parent.
                    this.container.addView(rowLayout);
                    // Orientation 0 is horizontal, and width -1 is MATCH_PARENT.
                    rowLayout.setOrientation(0);
                    rowLayout.getLayoutParams().width = -1;
                    rowLayout.getLayoutParams().height = this.rowHeight;
                    rowLayout.requestLayout();
                    int itemIndex = i;
                    // Stops at the end of the row or the end of the array, whichever comes first.
                    while (itemIndex < (this.columnCount + i) && itemIndex < this.items.length) {
                        CheckBoxItem checkBoxItem = new CheckBoxItem(getContext());
                        this.checkBoxItems.add(checkBoxItem);
                        rowLayout.addView(checkBoxItem);

                        // The cast holds because the parent row is a LinearLayout, which gives its
                        // children LinearLayout params.
                        LayoutParams layoutParams = (LayoutParams) checkBoxItem.getLayoutParams();
                        // Width 0 with weight 1 splits the row equally among its items, and height
                        // -1 fills the row's height.
                        layoutParams.width = 0;
                        layoutParams.height = -1;
                        layoutParams.weight = 1.0f;

                        // The first item in a row gets 49 units of left padding and the rest get
                        // 15, times the density cast to int. At density 2.75 the cast gives 2, so
                        // 98 and 30 pixels.
                        int padding = (itemIndex == i ? 49 : 15) * ((int) getResources().getDisplayMetrics().density);
                        checkBoxItem.setPadding(padding, 0, 0, 0);

                        checkBoxItem.setLayoutParams(layoutParams);
                        checkBoxItem.requestLayout();

                        checkBoxItem.setCheckedImageResource(this.checkedImageResId);
                        checkBoxItem.setUncheckedImageResource(this.uncheckedImageResId);
                        checkBoxItem.setItemText(this.items[itemIndex]);
                        // 19 is Gravity.CENTER_VERTICAL (16) combined with Gravity.LEFT (3).
                        checkBoxItem.setGravity(19);
                        checkBoxItem.setOnItemClickListener(this.itemListener);
                        itemIndex++;
                    }
                }
                return null;
            case 3:
                // The check-all view arrives first and the image second, but the helper's
                // constructor takes them in the reverse order.
                this.checkAllHelper = new CheckableSelectView(this, (ImageView) args[1], (View) args[0]);
                return null;
            case 4:
                this.checkAllHelper = new CheckableSelectView(this, (ImageView) args[1], (View) args[0]);
                // Unlike the branch that only stores the array, this one builds the rows right
                // after storing it.
                this.items = (String[]) args[2];
                buildItemViews();
                return null;
            case 5:
                this.items = (String[]) args[0];
                return null;
            case 6:
                this.itemsText = (String) args[0];
                return null;
            case 7:
                this.columnCount = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    static {
        int num = KeyTable.getIntValue();
        int mask = 0x5fc718f6 ^ 0x792b1ab9;
        // The form (a | b) & (~a | ~b) is a XOR b, so num2 is the runtime value XORed with the
        // mask.
        int num2 = (num | mask) & ((~num) | (~mask));
        int num3 = ((~42555907) & 0x1ac1426) | ((~28054566) & 0x2895a03);
        int i = ((~52767020) & num3) | ((~num3) & 0x325292c);
        int seed = SeedGenerator.getCachedInt();
        short cachedInt = (short) (((~num2) & seed) | ((~seed) & num2));
        int seed2 = SeedGenerator.getCachedInt();
        short cachedInt2 = (short) (((~i) & seed2) | ((~seed2) & i));
        int i2 = 0;
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        while (stringCursor.hasNext()) {
            int code = stringCursor.nextChar();
            ShiftStrategy charAt = ShiftStrategy.forCode(code);
            int measure = charAt.measure(code);
            int step = i2 * cachedInt2;
            codes[i2] = charAt.transform((((~cachedInt) & step) | ((~step) & cachedInt)) + measure);
            int i3 = 1;
            // Adds 1 to i2 by repeated XOR and carry shift until no carry is left, so i2 ends as
            // the number of characters written.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
        }
        label = new String(codes, 0, i2);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        // inflate attaches the layout to this view and returns this view, so the container is
        // found among the new children.
        this.container = (LinearLayout) inflate(getContext(), AppResources5.layout.check_box_container_layout, this)
                .findViewById(AppResources5.id.checkbox_container);
        Context context2 = getContext();
        int[] iArr = AppResources5.styleable.SelectView;
        // The class and method names are both produced at runtime. The method is then invoked on
        // the context with the attribute set and the SelectView styleable array, and its result is
        // used as a TypedArray.
        Class cls2 = Class.forName(AppUtils2.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 2076), (short) (SeedGenerator.getCachedInt() ^ 18950)));
        Class[] clsArr = new Class[2];
        short computeIntHash = (short) (RegisterBank.computeIntHash() ^ 29171);
        short computeIntHash2 = (short) (RegisterBank.computeIntHash() ^ 5825);
        int i = 0;
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        while (stringCursor.hasNext()) {
            int code = stringCursor.nextChar();
            ShiftStrategy charAt = ShiftStrategy.forCode(code);
            int measure = charAt.measure(code);
            short s = ShortTable.values[i % ShortTable.values.length];
            int i2 = computeIntHash + computeIntHash;
            int i3 = i * computeIntHash2;
            int i4 = s ^ ((i2 & i3) + (i2 | i3));
            while (measure != 0) {
                int i5 = i4 ^ measure;
                measure = (i4 & measure) << 1;
                i4 = i5;
            }
            codes[i] = charAt.transform(i4);
            // (i & 1) + (i | 1) always equals i + 1: an even i gives 0 + (i + 1), and an odd i
            // gives 1 + i.
            i = (i & 1) + (i | 1);
        }
        clsArr[0] = Class.forName(new String(codes, 0, i));
        // The second parameter type is int[], matching the styleable array passed in objArr.
        clsArr[1] = int[].class;
        Object[] objArr = new Object[]{attrs, iArr};
        int nextInt = MersenneRandom.nextInt();
        short s2 = (short) ((nextInt & 1677) | ((~nextInt) & (-1678)));
        int i6 = 0;
        int[] codes2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        while (stringCursor2.hasNext()) {
            int code2 = stringCursor2.nextChar();
            ShiftStrategy charAt2 = ShiftStrategy.forCode(code2);
            codes2[i6] = charAt2.transform(charAt2.measure(code2) - (s2 ^ i6));
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
        }
        Method method = cls2.getMethod(new String(codes2, 0, i6), clsArr);
        Object obj = null;
        Throwable e = null;
        try {
            method.setAccessible(true);
            obj = method.invoke(context2, objArr);
        } catch (InvocationTargetException e2) {
            e = e2.getCause();
        }
        if (e != null) {
            throw e;
        }
        TypedArray typedArray = (TypedArray) obj;
        try {
            // Defaults are two columns, the two bundled check drawables, text size -1, gray text
            // colour, alignment 0 and wrap-content rows.
            this.columnCount = typedArray.getInt(AppResources5.styleable.SelectView_numberOfColumns, 2);
            this.itemsText = typedArray.getString(AppResources5.styleable.SelectView_itemsSeperatedByComma);
            this.uncheckedImageResId = typedArray.getResourceId(AppResources5.styleable.SelectView_uncheckedImageResource,
                    AppResources5.drawable.regi_terms_check_n);
            this.checkedImageResId = typedArray.getResourceId(AppResources5.styleable.SelectView_checkedImageResource,
                    AppResources5.drawable.regi_terms_check_s);
            this.itemTextSize = (float) typedArray.getDimensionPixelSize(AppResources5.styleable.SelectView_checkBoxItemsTextSize, -1);
            this.itemTextColor = typedArray.getColor(AppResources5.styleable.SelectView_checkBoxItemsTextColor, getResources().getColor(AppResources5.color.gray_333333));
            this.columnsAlignment = typedArray.getInt(AppResources5.styleable.SelectView_columnsAlignment, 0);
            this.rowHeight = typedArray.getDimensionPixelSize(AppResources5.styleable.SelectView_rowsHeight, -2);
            // With no item text, no rows are built here; setInitData can later supply items and
            // build them.
            if (this.itemsText != null) {
                int seed = PcgRandom.nextInt();
                int seed2 = PcgRandom.nextInt();
                String separator = PayloadParser.decode("",
                        (short) ((seed | (-10492)) & ((~seed) | 10491)), (short) ((21474 & seed2) | ((~seed2) & (-21475))));
                // String.split treats the separator as a regular expression, so special characters
                // in it carry regex meaning.
                this.items = this.itemsText.split(separator);
                buildItemViews();
            }
        } catch (Exception e3) {
            int logSeed = MersenneRandom.nextInt();
            ErrorLogger.printTrace(PayloadParser.transformStringWithTable("",
                    (short) ((7521 & logSeed) | ((~logSeed) & (-7522)))), e3.getMessage());
        } finally {
            // The TypedArray is recycled on every path, including after a logged failure.
            typedArray.recycle();
        }
    }

    public SelectView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public SelectView(Context context) throws Throwable {
        this(context, null);
    }

    public void setItems(String[] itemsArray) {
        call(776325, (Object) itemsArray);
    }

    public void setItemsSeperatedByComma(String itemsText) {
        call(48526, itemsText);
    }

    public void setNumberOfColumns(int columnCount) {
        call(1018927, Integer.valueOf(columnCount));
    }

    public void buildItemViews() {
        call(679281);
    }

    /**
     * Returns the live list, so changes the caller makes show up in this view's list.
     */
    public List<CheckBoxItem> getCheckBoxItems() {
        return this.checkBoxItems;
    }

    public void setCheckAllView(View checkAllView, ImageView checkAllItemImageView) {
        call(145563, checkAllView, checkAllItemImageView);
    }

    public void setInitData(View checkAllView, ImageView checkAllItemImageView, String[] items) {
        call(691414, checkAllView, checkAllItemImageView, items);
    }

    public Object dispatch(int action, Object... args) {
        return call(action, args);
    }
}
