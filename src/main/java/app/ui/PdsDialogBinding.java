/*
 * Binds the pds_dialog layout under a ScrollView root. bind requires eleven child views, button0
 * to button10, and throws an exception naming the first one missing. The constructor then fetches
 * eleven Button fields, btn0 to btn10, from the root by id. inflate builds the view tree and goes
 * through the same bind path.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PdsDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View button0;

  @NonNull
  public final View button1;

  @NonNull
  public final View button2;

  @NonNull
  public final View button3;

  @NonNull
  public final View button4;

  @NonNull
  public final View button5;

  @NonNull
  public final View button6;

  @NonNull
  public final View button7;

  @NonNull
  public final View button8;

  @NonNull
  public final View button9;

  @NonNull
  public final View button10;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  /**
   * The constructor is public, so a caller can also build the binding directly from views it
   * already holds. The Button fields are still looked up from the given root.
   */
  public PdsDialogBinding(@NonNull ScrollView rootView, @NonNull View button0,
      @NonNull View button1, @NonNull View button2, @NonNull View button3, @NonNull View button4,
      @NonNull View button5, @NonNull View button6, @NonNull View button7, @NonNull View button8,
      @NonNull View button9, @NonNull View button10) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    // These Button lookups use findViewById on the root and are separate from bind's required
    // checks on button0 to button10. btn10 is fetched third, right after btn1, following the field
    // order.
    this.btn0 = rootView.findViewById(R.id.btn0);
    this.btn1 = rootView.findViewById(R.id.btn1);
    this.btn10 = rootView.findViewById(R.id.btn10);
    this.btn2 = rootView.findViewById(R.id.btn2);
    this.btn3 = rootView.findViewById(R.id.btn3);
    this.btn4 = rootView.findViewById(R.id.btn4);
    this.btn5 = rootView.findViewById(R.id.btn5);
    this.btn6 = rootView.findViewById(R.id.btn6);
    this.btn7 = rootView.findViewById(R.id.btn7);
    this.btn8 = rootView.findViewById(R.id.btn8);
    this.btn9 = rootView.findViewById(R.id.btn9);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. A true attachToParent adds
    // the root below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pds_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdsDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can report which
    // view was not found.
    int id;
    // Every lookup that finds nothing breaks out of this block, and the return runs only when all
    // eleven succeed. Checks go in numeric order, so if button3 and button7 are both absent, id
    // stops at R.id.button3 and button7 is never reached.
    missingId: {
      id = R.id.button0;
      View button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      View button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      View button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      View button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      View button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      View button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      View button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      View button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      View button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      View button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button10;
      View button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new PdsDialogBinding((ScrollView) rootView, button0, button1, button2, button3,
          button4, button5, button6, button7, button8, button9, button10);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
