package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ExportDetailGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView guideDesc1;

  @NonNull
  public final TextView guideDesc2;

  @NonNull
  public final TextView guideDesc3;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final TextView remainLimitAmount;

  @NonNull
  public final TextView remainLimitCount;

  @NonNull
  public final TextView totalPointAmount;

  private ExportDetailGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView guideDesc1,
      @NonNull TextView guideDesc2, @NonNull TextView guideDesc3, @NonNull LinearLayout guideLayout,
      @NonNull TextView remainLimitAmount, @NonNull TextView remainLimitCount,
      @NonNull TextView totalPointAmount) {
    this.rootView = rootView;
    this.guideDesc1 = guideDesc1;
    this.guideDesc2 = guideDesc2;
    this.guideDesc3 = guideDesc3;
    this.guideLayout = guideLayout;
    this.remainLimitAmount = remainLimitAmount;
    this.remainLimitCount = remainLimitCount;
    this.totalPointAmount = totalPointAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.export_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDetailGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_desc1;
      TextView guideDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc1 == null) {
        break missingId;
      }

      id = R.id.guide_desc2;
      TextView guideDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc2 == null) {
        break missingId;
      }

      id = R.id.guide_desc3;
      TextView guideDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc3 == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.remain_limit_amount;
      TextView remainLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainLimitAmount == null) {
        break missingId;
      }

      id = R.id.remain_limit_count;
      TextView remainLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (remainLimitCount == null) {
        break missingId;
      }

      id = R.id.total_point_amount;
      TextView totalPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPointAmount == null) {
        break missingId;
      }

      return new ExportDetailGuideBinding((LinearLayout) rootView, guideDesc1, guideDesc2,
          guideDesc3, guideLayout, remainLimitAmount, remainLimitCount, totalPointAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
