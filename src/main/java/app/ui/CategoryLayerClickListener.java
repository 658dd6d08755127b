package app.ui;

import android.view.View;

import com.milevo.payapp.menu.targetcoupon.widget.category.TargetCouponCategoryLayerView;

public class CategoryLayerClickListener implements View.OnClickListener {
    public final TargetCouponCategoryLayerView layerView;

    public CategoryLayerClickListener(TargetCouponCategoryLayerView layer) {
        layerView = layer;
    }

    @Override
    public void onClick(View view) {
        TargetCouponView3 v = (TargetCouponView3) view;
        if (layerView.listener != null && v.getTargetCouponCategory() != null) {
            layerView.listener.onCategorySelected(v.getTargetCouponCategory());
        }

    }
}
