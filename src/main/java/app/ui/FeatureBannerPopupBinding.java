/*
 * Binds the feature-banner popup layout to typed fields. inflate builds it detached, optionally
 * adds it to a parent, and hands the root to bind, which looks up seven child views in order and
 * throws on the first one missing. The constructor stores each of those views under a generic name
 * and, except linearLayout0, under a second descriptive name. It also finds one more view by id
 * itself.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class FeatureBannerPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from bottom_button_container and, unlike the other six checked views, given no second
   * name.
   */
  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView0;

  /**
   * Not checked by bind: the constructor finds it by id button_container, so it is null when the
   * inflated tree has no such view.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * This and the five fields after it hold the same objects as textView through textView0, so
   * state set through either name is shared.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final FrameLayout imageContentHolder;

  @NonNull
  public final ImageView imageContentImageView;

  @NonNull
  public final LinearLayout textContentContainer;

  @NonNull
  public final ScrollView textContentHolder;

  @NonNull
  public final TextView titleTextView;

  /**
   * Public, so callers may build it from views that bind never checked; only the bind path
   * verifies the ids.
   */
  public FeatureBannerPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout0, @NonNull TextView textView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout1, @NonNull ScrollView scrollView,
      @NonNull TextView textView0) {
    this.rootView = rootView;
    this.linearLayout0 = linearLayout0;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.scrollView = scrollView;
    this.textView0 = textView0;
    // findViewById also examines rootView itself, whereas bind's lookups search only its children.
    this.buttonContainer = rootView.findViewById(R.id.button_container);
    this.contentTextView = textView;
    this.imageContentHolder = frameLayout;
    this.imageContentImageView = imageView;
    this.textContentContainer = linearLayout1;
    this.textContentHolder = scrollView;
    this.titleTextView = textView0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself, which bind
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.payco_common_popup_feature_banner_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannerPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id; with several missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.bottom_button_container;
      LinearLayout linearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image_content_holder;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_content_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_content_container;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.text_content_holder;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all seven
      // lookups passed.
      return new FeatureBannerPopupBinding((FrameLayout) rootView, linearLayout0, textView,
          frameLayout, imageView, linearLayout1, scrollView, textView0);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
