/*
 * Wraps the coupon collection layout in a holder whose final fields expose eighteen child views:
 * header and footer rows, a RecyclerView, title and toggle texts, an arrow, several icons and
 * images, and a nested root_layout container. The inflate overloads create the tree and pass it to
 * bind. Bind finds each child by id in alphabetical order of id name and throws, naming the first
 * id that is absent; otherwise it returns the holder. Fields never change after construction, so a
 * re-inflated tree needs a new bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CouponCollectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is a different object from rootLayout, which
   * is looked up among its descendants by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Plain View type: bind checks only that it exists, so callers must cast to use anything beyond
   * View methods.
   */
  @NonNull
  public final View arrowView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView hotCouponImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  /**
   * A nested container found by id, not the object returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toggleArrow;

  @NonNull
  public final LinearLayout toggleContainer;

  @NonNull
  public final TextView toggleText;

  /**
   * Private, so every holder comes from bind with all eighteen views already checked for null.
   */
  private CouponCollectionBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull ImageView couponImage, @NonNull ImageView firstIcon,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageView hotCouponImage, @NonNull ImageView leftIcon, @NonNull ImageView linkIcon,
      @NonNull LinearLayout moreContainer, @NonNull ImageView moreIcon,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rootLayout, @NonNull ImageView secondIcon, @NonNull TextView titleText,
      @NonNull ImageView toggleArrow, @NonNull LinearLayout toggleContainer,
      @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.couponImage = couponImage;
    this.firstIcon = firstIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hotCouponImage = hotCouponImage;
    this.leftIcon = leftIcon;
    this.linkIcon = linkIcon;
    this.moreContainer = moreContainer;
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.toggleArrow = toggleArrow;
    this.toggleContainer = toggleContainer;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout parameters apply, but attaches only through addView
    // below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.coupon_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; on a break it is the id reported.
    int id;
    missingId: {
      // Order matters only for the message. If coupon_image and toggle_text were both absent, bind
      // stops at coupon_image, the earlier lookup, and never reaches toggle_text.
      id = R.id.arrow_view;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hot_coupon_image;
      ImageView hotCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (hotCouponImage == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.more_container;
      LinearLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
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

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. This id must therefore sit on a nested view; an id on the outer element would
      // not be found.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle_arrow;
      ImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      LinearLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two views of the same type here would still compile but bind the wrong widgets.
      return new CouponCollectionBinding((LinearLayout) rootView, arrowView, couponImage, firstIcon,
          footerLayout, headerLayout, hotCouponImage, leftIcon, linkIcon, moreContainer, moreIcon,
          recyclerView, rightIcon, rootLayout, secondIcon, titleText, toggleArrow, toggleContainer,
          toggleText);
    }
    // Only reached via break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any required view fails at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
