package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;
import app.DensityUtil;
import app.ui.MersenneRandom;

public class InvoiceDirectPaymentItemView extends ConstraintLayout {
    /**
     * Read only when an unselected radio-style item is restyled, where it makes the bottom border
     * 1 dp instead of 0.5 dp.
     */
    public boolean bottomActive;
    public View bottomBorder;
    /**
     * The inflate case reads this to set visibility, so it has to be assigned before initView; the
     * two-argument constructor does that.
     */
    public boolean checkStyle = false;
    /**
     * Selection state kept by this class; isSelected reads it instead of View's own selected flag.
     */
    public boolean checked;
    /**
     * Stored by both data cases, but no case displays or returns it.
     */
    public String detail;
    public TextView descriptionView;
    public View leftBorder;
    public TextView phoneNumberView;
    public TextView priceView;
    public AppCompatImageView radioButton;
    public View rightBorder;
    /**
     * Same role as bottomActive, but for the top border.
     */
    public boolean topActive;
    public View topBorder;
    public AppCompatTextView titleView;

    public InvoiceDirectPaymentItemView(Context context) {
        super(context);
        initView();
    }

    public InvoiceDirectPaymentItemView(Context context, boolean checkStyle) {
        super(context);
        this.checkStyle = checkStyle;
        initView();
    }

    private void setBorderHeight(View border, int height, int color) {
        // Sizes and colours are boxed here, and the border case unboxes them again.
        dispatchState(1067476, border, Integer.valueOf(height), Integer.valueOf(color));
    }

    private void setBorderWidth(View border, int width, int color) {
        dispatchState(291157, border, Integer.valueOf(width), Integer.valueOf(color));
    }

