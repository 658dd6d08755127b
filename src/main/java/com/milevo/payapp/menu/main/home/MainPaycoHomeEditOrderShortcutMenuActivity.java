/*
 * Shows the user's home shortcuts in a four-column grid inside a bottom sheet, where they can be
 * dragged into a new order and saved. createIntent packs the shortcut list into the intent as a
 * parcelable list extra. Setup reads that list back and records a key of the starting sequence
 * ids, so later checks can tell whether the adapter's order has moved. Saving sends the adapter's
 * current id order through HomeRequests while a loading dialog shows, and back asks for
 * confirmation when the order differs. Lifecycle and entry methods forward an integer key to
 * dispatch or dispatchStatic, which reduce it by a modulus derived from
 * MersenneRandom.getCachedInt() and run the matching case.
 */
package com.milevo.payapp.menu.main.home;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.widget.button.CloseButton;

import app.ui.ActivityTransition;
import app.ui.ApiEndpoints;
import app.AppResources5;
import app.ui.ByteUtils2;
import app.ui.EditOrderSheetCallback;
import app.ui.EditOrderShortcutAdapter;
import app.ui.EditShortcutBackClickListener;
import app.ui.EditShortcutClickListener;
import app.ui.HomeRequests;
import app.ui.MainHomeEditShortcutListener;
import app.ui.MersenneRandom;
import app.ui.OrderShortcutRequestCallback;
import app.ui.PaycoAlertDialog;
import app.ui.RandomGenerator;
import app.ui.RefreshListener4;
import app.ui.RequestParams3;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SheetCollapseAction;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.SwipeDragCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 홈 순서 수정 바로가기 설정 화면
 */

public class MainPaycoHomeEditOrderShortcutMenuActivity extends SubGnbActivity {

    /**
     * Intent extra key, assigned once in the static initializer from ByteUtils2.decode.
     */
    public static final String EXTRA_SHORTCUT_ITEMS;

    /**
     * Second extra key, built in the static initializer by shifting each code point of a source
     * string.
     */
    public static final String EXTRA_SHORTCUT_ITEM_LIST;

    /**
     * Grid of shortcuts, assigned during the creation case, so it is null before that runs.
     */
    public RecyclerView recyclerView;

    public Button saveButton;

    public CloseButton closeButton;

    public RelativeLayout dimBackground;

    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Holds a copy of shortcutItems; its itemList is the live, draggable order that the save and
     * change checks read.
     */
    public EditOrderShortcutAdapter adapter;

    /**
     * List as received from the intent; dragging leaves it untouched because the adapter works on
     * a copy.
     */
    public List<AppHomeShortcutItem> shortcutItems;

    /**
     * Connects SwipeDragCallback to the grid so drag gestures reach the adapter.
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * Built at field initialization with this activity, before onCreate runs, and attached to the
     * sheet during setup.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new EditOrderSheetCallback(this);

    /**
     * Given to the adapter as its refreshListener during setup.
     */
    public RefreshListener4 adapterListener = new MainHomeEditShortcutListener(this);

    public static final int GRID_SPAN_COUNT = 4;

    /**
     * Id sequence captured at creation by buildOrderKey; it starts empty and is compared against
     * the adapter's current order.
     */
    public String originalOrderKey = "";

