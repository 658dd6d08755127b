package com.milevo.payapp.menu.point.swap.main.export;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.R;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

/** View binding of point_swap_export_change_order_complete_activity. */
public final class PointSwapExportChangeOrderCompleteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoBottomActionButtonView actionBar;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleView;

  private PointSwapExportChangeOrderCompleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PaycoBottomActionButtonView actionBar, @NonNull LottieAnimationView animationView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.animationView = animationView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointSwapExportChangeOrderCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSwapExportChangeOrderCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_swap_export_change_order_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSwapExportChangeOrderCompleteActivityBinding bind(@NonNull View rootView) {
    PaycoBottomActionButtonView actionBar = rootView.findViewById(R.id.action_bar);
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    TextView titleView = rootView.findViewById(R.id.title_view);
    if (actionBar == null || animationView == null || titleView == null) {
      throw new NullPointerException("Missing required view in point_swap_export_change_order_complete_activity");
    }
    return new PointSwapExportChangeOrderCompleteActivityBinding((LinearLayout) rootView, actionBar,
        animationView, titleView);
  }
}
