/*
 * View binding for the point_swap_export_guide_view layout, exposing a LinearLayout root and two
 * TextViews for the free and paid point texts. inflate() creates the views and then defers to
 * bind(), which resolves both children by id. Only when both children are present does bind()
 * return a binding; otherwise it throws with the resource name of the id that failed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PointSwapExportGuideViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtFreePoint;

  @NonNull
  public final TextView txtPaidPoint;

  private PointSwapExportGuideViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFreePoint, @NonNull TextView txtPaidPoint) {
    this.rootView = rootView;
    this.txtFreePoint = txtFreePoint;
    this.txtPaidPoint = txtPaidPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointSwapExportGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSwapExportGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the parent's layout params.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.point_swap_export_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSwapExportGuideViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: free point, then paid point. If txt_free_point is found but
    // txt_paid_point is not, id is left at R.id.txt_paid_point, and that resource name goes into
    // the exception message.
    missingId: {
      id = R.id.txt_free_point;
      TextView txtFreePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtFreePoint == null) {
        break missingId;
      }

      id = R.id.txt_paid_point;
      TextView txtPaidPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidPoint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is any other type fails
      // here with ClassCastException.
      return new PointSwapExportGuideViewBinding((LinearLayout) rootView, txtFreePoint,
          txtPaidPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
