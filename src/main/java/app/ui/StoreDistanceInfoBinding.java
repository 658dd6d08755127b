/*
 * View binding for the store_distance_info layout that collects the root LinearLayout, two text
 * views and two plain views into final fields. Both inflate overloads lead into bind, which looks
 * up each child by ID and builds an instance only when all four are found. Otherwise bind throws
 * an exception that names the first missing ID. The layout's root must stay a LinearLayout because
 * bind casts it.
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

public final class StoreDistanceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView defaultTextView;

  @NonNull
  public final TextView storeDistanceText;

  @NonNull
  public final View storeDistanceView;

  @NonNull
  public final View storeUrlView;

  /**
   * The constructor is private, so instances come only from bind after every child has been found.
   */
  private StoreDistanceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultTextView, @NonNull TextView storeDistanceText,
      @NonNull View storeDistanceView, @NonNull View storeUrlView) {
    this.rootView = rootView;
    this.defaultTextView = defaultTextView;
    this.storeDistanceText = storeDistanceText;
    this.storeDistanceView = storeDistanceView;
    this.storeUrlView = storeUrlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDistanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDistanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed to the inflater as false even when attaching, so the parent only supplies
    // layout params and the adding happens below. If attachToParent is true while parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.store_distance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDistanceInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.default_text_view;
      TextView defaultTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultTextView == null) {
        break missingId;
      }

      id = R.id.store_distance_text;
      TextView storeDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceText == null) {
        break missingId;
      }

      id = R.id.store_distance_view;
      View storeDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceView == null) {
        break missingId;
      }

      id = R.id.store_url_view;
      View storeUrlView = ViewBindings.findChildViewById(rootView, id);
      if (storeUrlView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StoreDistanceInfoBinding((LinearLayout) rootView, defaultTextView,
          storeDistanceText, storeDistanceView, storeUrlView);
    }
    // Only a break reaches here. For example, if store_distance_text is missing, id holds that ID
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
