/*
 * View binding for the activity_invoice_seoul_sudo_waiting layout, holding its LinearLayout root,
 * action button and app bar. inflate creates the view tree and calls bind. bind requires both
 * children and throws for whichever is missing first, checking action_button before app_bar.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class ActivityInvoiceSeoulSudoWaitingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final PaycoAppBar appBar;

  private ActivityInvoiceSeoulSudoWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull PaycoAppBar appBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSeoulSudoWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSeoulSudoWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag, so inflate returns the layout's own root, which
    // bind expects.
    View root = inflater.inflate(R.layout.activity_invoice_seoul_sudo_waiting, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSeoulSudoWaitingBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the error names action_button because it is looked up first.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new ActivityInvoiceSeoulSudoWaitingBinding((LinearLayout) rootView, actionButton,
          appBar);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id does not resolve in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
