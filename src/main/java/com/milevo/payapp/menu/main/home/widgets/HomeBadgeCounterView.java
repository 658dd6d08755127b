package com.milevo.payapp.menu.main.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.DrawableTinter;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.AppResources5;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HomeBadgeCounterView extends RelativeLayout {

    public static final int MAX_COUNT = 99;

    public static final int backgroundRes = AppResources5.drawable.half_circle_background_solid;
    public static final int badgeColorRes = AppResources5.color.payco_red;

    public TextView countTextView;
    public int count = 0;

    public View rootView;

    public HomeBadgeCounterView(Context context) throws Throwable {
        this(context, null);
    }

    public HomeBadgeCounterView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public HomeBadgeCounterView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // the styled attributes are read through a method resolved by reflection on the context
        Context viewContext = getContext();
        int[] styleableAttrs = AppResources5.styleable.HomeBadgeCounterView;
        Class<?> targetClass = Class.forName(StringDecoder2.decodeWithKeyA("",
                (short) (KeyTable.getIntValue() ^ 0x11fa), (short) (KeyTable.getIntValue() ^ 0x7540)));
        Class<?>[] parameterTypes = new Class<?>[2];
        short offset = (short) (SeedGenerator.nextValue() ^ 0x2e11);
        short step = (short) (SeedGenerator.nextValue() ^ 0xdc5);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int base = strategy.measure(code);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int shift = index * step + offset;
            chars[index] = strategy.transform(base - (tableKey ^ shift));
            index++;
        }
        parameterTypes[0] = Class.forName(new String(chars, 0, index));
        parameterTypes[1] = int[].class;
        Object[] args = {attrs, styleableAttrs};
        int seed = SecureSeed.seedValue();
        int seed1 = SecureSeed.seedValue();
        Method method = targetClass.getMethod(ByteUtils2.decodeWithKeyPair("",
                (short) (~25723 & seed | ~seed & 0x647b), (short) ((seed1 | 0x254a) & (~seed1 | ~9546))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(viewContext, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray styledAttributes = (TypedArray) result;

        try {
            this.count = styledAttributes.getInt(AppResources5.styleable.HomeBadgeCounterView_badgeCount, 0);
        } catch (Exception e) {
            int seed2 = PcgRandom.seedInt();
            ErrorLogger.logError(CertificateUtil.decodeString("", (short) ((seed2 | 0xffff9832) & (~seed2 | ~-26574))), e.getMessage(), e);
        } finally {
            styledAttributes.recycle();
        }

        rootView = inflate(getContext(), AppResources5.layout.home_badge_counter_view, this);
        countTextView = rootView.findViewById(AppResources5.id.count_text_view);
    }

    public int getBadgeCount() {
        return this.count;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    public void setBadgeCount(int count) {
        this.count = count;
        refresh();
    }

    private void refresh() {
        if (rootView == null
                || countTextView == null) {
            return;
        }

        ViewCompat.setBackground(
                countTextView,
                DrawableTinter.getTintedDrawable(getContext(), backgroundRes, badgeColorRes)
        );

        int count = this.count;
        int seed = MersenneRandom.nextSeed();
        short offset = (short) (~-25190 & seed | ~seed & ~0x6265);
        int seed1 = MersenneRandom.nextSeed();
        short shift = (short) (~-14093 & seed1 | ~seed1 & ~0x370c);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            chars[index] = strategy.transform(offset + index + strategy.measure(code) + shift);
            index++;
        }
        String overflowText = new String(chars, 0, index);
        String countText;
        if (count > MAX_COUNT) {
            countText = overflowText;
        } else {
            countText = String.valueOf(count);
        }
        if (isInEditMode()) {
            countText = overflowText;
        }
        countTextView.setText(countText);
    }
    public static final String TAG;

    // decoded once at class load
    static {
        int seed = MersenneRandom.nextSeed();
        short offset = (short) (~-14594 & seed | ~seed & ~0x3901);
        int seed1 = MersenneRandom.nextSeed();
        short shift = (short) ((seed1 | 0xffffc7d1) & (~seed1 | ~-14383));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int base = strategy.measure(code) - (offset + index);
            chars[index] = strategy.transform(base + shift);
            index++;
        }
        TAG = new String(chars, 0, index);
    }
}
