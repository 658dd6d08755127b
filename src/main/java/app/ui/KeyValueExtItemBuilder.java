/*
 * Builder for a key-value row that extends the base item builder with a styled value, an optional
 * divider line and an optional unit label. Callers set the public fields or the fluent setters,
 * then call getView. getView takes the view built by the base builder, casts it to
 * KeyValueExtItemView, and applies the stored styles to its value, line and unit views. Sizes are
 * kept in dp and converted to pixels only when getView runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.keyvalue.KeyValueExtItemView;
import com.milevo.payapp.widget.keyvalue.KeyValueItemView;

public class KeyValueExtItemBuilder extends ItemBuilder {

    public String valueText;
    public String labelText2;
    /**
     * Defaults give grey text at 12dp in normal style with no strike-through.
     */
    public int valueColor2 = 0xFF999999;
    public float valueTextSize2 = 12f;
    public int valueTypeface2 = Typeface.NORMAL;
    public boolean valueStrikeThrough2 = false;

    public boolean lineVisible = false;
    public int lineColor;
    public float lineWidth;
    public float lineHeight;
    public float lineLeftMargin;
    public float lineRightMargin;

    public String unitText;
    public int unitColor = 0xFF999999;
    public float unitTextSize = 12f;
    public int unitTypeface = Typeface.NORMAL;
    public boolean unitStrikeThrough = false;
    public String unitLabel;
    public float unitLeftMargin = 3f;

    public KeyValueExtItemBuilder(Context context) {
        super(context);
    }

    /**
     * Returns the extended view type that getView's cast expects.
     */
    @Override
    public KeyValueItemView createView(Context context) {
        return new KeyValueExtItemView(context);
    }

    @Override
    public KeyValueItemView getView() {
        KeyValueExtItemView view = (KeyValueExtItemView) super.getView();

        view.valueView.setTextColor(valueColor2);
        view.valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, valueTextSize2);
        view.valueView.setText(valueText);
        view.valueView.setTypeface(null, valueTypeface2);
        // Strike-through is set or cleared on the existing paint flags, so a reused view drops a
        // stale flag and other flags stay as they were.
        if( valueStrikeThrough2 )
            view.valueView.setPaintFlags(view.valueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        else
            view.valueView.setPaintFlags(view.valueView.getPaintFlags() & (    ~Paint.STRIKE_THRU_TEXT_FLAG ) );

        if( !TextUtils.isEmpty(labelText2) )
        {
        }

        if( lineVisible ) {
            view.lineView.setVisibility(View.VISIBLE);
            view.lineView.setBackgroundColor(lineColor);

            // Converts dp to pixels with rounding: at density 2.75, 1dp gives 2.75 + 0.5 = 3.25,
            // so 3 pixels, and 20dp gives 55.5, so 55.
            final float scale = view.getResources().getDisplayMetrics().density;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (lineWidth * scale + 0.5f), (int) (lineHeight * scale + 0.5f));
            layoutParams.leftMargin = (int) (lineLeftMargin * scale + 0.5f);
            layoutParams.rightMargin = (int) (lineRightMargin * scale + 0.5f);
            view.lineView.setLayoutParams(layoutParams);
        } else {
            // GONE also frees the line's space in the layout.
            view.lineView.setVisibility(View.GONE);
        }

        // Color, size and text are applied only when unitText is non-empty, but the typeface and
        // strike-through below are applied either way.
        if( !TextUtils.isEmpty(unitText) ) {
            view.setUnitTextVisible(View.VISIBLE);
            view.unitView.setTextColor(unitColor);
            view.unitView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unitTextSize);
            view.unitView.setText(unitText);

        } else {
            view.setUnitTextVisible(View.GONE);
        }
        view.unitView.setTypeface(null, unitTypeface);

        if( unitStrikeThrough )
            view.unitView.setPaintFlags(view.unitView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        else
            view.unitView.setPaintFlags(view.unitView.getPaintFlags() & (    ~Paint.STRIKE_THRU_TEXT_FLAG ) );

        if( !TextUtils.isEmpty(unitLabel) )
        {
        }

        final float scale = view.getResources().getDisplayMetrics().density;
        // The unit view always gets new wrap-content params carrying only a left margin. The
        // default 3dp becomes 8 pixels at density 2.75 (8.25 + 0.5 = 8.75, truncated).
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) (unitLeftMargin * scale + 0.5f);

        view.unitView.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Returns this, so setters can be chained before getView.
     */
    public KeyValueExtItemBuilder setValueStrikeThrough(boolean valueStrikeThrough) {
        this.valueStrikeThrough2 = valueStrikeThrough;
        return this;
    }

    public KeyValueExtItemBuilder setUnitStrikeThrough(boolean unitStrikeThrough) {
        this.unitStrikeThrough = unitStrikeThrough;
        return this;
    }
}
