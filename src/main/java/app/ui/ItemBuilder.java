/*
 * Builder for a key/value row. Callers set the public label and value fields and the margins, then
 * getView creates a KeyValueItemView and applies all of them. The label settings go to keyTextView
 * and the actionText settings go to valueTextView, each with its own colour, dip size, typeface
 * style and strike-through flag. The margin setters return the builder so calls can be chained,
 * and every getView call builds a new view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.milevo.payapp.widget.keyvalue.KeyValueItemView;

public class ItemBuilder {

    public Context context;
    public String labelText;
    /**
     * By default the label is grey at 12dip and the value is a darker grey at 13dip, both in
     * typeface style 0 without strike-through.
     */
    public int labelColor = Color.rgb(153, 153, 153);
    public float labelTextSize = 12;
    public int labelTypeface = 0;
    public boolean strikeThrough = false;
    public String actionText;
    public int valueColor = Color.rgb(102, 102, 102);
    public float valueTextSize = 13;
    public int valueTypeface = 0;
    public boolean valueStrikeThrough = false;
    public String actionUrl;
    public String valueUrl;
    public int topMargin = 0;
    public int bottomMargin = 0;

    public ItemBuilder(Context context) {
        this.context = context;
    }

    /**
     * getView calls this to obtain its view, so a subclass that overrides it changes what getView
     * builds.
     */
    public KeyValueItemView createView(Context context) {
        return new KeyValueItemView(context);
    }

    public KeyValueItemView getView()  {
        KeyValueItemView view = createView(this.context);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.layoutTable.getLayoutParams();
        // The cast requires the table's layout params to be FrameLayout params or null. Existing
        // params are reused with width forced to match parent and height to wrap content;
        // otherwise new ones are created. In both cases the margins are applied before the params
        // are set back.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        layoutParams.topMargin = this.topMargin;
        layoutParams.bottomMargin = this.bottomMargin;
        view.layoutTable.setLayoutParams(layoutParams);

        view.keyTextView.setTextColor(this.labelColor);
        view.keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.labelTextSize);
        view.keyTextView.setText(this.labelText);
        view.keyTextView.setTypeface(null, this.labelTypeface);

        // The flag is added with OR or removed with a mask, so only the strike-through bit changes
        // and the other paint flags stay as they are.
        if(this.strikeThrough){
            view.keyTextView.setPaintFlags(view.keyTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else{
            view.keyTextView.setPaintFlags(view.keyTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        TextUtils.isEmpty(this.actionUrl);
        view.valueTextView.setTextColor(this.valueColor);
        view.valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.valueTextSize);
        view.valueTextView.setText(this.actionText);
        // A tap on the value passes the row view and the value text to LinkClickListener.
        view.valueTextView.setOnClickListener(new LinkClickListener(view, this.actionText));
        view.valueTextView.setTypeface(null, this.valueTypeface);
        if(this.valueStrikeThrough){
            view.valueTextView.setPaintFlags(view.valueTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else{
            view.valueTextView.setPaintFlags(view.valueTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        TextUtils.isEmpty(this.valueUrl);

        return view;
    }

    public ItemBuilder setTopMargin(int margin) {
        this.topMargin = margin;
        return this;
    }

    public ItemBuilder setBottomMargin(int margin) {
        this.bottomMargin = margin;
        return this;
    }

}
