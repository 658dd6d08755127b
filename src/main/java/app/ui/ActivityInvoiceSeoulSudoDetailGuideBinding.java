/*
 * View binding for the activity_invoice_seoul_sudo_detail_guide layout: a LinearLayout root with
 * an app bar, an office container and a title text. bind looks up the three children in order and
 * throws a NullPointerException naming the first absent id. The inflate overloads inflate the
 * layout detached and route the root through bind.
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
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class ActivityInvoiceSeoulSudoDetailGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final LinearLayout officeContainer;

  @NonNull
  public final TextView titleText;

  private ActivityInvoiceSeoulSudoDetailGuideBinding(@NonNull LinearLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull LinearLayout officeContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.officeContainer = officeContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSeoulSudoDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSeoulSudoDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching later through addView keeps bind
    // working on the inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_invoice_seoul_sudo_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSeoulSudoDetailGuideBinding bind(@NonNull View rootView) {
    int id;
    // If several children are missing, the exception reports only the first in lookup order:
    // app_bar, then office_container, then title_text.
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Bound as a LinearLayout, so the view with this id must be one.
      id = R.id.office_container;
      LinearLayout officeContainer = ViewBindings.findChildViewById(rootView, id);
      if (officeContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityInvoiceSeoulSudoDetailGuideBinding((LinearLayout) rootView, appBar,
          officeContainer, titleText);
    }
    // The message carries the missing id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
