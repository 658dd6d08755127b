/*
 * Binds the views of the app_finance_inquiry_credit_point layout to typed fields. inflate builds
 * the layout through a LayoutInflater, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up four child views by id and builds the binding only if all of them exist.
 * getRoot returns the LinearLayout root for placing on screen.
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

public final class AppFinanceInquiryCreditPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditContentLayout;

  @NonNull
  public final TextView creditEmptyText;

  @NonNull
  public final LinearLayout creditPointContainer;

  @NonNull
  public final TextView creditPointText;

  private AppFinanceInquiryCreditPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditContentLayout, @NonNull TextView creditEmptyText,
      @NonNull LinearLayout creditPointContainer, @NonNull TextView creditPointText) {
    this.rootView = rootView;
    this.creditContentLayout = creditContentLayout;
    this.creditEmptyText = creditEmptyText;
    this.creditPointContainer = creditPointContainer;
    this.creditPointText = creditPointText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFinanceInquiryCreditPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFinanceInquiryCreditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the view itself. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_finance_inquiry_credit_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFinanceInquiryCreditPointBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.credit_content_layout;
      LinearLayout creditContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditContentLayout == null) {
        break missingId;
      }

      id = R.id.credit_empty_text;
      TextView creditEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (creditEmptyText == null) {
        break missingId;
      }

      id = R.id.credit_point_container;
      LinearLayout creditPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditPointContainer == null) {
        break missingId;
      }

      id = R.id.credit_point_text;
      TextView creditPointText = ViewBindings.findChildViewById(rootView, id);
      if (creditPointText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AppFinanceInquiryCreditPointBinding((LinearLayout) rootView, creditContentLayout,
          creditEmptyText, creditPointContainer, creditPointText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
