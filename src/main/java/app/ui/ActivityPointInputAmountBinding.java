/*
 * Holds direct references to the views of the activity_point_input_amount layout, so callers read
 * final fields instead of searching the tree again. The static inflate method passes the inflater
 * to dispatch. dispatch inflates the layout with no parent and looks up each child by id in a
 * fixed order. It builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException whose message ends with the resource name of the missing id. getRoot and
 * invoke both go through dispatchRoot. In both dispatchers the case that runs depends on the
 * remainder of the passed number modulo a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.SendMoneyEditText;
import com.milevo.payapp.widget.button.RoundRectButton;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

/**
 * Every field is final and is set only by the constructor, so one binding always refers to views
 * from a single inflated tree.
 */
public final class ActivityPointInputAmountBinding implements ViewBinding {
    /**
     * This is the inflated tree's own top view. dispatch casts the root to RelativeLayout, so a
     * layout with a different root type fails with ClassCastException.
     */
    public final RelativeLayout rootLayout;

    /**
     * Each view field below holds the child whose R.id has the same name, and dispatch casts the
     * lookup result to the field's declared type.
     */
    public final RoundRectButton accBtn10;

    public final RoundRectButton accBtn100;

    public final RoundRectButton accBtn30;

    public final RoundRectButton accBtn50;

    public final LinearLayout accPostDescWrap;

    public final SendMoneyEditText accountEdit;

    public final TextView amountTxt;

    public final TextView balanceTxt;

    public final TextView chargeAmtGuideText;

    public final RelativeLayout deleteBtnWrap;

    public final DotTextListView dotTextListView;

    public final TextView giftChargeAmtTxt;

    public final ImageView logoImg;

    public final RelativeLayout messageListWrap;

    public final PaycoAppBar paycoAppBar;

    public final ScrollView scrollView;

    public final EditTextWrapRelativeLayout sendAccBtn;

    public final BottomActionButtonBar submitBtnWrap;

    public final LinearLayout topWrap;

    public final EditTextUnderLineView underLineView;

    /**
     * Stores each argument as given, with no null checks. dispatch calls this only after all
     * twenty lookups have returned non-null views.
     */
    public ActivityPointInputAmountBinding(
            RelativeLayout rootLayout,
            RoundRectButton accBtn10,
            RoundRectButton accBtn100,
            RoundRectButton accBtn30,
            RoundRectButton accBtn50,
            LinearLayout accPostDescWrap,
            SendMoneyEditText accountEdit,
            TextView amountTxt,
            TextView balanceTxt,
            TextView chargeAmtGuideText,
            RelativeLayout deleteBtnWrap,
            DotTextListView dotTextListView,
            TextView giftChargeAmtTxt,
            ImageView logoImg,
            RelativeLayout messageListWrap,
            PaycoAppBar paycoAppBar,
            ScrollView scrollView,
            EditTextWrapRelativeLayout sendAccBtn,
            BottomActionButtonBar submitBtnWrap,
            LinearLayout topWrap,
            EditTextUnderLineView underLineView) {
        this.rootLayout = rootLayout;
        this.accBtn10 = accBtn10;
        this.accBtn100 = accBtn100;
        this.accBtn30 = accBtn30;
        this.accBtn50 = accBtn50;
        this.accPostDescWrap = accPostDescWrap;
        this.accountEdit = accountEdit;
        this.amountTxt = amountTxt;
        this.balanceTxt = balanceTxt;
        this.chargeAmtGuideText = chargeAmtGuideText;
        this.deleteBtnWrap = deleteBtnWrap;
        this.dotTextListView = dotTextListView;
        this.giftChargeAmtTxt = giftChargeAmtTxt;
        this.logoImg = logoImg;
        this.messageListWrap = messageListWrap;
        this.paycoAppBar = paycoAppBar;
        this.scrollView = scrollView;
        this.sendAccBtn = sendAccBtn;
        this.submitBtnWrap = submitBtnWrap;
        this.topWrap = topWrap;
        this.underLineView = underLineView;
    }


    @Override
    public View getRoot() {
        // Casts whatever dispatchRoot returns. When its matching case is not taken, the result is
        // null rather than rootLayout.
        return (View) dispatchRoot(611865);
    }

