/*
 * Header row for a group in the refundable point list, with a select-all checkbox, a title and an
 * optional description, plus a point type and a listener held for other code to read. Public
 * methods pass an operation code to applyState, whose cases either update a child view or store a
 * field. Clicks on the header wrap go to a PointListHeaderClickListener built with this view.
 */
package com.milevo.payapp.menu.point.refund.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity.REFUND_POINT_TYPE;

import app.ui.StringUtils2;
import app.ui.MersenneRandom;
import app.ui.RefundTypeListener;
import app.ui.PointListHeaderClickListener;
import app.ui.ResourceIds6;

public class RefundablePointListHeaderView extends LinearLayout {
    public View headerWrap;
    public CheckBox selectAllCheckBox;
    public TextView titleTextView;
    public TextView descTextView;
    public REFUND_POINT_TYPE pointType;
    public RefundTypeListener headerItemListener;

    public RefundablePointListHeaderView(Context context) {
        this(context, null);
    }

    public RefundablePointListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the header layout into this view, caches its children and attaches the click
     * listener to the wrap, not to the checkbox.
     */
    public RefundablePointListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(ResourceIds6.layout.point_refundable_list_header_item, this);
        headerWrap = view.findViewById(ResourceIds6.id.header_wrap);
        selectAllCheckBox = (CheckBox) view.findViewById(ResourceIds6.id.check_box_select_all);
        titleTextView = (TextView) view.findViewById(ResourceIds6.id.txt_refund_group_title);
        descTextView = (TextView) view.findViewById(ResourceIds6.id.txt_refund_group_desc);
        headerWrap.setOnClickListener(new PointListHeaderClickListener(this));
    }

    // =======================================================
    // Private Methods
    // =======================================================
    private void inflateLayout(Context context) {
        applyState(606512, context);
    }

    /**
     * Reduces the code by a MersenneRandom-derived modulus before choosing a case; only case 1
     * returns a value, every other path returns null.
     */
    private Object applyState(int _opCode, Object... _params) {
        switch (_opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String desc = (String) _params[0];
                // Text counts only when StringUtils2.hasText accepts it; otherwise the description
                // is hidden and its previous text left unchanged.
                if (StringUtils2.hasText(desc)) {
                    descTextView.setText(desc);
                    setVisibilityForDescTextView(View.VISIBLE);
                } else {
                    setVisibilityForDescTextView(View.GONE);
                }
                break;
            }
            case 6: {
                // The Spanned overload keeps styling, while case 7 sets plain text.
                Spanned title = (Spanned) _params[0];
                titleTextView.setText(title);
                break;
            }
            case 7: {
                String title = (String) _params[0];
                titleTextView.setText(title);
                break;
            }
            case 2: {
                boolean checked = (Boolean) _params[0];
                // Changes only the checkbox state; headerItemListener is stored by case 4 but not
                // called in this class.
                selectAllCheckBox.setChecked(checked);
                break;
            }
            case 12: {
                Context context = (Context) _params[0];
                View view = LayoutInflater.from(context).inflate(ResourceIds6.layout.point_refundable_list_header_item, this);
                headerWrap = view.findViewById(ResourceIds6.id.header_wrap);
                selectAllCheckBox = (CheckBox) view.findViewById(ResourceIds6.id.check_box_select_all);
                titleTextView = (TextView) view.findViewById(ResourceIds6.id.txt_refund_group_title);
                descTextView = (TextView) view.findViewById(ResourceIds6.id.txt_refund_group_desc);
                headerWrap.setOnClickListener(new PointListHeaderClickListener(this));
                break;
            }
            case 5: {
                REFUND_POINT_TYPE type = (REFUND_POINT_TYPE) _params[0];
                pointType = type;
                break;
            }
            case 1: {
                return pointType;
            }
            case 8: {
                int visibility = (Integer) _params[0];
                descTextView.setVisibility(visibility);
                break;
            }
            case 4: {
                RefundTypeListener listener = (RefundTypeListener) _params[0];
                headerItemListener = listener;
                break;
            }
            default:
                return null;
        }

        return null;
    }

    // =======================================================
    // Public Methods
    // =======================================================
    /**
     * 각 Point 타입
     * @see com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity.REFUND_POINT_TYPE
     * @return 포인트 타입
     */
    public REFUND_POINT_TYPE getPointType() {
        // Casts the Object from applyState back to the type; it is null until a point type has
        // been stored.
        return (REFUND_POINT_TYPE) this.applyState(1176611);
    }

    public void setChecked(boolean checked) {
        this.applyState(715672, checked);
    }

    public void setDesc(String desc) {
        this.applyState(630763, desc);
    }

    public void setOnHeaderItemCheckedListener(RefundTypeListener listener) {
        this.applyState(1091704, listener);
    }

    public void setPointType(REFUND_POINT_TYPE pointType) {
        this.applyState(206215, pointType);
    }

    public void setTitle(Spanned title) {
        this.applyState(60656, title);
    }

    public void setTitle(String title) {
        this.applyState(1018927, title);
    }

    public void setVisibilityForDescTextView(int visibility) {
        this.applyState(509468, visibility);
    }

    public Object dispatchCall(int _mid, Object... _params) {
        return this.applyState(_mid, _params);
    }
}
