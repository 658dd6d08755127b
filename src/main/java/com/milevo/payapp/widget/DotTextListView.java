/*
 * Vertical LinearLayout that shows a list of text rows, each a DotTextView with a dot mark next to
 * its text. init reads the row style (margin, color, size, bold, line spacing, dot image, dot size
 * and dot margin) from a TypedArray obtained through a reflective call. Every add method ends in
 * addStyledItem. It builds one row, applies the stored style and the per-call overrides, appends
 * the row with addView and records its text in items. clearItems removes rows and texts together,
 * so items and the child views stay in step.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.ui.AppUtils2;
import app.ui.DotViewRenderer;
import app.ui.DrawableTinter;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DotTextListView extends LinearLayout {
    /**
     * Texts of the rows added so far, in order. A non-empty list means the next row gets the top
     * margin.
     */
    public ArrayList<String> items = new ArrayList<String>();
    public int textColor; //아이템 글씨 색
    /**
     * Handed to each row created after it is set. Rows already added are not updated.
     */
    public DotViewRenderer onItemClickListener;
    /**
     * -1 means no margin between rows.
     */
    public int itemMarginVertical; //아이템 사이의 세로 마진
    public boolean textBold;
    public int dotImageRes; //도트마크 이미지
    public int dotSize; //도트마크 size
    public int dotLeftMargin; //도트마크가 텍스트와 간격.
    /**
     * In dp, and -1 leaves the row's default spacing.
     */
    public float extraLineSpacing; //lineSpacing
    /**
     * Plain float read as dp. The attribute default is 11.5.
     */
    public float textSize;

    public DotTextListView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DotTextListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DotTextListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Without attributes the method returns early, so fields stay at 0, false and 0.0 instead of
     * the -1 markers used below. addStyledItem then applies them as set values, for example a text
     * size of 0.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(LinearLayout.VERTICAL);
        if(attrs == null) return;
        TypedArray typedArray;
        try {
            // 실행 시 복원한 클래스와 메서드 이름으로 리플렉션 호출하여 TypedArray를 얻는다.
            Context viewContext = getContext();
            int[] attrIds = R.styleable.DotTextListView;
            short classKey = (short) (MersenneRandom.get() ^ 0xbf5);
            short classStep = (short) (MersenneRandom.get() ^ 0x1f6e);
            int[] classNameCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classNameLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int code = strategy.codeOf(codePoint);
                // Each character is shifted by the index times the step, XORed with the key.
                classNameCodes[classNameLength] = strategy.charOf(((classNameLength * classStep) ^ classKey) + code);
                classNameLength++;
            }
            Class<?> contextClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            // Four parameter types, matching the order of the argument array below: a class loaded
            // by name, int[], int and int.
            Class<?>[] parameterTypes = {Class.forName(AppUtils2.unscramble("",
                    (short) (SeedProviderT.get() ^ 0xffff92e1), (short) (SeedProviderT.get() ^ 0xfffff525))), int[].class,
                    int.class, int.class};
            // The attribute set, the styleable array, the default style attribute, and 0 for the
            // last int.
            Object[] arguments = {attrs, attrIds, defStyleAttr, 0};
            short methodBase = (short) (RandomGenerator.get() ^ 0xfffff94f);
            short methodStep = (short) (RandomGenerator.get() ^ 0xffffb546);
            int[] methodNameCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int code = strategy.codeOf(codePoint);
                // The table is indexed cyclically. For example, index 5 with a 4-entry table uses
                // entry 1.
                short tableKey = ShortTable.values[methodNameLength % ShortTable.values.length];
                int mask = tableKey ^ (methodBase + methodBase + methodNameLength * methodStep);
                methodNameCodes[methodNameLength] = strategy.charOf(mask + code);
                methodNameLength++;
            }
            Method method = contextClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps so the invoked method's own exception reaches the catch below.
                throw e.getCause();
            }
            typedArray = (TypedArray) result;
        } catch (Throwable t) {
            // Lets checked exceptions leave init without a throws clause.
            throw rethrow(t);
        }
        // -1 marks an unset value, and addStyledItem skips those settings.
        itemMarginVertical = typedArray.getDimensionPixelSize(R.styleable.DotTextListView_dotTextListItemMarginVertical, -1);
        textColor = typedArray.getColor(R.styleable.DotTextListView_dotTextListItemTextColor, 0xff909090);
        // getFloat reads a raw number, not a dimension, so the value is applied later as dp.
        textSize = typedArray.getFloat(R.styleable.DotTextListView_dotTextListItemTextSize, 11.5f);
        textBold = typedArray.getBoolean(R.styleable.DotTextListView_dotTextListItemTextBold, false);
        extraLineSpacing = typedArray.getFloat(R.styleable.DotTextListView_dotTextListItemExtraLineSpacing, -1.0f);
        dotImageRes = typedArray.getResourceId(R.styleable.DotTextListView_dotTextListItemDotImage, 0);
        dotSize = typedArray.getDimensionPixelSize(R.styleable.DotTextListView_dotTextListItemDotSize, -1);
        // getDimensionPixelOffset truncates to an int, while the other sizes use
        // getDimensionPixelSize, which rounds.
        dotLeftMargin = typedArray.getDimensionPixelOffset(R.styleable.DotTextListView_dotTextListItemDotLeftMargin, -1);
        // The fields hold copies of the values, so the array can be returned to the pool here.
        typedArray.recycle();
    }

    public void addFlaggedItem(int textColor, String str, boolean textBold) {
        // Adds a row with no underline.
        addStyledItem(textColor, str, textBold, false);
    }

    public void addColoredItem(int textColor, String str) {
        addFlaggedItem(textColor, str, false);
    }

    /**
     * textColor here is a color resource ID; 0 means use the textColor field. The textBold
     * parameter shadows the field: the field only sets bold, while the parameter also enlarges the
     * text.
     */
    public void addStyledItem(int textColor, String str, boolean textBold, boolean textUnderLine) {
        final DotTextView dotTextView;
        String itemStr = str;

        dotTextView = new DotTextView(getContext());

        if (textColor != 0) {
            // The dot drawable is tinted with the same resource color as the text.
            Drawable drawable = DrawableTinter.tint(getContext(), R.drawable.txt_dot, textColor); //도트 마크 생성.
            ViewCompat.setBackground(dotTextView.findViewById(R.id.dotImageView), drawable);
        }

        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The first row gets no top margin, so the margins fall only between rows.
        if (itemMarginVertical != -1 && items.size() > 0) { //첫번째 아이템은 마진을 세팅해주지 않는다.
            params.topMargin = itemMarginVertical;
        }

        // The resource ID is resolved with getColor, whereas the field already holds a color
        // value.
        if (textColor != 0) dotTextView.dotTxt.setTextColor(getResources().getColor(textColor));
        else dotTextView.dotTxt.setTextColor(this.textColor); //스타일을 사용하는 것이 아니라면 지정된 컬러로 세팅.

        if (textSize != -1) dotTextView.dotTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        if (this.textBold) dotTextView.dotTxt.setTypeface(dotTextView.dotTxt.getTypeface(), Typeface.BOLD);

        if (extraLineSpacing != -1)
            dotTextView.dotTxt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, extraLineSpacing, this.getResources().getDisplayMetrics()), 1);
        if (dotImageRes != 0) dotTextView.setDotImageRes(dotImageRes);
        if (dotSize != -1) dotTextView.setDotPxSize(dotSize);
        if (dotLeftMargin != -1) dotTextView.setTxtMarginLeft(dotLeftMargin);

        if (onItemClickListener != null) dotTextView.setOnItemClickListener(onItemClickListener);

        if (textBold) {
            // Enlarges by 20% from the stored size. For example, 11.5 dp becomes 13.8 dp.
            dotTextView.dotTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (textSize + textSize * 0.2));
            dotTextView.dotTxt.setTypeface(dotTextView.dotTxt.getTypeface(), Typeface.BOLD);
        }

        if (textUnderLine) dotTextView.dotTxt.setPaintFlags(dotTextView.dotTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Text is set after all styling.
        dotTextView.setText(itemStr);

        addView(dotTextView, params);
        // Added after addView, so the size check for the next row counts this one.
        items.add(itemStr);
    }

    public void clearItems() {
        // Both are cleared together so the margin rule restarts from the first row.
        removeAllViews();
        items.clear();
    }

    public void addItem(String str) {
        addFlaggedItem(0, str, false);
    }

    public void addItemsSplit(String str, String sep) {
        // split treats sep as a regular expression and drops trailing empty strings. For example,
        // "a,b,," split on "," gives "a" and "b".
        String[] itemList = str.split(sep);
        ArrayList<String> list = new ArrayList<String>();
        for (String s : itemList) {
            list.add(s);
        }
        addItems(list);
    }

    public void addItems(List<String> itemList) {
        // A null or empty list adds nothing.
        if (itemList != null && itemList.size() > 0) {
            for (String s : itemList) {
                // Each string gets the default color, no bold and no underline.
                addItem(s);
            }
        }
    }

    public void setItemMarginVertical(int margin) {
        // Applies only to rows added after this call.
        itemMarginVertical = margin;
    }

    public void setOnClickDotTextView(DotViewRenderer onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast lets a checked exception
        // through. The return type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
