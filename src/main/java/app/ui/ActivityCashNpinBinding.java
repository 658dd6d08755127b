/*
 * View binding for the activity_cash_npin layout: a LinearLayout root plus seven required
 * children, including a view pager, two tab layouts and the app bar. Both inflate overloads
 * inflate the layout detached and then call bind. bind resolves the children in declaration order
 * and either returns a fully populated binding or throws for the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class ActivityCashNpinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final ViewPager2 customViewPager;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutWrap;

  @NonNull
  public final LinearLayout viewCategoryShadow;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ActivityCashNpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull ViewPager2 customViewPager,
      @NonNull ImageView logoImg, @NonNull PaycoAppBar paycoAppBar, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutWrap, @NonNull LinearLayout viewCategoryShadow) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.customViewPager = customViewPager;
    this.logoImg = logoImg;
    this.paycoAppBar = paycoAppBar;
    this.tabLayout = tabLayout;
    this.tabLayoutWrap = tabLayoutWrap;
    this.viewCategoryShadow = viewCategoryShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashNpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashNpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to the
    // parent afterwards, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cash_npin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashNpinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the lookup order decides the error. If both
    // tab_layout and tabLayoutWrap are absent, the exception names tab_layout, because it is
    // checked first.
    missingId: {
      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.customViewPager;
      ViewPager2 customViewPager = ViewBindings.findChildViewById(rootView, id);
      if (customViewPager == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.payco_app_bar;
      PaycoAppBar paycoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paycoAppBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutWrap;
      // Assigned to a TabLayout, so the view with this id must be a TabLayout or a subclass; any
      // other type fails with ClassCastException rather than the missing-id error.
      TabLayout tabLayoutWrap = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWrap == null) {
        break missingId;
      }

      id = R.id.view_category_shadow;
      LinearLayout viewCategoryShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCashNpinBinding((LinearLayout) rootView, contentFrame, customViewPager,
          logoImg, paycoAppBar, tabLayout, tabLayoutWrap, viewCategoryShadow);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
