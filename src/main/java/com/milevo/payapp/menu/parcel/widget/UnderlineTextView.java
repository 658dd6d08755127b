/*
 * Builds a labelled row by inflating a layout into itself and then setting a title, a content
 * text, a point marker and an arrow, all through one integer-coded dispatcher. The constructor
 * reads four styled attributes and passes them to the public setters. Each setter only forwards a
 * fixed code and its argument to dispatchAction, where the code, reduced modulo a seed-derived
 * value, picks the work. The stored hint is shared state: it is taken once from the attributes and
 * reapplied by case 3.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.R;

import app.ui.ResourceIds;
import app.ui.StringUtils2;
import app.ui.DispatchSeed;

public class UnderlineTextView extends LinearLayout {
    /**
     * Keeps the styled content value so that case 3 can reapply it later.
     */
    public String hint;
    public TextView titleView;
    public TextView contentView;
    public TextView pointView;
    public ImageView arrowView;
    public View rootView;

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children directly, so every
        // findViewById below searches this row.
        rootView = inflate(getContext(), 2131494722, this);

        titleView = (TextView)rootView.findViewById(R.id.title);
        pointView = (TextView)rootView.findViewById(2131301929);
        contentView = (TextView)rootView.findViewById(2131298132);
        arrowView = (ImageView)rootView.findViewById(2131296651);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.UnderlineTextView,
                defStyleAttr, 0);
        // Values are read by position in the styleable array, so these indices must follow that
        // array's order.
        String title = ta.getString(3);
        String content = ta.getString(1);

        boolean pointShown = ta.getBoolean(2, false);
        boolean arrowShown = ta.getBoolean(0, false);

        this.setTitle(title);
        // The field is assigned before setHint runs, so a later reapplication sees the same value.
        hint = content;
        this.setHint(content);
        this.setPoint(pointShown);
        this.setArrow(arrowShown);

        // Recycled only after all four values have been read, since a recycled TypedArray must not
        // be used again.
        ta.recycle();
    }

    public void setTitle(String title) {
        dispatchAction(130567, title);
    }

    public void setEmpty(){
        dispatchAction(115203);
    }

    public void setHint(String hint) {
        dispatchAction(744964, hint);
    }

    public void setText(String text) {
        dispatchAction(606726, text);
    }

    public void setPoint(boolean isPointShown) {
        dispatchAction(15365, isPointShown);
    }

    public void setArrow(boolean isArrowShown) {
        dispatchAction(622081, isArrowShown);
    }

    public void setClickListener(OnClickListener listener) {
        dispatchAction(69122, listener);
    }

    /**
     * Public entry for any code; an Object[] passed here is handed on as the varargs array itself,
     * not wrapped in another array.
     */
    public Object invokeAction(int action, Object... params) {
        return dispatchAction(action, params);
    }

    // The action code, reduced by the runtime seed, selects the setter's work.
    private Object dispatchAction(int action, Object... params) {
        switch (action % (0xA00FFC5F ^ DispatchSeed.seed())) {
            case 1:
                // The Boolean cases unbox params[0], so they need at least one non-null argument.
                boolean isArrowShown = (Boolean)params[0];
                arrowView.setVisibility(isArrowShown ? VISIBLE : GONE);
                break;
            case 2:
                // The same listener goes on both the content text and the arrow, so tapping either
                // one fires it.
                OnClickListener clickListener = (OnClickListener)params[0];
                contentView.setOnClickListener(clickListener);
                arrowView.setOnClickListener(clickListener);
                break;
            case 3:
                setHint(hint);
                break;
            case 4:
                String hintText = (String)params[0];
                // An empty hint leaves the current text and colour untouched.
                if(!StringUtils2.isEmpty(hintText)){
                    contentView.setText(hintText);
                    contentView.setTextColor(getResources().getColor(2131100235));
                }
                break;
            case 5:
                boolean isPointShown = (Boolean)params[0];
                pointView.setVisibility(isPointShown ? VISIBLE : GONE);
                break;
            case 6:
                String text = (String)params[0];
                // Empty text is routed to setEmpty instead of being shown.
                if(StringUtils2.isEmpty(text)){
                    setEmpty();
                } else {
                    contentView.setTextColor(getResources().getColor(2131100230));
                    contentView.setText(text);
                }
                break;
            case 7:
                String title = (String)params[0];
                // The content colour changes only together with a non-empty title.
                if(!StringUtils2.isEmpty(title)){
                    titleView.setText(title);
                    contentView.setTextColor(getResources().getColor(2131100230));
                }
                break;
            default:
                break;
        }
        return null;
    }
}
