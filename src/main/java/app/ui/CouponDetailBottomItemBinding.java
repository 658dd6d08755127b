package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.UnderlineTextView;

public final class CouponDetailBottomItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView descText;

  public final UnderlineTextView orderDetailText;

  public final TextView titleText;

  public CouponDetailBottomItemBinding(ConstraintLayout rootView,
      TextView descText, UnderlineTextView orderDetailText,
      TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.orderDetailText = orderDetailText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return (View) dispatchImpl(429915);
  }

  public static CouponDetailBottomItemBinding inflate(LayoutInflater inflater) {
    return (CouponDetailBottomItemBinding) inflateDispatch(327512, inflater);
  }

  public static CouponDetailBottomItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (CouponDetailBottomItemBinding) inflateDispatch(400293, inflater, parent, attachToParent);
  }

  // Selects the static member by method id modulo the runtime key.
  public static Object inflateDispatch(int methodId, Object... args) {
    // Only case 2 or the success path of case 3 assigns binding; the failure path of case 3 throws
    // instead.
    CouponDetailBottomItemBinding binding;
    switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2:
        // The single-argument form delegates to the three-argument inflate with no parent and
        // attach set to false, so the root is never added to a parent.
        binding = inflate((LayoutInflater) args[0], null, false);
        break;
      case 3: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // The layout is always inflated with attach set to false and added by hand afterwards when
        // requested, so root is the layout's own top view and the lookups below search under it in
        // both cases.
        View root = inflater.inflate(ResourceIds6.layout.coupon_detail_bottom_item_what_to_use, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        int id;
        // Each step writes its id before it searches, so breaking out leaves id at the first child
        // not found. For example, if the description and order-detail views exist but the title
        // does not, id stays at txt_title.
        missingId: {
          id = ResourceIds6.id.txt_desc;
          TextView descText = ViewBindings.findChildViewById(root, id);
          if (descText == null) {
            break missingId;
          }

          id = ResourceIds6.id.txt_order_detail;
          UnderlineTextView orderDetailText = ViewBindings.findChildViewById(root, id);
          if (orderDetailText == null) {
            break missingId;
          }

          id = ResourceIds6.id.txt_title;
          TextView titleText = ViewBindings.findChildViewById(root, id);
          if (titleText == null) {
            break missingId;
          }

          // The cast requires the layout's top view to be a ConstraintLayout.
          binding = new CouponDetailBottomItemBinding((ConstraintLayout) root, descText,
              orderDetailText, titleText);
          break;
        }
        // Turns the missing numeric id into its full resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        // Decodes the message prefix from its encoded form.
        int seed = MaskSeed.value();
        // Sets key to the 16-bit complement of seed XOR the constant mask. The value is added
        // twice to each character below.
        short key = (short) (~-18622 & seed | ~seed & ~0x48bd);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int next = cursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(next);
          int measured = strategy.measure(next);
          int sum = key + key + index;
          // Adds measured into sum without using +: XOR gives the bits without carry, and the
          // shifted AND carries into the next round until no carry is left.
          while (measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
          }
          chars[index] = strategy.transform(sum);
          // Computes index + 1, since (a & 1) + (a | 1) equals a + 1. For example, 4 gives 0 + 5 =
          // 5, so index finishes as the number of decoded characters.
          index = (index & 1) + (index | 1);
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
        // Returns the root that was fixed at construction.
        return rootView;
      default:
        return null;
    }
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchImpl(methodId, args);
  }
}
