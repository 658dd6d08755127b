/*
 * Inflates the coupon_collection_item layout and holds typed references to its list, two buttons,
 * inner layout and two progress bars. Both inflate overloads end in bind, which looks up each
 * required view by id and throws if any is absent. A returned binding therefore has every field
 * set, and the fields are final and assigned only in the private constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CouponCollectionItemBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final Button moreIconButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar subTitleText;

  @NonNull
  public final ProgressBar titleText;

  private CouponCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponList, @NonNull Button moreButton, @NonNull Button moreIconButton,
      @NonNull LinearLayout rootLayout, @NonNull ProgressBar subTitleText,
      @NonNull ProgressBar titleText) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.moreButton = moreButton;
    this.moreIconButton = moreIconButton;
    this.rootLayout = rootLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params suited to it. Attachment is always
    // false here and happens in the addView below, so bind sees the same root view either way.
    View root = inflater.inflate(R.layout.coupon_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the id before the lookup, so a break leaves id naming the
    // first missing view. Lookups search rootView's descendants in this order, so if more_button
    // and title_text are both absent, more_button is the one reported.
    missingId: {
      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_icon_button;
      Button moreIconButton = ViewBindings.findChildViewById(rootView, id);
      if (moreIconButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      ProgressBar subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      ProgressBar titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CouponCollectionItemBinding((LinearLayout) rootView, couponList, moreButton,
          moreIconButton, rootLayout, subTitleText, titleText);
    }
    // Converts the numeric id into its resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
