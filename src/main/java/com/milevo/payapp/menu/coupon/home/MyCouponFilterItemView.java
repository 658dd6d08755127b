/*
 * A filter row that can be checked. It inflates its layout into itself, shows the FilterItem's
 * title, and indents that title by depth when the model is a DepthFilterItem. The checked state
 * lives only in the model: isChecked, setChecked and toggle all read or write model.checked, and
 * refreshAppearance then sets the title color and check icon to match. Taps on the click area
 * reach onClickItem, which tells the listener only when the item is not yet checked and leaves the
 * checking to that listener. The public methods pass ids to dispatch, which switches on the id
 * modulo a key-derived divisor.
 */
package com.milevo.payapp.menu.coupon.home;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;

import app.ui.FilterItem;
import app.ui.MyCouponFilterItemClickListener;
import app.ui.SeedProvider;
import app.ui.FilterItemListener;
import app.ui.StringDecoder;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider2;
import app.ui.DispatchKeyProvider;
import app.ui.StringDecoder2;
import app.ui.DepthFilterItem;

public class MyCouponFilterItemView extends FrameLayout implements Checkable {
    public static final String label;

    static {
        int seed = SeedProvider.get();
        int mask = IntMath.combine(129465504, -247812984);
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, so the key passed here is
        // KeyProvider2.get() XOR that mix.
        label = StringDecoder2.unscramble("", (short) (KeyProvider2.get() ^ (seed | mask) & (~seed | ~mask)));
    }

    public FilterItemListener listener;
    public FilterItem model;

    public View clickArea;
    public TextView titleView;
    public ImageView checkIcon;
    public View underlineView;

    public int uncheckedColor;
    public int checkedColor;

    public MyCouponFilterItemView(Context context, FilterItem model, FilterItemListener listener) {
        super(context);

        this.model = model;
        this.listener = listener;

        // Inflating with this as the root attaches the layout as a child of this view and returns
        // this view.
        View v = inflate(getContext(), R.layout.list_my_coupon_filter_item, this);
        clickArea = v.findViewById(R.id.my_coupon_filter_item_click_area);
        clickArea.setOnClickListener(new MyCouponFilterItemClickListener(this));

        titleView = v.findViewById(R.id.my_coupon_filter_item_title);
        titleView.setText(this.model.getTitle());

        if (this.model instanceof DepthFilterItem) {
            // Runs before checkIcon and underlineView are found; it only touches titleView, which
            // is already set.
            setDepth(((DepthFilterItem)this.model).depth);
        }

        checkIcon = v.findViewById(R.id.my_coupon_filter_item_check_icon);
        underlineView = v.findViewById(R.id.my_coupon_filter_item_underline);

        uncheckedColor = ContextCompat.getColor(getContext(), R.color.c29353746);
        checkedColor = ContextCompat.getColor(getContext(), R.color.c5068ff);

        // Called last, once both colors are loaded, so the first drawing matches model.checked.
        refreshAppearance();
    }

    private void refreshAppearance() {
        dispatch(445446);
    }

    public void setDepth (int depth) {
        dispatch(499202, depth);
    }

    public void setUnderlineVisibility(int visibility) {
        dispatch(468483, visibility);
    }

    // routes calls by id
    private Object dispatch(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ DispatchKeyProvider.get())) {
            case 2: {//setDepth
                int depth = (Integer) args[0];
                // A depth of zero or less leaves the margin as it is. Otherwise 30 dp per level is
                // added to the existing left margin, so depth 2 adds 60 dp in pixels, and repeated
                // calls add up.
                if (depth <= 0) {
                    break;
                }
                ConstraintLayout.LayoutParams params;
                params = (ConstraintLayout.LayoutParams) titleView.getLayoutParams ();
                int indent = DensityHelper.dpToPx(depth * 30.0f);
                params.leftMargin = StringDecoder2.add(params.leftMargin, indent);
                titleView.setLayoutParams (params);
                break;
            }
            case 3: {//setUnderlineVisibility
                int visibility = (Integer) args[0];
                underlineView.setVisibility (visibility);
                break;
            }
            case 1: {//onClickItem
                View view = (View) args[0];
                // Tapping an item that is already checked does nothing; this case never sets
                // checked itself.
                if (model.checked) {
                    break;
                }
                FilterItemListener itemListener = listener;
                // A null listener is allowed, and the tap is then ignored.
                if (itemListener != null) {
                    itemListener.onItemSelected();
                }
                break;
            }
            case 4067: {//isChecked
                return model.checked;
            }
            case 6: {//refreshAppearance
                titleView.setTextColor (model.checked ? checkedColor : uncheckedColor);
                checkIcon.setVisibility (model.checked ? VISIBLE : GONE);
                break;
            }
            case 6413: {//setChecked
                boolean checked = (Boolean) args[0];
                // Skips both the write and the redraw when the state does not change.
                if (model.checked == checked) {
                    break;
                }
                model.checked = checked;
                refreshAppearance();
                break;
            }
            case 7092: {//toggle
                // The new state is StringDecoder.xor of the current state and true, applied
                // through setChecked so the redraw rule holds.
                setChecked(StringDecoder.xor(model.checked, true));
                break;
            }
        }
        return null;
    }

    @Override
    public boolean isChecked() {
        return ((Boolean)dispatch(196067)).booleanValue();
    }

    @Override
    public void setChecked(boolean checked) {
        dispatch(190733, checked);
    }

    /**
     * Public entry to the same id table used by the methods here.
     */
    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void toggle() {
        dispatch(682932);
    }

    public void onClickItem(View view) {
        dispatch(153601, view);
    }
}
