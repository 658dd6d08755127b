/*
 * Builds one label/value line of a statement by inflating layoutRes into this view. The label,
 * value, valueColor and useHtml fields are copied into the text views by refresh, which each
 * setter calls and which runs again on attach. setItemVerticalMargin and setGravityCenter change
 * layout params of the inflated views, so they rely on the constructor having inflated the layout
 * first. The casts mean the row must carry LinearLayout params and both texts ConstraintLayout
 * params, or a ClassCastException is thrown.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;

import app.ui.DensityHelper;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.SecretKeys;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;

/**
 * 명세표 하나의 라벨과 밸류를 구성한다.
 */

public class InvoiceLabelValueView extends LinearLayout {
    /**
     * Field initializers run before the constructor body, so this value is set when initView reads
     * it. Changing it later does not re-inflate the view.
     */
    public int layoutRes = R.layout.view_invoice_detail_label_value;

    /**
     * Because inflate is given this view as the parent and attaches to it, it returns this view
     * itself and not the layout's top element. The findViewById calls therefore search this view's
     * own children.
     */
    public View rootView;
    public View itemRow;
    public TextView labelView;
    public TextView valueView;

    public static final String DEFAULT_TAG;

    // Resolved at class load from an encoded literal
    static {
        int seedKey = IntMath2.combine(IntMath2.combine(800505766, 2010469872), 1482923881);
        int maskKey = StringDecoder.mix(SecretKeys.seed(), -1311718271);
        DEFAULT_TAG = StringDecoderD.decode("", (short) IntMath2.combine(KeyProvider.seed(), seedKey), (short) (KeyProvider.seed() ^ maskKey));
    }

    public String label = "";
    public String value = "";
    /**
     * An empty default means no color is applied. The five-argument constructor may overwrite it
     * with null, which refresh treats the same way.
     */
    public String valueColor = "";
    public boolean useHtml = false;

    public InvoiceLabelValueView(Context context) {
        this(context, null);
    }

    public InvoiceLabelValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceLabelValueView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        initView();
    }

    /**
     * Plain-text shortcut: delegates with a null color and HTML turned off.
     */
    public InvoiceLabelValueView(Context context, String label, String value) {
        this(context, label, value, null, false);
    }

    /**
     * The fields are assigned before initView, but the texts are written only when refresh runs on
     * attach or through a setter.
     */
    public InvoiceLabelValueView(Context context, String label, String value, String valueColor, boolean useHTML) {
        super(context);
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.useHtml = useHTML;
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    /**
     * Only the bottom margin is changed, after conversion through DensityHelper.dpToPx. For
     * example, DetailSimpleSummaryView passes 12.
     */
    public void setItemVerticalMargin(int margin) {
        LayoutParams layoutParams = (LayoutParams) itemRow.getLayoutParams();
        layoutParams.bottomMargin = DensityHelper.dpToPx(margin);
        itemRow.setLayoutParams(layoutParams);
    }

    public void setUseHTML(boolean useHTML) {
        this.useHtml = useHTML;
        refresh();
    }

    public boolean isUseHtml() {
        return useHtml;
    }

    /**
     * true pins both texts to the parent's top and bottom, which centres them vertically. false
     * keeps only the top constraint and sets bottom to UNSET, so both texts align to the top of
     * the row.
     */
    public void setGravityCenter(boolean centerGravity) {
        ConstraintLayout.LayoutParams labelViewLayoutParams = (ConstraintLayout.LayoutParams) labelView.getLayoutParams();
        ConstraintLayout.LayoutParams valueViewLayoutParams = (ConstraintLayout.LayoutParams)valueView.getLayoutParams();

        if(centerGravity) {
            labelViewLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            labelViewLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            valueViewLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            valueViewLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            labelViewLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            labelViewLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            valueViewLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            valueViewLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        }

        // The changed params are set back on the views so the new constraints take effect on the
        // next layout pass.
        labelView.setLayoutParams(labelViewLayoutParams);
        valueView.setLayoutParams(valueViewLayoutParams);
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
        refresh();
    }

    public String getValue() {
        return value;
    }

    private void initView() {
        rootView = inflate(getContext(), layoutRes, this);
        itemRow = rootView.findViewById(R.id.label_value_row);
        labelView = rootView.findViewById(R.id.label_text);
        valueView = rootView.findViewById(R.id.value_text);
    }

    /**
     * With useHtml the value is parsed by StringUtils2.fromHtml before display; otherwise it is
     * set as plain text. A color is applied only when non-empty, so the layout's color stays
     * otherwise, and an invalid color string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private void refresh() {
        if (rootView != null && labelView != null && valueView != null) {
            labelView.setText(label);
            if (useHtml) {
                valueView.setText(StringUtils2.fromHtml(value));
            } else {
                valueView.setText(value);
            }

            if (!TextUtils.isEmpty(valueColor)) {
                valueView.setTextColor(Color.parseColor(valueColor));
            }
        }
    }
}
