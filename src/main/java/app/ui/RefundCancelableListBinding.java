/*
 * View binding for the refund_cancelable_list layout. inflate creates the views and passes the
 * root to bind. bind looks up the button, the app bar and the recycler view by ID, and the object
 * it returns holds all three plus the root LinearLayout. Code that already has the inflated views
 * can call bind directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class RefundCancelableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  private RefundCancelableListBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull PaycoAppBar paycoAppBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.paycoAppBar = paycoAppBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundCancelableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundCancelableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout
    // parameters while still returning the layout's own root.
    View root = inflater.inflate(R.layout.refund_cancelable_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCancelableListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. Because id is updated before
    // each lookup, it then names exactly the view that was not found.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.payco_app_bar;
      PaycoAppBar paycoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paycoAppBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all three views exist. The cast fails if the root is not a LinearLayout.
      return new RefundCancelableListBinding((LinearLayout) rootView, button, paycoAppBar,
          recyclerView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
