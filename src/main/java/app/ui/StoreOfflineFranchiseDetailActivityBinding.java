/*
 * Binds the store_offline_franchise_detail_activity layout, whose root is a ConstraintLayout, to
 * typed fields for a scroll-to-top Button, an app bar view and a RecyclerView. The inflate
 * overloads create the views and pass the root to bind. bind resolves the three children in a
 * fixed order and throws NullPointerException at the first one that is missing. The constructor
 * here is public, so callers can also build an instance from views they already hold.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class StoreOfflineFranchiseDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnScrollTop;

  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Because this constructor is public it does no lookup and no null check, and only the NonNull
   * annotations guard its arguments.
   */
  public StoreOfflineFranchiseDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScrollTop, @NonNull PaycoAppBar paycoAppBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnScrollTop = btnScrollTop;
    this.paycoAppBar = paycoAppBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOfflineFranchiseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOfflineFranchiseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout attributes be resolved
    // against that parent without adding the root to it.
    View root = inflater.inflate(R.layout.store_offline_franchise_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOfflineFranchiseDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. If both the button and the recycler view are missing, only
    // btn_scroll_top is reported, because the first break leaves the block.
    missingId: {
      id = R.id.btn_scroll_top;
      Button btnScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollTop == null) {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new StoreOfflineFranchiseDetailActivityBinding((ConstraintLayout) rootView,
          btnScrollTop, paycoAppBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
