/*
 * View binding for the account_regist_terms layout: inflate builds the tree and hands it to bind,
 * which finds the app bar, two text views, an inner layout and the submit button by id and keeps
 * them in final fields with the root. The root must be a LinearLayout; a missing child makes bind
 * throw NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class AccountRegistTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final TextView mainTextView;

  /**
   * Child found by the id root_layout, separate from rootView, which is the inflated root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final Button submitButton;

  private AccountRegistTermsBinding(@NonNull LinearLayout rootView, @NonNull PaycoAppBar appBar,
      @NonNull TextView mainTextView, @NonNull LinearLayout rootLayout,
      @NonNull TextView subTextView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainTextView = mainTextView;
    this.rootLayout = rootLayout;
    this.subTextView = subTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved.
   */
  @NonNull
  public static AccountRegistTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true, which then needs a non-null parent;
   * the inflater itself never attaches.
   */
  @NonNull
  public static AccountRegistTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_regist_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRegistTermsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view, in the
    // order app_bar, main_text_view, root_layout, sub_text_view, submit_button.
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new AccountRegistTermsBinding((LinearLayout) rootView, appBar, mainTextView,
          rootLayout, subTextView, submitButton);
    }
    // For example, a layout lacking submit_button produces "Missing required view with ID:
    // <package>:id/submit_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
