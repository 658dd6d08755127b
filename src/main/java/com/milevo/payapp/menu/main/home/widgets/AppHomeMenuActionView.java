package com.milevo.payapp.menu.main.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.home.AppHomeMenuAction;
import com.milevo.payapp.tracking.GaEventType;

import app.ui.HomeMenuToggleClickListener;
import app.ui.CollectionHolder;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.ShiftStrategy;
import app.ui.ChocolateToggleHelper;
import app.ui.StringCursor;
import app.ui.GaTracker;
import app.ui.HomeMenuClickListener3;
import app.AppResources5;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

public class AppHomeMenuActionView extends RelativeLayout implements CollectionView {

    public View editOrderButton;
    public LinearLayout seeMoreButtonWrapper;
    public View seeMoreButton;
    public ImageView toggleIconImageView;
    public TextView seeMoreTextView;

    public AppHomeMenuAction menuAction;
    public BaseEventHandler2 templateListener;

    public View rootView;

    public AppHomeMenuActionView(Context context) {
        this(context, null);
    }

    public AppHomeMenuActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppHomeMenuActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.app_home_menu_action_view, this);
        editOrderButton = rootView.findViewById(AppResources5.id.edit_order_button);
        seeMoreButtonWrapper = rootView.findViewById(AppResources5.id.see_more_button_wrapper);
        seeMoreButton = rootView.findViewById(AppResources5.id.see_more_button);
        seeMoreTextView = rootView.findViewById(AppResources5.id.see_more_text_view);
        toggleIconImageView = rootView.findViewById(AppResources5.id.toggle_icon_image_view);

        editOrderButton.setOnClickListener(new HomeMenuClickListener3(this));
        seeMoreButton.setOnClickListener(new HomeMenuToggleClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 listener) {
        this.templateListener = listener;
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return templateListener;
    }

    public AppHomeMenuAction getAppHomeMenuAction() {
        return menuAction;
    }

    public void setAppHomeMenuAction(AppHomeMenuAction menuAction) {
        this.menuAction = menuAction;
        refreshState(this);
    }

    public static final int expandIconRes = AppResources5.drawable.ic_see_more_toggle_to_expand;
    public static final int collapseIconRes = AppResources5.drawable.ic_see_more_toggle_to_collapse;
    public static final int moreTextRes = AppResources5.string.more_item;
    public static final int closeTextRes = AppResources5.string.item_close;

    public static void refreshState(AppHomeMenuActionView view) {
        if (view.rootView == null
                || view.seeMoreTextView == null
                || view.menuAction == null) {
            return;
        }
        ViewVisibility.applyVisibility(view.seeMoreButtonWrapper, CollectionHolder.isOverLimit());
        final int resourceToSet;
        final int textToSet;
        if (view.menuAction.mToggleStatus == ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED) {
            resourceToSet = expandIconRes;
            textToSet = moreTextRes;
        } else {
            resourceToSet = collapseIconRes;
            textToSet = closeTextRes;
        }
        ViewCompat.setBackground(
                view.toggleIconImageView,
                ContextCompat.getDrawable(
                        view.getContext(),
                        resourceToSet
                )
        );
        view.seeMoreTextView.setText(textToSet);
    }


    public static void onEditOrderClicked(AppHomeMenuActionView view, View v) {
        if (view.templateListener == null) {
            return;
        }

        GaTracker.trackGaEvent(GaEventType.MainPaycoHomeEditOrderButton);

        view.templateListener.showView(v);
    }

    public static void toggleExpansion(AppHomeMenuActionView view, View v) {
        if (view.menuAction == null) {
            return;
        }

        if (view.menuAction.mToggleStatus == ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED) {
            view.menuAction.mToggleStatus = ChocolateToggleHelper.TOGGLE_STATUS.EXPANDED;
            ViewCompat.setBackground(
                    view.toggleIconImageView,
                    ContextCompat.getDrawable(
                            view.getContext(),
                            collapseIconRes
                    )
            );
            view.seeMoreTextView.setText(closeTextRes);

            GaTracker.trackGaEvent(GaEventType.MainPaycoHomeExpandButton);
        } else {
            view.menuAction.mToggleStatus = ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED;
            ViewCompat.setBackground(
                    view.toggleIconImageView,
                    ContextCompat.getDrawable(
                            view.getContext(),
                            expandIconRes
                    )
            );
            view.seeMoreTextView.setText(moreTextRes);

            GaTracker.trackGaEvent(GaEventType.MainPaycoHomeCollapseButton);
        }
        if (view.templateListener != null) {
            view.templateListener.setToggleStatus(view.menuAction.mToggleStatus);
        }
    }
    public static final String TAG;

    // decoded once at class load
    static {
        int seed = PcgRandom.seedInt();
        short key = (short) ((seed | 0xffffeddf) & (~seed | ~-4641));
        short shift = (short) (PcgRandom.seedInt() ^ 0xffff868e);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int base = strategy.measure(code);
            chars[index] = strategy.transform(base - (key + index) - shift);
            index++;
        }
        TAG = new String(chars, 0, index);
    }
}
