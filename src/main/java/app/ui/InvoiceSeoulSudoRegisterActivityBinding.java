/*
 * Binds the invoice_seoul_sudo_register_activity layout: a LinearLayout root holding an app bar, a
 * customer-center TextView, three EditTexts and a register Button. inflate builds the tree and
 * passes it to bind, which resolves the six children one at a time in a fixed order. The first
 * missing child stops the sequence and raises a NullPointerException naming that id, so a returned
 * binding never holds a null field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class InvoiceSeoulSudoRegisterActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final TextView customerCenterTextView;

  @NonNull
  public final EditText customerNumberEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button registerButton;

  /**
   * Despite its name, title is bound as an EditText, so the view with this id in the layout must
   * be an EditText or a subclass of one.
   */
  @NonNull
  public final EditText title;

  private InvoiceSeoulSudoRegisterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull TextView customerCenterTextView,
      @NonNull EditText customerNumberEditText, @NonNull EditText nameEditText,
      @NonNull Button registerButton, @NonNull EditText title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.customerCenterTextView = customerCenterTextView;
    this.customerNumberEditText = customerNumberEditText;
    this.nameEditText = nameEditText;
    this.registerButton = registerButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSeoulSudoRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSeoulSudoRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the root's layout params. When attachToParent
    // is true, the addView below attaches the root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.invoice_seoul_sudo_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSeoulSudoRegisterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. For example, if
    // name_edit_text is absent, id holds that value at the break, so the message names it even
    // though the three earlier views were found.
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.customer_center_text_view;
      TextView customerCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterTextView == null) {
        break missingId;
      }

      id = R.id.customer_number_edit_text;
      EditText customerNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvoiceSeoulSudoRegisterActivityBinding((LinearLayout) rootView, appBar,
          customerCenterTextView, customerNumberEditText, nameEditText, registerButton, title);
    }
    // Converts the failing id to its resource name, so the message shows the layout's id entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
