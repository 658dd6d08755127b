/*
 * Holds typed references to the check box, inner item layout, tab icon and tab_nm text of a
 * LinearLayout-rooted home selector item. Both inflate overloads end in bind, which also serves
 * trees inflated elsewhere. bind resolves the four children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the missing resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoHomeSelectorNormalItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkView;

  /**
   * A second LinearLayout found beneath the root, distinct from rootView, which is the layout's
   * top view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabNm;

  private PaycoHomeSelectorNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkView, @NonNull LinearLayout itemLayout, @NonNull ImageView tabIcon,
      @NonNull TextView tabNm) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.itemLayout = itemLayout;
    this.tabIcon = tabIcon;
    this.tabNm = tabNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoHomeSelectorNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoHomeSelectorNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payco_home_selector_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoHomeSelectorNormalItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run check_view, item_layout, tab_icon, tab_nm. If tab_icon and tab_nm are both
    // missing, id still holds tab_icon at the break, so only that name is reported.
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_nm;
      TextView tabNm = ViewBindings.findChildViewById(rootView, id);
      if (tabNm == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when bind receives a view that is not a
      // LinearLayout.
      return new PaycoHomeSelectorNormalItemBinding((LinearLayout) rootView, checkView, itemLayout,
          tabIcon, tabNm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
