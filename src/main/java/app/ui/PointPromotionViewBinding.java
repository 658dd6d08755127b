/*
 * Binds the point_promotion_view layout: title views, a category TabLayout, a banner RecyclerView,
 * paging text and a next button under a LinearLayout root. inflate builds the tree and bind
 * resolves the nine children by id in a fixed order. A binding exists only when every child is
 * present. Callers drive the tabs, banners and page counters through the fields, and the first
 * missing id throws with its resource name.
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

public final class PointPromotionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View despite its name, so a caller needing image APIs must cast it.
   */
  @NonNull
  public final View backgroundImageView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * Material TabLayout; tabs are not created here, so it starts with whatever tabs the layout
   * itself declares.
   */
  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final TextView currentPageTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout pagingLayout;

  /**
   * Typed as a TextView, so text is set on it directly rather than on a child layout.
   */
  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalCountTextView;

  private PointPromotionViewBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundImageView, @NonNull RecyclerView bannerRecyclerView,
      @NonNull TabLayout categoryTabLayout, @NonNull TextView currentPageTextView,
      @NonNull Button nextButton, @NonNull LinearLayout pagingLayout, @NonNull TextView titleLayout,
      @NonNull TextView titleTextView, @NonNull TextView totalCountTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.categoryTabLayout = categoryTabLayout;
    this.currentPageTextView = currentPageTextView;
    this.nextButton = nextButton;
    this.pagingLayout = pagingLayout;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.totalCountTextView = totalCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the explicit addView attaches only when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.point_promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointPromotionViewBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so breaking out leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.background_image_view;
      // Lookups run in field order and stop at the first null. For example, a missing next_button
      // is reported after four successful lookups, with paging_layout and the later ids never
      // looked up.
      View backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.banner_recycler_view;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_tab_layout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.current_page_text_view;
      TextView currentPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.paging_layout;
      LinearLayout pagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagingLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.total_count_text_view;
      TextView totalCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PointPromotionViewBinding((LinearLayout) rootView, backgroundImageView,
          bannerRecyclerView, categoryTabLayout, currentPageTextView, nextButton, pagingLayout,
          titleLayout, titleTextView, totalCountTextView);
    }
    // getResourceName maps the failing id to its resource name, so the NullPointerException
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