    /**
     * The varargs are never read, and only the selector decides the result.
     */
    private Object dispatchRoot(int i, Object... objects) {
        // The divisor is the constant XORed with a fresh MersenneRandom.nextInt() on every call,
        // so the same selector can pick different cases on different calls. A divisor of zero
        // would make the remainder throw ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return rootLayout;
            default:
        }
        // Every remainder other than the single matching one ends here with null.
        return null;
    }

    /**
     * Returns null when dispatch does not take its inflating case, and it throws
     * NullPointerException when any expected child view is missing.
     */
    public static ActivityPointInputAmountBinding inflate(
            LayoutInflater inflater) {
        return (ActivityPointInputAmountBinding) dispatch(557982, inflater);
    }

    public static Object dispatch(int i, Object... objects) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    // The first vararg must be a LayoutInflater; with no arguments this throws
                    // ArrayIndexOutOfBoundsException.
                    LayoutInflater inflater = (LayoutInflater) objects[0];
                    // With a null parent and attachToRoot false, inflate returns the new root
                    // itself, and no parent applies the root's layout parameters.
                    View root = inflater.inflate(R.layout.activity_point_input_amount, null, false);
                    if (0 != 0) {
                        ((ViewGroup) null).addView(root);
                    }
                    // id is reassigned before each lookup. After a failed check it still holds the
                    // id that was not found, and the error path below reports that id.
                    int id = R.id.accBtn10;
                    // findChildViewById searches the descendants of root; a null result means no
                    // view in the tree has this id.
                    RoundRectButton accBtn10 = (RoundRectButton) ViewBindings.findChildViewById(root, id);
                    // Each check wraps the next lookup, so the search stops at the first missing
                    // view. The order runs from accBtn10 to underLineView.
                    if (accBtn10 != null) {
                        id = R.id.accBtn100;
                        RoundRectButton accBtn100 = (RoundRectButton) ViewBindings.findChildViewById(root, id);
                        if (accBtn100 != null) {
                            id = R.id.accBtn30;
                            RoundRectButton accBtn30 = (RoundRectButton) ViewBindings.findChildViewById(root, id);
                            if (accBtn30 != null) {
                                id = R.id.accBtn50;
                                RoundRectButton accBtn50 = (RoundRectButton) ViewBindings.findChildViewById(root, id);
                                if (accBtn50 != null) {
                                    id = R.id.accPostDescWrap;
                                    LinearLayout accPostDescWrap = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (accPostDescWrap != null) {
                                        id = R.id.accountEdit;
                                        SendMoneyEditText accountEdit = (SendMoneyEditText) ViewBindings.findChildViewById(root, id);
                                        if (accountEdit != null) {
                                            id = R.id.amountTxt;
                                            TextView amountTxt = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (amountTxt != null) {
                                                id = R.id.balanceTxt;
                                                TextView balanceTxt = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (balanceTxt != null) {
                                                    id = R.id.chargeAmtGuideText;
                                                    TextView chargeAmtGuideText = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (chargeAmtGuideText != null) {
                                                        id = R.id.deleteBtnWrap;
                                                        RelativeLayout deleteBtnWrap = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                        if (deleteBtnWrap != null) {
                                                            id = R.id.dotTextListView;
                                                            DotTextListView dotTextListView = (DotTextListView) ViewBindings.findChildViewById(root, id);
                                                            if (dotTextListView != null) {
                                                                id = R.id.giftChargeAmtTxt;
                                                                TextView giftChargeAmtTxt = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (giftChargeAmtTxt != null) {
                                                                    id = R.id.logoImg;
                                                                    ImageView logoImg = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (logoImg != null) {
                                                                        id = R.id.messageListWrap;
                                                                        RelativeLayout messageListWrap = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (messageListWrap != null) {
                                                                            id = R.id.paycoAppBar;
                                                                            PaycoAppBar paycoAppBar = (PaycoAppBar) ViewBindings.findChildViewById(root, id);
                                                                            if (paycoAppBar != null) {
                                                                                id = R.id.scrollView;
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
                                                                                if (scrollView != null) {
                                                                                    id = R.id.sendAccBtn;
                                                                                    EditTextWrapRelativeLayout sendAccBtn = (EditTextWrapRelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                    if (sendAccBtn != null) {
                                                                                        id = R.id.submitBtnWrap;
                                                                                        BottomActionButtonBar submitBtnWrap = (BottomActionButtonBar) ViewBindings.findChildViewById(root, id);
                                                                                        if (submitBtnWrap != null) {
                                                                                            id = R.id.topWrap;
                                                                                            LinearLayout topWrap = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                            if (topWrap != null) {
                                                                                                id = R.id.underLineView;
                                                                                                EditTextUnderLineView underLineView = (EditTextUnderLineView) ViewBindings.findChildViewById(root, id);
                                                                                                if (underLineView != null) {
                                                                                                    // Reached only when all twenty children were found.
                                                                                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                                    return new ActivityPointInputAmountBinding(rootLayout, accBtn10, accBtn100, accBtn30,
                                                                                                            accBtn50, accPostDescWrap, accountEdit, amountTxt, balanceTxt,
                                                                                                            chargeAmtGuideText, deleteBtnWrap, dotTextListView, giftChargeAmtTxt, logoImg,
                                                                                                            messageListWrap, paycoAppBar, scrollView, sendAccBtn, submitBtnWrap,
                                                                                                            topWrap, underLineView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a failed lookup. getResourceName gives the
                    // package:type/entry form of the missing id, which is appended to the message.
                    String resourceName = root.getResources().getResourceName(id);
                    // offset and shift each come from a KeyTable.getIntValue() result combined
                    // bitwise with a constant, and both feed the per-character transform below.
                    int key = KeyTable.getIntValue();
                    short offset = (short) (~22309 & key | ~key & 0x5725);
                    int key1 = KeyTable.getIntValue();
                    short shift = (short) ((key1 | 0x43f7) & (~key1 | ~17399));
                    // The array gets one slot per character of the source string, because the loop
                    // writes one code per character.
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // (offset & index) + (offset | index) equals offset + index; for offset 5
                        // and index 3 this is 1 + 7 = 8. Each character therefore becomes its
                        // codec value plus offset plus its position, minus shift.
                        codes[index] = codec.fromValue((offset & index) + (offset | index) + codec.toValue(ch) - shift);
                        // Adds 1 to index using XOR and shifted AND. For index 3 (011), the steps
                        // give 010 with carry 010, then 000 with carry 100, then 100 with carry 0,
                        // so index becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the first index codes are used, followed by the resource name of the
                    // missing view.
                    String message = new String(codes, 0, index).concat(resourceName);
                    // Here the NullPointerException signals a missing view in the layout, not a
                    // null dereference.
                    throw new NullPointerException(message);
                }
            default:
        }
        // Returned whenever the inflating case is not selected.
        return null;
    }

    /**
     * Forwards to dispatchRoot, so any selector that reaches its matching case returns rootLayout.
     */
    public Object invoke(int i, Object... objects) {
        return dispatchRoot(i, objects);
    }

}
