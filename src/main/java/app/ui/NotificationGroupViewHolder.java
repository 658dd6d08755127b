/*
 * Shows a grouped notification made of a horizontal swipe carousel and a vertical list. The
 * constructor finds the views and wires three click listeners. bind passes a fixed code to
 * bindContent, whose branch is chosen by the remainder against a reducer mixed with
 * MersenneRandom.nextInt(); unmatched remainders go to the parent's dispatch. The binding branch
 * sets up both RecyclerViews, parses the notification message as JSON into a
 * NotificationPayload<EventContents>, fills both adapters, and sizes both lists from screen width
 * and item count. A failure in that work is logged, not thrown.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.alarm.benefit.widget.GroupSwipeIndicator;
import com.milevo.payapp.model.noti.PaycoNotification;

import java.lang.reflect.Type;

public class NotificationGroupViewHolder extends BaseNotificationViewHolder {

    /**
     * Static text built once in the static initializer below. Its content depends on the seed
     * values that the initializer reads.
     */
    public static final String label;
    public TextView titleView;
    public TextView dateView;
    public ImageView iconView;
    public TextView groupTitleView;
    public RecyclerView swipeList;
    public GroupSwipeIndicator swipeIndicator;
    public RecyclerView itemList;
    public ContentCardAdapter groupAdapter;
    public AdRecyclerAdapter listAdapter;
    public PagerSnapHelper snapHelper;
    public NotificationPayload<EventContents> notice;
    /**
     * Shared by both adapters, so clicks in the carousel and in the list reach the same
     * EventDispatchListener bound to this holder.
     */
    public TssResultListener adapterListener = new EventDispatchListener(this);

    // Decoded once when the class is loaded.
    static {
        // The offset and shift mix fixed constants with MaskSeed and HashSeed, so the resulting
        // characters depend on those seeds.
        int maskSeed = MaskSeed.value();
        int mixedKey = (maskSeed | 0xad9565a9) & (~maskSeed | ~-1382718039);
        short offset = (short) (HashSeed.value() ^ ((0x280708c0 | 0x6d53f0cb) & (~671549632 | ~1834217675) ^ 0x4554b205));
        int hashSeed = HashSeed.value();
        short shift = (short) (~mixedKey & hashSeed | ~hashSeed & mixedKey);
        // The array is sized to the source string's char length. Each code point is then
        // transformed by its own ShiftStrategy.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (offset & index) + (offset | index) equals offset + index; for example, offset 6 and
            // index 3 give 2 + 7 = 9. Each position is therefore shifted by offset, its index and
            // shift.
            codePoints[index] = strategy.transform((offset & index) + (offset | index) + strategy.measure(codePoint) + shift);
            int carry = 1;
            // Adds one to index with XOR and carry bits, the same as index++. For index 5: sum 4,
            // carry 2; then sum 6, carry 0, giving 6.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries are used. This matters when the source holds surrogate
        // pairs and yields fewer code points than chars.
        label = new String(codePoints, 0, index);
    }

    public NotificationGroupViewHolder(View root) {
        super(root);
        titleView = root.findViewById(app.ui.ResourceIds6.id.notification_title_text_view);
        dateView = root.findViewById(app.ui.ResourceIds6.id.notification_date_text_view);
        iconView = root.findViewById(app.ui.ResourceIds6.id.new_notification_icon_image_view);
        groupTitleView = root.findViewById(app.ui.ResourceIds6.id.group_ad_title_text_view);
        swipeList = root.findViewById(app.ui.ResourceIds6.id.swipe_recycler_view);
        swipeIndicator = root.findViewById(app.ui.ResourceIds6.id.swipe_indicator);
        itemList = root.findViewById(app.ui.ResourceIds6.id.list_recycler_view);
        // containerView, toggleView and selectView are inherited from the base holder. The
        // whole-row click, the toggle and the selection control each get their own listener.
        containerView.setOnClickListener(new StaticClickListener());
        toggleView.setOnClickListener(new ToggleClickListener6(this));
        selectView.setOnClickListener(new PaycoNotificationToggleListener(this));
    }

    /**
     * Static counterpart reached through prepareView; every branch returns null.
     */
    public static Object dispatchStatic(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 58: {
                View itemView = (View) params[0];
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Case 46 is the full bind, and case 59 only rebuilds the carousel wiring. Other remainders go
     * to the parent's dispatch with the already-reduced code.
     */
    private Object bindContent(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 46: {
                PaycoNotification noticeRow = (PaycoNotification) params[0];
                // The parent bind runs before anything below reads the inherited notification and
                // context fields.
                super.bind(noticeRow);

                // Each adapter is created once per holder and reused across binds; only its items
                // change.
                if (groupAdapter == null) {
                    groupAdapter = new ContentCardAdapter(context);
                    groupAdapter.listener = adapterListener;
                }

                // The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView
                // throws IllegalStateException if an OnFlingListener is already set. A rebound
                // holder would otherwise fail here.
                swipeList.setOnFlingListener(null);
                swipeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(swipeList);
                // SnapPageScrollListener reports snapped pages to SwipeIndicatorPageListener so
                // the dots can follow the carousel.
                SnapPageScrollListener scrollListener = new SnapPageScrollListener(snapHelper, 0, true, new SwipeIndicatorPageListener(this));
                swipeList.addOnScrollListener(scrollListener);
                swipeList.setAdapter(groupAdapter);

                if (listAdapter == null) {
                    listAdapter = new AdRecyclerAdapter(context);
                    listAdapter.listener = adapterListener;
                }
                itemList.setLayoutManager(new LinearLayoutManager(context));
                itemList.setAdapter(listAdapter);

                NoticeLinkHelper.setHtmlText(titleView, notification.mSenderName);
                dateView.setText(notification.getDateText());
                ViewVisibility.setVisible(iconView, !notification.isRead());
                // While the notification is in edit mode, the carousel's layout is frozen and it
                // does not scroll.
                swipeList.setLayoutFrozen(notification.mEditMode);

                try {
                    // PaymentResultTypeToken supplies the generic type, so the JSON in
                    // mNoticeMessage is parsed as a NotificationPayload<EventContents>.
                    Type contentType = new PaymentResultTypeToken(this).getType();
                    NotificationPayload<EventContents> payload = (NotificationPayload<EventContents>) JsonUtils3.fromJson12(notification.mNoticeMessage, contentType);
                    notice = payload;

                    NoticeLinkHelper.setHtmlText(groupTitleView, payload.groupTitle);
                    EventContents contents = notice.contents;

                    groupAdapter.items = contents.getSwipeContents();
                    groupAdapter.notifyDataSetChanged();
                    listAdapter.items = contents.getListContents();
                    listAdapter.notifyDataSetChanged();

                    int swipeCount = contents.getSwipeContents().size();
                    // The indicator shows only for two or more swipe items. With 3 items,
                    // totalCount becomes 3 and the dots are rebuilt; with 0 or 1 items, the
                    // indicator is GONE.
                    if (swipeCount != 0 && swipeCount != 1) {
                        swipeIndicator.setVisibility(View.VISIBLE);
                        swipeIndicator.totalCount = swipeCount;
                        GroupSwipeIndicator.rebuildDots(swipeIndicator);
                    } else {
                        swipeIndicator.setVisibility(View.GONE);
                    }

                    // Both heights start at 0, so an empty section collapses to nothing.
                    int swipeHeight = 0;
                    int listHeight = 0;
                    if (contents != null) {
                        if (groupAdapter != null && contents.getSwipeContents().size() > 0) {
                            Context ctx = context;
                            // The card width is the screen width minus 40dp, scaled by 370/750. On
                            // a 1080px screen where dpToPx(40) is 120, (1080-120)/750*370 = 473.6,
                            // which truncates to 473. Adding 74dp (222) and 13dp (39) gives a
                            // swipe height of 734px.
                            int screenWidth = (int) ((DensityUtil.getScreenWidth(ctx) - DensityUtil.dpToPx(ctx, 40.0f)) / 750.0f * 370.0f);
                            swipeHeight = (screenWidth + DensityUtil.dpToPx(ctx, 74.0f)) + DensityUtil.dpToPx(ctx, 13.0f);
                        }
                        if (listAdapter != null && contents.getListContents().size() > 0) {
                            Context ctx = context;
                            // The list gets 72dp per item, so 4 items at 216px each take 864px.
                            listHeight = listAdapter.getItemCount() * DensityUtil.dpToPx(ctx, 72.0f);
                        }
                    }

                    // The computed heights are written into the layout params, and requestLayout
                    // below asks both lists to measure again.
                    ViewGroup.LayoutParams swipeParams = swipeList.getLayoutParams();
                    swipeParams.height = swipeHeight;
                    swipeList.setLayoutParams(swipeParams);

                    ViewGroup.LayoutParams listParams = itemList.getLayoutParams();
                    listParams.height = listHeight;
                    itemList.setLayoutParams(listParams);

                    swipeList.requestLayout();
                    itemList.requestLayout();
                } catch (Exception e) {
                    int maskSeed = MaskSeed.value();
                    short offset = (short) (~4744 & maskSeed | ~maskSeed & 0x1288);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // (~position & tableValue | ~tableValue & position) is position XOR
                        // tableValue. index % length wraps around the ShortTable, so every
                        // position gets an entry.
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int position = offset + index;
                        codePoints[index] = strategy.transform(measured - (~position & tableValue | ~tableValue & position));
                        index++;
                    }
                    ErrorLogger.logError(new String(codePoints, 0, index), e.getMessage(), e);
                }
                return null;
            }
            case 59: {
                // Repeats the carousel setup from the bind path without touching data or heights.
                if (groupAdapter == null) {
                    groupAdapter = new ContentCardAdapter(context);
                    groupAdapter.listener = adapterListener;
                }

                swipeList.setOnFlingListener(null);
                swipeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(swipeList);
                SnapPageScrollListener scrollListener = new SnapPageScrollListener(snapHelper, 0, true, new SwipeIndicatorPageListener(this));
                swipeList.addOnScrollListener(scrollListener);
                swipeList.setAdapter(groupAdapter);
                return null;
            }
            default:
                // The already-reduced code is passed on, not the original one.
                return super.dispatch(code % reducer, params);
        }
    }

    @Override
    public void bind(PaycoNotification noticeRow) {
        bindContent(72826, noticeRow);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return bindContent(code, params);
    }

    private void refreshLayout() {
        // Passes a fixed code and no arguments.
        bindContent(642949);
    }

    public static void prepareView(View itemView) {
        dispatchStatic(885548, itemView);
    }
}
