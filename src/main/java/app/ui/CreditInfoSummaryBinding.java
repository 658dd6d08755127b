/*
 * View binding for a summary row layout: inflate builds the layout without a parent, looks up the
 * label and value text views by id, and wraps them with the root LinearLayout, while getRoot hands
 * back that root. The static and instance paths both run through keyed switches whose modulus
 * comes from DispatchSeed.get(), so a key that matches no case yields null instead of a result.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreditInfoSummaryBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView labelTextView;

  public final TextView valueTextView;

  public CreditInfoSummaryBinding(LinearLayout rootLayout, TextView labelTextView,
      TextView valueTextView) {
    this.rootLayout = rootLayout;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  public View getRoot() {
    return (View) dispatch(987895);
  }

  /**
   * Inflates the layout; throws {@link NullPointerException} when a required view is missing.
   */
  public static CreditInfoSummaryBinding inflate(LayoutInflater inflater) {
    return (CreditInfoSummaryBinding) cause(424552, inflater);
  }

  // Calls are routed by key.
  private Object dispatch(int k, Object... args) {
    switch (k % (0x586c8949 ^ DispatchSeed.get())) {
      case 5365:
        return rootLayout;
      default:
        return null;
    }
  }

  public static Object cause(int k, Object... args) {
    switch (k % (0x586c8949 ^ DispatchSeed.get())) {
      case 2:
        LayoutInflater inflater = (LayoutInflater) args[0];
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // the returned root itself.
        View root = inflater.inflate(R.layout.credit_info_overdue_state_summary_item_view, null, false);
        if (false) {
          ((ViewGroup) null).addView(root);
        }
        int id;
        // The labeled block returns as soon as both views are found. A break leaves id holding the
        // first id that had no view, and the error below names that id.
        missingId: {
          id = R.id.label_text_view;
          TextView labelTextView = ViewBindings.findChildViewById(root, id);
          if (labelTextView == null) {
            break missingId;
          }

          id = R.id.value_text_view;
          TextView valueTextView = ViewBindings.findChildViewById(root, id);
          if (valueTextView == null) {
            break missingId;
          }

          // The root is cast to LinearLayout, so the layout's top element must be one, or a
          // ClassCastException is thrown.
          return new CreditInfoSummaryBinding((LinearLayout) root, labelTextView, valueTextView);
        }
        String missingId = root.getResources().getResourceName(id);
        int seed = DispatchSeed.get();
        throw new NullPointerException(CharShiftDecoder.decode("",
            (short) (~-10032 & seed | ~seed & ~0x272f)).concat(missingId));
      default:
        return null;
    }
  }

  public Object call(int k, Object... args) {
    return dispatch(k, args);
  }
}