    private void initView() {
        dispatchState(1128128);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchState(int opcode, Object... args) {
        // Only the three read cases put a value here; every other case returns null, so a getter
        // that unboxes the result needs its opcode to reach a read case.
        Boolean bool = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                bool = Boolean.valueOf(topActive);
                break;
            case 29:
                bool = Boolean.valueOf(bottomActive);
                break;
            case 30:
                String title = (String) args[0];
                String iconUrl = (String) args[1];
                String description = (String) args[2];
                String detail = (String) args[3];
                // The four strings are placed by position: the first to titleView, the second to
                // phoneNumberView, the third to priceView, and the fourth is kept as detail;
                // descriptionView is left unchanged.
                titleView.setText(title);
                phoneNumberView.setText(iconUrl);
                priceView.setText(description);
                this.detail = detail;
                break;
            case 31:
                String iconUrl2 = (String) args[0];
                String channelName = (String) args[1];
                String parentChannelName = (String) args[2];
                String description2 = (String) args[3];
                String detail2 = (String) args[4];
                // The five-string form places args[0] in titleView, args[1] in phoneNumberView,
                // args[2] in priceView and args[3] in descriptionView, and keeps args[4] as
                // detail.
                titleView.setText(iconUrl2);
                descriptionView.setText(description2);
                phoneNumberView.setText(channelName);
                priceView.setText(parentChannelName);
                this.detail = detail2;
                break;
            case 32:
                this.topActive = ((Boolean) args[0]).booleanValue();
                break;
            case 33:
                this.bottomActive = ((Boolean) args[0]).booleanValue();
                break;
            case 36:
                View border = (View) args[0];
                int height = ((Integer) args[1]).intValue();
                int color = ((Integer) args[2]).intValue();
                ViewGroup.LayoutParams layoutParams = border.getLayoutParams();
                // A size of zero or less becomes 1 px, so a dp value that converts to 0 still
                // draws a visible line.
                if (height <= 0) {
                    height = 1;
                }
                layoutParams.height = height;
                // The changed params object is passed back so the view asks for a new layout with
                // the new height.
                border.setLayoutParams(layoutParams);
                border.setBackgroundColor(color);
                break;
            case 37:
                View border2 = (View) args[0];
                int width = ((Integer) args[1]).intValue();
                int color2 = ((Integer) args[2]).intValue();
                ViewGroup.LayoutParams layoutParams2 = border2.getLayoutParams();
                if (width <= 0) {
                    width = 1;
                }
                // Same clamp and re-layout as the height case, applied to width for the side
                // borders.
                layoutParams2.width = width;
                border2.setLayoutParams(layoutParams2);
                border2.setBackgroundColor(color2);
                break;
            case 38:
                inflate(getContext(), R.layout.invoice_kt_phone_bill_list_view, this);
                this.titleView = (AppCompatTextView) findViewById(R.id.kt_phone_bill_item_title);
                this.phoneNumberView = (TextView) findViewById(R.id.kt_phone_bill_item_phone_number);
                this.priceView = (TextView) findViewById(R.id.kt_phone_bill_item_price);
                this.descriptionView = (TextView) findViewById(R.id.phone_bill_description);
                this.radioButton = (AppCompatImageView) findViewById(R.id.kt_phone_bill_item_radio_button);
                this.topBorder = findViewById(R.id.kt_phone_bill_item_top_border);
                this.bottomBorder = findViewById(R.id.kt_phone_bill_item_bottom_border);
                this.leftBorder = findViewById(R.id.kt_phone_bill_item_left_border);
                this.rightBorder = findViewById(R.id.kt_phone_bill_item_right_border);
                findViewById(R.id.phone_bill_button_space).setVisibility(this.checkStyle ? 0 : 8);
                this.descriptionView.setVisibility(!this.checkStyle ? 8 : 0);
                break;
            case 39:
                bool = Boolean.valueOf(this.checked);
                break;
            case 40:
                boolean checked = ((Boolean) args[0]).booleanValue();
                // The flag is stored before restyling, so isSelected agrees with the image even in
                // checkbox style, where the borders are left alone.
                this.checked = checked;
                Context context = getContext();
                AppCompatImageView appCompatImageView = this.radioButton;
                if (checked) {
                    appCompatImageView.setImageResource(this.checkStyle ? R.drawable.checkbox_on_v5 : R.drawable.invoice_radiobutton_enabled);
                } else {
                    appCompatImageView.setImageResource(this.checkStyle ? R.drawable.checkbox_off_v5 : R.drawable.invoice_radiobutton_disabled);
                }
                // Only radio style restyles the borders; checkbox items keep the borders from the
                // inflated layout.
                if (!this.checkStyle) {
                    if (checked) {
                        // When selected, all four borders become 2 dp in the red colour, whatever
                        // topActive or bottomActive hold.
                        int borderSize = DensityUtil.dpToPx(context, 2.0f);
                        int borderColor = ContextCompat.getColor(context, R.color.payco_red);
                        setBorderHeight(this.topBorder, borderSize, borderColor);
                        setBorderHeight(this.bottomBorder, borderSize, borderColor);
                        setBorderWidth(this.leftBorder, borderSize, borderColor);
                        setBorderWidth(this.rightBorder, borderSize, borderColor);
                        break;
                    }
                    // When unselected, the top and bottom borders are 0.5 dp and the sides 1 dp,
                    // in a translucent black, except that an active top or bottom uses 1 dp.
                    // Changing topActive or bottomActive shows only on the next selection call, so
                    // set them before it.
                    int topBottomBorderSize = DensityUtil.dpToPx(context, 0.5f);
                    int leftRightBorderSize = DensityUtil.dpToPx(context, 1.0f);
                    int borderColor2 = ContextCompat.getColor(context, R.color.transparent_8_payco_black);
                    setBorderHeight(this.topBorder, this.topActive ? leftRightBorderSize : topBottomBorderSize, borderColor2);
                    setBorderHeight(this.bottomBorder, this.bottomActive ? leftRightBorderSize : topBottomBorderSize, borderColor2);
                    setBorderWidth(this.leftBorder, leftRightBorderSize, borderColor2);
                    setBorderWidth(this.rightBorder, leftRightBorderSize, borderColor2);
                    break;
                }
                break;
            default:
                break;
        }
        return bool;
    }

    public boolean isTopActive() {
        return ((Boolean) dispatchState(691438, new Object[0])).booleanValue();
    }

    public boolean isBottomActive() {
        return ((Boolean) dispatchState(266889, new Object[0])).booleanValue();
    }

    /**
     * This reads the checked field kept by the dispatcher rather than View's own selected state.
     */
    @Override
    public boolean isSelected() {
        return ((Boolean) dispatchState(1043219, new Object[0])).booleanValue();
    }

    public void setData(String title, String phoneNumber, String description, String detail) {
        dispatchState(1164510, title, phoneNumber, description, detail);
    }

    public void setData(String title, String iconUrl, String channelName, String parentChannelName, String detail) {
        dispatchState(752091, title, iconUrl, channelName, parentChannelName, detail);
    }

    public void setFirst(boolean first) {
        dispatchState(218372, Boolean.valueOf(first));
    }

    public void setLast(boolean last) {
        dispatchState(570143, Boolean.valueOf(last));
    }

    @Override
    public void setSelected(boolean selected) {
        // The literal 40 is passed as the opcode like any other, and its case still depends on the
        // runtime divisor; super.setSelected is not called, so View's own selected flag is not
        // updated here.
        dispatchState(40, Boolean.valueOf(selected));
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchState(opcode, args);
    }
}
