/*
 * Binds the payco_web_view_navigator layout, a LinearLayout root holding six navigation buttons.
 * inflate builds the view tree and hands it to bind, which finds each button by id and fails on
 * the first one that is absent. The finished binding exposes the root and the buttons as final
 * fields.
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

public final class PaycoWebViewNavigatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backwardButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button externalBrowserButton;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final Button paycoHomeButton;

  @NonNull
  public final Button refreshButton;

  private PaycoWebViewNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button backwardButton, @NonNull Button closeButton,
      @NonNull Button externalBrowserButton, @NonNull Button forwardButton,
      @NonNull Button paycoHomeButton, @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.backwardButton = backwardButton;
    this.closeButton = closeButton;
    this.externalBrowserButton = externalBrowserButton;
    this.forwardButton = forwardButton;
    this.paycoHomeButton = paycoHomeButton;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoWebViewNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoWebViewNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. When attachToParent is true
    // the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.payco_web_view_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoWebViewNavigatorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, and reaching the return means every
    // button was found. Lookups run in field order, so only the first missing button is reported:
    // if close_button is absent, id stays at R.id.close_button and the later buttons are never
    // searched.
    missingId: {
      id = R.id.backward_button;
      Button backwardButton = ViewBindings.findChildViewById(rootView, id);
      if (backwardButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.external_browser_button;
      Button externalBrowserButton = ViewBindings.findChildViewById(rootView, id);
      if (externalBrowserButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      Button forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.payco_home_button;
      Button paycoHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (paycoHomeButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PaycoWebViewNavigatorBinding((LinearLayout) rootView, backwardButton, closeButton,
          externalBrowserButton, forwardButton, paycoHomeButton, refreshButton);
    }
    // getResourceName gives the full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
