/*
 * Holds six views of the fit_loan_optional_input_activity layout, whose root is a
 * ConstraintLayout: the app bar, focus container, next button, scroll view, sub info container and
 * title subtitle. inflate builds the tree and passes it to bind. bind resolves the six children in
 * a fixed order and builds the binding only when all are found. The constructor is also public, so
 * a binding can be assembled from views obtained elsewhere.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class FitLoanOptionalInputActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final View focusContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final View scrollView;

  @NonNull
  public final LinearLayout subInfoContainer;

  @NonNull
  public final View titleSubtitle;

  public FitLoanOptionalInputActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull View focusContainer, @NonNull Button nextButton,
      @NonNull View scrollView, @NonNull LinearLayout subInfoContainer,
      @NonNull View titleSubtitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.focusContainer = focusContainer;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.subInfoContainer = subInfoContainer;
    this.titleSubtitle = titleSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitLoanOptionalInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitLoanOptionalInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the ConstraintLayout root itself, and parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fit_loan_optional_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitLoanOptionalInputActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app_bar, focus_container, next_button, scroll_view,
    // sub_info_container, title_subtitle. For example, with next_button and scroll_view both gone,
    // the error names next_button.
    missingId: {
      id = R.id.app_bar;
      // The generic lookup casts to the declared type. An app_bar view that is not a PaycoAppBar
      // therefore fails here with ClassCastException rather than the missing-id error.
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.focus_container;
      View focusContainer = ViewBindings.findChildViewById(rootView, id);
      if (focusContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_info_container;
      LinearLayout subInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subInfoContainer == null) {
        break missingId;
      }

      id = R.id.title_subtitle;
      View titleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout.
      return new FitLoanOptionalInputActivityBinding((ConstraintLayout) rootView, appBar,
          focusContainer, nextButton, scrollView, subInfoContainer, titleSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
