/*
 * View binding for the credit state fragment layout. inflate calls dispatchStatic, which inflates
 * the layout, looks up four required child views by id, and either builds the binding or throws
 * with the name of the first id not found. getRoot returns the root LinearLayout through resolve.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateLabelView;

public final class CreditStateFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout detailViewButton;

  public final TextView detailViewLabel;

  public final CreditStateLabelView totalAmountLabelView;

  public final CreditStateLabelView totalCountLabelView;

  public CreditStateFragmentBinding(LinearLayout rootView,
      FrameLayout detailViewButton, TextView detailViewLabel,
      CreditStateLabelView totalAmountLabelView,
      CreditStateLabelView totalCountLabelView) {
    this.rootView = rootView;
    this.detailViewButton = detailViewButton;
    this.detailViewLabel = detailViewLabel;
    this.totalAmountLabelView = totalAmountLabelView;
    this.totalCountLabelView = totalCountLabelView;
  }

  /**
   * Static dispatcher. The inflation branch casts args[0] to LayoutInflater without a check, and
   * any unmatched remainder returns null, which inflate then returns.
   */
  public static Object dispatchStatic(int signature, Object... args) {
    switch (signature % (0x586c8949 ^ DispatchKey.get())) {
      case 2: {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root
        // itself.
        View rootView = ((LayoutInflater) args[0]).inflate(R.layout.fragment_credit_state, null, false);
        if (false) {
          ((ViewGroup) null).addView(rootView);
        }
        // id is set before each lookup, so after a break it names the view that was missing.
        int id;
        // The lookups run in this order, and the first null breaks out of the block; the method
        // returns from inside the block only when all four are found.
        missingId: {
          id = R.id.detail_view_button;
          FrameLayout detailViewButton = ViewBindings.findChildViewById(rootView, id);
          if (detailViewButton == null) {
            break missingId;
          }

          id = R.id.detail_view_button_label_text_view;
          TextView detailViewLabel = ViewBindings.findChildViewById(rootView, id);
          if (detailViewLabel == null) {
            break missingId;
          }

          id = R.id.total_amount_credit_state_label_view;
          CreditStateLabelView totalAmountLabelView = ViewBindings.findChildViewById(rootView, id);
          if (totalAmountLabelView == null) {
            break missingId;
          }

          id = R.id.total_count_credit_state_label_view;
          CreditStateLabelView totalCountLabelView = ViewBindings.findChildViewById(rootView, id);
          if (totalCountLabelView == null) {
            break missingId;
          }

          // The root is cast to LinearLayout, so the layout's root element must be one or a
          // ClassCastException follows.
          return new CreditStateFragmentBinding((LinearLayout) rootView, detailViewButton,
              detailViewLabel, totalAmountLabelView, totalCountLabelView);
        }
        // getResourceName turns the failing id into its resource name, which is appended to the
        // decoded message of the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        int firstSeed = TagKey.get();
        int secondSeed = TagKey.get();
        throw new NullPointerException(ShiftedTextDecoder.decode("",
            (short) (~17805 & firstSeed | ~firstSeed & 0x458d),
            (short) ((secondSeed | 0x21e) & (~secondSeed | ~542))).concat(missingId));
      }
      default:
        return null;
    }
  }

  /**
   * Returns rootView only for its one case; any other remainder yields null.
   */
  private Object resolve(int signature, Object... args) {
    switch (signature % (0x586c8949 ^ DispatchKey.get())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  public static CreditStateFragmentBinding inflate(LayoutInflater inflater) {
    return (CreditStateFragmentBinding) dispatchStatic(97042, inflater);
  }

  @Override
  public View getRoot() {
    return (View) resolve(17495);
  }

  public Object dispatch(int signature, Object... args) {
    return resolve(signature, args);
  }
}
