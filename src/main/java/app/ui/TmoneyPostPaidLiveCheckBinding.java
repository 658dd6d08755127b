/*
 * Binds its layout to typed references for the root LinearLayout, the app bar, the bottom action
 * Button and the fail view. Both inflate overloads inflate the layout and then call bind. bind
 * resolves the three children in order and throws on the first one that is missing, so a binding
 * that gets built never holds a null view.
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

public final class TmoneyPostPaidLiveCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final Button bottomActionButton;

  @NonNull
  public final View failView;

  private TmoneyPostPaidLiveCheckBinding(@NonNull LinearLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull Button bottomActionButton, @NonNull View failView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomActionButton = bottomActionButton;
    this.failView = failView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmoneyPostPaidLiveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TmoneyPostPaidLiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects; the
    // parent, if there is one, only lends layout parameters.
    View root = inflater.inflate(R.layout.tmoney_post_paid_live_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmoneyPostPaidLiveCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_action_button;
      Button bottomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButton == null) {
        break missingId;
      }

      id = R.id.fail_view;
      // failView is looked up as a plain View, so any view type carrying fail_view satisfies the
      // lookup.
      View failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is handed a view from a different layout.
      return new TmoneyPostPaidLiveCheckBinding((LinearLayout) rootView, appBar, bottomActionButton,
          failView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
