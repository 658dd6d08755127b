/*
 * Custom layout that shows one meal-ticket item as a label over a rounded background tinted with
 * that item's color, and reports clicks to a template listener. The constructor inflates the
 * layout, applies a default gray tint and sends root clicks to MealTicketClickListener9. Setting
 * an item or attaching to a window rebinds the text and tint, and the click case hands the current
 * item to the listener's showItem. Accessors and the bind and click helpers forward integer keys
 * to dispatch or dispatchStatic, which reduce them modulo a value derived from
 * MersenneRandom.getCachedInt().
 */
package com.milevo.payapp.menu.main.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.home.AppHomeMealTicketItem;

import app.AppResources5;
import app.ui.BaseEventHandler2;
import app.ui.DrawableTinter;
import app.ui.MealTicketClickListener9;
import app.ui.MersenneRandom;
import app.ui.ViewTemplateProvider;

/**
 * 앱홈 식권 뷰 커스텀레이아웃
 */

public class AppHomeMealTicketView extends RelativeLayout implements ViewTemplateProvider {

    /**
     * One shape serves both the default tint and the item-colored tint.
     */
    public static final int BACKGROUND_DRAWABLE = AppResources5.drawable.rounded_rect_5;
    public static final int BACKGROUND_COLOR = AppResources5.color.gray_f8f9fb;
    public static final int TEXT_COLOR = AppResources5.color.black_two;
    public static final int SELECTED_TEXT_COLOR = AppResources5.color.white;

    public View rootView;
    public View rootLayout;
    public View backgroundView;
    public TextView labelTextView;

    /**
     * Item being shown; while it is null, binding and the click case do nothing.
     */
    public AppHomeMealTicketItem mealTicketItem;

    /**
     * Receives showItem on click; it is optional, and clicks are dropped while it is null.
     */
    public BaseEventHandler2 templateListener;

    public AppHomeMealTicketView(Context context) {
        this(context, null);
    }

    public AppHomeMealTicketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppHomeMealTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.app_home_mealticket_view, this);

        rootLayout = rootView.findViewById(AppResources5.id.root_layout);
        backgroundView = rootView.findViewById(AppResources5.id.background_view);
        labelTextView = rootView.findViewById(AppResources5.id.label_text_view);

        // This default gray tint stays until an item is bound, since binding needs a non-null
        // item.
        ViewCompat.setBackground(backgroundView, DrawableTinter.tintWithColorRes(getContext(), BACKGROUND_DRAWABLE, BACKGROUND_COLOR));

        // Clicks are taken on the inner root layout rather than on this view itself.
        rootLayout.setOnClickListener(new MealTicketClickListener9(this));
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(812719);
    }

    public AppHomeMealTicketItem getMealTicketItem() {
        return (AppHomeMealTicketItem) dispatch(266861);
    }

    public void setMealTicketItem(AppHomeMealTicketItem mealTicketItem) {
        dispatch(1128092, mealTicketItem);
    }

    /**
     * Takes the view explicitly; dispatch calls it after an item is set and after attaching.
     */
    public static void bindView(AppHomeMealTicketView mealTicketView) {
        dispatchStatic(679287, mealTicketView);
    }

    public static void notifyItemClicked(AppHomeMealTicketView mealTicketView, View view) {
        dispatchStatic(521598, mealTicketView, view);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        dispatch(1005026, viewTemplateListener);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) dispatch(534796);
    }

    /**
     * Uses the same modulus as dispatch; every case returns null and acts only through side
     * effects.
     */
    public static Object dispatchStatic(int dispatchKey, Object... args) {
        AppHomeMealTicketView receiverObj;
        View view;
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.getCachedInt())) {
            case 7:
                receiverObj = (AppHomeMealTicketView) args[0];
                // Binding is skipped while any view or the item is missing, so attaching with no
                // item keeps the default tint.
                if (receiverObj.rootView == null || receiverObj.rootLayout == null || receiverObj.backgroundView == null || receiverObj.labelTextView == null || receiverObj.mealTicketItem == null) {
                    return null;
                }

                // tintWithColor takes a color value from the item, not a resource id as in the
                // constructor's tintWithColorRes.
                ViewCompat.setBackground(receiverObj.backgroundView
                        , DrawableTinter.tintWithColor(receiverObj.getContext()
                                , BACKGROUND_DRAWABLE
                                , receiverObj.mealTicketItem.getBackgroundColorValue()));

                receiverObj.labelTextView.setText(receiverObj.mealTicketItem.mTitle);
                break;
            case 8:
                receiverObj = (AppHomeMealTicketView) args[0];
                view = (View) args[1];
                AppHomeMealTicketItem item = receiverObj.mealTicketItem;
                // With no item, no click is reported.
                if (item == null) {
                    break;
                }

                BaseEventHandler2 templateListener = receiverObj.templateListener;
                if (templateListener != null) {
                    templateListener.showItem(item);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Cases cover getting and setting the item, attaching, and getting and setting the listener;
     * setting the item rebinds at once, while setting the listener does not.
     */
    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.getCachedInt())) {
            case 1:
                return this.mealTicketItem;
            case 2:
                this.mealTicketItem = (AppHomeMealTicketItem) args[0];
                bindView(this);
                break;
            case 9:
                // Superclass attach runs first, then the view rebinds, so an item set earlier is
                // drawn.
                super.onAttachedToWindow();
                bindView(this);
                break;
            case 1076:
                return this.templateListener;
            case 10366:
                this.templateListener = (BaseEventHandler2) args[0];
                return null;
            default:
                return null;
        }
        return null;
    }

    /**
     * Lets other classes reach dispatch with a raw key.
     */
    public Object dispatchCall(int obj, Object... objArr) {
        return dispatch(obj, objArr);
    }
}
