/*
 * View binding for the popular_product layout, exposing its LinearLayout root and eight children:
 * an accessibility view, close and more buttons, a content LinearLayout, a header view, a
 * RecyclerView, a TabLayout and a title TextView. inflate() builds the tree and passes it to
 * bind(). bind() resolves the children one by one and builds the binding only when all eight are
 * present; the first missing one ends the lookup and is named in a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;

public final class PopularProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View accessibilityView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View headerView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  private PopularProductBinding(@NonNull LinearLayout rootView, @NonNull View accessibilityView,
      @NonNull Button closeButton, @NonNull LinearLayout contentView, @NonNull View headerView,
      @NonNull Button moreButton, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accessibilityView = accessibilityView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.headerView = headerView;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only provides layout params. The view is added
    // to parent afterwards only when attachToParent is true, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popular_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularProductBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order their fields are declared, and id is overwritten before
    // each lookup. For example, if accessibility_view and close_button are found but content_view
    // is not, the break leaves id at R.id.content_view and the message names that id. Later
    // children are never searched. Each search covers the root's descendants only.
    missingId: {
      id = R.id.accessibility_view;
      View accessibilityView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityView == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight views are known to be non-null at this point. The cast still requires the
      // inflated root to be a LinearLayout, or ClassCastException is thrown.
      return new PopularProductBinding((LinearLayout) rootView, accessibilityView, closeButton,
          contentView, headerView, moreButton, recyclerView, tabLayout, titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It is
    // reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
