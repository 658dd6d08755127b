/*
 * Binds the point-charge selection layout, a LinearLayout root with an app bar, a banner area,
 * three buttons and a scroll view. inflate creates the view tree, adds it to the parent if asked,
 * and passes the root to bind. bind checks the six children by ID in field order and either
 * returns a complete binding or throws naming the first ID it couldn't find. Instances come only
 * from inflate or bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class ActivityPointChargeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  /**
   * bannerWrap is kept as a plain View, so callers must cast it before using container-specific
   * methods.
   */
  @NonNull
  public final View bannerWrap;

  @NonNull
  public final Button chargeAccSettingBtn;

  @NonNull
  public final Button chargeInfoBtn;

  @NonNull
  public final Button fixedAmountAutoChargeBtn;

  @NonNull
  public final ScrollView scrollView;

  private ActivityPointChargeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull View bannerWrap, @NonNull Button chargeAccSettingBtn,
      @NonNull Button chargeInfoBtn, @NonNull Button fixedAmountAutoChargeBtn,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerWrap = bannerWrap;
    this.chargeAccSettingBtn = chargeAccSettingBtn;
    this.chargeInfoBtn = chargeInfoBtn;
    this.fixedAmountAutoChargeBtn = fixedAmountAutoChargeBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointChargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointChargeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root can be added by hand below. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_point_charge_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointChargeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_wrap;
      View bannerWrap = ViewBindings.findChildViewById(rootView, id);
      if (bannerWrap == null) {
        break missingId;
      }

      id = R.id.charge_acc_setting_btn;
      Button chargeAccSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeAccSettingBtn == null) {
        break missingId;
      }

      // This ID and the next use camelCase resource names while the others use snake_case. The R
      // field names must match the layout exactly.
      id = R.id.chargeInfoBtn;
      Button chargeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeInfoBtn == null) {
        break missingId;
      }

      id = R.id.fixedAmountAutoChargeBtn;
      Button fixedAmountAutoChargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fixedAmountAutoChargeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout. Any other
      // root throws ClassCastException here.
      return new ActivityPointChargeSelectBinding((LinearLayout) rootView, appBar, bannerWrap,
          chargeAccSettingBtn, chargeInfoBtn, fixedAmountAutoChargeBtn, scrollView);
    }
    // Converts the numeric ID left by the failed lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
