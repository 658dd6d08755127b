/*
 * Binds the merge-confirm layout, a ConstraintLayout holding eight required child views. inflate
 * creates the view tree without attaching it, adds it to the parent only when asked, and hands the
 * root to bind. bind resolves the eight IDs in a fixed order and builds the binding only when all
 * are present; otherwise it throws naming the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ActivityMealTicketMergeConfirmV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every child field is typed View, not its widget class, so callers must cast before using
   * widget-specific methods.
   */
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final View confirmLottieImageView;

  @NonNull
  public final View countPriceContainer;

  @NonNull
  public final View countPriceDivider;

  @NonNull
  public final View countPriceTextView;

  @NonNull
  public final View masterNameTextView;

  @NonNull
  public final View ticketNameTextView;

  /**
   * The public constructor stores the views unchecked. bind is the path that verifies each one is
   * present.
   */
  public ActivityMealTicketMergeConfirmV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View cancelButton, @NonNull View confirmButton, @NonNull View confirmLottieImageView,
      @NonNull View countPriceContainer, @NonNull View countPriceDivider,
      @NonNull View countPriceTextView, @NonNull View masterNameTextView,
      @NonNull View ticketNameTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmLottieImageView = confirmLottieImageView;
    this.countPriceContainer = countPriceContainer;
    this.countPriceDivider = countPriceDivider;
    this.countPriceTextView = countPriceTextView;
    this.masterNameTextView = masterNameTextView;
    this.ticketNameTextView = ticketNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealTicketMergeConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealTicketMergeConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for it. Attaching
    // happens next, only if requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meal_ticket_merge_confirm_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealTicketMergeConfirmV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view breaks out with id still set to it, so
    // only that one is reported even if several are absent.
    missingId: {
      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_lottie_image_view;
      View confirmLottieImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmLottieImageView == null) {
        break missingId;
      }

      id = R.id.count_price_container;
      View countPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (countPriceContainer == null) {
        break missingId;
      }

      id = R.id.count_price_divider;
      View countPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (countPriceDivider == null) {
        break missingId;
      }

      id = R.id.count_price_text_view;
      View countPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (countPriceTextView == null) {
        break missingId;
      }

      id = R.id.master_name_text_view;
      View masterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterNameTextView == null) {
        break missingId;
      }

      id = R.id.ticket_name_text_view;
      View ticketNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNameTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ActivityMealTicketMergeConfirmV2Binding((ConstraintLayout) rootView, cancelButton,
          confirmButton, confirmLottieImageView, countPriceContainer, countPriceDivider,
          countPriceTextView, masterNameTextView, ticketNameTextView);
    }
    // Resolves the numeric ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
