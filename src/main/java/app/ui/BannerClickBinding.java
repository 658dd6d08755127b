/*
 * View binding for the banner_click layout: it holds a LinearLayout root and seven child views
 * resolved by resource ID into final fields. Both inflate overloads end in bind. bind looks the
 * IDs up in a fixed order and fails on the first one absent, so a constructed binding holds every
 * view.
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

public final class BannerClickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final TextView binding;

  @NonNull
  public final View callback;

  @NonNull
  public final View context;

  @NonNull
  public final View eventHandler;

  @NonNull
  public final View item;

  @NonNull
  public final View onBannerClick;

  private BannerClickBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull TextView binding, @NonNull View callback, @NonNull View context,
      @NonNull View eventHandler, @NonNull View item, @NonNull View onBannerClick) {
    this.rootView = rootView;
    this.banner = banner;
    this.binding = binding;
    this.callback = callback;
    this.context = context;
    this.eventHandler = eventHandler;
    this.item = item;
    this.onBannerClick = onBannerClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so its layout params resolve, then attaches by
    // hand below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.banner_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerClickBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.binding;
      // The generic lookup casts at assignment, so a view with this ID that is not a TextView
      // throws ClassCastException instead of returning null.
      TextView binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.callback;
      View callback = ViewBindings.findChildViewById(rootView, id);
      if (callback == null) {
        break missingId;
      }

      id = R.id.context;
      View context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.event_handler;
      View eventHandler = ViewBindings.findChildViewById(rootView, id);
      if (eventHandler == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.on_banner_click;
      View onBannerClick = ViewBindings.findChildViewById(rootView, id);
      if (onBannerClick == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root throws
      // ClassCastException.
      return new BannerClickBinding((LinearLayout) rootView, banner, binding, callback, context,
          eventHandler, item, onBannerClick);
    }
    // getResourceName gives the full name of the failed ID, e.g. one ending in id/event_handler
    // when that child is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
