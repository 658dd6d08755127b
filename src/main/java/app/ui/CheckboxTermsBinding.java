/*
 * Gives typed access to the views of the checkbox_terms layout: a checkbox image, a button, a
 * detail container with its text, a required badge, a summary text, a terms link and a title under
 * a LinearLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every child by ID
 * and fails with the first ID it cannot find, so a returned binding always has all nine views
 * non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

/**
 * Instances exist only through bind, because the constructor is private, so each field is set
 * exactly once from a completed lookup.
 */
public final class CheckboxTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final Button checkboxButton;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View requiredBadge;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View termsLink;

  @NonNull
  public final TextView title;

  private CheckboxTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull Button checkboxButton, @NonNull LinearLayout detailContainer,
      @NonNull TextView detailText, @NonNull View requiredBadge, @NonNull TextView summaryText,
      @NonNull View termsLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxButton = checkboxButton;
    this.detailContainer = detailContainer;
    this.detailText = detailText;
    this.requiredBadge = requiredBadge;
    this.summaryText = summaryText;
    this.termsLink = termsLink;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, attaches it to parent. When attachToParent is true, parent
   * must not be null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static CheckboxTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for that parent
    // without adding the view. Attaching is then done explicitly, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.checkbox_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxTermsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, and breaks out of this block on
    // the first miss. After the block, id therefore names exactly the view that was missing.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_button;
      Button checkboxButton = ViewBindings.findChildViewById(rootView, id);
      if (checkboxButton == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.required_badge;
      View requiredBadge = ViewBindings.findChildViewById(rootView, id);
      if (requiredBadge == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.termsLink;
      View termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of any other type
      // raises ClassCastException here.
      return new CheckboxTermsBinding((LinearLayout) rootView, checkbox, checkboxButton,
          detailContainer, detailText, requiredBadge, summaryText, termsLink, title);
    }
    // Turns the missing numeric ID into its resource name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
