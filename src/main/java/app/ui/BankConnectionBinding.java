/*
 * Wraps the bank connection layout's root LinearLayout and its close and connection buttons.
 * inflate produces the view tree, and bind checks that both buttons exist. bind then returns a
 * binding or throws with the missing ID's resource name.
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

public final class BankConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button connectionButton;

  private BankConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull Button connectionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.connectionButton = connectionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_button is looked up first, so it is the one reported when both buttons are missing.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connection_button;
      Button connectionButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionButton == null) {
        break missingId;
      }

      // The cast keeps the same root object, which getRoot later returns; a root of any other type
      // throws ClassCastException here.
      return new BankConnectionBinding((LinearLayout) rootView, closeButton, connectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
