/*
 * Binds the meal-ticket bundle layout to typed fields. inflate creates the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by ID and either
 * returns a filled binding or throws. The root must be a LinearLayout, because bind casts it
 * without checking. The constructor is private, so instances come only through inflate or bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ActivityMealTicketBundleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout seedHolder;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View validityPeriod;

  private ActivityMealTicketBundleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seedHolder, @NonNull TextView titleTextView,
      @NonNull View validityPeriod) {
    this.rootView = rootView;
    this.seedHolder = seedHolder;
    this.titleTextView = titleTextView;
    this.validityPeriod = validityPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealTicketBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealTicketBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_meal_ticket_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealTicketBundleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking. When a view is missing, the break leaves id
    // naming that view for the exception message.
    missingId: {
      id = R.id.seed_holder;
      LinearLayout seedHolder = ViewBindings.findChildViewById(rootView, id);
      if (seedHolder == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.validity_period;
      View validityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriod == null) {
        break missingId;
      }

      return new ActivityMealTicketBundleBinding((LinearLayout) rootView, seedHolder, titleTextView,
          validityPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
