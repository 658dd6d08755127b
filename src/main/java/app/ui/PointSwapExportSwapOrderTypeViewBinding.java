package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSwapOrderTypeView;

/** View binding of point_swap_export_swap_order_type_view (free / paid order type choice). */
public final class PointSwapExportSwapOrderTypeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View description;

  @NonNull
  public final PointSwapExportSwapOrderTypeView freeType;

  @NonNull
  public final PointSwapExportSwapOrderTypeView paidType;

  private PointSwapExportSwapOrderTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull View description, @NonNull PointSwapExportSwapOrderTypeView freeType,
      @NonNull PointSwapExportSwapOrderTypeView paidType) {
    this.rootView = rootView;
    this.description = description;
    this.freeType = freeType;
    this.paidType = paidType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointSwapExportSwapOrderTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_swap_export_swap_order_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSwapExportSwapOrderTypeViewBinding bind(@NonNull View rootView) {
    View description = rootView.findViewById(R.id.description);
    PointSwapExportSwapOrderTypeView freeType = rootView.findViewById(R.id.free_type);
    PointSwapExportSwapOrderTypeView paidType = rootView.findViewById(R.id.paid_type);
    if (description == null || freeType == null || paidType == null) {
      throw new NullPointerException("Missing required view in point_swap_export_swap_order_type_view");
    }
    return new PointSwapExportSwapOrderTypeViewBinding((LinearLayout) rootView, description, freeType, paidType);
  }
}
