/*
 * Binds a list of payment history records to row views for an Android ListView and holds the
 * filter and menu flags that change how each row looks. Every public method, including the Android
 * adapter callbacks and the button click, sends a fixed command number into one private dispatch
 * switch, and that switch does the actual work. getView reuses a row holder, lays out each
 * record's date header, store and item text, price, status, installments and cancellation rows,
 * and then appends one extra spacer row after the records to fill the remaining height. Several
 * labels, keys and date patterns are built at runtime from key values, and the date formatters are
 * shared statics set up when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.payment.OrderChannelType;
import com.milevo.payapp.model.payment.OrderStatus;
import com.ixdatro.payco.entity.payment.PgCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for payment history items.
 */
public class PaymentHistoryAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Context the adapter was created with; row rendering takes resources and inflaters from the
     * views and parent instead.
     */
    public Activity activity;
    /**
     * Stored by reference, not copied, so clearItems and addItems change the caller's list in
     * place; null means no rows at all.
     */
    public ArrayList<CardHistoryDetail> items;
    public ShowAllListener showAllListener;
    /**
     * True until the first row is bound. It is then cleared and a delayed runnable is posted;
     * addItems sets it again when it adopts a new list.
     */
    public boolean firstRender = true;
    /**
     * Decides whether each bound row plays the slide-up animation; volatile so a write from any
     * thread is seen by getView.
     */
    public volatile boolean animateItems = true;
    /**
     * When true, row 0 shows the item menu with the "view all" button, which is wired to this
     * adapter's onClick.
     */
    public boolean menuVisible = true;
    /**
     * Passed into the payment message builder and also lets a non-empty message make the PG name
     * visible.
     */
    public boolean cancelAllowed = false;
    /**
     * Compared during binding with two keys computed at runtime; a match with a FILTER_LABELED PG
     * code forces the PG name visible and changes the POS offline label.
     */
    public String filterKey = "";
    /**
     * Height of row 0 as measured at its last bind; the spacer row uses it as the upper limit for
     * its own height.
     */
    public int firstItemHeight;
    /**
     * Running sum of the heights of the bound record rows, reset at row 0, which the spacer row
     * subtracts from the parent's height.
     */
    public int accumulatedHeight = 0;
    public static String label = "";

    /**
     * Shared by all adapter instances and built once in the static block; SimpleDateFormat is not
     * synchronized, so these must stay on one thread.
     */
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat dayFormat;
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateTimeFormat;

    static {
        // Built once at class load from a key taken from KeyTable; getLabel returns it through
        // dispatchStatic.
        label = StringDecoder.loadEncodedString("", (short) (KeyTable.getIntValue() ^ 0x500f));

        // Each pattern is decoded code point by code point with a runtime key
        int dateSeed = RandomGenerator.getSeedInt();
        // Each pattern loop walks the source string one code point at a time, lets CharCodec map
        // each point to a number, shifts it by a key plus the point's index (here also XORed with
        // a CipherTable entry chosen by index modulo table length), and encodes it back.
        short dateKey = (short) (~-29616 & dateSeed | ~dateSeed & ~0x73af);
        int[] dateCodePoints = new int["".length()];
        CodePointIterator dateIterator = new CodePointIterator("");
        int dateIndex = 0;
        while (dateIterator.hasNext()) {
            int codePoint = dateIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = CipherTable.values[dateIndex % CipherTable.values.length];
            dateCodePoints[dateIndex] = codec.encode((mask ^ (dateKey + dateKey + dateIndex)) + decoded);
            dateIndex++;
        }
        // The rebuilt code points become the pattern of the base format, which every reformatDate
        // call in getView receives as its first format.
        dateFormat = new SimpleDateFormat(new String(dateCodePoints, 0, dateIndex), Locale.KOREA);

        int daySeed = KeyTable.getIntValue();
        short dayKey = (short) (~11755 & daySeed | ~daySeed & 0x2deb);
        int[] dayCodePoints = new int["".length()];
        CodePointIterator dayIterator = new CodePointIterator("");
        int dayIndex = 0;
        while (dayIterator.hasNext()) {
            int codePoint = dayIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Same walk as the date pattern, except each point is shifted down by twice the key
            // plus its index, with no table mask.
            dayCodePoints[dayIndex] = codec.encode(decoded - (dayKey + dayKey + dayIndex));
            dayIndex++;
        }
        dayFormat = new SimpleDateFormat(new String(dayCodePoints, 0, dayIndex), Locale.KOREA);

        int timeSeed = RegisterBank.computeIntHash();
        // This format is built in one StringDecoder call rather than a code-point loop.
        timeFormat = new SimpleDateFormat(
            StringDecoder.decodeWithKey("", (short) ((timeSeed | 0x5ad5) & (~timeSeed | ~23253))),
            Locale.KOREA);

        int dateTimeSeed = RandomGenerator.getSeedInt();
        short dateTimeKey = (short) ((dateTimeSeed | 0xffffc0c2) & (~dateTimeSeed | ~-16190));
        int[] dateTimeCodePoints = new int["".length()];
        CodePointIterator dateTimeIterator = new CodePointIterator("");
        int dateTimeIndex = 0;
        while (dateTimeIterator.hasNext()) {
            int codePoint = dateTimeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            dateTimeCodePoints[dateTimeIndex] =
                codec.encode(dateTimeKey + dateTimeKey + dateTimeKey + dateTimeIndex + decoded);
            dateTimeIndex++;
        }
        // Unlike the other three formats, this one takes the default locale; cancellation rows use
        // it for their date-time text.
        dateTimeFormat = new SimpleDateFormat(new String(dateTimeCodePoints, 0, dateTimeIndex));
    }

    /**
     * Both animation flags start true, so the first rows bound after construction animate and
     * trigger the delayed firstRender runnable.
     */
    public PaymentHistoryAdapter(Activity activity, ArrayList<CardHistoryDetail> list) {
        this.activity = activity;
        this.firstRender = true;
        this.animateItems = true;
        this.items = list;
    }

    /**
     * Passes a fixed command number; which case it reaches depends on the runtime modulus in
     * dispatchStatic.
     */
    public static String getLabel() { return (String) dispatchStatic(1188748); }

    /**
     * Shows a progress dialog on the view's context and starts a symmetric-key request for the
     * card, handing the view and record to the response handler.
     */
    public static void showDetailPopup(View v, String cardId, CardHistoryDetail info) { dispatchStatic(897631, v, cardId, info); }

    /**
     * Static counterpart of dispatch: the command is reduced modulo a value derived from
     * DispatchKey, and any unmatched result returns null.
     */
    public static Object dispatchStatic(int cmd, Object... args) {
        String result = null;
        switch (cmd % (0x586c8949 ^ DispatchKey.value())) {
            case 8:
                result = label;
                break;
            case 11: {
                View v = (View) args[0];
                String cardId = (String) args[1];
                CardHistoryDetail info = (CardHistoryDetail) args[2];
                // The progress dialog is shown before the request starts; closing it is left to
                // the code that handles the response.
                ProgressDialogs.showContextProgress(v.getContext(), "", false, 1291845632);
                // The request is asynchronous as far as this method goes: it returns right after
                // starting it, and the handler receives the record and view for the follow-up.
                PaymentApi2.requestSymmetricKey(v.getContext(),
                    new RequestParams3(), cardId,
                    new NetworkResponseHandler3(info, v));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Routes the adapter's calls through a single command switch
    private Object dispatch(int cmd, Object... args) {
        try {
            Object result = null;
            // The command numbers passed by the public methods are reduced modulo a runtime value,
            // so the case a method reaches depends on DispatchKey, not on the literal number
            // alone.
            switch (cmd % (0x586c8949 ^ DispatchKey.value())) {
                case 2: return this.filterKey; // getFilterKey
                case 3: { // clearItems
                    // A null list is tolerated, but the change is still announced so the ListView
                    // redraws with zero rows.
                    if (this.items != null) {
                        this.items.clear();
                    }
                    notifyDataSetChanged();
                    break;
                }
                case 4: this.filterKey = (String) args[0]; break; // setFilterKey
                // These setters return the adapter so calls can be chained, as the public wrappers
                // do by casting the result.
                case 5: this.showAllListener = (ShowAllListener) args[0]; return this; // setShowAllListener
                case 6: this.menuVisible = (boolean) args[0]; return this; // setMenuVisible
                case 7: this.cancelAllowed = (boolean) args[0]; return this; // setCancelAllowed
                case 3610: { // getCount: one extra row follows the items
                    ArrayList<CardHistoryDetail> list = this.items;
                    // With records, the count is size plus one for the trailing spacer row, e.g.
                    // three records give four rows; an empty or null list gives zero, so no spacer
                    // appears either.
                    return (list != null && list.size() > 0) ? this.items.size() + 1 : 0;
                }
                case 4325: { // getItem
                    int position = (Integer) args[0];
                    ArrayList<CardHistoryDetail> list = this.items;
                    // Positions outside the list, including the spacer row at index size, give
                    // null rather than an exception.
                    if (list != null && position >= 0 && position < list.size()) {
                        return this.items.get(position);
                    }
                    return null;
                }
                // The row id is simply the position, widened to long.
                case 4330: return (long) ((Integer) args[0]).intValue(); // getItemId
                case 6022: { // getView: item rendering
                    int position = (Integer) args[0];
                    View convertView = (View) args[1];
                    result = convertView;
                    ViewGroup parent = (ViewGroup) args[2];
                    // ViewHolder pattern: inflate and find views
                    ItemViewHolder23 h;
                    // A recycled view already carries its holder in the tag, so the lookups below
                    // run only once per inflated row.
                    if (convertView != null) {
                        h = (ItemViewHolder23) convertView.getTag();
                    } else {
                        // Inflated without a parent, so the row's layout params may be null until
                        // the ListView assigns them; the spacer branch checks for that.
                        h = new ItemViewHolder23(this, null);
                        convertView = LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.easy_payment_card_history_listitem, null);
                        result = convertView;
                        h.groupDate = convertView.findViewById(R.id.group_date);
                        h.btnAllList = convertView.findViewById(R.id.btn_all_list);
                        h.txtDate = (TextView) convertView.findViewById(R.id.txt_date);
                        h.frameItemMenu = convertView.findViewById(R.id.frame_item_menu);
                        h.txtStore = (TextView) convertView.findViewById(R.id.txt_store);
                        h.txtTime = (TextView) convertView.findViewById(R.id.txt_time);
                        h.txtItem = (TextView) convertView.findViewById(R.id.txt_item);
                        h.txtPrice = (TextView) convertView.findViewById(R.id.txt_price);
                        h.txtCurrency = (TextView) convertView.findViewById(R.id.txt_currency);
                        h.txtPgcodeName = (TextView) convertView.findViewById(R.id.txt_pgcode_name);
                        h.txtOfflineName = (TextView) convertView.findViewById(R.id.txt_offline_name);
                        h.txtPaymentStatus = (TextView) convertView.findViewById(R.id.txt_payment_status);
                        h.vertDivider = convertView.findViewById(R.id.vert_divider0);
                        h.txtInstallmentMm = (TextView) convertView.findViewById(R.id.txt_installment_mm);
                        h.frameMainCard = convertView.findViewById(R.id.frame_main_card);
                        h.frameItem = convertView.findViewById(R.id.frame_item);
                        h.frameContent = convertView.findViewById(R.id.frame_content);
                        h.btnPurchaseConfirm = (Button) convertView.findViewById(R.id.btn_purchase_confirm);
                        h.btnOfflinePaymentCancel = (Button) convertView.findViewById(R.id.btn_offline_payment_cancel);
                        h.divlineCancelList = convertView.findViewById(R.id.divline_cancel_list);
                        h.frameCancelList = (LinearLayout) convertView.findViewById(R.id.frame_cancel_list);
                        // The holder is stored on the view so later binds of this recycled view
                        // can reuse it.
                        convertView.setTag(h);
                    }

                    // First item: show "View All" button if menuVisible
                    if (position == 0) {
                        // Row 0 resets both heights. getHeight returns 0 for a view not yet laid
                        // out, so on a first pass these can be zero.
                        this.firstItemHeight = this.accumulatedHeight = convertView.getHeight();
                        if (this.menuVisible) {
                            h.frameItemMenu.setVisibility(0);
                            // The adapter itself is the click listener; onClick routes to the
                            // "view all" case, which calls showAllListener when one is set.
                            h.btnAllList.setOnClickListener(this);
                        } else {
                            h.frameItemMenu.setVisibility(8);
                        }
                    } else if (position != getCount() - 1) {
                        // Only record rows between the first and the spacer add to the sum; the
                        // spacer's own height is never counted.
                        this.accumulatedHeight += convertView.getHeight();
                        h.frameItemMenu.setVisibility(8);
                    }

                    // Last item: adjust height for padding
                    if (position == getCount() - 1) {
                        int parentH = parent.getHeight();
                        int padTop = parent.getPaddingTop();
                        int padBot = parent.getPaddingBottom();
                        int footerH = parent.getResources().getDimensionPixelOffset(R.dimen.easy_pay_card_summary_h);
                        // Example: parent 1000 px, rows 600, padding 20 and 20, footer 100 gives
                        // 1000 - 600 - 20 - 20 - 100 = 260 px of free space.
                        int freeH = (parentH - this.accumulatedHeight - padTop - padBot) - footerH;
                        ViewGroup.LayoutParams lp = h.frameItem.getLayoutParams();
                        if (lp != null) {
                            // The spacer collapses to 1 px when there is no free space, when the
                            // first row's height is still unknown, or when the free space is
                            // larger than one row; e.g. 260 free against a 300 px first row gives
                            // an invisible 260 px spacer.
                            if (freeH <= 0 || this.firstItemHeight == 0 || freeH > this.firstItemHeight) {
                                h.frameItem.setVisibility(8);
                                lp.height = 1;
                            } else {
                                h.frameItem.setVisibility(4);
                                lp.height = freeH;
                            }
                        } else {
                            // With no layout params, the spacer hides its content and uses the
                            // date group's params instead: 1 px, or the first row's full height
                            // when the free space fits within it.
                            h.groupDate.setVisibility(4);
                            h.frameContent.setVisibility(8);
                            ViewGroup.LayoutParams lp2 = h.groupDate.getLayoutParams();
                            if (freeH <= 0 || freeH > this.firstItemHeight) {
                                if (lp2 != null) lp2.height = 1;
                            } else {
                                if (lp2 != null) lp2.height = this.firstItemHeight;
                            }
                            h.frameItem.setVisibility(4);
                        }
                        break;
                    } else {
                        // Normal item
                        h.frameItem.setVisibility(0);
                        // A recycled spacer view may have these hidden or sized to 1 px, so a
                        // record row restores visibility and WRAP_CONTENT height before binding.
                        h.groupDate.setVisibility(0);
                        h.frameContent.setVisibility(0);
                        ViewGroup.LayoutParams lp3 = convertView.getLayoutParams();
                        if (lp3 != null) lp3.height = -2; // WRAP_CONTENT
                        ViewGroup.LayoutParams lp4 = h.groupDate.getLayoutParams();
                        if (lp4 != null) lp4.height = -2;

                        // This position is below size here because the spacer row has already been
                        // handled, so get cannot go out of range.
                        CardHistoryDetail info = this.items.get(position);
                        boolean isPos = OrderChannelType.POS.getCode().equals(info.orderChannel);
                        float alpha;
                        // Records with an empty order number are drawn at half opacity on the
                        // time, item, price, currency and cancellation views.
                        if (TextUtils.isEmpty(info.orderNo)) {
                            alpha = 0.5f;
                        } else {
                            alpha = 1.0f;
                        }
                        // Apply alpha
                        h.txtTime.setAlpha(alpha);
                        h.txtItem.setAlpha(alpha);
                        h.txtPrice.setAlpha(alpha);
                        h.txtCurrency.setAlpha(alpha);
                        h.divlineCancelList.setAlpha(alpha);
                        h.frameCancelList.setAlpha(alpha);

                        // Resources are obtained reflectively from the view's context
                        Context context = convertView.getContext();
                        // Builds a class name and a method name from runtime keys, looks the
                        // method up on that class with no parameters, and calls it on the row's
                        // context.
                        int classKeySeed = DispatchKey.value();
                        short classKey = (short) ((classKeySeed | 0xffffba7b) & (~classKeySeed | ~-17797));
                        int classMaskSeed = DispatchKey.value();
                        short classMask = (short) (~-7986 & classMaskSeed | ~classMaskSeed & ~0x1f31);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int shifted = codec.decode(codePoint) - (classKey + classIndex);
                            classCodePoints[classIndex] = codec.encode(shifted + classMask);
                            classIndex++;
                        }
                        // Any lookup failure (missing class or method, access) escapes as a
                        // checked exception, which the outer catch rethrows unchanged.
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classIndex));
                        int methodKeySeed = DispatchKey.value();
                        int methodMaskSeed = DispatchKey.value();
                        Method method = contextClass.getMethod(NameDecoder.decode("",
                            (short) (~-26317 & methodKeySeed | ~methodKeySeed & ~0x66cc),
                            (short) (~-4115 & methodMaskSeed | ~methodMaskSeed & ~0x1012)), new Class[0]);
                        Object resourcesObject;
                        try {
                            method.setAccessible(true);
                            // setAccessible is called before invoke so a non-public method can
                            // still be reached through reflection.
                            resourcesObject = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the caller sees the exception the
                            // invoked method actually threw.
                            throw e.getCause();
                        }
                        // The invoke result is cast straight to Resources, so any other return
                        // type fails here with ClassCastException.
                        Resources resources = (Resources) resourcesObject;

                        // The day text is upper-cased and used both for the header and for
                        // comparison with the previous record's day.
                        String dayStr = StringFormatter.reformatDate(dateFormat, dayFormat, info.tradeYmdt).toUpperCase();
                        String timeStr = StringFormatter.reformatDate(dateFormat, timeFormat, info.tradeYmdt);
                        // Show the date header for the first item or when the day changes
                        boolean showDateHeader;
                        if (position == 0) {
                            showDateHeader = true;
                        } else {
                            CardHistoryDetail prevItem = this.items.get(position - 1);
                            String prevDate = StringFormatter.reformatDate(dateFormat, dayFormat, prevItem.tradeYmdt);
                            // The comparison ignores case, so the previous day string needs no
                            // upper-casing; e.g. two records on the same day show the header only
                            // on the first of them.
                            showDateHeader = !prevDate.equalsIgnoreCase(dayStr);
                        }
                        if (showDateHeader) {
                            h.txtDate.setText(dayStr);
                            h.groupDate.setVisibility(0);
                        } else {
                            h.groupDate.setVisibility(8);
                        }

                        // An empty completion time marks a payment as not completed, which drives
                        // the PG name visibility and the status text below.
                        boolean noPaymentComplete = TextUtils.isEmpty(info.paymentCompleteYmdt);
                        // Takes cancelAllowed and the completion flag into account; the result is
                        // the PG name text whether or not it ends up visible.
                        String paymentMsg = IntentRouter.buildPaymentMessage(this.cancelAllowed, noPaymentComplete, info);
                        h.txtPgcodeName.setText(paymentMsg);

                        // Seven labeled PG codes always show the name; an unknown code gives null
                        // and skips the switch.
                        PgCode pgCode = PgCode.fromCode(info.generalPgCode);
                        boolean alwaysShowPgName = false;
                        if (pgCode != null) {
                            switch (pgCode) {
                                case LABELED_FIRST: case LABELED_SECOND: case LABELED_THIRD: case LABELED_FOURTH:
                                case LABELED_FIFTH: case LABELED_SIXTH: case LABELED_SEVENTH:
                                    alwaysShowPgName = true;
                            }
                        }
                        if (alwaysShowPgName) {
                            h.txtPgcodeName.setVisibility(0);
                        } else if (this.cancelAllowed && !TextUtils.isEmpty(paymentMsg)) {
                            h.txtPgcodeName.setVisibility(0);
                        } else if (noPaymentComplete) {
                            h.txtPgcodeName.setVisibility(0);
                        } else {
                            h.txtPgcodeName.setVisibility(8);
                        }
                        // POS channel overrides the visibility above
                        if (isPos) {
                            // Whatever the checks above chose, POS rows end with the name hidden
                            // and all other rows with it shown, before the filter rule below.
                            h.txtPgcodeName.setVisibility(8);
                        } else {
                            h.txtPgcodeName.setVisibility(0);
                        }
                        // The primary key is built by PairDecoder from two KeyTable-derived keys;
                        // the secondary key is built just below, with a stride of filterStep per
                        // index.
                        String primaryFilterKey = PairDecoder.decode("",
                            (short) (KeyTable.getIntValue() ^ 0x71b2), (short) (KeyTable.getIntValue() ^ 0x2d81));
                        boolean isPrimaryFilter = this.filterKey.equals(primaryFilterKey);
                        int filterSeed = OffsetKey.value();
                        short filterBase = (short) ((filterSeed | 0xffffc509) & (~filterSeed | ~-15095));
                        short filterStep = (short) (OffsetKey.value() ^ 0xffffe8a3);
                        int[] filterCodePoints = new int["".length()];
                        CodePointIterator filterIterator = new CodePointIterator("");
                        int filterIndex = 0;
                        while (filterIterator.hasNext()) {
                            int codePoint = filterIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short mask = CipherTable.values[filterIndex % CipherTable.values.length];
                            // Unlike the other loops, the index is multiplied by a step, so each
                            // position gets a shift of twice the base plus index times filterStep,
                            // XORed with the table mask.
                            int offset = filterBase + filterBase + filterIndex * filterStep;
                            filterCodePoints[filterIndex] = codec.encode((offset ^ mask) + decoded);
                            filterIndex++;
                        }
                        String secondaryFilterKey = new String(filterCodePoints, 0, filterIndex);
                        boolean isSecondaryFilter = this.filterKey.equals(secondaryFilterKey);
                        // Runs after the POS override, so a filter match with a FILTER_LABELED
                        // code shows the PG name even on POS rows.
                        if ((isPrimaryFilter || isSecondaryFilter) && pgCode == PgCode.FILTER_LABELED) {
                            h.txtPgcodeName.setVisibility(0);
                        }
                        // Recycled rows may have had other colors, so price, currency and status
                        // colors are set again on every bind.
                        h.txtPrice.setTextColor(resources.getColor(R.color.f_18_C1));
                        h.txtCurrency.setTextColor(resources.getColor(R.color.f_18_C1));
                        h.txtPaymentStatus.setTextColor(resources.getColor(R.color.f_18_C1));

                        String statusText;
                        if (noPaymentComplete) {
                            // Expiry date and time are joined into one string and searched for a
                            // computed pattern; the match index decides how the status is chosen.
                            String deposit = info.depositExpireYmdt + info.depositExpireTime;
                            int patternSeed = DispatchKey.value();
                            int matchIndex = StringUtils2.indexOf(deposit,
                                PatternDecoder.decode("", (short) (~-25099 & patternSeed | ~patternSeed & ~0x620a)));
                            if (noPaymentComplete) {
                                boolean useDecodedStatus;
                                // A match past the first character means the status text is shown
                                // only when the issue status code equals a computed code;
                                // otherwise AuthUtils supplies the label.
                                if (matchIndex > 0) {
                                    int statusKeySeed = RandomGenerator.getSeedInt();
                                    short statusKey = (short) ((statusKeySeed | 0xffffe503) & (~statusKeySeed | ~-6909));
                                    int statusMaskSeed = RandomGenerator.getSeedInt();
                                    short statusMask = (short) ((statusMaskSeed | 0xfffff20e) & (~statusMaskSeed | ~-3570));
                                    int[] statusCodePoints = new int["".length()];
                                    CodePointIterator statusIterator = new CodePointIterator("");
                                    int statusIndex = 0;
                                    while (statusIterator.hasNext()) {
                                        int codePoint = statusIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        statusCodePoints[statusIndex] = codec.encode(statusKey + statusIndex + decoded + statusMask);
                                        statusIndex++;
                                    }
                                    useDecodedStatus = new String(statusCodePoints, 0, statusIndex).equals(info.issueStatusCode);
                                } else {
                                    // No match, or a match at index 0, always gives the computed
                                    // status text.
                                    useDecodedStatus = true;
                                }
                                if (useDecodedStatus) {
                                    short textKey = (short) (RegisterBank.computeIntHash() ^ 0x9d3);
                                    int[] textCodePoints = new int["".length()];
                                    CodePointIterator textIterator = new CodePointIterator("");
                                    int textIndex = 0;
                                    while (textIterator.hasNext()) {
                                        int codePoint = textIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        short mask = CipherTable.values[textIndex % CipherTable.values.length];
                                        textCodePoints[textIndex] = codec.encode(decoded - ((textKey + textIndex) ^ mask));
                                        textIndex++;
                                    }
                                    statusText = new String(textCodePoints, 0, textIndex);
                                } else {
                                    // The label is taken from the record and the row's context
                                    // when the issue status code does not match.
                                    statusText = AuthUtils.getStatusLabel(convertView.getContext(), info);
                                }
                            } else {
                                statusText = OrderStatus.PAYMENT_WAITNG.getDesc();
                            }
                        } else {
                            // Records with a completion time always show the PAYED description.
                            statusText = OrderStatus.PAYED.getDesc();
                        }
                        h.txtPaymentStatus.setText(statusText);

                        String offlineName;
                        if (isPos) {
                            // POS payment item
                            String ts = info.title;
                            // POS rows fall back to the seller name when the title is empty, so
                            // the item line always has text.
                            String itemText = TextUtils.isEmpty(ts) ? info.sellerName : ts;
                            h.txtItem.setText(itemText);
                            h.txtStore.setText(info.sellerName);
                            h.txtStore.setVisibility(0);
                            if (isPrimaryFilter || isSecondaryFilter) {
                                String pgName = IntentRouter.buildPaymentMessage(true, false, info);
                                // The longer label is built only when the filter matched, the code
                                // is not FILTER_LABELED, and the message built with cancellation
                                // allowed is non-empty.
                                if (pgCode != PgCode.FILTER_LABELED && !StringUtils2.isEmpty(pgName)) {
                                    int prefixKeySeed = BiasKey.value();
                                    short prefixKey = (short) (~14062 & prefixKeySeed | ~prefixKeySeed & 0x36ee);
                                    int prefixMaskSeed = BiasKey.value();
                                    short prefixMask = (short) (~30357 & prefixMaskSeed | ~prefixMaskSeed & 0x7695);
                                    int[] prefixCodePoints = new int["".length()];
                                    CodePointIterator prefixIterator = new CodePointIterator("");
                                    int prefixIndex = 0;
                                    while (prefixIterator.hasNext()) {
                                        int codePoint = prefixIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        prefixCodePoints[prefixIndex] = codec.encode(prefixKey + prefixIndex + decoded - prefixMask);
                                        prefixIndex++;
                                    }
                                    String prefix = new String(prefixCodePoints, 0, prefixIndex);
                                    // The label reads computed prefix, the POS resource string, a
                                    // computed separator, then this row's paymentMsg, not the
                                    // pgName just checked.
                                    StringBuilder sb = new StringBuilder(prefix);
                                    sb.append(resources.getString(R.string.offline_payment_pos));
                                    short separatorKey = (short) (KeyTable.getIntValue() ^ 0x5059);
                                    int[] separatorCodePoints = new int["".length()];
                                    CodePointIterator separatorIterator = new CodePointIterator("");
                                    int separatorIndex = 0;
                                    while (separatorIterator.hasNext()) {
                                        int codePoint = separatorIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        separatorCodePoints[separatorIndex] = codec.encode(decoded - (separatorKey + separatorIndex));
                                        separatorIndex++;
                                    }
                                    sb.append(new String(separatorCodePoints, 0, separatorIndex));
                                    sb.append(paymentMsg);
                                    offlineName = sb.toString();
                                } else {
                                    // Every other POS case shows only the plain POS resource
                                    // string.
                                    offlineName = resources.getString(R.string.offline_payment_pos);
                                }
                            } else {
                                offlineName = resources.getString(R.string.offline_payment_pos);
                            }
                            h.txtOfflineName.setText(offlineName);
                            h.txtOfflineName.setVisibility(0);
                        } else {
                            // Normal payment item
                            h.txtItem.setText(info.title);
                            h.txtStore.setText(info.sellerName);
                            h.txtStore.setVisibility(0);
                            h.txtOfflineName.setText("");
                            // Text is cleared as well as hidden so a recycled POS row keeps no old
                            // label.
                            h.txtOfflineName.setVisibility(8);
                        }

                        // The weights swap which of the store and offline-name views takes the
                        // spare width: the offline name on POS rows, the store otherwise. The
                        // casts assume both sit inside a LinearLayout.
                        LinearLayout.LayoutParams storeLP = (LinearLayout.LayoutParams) h.txtStore.getLayoutParams();
                        storeLP.weight = isPos ? 0.0f : 1.0f;
                        h.txtStore.setLayoutParams(storeLP);
                        LinearLayout.LayoutParams offlineLP = (LinearLayout.LayoutParams) h.txtOfflineName.getLayoutParams();
                        offlineLP.weight = isPos ? 1.0f : 0.0f;
                        h.txtOfflineName.setLayoutParams(offlineLP);

                        h.txtTime.setText(timeStr);
                        // A computed substring is removed from the formatted amount before
                        // display, and the currency label goes into its own view.
                        String priceText = StringFormatter.toDisplayString(info.totalPaymentAmount);
                        int priceSeed = RandomGenerator.getSeedInt();
                        h.txtPrice.setText(priceText.replace(PayloadParser.transformString("",
                            (short) ((priceSeed | 0xffffdfe9) & (~priceSeed | ~-8215))), ""));
                        h.txtCurrency.setText(resources.getString(R.string.currency_label));

                        if (isPos) {
                            // POS: show installment months or "single payment"
                            String mm = info.installmentMonths;
                            // POS rows always show the divider and installment view, with the
                            // single-payment text when no months are given; other rows hide both
                            // in that case.
                            if (!TextUtils.isEmpty(mm)) {
                                h.vertDivider.setVisibility(0);
                                h.txtInstallmentMm.setVisibility(0);
                                h.txtInstallmentMm.setText(StringFormatter.formatWithSuffix(mm, info.interestFreeYn));
                            } else {
                                h.vertDivider.setVisibility(0);
                                h.txtInstallmentMm.setVisibility(0);
                                h.txtInstallmentMm.setText(resources.getString(R.string.single_payment));
                            }
                        } else {
                            String mm = info.installmentMonths;
                            if (!TextUtils.isEmpty(mm)) {
                                h.vertDivider.setVisibility(0);
                                h.txtInstallmentMm.setVisibility(0);
                                h.txtInstallmentMm.setText(StringFormatter.formatWithSuffix(mm, info.interestFreeYn));
                            } else {
                                h.vertDivider.setVisibility(8);
                                h.txtInstallmentMm.setVisibility(8);
                            }
                        }

                        ArrayList<CancelInfo3> cancelList = info.cancelTradeList;
                        // Rows with no cancellation history hide both the cancel divider and the
                        // cancel list.
                        if (cancelList != null && cancelList.size() != 0) {
                            // Has cancel history
                            h.divlineCancelList.setVisibility(0);
                            h.frameCancelList.setVisibility(0);
                            // Recycled rows keep old child views, so the cancellation list is
                            // emptied before new entries are added.
                            h.frameCancelList.removeAllViews();
                            ArrayList<CancelInfo3> cancelTradeList = info.cancelTradeList;
                            if (cancelTradeList != null && cancelTradeList.size() != 0) {
                                LayoutInflater inflater = LayoutInflater.from(h.frameCancelList.getContext());
                                // The remaining amount is parsed to float and compared with 0.0f
                                // exactly.
                                float remainAmt = StringFormatter.formatFloat(info.totalRemainAmount);
                                int cancelCount = cancelTradeList.size();
                                // A full cancel needs exactly one cancel entry and zero remaining;
                                // e.g. two entries always give the partial label, even when
                                // nothing remains.
                                boolean isFullCancel = cancelCount != 1 ? false : remainAmt == 0.0f;
                                for (CancelInfo3 cancelInfo : cancelTradeList) {
                                    // Each cancel entry gets its own inflated view holding price,
                                    // type and date, added to the list in the order of
                                    // cancelTradeList.
                                    View vItem = inflater.inflate(R.layout.easy_payment_card_history_listitem_cancel, null);
                                    TextView txtPrice = (TextView) vItem.findViewById(R.id.txt_cancel_price);
                                    TextView txtType = (TextView) vItem.findViewById(R.id.txt_cancel_type);
                                    TextView txtDate = (TextView) vItem.findViewById(R.id.txt_cancel_datetime);
                                    int cancelPrefixSeed = KeyTable.getIntValue();
                                    short cancelPrefixKey = (short) ((cancelPrefixSeed | 0x6f6f) & (~cancelPrefixSeed | ~28527));
                                    int[] cancelPrefixCodePoints = new int["".length()];
                                    CodePointIterator cancelPrefixIterator = new CodePointIterator("");
                                    int cancelPrefixIndex = 0;
                                    while (cancelPrefixIterator.hasNext()) {
                                        int codePoint = cancelPrefixIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        cancelPrefixCodePoints[cancelPrefixIndex] =
                                            codec.encode(cancelPrefixKey + cancelPrefixKey + cancelPrefixIndex + decoded);
                                        cancelPrefixIndex++;
                                    }
                                    // Each cancel price is a computed prefix, the formatted cancel
                                    // amount and a computed suffix, with the keys drawn again for
                                    // every entry.
                                    StringBuilder cancelPriceBuilder = new StringBuilder(new String(cancelPrefixCodePoints, 0, cancelPrefixIndex))
                                        .append(StringFormatter.toDisplayString(cancelInfo.cancelAmt));
                                    int suffixKeySeed = RandomGenerator.getSeedInt();
                                    int suffixMaskSeed = RandomGenerator.getSeedInt();
                                    CharSequence cancelPriceStr = cancelPriceBuilder.append(ApkCertLoader.decodeStringWithKey("",
                                        (short) ((suffixKeySeed | 0xffff9d06) & (~suffixKeySeed | ~-25338)),
                                        (short) (~-15088 & suffixMaskSeed | ~suffixMaskSeed & ~0x3aef))).toString();
                                    txtPrice.setText(cancelPriceStr);
                                    String typeStr;
                                    // One type label is picked for all entries of the record, from
                                    // isFullCancel.
                                    if (isFullCancel) {
                                        typeStr = LabelDecoder.decode("", (short) (MaskKey.value() ^ 0xffffd34c),
                                            (short) (MaskKey.value() ^ 0xfffff41b));
                                    } else {
                                        int typeSeed = RandomGenerator.getSeedInt();
                                        typeStr = StringDecoder.loadEncodedString("",
                                            (short) (~-12410 & typeSeed | ~typeSeed & ~0x3079));
                                    }
                                    txtType.setText(typeStr);
                                    // Cancel dates go through the base format and the date-time
                                    // format, the latter in the default locale.
                                    CharSequence cancelDateStr = StringFormatter.reformatDate(dateFormat, dateTimeFormat, cancelInfo.cancelYmdt);
                                    txtDate.setText(cancelDateStr);
                                    h.frameCancelList.addView(vItem);
                                }
                            }
                            // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the row measures
                            // to its natural size after the cancel entries are added.
                            convertView.measure(0, 0);
                        } else {
                            h.divlineCancelList.setVisibility(8);
                            h.frameCancelList.setVisibility(8);
                        }

                        int confirmSeed = MaskKey.value();
                        // The purchase button shows only when purchaseDecisionAbleYn equals a
                        // computed string, ignoring case.
                        boolean canConfirm = IntMath.decode("", (short) (~-29765 & confirmSeed | ~confirmSeed & ~0x7444))
                            .equalsIgnoreCase(info.purchaseDecisionAbleYn);
                        if (canConfirm) {
                            h.btnPurchaseConfirm.setVisibility(0);
                            // A new listener is attached on every bind so a recycled button acts
                            // on this row's record and not on an older one.
                            h.btnPurchaseConfirm.setOnClickListener(new ButtonClickListener12(this, h.btnPurchaseConfirm, info));
                        } else {
                            h.btnPurchaseConfirm.setVisibility(8);
                        }

                        // POS + totalCancelAmount==0 → show btn_offline_payment_cancel
                        float cancelAmt = StringFormatter.formatFloat(info.totalCancelAmount);
                        // Offline cancel is offered only on POS rows whose total cancel amount
                        // parses to exactly zero.
                        if (isPos && cancelAmt == 0.0f) {
                            h.btnOfflinePaymentCancel.setVisibility(0);
                            h.btnOfflinePaymentCancel.setOnClickListener(new SourceTargetClickListener(this, info));
                        } else {
                            h.btnOfflinePaymentCancel.setVisibility(8);
                        }
                    }

                    // Only the first bind after construction or after addItems adopts a list posts
                    // FlagClearRunnable, 100 ms later on the row's view.
                    if (this.firstRender) {
                        this.firstRender = false;
                        convertView.postDelayed(new FlagClearRunnable(this), 100L);
                    }

                    // Slide-up animation, 30ms delay per position
                    if (this.animateItems) {
                        // Every bind while animateItems is set replays the animation, recycled
                        // views included.
                        Animation anim = AnimationUtils.loadAnimation(parent.getContext(),
                            R.anim.list_up_from_bottom);
                        // Delay grows 30 ms per position, e.g. position 5 starts 150 ms after
                        // position 0.
                        anim.setStartOffset(position * 30);
                        convertView.startAnimation(anim);
                    }
                    break;
                }
                case 7872: { // "View All" button click
                    // Clicks are ignored when no listener has been set through setShowAllListener.
                    if (this.showAllListener != null) {
                        this.showAllListener.onShowAllList();
                    }
                    break;
                }
                // An unmatched command returns null, which callers that unbox or cast the result
                // do not expect.
                default: return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or the invoked method leave unwrapped, even
            // though dispatch declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Takes effect on rows bound afterwards; nothing here calls notifyDataSetChanged.
     */
    public PaymentHistoryAdapter setCancelAllowed(boolean allowed) {
        return (PaymentHistoryAdapter) dispatch(1079577, allowed);
    }

    public PaymentHistoryAdapter setShowAllListener(ShowAllListener listener) {
        return (PaymentHistoryAdapter) dispatch(448815, listener);
    }

    /**
     * Clears the caller's list in place, since the adapter holds that same list, and then
     * refreshes the view.
     */
    public void clearItems() {
        dispatch(861233);
    }

    public void setFilterKey(String key) {
        dispatch(133434, key);
    }

    @Override
    public int getCount() {
        // Unboxes the dispatch result; the count includes the trailing spacer row when records
        // exist.
        return (Integer) dispatch(925490);
    }

    @Override
    public Object getItem(int position) {
        // Returns null both for the spacer row and for positions outside the list.
        return dispatch(707865, position);
    }

    @Override
    public long getItemId(int position) {
        // Unboxes the Long that the id case builds from the position.
        return (Long) dispatch(222670, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The returned view may be the recycled convertView or a newly inflated row holding its
        // holder in the tag.
        return (View) dispatch(187972, position, convertView, parent);
    }

    /**
     * Appends into the existing list without resetting the flags; only when there is no list does
     * it adopt the given one and re-arm firstRender and animateItems.
     */
    public void addItems(ArrayList<CardHistoryDetail> list) {
        ArrayList<CardHistoryDetail> current = this.items;
        if (current != null) {
            // The given list must not be null, since addAll would throw on it.
            current.addAll(list);
        } else {
            this.firstRender = true;
            this.animateItems = true;
            this.items = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the "view all" button registers this adapter as listener, so every click here is
        // handled as a show-all request.
        dispatch(577982, v);
    }

    public PaymentHistoryAdapter setMenuVisible(boolean visible) {
        return (PaymentHistoryAdapter) dispatch(339646, visible);
    }

    public String getFilterKey() {
        return (String) dispatch(36392);
    }

    /**
     * Lets callers run any dispatch command directly with the same modulus rule as the public
     * methods.
     */
    public Object invokeAction(int cmd, Object... args) {
        return dispatch(cmd, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so any throwable, checked or not, is thrown
        // as is; the RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
