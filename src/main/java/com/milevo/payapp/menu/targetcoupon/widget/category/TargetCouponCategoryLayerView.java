/*
 * Lays out coupon categories as wrapped rows of item views stacked inside this vertical layout.
 * Each refresh clears the old children and item list, then buildViews takes a width limit from the
 * display metrics. It makes a recommend item for the first category and basic items for the rest,
 * and packs them into horizontal rows until the summed content width reaches the limit. Each new
 * row is indented by the first item's width. After a build, every item view gets the shared click
 * listener, and the stored callbacks are exposed through getListener.
 */
package com.milevo.payapp.menu.targetcoupon.widget.category;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import app.AppResources5;
import app.ui.BaseCouponCallbacks;
import app.ui.CategoryLayerClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.KeyProvider2;
import app.ui.PayloadParser;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.StringDecoderU;
import app.ui.TargetCouponView3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TargetCouponCategoryLayerView extends LinearLayout {
    public View contentView;
    public BaseCouponCallbacks listener;
    public List<TargetCouponCategory> categories;
    public List<TargetCouponView3> itemViews;

    /**
     * One listener instance is shared by every item view; it is built with a reference to this
     * layer.
     */
    public View.OnClickListener itemClickListener = new CategoryLayerClickListener(this);

    public static final String tag = PayloadParser.transformStringWithTable("", (short) (0x11a6 ^ SeedGenerator.get()));

    public TargetCouponCategoryLayerView(Context context) {
        this(context, null);
    }

    public TargetCouponCategoryLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetCouponCategoryLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.setOrientation(LinearLayout.VERTICAL);

        // Because a root is given and attached, the returned view is this layer itself, so
        // contentView is non-null after construction, which refresh requires.
        this.contentView = inflate(getContext(), AppResources5.layout.target_coupon_category_layer_view, this);

        // Both lists start empty, so a refresh on attach before any setter runs builds nothing; it
        // only reattaches listeners to an empty list.
        categories = new ArrayList<>();
        itemViews = new ArrayList<>();
    }

    public List<TargetCouponCategory> getCategories() {
        return categories;
    }

    public void setTargetCouponCategoryList(List<TargetCouponCategory> categories) {
        // The list is kept by reference, not copied; passing null makes refresh skip entirely,
        // leaving the previous rows on screen.
        this.categories = categories;
        refresh(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebuilding on attach picks up any list that was set while the view was detached.
        refresh(this);
    }

    public void setTargetCouponListener(BaseCouponCallbacks listener) {
        this.listener = listener;
    }

    public BaseCouponCallbacks getListener() {
        return listener;
    }

    private void removeViews() {
        if (itemViews != null) {
            // Clearing itemViews before removing children keeps setListenerToViews limited to the
            // views of the current build.
            itemViews.clear();
        }
        this.removeAllViews();
    }

    private void buildViews() {
        if (categories == null) {
            return;
        }

        // Running sum of content widths in the row being filled, including the indent once a row
        // has wrapped.
        int rootWidth = 0;

        final int count = categories.size();
        int frameMaxWidth;

        // In the layout editor no window service is looked up, and a fixed width of 1080 is used
        // instead.
        if (!isInEditMode()) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm;
            try {
                Context context = getContext();

                // the window manager is obtained from the context through a method resolved at runtime
                short serviceKey = (short) (RegisterBank.get() ^ 0x1011);
                short serviceOffset = (short) (RegisterBank.get() ^ 0x1b0c);
                // Each of the three loops builds a string one code point at a time, shifting each
                // value by a key from a runtime provider plus the character's position; the
                // results are the service-name argument, the parameter class name and the method
                // name.
                int[] serviceChars = new int["".length()];
                CodePointIterator serviceIterator = new CodePointIterator("");
                int serviceLength = 0;
                while (serviceIterator.hasNext()) {
                    int codePoint = serviceIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    serviceChars[serviceLength] = codec.fromValue(serviceKey + serviceLength + codec.toValue(codePoint) - serviceOffset);
                    serviceLength++;
                }
                String serviceName = new String(serviceChars, 0, serviceLength);

                Class<?> contextClass = Class.forName(StringDecoderU.decode("", (short) (KeyProvider2.get() ^ 0x258b)));

                Class<?>[] parameterTypes = new Class[1];
                short typeKey = (short) (RegisterBank.get() ^ 0x32e0);
                int[] typeChars = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    typeChars[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeKey + typeKey + typeLength));
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));

                Object[] arguments = {serviceName};

                short methodKey = (short) (KeyProvider2.get() ^ 0x131a);
                int[] methodChars = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodChars[methodLength] = codec.fromValue(methodKey + methodKey + methodLength + codec.toValue(codePoint));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);

                Object service;
                try {
                    method.setAccessible(true);
                    service = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping makes the invoked method's own exception propagate instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
                wm = (WindowManager) service;
            } catch (Throwable t) {
                // rethrow lets any checked Throwable escape without this method declaring it.
                throw rethrow(t);
            }
            // If no manager comes back, dm stays zeroed, so frameMaxWidth goes negative and every
            // item takes the new-row branch.
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
            }

            // Example: on a 1080 px wide display, if roundPx returns 120 and 15, the limit is 1080
            // - 120 - 15 = 945.
            frameMaxWidth = dm.widthPixels - DensityUtil.roundPx(40.0F) - DensityUtil.roundPx(5.0F);
        } else {
            frameMaxWidth = 1080;
        }

        LinearLayout layout = newRowLayout();

        // Set from the first, recommend item so that wrapped rows start after its width and line
        // up beneath the rest of the first row.
        int maxLeftMargin = 0;

        for (int i = 0; i < count; i++) {

            TargetCouponView3 baseView;
            if (i == 0) {
                baseView = new TargetCouponCategoryRecommendItemView(getContext(), categories.get(i));

                maxLeftMargin = baseView.getContentWidth();
            } else {
                baseView = new TargetCouponCategoryBasicItemView(getContext(), categories.get(i));
            }

            itemViews.add(baseView);

            // Example with a limit of 945 and widths 200, 300, 300, 250: the sums 200, 500 and 800
            // stay in row one; 1050 starts row two, where the item gets leftMargin 200 and
            // rootWidth becomes 450.
            int v = baseView.getContentWidth();
            rootWidth += v;

            // The comparison is strict, so an item that brings the sum exactly to the limit also
            // wraps.
            if (rootWidth < frameMaxWidth) { // 만들기 (layout에 부은다.)
                layout.addView((View) baseView);
            } else { // 만들기 (new layout into)
                /**
                 * layout || --fff-- ||
                 * 현재 남은 width 가 현재 그릴 row 의 width 보다 작을 때
                 */
                addView(layout);

                layout = newRowLayout();

                layout.addView((View) baseView);

                // The params are read after addView because LinearLayout creates or converts them
                // there, so the cast holds.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((View) baseView).getLayoutParams();
                params.leftMargin = maxLeftMargin;

                rootWidth = baseView.getContentWidth() + maxLeftMargin;
            }

            /**
             * 마지막으로 다 했을 때.
             */
            if (i == (count - 1)) {
                // The last row is added only on the final iteration; with an empty list no row is
                // ever added.
                addView(layout);
            }
        }

        finishLayout();
    }

    private void setListenerToViews() {
        if (itemViews == null) {
            return;
        }

        for (int i = 0, size = itemViews.size(); i < size; ++i) {
            View v = (View) itemViews.get(i);
            v.setOnClickListener(this.itemClickListener);
        }
    }

    /**
     * Every row has full parent width, a fixed height and a small bottom margin, both from
     * DensityUtil.roundPx.
     */
    private LinearLayout newRowLayout() {
        LinearLayout rowLayout = new LinearLayout(getContext());

        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams rowLayoutLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtil.roundPx(26.0F));
        rowLayoutLayoutParams.bottomMargin = DensityUtil.roundPx(3.0F);
        rowLayout.setLayoutParams(rowLayoutLayoutParams);

        return rowLayout;
    }

    private void finishLayout() {
        /**
         * 버튼 리스너 붙이기.
         */
        setListenerToViews();
    }

    /**
     * Both checks must pass; children are removed before building so that repeated refreshes never
     * duplicate rows.
     */
    public static void refresh(TargetCouponCategoryLayerView view) {
        if (view.contentView != null && view.categories != null) {
            view.removeViews();
            view.buildViews();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
