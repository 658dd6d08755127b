/*
 * View binding for the point auto-charge registration dialog. inflate creates the layout without a
 * parent, looks up every required child by id, and stores them all in one object. Lookups run in a
 * fixed order inside a labeled block, and the first missing view aborts with a
 * NullPointerException carrying its resource name. getRoot and dispatch reach the root through
 * resolveRoot, and inflate goes through inflateBinding. Each method reduces its key modulo a value
 * mixed from a constant and MersenneRandom.nextInt(), and returns null when no case matches.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointAutoChargeRegisterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountBadge;

  @NonNull
  public final View accountBottomDivider;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final View accountTopDivider;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ConstraintLayout conditionAmountArea;

  @NonNull
  public final ConstraintLayout conditionAmountContainer;

  @NonNull
  public final View conditionDivider;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final TextView conditionTextView;

  @NonNull
  public final LinearLayout limitContainer;

  @NonNull
  public final TextView limitDescription;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Assigns each view as given with no checks; only inflateBinding makes sure each one was found.
   */
  public PointAutoChargeRegisterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountBadge, @NonNull View accountBottomDivider,
      @NonNull LinearLayout accountContainer, @NonNull TextView accountLabel,
      @NonNull TextView accountTextView, @NonNull View accountTopDivider,
      @NonNull TextView amountLabel, @NonNull TextView amountTextView,
      @NonNull ConstraintLayout conditionAmountArea,
      @NonNull ConstraintLayout conditionAmountContainer, @NonNull View conditionDivider,
      @NonNull TextView conditionLabel, @NonNull TextView conditionTextView,
      @NonNull LinearLayout limitContainer, @NonNull TextView limitDescription,
      @NonNull TextView message, @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.accountBadge = accountBadge;
    this.accountBottomDivider = accountBottomDivider;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountTextView = accountTextView;
    this.accountTopDivider = accountTopDivider;
    this.amountLabel = amountLabel;
    this.amountTextView = amountTextView;
    this.conditionAmountArea = conditionAmountArea;
    this.conditionAmountContainer = conditionAmountContainer;
    this.conditionDivider = conditionDivider;
    this.conditionLabel = conditionLabel;
    this.conditionTextView = conditionTextView;
    this.limitContainer = limitContainer;
    this.limitDescription = limitDescription;
    this.message = message;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  // Key-based dispatch: only the matching case does any work
  private Object resolveRoot(int key, Object... args) {
    // Only the matching case returns rootView; other keys return null.
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // The result is the root only when this fixed key reaches the matching case.
    return (View) resolveRoot(114535);
  }

  @NonNull
  public static PointAutoChargeRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater is passed as args[0]; the result is null if the key misses the inflating case.
    return (PointAutoChargeRegisterDialogBinding) inflateBinding(557982, inflater);
  }

  public static Object inflateBinding(int key, Object... args) {
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2: {
        View rootView = ((LayoutInflater) args[0])
            .inflate(R.layout.point_auto_charge_register_dialog_view, null, false);
        if (0 != 0) {
          ((ViewGroup) null).addView(rootView);
        }
        // Records the id being looked up so that, after a break, the message can name exactly the
        // view that was absent.
        int id;
        // A failed lookup breaks here, skipping the later lookups and the constructor; the label
        // and the String below may share a name because Java keeps labels separate from variables.
        missingId: {
          id = R.id.point_auto_charge_register_dialog_account_badge;
          ImageView accountBadge = ViewBindings.findChildViewById(rootView, id);
          if (accountBadge == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_account_bottom_divider;
          View accountBottomDivider = ViewBindings.findChildViewById(rootView, id);
          if (accountBottomDivider == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_account_container;
          LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
          if (accountContainer == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_account_label;
          TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
          if (accountLabel == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_account_textview;
          TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
          if (accountTextView == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_account_top_divider;
          View accountTopDivider = ViewBindings.findChildViewById(rootView, id);
          if (accountTopDivider == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_amount_label;
          TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
          if (amountLabel == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_amount_textview;
          TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
          if (amountTextView == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_condition_amount_area;
          ConstraintLayout conditionAmountArea = ViewBindings.findChildViewById(rootView, id);
          if (conditionAmountArea == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_condition_amount_container;
          ConstraintLayout conditionAmountContainer = ViewBindings.findChildViewById(rootView, id);
          if (conditionAmountContainer == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_condition_divider;
          View conditionDivider = ViewBindings.findChildViewById(rootView, id);
          if (conditionDivider == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_condition_label;
          TextView conditionLabel = ViewBindings.findChildViewById(rootView, id);
          if (conditionLabel == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_condition_textview;
          TextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
          if (conditionTextView == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_limit_container;
          LinearLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
          if (limitContainer == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_limit_description;
          TextView limitDescription = ViewBindings.findChildViewById(rootView, id);
          if (limitDescription == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_message;
          TextView message = ViewBindings.findChildViewById(rootView, id);
          if (message == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          id = R.id.point_auto_charge_register_dialog_title_divider;
          View titleDivider = ViewBindings.findChildViewById(rootView, id);
          if (titleDivider == null) {
            break missingId;
          }

          // Reached only if all lookups succeeded; a root that is not a ConstraintLayout throws
          // ClassCastException at this cast.
          return new PointAutoChargeRegisterDialogBinding((ConstraintLayout) rootView, accountBadge,
              accountBottomDivider, accountContainer, accountLabel, accountTextView, accountTopDivider,
              amountLabel, amountTextView, conditionAmountArea, conditionAmountContainer, conditionDivider,
              conditionLabel, conditionTextView, limitContainer, limitDescription, message, title,
              titleDivider);
        }
        // Converts the last attempted id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the obfuscated message prefix
        int seed = KeySeed.value();
        // Equals seed XOR the constant, since the decimal and hex literals are the same number;
        // the short cast keeps 16 bits.
        short shift = (short) (~8621 & seed | ~seed & 0x21ad);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int decoded = codec.toIndex(codePoint);
          int sum = shift;
          int carry = shift;
          // The first loop adds shift to itself, so sum becomes twice shift, e.g. 5 gives 10.
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int addend = shift;
          // The second loop adds shift again, giving three times shift, e.g. 15 for 5.
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          // The output code is three times shift plus the position plus the character's codec
          // index, mapped back through the codec.
          codes[length] = codec.fromIndex(sum + length + decoded);
          // The position also serves as the final count passed to the String constructor.
          length++;
        }
        // The decoded prefix is joined with the missing view's resource name.
        String text = new String(codes, 0, length).concat(missingId);
        // Thrown from inflate, so a layout missing any of these ids fails at inflation rather than
        // when a field is first used.
        throw new NullPointerException(text);
      }
      default:
        return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return resolveRoot(key, args);
  }
}
