/*
 * Binds the credit_card layout, whose root is a CardView. bind requires only the image_view child
 * and throws if it is missing. cardImage is filled in the constructor by a plain findViewById on
 * the root rather than through bind's required-view check.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CreditCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView cardImage;

  /**
   * This constructor is public, so a binding can be built directly from a CardView and an image
   * view without going through bind.
   */
  public CreditCardBinding(@NonNull CardView rootView, @NonNull View imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    // If no view with the ID card_image is under the root, findViewById yields null here.
    this.cardImage = rootView.findViewById(R.id.card_image);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CreditCardBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
