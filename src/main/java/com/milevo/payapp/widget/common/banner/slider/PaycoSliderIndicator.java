/*
 * A LinearLayout of rounded-rectangle dots that shows which banner page is current. setTotalCount
 * rebuilds one ImageView with its own GradientDrawable per item. updateSelection stretches and
 * recolors the dot at current modulo totalCount according to a scroll offset. Size, extra selected
 * length and margin are kept in dp and read when dots are rebuilt or a selection is updated, and
 * the setters only store values. Colors, orientation and sizes come from XML through a
 * reflectively invoked method, and ViewPager2 paging can be followed through setupWithViewPager.
 * The view starts GONE and is shown only when more than one dot exists.
 */
package com.milevo.payapp.widget.common.banner.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ColorBlender;
import app.DensityUtil;
import app.ui.IndicatorPageListener;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 지정된 갯수의 Indicator 를 순회하면서 roller 처럼 돌아가는 Indicator
 * TotalCount 만 적용하면됨
 *
 */
public class PaycoSliderIndicator extends LinearLayout {
    /**
     * Default dot thickness in dp.
     */
    public static final float DEFAULT_SIZE = 6F;
    /**
     * Default extra length in dp added to the current dot when it is fully selected.
     */
    public static final float DEFAULT_SELECTED_LENGTH = 10F;
    /**
     * Default gap in dp after each dot.
     */
    public static final float DEFAULT_MARGIN = 4F;
    /**
     * Holds LinearLayout.HORIZONTAL (0) unless XML sets sliderOrientation to 1. It decides which
     * layout dimension updateSelection stretches.
     */
    public int orientation = 0;
    /**
     * dots.get(i) stands for page i modulo totalCount, and the list is rebuilt by setTotalCount.
     */
    public List<ImageView> dots =  new ArrayList<>();
    public float indicatorSizeDp = DEFAULT_SIZE;
    public float selectedLengthDp = DEFAULT_SELECTED_LENGTH;
    public float indicatorMarginDp = DEFAULT_MARGIN;
    public int activatedColor;
    public int normalColor;
    public int currentPage;
    /**
     * Built with this indicator and registered only by setupWithViewPager.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new IndicatorPageListener(this);

    public PaycoSliderIndicator(Context context) {
        this(context, null);
    }

    public PaycoSliderIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoSliderIndicator(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are set before attributes, so a view built without attrs keeps them.
        normalColor = ContextCompat.getColor(context, R.color.black_opacity_10);
        activatedColor = ContextCompat.getColor(context,R.color.payco_black);
        applyAttributes(attrs, defStyle);
        // Stays hidden until setTotalCount is given more than one item.
        setVisibility(GONE);
    }

    private void applyAttributes(@Nullable AttributeSet attrs, int defStyle) {
        if(attrs == null) return;
        Context context = getContext();
        int[] styleable = R.styleable.PaycoSliderIndicator;
        TypedArray typedArray;
        try {
            //Resolve the class and method from encoded names and invoke reflectively
            Class<?> targetClass = Class.forName(StringDecoder2.decode("", (short) (SeedGenerator.key() ^ 0x5494), (short) (SeedGenerator.key() ^ 0x6503)));
            // Same argument shape as in the banner wrapper: a class resolved by a runtime-built
            // name, then int[], int and int for attrs, styleable, defStyle and 0.
            Class<?>[] parameterTypes = new Class<?>[4];
            short typeKey = (short) (MersenneRandom.key() ^ ~0x5e14);
            short typeStep = (short) (MersenneRandom.key() ^ 0xffff9a82);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            // Each code point is decoded, reduced by a ShortTable entry (cycling by index) XORed
            // with typeKey plus index times typeStep, and re-encoded.
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.decode(code);
                short tableKey = ShortTable.values[typeLength % ShortTable.values.length];
                typeChars[typeLength] = strategy.encode(value - (tableKey ^ (typeKey + typeLength * typeStep)));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = int[].class;
            parameterTypes[2] = int.class;
            parameterTypes[3] = int.class;
            Object[] arguments = {attrs, styleable, defStyle, 0};
            short nameKey = (short) (RandomGenerator.key() ^ 0xffff88ec);
            short nameStep = (short) (RandomGenerator.key() ^ 0xffff9861);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            // Built like the type name, but the table entry XOR twice nameKey plus index times
            // nameStep is added instead of subtracted.
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.decode(code);
                short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
                nameChars[nameLength] = strategy.encode((tableKey ^ (nameKey + nameKey + nameLength * nameStep)) + value);
                nameLength++;
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the target's own exception surfaces.
                throw e.getCause();
            }
            typedArray = (TypedArray) result;
        } catch (Throwable throwable) {
            // Any failure in lookup or invocation is rethrown unchanged, without being declared by
            // the constructor.
            throw sneakyThrow(throwable);
        }
        if(typedArray != null) {
            //Orientation
            int orientation = typedArray.getInteger(R.styleable.PaycoSliderIndicator_sliderOrientation, 0);
            // Values other than 0 and 1 leave both the layout orientation and the field as they
            // were.
            if(orientation == 0) {
                setOrientation(LinearLayout.HORIZONTAL);
                this.orientation = LinearLayout.HORIZONTAL;
            } else if(orientation == 1) {
                setOrientation(LinearLayout.VERTICAL);
                this.orientation = LinearLayout.VERTICAL;
            }

            //Indicator Color
            int sliderNormalColor = typedArray.getColor(R.styleable.PaycoSliderIndicator_sliderNormalColor, ContextCompat.getColor(getContext(), R.color.black_opacity_10));
            int sliderActivatedColor = typedArray.getColor(R.styleable.PaycoSliderIndicator_sliderActivatedColor, ContextCompat.getColor(getContext(), R.color.payco_black));

            // Read with getFloat and taken as dp values.
            float indicatorSize = typedArray.getFloat(R.styleable.PaycoSliderIndicator_sliderSize, DEFAULT_SIZE);
            float selectedLength = typedArray.getFloat(R.styleable.PaycoSliderIndicator_sliderSelectedLength, DEFAULT_SELECTED_LENGTH);
            float indicatorMargin = typedArray.getFloat(R.styleable.PaycoSliderIndicator_sliderMargin, DEFAULT_MARGIN);
            setNormalColor(sliderNormalColor);
            setActivatedColor(sliderActivatedColor);
            setIndicatorSize(indicatorSize);
            setSelectedIndicatorLength(selectedLength);
            setIndicatorMargin(indicatorMargin);
            typedArray.recycle();
        }
    }

    public void setNormalColor(@ColorInt int color) {
        normalColor = color;
    }

    public void setActivatedColor(@ColorInt int color) {
        activatedColor = color;
    }

    public void setIndicatorSize(float size) {
        this.indicatorSizeDp = size;
    }

    public void updateSelection(int current, Float offset) {
        // With 0 or 1 dots nothing changes. Because totalCount starts at 1, calls made before
        // setTotalCount do nothing.
        if(totalCount <= 1) return;
        // A null offset throws NullPointerException on unboxing.
        float progress = offset;
        // Offsets from 0.2 to 0.8 map linearly onto roughly 0 to 1 (1.666 is about 1/0.6), and
        // values outside are clamped. For example, 0.5 becomes 0.4998 and 0.8 becomes 0.9996.
        if (offset >= 0.2f && offset <= 0.8f) {
            progress = (offset - 0.2f) * 1.666f;
        } else {
            if (offset > 0.8f) progress = 1.0f;
            if (offset < 0.2f) progress = 0f;
        }
        // current may be far above totalCount, such as banner positions near size*1000. The modulo
        // picks the dot, so 3001 with 3 dots selects dot 1.
        int pageIndex = current % totalCount;
        ImageView dot = dots.get(pageIndex);
        // With the defaults, progress 0 gives 16dp, progress 1 gives 6dp and progress 0.4998 gives
        // about 11dp.
        float width = indicatorSizeDp + selectedLengthDp * (1 - progress);
        GradientDrawable drawable = (GradientDrawable) dot.getDrawable();
        // Only this dot is recolored and resized; the others keep their last values. progress is
        // the blend factor between the two colors.
        drawable.setColor(ColorBlender.blendColor(progress, activatedColor, normalColor));

        // Only the length along the orientation axis changes, after passing through
        // DensityUtil.roundPx. The cross-axis size stays as set in setTotalCount.
        if(orientation == LinearLayout.HORIZONTAL) {
            ((LinearLayout.LayoutParams) dot.getLayoutParams()).width = DensityUtil.roundPx(width);
        } else {
            ((LayoutParams) dot.getLayoutParams()).height = DensityUtil.roundPx(width);
        }
        invalidate();
        // The params were changed in place, so a layout pass is needed for the new size to apply.
        requestLayout();
    }

    public void setSelectedIndicatorLength(float sizeDp) {
        selectedLengthDp = sizeDp;
    }

    public void setIndicatorMargin(float margin) {
        this.indicatorMarginDp = margin;
    }

    /**
     * Starts at 1 so that updateSelection does nothing before any dots exist.
     */
    public int totalCount = 1; //Default
    public void setTotalCount(int size) {
        // Rebuilds from scratch, dropping every previous dot.
        removeAllViews();
        dots.clear();
        this.totalCount = size;
        // Converted once per rebuild. Later size or margin changes need another setTotalCount.
        int pixel = DensityUtil.dpToPx(getContext(), indicatorSizeDp);
        int margin = DensityUtil.dpToPx(getContext(), indicatorMarginDp);
        for(int i = 0; i < size; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            // Adding the dot first makes LinearLayout create default LayoutParams, which are then
            // cast and changed.
            addView(dot);
            dots.add(dot);
            LayoutParams lp = (LayoutParams) dot.getLayoutParams();
            lp.width = pixel;
            lp.height = pixel;
            // The gap follows every dot, including the last one.
            if(orientation == HORIZONTAL) {
                lp.setMarginEnd(margin);
            } else {
                lp.bottomMargin = margin;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // The corner radius is a fixed 3.5dp, whatever indicatorSizeDp is.
            drawable.setCornerRadius(DensityUtil.dpToPx(getContext(),3.5f));
            drawable.setColor(normalColor);
            dot.setImageDrawable(drawable);
        }
        setVisibility((this.totalCount > 1) ? VISIBLE : GONE);
        // Dot 0 gets progress 0, which is full selected length and blend factor 0. With fewer than
        // two dots this call returns at once.
        updateSelection(0,0f);
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        // With no adapter, the count is left unchanged but the callback is still registered.
        if(viewPager.getAdapter() != null) {
            setTotalCount(viewPager.getAdapter().getItemCount());
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (E) throwable;
    }

}
