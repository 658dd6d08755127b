/*
 * Holds the service_shortcut layout's LinearLayout root and three required children: a container,
 * an icon and a title. inflate() builds the layout unattached, attaches it by hand when asked, and
 * then calls bind(). bind() looks up the children in a fixed order. It returns a binding only if
 * all three exist, and otherwise throws a NullPointerException naming the first one missing.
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

public final class ServiceShortcutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ServiceShortcutBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself; parent must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.service_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id pointing at the failed view.
    // Example: with icon_view missing, container passes, id becomes R.id.icon_view, the break
    // fires and title_view is never searched.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a different root type throws
      // ClassCastException.
      return new ServiceShortcutBinding((LinearLayout) rootView, container, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
