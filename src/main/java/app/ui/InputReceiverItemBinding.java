/*
 * Binds the views of one receiver-entry row in the send-money input layout: address picker, amount
 * field, phone number field, underlines and delete button. inflate builds the row's layout without
 * a parent and looks up each child by id in a fixed order. It returns a binding only when all
 * thirteen children are found; otherwise it throws. Callers then reach each child directly through
 * the final fields and get the row's root from getRoot.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.SendMoneyEditText;

/**
 * Every field is final and assigned once by the constructor, so a binding always refers to the
 * views of a single inflated row.
 */
public final class InputReceiverItemBinding implements ViewBinding {
    /**
     * The layout's root, which inflate casts to RelativeLayout, so the layout's top element must
     * be a RelativeLayout.
     */
    public final RelativeLayout rootView;

    public final RelativeLayout addressBtn;

    public final TextView addressNameHintTxt;

    public final TextView addressNameTxt;

    public final EditTextUnderLineView addressUnderLineView;

    public final SendMoneyEditText amountTxt;

    public final EditTextWrapRelativeLayout amountTxtBtn;

    public final TextView amountTxtPost;

    public final EditTextUnderLineView amountUnderLineView;

    public final View bottomLineView;

    public final RelativeLayout deleteBtn;

    public final LinearLayout mainWrap;

    public final SendMoneyEditText phoneNumberTxt;

    public final EditTextWrapRelativeLayout phoneNumberTxtBtn;

    /**
     * The constructor copies each view reference in as given; inflate only calls it after every
     * lookup has returned a non-null view.
     */
    public InputReceiverItemBinding(RelativeLayout rootView, RelativeLayout addressBtn, TextView addressNameHintTxt, TextView addressNameTxt, EditTextUnderLineView addressUnderLineView, SendMoneyEditText amountTxt, EditTextWrapRelativeLayout amountTxtBtn, TextView amountTxtPost, EditTextUnderLineView amountUnderLineView, View bottomLineView, RelativeLayout deleteBtn, LinearLayout mainWrap, SendMoneyEditText phoneNumberTxt, EditTextWrapRelativeLayout phoneNumberTxtBtn) {
        this.rootView = rootView;
        this.addressBtn = addressBtn;
        this.addressNameHintTxt = addressNameHintTxt;
        this.addressNameTxt = addressNameTxt;
        this.addressUnderLineView = addressUnderLineView;
        this.amountTxt = amountTxt;
        this.amountTxtBtn = amountTxtBtn;
        this.amountTxtPost = amountTxtPost;
        this.amountUnderLineView = amountUnderLineView;
        this.bottomLineView = bottomLineView;
        this.deleteBtn = deleteBtn;
        this.mainWrap = mainWrap;
        this.phoneNumberTxt = phoneNumberTxt;
        this.phoneNumberTxtBtn = phoneNumberTxtBtn;
    }

    @Override
    public View getRoot() {
        // Returns the row's outermost layout, which callers add to their own container.
        return rootView;
    }

    /**
     * No parent is passed to inflation, so the caller must add getRoot() to a container; layout
     * parameters from a parent are not applied here.
     */
    public static InputReceiverItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        View rootView = inflater.inflate(R.layout.activity_input_receiver_item_input, null, false);
        // Holds the id of the lookup in progress, so after a failed check it still names the child
        // that was missing.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error path
        // below with id still set.
        missingId: {
            id = R.id.addressBtn;
            // Each lookup searches the root's children for the id; a null result means the layout
            // lacks that child and ends the lookups at once.
            RelativeLayout addressBtn = ViewBindings.findChildViewById(rootView, id);
            if (addressBtn == null) {
                break missingId;
            }

            id = R.id.addressNameHintTxt;
            TextView addressNameHintTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressNameHintTxt == null) {
                break missingId;
            }

            id = R.id.addressNameTxt;
            TextView addressNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressNameTxt == null) {
                break missingId;
            }

            id = R.id.addressUnderLineView;
            EditTextUnderLineView addressUnderLineView = ViewBindings.findChildViewById(rootView, id);
            if (addressUnderLineView == null) {
                break missingId;
            }

            id = R.id.amountTxt;
            SendMoneyEditText amountTxt = ViewBindings.findChildViewById(rootView, id);
            if (amountTxt == null) {
                break missingId;
            }

            id = R.id.amountTxtBtn;
            EditTextWrapRelativeLayout amountTxtBtn = ViewBindings.findChildViewById(rootView, id);
            if (amountTxtBtn == null) {
                break missingId;
            }

            id = R.id.amountTxtPost;
            TextView amountTxtPost = ViewBindings.findChildViewById(rootView, id);
            if (amountTxtPost == null) {
                break missingId;
            }

            id = R.id.amountUnderLineView;
            EditTextUnderLineView amountUnderLineView = ViewBindings.findChildViewById(rootView, id);
            if (amountUnderLineView == null) {
                break missingId;
            }

            id = R.id.bottomLineView;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.deleteBtn;
            RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.mainWrap;
            LinearLayout mainWrap = ViewBindings.findChildViewById(rootView, id);
            if (mainWrap == null) {
                break missingId;
            }

            id = R.id.phoneNumberTxt;
            SendMoneyEditText phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTxt == null) {
                break missingId;
            }

            id = R.id.phoneNumberTxtBtn;
            EditTextWrapRelativeLayout phoneNumberTxtBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTxtBtn == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root cast fails with
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new InputReceiverItemBinding((RelativeLayout) rootView, addressBtn, addressNameHintTxt,
                    addressNameTxt, addressUnderLineView, amountTxt, amountTxtBtn, amountTxtPost,
                    amountUnderLineView, bottomLineView, deleteBtn, mainWrap, phoneNumberTxt,
                    phoneNumberTxtBtn);
        }
        // Turns the failing numeric id back into its resource name so the exception message shows
        // which child was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Combines a decoded message prefix with the resource name and throws it as a
        // NullPointerException, so a layout missing any expected child fails while the row is
        // being created instead of later on.
        throw new NullPointerException(StringCipher.decode("", (short) (KeySource.value() ^ 0xffffb515)).concat(missingId));
    }
}
