/*
 * Hosts a horizontal category strip, backed by a RecyclerView and CouponCategoryAdapter, above an
 * expandable TargetCouponCategoryLayerView with a toggle button and a gradient mask.
 * refreshContent pushes the current categories and listener into both the adapter and the layer
 * view, then scrolls the strip to the adapter's selected index. It runs on attach, when the list
 * is set and when the listener is set. Setting the list also schedules a ScrollRunnable through a
 * runtime-resolved Handler method. The expanded flag picks the arrow icon and the mask visibility,
 * and it blocks setControlsVisible while set.
 */
package com.milevo.payapp.menu.targetcoupon.widget.category;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import app.AppResources5;
import app.ui.BaseCouponCallbacks;
import app.ui.CategoryToggleListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponCategoryAdapter;
import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ScrollRunnable;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.TextDecoder;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TargetCouponCategoryView extends RelativeLayout {
    public View rootView;
    public RecyclerView categoryRecyclerView;
    public View toggleButton;
    public ImageView expandCollapseImage;
    public TargetCouponCategoryLayerView layerView;
    public ImageView gradientMaskImage;

    public CouponCategoryAdapter adapter;
    public List<TargetCouponCategory> categories;
    public BaseCouponCallbacks listener;

    /**
     * Starts false, so the constructor's updateToggleIcon shows the expand arrow with the mask
     * visible.
     */
    public boolean expanded = false;

    public OnClickListener toggleClickListener = new CategoryToggleListener(this);

    public static final String tag = PayloadCodec.decodeStringWithKey("", (short) (SeedGenerator.get() ^ 0xce957b1e ^ RegisterBank.get()));

    public TargetCouponCategoryView(Context context) {
        this(context, null);
    }

    public TargetCouponCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetCouponCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The toggle button and arrow image are used below without null checks, so the inflated
        // layout must contain those ids.
        rootView = inflate(getContext(), AppResources5.layout.target_coupon_category_view, this);

        categoryRecyclerView = rootView.findViewById(AppResources5.id.category_recycler_view);
        toggleButton = rootView.findViewById(AppResources5.id.toggle_button);
        expandCollapseImage = rootView.findViewById(AppResources5.id.expand_collapse_image_view);
        layerView = rootView.findViewById(AppResources5.id.category_layer_view);
        gradientMaskImage = rootView.findViewById(AppResources5.id.gradient_mask_image_view);

        toggleButton.setOnClickListener(this.toggleClickListener);

        // This must come after the image lookups above, since it sets the image and mask directly.
        updateToggleIcon();

        // The listener is still null here; refreshContent copies it into the adapter later.
        setupAdapter();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshContent();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public List<TargetCouponCategory> getCategories() {
        return categories;
    }

    /**
     * Declared to throw Throwable because the reflective call below rethrows the cause of any
     * InvocationTargetException.
     */
    public void setTargetCouponCategoryList(List<TargetCouponCategory> categories) throws Throwable {
        this.categories = categories;

        refreshContent();

        // calls a handler method resolved at runtime with the scroll runnable and 100L
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one.
        ScrollRunnable scrollRunnable = new ScrollRunnable(this);
        Class<?> handlerClass = Class.forName(TextDecoder.decode("", (short) (SecureSeed.get() ^ 0xffff9db8)));
        Class<?>[] parameterTypes = {Class.forName(KeyedStringDecoder.decode("", (short) (RandomGenerator.get() ^ 0x6c0e))),
                long.class};
        Object[] arguments = {scrollRunnable, 100L};

        // The method name is rebuilt by shifting each code point by three times the key plus its
        // position; it is looked up with parameter types of a decoded class and long.
        short key = (short) (KeyTable.get() ^ -27412);
        int[] methodChars = new int["".length()];
        CodePointIterator methodIterator = new CodePointIterator("");
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodChars[methodLength] = codec.fromValue(key + key + key + methodLength + codec.toValue(codePoint));
            methodLength++;
        }
        Method method = handlerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(handler, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void refreshContent() {
        if (rootView == null || categoryRecyclerView == null
                || layerView == null) {
            return;
        }

        // This is a fallback for when setupAdapter bailed out earlier; normally the adapter
        // already exists.
        if (adapter == null) {
            adapter = new CouponCategoryAdapter(getContext(), new ArrayList<TargetCouponCategory>());
        }

        adapter.listener = listener;

        categoryRecyclerView.setAdapter(adapter);
        // The list is assigned by reference and may be null; the layer view then skips its own
        // refresh.
        adapter.categories = categories;
        adapter.notifyDataSetChanged();

        layerView.setTargetCouponCategoryList(categories);
        layerView.setTargetCouponListener(listener);

        int selectedIndex = adapter.getSelectedIndex();

        // Index 0 is already at the start, and negative values also skip scrolling.
        if (selectedIndex > 0) {
            // 스크롤을 해당 선택된 인덱스 아이템으로 해야됨.
            categoryRecyclerView.smoothScrollToPosition(selectedIndex);
        }
    }

    public void setTargetCouponListener(BaseCouponCallbacks listener) {
        this.listener = listener;

        refreshContent();
    }

    public BaseCouponCallbacks getListener() {
        return listener;
    }

    public void updateToggleIcon() {
        if (!expanded) {
            expandCollapseImage.setImageResource(AppResources5.drawable.ic_target_coupon_arrow_expand);

            ViewVisibility.setVisible(gradientMaskImage, true);
        } else {
            expandCollapseImage.setImageResource(AppResources5.drawable.ic_target_coupon_arrow_collapse);

            ViewVisibility.setVisible(gradientMaskImage, false);
        }
    }

    public void setupAdapter() {
        if (categoryRecyclerView == null) {
            return;
        }

        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // Replaces any existing adapter with an empty one; the data arrives on the next
        // refreshContent.
        adapter = new CouponCategoryAdapter(getContext(), new ArrayList<>());

        adapter.listener = listener;

        categoryRecyclerView.setAdapter(adapter);
    }

    public static boolean canScrollHorizontally(final TargetCouponCategoryView view) {
        if (view.categoryRecyclerView == null) {
            return false;
        }

        // range 가 width 보다 작으면 스크롤 하지 않음.
        return view.categoryRecyclerView.computeHorizontalScrollRange() > view.categoryRecyclerView.getWidth();
    }

    public static void setControlsVisible(TargetCouponCategoryView view, boolean visible) {
        // While expanded, the controls keep the state updateToggleIcon gave them, with the mask
        // hidden.
        if (view.expanded) {
            return;
        }

        if (view.toggleButton == null || view.gradientMaskImage == null) {
            return;
        }

        ViewVisibility.setVisible(view.toggleButton, visible);
        ViewVisibility.setVisible(view.gradientMaskImage, visible);
    }
}
