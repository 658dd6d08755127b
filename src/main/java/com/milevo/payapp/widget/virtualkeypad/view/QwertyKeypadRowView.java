/*
 * Lays out one row of QWERTY keys and gives each key its data. A caller calls configure first,
 * which reaches route with twelve arguments. Those store the row type, six parallel per-key int
 * arrays, a fill value and a randomized flag, then rebuild the row's key views with one shared
 * listener. setEnabledKeys then marks the listed positions as EMPTY keys with the fill value. It
 * hands the array entries in order to the remaining keys. A case-type change rewrites every key's
 * case and background, so every key must already hold data.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.KEYPAD_ROW_TYPE;
import com.milevo.payapp.widget.virtualkeypad.KEY_TYPE;

import app.DensityUtil;
import app.ui.KeypadKey;
import app.ui.KeypadLayoutHelper;
import app.ui.KeypadListener;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SeedProvider;
import app.ui.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public class QwertyKeypadRowView
        extends LinearLayout
{
    public static final String decodedTag;
    /**
     * Filled into all six value slots of each EMPTY key made by setEnabledKeys.
     */
    public int keyValue;
    /**
     * keyFirst through keySixth are parallel arrays read at the same data index, one entry per
     * non-EMPTY key in row order.
     */
    public int[] keySecond;
    public KEYPAD_ROW_TYPE rowType;
    /**
     * Null until configure runs, so setEnabledKeys and case updates need configure to run first.
     */
    public List<QwertyKeypadKeyView> keyViews;
    public boolean randomized;
    public int[] keyFirst;
    public int keyCount;
    public int[] keySixth;
    public int[] keyThird;
    public int[] keyFifth;
    public int[] keyFourth;
    public View contentView;
    public LinearLayout rowWrap;
    
    // Decodes the obfuscated constant when the class is loaded.
    static
    {
        int firstKey = SeedProvider.seedInt() ^ (0x25de0d18 ^ 0x3af3aa44);
        int secondKey = (~1826666452 & 0x220c60d7 | ~571236567 & 0x6ce0b7d4) ^ 0x4eecfe8a;
        int hash = RegisterBank.computeIntHash();
        int hash1 = RegisterBank.computeIntHash();
        decodedTag = TextDecoder.decode("", (short) (~firstKey & hash | ~hash & firstKey),
                (short) (~secondKey & hash1 | ~hash1 & secondKey));
    }
    
    public QwertyKeypadRowView(Context paramContext)
    {
        this(paramContext, null, 0);
    }
    
    public QwertyKeypadRowView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }
    
    public QwertyKeypadRowView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        
        // The row's layout is inflated into this view, and keys are added to its keypad_row_wrap
        // child rather than to this view itself.
        this.rowWrap = (LinearLayout) (contentView = inflate(getContext(), R.layout.qwerty_keypad_row_view, this))
                .findViewById(R.id.keypad_row_wrap);
    }
    
    /**
     * Takes the case from id modulo a value derived from MersenneRandom.seedInt() and always
     * returns null.
     */
    private Object route(int id, Object... args)
    {
        switch (id % (0x586c8949 ^ MersenneRandom.seedInt())) {
        case 1:
        {
            KEYPAD_CASE_TYPE type = (KEYPAD_CASE_TYPE) args[0];
            for (QwertyKeypadKeyView view : keyViews) {
                // Needs every key to already hold key data, as setEnabledKeys gives it, or this
                // line throws NullPointerException; each key's width value is used as its
                // background resource.
                view.keyData.caseType = type;
                view.keyImage.setBackgroundResource(view.keyData.getWidth());
            }
            break;
        }
        case 2:
        {
            KEYPAD_ROW_TYPE type = (KEYPAD_ROW_TYPE) args[0];
            int extraCount = (Integer) args[1];
            int count = (Integer) args[2];
            int value = (Integer) args[3];
            int[] first = (int[]) args[4];
            int[] second = (int[]) args[5];
            int[] third = (int[]) args[6];
            int[] fourth = (int[]) args[7];
            int[] fifth = (int[]) args[8];
            int[] sixth = (int[]) args[9];
            boolean randomizedValue = (Boolean) args[10];
            KeypadListener listener = (KeypadListener) args[11];
            rowType = type;
            keyCount = count;
            keyValue = value;
            keyFirst = first;
            keySecond = second;
            keyThird = third;
            keyFourth = fourth;
            keyFifth = fifth;
            keySixth = sixth;
            randomized = randomizedValue;
            // Old key views are removed and replaced, so reconfiguring discards any data set on
            // the previous keys.
            rowWrap.removeAllViews();
            keyViews = new ArrayList<>();
            // Example: extraCount 1 and count 9 build 10 keys, all sized alike and sharing one
            // listener.
            int total = extraCount + count;
            for (int i = 0; i < total; i++) {
                QwertyKeypadKeyView view = new QwertyKeypadKeyView(getContext());
                view.keyListener = listener;
                keyViews.add(view);
                rowWrap.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // The context must be an Activity, or the cast throws ClassCastException.
                layoutParams.width = KeypadLayoutHelper.getKeyWidth((Activity) getContext());
                layoutParams.height = KeypadLayoutHelper.getKeyHeight((Activity) getContext());
                // Every key but the last gets a small gap on its right.
                if (i < total - 1) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(0.5F);
                }
                view.setLayoutParams(layoutParams);
            }
            break;
        }
        default:
            return null;
        }
        return null;
    }
    
    public void setCaseType(KEYPAD_CASE_TYPE paramKeyCaseType)
    {
        route(1018921, paramKeyCaseType);
    }
    
    public void configure(KEYPAD_ROW_TYPE paramQwertyRowType, int paramHorizontalSpacing, int paramKeyCount, int paramKeyHeight, int[] paramKeyFirst, int[] paramKeySecond, int[] paramKeyThird, int[] paramKeyOrth, int[] paramKeyFifth, int[] paramKeySixth, boolean paramOtherCharsRandomized, KeypadListener paramQwertyKeypadKeyListener)
    {
        route(218342, paramQwertyRowType, paramHorizontalSpacing, paramKeyCount, paramKeyHeight, paramKeyFirst, paramKeySecond, paramKeyThird, paramKeyOrth, paramKeyFifth, paramKeySixth, paramOtherCharsRandomized, paramQwertyKeypadKeyListener);
    }
    
    /**
     * Positions in paramList are keypad-wide indexes, turned into row indexes by subtracting the
     * row's start index.
     */
    public void setEnabledKeys(List<Integer> paramList)
    {
        // Every key is reset before the new layout is applied.
        for (QwertyKeypadKeyView view : keyViews) {
            view.setKeyType(KEY_TYPE.NONE);
        }
        int start = KeypadLayoutHelper.getRowStartIndex(rowType);
        for (int i = 0; i < paramList.size(); i++) {
            int position = paramList.get(i).intValue();
            // Example: with a row start of 10, position 12 selects keyViews[2]; a position outside
            // the row throws IndexOutOfBoundsException.
            QwertyKeypadKeyView view = keyViews.get(position - start);
            int value = keyValue;
            boolean isRandomized = randomized;
            KEY_TYPE type = KEY_TYPE.EMPTY;
            view.setKeyData(new KeypadKey(value, value, value, value, value, value, position, isRandomized, type));
        }
        int rowStart = KeypadLayoutHelper.getRowStartIndex(rowType);
        int index = 0;
        int dataIndex = 0;
        // Remaining keys take the configured key data in order.
        while (index < keyViews.size()) {
            QwertyKeypadKeyView view = keyViews.get(index);
            // Example: with 4 keys, row start 10 and keyViews[2] EMPTY, keys 0, 1 and 3 take data
            // entries 0, 1 and 2 with key indexes 10, 11 and 13. Each array needs an entry for
            // every non-EMPTY key.
            if (view.getKeyType() != KEY_TYPE.EMPTY) {
                int first = keyFirst[dataIndex];
                int second = keySecond[dataIndex];
                int third = keyThird[dataIndex];
                int fourth = keyFourth[dataIndex];
                int fifth = keyFifth[dataIndex];
                int sixth = keySixth[dataIndex];
                int keyIndex = index + rowStart;
                boolean isRandomized = randomized;
                KEY_TYPE type = KEY_TYPE.NORMAL;
                view.setKeyData(new KeypadKey(first, second, third, fourth, fifth, sixth, keyIndex, isRandomized, type));
                dataIndex++;
            }
            index++;
        }
    }
    
    /**
     * Passes args through as the same array, so a caller must supply arguments in the order the
     * chosen case reads them.
     */
    public Object dispatch(int id, Object... args)
    {
        return route(id, args);
    }
}
