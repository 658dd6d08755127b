/*
 * Shows one gift receiver as a row with a name line, a ticket-count line, a toggle icon with a
 * dashed divider, and a container that holds one GiftShopGiftTicketItemView per ordered ticket.
 * setTicketReceiver and onAttachedToWindow both call refresh, which rebuilds the two texts and all
 * ticket rows from the current receiver. The receiver and the ticket listener therefore need to be
 * set before whichever of those runs last, or the rows miss them. Clicks on the toggle button go
 * to a GiftReceiverExpandClickListener that is given this view. setExpanded only swaps the icon
 * and the divider, while expandTicketList and collapseTicketList animate the container; dispatch
 * routes numeric ids to these same methods.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.OrderedTicket;
import com.milevo.payapp.model.giftshop.TicketReceiver;
import com.milevo.payapp.widget.DashedLineView;

import app.ui.ByteUtils4;
import app.ui.GiftReceiverExpandClickListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TextCallback2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopOrderGiftReceiverItemView extends LinearLayout {
    /**
     * The receiver that refresh renders; while it is null, refresh leaves every child view
     * untouched.
     */
    public TicketReceiver ticketReceiver;
    /**
     * Changed only by setExpanded; expandTicketList and collapseTicketList animate the container
     * without touching this flag.
     */
    public boolean expanded;
    /**
     * Copied into each ticket row when refresh creates it, so a listener set later reaches only
     * rows built by a later refresh.
     */
    public TextCallback2 onGiftTicketItemListener;
    public View.OnClickListener onExpandClickListener;
    public View rootView;
    public TextView receiverNameTextView;
    public View expandToggleButton;
    public TextView ticketCountTextView;
    public ImageView toggleIconImageView;
    public DashedLineView dashLineView;
    public LinearLayout ticketListContainer;

    /**
     * Constructor with programmatic instantiation support.
     */
    public GiftShopOrderGiftReceiverItemView(Context context) {
        this(context, null);
    }

    /**
     * Constructor with XML instantiation support.
     */
    public GiftShopOrderGiftReceiverItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor with style instantiation support.
     */
    public GiftShopOrderGiftReceiverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        expanded = false;
        // Built before the child lookups and attached to the toggle button at the end of the
        // constructor; it is handed this view.
        onExpandClickListener = new GiftReceiverExpandClickListener(this);
        // With this view passed as root the layout's children are attached directly to it, so
        // rootView is this view and the lookups below search its subtree.
        rootView = inflate(getContext(), R.layout.gift_shop_order_gift_receiver_item_view, this);

        receiverNameTextView = rootView.findViewById(R.id.receiver_name_text_view);
        expandToggleButton  = rootView.findViewById(R.id.expand_toggle_button);
        ticketCountTextView  = rootView.findViewById(R.id.ticket_count_text_view);
        toggleIconImageView  = rootView.findViewById(R.id.toggle_icon_image_view);
        dashLineView  = rootView.findViewById(R.id.dash_line_view);
        ticketListContainer  = rootView.findViewById(R.id.ticket_list_container);

        // In the layout editor preview the divider keeps its defaults; on a device it gets a gray
        // color, a 2F gap and dash length, and a 1F stroke.
        if (!isInEditMode()) {
            dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.gray_cccccc));
            dashLineView.setDashGap(2.F);
            dashLineView.setDashLength(2.F);
            dashLineView.setDashThickness(1.F);
        }

        expandToggleButton.setOnClickListener(onExpandClickListener);
    }

    /**
     * Stores the receiver without calling refresh; the row content is built later, when the view
     * is attached to a window.
     */
    public GiftShopOrderGiftReceiverItemView(TicketReceiver ticketReceiver, Context context) {
        this(context);
        this.ticketReceiver = ticketReceiver;
    }

    /**
     * Calls refresh at once so a view already on screen updates; a later attach rebuilds the
     * content again.
     */
    public void setTicketReceiver(TicketReceiver ticketReceiver) {
        this.ticketReceiver = ticketReceiver;
        refresh();
    }

    /**
     * The flag is always stored, but the icon and divider change only when both views exist:
     * expanded shows the collapse arrow and the divider, collapsed shows the expand arrow and
     * hides the divider.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (null != toggleIconImageView) {
            if (null != dashLineView) {
                if (expanded) {
                    toggleIconImageView.setImageResource(R.drawable.collapse_arrow);
                    dashLineView.setVisibility(View.VISIBLE);
                } else {
                    toggleIconImageView.setImageResource(R.drawable.expand_arrow);
                    dashLineView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hands the container to ViewVisibility.expand with a duration of 200; the expanded flag is
     * left as it is.
     */
    public void expandTicketList() {
        if (null != ticketListContainer) {
            ViewVisibility.expand(ticketListContainer, 200);
        }
    }

    public void collapseTicketList() {
        if (null != ticketListContainer) {
            ViewVisibility.collapse(ticketListContainer, 200);
        }
    }

    /**
     * Same as collapseTicketList, except that the caller picks the duration passed to
     * ViewVisibility.collapse.
     */
    public void collapseTicketListWithDuration(int animationDuration) {
        if (null != ticketListContainer) {
            ViewVisibility.collapse(ticketListContainer, animationDuration);
        }
    }

    public void setOnGiftTicketItemListener(TextCallback2 listener) {
        this.onGiftTicketItemListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Does nothing unless the root, name, count and container views and the receiver are all
     * non-null. Any throwable from the reflective calls, including checked ones and the cause of a
     * failed invocation, leaves unchanged through sneakyThrow.
     */
    private void refresh() {
        try {
            if (null != rootView) {
                if (null != receiverNameTextView) {
                    if (null != ticketCountTextView) {
                        if (null != ticketListContainer) {
                            if (null != ticketReceiver) {
                                // Only the icon follows the flag here; divider visibility is left
                                // as setExpanded last set it.
                                if (expanded) {
                                    toggleIconImageView.setImageResource(R.drawable.collapse_arrow);
                                } else {
                                    toggleIconImageView.setImageResource(R.drawable.expand_arrow);
                                }

                                // The formatting method is looked up by decoded class and method names
                                Context nameContext = getContext();
                                // The display name becomes the single element of the
                                // format-argument array that is passed together with the string
                                // resource id.
                                Object[] nameFormatArgs = {ticketReceiver.getDisplayName()};
                                int nameClassSeed = SecureSeed.getValue();
                                // The bitwise select works out to the seed XOR 0x2226; each
                                // character code is then lowered by twice that key plus its
                                // position before transform turns it back into a code.
                                short nameClassKey = (short) (~8742 & nameClassSeed | ~nameClassSeed & 0x2226);
                                int[] nameClassCodes = new int["".length()];
                                StringCursor nameClassCursor = new StringCursor("");
                                int nameClassLength = 0;
                                while (nameClassCursor.hasNext()) {
                                    int code = nameClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    nameClassCodes[nameClassLength] = strategy.transform(strategy.measure(code) - (nameClassKey + nameClassKey + nameClassLength));
                                    nameClassLength++;
                                }
                                // A name that matches no class throws ClassNotFoundException,
                                // which the outer catch rethrows.
                                Class<?> nameClass = Class.forName(new String(nameClassCodes, 0, nameClassLength));
                                Object[] nameArgs = {R.string.gift_shop_gift_receiver_name, nameFormatArgs};
                                int nameMethodSeed = SeedGenerator.getValue();
                                // The method is looked up with an (int, Object[]) signature,
                                // matching the resource id and the argument array in nameArgs.
                                Method nameMethod = nameClass.getMethod(ByteUtils4.decode("",
                                        (short) (~28930 & nameMethodSeed | ~nameMethodSeed & 0x7102)), int.class, Object[].class);
                                Object receiverName;
                                try {
                                    nameMethod.setAccessible(true);
                                    // Because nameArgs is passed as the varargs array itself, the
                                    // method receives two parameters: the id and the
                                    // format-argument array.
                                    receiverName = nameMethod.invoke(nameContext, nameArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping the cause makes the invoked method's own
                                    // exception surface instead of the reflection wrapper.
                                    throw e.getCause();
                                }
                                // The cast expects a String result; any other type throws
                                // ClassCastException.
                                receiverNameTextView.setText((String) receiverName);

                                Context countContext = getContext();
                                Object[] countFormatArgs = {ticketReceiver.mTicketCount};
                                // The key is the KeyTable value XOR 0x3c0a; each code then becomes
                                // transform(3 × key + position + measure(code)).
                                short countClassKey = (short) (KeyTable.getIntValue() ^ 0x3c0a);
                                int[] countClassCodes = new int["".length()];
                                StringCursor countClassCursor = new StringCursor("");
                                int countClassLength = 0;
                                while (countClassCursor.hasNext()) {
                                    int code = countClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    countClassCodes[countClassLength] = strategy.transform(
                                            countClassKey + countClassKey + countClassKey + countClassLength + strategy.measure(code));
                                    countClassLength++;
                                }
                                Class<?> countClass = Class.forName(new String(countClassCodes, 0, countClassLength));
                                Object[] countArgs = {R.string.gift_shop_total_ticket_count, countFormatArgs};
                                int firstMethodSeed = RandomGenerator.getSeedInt();
                                // (s | c) & (~s | ~c) is s XOR c, so the shift is the seed XOR
                                // 0xffffd993. The next line gives the complement of the second
                                // seed XOR 0x55dc as the offset.
                                short countMethodShift = (short) ((firstMethodSeed | 0xffffd993) & (~firstMethodSeed | ~-9837));
                                int secondMethodSeed = RandomGenerator.getSeedInt();
                                short countMethodOffset = (short) (~-21981 & secondMethodSeed | ~secondMethodSeed & ~0x55dc);
                                int[] countMethodCodes = new int["".length()];
                                StringCursor countMethodCursor = new StringCursor("");
                                int countMethodLength = 0;
                                while (countMethodCursor.hasNext()) {
                                    int code = countMethodCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    // Each code becomes transform(measure − (shift + position) +
                                    // offset), so a later character is lowered by one more than
                                    // the one before it.
                                    int shifted = strategy.measure(code) - (countMethodShift + countMethodLength);
                                    countMethodCodes[countMethodLength] = strategy.transform(shifted + countMethodOffset);
                                    countMethodLength++;
                                }
                                Method countMethod = countClass.getMethod(new String(countMethodCodes, 0, countMethodLength), int.class, Object[].class);
                                Object ticketCountText;
                                try {
                                    countMethod.setAccessible(true);
                                    ticketCountText = countMethod.invoke(countContext, countArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Unlike the name, the count text goes through
                                // StringUtils2.toDisplayText before it is shown.
                                ticketCountTextView.setText(StringUtils2.toDisplayText((String) ticketCountText));

                                // Old rows are removed so that repeated refreshes, on every attach
                                // and every setTicketReceiver, do not stack duplicate ticket rows.
                                if (ticketListContainer.getChildCount() > 0) {
                                    ticketListContainer.removeAllViews();
                                }

                                // For an empty list lastTicketIndex is -1 and the loop never runs,
                                // so the container stays empty.
                                int ticketCount = ticketReceiver.mOrderedTicketList.size();
                                int lastTicketIndex = ticketCount - 1;

                                for (int ticketIndex = 0; ticketIndex < ticketCount; ticketIndex++) {
                                    OrderedTicket orderedTicket = ticketReceiver.mOrderedTicketList.get(ticketIndex);

                                    // Only the final row is flagged: with 3 tickets, indexes 0 and
                                    // 1 get false and index 2 gets true.
                                    boolean lastTicket = ticketIndex == lastTicketIndex;

                                    GiftShopGiftTicketItemView giftShopGiftTicketItemView = new GiftShopGiftTicketItemView(getContext(), orderedTicket, lastTicket);
                                    giftShopGiftTicketItemView.ticketListener = onGiftTicketItemListener;
                                    ticketListContainer.addView(giftShopGiftTicketItemView);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilding on attach covers receivers given through the two-argument constructor, which
        // does not refresh.
        refresh();
    }

    /**
     * The id is reduced modulo the MersenneRandom value XOR 0x586c8949. Ids 1 to 7 reach the
     * public methods and 12 and 13 reach the refresh and attach steps; any other id returns null.
     * Only id 4 returns something, the boxed expanded flag, and ids 3, 5, 6 and 7 cast args[0], so
     * a wrong type there throws.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.getValue())) {
            case 1:
                expandTicketList();
                break;
            case 2:
                collapseTicketList();
                break;
            case 3:
                collapseTicketListWithDuration((Integer) args[0]);
                break;
            case 4:
                return expanded;
            case 5:
                setExpanded((Boolean) args[0]);
                break;
            case 6:
                setOnGiftTicketItemListener((TextCallback2) args[0]);
                break;
            case 7:
                setTicketReceiver((TicketReceiver) args[0]);
                break;
            case 12:
                refresh();
                break;
            case 13:
                // Runs the superclass attach hook directly and then refresh, the same steps as
                // onAttachedToWindow without going through the override.
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes the
        // compiler; the erased cast leaves the original object to be thrown. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), so the compiler sees that branch
        // end.
        throw (T) thrown;
    }
}
