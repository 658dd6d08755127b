/*
 * A FrameLayout that inflates a fixed layout holding a PaycoSliderBannerView and a
 * PaycoSliderIndicator, styles the indicator from XML attributes, and links the indicator to the
 * banner. Callers set a ListBackedAdapter first and then call setBanners. That call installs the
 * list, starts the banner deep into its position range and sizes the indicator. Starting, stopping
 * and timing auto-scroll are passed straight to the banner view. The constructors declare
 * Throwable because applyAttributes rethrows the cause of a failed reflective call.
 */
package com.milevo.payapp.widget.common.banner.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.ListBackedAdapter;
import app.ui.DoubleKeyDecoder;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 틀고정하고 슬라이드 배너, 인디케이터만 넘겨주도록 만들어서 편리하게 사용하도록
 *
 */
public class PaycoSliderBannerWithIndicatorView<T> extends FrameLayout {
    public PaycoSliderBannerView bannerView;
    public PaycoSliderIndicator indicator;
    public ListBackedAdapter<T> adapter;

    public PaycoSliderBannerWithIndicatorView(@NonNull Context context) throws Throwable {
        this(context,null);
    }

    public PaycoSliderBannerWithIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) throws Throwable {
        this(context, attrs,0);
    }

    public PaycoSliderBannerWithIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        // The layout is attached under this view. Both ids must exist in it, or the later calls on
        // bannerView and indicator throw NullPointerException.
        inflate(getContext(), R.layout.widget_payco_slider_banner_with_indicator, this);

        bannerView = findViewById(R.id.payco_slider_banner);
        indicator = findViewById(R.id.payco_slider_indicator);
        applyAttributes(attrs, defStyle);
        // Runs after applyAttributes, so the indicator is already styled when the banner receives
        // it.
        bannerView.setIndicator(indicator);
    }

    private void applyAttributes(@Nullable AttributeSet attrs,  int defStyle) throws Throwable {
        // Without XML attributes, the indicator keeps the colors and layout it set up for itself.
        if(attrs == null) return;
        Context context = getContext();
        int[] styleable = R.styleable.PaycoSliderBannerWithIndicatorView;
        /**
         * 인코딩된 이름으로 클래스와 메서드를 찾아 리플렉션으로 호출한다.
         */
        Class<?> targetClass = Class.forName(SingleKeyDecoder.decode("", (short) (SeedGenerator.key() ^ 0x20b8)));
        // The four parameter types line up with the arguments below: a class resolved from a name
        // built at runtime, then int[], int and int.
        Class<?>[] parameterTypes = new Class<?>[4];
        short typeKey = (short) (PcgRandom.key() ^ 0x3df6);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        // Each code point is decoded by its ShiftStrategy, offset by three times typeKey plus its
        // index, and re-encoded. The resulting characters name the first parameter's class.
        while (typeCursor.hasNext()) {
            int code = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.decode(code);
            typeChars[typeLength] = strategy.encode(typeKey + typeKey + typeKey + typeLength + value);
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        Object[] arguments = {attrs, styleable, defStyle, 0};
        // getMethod finds only public methods, including inherited ones. The name comes from
        // DoubleKeyDecoder with two keys derived from SecureSeed.
        Method method = targetClass.getMethod(DoubleKeyDecoder.decode("", (short) (SecureSeed.key() ^ 0xffffd890), (short) (SecureSeed.key() ^ 0xfffffaac)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The method is invoked on the context with attrs, the styleable array, defStyle and
            // 0. The result is expected to be a TypedArray.
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so the caller receives the exception the target
            // method actually threw.
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;
        // A null result skips all indicator styling, including the recycle call.
        if(typedArray != null) {
            /**
             * Indicator 의 gravity 에 따라 변경
             */
            int sliderGravity;
            // sliderGravity is read as bit flags. Bit 1 selects START, otherwise START|BOTTOM; bit
            // 2 adds END, bit 4 adds TOP and bit 8 adds BOTTOM. For example, 0 gives START|BOTTOM,
            // and 6 gives START|BOTTOM|END|TOP.
            if((typedArray.getInt(R.styleable.PaycoSliderBannerWithIndicatorView_sliderGravity, 0) & 1) == 1) {
                sliderGravity = Gravity.START;
            } else {
                sliderGravity = Gravity.START|Gravity.BOTTOM;
            }
            if((typedArray.getInt(R.styleable.PaycoSliderBannerWithIndicatorView_sliderGravity, 0) & 2) == 2) {
                sliderGravity |=  Gravity.END;
            }
            if((typedArray.getInt(R.styleable.PaycoSliderBannerWithIndicatorView_sliderGravity, 0) & 4) == 4) {
                sliderGravity |=  Gravity.TOP;
            }
            if((typedArray.getInt(R.styleable.PaycoSliderBannerWithIndicatorView_sliderGravity, 0) & 8) == 8) {
                sliderGravity |=  Gravity.BOTTOM;
            }
            // The params are FrameLayout.LayoutParams because the indicator was inflated into this
            // FrameLayout. They are changed in place and take effect on the next layout pass.
            FrameLayout.LayoutParams params = (LayoutParams) indicator.getLayoutParams();
            params.gravity = sliderGravity;

            /**
             * Indicator 의 마진 변경
             */
            int sliderMarginStart = typedArray.getDimensionPixelSize(R.styleable.PaycoSliderBannerWithIndicatorView_sliderMarginStart,0);
            // Zero counts as unset and keeps the layout's own margin, so an attribute of 0 cannot
            // clear it. Start maps to leftMargin and end maps to rightMargin.
            if(sliderMarginStart != 0) {
                ((LayoutParams)indicator.getLayoutParams()).leftMargin = sliderMarginStart;
            }
            int sliderMarginEnd = typedArray.getDimensionPixelSize(R.styleable.PaycoSliderBannerWithIndicatorView_sliderMarginEnd,0);
            if(sliderMarginEnd != 0) {
                ((LayoutParams)indicator.getLayoutParams()).rightMargin = sliderMarginEnd;
            }
            int sliderMarginTop = typedArray.getDimensionPixelSize(R.styleable.PaycoSliderBannerWithIndicatorView_sliderMarginTop,0);
            if(sliderMarginTop != 0) {
                ((LayoutParams)indicator.getLayoutParams()).topMargin = sliderMarginTop;
            }
            int sliderMarginBottom = typedArray.getDimensionPixelSize(R.styleable.PaycoSliderBannerWithIndicatorView_sliderMarginBottom,0);
            if(sliderMarginBottom != 0) {
                ((LayoutParams)indicator.getLayoutParams()).bottomMargin = sliderMarginBottom;
            }

            // The fallback colors are the same ones PaycoSliderIndicator's constructor applies.
            int sliderNormalColor = typedArray.getColor(R.styleable.PaycoSliderBannerWithIndicatorView_sliderNormalColor, ContextCompat.getColor(getContext(), R.color.black_opacity_10));
            int sliderActivatedColor = typedArray.getColor(R.styleable.PaycoSliderBannerWithIndicatorView_sliderActivatedColor, ContextCompat.getColor(getContext(), R.color.payco_black));
            indicator.setNormalColor(sliderNormalColor);
            indicator.setActivatedColor(sliderActivatedColor);
            // Recycled only after the last attribute has been read.
            typedArray.recycle();
        }
    }

    public void setAdapter(ListBackedAdapter<T> adapter) throws Throwable {
        // Must be set before setBanners. Otherwise setBanners only hides the indicator.
        this.adapter = adapter;
    }

    public void setBanners(List<T> banners) {
        if(adapter != null && banners != null && !banners.isEmpty()) {
            // The adapter now holds the same list object, not a copy.
            adapter.items = banners;
            bannerView.setAdapter(adapter);
            // Position size*1000 is a multiple of size, so position % size is 0. With 3 banners it
            // is 3000, which maps to the first banner.
            bannerView.scrollToPosition(banners.size() * 1000);
            indicator.setTotalCount(banners.size());
            // A single banner gets no indicator.
            indicator.setVisibility((banners.size() > 1) ? VISIBLE : GONE);
        } else {
            // A null adapter or a null or empty list only hides the indicator. The banner keeps
            // any adapter it had before.
            indicator.setVisibility(GONE);
        }
    }

    public void startAutoScroll() throws Throwable {
        bannerView.startAutoScroll();
    }

    public void cancelAutoScroll() throws Throwable {
        // Removes only a pending post of the shared runnable instance.
        bannerView.removeCallbacks(bannerView.autoScrollRunnable);
    }

    public void notifyDataChanged() throws Throwable {
        // The indicator is not resized here. Use setBanners when the number of items changes.
        if(adapter != null) adapter.notifyDataSetChanged();
    }

    public void setAutoScrollSpeed(long autoScrollSpeed) throws Throwable {
        // The new interval applies from the next post onward.
        bannerView.setAutoScrollSpeed(autoScrollSpeed);
    }
}
