/*
 * Wraps the home_menu_item layout: a LinearLayout root with four required children, namely an
 * inner item LinearLayout, an icon ImageView, a label TextView and a selection indicator view.
 * inflate() inflates the layout unattached, adds it to parent when asked, and calls bind(). bind()
 * resolves each child by id and throws on the first one it cannot find. The binding holds
 * references only and changes no view state.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class HomeMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final View selectedIndicator;

  private HomeMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView menuIcon, @NonNull TextView menuLabel, @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item_layout, menu_icon, menu_label, then selected_indicator. If menu_icon and
    // selected_indicator are both missing, the break after menu_icon leaves id at menu_icon, so
    // only that id is named.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_label;
      TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // All four children were found; the cast of the root to LinearLayout is unchecked and throws
      // ClassCastException for any other root type.
      return new HomeMenuItemBinding((LinearLayout) rootView, itemLayout, menuIcon, menuLabel,
          selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
