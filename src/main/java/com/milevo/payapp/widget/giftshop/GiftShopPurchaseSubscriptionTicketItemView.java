/*
 * Renders one subscription-ticket row. It shows the order id and switches among the cancelled,
 * used and issued/in-use layouts according to the ticket's state string. The cancel button appears
 * only for ISSUED tickets whose cancelable flag equals a value decoded at run time. Status text is
 * first requested from getStateMessage; if that is empty, a state-specific string resource is read
 * through a method resolved by reflection and invoked on the context. Clicks on the cancel-state
 * label and the cancel button reach the static notify methods, which pass the order id to the
 * registered listener. refreshState runs on attach and whenever a new ticket is set.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftShopSubscriptionTicket;
import com.milevo.payapp.widget.UnderlineTextView;

import app.ui.StringUtils2;
import app.ui.OrderType;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.AppUtils2;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.OnPurchaseTicketItemListener;
import app.ui.TicketItemClickListener;
import app.ui.TicketItemClickListener3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPurchaseSubscriptionTicketItemView extends LinearLayout {

    public TextView ticketNumberText;

    public UnderlineTextView cancelStateView;

    public TextView usedStateView;

    public LinearLayout issuedStateLayout;

    /**
     * Shared text view: the ISSUED and INUSE states write into it, as does USED when a status
     * message exists.
     */
    public TextView issuedInuseStateText;

    public GiftShopSubscriptionTicket ticket;

    public View rootView;

    public Button orderCancelButton;

    /**
     * Optional; while it is null, clicks are ignored.
     */
    public OnPurchaseTicketItemListener listener;

    public GiftShopPurchaseSubscriptionTicketItemView(Context context) {
        super(context);
        inflateViews();
        bindListeners();
    }

    /**
     * Stores the ticket without refreshing; the views are filled in when the view is attached.
     */
    public GiftShopPurchaseSubscriptionTicketItemView(Context context, GiftShopSubscriptionTicket ticket) {
        this(context);
        this.ticket = ticket;
    }

    public GiftShopPurchaseSubscriptionTicketItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
        bindListeners();
    }

    public GiftShopPurchaseSubscriptionTicketItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateViews();
        bindListeners();
    }

    private void inflateViews() {
        // rootView is this view, because inflate attaches the layout to this and returns it.
        rootView = inflate(getContext(), R.layout.gift_shop_purchase_subscription_ticket_item_view, this);

        ticketNumberText = (TextView) rootView.findViewById(R.id.ticket_number_text_view);
        cancelStateView = (UnderlineTextView) rootView.findViewById(R.id.cancel_state_view);
        usedStateView = (TextView) rootView.findViewById(R.id.used_state_view);
        issuedStateLayout = (LinearLayout) rootView.findViewById(R.id.issued_state_view);
        issuedInuseStateText = (TextView) rootView.findViewById(R.id.issued_inuse_state_text_view);
        orderCancelButton = (Button) rootView.findViewById(R.id.order_cancel_button);
    }

    private void bindListeners() {
        // Each click listener is given this view so it can act on the current ticket and listener
        // at click time.
        cancelStateView.setOnClickListener(new TicketItemClickListener(this));

        orderCancelButton.setOnClickListener(new TicketItemClickListener3(this));
    }

    /**
     * Reads the ticket and listener at click time, so tickets and listeners set after construction
     * are used. It returns quietly if either is missing.
     */
    public static void notifyDetail(GiftShopPurchaseSubscriptionTicketItemView itemView, View v) {
        if(itemView.ticket == null){
            return;
        }
        if(itemView.listener != null) {
            itemView.listener.onCancelStateClick(itemView.ticket.mOrderId);
        }
    }

    public static void notifyCancel(GiftShopPurchaseSubscriptionTicketItemView itemView, View v) {
        if(itemView.ticket == null){
            return;
        }
        if(itemView.listener != null) {
            itemView.listener.onOrderCancelClick(itemView.ticket.mOrderId);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();
    }

    /**
     * Requires a non-null ticket. It returns null for any status other than SUBSCRIBE or
     * SUBSCRIPTION_COMPLETE. A null status makes the switch throw a NullPointerException, which is
     * rethrown unchanged.
     */
    public String getStateMessage(){
        String stateMessage = null;
        OrderType.SUBSCRIPTION_STATUS status = ticket.getSubscriptionStatus();
        try {
            switch (status){
                case SUBSCRIBE: {
                    // Both the class and the method are resolved reflectively from encoded names.
                    short classKey = (short) (KeyTable.nextKey() ^ 0x275);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(c);
                        classCodes[classLength] = strategy.fromIndex(strategy.toIndex(c) - (classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    short nameKey = (short) (KeyTable.nextKey() ^ 0x1f7f);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(c);
                        // Here the shift is three times nameKey plus the position. For example,
                        // nameKey 2 at position 0 subtracts 6.
                        nameCodes[nameLength] = strategy.fromIndex(strategy.toIndex(c) - (nameKey + nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    // A public single-int method is resolved on the decoded class and called on
                    // the context with a string resource id; the result is cast to String.
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), int.class);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(getContext(), R.string.gift_shop_ticket_purchase_state_subscribe);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateMessage = (String) result;
                    break;
                }
                case SUBSCRIPTION_COMPLETE: {
                    Class<?> contextClass = Class.forName(PayloadParser.decode("", (short) (RandomGenerator.nextKey() ^ 0xfffffb84)));
                    short nameKey = (short) (PcgRandom.nextKey() ^ 0xffff8c4a);
                    short nameShift = (short) (PcgRandom.nextKey() ^ 0xffff8c93);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int c = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(c);
                        // For this status the shift is added rather than subtracted: nameKey +
                        // position - nameShift. For example, 5 + 1 - 2 adds 4 to the index.
                        nameCodes[nameLength] = strategy.fromIndex(nameKey + nameLength + strategy.toIndex(c) - nameShift);
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), int.class);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(getContext(), R.string.gift_shop_ticket_purchase_state_subscription_complete);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateMessage = (String) result;
                    break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        return stateMessage;
    }

    private void refreshState(){
        if(rootView == null || ticketNumberText == null || cancelStateView == null || usedStateView == null ||
                issuedStateLayout == null || issuedInuseStateText == null  || orderCancelButton == null ){
            return;
        }

        if(ticket == null){
            return;
        }

        // If the mapped state is null, the switch throws a NullPointerException, which is rethrown
        // unchanged below.
        OrderType.TICKET_STATE state = OrderType.TICKET_STATE.fromString(ticket.mTicketState);
        try {
            switch(state){
                case ISSUED: {
                    cancelStateView.setVisibility(View.GONE);
                    usedStateView.setVisibility(View.GONE);
                    issuedStateLayout.setVisibility(View.VISIBLE);

                    // A non-empty message is fetched a second time for setText, which repeats the
                    // reflective lookup.
                    if(StringUtils2.isEmpty(getStateMessage())) {
                        short classKey = (short) (RegisterBank.computeIntHash() ^ 0x1d26);
                        short classStep = (short) (RegisterBank.computeIntHash() ^ 0x2755);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int c = classCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int index = strategy.toIndex(c);
                            short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                            // The key is mixed with ShortTable, cycling through the table by
                            // position. For example, classKey 1, classStep 2, position 1 and a
                            // table value of 0 give (2 + 2) ^ 0 = 4 added to the index.
                            classCodes[classLength] = strategy.fromIndex(((classKey + classKey + classLength * classStep) ^ tableValue) + index);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x2fe3);
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int c = nameCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            // The shift is nameKey XOR position. For example, nameKey 5 at
                            // position 1 subtracts 4.
                            nameCodes[nameLength] = strategy.fromIndex(strategy.toIndex(c) - (nameKey ^ nameLength));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), int.class);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(getContext(), R.string.gift_shop_ticket_purchase_state_issued);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        issuedInuseStateText.setText((String) result);
                    }else{
                        issuedInuseStateText.setText(getStateMessage());
                    }

                    // Encoded value that marks the ticket as cancelable.
                    short valueKey = (short) (RegisterBank.computeIntHash() ^ 0x495f);
                    short valueShift = (short) (RegisterBank.computeIntHash() ^ 0x57da);
                    int[] valueCodes = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int c = valueCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(c);
                        valueCodes[valueLength] = strategy.fromIndex(valueKey + valueLength + strategy.toIndex(c) + valueShift);
                        valueLength++;
                    }
                    // The decoded value is the receiver, so a null mCancelableYn simply compares
                    // unequal and hides the button.
                    if(new String(valueCodes, 0, valueLength).equals(ticket.mCancelableYn)) {
                        orderCancelButton.setVisibility(View.VISIBLE);
                    }else{
                        orderCancelButton.setVisibility(View.GONE);
                    }

                    break;
                }
                case INUSE:
                    cancelStateView.setVisibility(View.GONE);
                    usedStateView.setVisibility(View.GONE);
                    issuedStateLayout.setVisibility(View.VISIBLE);

                    if(StringUtils2.isEmpty(getStateMessage())) {
                        // Both keys are read in a fixed order before the decoder is called;
                        // reordering the nextKey calls would change the keys passed in.
                        int classKey = PcgRandom.nextKey();
                        int classShift = PcgRandom.nextKey();
                        Class<?> contextClass = Class.forName(StringDecoder2.decode("",
                                (short) (classKey ^ 0xffff8b9a), (short) (classShift ^ 0xffffecf4)));
                        Method method = contextClass.getMethod(AppUtils2.decode("",
                                (short) (SeedProviderT.nextKey() ^ 0xffffaa24), (short) (SeedProviderT.nextKey() ^ 0xffffed56)), int.class);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(getContext(), R.string.gift_shop_ticket_purchase_state_inuse);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        issuedInuseStateText.setText((String) result);
                    }else{
                        issuedInuseStateText.setText(getStateMessage());
                    }

                    // An in-use ticket never offers cancellation, whatever its cancelable flag.
                    orderCancelButton.setVisibility(View.GONE);

                    break;
                case USED:
                    cancelStateView.setVisibility(View.GONE);

                    // With no message, only the plain used label shows. With a message, the issued
                    // layout is reused to show it, and the cancel button is hidden.
                    if (TextUtils.isEmpty(getStateMessage())) {
                        usedStateView.setVisibility(View.VISIBLE);
                        issuedStateLayout.setVisibility(View.GONE);
                    }else{
                        usedStateView.setVisibility(View.GONE);
                        issuedStateLayout.setVisibility(View.VISIBLE);
                        issuedInuseStateText.setText(getStateMessage());
                        orderCancelButton.setVisibility(View.GONE);
                    }

                    break;
                case CANCEL:
                    cancelStateView.setVisibility(View.VISIBLE);
                    usedStateView.setVisibility(View.GONE);
                    issuedStateLayout.setVisibility(View.GONE);

                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        // Set after the switch, so the order id is shown for every state, including states that
        // match no case.
        ticketNumberText.setText(ticket.mOrderId);
    }

    public GiftShopSubscriptionTicket getTicket() {
        return ticket;
    }

    public void setOnPurchaseTicketItemListener(OnPurchaseTicketItemListener listener){
        this.listener = listener;
    }

    public void setSubscriptionTicket(GiftShopSubscriptionTicket ticket) {
        this.ticket = ticket;
        // Unlike the constructor that takes a ticket, this redraws immediately, but only once the
        // views exist and the ticket is non-null.
        refreshState();
    }



    public OnPurchaseTicketItemListener getListener() {
        return listener;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter lets checked exceptions escape without being declared; the
        // cast is not checked at run time.
        throw (T) thrown;
    }
}
