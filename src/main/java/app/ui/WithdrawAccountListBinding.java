/*
 * Holds the views of the withdraw_account_list layout: a root LinearLayout with an EmptyView, a
 * RecyclerView and a load-more view. The inflate methods build the layout from its resource and
 * hand the root to bind. bind looks up the three children by ID and throws if any is missing, so a
 * binding only exists with all four views present.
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

import com.milevo.payapp.R;
import com.milevo.payapp.widget.EmptyView;

public final class WithdrawAccountListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View loadMore;

  private WithdrawAccountListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull View loadMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters and the addView below does the attaching. With attachToParent true, a null parent
    // throws at that addView.
    View root = inflater.inflate(R.layout.withdraw_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAccountListBinding bind(@NonNull View rootView) {
    EmptyView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    View loadMore = ViewBindings.findChildViewById(rootView, R.id.load_more);
    if (emptyView == null || recyclerView == null || loadMore == null) {
      throw new NullPointerException("Missing required view in withdraw_account_list");
    }
    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new WithdrawAccountListBinding((LinearLayout) rootView, emptyView, recyclerView, loadMore);
  }
}
