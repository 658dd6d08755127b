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

public final class ExportOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changeOrderText;

  @NonNull
  public final TextView exportableText;

  @NonNull
  public final LinearLayout itemArea;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final View pendingView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView warningLabel;

  private ExportOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView changeOrderText, @NonNull TextView exportableText, @NonNull LinearLayout itemArea, @NonNull TextView noticeText, @NonNull TextView pendingText, @NonNull View pendingView, @NonNull View view, @NonNull TextView warningLabel) {
    this.rootView = rootView;
    this.changeOrderText = changeOrderText;
    this.exportableText = exportableText;
    this.itemArea = itemArea;
    this.noticeText = noticeText;
    this.pendingText = pendingText;
    this.pendingView = pendingView;
    this.view = view;
    this.warningLabel = warningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.export_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_order_text;
      TextView changeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderText == null) {
        break missingId;
      }

      id = R.id.exportable_text;
      TextView exportableText = ViewBindings.findChildViewById(rootView, id);
      if (exportableText == null) {
        break missingId;
      }

      id = R.id.item_area;
      LinearLayout itemArea = ViewBindings.findChildViewById(rootView, id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.pending_text;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.pending_view;
      View pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.warning_label;
      TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      return new ExportOrderBinding((LinearLayout) rootView, changeOrderText, exportableText, itemArea, noticeText, pendingText, pendingView, view, warningLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
