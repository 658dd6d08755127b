/*
 * Shows the items of a CollectionExpandableMenu in a three-column grid with dividers, above a
 * toggle button whose label, arrow and linked visibility follow the menu's expanded flag. The
 * constructor inflates the layout, finds the views, gives the button a
 * CollectionMenuToggleListener built around this view, and then calls initViews to set the grid
 * layout, divider and adapter. refreshMenu pushes the model into the views: the adapter's click
 * listener and items, the button label, grid and divider visibility, arrow rotation, and hiding
 * the whole view when there are no banners. It runs on attach and whenever a menu is set; setting
 * the template alone does not refresh.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionExpandableMenu;

import app.ui.CollectionView;
import app.ui.CollectionMenuAdapter;
import app.ui.CollectionMenuToggleListener;
import app.ui.DividerItemDecoration2;
import app.ui.BaseEventHandler2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.Sha256Util;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class CollectionExpandableMenuView extends LinearLayout implements CollectionView {

    /**
     * Column count for the GridLayoutManager in initViews.
     */
    public static final int SPAN_COUNT = 3;

    public BaseEventHandler2 viewTemplate;
    public CollectionExpandableMenu menu;
    public View rootView;
    public RecyclerView recyclerView;
    public View buttonTopDivider;
    public View expandableButton;
    public TextView buttonLabelTextView;
    public ImageView arrowIconImageView;
    public CollectionMenuAdapter adapter;

    public boolean expanded = false;
    public Animation expandAnimation;
    public Animation collapseAnimation;
    /**
     * Built during field initialization, so it exists before the constructor attaches it to
     * expandableButton.
     */
    public OnClickListener onClickListener = new CollectionMenuToggleListener(this);

    public static final String TEXT;

    static {
        int seed = KeyTable.getIntValue();
        int mask = 0x670ac614 ^ 0xbe19383a;
        int firstKey = ~mask & seed | ~seed & mask;
        int secondSeed = KeyTable.getIntValue();
        int secondMask = 0x675f834 ^ 0xdf6611c9;
        int secondKey = ~secondMask & secondSeed | ~secondSeed & secondMask;
        int thirdSeed = RandomGenerator.getSeedInt();
        int fourthSeed = RandomGenerator.getSeedInt();
        TEXT = Sha256Util.decodeString("", (short) (~firstKey & thirdSeed | ~thirdSeed & firstKey),
                (short) ((fourthSeed | secondKey) & (~fourthSeed | ~secondKey)));
    }

    public CollectionExpandableMenuView(Context context) {
        this(context, null);
    }

    public CollectionExpandableMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionExpandableMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), ResourceIds6.layout.collection_expandable_menu_view, this);
        // findViewById on this view matches lookups through rootView, because inflate with this as
        // root returns this view.
        recyclerView = (RecyclerView) findViewById(ResourceIds6.id.recycler_view);
        expandableButton = findViewById(ResourceIds6.id.expandable_button);
        buttonLabelTextView = (TextView) findViewById(ResourceIds6.id.button_label_text_view);
        arrowIconImageView = (ImageView) findViewById(ResourceIds6.id.arrow_icon_image_view);
        buttonTopDivider = findViewById(ResourceIds6.id.button_top_divider);
        expandableButton.setOnClickListener(onClickListener);

        // initViews needs recyclerView, so it has to come after the lookups above.
        initViews();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // addItemDecoration appends to the list, so each call to initViews, including through
        // dispatch, adds one more divider decoration.
        recyclerView.addItemDecoration(new DividerItemDecoration2(
                ContextCompat.getDrawable(getContext(), ResourceIds6.drawable.payco_main_finance_all_service_menu_recycler_view_divider),
                2
        ));
        // The adapter is created only once and starts empty; later calls reuse it with whatever
        // items it already holds.
        if (adapter == null) {
            adapter = new CollectionMenuAdapter(getContext(), new ArrayList<>());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplate;
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplate) {
        this.viewTemplate = viewTemplate;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshMenu(this);
    }

    public static void refreshMenu(CollectionExpandableMenuView view) {
        // Until all views are found and a menu has been set this does nothing, so attaching before
        // setCollectionExpandableMenu leaves the view as inflated.
        if (view.rootView == null
                || view.recyclerView == null
                || view.buttonTopDivider == null
                || view.expandableButton == null
                || view.buttonLabelTextView == null
                || view.arrowIconImageView == null
                || view.menu == null) return;

        // After the constructor the adapter is already set, so this branch is reached only if the
        // public adapter field has been cleared.
        if (view.adapter == null) {
            view.initViews();
        }
        // The template is copied at refresh time only; since setViewTemplateListener does not
        // refresh, a template set later reaches the adapter on the next attach or menu set.
        view.adapter.itemClickListener = view.viewTemplate;
        view.adapter.setItems(view.menu.mBanners);

        // Falls back to the string resource when the view option is missing or getLoginType() is
        // null or empty; otherwise that text becomes the button label.
        if (view.menu.getCollectionViewOption() == null || TextUtils.isEmpty(view.menu.getCollectionViewOption().getLoginType())) {
            view.buttonLabelTextView.setText(ResourceIds6.string.payco_main_life_all_menu_button_label);
        } else {
            view.buttonLabelTextView.setText(view.menu.getCollectionViewOption().getLoginType());
        }
        // Grid and divider follow the model's mExpanded flag, not this view's own expanded field.
        ViewVisibility.setVisible(view.recyclerView, view.menu.mExpanded);
        ViewVisibility.setVisible(view.buttonTopDivider, view.menu.mExpanded);

        if (view.menu.mExpanded) {
            // 0 degrees when expanded and 180 when collapsed, so the arrow flips when the state
            // changes.
            view.arrowIconImageView.setRotation(0);
        } else {
            view.arrowIconImageView.setRotation(180);
        }
        // Visibility is decided last, so with no banners the whole block is GONE even though the
        // label and rotation above were already set.
        if (view.menu.hasBanners()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public CollectionExpandableMenu getCollectionExpandableMenu() {
        return menu;
    }

    public void setCollectionExpandableMenu(CollectionExpandableMenu menu) {
        this.menu = menu;
        refreshMenu(this);
    }

    // Maps a call code to one of this view's operations.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return getCollectionExpandableMenu();
            case 2:
                // args[0] must be a CollectionExpandableMenu or null, or the cast throws.
                setCollectionExpandableMenu((CollectionExpandableMenu) args[0]);
                return null;
            case 7:
                initViews();
                return null;
            case 9:
                // Runs the LinearLayout attach logic directly and then refreshes, as
                // onAttachedToWindow does.
                super.onAttachedToWindow();
                refreshMenu(this);
                return null;
            case 1076:
                return getViewTemplate();
            case 10366:
                setViewTemplateListener((BaseEventHandler2) args[0]);
                return null;
            default:
                return null;
        }
    }
}
