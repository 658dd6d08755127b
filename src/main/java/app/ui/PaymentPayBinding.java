/*
 * Binds the payment_pay layout under a ConstraintLayout root. bind requires eight child views,
 * from an app bar through two text views, and throws an exception naming the first missing id. The
 * constructor then looks up four more views by id from the root. Callers get all of these views as
 * final fields after inflate or bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class PaymentPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaycoAppBar view;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LottieAnimationView view3;

  @NonNull
  public final ProgressBar view4;

  @NonNull
  public final RelativeLayout view5;

  @NonNull
  public final FrameLayout view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view8;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  public PaymentPayBinding(@NonNull ConstraintLayout rootView, @NonNull PaycoAppBar view,
      @NonNull LinearLayout view2, @NonNull LottieAnimationView view3, @NonNull ProgressBar view4,
      @NonNull RelativeLayout view5, @NonNull FrameLayout view6, @NonNull TextView view7,
      @NonNull TextView view8) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    // These four views are fetched with findViewById on the root when the binding is constructed,
    // and they are not part of bind's required-view checks.
    this.appBar = rootView.findViewById(R.id.app_bar);
    this.cardContainer = rootView.findViewById(R.id.card_container);
    this.nameText = rootView.findViewById(R.id.name_text);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPayBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the exception after the block can name it.
    int id;
    // Each lookup that finds nothing breaks out of this block, and only a fall-through to the
    // return means all eight views exist. Lookups run in field order: with view4 absent, view
    // through view3 have already been found, id holds R.id.view4, and view5 onward are never
    // searched.
    missingId: {
      id = R.id.view;
      PaycoAppBar view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LottieAnimationView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ProgressBar view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      RelativeLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      FrameLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      TextView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      TextView view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PaymentPayBinding((ConstraintLayout) rootView, view, view2, view3, view4, view5,
          view6, view7, view8);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
