/*
 * Inflates and binds the coupon_collection_time_limit layout: a LinearLayout root with a button, a
 * progress bar, a RecyclerView, three text views and an inner LinearLayout. Every path goes
 * through bind, which resolves the seven child ids in a fixed order and builds the binding only if
 * all of them exist. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CouponCollectionTimeLimitBinding implements ViewBinding {
  /**
   * Outer root cast from the view passed to bind; it is a different view from timeLayout, which is
   * found below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainedTimeView;

  @NonNull
  public final TextView subTitleView;

  /**
   * Inner LinearLayout resolved by id under the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleView;

  private CouponCollectionTimeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull Button moreButton, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView remainedTimeView,
      @NonNull TextView subTitleView, @NonNull LinearLayout timeLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.remainedTimeView = remainedTimeView;
    this.subTitleView = subTitleView;
    this.timeLayout = timeLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCollectionTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand just below, so bind works on
    // the same root in both cases.
    View root = inflater.inflate(R.layout.coupon_collection_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionTimeLimitBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves it pointing at the view
    // that is missing. Because the order is fixed, with both progress_view and title_view absent,
    // progress_view is the one reported.
    missingId: {
      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remained_time_view;
      TextView remainedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remainedTimeView == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null. Casting the root throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new CouponCollectionTimeLimitBinding((LinearLayout) rootView, moreButton, progressView,
          recyclerView, remainedTimeView, subTitleView, timeLayout, titleView);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
