/*
 * Shows one gift receiver row: a name label, a delete button and a spinner that lists every whole
 * count from minimumGiftCount through limitGiftCount. The setters for either bound, or for the
 * listener, rebuild that list through refreshAmountList. setReceiverPerson and attachment to a
 * window push the receiver's name and ticket count into the views through refreshReceiverPerson.
 * Click and selection events go to helper listener objects built with this view, and dispatch
 * reaches the same members by numeric id.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.R;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import app.ui.ItemDeleteClickListener;
import app.ui.GiftReceiverListener;
import app.ui.MersenneRandom;
import app.ui.TicketCountSelectionListener;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.PayloadParser;

import java.util.ArrayList;
import java.util.List;

public class GiftAmountView extends LinearLayout {
    // constants
    public static final String DECODED_TEXT;

    // member fields
    public View rootView;

    /**
     * Lower bound of the spinner list; setMinimumGiftCount raises values below 1 to 1, but the
     * four-argument constructor stores its value as given.
     */
    public int minimumGiftCount = 1;
    /**
     * Upper bound, included in the list; setLimitGiftCount stores any value, and a limit below the
     * minimum gives an empty list.
     */
    public int limitGiftCount = 10;
    public TextView phoneNumberView;
    public ImageView deleteButton;
    public Spinner amountSpinner;

    public GiftReceiverPerson receiverPerson;

    public ArrayAdapter<Integer> amountAdapter;

    public GiftReceiverListener listener;

    public GiftAmountView(Context context) {
        this(context, null);
    }

    public GiftAmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs before amountAdapter is assigned below, so refreshAmountList creates and fills its
        // own adapter. It uses the defaults 1 and 10, which are already set because field
        // initializers run right after super.
        refreshAmountList();

        // View.inflate with this as root attaches the layout to this view and returns this view
        // itself, so the findViewById calls below search the inflated children.
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_gift_amount_view, this);

        deleteButton = (ImageView)rootView.findViewById(AppResources5.id.item_delete_button);
        phoneNumberView = (TextView)rootView.findViewById(AppResources5.id.phone_number_text_view);
        amountSpinner = (Spinner)rootView.findViewById(AppResources5.id.amount_spinner);

        // This new, empty adapter replaces the one filled above, and it is the one the spinner
        // uses; its items come from the next refreshAmountList call made by a setter.
        amountAdapter = new ArrayAdapter<Integer>(
                getContext(),
                R.layout.support_simple_spinner_dropdown_item
        );

        amountSpinner.setAdapter(amountAdapter);

        // implemented eventListener
        deleteButton.setOnClickListener(clickListener);
        // clickListener and itemSelectedListener are declared at the end of the class, but field
        // initializers run before this constructor body, so both are already non-null here.
        amountSpinner.setOnItemSelectedListener(itemSelectedListener);
    }

    /**
     * Delegates to the one-argument constructor, then overwrites the bounds and the receiver
     * without calling either refresh method; the receiver is pushed into the views when the view
     * is attached to a window.
     */
    public GiftAmountView(GiftReceiverPerson descriptGiftReceiverPerson, int minimumLimitCount, int bundleLimitCount, Context context) {
        this(context);
        minimumGiftCount = minimumLimitCount;
        this.limitGiftCount = bundleLimitCount;
        receiverPerson = descriptGiftReceiverPerson;
    }
    static {
        int key = SeedProvider3.value() ^ (~-339209979 & 0x255d4a05 | ~626870789 & 0xebc81105);
        int seed = SeedProvider3.value();
        // (seed | key) & (~seed | ~key) equals seed ^ key, which is cut to a short and passed as
        // the table key.
        DECODED_TEXT = PayloadParser.transformStringWithTable("", (short) ((seed | key) & (~seed | ~key)));
    }

    private void refreshAmountList() {
        if(amountAdapter == null) {
            amountAdapter = new ArrayAdapter<Integer>(
                    getContext(),
                    R.layout.support_simple_spinner_dropdown_item);
        }
        // Clearing first makes repeated calls replace the items instead of appending to them.
        amountAdapter.clear();
        List<Integer> amountList = new ArrayList<Integer>();

        // (limit | 1) + (limit & 1) equals limit + 1: 10 gives 11 + 0 and 7 gives 7 + 1, so the
        // list runs from the minimum through the limit, which is 1 to 10 with the defaults.
        for(int i = this.minimumGiftCount; i < (this.limitGiftCount|1)+(this.limitGiftCount&1); i++) {
            amountList.add(i);
        }

        amountAdapter.addAll(amountList);
        amountAdapter.notifyDataSetChanged();
    }
    private void refreshReceiverPerson() {
        // Returns without effect until the views are inflated and a receiver is set, so an early
        // call from onAttachedToWindow changes nothing.
        if(rootView == null
                || deleteButton == null
                || phoneNumberView == null
                || amountSpinner == null
                || receiverPerson == null) {
            return;
        }

        phoneNumberView.setText(receiverPerson.getReceiverName());

        // ArrayAdapter.getPosition returns -1 when the ticket count is not among the listed
        // amounts, for example a count of 12 with a limit of 10.
        int position = amountAdapter.getPosition(receiverPerson.mTicketCount);

        amountSpinner.setSelection(position);
    }

    public GiftReceiverPerson getReceiverPerson() {
        return receiverPerson;
    }

    public int getLimitGiftCount() {
        return limitGiftCount;
    }

    public int getMinimumGiftCount() {
        return minimumGiftCount;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshReceiverPerson();
    }

    public void setLimitGiftCount(int limitCount) {
        limitGiftCount = limitCount;
        refreshAmountList();
    }

    public void setMinimumGiftCount(int minimumGiftCount) {
        this.minimumGiftCount = minimumGiftCount > 0 ? minimumGiftCount : 1;
        refreshAmountList();
    }

    public void setOnGiftAmountViewListener(GiftReceiverListener orderConfirmationListener) {
        listener = orderConfirmationListener;
        // Also rebuilds the amount list, so registering a listener fills the spinner from the
        // current bounds.
        refreshAmountList();
    }

    public void setReceiverPerson(GiftReceiverPerson descriptGiftReceiverPerson) {
        this.receiverPerson = descriptGiftReceiverPerson;
        refreshReceiverPerson();
    }

    // invokes the member registered under the given id
    public Object dispatch(int id, Object... args) {
        // The case labels are compared with id modulo a value mixed from MersenneRandom. Ids 1 to
        // 3 return fields boxed, 4 to 7 call setters with args[0] cast to the expected type (a
        // null Integer throws on unboxing), 13 to 15 run the refresh and attach methods, and any
        // other remainder returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                return limitGiftCount;
            case 2:
                return minimumGiftCount;
            case 3:
                return receiverPerson;
            case 4:
                setLimitGiftCount((Integer) args[0]);
                return null;
            case 5:
                setMinimumGiftCount((Integer) args[0]);
                return null;
            case 6:
                setOnGiftAmountViewListener((GiftReceiverListener) args[0]);
                return null;
            case 7:
                setReceiverPerson((GiftReceiverPerson) args[0]);
                return null;
            case 13:
                refreshAmountList();
                return null;
            case 14:
                refreshReceiverPerson();
                return null;
            case 15:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }

    // listeners
    public View.OnClickListener clickListener = new ItemDeleteClickListener(this);

    public AdapterView.OnItemSelectedListener itemSelectedListener = new TicketCountSelectionListener(this);

}
