/*
 * View binding for the activity_invoice_gov24_issue_complete layout. It exposes the LinearLayout
 * root, confirm button, feature banner, message text and scroll view. The inflate overloads
 * inflate the layout unattached, add it to the parent only on request, and pass the root to bind.
 * bind resolves the four children by id and either returns a binding or throws, naming the first
 * one it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ActivityInvoiceGov24IssueCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Typed as a plain View, so the feature_banner id may belong to any kind of view; the other
   * children must match their declared widget types.
   */
  @NonNull
  public final View featureBanner;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityInvoiceGov24IssueCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull View featureBanner, @NonNull TextView messageText,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.featureBanner = featureBanner;
    this.messageText = messageText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceGov24IssueCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceGov24IssueCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_invoice_gov24_issue_complete, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceGov24IssueCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, a layout without message_text ends here with id equal to R.id.message_text.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.feature_banner;
      View featureBanner = ViewBindings.findChildViewById(rootView, id);
      if (featureBanner == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityInvoiceGov24IssueCompleteBinding((LinearLayout) rootView, confirmButton,
          featureBanner, messageText, scrollView);
    }
    // Builds the error text from the resource name of whichever id broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
