/*
 * Gives typed access to the views of the total-asset item layout: a LinearLayout root, a generic
 * container View and two TextViews named title and description. The inflate overloads inflate the
 * layout and defer to bind, which resolves the three children in a fixed order and stops at the
 * first one absent.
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

public final class PaycoMainFinanceMyDataTotalAssetItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private PaycoMainFinanceMyDataTotalAssetItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View container, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainFinanceMyDataTotalAssetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainFinanceMyDataTotalAssetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout params. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payco_main_finance_my_data_total_asset_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainFinanceMyDataTotalAssetItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, description, title, and id always holds the current one. So if
      // description is missing, the exception names it and title is never checked.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PaycoMainFinanceMyDataTotalAssetItemViewBinding((LinearLayout) rootView, container,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
