/*
 * Shows a caution panel. The constructor inflates its layout, binds the button, title, icon,
 * arrow, root and list fields, and attaches a CautionClickListener to the button. setViewWithData
 * forwards its values to dispatchCaution. That case toggles the icon, sets the title and appends
 * one DotTextView per caution string, choosing the dot image by whether the string contains a
 * decoded marker.
 */
package com.milevo.payapp.menu.couponsharepoint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.widget.DotTextView;

import java.util.Iterator;
import java.util.List;

import app.ui.CautionClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.StringDecoder;
import app.ui.DispatchSeedProvider;
import app.ui.StringUtils2;

public class CouponSharePointCautionView extends ConstraintLayout {

    public boolean agreed;
    public ConstraintLayout cautionButton;
    public TextView cautionTitle;
    public ImageView cautionIcon;
    public ImageView cautionArrow;
    public ConstraintLayout cautionRoot;
    public LinearLayout cautionList;

    public CouponSharePointCautionView(Context context) {
        this(context, null);
    }

    public CouponSharePointCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131493651, this);
        cautionButton = findViewById(2131297951);
        cautionTitle = findViewById(2131297953);
        cautionIcon = findViewById(2131297952);
        cautionArrow = findViewById(2131297950);
        cautionRoot = findViewById(2131297947);
        cautionList = findViewById(2131297949);
        cautionButton.setOnClickListener(new CautionClickListener(this));

    }

    /**
     * agreed becomes the icon flag. A null list fails when it is iterated.
     */
    public void setViewWithData(boolean agreed, String agreeText, List<String> cautionList) {
        this.dispatchCaution(683548, agreed, agreeText, cautionList);
    }

    private Object dispatchCaution(int id, Object... args) {
        // Any remainder other than 28 simply returns null.
        switch(id % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 28:
                Boolean showIcon = (Boolean)args[0];
                String title = (String)args[1];
                List items = (List)args[2];
                // 0 and 8 are View.VISIBLE and View.GONE, so the hidden icon also gives up its
                // space.
                if(showIcon) {
                    this.cautionIcon.setVisibility(0);
                } else {
                    this.cautionIcon.setVisibility(8);
                }

                this.cautionTitle.setText(title);
                // Rows are appended to whatever cautionList already holds; nothing here removes
                // earlier rows, so repeated calls keep adding rows.
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    String item = (String)iterator.next();
                    DotTextView dotTextView = new DotTextView(this.getContext());
                    // setTextSize(float) is in scaled pixels, so rows follow the user's font
                    // scale.
                    dotTextView.setText(StringUtils2.format(item));
                    dotTextView.setTextSize(14.0F);
                    int key = KeyProvider2.key();
                    // Equivalent to key XOR -29363, truncated to short; both keys feed
                    // StringDecoder.decode for the marker checked below.
                    short firstKey = (short)((key | 0xffff8d4d) & (~key | ~-29363));
                    key = IntMath.combine(KeyProvider2.key(), -23260);
                    if(item.contains(StringDecoder.decode("", firstKey, (short)key))) {
                        dotTextView.setDotImageRes(2131232321);
                    } else {
                        dotTextView.setDotImageRes(2131232320);
                    }

                    this.cautionList.addView(dotTextView);
                }
            default:
                return null;
        }
    }

    /**
     * Lets outside callers reach the same id-based cases.
     */
    public Object dispatch(int id, Object... args) {
        return this.dispatchCaution(id, args);
    }
}
