/*
 * View binding for the common_error layout, a LinearLayout root with four required children. Both
 * inflate overloads end in bind, which also accepts a view the caller inflated itself and throws
 * if any child is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoBottomActionButtonView bottomButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind once all four views were found.
   */
  private CommonErrorBinding(@NonNull LinearLayout rootView, @NonNull PaycoBottomActionButtonView bottomButton, @NonNull ImageView errorImage, @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.errorImage = errorImage;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ XML attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's root rather than the parent, and
    // the view is added by hand. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the first null leaves it holding that child's id. For
    // example, if bottom_button and errorImage are found but message_view is missing, the message
    // names message_view.
    missingId: {
      id = R.id.bottom_button;
      PaycoBottomActionButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommonErrorBinding((LinearLayout) rootView, bottomButton, errorImage, messageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
