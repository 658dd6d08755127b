/*
 * Gives typed access to the on_offline_header_filter layout. inflate builds the view tree and
 * passes its root to bind, which looks up filter_container and then header_view and wraps them
 * with the root. Fields are final and set once by the private constructor, so a built binding
 * holds no null view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class OnOfflineHeaderFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final View headerView;

  private OnOfflineHeaderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull View headerView) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOfflineHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnOfflineHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, and attaching is left to the addView below.
    // That addView throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.on_offline_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOfflineHeaderFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. For example, with
    // filter_container present but header_view absent, the message ends in id/header_view.
    int id;
    missingId: {
      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new OnOfflineHeaderFilterBinding((LinearLayout) rootView, filterContainer, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
