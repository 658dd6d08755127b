/*
 * View binding for the popular_top_three layout, exposing its LinearLayout root, a category
 * LinearLayout, a RecyclerView, a TabLayout and a top-three LinearLayout. inflate() creates the
 * views and hands them to bind(). bind() checks the four children in turn and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;

public final class PopularTopThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topThreeLayout;

  private PopularTopThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout topThreeLayout) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topThreeLayout = topThreeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only contributes layout params. It is added
    // afterwards if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popular_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularTopThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first missing child. For example,
    // if category_layout and recycler_view are found but tab_layout is not, the message names
    // tab_layout and top_three_layout is never checked. Only descendants of the root are searched.
    missingId: {
      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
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

      id = R.id.top_three_layout;
      LinearLayout topThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topThreeLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast still requires the layout's root
      // to be a LinearLayout, or ClassCastException is thrown.
      return new PopularTopThreeBinding((LinearLayout) rootView, categoryLayout, recyclerView,
          tabLayout, topThreeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
