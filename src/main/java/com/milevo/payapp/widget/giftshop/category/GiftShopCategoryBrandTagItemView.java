/*
 * Draws one brand as a tinted, pill-backed tag whose colors and text color follow whether the
 * brand is selected. Each public method forwards an action code to a private dispatch, which picks
 * a branch by the remainder of that code divided by a value derived from DispatchKey. The selected
 * flag lives on the brand object: the selection branch writes it there, and the branch that
 * reports selection reads it back, so the flag survives when tags are rebuilt from the same
 * brands. Drawing happens on attach and whenever the brand or selection changes, and the measuring
 * branch gives the list view a pixel width for packing tags into rows.
 */
package com.milevo.payapp.widget.giftshop.category;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import app.ui.DispatchKey;
import app.DensityUtil;
import app.ui.DrawableTinter;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class GiftShopCategoryBrandTagItemView extends RelativeLayout {
    public static final String DECODED_VALUE;
    /**
     * Background shape tinted with one of the two colors below: the first for the selected state,
     * the second for the normal state.
     */
    public int backgroundResId = R.drawable.half_circle_background_solid;
    public int selectedColorResId = R.color.payco_red;
    public int normalColorResId = R.color.gray_f8f9fb;
    public View rootView;
    /**
     * Inflation runs in the field initializer, so the layout and rootView exist before any
     * constructor body runs.
     */
    public View backgroundView = (rootView = inflate(getContext(), R.layout.gift_shop_category_brand_tag_item_view, this))
            .findViewById(R.id.tag_background_view);
    public TextView brandNameTextView = (TextView) findViewById(R.id.tag_brand_name_text_view);
    public int index;
    public SelectableGiftShopBrand brand;

    static {
        // Computes DECODED_VALUE once, at class load, from two independent seed sources.
        int seed = RandomGenerator.getSeedInt();
        int mask = ~-1133991481 & 0xa8bb675 | ~176928373 & 0xbc68a9c7;
        int key = (seed | mask) & (~seed | ~mask);
        int salt = SeedProvider.getSeedInt();
        DECODED_VALUE = StringDecoder.decode("",
                (short) ((salt | key) & (~salt | ~key)));
    }

    public GiftShopCategoryBrandTagItemView(Context context) {
        super(context);
        // The tag starts in the normal tint, so it looks unselected until a brand is bound and
        // drawn.
        ViewCompat.setBackground(backgroundView, DrawableTinter.tint(getContext(), backgroundResId, normalColorResId));
    }

    public GiftShopCategoryBrandTagItemView(Context context, int index, SelectableGiftShopBrand brand) {
        // Chains to the one-argument constructor so inflation and the initial tint happen first.
        // The brand is stored without drawing; text appears on attach.
        this(context);
        this.index = index;
        this.brand = brand;
    }

    private void refreshView() {
        dispatch(679287);
    }

    private Object dispatch(int action, Object... args) {
        Object result = null;
        // Action codes whose remainder matches no listed case fall to default and return null.
        switch (action % (0x586c8949 ^ DispatchKey.getKey())) {
            // Requires a bound brand, or getBrandName throws. The float sum is truncated, so if
            // the text measures 40.7 and the paddings round to 6 and 31, the result is 77.
            case 1:
                // Width of the brand name plus the tag's horizontal padding
                result = (int) (brandNameTextView.getPaint().measureText(this.brand.getBrandName()) + DensityUtil.roundPx(6.4F) + DensityUtil.roundPx(31.0F));
                break;
            case 2:
                // Replacing the brand redraws immediately, so text and colors match the new
                // brand's flag.
                this.brand = (SelectableGiftShopBrand) args[0];
                refreshView();
                break;
            case 3:
                index = (Integer) args[0];
                break;
            case 7:
                // Drawing silently does nothing if any view or the brand is missing.
                if (rootView != null && backgroundView != null) {
                    TextView textView = brandNameTextView;
                    if (textView == null) {
                        break;
                    }
                    SelectableGiftShopBrand currentBrand = this.brand;
                    if (currentBrand == null) {
                        break;
                    }
                    textView.setText(currentBrand.getBrandName());
                    // Reads selection through the overridden isSelected, so the colors follow
                    // whatever that override reports.
                    if (isSelected()) {
                        ViewCompat.setBackground(backgroundView, DrawableTinter.tint(getContext(), backgroundResId, selectedColorResId));
                        brandNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        break;
                    }
                    ViewCompat.setBackground(backgroundView, DrawableTinter.tint(getContext(), backgroundResId, normalColorResId));
                    brandNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent_50_black));
                }
                break;
            case 8:
                {
                    SelectableGiftShopBrand currentBrand = this.brand;
                    // A view with no brand reports unselected.
                    result = currentBrand == null ? false : currentBrand.selected;
                    break;
                }
            case 9:
                // The framework's attach handling runs before the redraw.
                super.onAttachedToWindow();
                refreshView();
                break;
            case 10:
                {
                    boolean selected = (Boolean) args[0];
                    // The framework's selected state is always updated. The brand's flag and the
                    // redraw only happen when a brand is bound.
                    super.setSelected(selected);
                    SelectableGiftShopBrand currentBrand = this.brand;
                    if (currentBrand == null) {
                        break;
                    }
                    currentBrand.selected = selected;
                    refreshView();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public int measureTagWidth() {
        return (Integer) dispatch(1164481);
    }

    @Override
    public boolean isSelected() {
        return (Boolean) dispatch(1055318);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(1067449);
    }

    public void setGiftShopBrand(SelectableGiftShopBrand brand) {
        dispatch(206212, brand);
    }

    public void setIndex(int i) {
        dispatch(667153, i);
    }

    @Override
    public void setSelected(boolean selected) {
        dispatch(157700, selected);
    }

    /**
     * Lets other classes run any dispatch branch by raw action code.
     */
    public Object invokeMethod(int action, Object... args) {
        return dispatch(action, args);
    }
}
