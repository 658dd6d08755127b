/*
 * Gives typed access to the detail_action_button layout: a LinearLayout root holding two TextViews
 * and two Buttons. inflate builds the tree detached, optionally attaches it, and always goes
 * through bind. bind looks up each required child by id and builds the binding only when all four
 * are found. A missing child ends in a NullPointerException that names the resource, so a layout
 * edit that drops or renames an id fails as soon as the binding is made.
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

public final class DetailActionButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final Button orderDetailButton;

  @NonNull
  public final TextView textView;

  private DetailActionButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton,
      @NonNull Button mainButton, @NonNull Button orderDetailButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.mainButton = mainButton;
    this.orderDetailButton = orderDetailButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attach, so the root is added by hand below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.detail_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailActionButtonBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so if the block is left early the exception below
    // names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. The lookups run in field order, so
    // when several views are missing only the first one, action_button, is reported.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.order_detail_button;
      Button orderDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException even though all children were found.
      return new DetailActionButtonBinding((LinearLayout) rootView, actionButton, mainButton,
          orderDetailButton, textView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
