package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointSwapHistoryItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView amountText;

  public final TextView partnerNameText;

  public final View underlineView;

  public PointSwapHistoryItemBinding(ConstraintLayout rootView,
      TextView amountText, TextView partnerNameText,
      View underlineView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.partnerNameText = partnerNameText;
    this.underlineView = underlineView;
  }

  @Override
  public View getRoot() {
    return (View) dispatchImpl(745295);
  }

  public static PointSwapHistoryItemBinding inflate(LayoutInflater inflater) {
    return (PointSwapHistoryItemBinding) inflateDispatch(509462, inflater);
  }

  public static PointSwapHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (PointSwapHistoryItemBinding) inflateDispatch(824843, inflater, parent, attachToParent);
  }

  // Selects the static member by method id modulo the runtime key.
  public static Object inflateDispatch(int methodId, Object... args) {
    PointSwapHistoryItemBinding binding;
    switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2:
        // The single-argument form delegates with no parent and attach set to false.
        binding = inflate((LayoutInflater) args[0], null, false);
        break;
      case 3: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // The layout is inflated without attaching and added to the parent by hand only when
        // attachToParent is true. The parent must be non-null in that case.
        View root = inflater.inflate(ResourceIds6.layout.point_swap_complete_history_item_view, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        int id;
        // Each step sets id before searching, so a break leaves id at the first missing child. For
        // example, if only the underline is missing, id stays at underline.
        missingId: {
          id = ResourceIds6.id.txt_amount;
          TextView amountText = ViewBindings.findChildViewById(root, id);
          if (amountText == null) {
            break missingId;
          }

          id = ResourceIds6.id.txt_partner_name;
          TextView partnerNameText = ViewBindings.findChildViewById(root, id);
          if (partnerNameText == null) {
            break missingId;
          }

          id = ResourceIds6.id.underline;
          View underlineView = ViewBindings.findChildViewById(root, id);
          if (underlineView == null) {
            break missingId;
          }

          // The cast requires the layout's top view to be a ConstraintLayout.
          binding = new PointSwapHistoryItemBinding((ConstraintLayout) root, amountText,
              partnerNameText, underlineView);
          break;
        }
        // Resolves the missing id to its full resource name, which forms the tail of the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        // Decodes the message prefix from its encoded form.
        short key = (short) (ShiftSeed.value() ^ 0x52e7);
        int seed = ShiftSeed.value();
        // offset equals seed XOR the constant, because (a | b) & (~a | ~b) is a XOR b.
        short offset = (short) ((seed | 0x45fb) & (~seed | ~17915));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int next = cursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(next);
          // Since (key & index) + (key | index) equals key + index, each character becomes its
          // measured value minus key and index, plus offset. For example, key 3 and index 2
          // subtract 5.
          chars[index] = strategy.transform(strategy.measure(next) - ((key & index) + (key | index)) + offset);
          int carry = 1;
          // Adds one to index with XOR and a shifted AND carry, so index counts the characters
          // written.
          while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
          }
        }
        throw new NullPointerException(new String(chars, 0, index).concat(missingId));
      }
      default:
        return null;
    }
    return binding;
  }

  // Selects the instance member by method id modulo the runtime key.
  private Object dispatchImpl(int methodId, Object... args) {
    switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 5365:
        // Returns the root fixed at construction.
        return rootView;
      default:
        return null;
    }
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchImpl(methodId, args);
  }
}
