/*
 * Gives typed access to the banner RecyclerView, more Button and title TextView of the
 * finance_short_ssul layout, whose root is a LinearLayout. Both inflate methods end in bind. bind
 * finds all three children by id before it builds the object, so a returned binding never holds a
 * missing view.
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

import com.milevo.payapp.R;

public final class FinanceShortSsulBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView titleView;

  private FinanceShortSsulBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecycler, @NonNull Button moreButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bannerRecycler = bannerRecycler;
    this.moreButton = moreButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceShortSsulBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceShortSsulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while the parent
    // still supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.finance_short_ssul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceShortSsulBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner_recycler, more_button, title_view. The first one that
    // returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.banner_recycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FinanceShortSsulBinding((LinearLayout) rootView, bannerRecycler, moreButton,
          titleView);
    }
    // For example, if only more_button is absent, id is R.id.more_button here and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
