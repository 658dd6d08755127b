/*
 * Inflates and binds the coupon_launching layout: a LinearLayout root with a button, an icon, a
 * RecyclerView, an inner layout and two title views. Both inflate overloads end in bind, which
 * resolves six ids in a fixed order. It returns a binding only when all six are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CouponLaunchingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View subTitleView;

  @NonNull
  public final TextView titleView;

  private CouponLaunchingBinding(@NonNull LinearLayout rootView, @NonNull Button moreButton,
      @NonNull ImageView moreIcon, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull View subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens explicitly below, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.coupon_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLaunchingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it naming the missing view.
    // With both more_icon and title_view absent, more_icon is reported, because it is checked
    // first.
    missingId: {
      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      View subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CouponLaunchingBinding((LinearLayout) rootView, moreButton, moreIcon, recyclerView,
          rootLayout, subTitleView, titleView);
    }
    // Converts the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
