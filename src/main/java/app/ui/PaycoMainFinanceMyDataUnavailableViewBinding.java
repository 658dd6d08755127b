/*
 * Gives typed access to the views of the finance-data-unavailable layout: a LinearLayout root with
 * a LottieAnimationView, a manage Button and a message TextView. inflate creates the layout, and
 * bind resolves each child once. bind throws with the missing ID's resource name when any child is
 * absent, so a layout edit that drops or renames one of these IDs fails at bind time.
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

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.R;

public final class PaycoMainFinanceMyDataUnavailableViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final TextView message;

  private PaycoMainFinanceMyDataUnavailableViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button manageButton,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.animation = animation;
    this.manageButton = manageButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainFinanceMyDataUnavailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainFinanceMyDataUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params without attaching. The
    // explicit addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.payco_main_finance_my_data_unavailable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainFinanceMyDataUnavailableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation;
      // findChildViewById is generic, so the assignment casts to LottieAnimationView. A view of
      // another type under this ID throws ClassCastException.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.manage_button;
      Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PaycoMainFinanceMyDataUnavailableViewBinding((LinearLayout) rootView, animation,
          manageButton, message);
    }
    // getResourceName yields the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
