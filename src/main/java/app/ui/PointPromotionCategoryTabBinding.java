/*
 * Binds the point_promotion_category_tab layout, exposing the category name text, a container and
 * a margin view under a LinearLayout root. inflate produces the tree and bind resolves the three
 * children by id in a fixed order. A binding is returned only when all three exist. Otherwise bind
 * throws, naming the first missing id.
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

public final class PointPromotionCategoryTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameView;

  /**
   * Typed only as View, like marginView, so a caller needing more than View methods must cast it.
   */
  @NonNull
  public final View container;

  @NonNull
  public final View marginView;

  private PointPromotionCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameView, @NonNull View container, @NonNull View marginView) {
    this.rootView = rootView;
    this.categoryNameView = categoryNameView;
    this.container = container;
    this.marginView = marginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointPromotionCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the tab root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointPromotionCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; attachToParent true with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.point_promotion_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointPromotionCategoryTabBinding bind(@NonNull View rootView) {
    // id follows each lookup, so a break carries the missing view's id to the error path; a
    // missing container, for instance, stops before margin_view is looked up.
    int id;
    missingId: {
      id = R.id.category_name_view;
      TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PointPromotionCategoryTabBinding((LinearLayout) rootView, categoryNameView,
          container, marginView);
    }
    // The message uses the resource name of the failing id, which makes the missing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
