/*
 * Presenter for sending meal-ticket points: every public method packs its arguments into an array
 * and routes them through one private switch keyed by a reduced opcode. Network cases first call
 * `view.reload()`, then build a request around the shared `Presenter2` client with a callback
 * wrapping this presenter, and POST through `MealTicketApi` or `RequestParams3`. UI cases build
 * bottom-sheet dialogs for send confirmation and for picking a recent recipient, and an activity
 * result with `REQUEST_CODE_CONFIRM` closes the screen. Any exception thrown inside, checked or
 * not, escapes unwrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketRecentSelectDialogListView;
import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketSendConfirmDialogView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.network.RequestMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealTicketSendPresenter extends BaseActivityResultHandler implements ShareNavigator {
    /**
     * Only this request code triggers `view.close()` in the activity-result case; other codes are
     * ignored.
     */
    public static final int REQUEST_CODE_CONFIRM = 20000;
    public static final String stringKey;
    /**
     * Dialog height used when the recent-recipient list has no entries, replacing the computed
     * list height.
     */
    public final int EMPTY_HEIGHT = 278;
    public final int ITEM_HEIGHT = 60;
    public final int MAX_LIST_HEIGHT = 410;
    public ItemActionListener view;
    public Presenter2 client;

    public MealTicketSendPresenter(ItemActionListener mealTicketSendActivity) {
        view = mealTicketSendActivity;
        // One client is shared by every request this presenter sends; each request object is
        // created around it.
        this.client = new Presenter2();
    }

    private Object shareByMessage(int opCode, Object... objs) {
        try {
            // The opcode is reduced modulo a value derived from `SeedProvider3.computeIntHash()`;
            // the result picks the case, and unmatched results go to the superclass dispatcher
            // with the reduced code, not the original opcode.
            int code = opCode % (SeedProvider3.computeIntHash() ^ 0x586c8949);
            switch (code) {
                case 420: {
                    Activity activity = (Activity) objs[0];
                    String phoneNumber = (String) objs[1];
                    // Unboxing requires `objs[2]` to be a non-null `Long`, which the public
                    // wrappers supply by boxing their long argument.
                    long amount = (Long) objs[2];
                    // The title is formatted with the phone number and the amount rendered by
                    // `AmountFormatter`, then parsed with `Html.fromHtml`, so the resource string
                    // may carry markup.
                    String title = activity.getString(R.string.meal_ticket_main_send_confirm_dialog_title, new Object[]{phoneNumber, AmountFormatter.formatObject(amount)});
                    String link = activity.getString(R.string.meal_ticket_main_send_confirm_dialog_desc);
                    MealTicketSendConfirmDialogView confirmDialogView = new MealTicketSendConfirmDialogView(activity);
                    confirmDialogView.titleView.setText(Html.fromHtml(title));
                    confirmDialogView.descView.setText(link);
                    // Confirm and cancel buttons are labelled from resources; the click result is
                    // handled by `BottomSheetCallback`, which holds this presenter.
                    BottomSheetDialogFactory.createBottomSheetDefault(activity, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.getString(R.string.meal_ticket_main_send_confirm_dialog_btn), activity.getString(R.string.cancel)), new BottomSheetCallback(this), confirmDialogView);
                    return null;
                }
                case 919: {
                    Context context = (Context) objs[0];
                    String inId = (String) objs[1];
                    this.view.reload();
                    Presenter2 client = this.client;
                    // The same `ErrorDispatcher` instance is passed as both listener arguments of
                    // the request.
                    ErrorDispatcher dispatcher = new ErrorDispatcher(this);
                    new MealTicketApi();
                    ResultListenerRequest request = new ResultListenerRequest(client, GiftItemListResponse.class, dispatcher, dispatcher);
                    Map<String, String> params = new HashMap<>();
                    // Builds a parameter key from an encoded string: each code point is turned
                    // into an offset by its `ShiftStrategy`, then added to twice the seed plus its
                    // position, with each addition done by the XOR-and-carry loop, then mapped
                    // back to a character.
                    short seed = (short) (RandomGenerator.getSeedInt() ^ 0xffffa406);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.toOffset(codePoint);
                        int doubled = seed;
                        int carry = seed;
                        // Carry-propagating addition: this loop leaves `doubled` equal to `seed +
                        // seed`, for example seed 3 gives 6.
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int shifted = doubled + seed + index;
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        chars[index] = strategy.transform(shifted);
                        int step = 1;
                        // Adds 1 to `index` by the same carry loop, so it counts the characters
                        // written and sizes the final string.
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    params.put(new String(chars, 0, index), inId);
                    // The search is a POST of the single keyed parameter holding `inId` to the
                    // recent-search endpoint.
                    new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.MEAL_TICKET.SEND_POINT_RECENT_SEARCH.getUrl(), params, "", request);
                    return null;
                }
                case 1: {
                    Activity activity2 = (Activity) objs[0];
                    int requestCode = ((Integer) objs[1]).intValue();
                    int resultCode = ((Integer) objs[2]).intValue();
                    Intent intent = (Intent) objs[3];
                    // The result code and intent are not checked, so any result for this request
                    // code closes the view.
                    if (requestCode == REQUEST_CODE_CONFIRM) {
                        this.view.close();
                        return null;
                    }
                    return null;
                }
                case 2534: {
                    Context context2 = (Context) objs[0];
                    String empNo = (String) objs[1];
                    String infoCode = (String) objs[2];
                    this.view.reload();
                    Presenter2 client = this.client;
                    // One `EmployeeSearchCallback` serves as both the success and failure
                    // listener.
                    EmployeeSearchCallback callback = new EmployeeSearchCallback(this);
                    new MealTicketApi();
                    EmployeeSearchRequest request = new EmployeeSearchRequest(client, GiftItemListResponse.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    int nextInt = MersenneRandom.nextInt();
                    // Derives this key's seed from a random integer; each character offset below
                    // has `2*seed + index` subtracted before re-encoding.
                    short seed = (short) ((nextInt | 0x365b) & (~nextInt | ~13915));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.toOffset(codePoint);
                        int doubled = seed;
                        int carry = seed;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        chars[index] = strategy.transform(value - (doubled + index));
                        // `(index & 1) + (index | 1)` equals `index + 1`, since `a & b` plus `a |
                        // b` is always `a + b`.
                        index = (index & 1) + (index | 1);
                    }
                    // The first parameter carries `infoCode`, the second, built with its own seed
                    // from `SeedProvider3`, carries `empNo`.
                    params.put(new String(chars, 0, index), infoCode);
                    int seedInt = SeedProvider3.computeIntHash();
                    short seed2 = (short) ((seedInt | 0xffffc8ae) & (~seedInt | ~-14162));
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.toOffset(codePoint);
                        // Here the offset is added to `seed2 + index2`, both additions done by the
                        // carry loops.
                        int shifted = seed2;
                        int carry = index2;
                        while (carry != 0) {
                            int sum = shifted ^ carry;
                            carry = (shifted & carry) << 1;
                            shifted = sum;
                        }
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        chars2[index2] = strategy.transform(shifted);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    params.put(new String(chars2, 0, index2), empNo);
                    new RequestParams3().sendRequest(context2, RequestMethod.POST, ApiEndpoints.MEAL_TICKET.SEND_POINT_EMPLOYEE_SEARCH.getUrl(), params, "", request);
                    return null;
                }
                case 6469: {
                    Context context3 = (Context) objs[0];
                    String infoCode2 = (String) objs[1];
                    String empNo2 = (String) objs[2];
                    this.view.reload();
                    Presenter2 client = this.client;
                    MealTicketErrorHandler handler = new MealTicketErrorHandler(this);
                    // Unlike the search cases, the request is sent through
                    // `MealTicketApi.sendPointMain`, which receives the context, info code and
                    // employee number directly.
                    new MealTicketApi().sendPointMain(context3, infoCode2, empNo2, new CallbackHandler(client, ResultEvent.class, handler, handler));
                    return null;
                }
                case 7253: {
                    Activity activity3 = (Activity) objs[0];
                    GiftItemListResponse giftItemList = (GiftItemListResponse) objs[1];
                    // A missing result list is treated as empty, so a response without results
                    // still opens the dialog, showing the empty state.
                    List<MemberInfo> list = giftItemList.results;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    int itemCount = list.size();
                    // Height is 60 per row (the value of `ITEM_HEIGHT`) plus 10, then capped at
                    // 410: 3 rows give 180 + 10 = 190, kept; 7 rows give 430, capped to 410.
                    int listHeight = itemCount * 60;
                    // `(h & 10) + (h | 10)` equals `h + 10`.
                    int maxListHeight = (listHeight & 0xa) + (listHeight | 0xa);
                    if (maxListHeight >= 410) {
                        maxListHeight = 410;
                    }
                    // With no rows the formula would give 10, so the empty-state height of 278
                    // replaces it.
                    if (itemCount == 0) {
                        maxListHeight = EMPTY_HEIGHT;
                    }
                    MealTicketRecentSelectDialogListView mealTicketRecentSelectDialogListView = new MealTicketRecentSelectDialogListView(activity3);
                    if (list.size() > 0) {
                        mealTicketRecentSelectDialogListView.listView.setVisibility(View.VISIBLE);
                        mealTicketRecentSelectDialogListView.emptyView.setVisibility(View.GONE);
                        // The selection listener is set before items are assigned and the adapter
                        // is refreshed, so the list is live once shown.
                        mealTicketRecentSelectDialogListView.adapter.setOnItemSelectListener(new TicketSelectListener(mealTicketRecentSelectDialogListView));
                        mealTicketRecentSelectDialogListView.adapter.setItems(list);
                        mealTicketRecentSelectDialogListView.adapter.notifyDataSetChanged();
                    } else {
                        mealTicketRecentSelectDialogListView.emptyView.setVisibility(View.VISIBLE);
                        EmptyFactoryView emptyFactoryView = mealTicketRecentSelectDialogListView.emptyView;
                        EmptyFactoryView.EmptyStatus emptyStatus = EmptyFactoryView.EmptyStatus.NO_DATA_SIMPLE_TEXT;
                        Context context4 = mealTicketRecentSelectDialogListView.getContext();
                        int emptyMessageRes = R.string.meal_ticket_main_recent_name_empty;
                        // Decodes a class name for the reflective lookup below: each character
                        // offset has `base + index` subtracted and `extra` added by the carry loop
                        // before re-encoding.
                        int seedValue = SeedValue.current();
                        short base = (short) ((seedValue | 0x21fa) & (~seedValue | ~8698));
                        int seedValue2 = SeedValue.current();
                        short extra = (short) ((seedValue2 | 0x2e06) & (~seedValue2 | ~11782));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.toOffset(codePoint) - (base + index);
                            int carry = extra;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            chars[index] = strategy.transform(value);
                            index++;
                        }
                        // Resolves the message through a reflectively looked-up method on the context
                        Class<?> contextClass = Class.forName(new String(chars, 0, index));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyMessageRes};
                        // The method name is decoded by `Sha256Util.decodeString` with two derived
                        // seeds; the method must take one int, the string resource id.
                        short nameSeed = (short) (SeedProvider3.computeIntHash() ^ 0xffffbb10);
                        int seedInt = SeedProvider3.computeIntHash();
                        Method method = contextClass.getMethod(Sha256Util.decodeString("", nameSeed,
                                (short) ((seedInt | 0xffff94fa) & (~seedInt | ~-27398))), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context4, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the caller sees the exception the
                            // looked-up method threw itself.
                            throw e.getCause();
                        }
                        // The reflective result is cast to String before being shown as the
                        // empty-state text.
                        emptyFactoryView.showStatus(emptyStatus, (String) message);
                    }
                    // The sheet opens at the computed peek height; the returned dialog is handed
                    // to the cancel listener so the view's cancel action can act on that dialog.
                    DialogType2 createBottomSheetWithPeek = BottomSheetDialogFactory.createBottomSheetWithPeek(activity3, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new BottomSheetListener3(this), mealTicketRecentSelectDialogListView, maxListHeight);
                    mealTicketRecentSelectDialogListView.cancelListener = new RecentSelectCancelListener(this, createBottomSheetWithPeek);
                    return null;
                }
                case 7260: {
                    Context context5 = (Context) objs[0];
                    String infoCode3 = (String) objs[1];
                    long amount2 = (Long) objs[2];
                    String empNo3 = (String) objs[3];
                    this.view.reload();
                    Presenter2 client = this.client;
                    // The amount is sent as its plain decimal text, for example 15000 becomes
                    // "15000", with no grouping.
                    String amountText = String.valueOf(amount2);
                    TradeErrorCallback callback = new TradeErrorCallback(this);
                    new MealTicketApi().sendPointSubmit(context5, infoCode3, amountText, empNo3, new AlliancePurchaseRequest(client, PointDeliveryResultHolder.class, callback, callback));
                    return null;
                }
                default:
                    return super.dispatch(code, objs);
            }
        } catch (Throwable cause) {
            // Every throwable, including checked ones from reflection, is rethrown unchanged
            // through the unchecked helper.
            throw rethrow(cause);
        }
    }

    @Override
    public void openPage(Activity activity, GiftItemListResponse recentList) {
        // Each wrapper places its arguments in the exact order the selected case reads them by
        // index; reordering either side breaks the casts.
        shareByMessage(419673, new Object[]{activity, recentList});
    }

    @Override
    public void shareByMessage(Activity activity, String infoCode, long amountSum) {
        shareByMessage(522010, new Object[]{activity, infoCode, Long.valueOf(amountSum)});
    }

    @Override
    public void shareByKakao(Context context, String infoCode, String giftReason) {
        shareByMessage(904089, new Object[]{context, infoCode, giftReason});
    }

    @Override
    public void shareByEmail(Context context, String inId, String giftReason) {
        shareByMessage(778854, new Object[]{context, inId, giftReason});
    }

    @Override
    public void openSms(Context context, String giftReason) {
        shareByMessage(376949, new Object[]{context, giftReason});
    }

    @Override
    public void onResult(Activity activity, int i, int i2, Intent intent) {
        shareByMessage(691411, new Object[]{activity, Integer.valueOf(i), Integer.valueOf(i2), intent});
    }

    @Override
    public void shareWithAmount(Context context, String recipient, long amount, String authKey) {
        // The long amount is boxed so the case that reads it can unbox it from the array.
        shareByMessage(1171740, new Object[]{context, recipient, Long.valueOf(amount), authKey});
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        // External callers reach the same switch; codes that match no case here fall through to
        // the superclass.
        return shareByMessage(i, objects);
    }

    // Lets a checked throwable pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Derives the seed for `stringKey` from fixed masks combined with
        // `RandomGenerator.getSeedInt()`.
        int mask = ~310031550 & 0x3502f3fd | ~889385981 & 0x127ab4be;
        int key = (mask | 0xd88783e9) & (~mask | ~-662207511);
        int seedInt = RandomGenerator.getSeedInt();
        short s = (short) ((seedInt | key) & (~seedInt | ~key));
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i9 = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int value = strategy.toOffset(cp);
            // A table value is chosen by position, wrapping around `KeyTable.values`.
            short tableValue = KeyTable.values[i9 % KeyTable.values.length];
            int doubled = s + s;
            // Adds the position to twice the seed; `(a & b) + (a | b)` is `a + b`.
            int offset = (doubled & i9) + (doubled | i9);
            // `~a & b | ~b & a` is the XOR of the offset and the table value.
            int mixed = ~offset & tableValue | ~tableValue & offset;
            // The XOR result is added to the character offset before mapping it back to a
            // character.
            iArr[i9] = strategy.transform((mixed & value) + (mixed | value));
            i9 = (i9 & 1) + (i9 | 1);
        }
        stringKey = new String(iArr, 0, i9);
    }
}