    static {
        // decode the obfuscated string constants
        int mask = (0x4f59f9ee ^ 0xe2ccb9d6) ^ SecureSeed.getCachedInt();
        // Both shorts come from the same cached seed, XORed with different values, and are passed
        // to ByteUtils2.decode as its two keys.
        short first = (short) (SeedGenerator.getCachedInt() ^ 0x71f);
        short second = (short) (SeedGenerator.getCachedInt() ^ mask);
        EXTRA_SHORTCUT_ITEMS = ByteUtils2.decode("", first, second);

        int randomMask = RandomGenerator.getCachedInt() ^ 0x491cf95a;
        short shift = (short) (SeedProvider3.getCachedInt() ^ randomMask);
        // The array is sized by char length, which is never smaller than the code point count, and
        // the string is built from only the index entries actually filled.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each code point is mapped to an index by its ShiftStrategy, lowered by shift XOR its
            // position, and mapped back, so the same character shifts differently at different
            // positions.
            codePoints[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (shift ^ index));
            index++;
        }
        EXTRA_SHORTCUT_ITEM_LIST = new String(codePoints, 0, index);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatch(1176618);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(509469);
    }

    /**
     * The list must really be an ArrayList, or the cast throws ClassCastException; it is stored
     * under a key built from two MersenneRandom-derived shorts.
     */
    public static Intent createIntent(Context context, List<AppHomeShortcutItem> shortcutList) {
        final Intent intent = new Intent(context, MainPaycoHomeEditOrderShortcutMenuActivity.class);
        // decode the extra key
        short first = (short) (MersenneRandom.getCachedInt() ^ 0xffffe58d);
        short second = (short) (MersenneRandom.getCachedInt() ^ 0xffffb1e2);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each code point's index is raised by both shorts plus its position before being
            // mapped back.
            codePoints[index] = strategy.fromIndex(first + index + strategy.toIndex(codePoint) + second);
            index++;
        }
        intent.putParcelableArrayListExtra(new String(codePoints, 0, index), (ArrayList) shortcutList);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(1200894, savedInstanceState);
    }

    public static boolean hasOrderChanged(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
        return (Boolean) dispatchStatic(570129, activity);
    }

    public static void onSaveClicked(MainPaycoHomeEditOrderShortcutMenuActivity activity, View view) {
        dispatchStatic(24280, activity, view);
    }

    /**
     * Collects each item's mSeqId as a string in the adapter's current, dragged order; this is the
     * list the save request sends, and it is empty when the adapter or its list is not set yet.
     */
    private List<String> getItemSeqIds() {
        List<String> seqIds = new ArrayList<>();
        if (adapter == null) {
            return seqIds;
        }
        if (adapter.itemList == null) {
            return seqIds;
        }
        int length = adapter.itemList.size();
        for (int i = 0; i < length; i++) {
            AppHomeShortcutItem item = adapter.itemList.get(i);
            seqIds.add(String.valueOf(item.mSeqId));
        }
        return seqIds;
    }

    /**
     * Builds the join input in list order, so reordering the items changes what is joined; null or
     * empty input returns an empty string without calling join.
     */
    private String buildOrderKey(List<AppHomeShortcutItem> items) {
        if (items == null || items.size() <= 0) {
            return "";
        }
        List<String> tempList = new ArrayList<>();
        int length = items.size();
        for (int i = 0; i < length; i++) {
            // Example: items with ids 5, 2, 9 give the strings "5", "2", "9", while the order 2,
            // 5, 9 gives a list with a different first element.
            AppHomeShortcutItem item = items.get(i);
            tempList.add(String.valueOf(item.mSeqId));
        }
        return StringUtils2.join(tempList);
    }

    @Override
    public void onBackPressed() {
        dispatch(606523);
    }

    private void finishEditing() {
        dispatch(145582);
    }

    /**
     * Reduces the key modulo a value computed from MersenneRandom.getCachedInt() and runs the
     * matching case; any unmatched key goes to the superclass dispatch as the already-reduced key.
     */
    public Object dispatch(int dispatchKey, Object... args) {
        int key = dispatchKey % (0x586c8949 ^ MersenneRandom.getCachedInt());
        switch (key) {
            case 8:
                return AppResources5.layout.activity_main_payco_home_edit_order_shortcut_menu;
            case 9:
                return SubGnbType.PAYCO_HOME_EDIT_ORDER_SHORTCUT_MENU;
            case 22: {
                // The loading dialog is shown before the request and is not dismissed in this
                // case.
                ProgressDialogs.showLoading(this, false);
                // The save endpoint's URL string is handed to OrderShortcutRequestCallback
                // together with the activity.
                String eventName = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_SAVE_EDITED_MENU_ORDER.getURL();
                HomeRequests.saveMenuOrder(this, getItemSeqIds(), new RequestParams3(), new OrderShortcutRequestCallback(this, eventName));
                return null;
            }
            case 23:
                // The sheet behavior is set only during creation; without it there is nothing to
                // collapse, so default back handling runs.
                if (bottomSheetBehavior == null) {
                    super.onBackPressed();
                    return null;
                }
                // A changed order opens a confirmation dialog built from the edit-cancel strings,
                // with SheetCollapseAction passed as one of its actions.
                if (hasOrderChanged(this) == true) {
                    PaycoAlertDialog.createFull(this, getString(AppResources5.string.home_menu_edit_order_cancel_popup_title)
                            , getString(AppResources5.string.home_menu_edit_order_cancel_popup_message)
                            , false
                            , getString(AppResources5.string.home_menu_edit_finish)
                            , getString(AppResources5.string.false_btn)
                            , null
                            , new SheetCollapseAction(this)
                            , null);
                } else {
                    // An unchanged order hides an expanded sheet instead of leaving at once; a
                    // sheet in any other state falls through to default back handling.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    } else {
                        super.onBackPressed();
                    }
                }
                return null;
            case 24: {
                // Superclass creation runs first, before any view lookup below.
                super.onCreate((Bundle) args[0]);

                final Intent intent = getIntent();

                // decode the extra key
                short shift = (short) (SeedGenerator.getCachedInt() ^ 0x18d2);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    // Each code point is lowered by a ShortTable entry, cycling through the table
                    // by position, XORed with shift plus the position.
                    codePoints[index] = strategy.fromIndex(strategy.toIndex(codePoint)
                            - (ShortTable.values[index % ShortTable.values.length] ^ (shift + index)));
                    index++;
                }

                // The list is read back under this key, which must match the key createIntent
                // writes or no list arrives.
                shortcutItems = intent.getParcelableArrayListExtra(new String(codePoints, 0, index));
                // Captured before any drag, so later comparisons have the starting order.
                originalOrderKey = buildOrderKey(shortcutItems);

                hideSubGnb();
                setNeedAnimationForFinish(true, ActivityTransition.AnimationType.BOTTOM_SHEET);

                dimBackground = findViewById(AppResources5.id.dim_background);
                saveButton = findViewById(AppResources5.id.save_button);
                closeButton = findViewById(AppResources5.id.close_button);
                recyclerView = findViewById(AppResources5.id.edit_order_recycler_view);

                closeButton.setOnClickListener(new EditShortcutBackClickListener(this));

                saveButton.setOnClickListener(new EditShortcutClickListener(this));

                RelativeLayout layout = findViewById(AppResources5.id.bottom_sheet_container);
                bottomSheetBehavior = BottomSheetBehavior.from(layout);
                // Hideable with zero peek height, so the sheet is either expanded or fully hidden;
                // it starts expanded, and its state changes go to bottomSheetCallback.
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setPeekHeight(0);
                bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // A GRID_SPAN_COUNT of 4 lays shortcuts out four per row, so 10 items take three
                // rows.
                recyclerView.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));

                // The copy keeps drags in the adapter from reordering shortcutItems.
                adapter = new EditOrderShortcutAdapter(this, new ArrayList<>(shortcutItems));
                adapter.refreshListener = adapterListener;
                SwipeDragCallback callback = new SwipeDragCallback(adapter);
                itemTouchHelper = new ItemTouchHelper(callback);
                // The helper is attached to the grid before the adapter is set; both must be in
                // place for dragging to work.
                itemTouchHelper.attachToRecyclerView(recyclerView);

                recyclerView.setAdapter(adapter);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    /**
     * Uses the same modulus as dispatch; the change-check case returns a Boolean, while the save
     * case and unmatched keys return null.
     */
    public static Object dispatchStatic(int dispatchKey, Object... args) {
        Boolean changed = null;
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.getCachedInt())) {
            case 19: {
                MainPaycoHomeEditOrderShortcutMenuActivity activity = (MainPaycoHomeEditOrderShortcutMenuActivity) args[0];
                boolean result = false;
                // With no adapter or list yet, the order counts as unchanged and false is
                // returned.
                if (activity.adapter != null && activity.adapter.itemList != null) {
                    String currentKey = activity.buildOrderKey(activity.adapter.itemList);
                    // Example: opening with ids 1, 2, 3 and dragging to 2, 1, 3 makes the current
                    // key differ from originalOrderKey, so true is returned.
                    if (activity.originalOrderKey.equals(currentKey) == false) {
                        activity.originalOrderKey = "";
                        result = true;
                    }
                }
                changed = result;
                break;
            }
            case 20: {
                MainPaycoHomeEditOrderShortcutMenuActivity activity = (MainPaycoHomeEditOrderShortcutMenuActivity) args[0];
                View view = (View) args[1];
                // Without an adapter there is no order to save, so no dialog is shown and no
                // request is sent.
                if (activity.adapter == null) {
                    break;
                }

                ProgressDialogs.showLoading(activity, false);

                String eventName = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_SAVE_EDITED_MENU_ORDER.getURL();
                // Sends the adapter's order, not shortcutItems, so the dragged positions are what
                // get saved.
                HomeRequests.saveMenuOrder(activity, activity.getItemSeqIds(), new RequestParams3(), new OrderShortcutRequestCallback(activity, eventName));
                break;
            }
            default:
                return null;
        }
        return changed;
    }

    /**
     * Lets other classes reach dispatch with a raw key, which is reduced inside dispatch.
     */
    public Object dispatchCall(int classSpecialToken, Object... args) {
        return dispatch(classSpecialToken, args);
    }
}
