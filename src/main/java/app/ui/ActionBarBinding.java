/*
 * View binding for the action_bar layout: inflate builds the tree and passes it to bind, which
 * finds two background views and four buttons by id and keeps them with the LinearLayout root in
 * final fields. Any missing child stops bind with a NullPointerException naming its resource.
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

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View backgroundDivider;

  @NonNull
  public final View backgroundView;

  /**
   * The view with id button_container is bound as a Button, so the layout must declare a Button
   * there or bind throws ClassCastException.
   */
  @NonNull
  public final Button buttonContainer;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button singleButton;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull View backgroundDivider,
      @NonNull View backgroundView, @NonNull Button buttonContainer, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull Button singleButton) {
    this.rootView = rootView;
    this.backgroundDivider = backgroundDivider;
    this.backgroundView = backgroundView;
    this.buttonContainer = buttonContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.singleButton = singleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; nothing is attached, and layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; addView attaches only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break leaves it on the first missing one, checked
    // in the order background_divider, background_view, button_container, negative_button,
    // positive_button, single_button.
    missingId: {
      id = R.id.background_divider;
      View backgroundDivider = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDivider == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.button_container;
      Button buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.single_button;
      Button singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActionBarBinding((LinearLayout) rootView, backgroundDivider, backgroundView,
          buttonContainer, negativeButton, positiveButton, singleButton);
    }
    // For example, a layout without single_button yields "Missing required view with ID:
    // <package>:id/single_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
