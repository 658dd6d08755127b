/*
 * Drives the order sheet flow for a host that is either an Activity or a Fragment. It requests the
 * order sheet list or status through runWithListener, acts on a scheme parked in static fields,
 * and shows a dialog for a reservation. The static pendingScheme, pendingTitle, pendingMessage and
 * pendingPayload are shared by every instance, so whichever controller calls handlePendingScheme
 * or onMessage consumes and clears them. handleResult chooses what to open from how many order
 * summaries come back. getActivity resolves the host for every request, launch and dialog.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.ReservationInfo;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.milevo.payapp.AppSchemeType;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.toast.logger.Log2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class OrderSheetController {
    public static boolean sheetShowing;
    /**
     * Scheme waiting to be handled. It is static, so it outlives any single controller until
     * handlePendingScheme or onMessage sets it back to null.
     */
    public static AppSchemeType pendingScheme;
    public static final String TAG = StringDecoder.decode("", (short) (KeySeed.value() ^ 0x2329));
    /**
     * These start as empty text. handlePendingScheme overwrites the title and message with a reset
     * value and may set pendingPayload to null, which TextUtils.isEmpty still treats as empty.
     */
    public static String pendingTitle = "";
    public static String pendingMessage = "";
    public static String pendingPayload = "";

    /**
     * Both dialog methods show nothing unless this is non-null and isAvailable() returns true.
     */
    public AvailabilityCheck sheetState;
    public Activity activity;
    public Fragment fragment;
    public BooleanCallback listener;

    /**
     * Kept so that a second call made while this dialog is still showing returns early instead of
     * stacking dialogs.
     */
    public Dialog arriveDialog = null;

    /**
     * Each constructor sets only one host; getActivity checks the fragment first.
     */
    public OrderSheetController(Activity activity) {
        this.activity = activity;
    }

    public OrderSheetController(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests the order sheet status only when isSheetShowing returns false, that is when the
     * fragment is detached or has no activity, or when the activity is reported inactive. With
     * neither host set, nothing is requested.
     */
    public void refreshOrderSheetIfNeeded() {
        if (isSheetShowing()) {
            return;
        }
        runWithListener(new OrderSheetStatusCallback(this));
    }

    /**
     * Consumes pendingScheme. ONLINE_ORDER_SHEET and CARD_AUTH each clear the scheme and payload
     * and return early. OFFLINE_PAYMENT_MAIN launches the offline screen and then falls through to
     * the list request at the end, like a null or any other scheme.
     */
    public void handlePendingScheme() {
        AppSchemeType scheme = pendingScheme;
        if (scheme != null) {
            int tagSeed = MaskSeed.value();
            // ~20783 & s | ~s & 0x512f equals s XOR 0x512f; the resulting tag serves both logging
            // branches below.
            String tag = ByteUtils2.decode("", (short) (~20783 & tagSeed | ~tagSeed & 0x512f));
            if (scheme == AppSchemeType.OFFLINE_PAYMENT_MAIN) {
                short base = (short) (MaskSeed.value() ^ 0x3aad);
                int shiftSeed = MaskSeed.value();
                short shift = (short) (~1267 & shiftSeed | ~shiftSeed & 0x4f3);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Rebuilds a text one code point at a time. Each value is lowered by base plus its
                // position and raised by shift, so at index 3 the code moves by shift - (base +
                // 3).
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (base + index) + shift);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                Log2.i.printSend(tag, new StringBuilder(prefix).append(pendingPayload).toString());
                OfflinePaymentLauncher.launch(getActivity(this));
                // Only the scheme is cleared here; pendingPayload keeps its value, unlike in the
                // two online branches.
                pendingScheme = null;
            } else {
                int firstSeed = ShiftSeed.value();
                // (s | 0xffffcc6d) & (~s | ~-13203) equals s XOR 0xffffcc6d. The result is written
                // into both pendingTitle and pendingMessage by the two online branches.
                String resetValue = PairDecoder.decode("", (short) ((firstSeed | 0xffffcc6d) & (~firstSeed | ~-13203)),
                        (short) (ShiftSeed.value() ^ 0xffffd6da));
                if (pendingScheme == AppSchemeType.ONLINE_ORDER_SHEET) {
                    pendingMessage = resetValue;
                    pendingTitle = resetValue;
                    // A null or empty payload skips the error report, but the scheme and payload
                    // are still cleared.
                    if (!TextUtils.isEmpty(pendingPayload)) {
                        OnlinePaymentLauncher.reportPaymentError(getActivity(this), pendingPayload);
                    }
                    pendingScheme = null;
                    pendingPayload = null;
                    return;
                }
                // This branch logs the payload and reports it without checking whether it is
                // empty.
                if (pendingScheme == AppSchemeType.CARD_AUTH) {
                    pendingMessage = resetValue;
                    pendingTitle = resetValue;
                    int offsetSeed = ShiftSeed.value();
                    short offset = (short) (~-4856 & offsetSeed | ~offsetSeed & ~0x12f7);
                    int stepSeed = ShiftSeed.value();
                    short step = (short) ((stepSeed | 0xffff82b8) & (~stepSeed | ~-32072));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    // Each code point is lowered by (index * step + offset) XOR a key taken from
                    // KeyTable.keys in turn. For example, at index 5 with a table of 4 keys,
                    // keys[1] is used.
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short key = KeyTable.keys[index % KeyTable.keys.length];
                        int mixed = index * step + offset;
                        codes[index] = mapper.fromCode(code - (mixed ^ key));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    Log2.i.printSend(tag, new StringBuilder(prefix).append(pendingPayload).toString());
                    OnlinePaymentLauncher.reportPaymentError(getActivity(this), pendingPayload);
                    pendingScheme = null;
                    pendingPayload = null;
                    return;
                }
            }
        }
        // Reached when there is no scheme, after the OFFLINE_PAYMENT_MAIN launch, or for any
        // scheme not matched above.
        runWithListener(new OrderSheetListCallback(this));
    }

    /**
     * Requests the payment method list on every call; OnlinePaymentHandler gets the reply and
     * holds a reference back to this controller.
     */
    public void onResume() {
        PaymentRequests2.requestPaymentMethodList(getActivity(this), new RequestParams3(), new OnlinePaymentHandler(this));
    }

    /**
     * Each instance builds both receivers with a reference to itself.
     */
    public BroadcastReceiver schemeReceiver = new RefreshReceiver4(this);

    public BroadcastReceiver orderReceiver = new LinkBroadcastReceiver(this);

    /**
     * A fragment host yields fragment.getActivity(), which is null once the fragment is detached.
     * The method returns null when neither host is set.
     */
    public static Activity getActivity(OrderSheetController controller) {
        if (controller.fragment != null) {
            return controller.fragment.getActivity();
        }
        if (controller.activity != null) {
            return controller.activity;
        }
        return null;
    }

    /**
     * Reports the message as a payment error and clears the pending scheme and payload. When
     * isSheetShowing returns true, nothing changes.
     */
    public void onMessage(String message) {
        if (isSheetShowing()) {
            return;
        }
        OnlinePaymentLauncher.reportPaymentError(getActivity(this), message);
        pendingScheme = null;
        pendingPayload = null;
    }

    /**
     * Branches on the number of order summaries. A null or empty list opens the membership
     * settings with null. Exactly one reports its reserveOrderNo. Two or more pass the whole
     * result to that same screen.
     */
    public static void handleResult(OrderSheetController controller, ResultResponse24 response) {
        if (response == null || response.result == null) {
            return;
        }

        ArrayList<OrderSummary> orderSummaries = response.result.orderSummaries;
        if (orderSummaries == null || orderSummaries.size() == 0) {
            ActivityLauncher7.openMembershipSettings(getActivity(controller), null);
        } else if (orderSummaries.size() == 1) {
            OrderSummary orderSummary = orderSummaries.get(0);

            String reserveOrderNo = orderSummary.reserveOrderNo;
            String orderSheetType = orderSummary.orderSheetType;

            // The key below is 2 * base + index, XORed with the current table key and added to
            // each code; at index 0 that is keys[0] ^ (2 * base).
            short base = (short) (SaltSeed.value() ^ 0x245d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short key = KeyTable.keys[index % KeyTable.keys.length];
                int mixed = base + base + index;
                codes[index] = mapper.fromCode((key ^ mixed) + code);
                index++;
            }

            // equals is called on the rebuilt text, so a null orderSheetType takes the else path.
            // Both paths report the reserveOrderNo only when it is non-empty.
            if (new String(codes, 0, index).equals(orderSheetType)) {
                if (!TextUtils.isEmpty(reserveOrderNo)) {
                    OnlinePaymentLauncher.reportPaymentError(getActivity(controller), reserveOrderNo);
                }
            } else {
                if (!TextUtils.isEmpty(reserveOrderNo)) {
                    OnlinePaymentLauncher.reportPaymentError(getActivity(controller), reserveOrderNo);
                }
            }
        } else {
            ActivityLauncher7.openMembershipSettings(getActivity(controller), response.result);
        }
    }

    /**
     * Instance form of openArriveDialog, with the same guards and layout; only its date patterns
     * come from different decoders.
     */
    private void showArriveDialog(final ReservationInfo reservationInfo) {
        if (arriveDialog != null && arriveDialog.isShowing()) {
            return;
        }
        // The cast throws ClassCastException if the host activity is of another type, and it runs
        // before the sheetState check.
        PaycoMainV5Activity act = (PaycoMainV5Activity) getActivity(this);
        if (sheetState == null || !sheetState.isAvailable()) {
            return;
        }
        final String reserveOrderNo = reservationInfo.reserveOrderNo;

        arriveDialog = new Dialog(act);

        // 사용자 정의 화면을 레이아웃 파일을 이용해서 인플레이션함
        View dialogView = LayoutInflater.from(act).inflate(ResourceIds6.layout.widget_order_sheet_arrive_dialog, null);
        TextView txtTitle = (TextView) dialogView.findViewById(ResourceIds6.id.txt_title);
        txtTitle.setText(reservationInfo.serviceName);
        TextView txtMessage = (TextView) dialogView.findViewById(ResourceIds6.id.txt_message);
        int formatSeed = OffsetSeed.value();
        short base = (short) ((formatSeed | 0xffffabe6) & (~formatSeed | ~-21530));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is lowered by 2 * base + index, so at index 2 it moves down by 2 * base
        // + 2. The result becomes the pattern used to parse expireDateTime.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int doubled = base + base;
            codes[index] = mapper.fromCode(code - (doubled + index));
            index++;
        }
        // format parses reservationInfo.expireDateTime and outputFormat renders the text shown in
        // txtMessage. No locale is passed, so both use the default locale.
        SimpleDateFormat format = new SimpleDateFormat(new String(codes, 0, index));
        SimpleDateFormat outputFormat = new SimpleDateFormat(StringDecoder.unscramble("", (short) (MaskSeed.value() ^ 0x112d)));

        String reformattedDate = StringFormatter.reformatDate(format, outputFormat, reservationInfo.expireDateTime);
        txtMessage.setText(reformattedDate);

        // 확인 버튼에 이벤트 처리
        View paymentButton = dialogView.findViewById(ResourceIds6.id.btn_confirm);
        // The confirm listener receives the reservation, its order number and the activity
        // directly.
        paymentButton.setOnClickListener(new ActionDialogClickListener(this, reservationInfo, reserveOrderNo, act));

        // 닫기 버튼에 이벤트 처리
        View cancelButton = dialogView.findViewById(ResourceIds6.id.btn_close);
        cancelButton.setOnClickListener(new DismissClickListener3(this));

        // 다이얼로그에 레이아웃을 설정함
        arriveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content is set; keep this order.
        arriveDialog.setContentView(dialogView);
        // A cancel, such as the back key, goes to DialogCancelListener. The close button is
        // handled separately, by DismissClickListener3.
        arriveDialog.setOnCancelListener(new DialogCancelListener(this));
        // The window background is transparent, so only the inflated layout's own drawing shows.
        arriveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        arriveDialog.show();
    }

    /**
     * Static entry point for a given controller. It returns early if that controller's dialog is
     * already showing, or if its sheetState is null or unavailable. Otherwise it stores the new
     * dialog in controller.arriveDialog and shows it.
     */
    public static void openArriveDialog(OrderSheetController controller, ReservationInfo reservationInfo) {
        if (controller.arriveDialog != null && controller.arriveDialog.isShowing()) {
            return;
        }
        PaycoMainV5Activity act = (PaycoMainV5Activity) getActivity(controller);
        if (controller.sheetState == null || !controller.sheetState.isAvailable()) {
            return;
        }
        String reserveOrderNo = reservationInfo.reserveOrderNo;

        controller.arriveDialog = new Dialog(act);

        // 사용자 정의 화면을 레이아웃 파일을 이용해서 인플레이션함
        View dialogView = LayoutInflater.from(act).inflate(ResourceIds6.layout.widget_order_sheet_arrive_dialog, null);
        TextView txtTitle = (TextView) dialogView.findViewById(ResourceIds6.id.txt_title);
        txtTitle.setText(reservationInfo.serviceName);
        TextView txtMessage = (TextView) dialogView.findViewById(ResourceIds6.id.txt_message);
        int formatSeed = SaltSeed.value();
        short mask = (short) ((formatSeed | 0x79ba) & (~formatSeed | ~31162));
        short step = (short) (SaltSeed.value() ^ 0x2f8f);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is lowered by mask XOR (index * step); at index 0 that is the mask
        // alone.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int scaled = index * step;
            codes[index] = mapper.fromCode(code - (mask ^ scaled));
            index++;
        }
        SimpleDateFormat format = new SimpleDateFormat(new String(codes, 0, index));
        int firstSeed = OffsetSeed.value();
        int secondSeed = OffsetSeed.value();
        // Both keys for the output pattern have the seed-XOR-constant form.
        SimpleDateFormat outputFormat = new SimpleDateFormat(MaskDecoder.decode("",
                (short) (~-25533 & firstSeed | ~firstSeed & ~0x63bc),
                (short) ((secondSeed | 0xffff9e62) & (~secondSeed | ~-24990))));

        String reformattedDate = StringFormatter.reformatDate(format, outputFormat, reservationInfo.expireDateTime);
        txtMessage.setText(reformattedDate);

        // 확인 버튼에 이벤트 처리
        View paymentButton = dialogView.findViewById(ResourceIds6.id.btn_confirm);
        paymentButton.setOnClickListener(new ActionDialogClickListener(controller, reservationInfo, reserveOrderNo, act));

        // 닫기 버튼에 이벤트 처리
        View cancelButton = dialogView.findViewById(ResourceIds6.id.btn_close);
        cancelButton.setOnClickListener(new DismissClickListener3(controller));

        // 다이얼로그에 레이아웃을 설정함
        controller.arriveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        controller.arriveDialog.setContentView(dialogView);
        controller.arriveDialog.setOnCancelListener(new DialogCancelListener(controller));
        controller.arriveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        controller.arriveDialog.show();
    }

    /**
     * Starts as true, so with neither host set the controller counts as showing. A fragment counts
     * as showing while it is attached and has an activity; an activity counts as showing while
     * ActivityUtils.isActive says so.
     */
    private boolean isSheetShowing() {
        boolean showing = true;
        if (fragment != null) {
            if (fragment.isDetached() || fragment.getActivity() == null) {
                showing = false;
            }
        } else if (activity != null) {
            showing = ActivityUtils.isActive(activity);
        }
        return showing;
    }

    private void requestOrderSheetList() {
        runWithListener(new OrderSheetListCallback(this));
    }

    private void requestOrderSheetStatus() {
        runWithListener(new OrderSheetStatusCallback(this));
    }

    /**
     * Every order sheet request passes through here. The given callback is wrapped in a
     * StampRequest that also holds this controller.
     */
    private void runWithListener(ResultCallback32 listener) {
        // 주문 현황 조회
        PaymentRequests2.requestOrderSheetList(getActivity(this), new RequestParams3(), new StampRequest(this, listener));
    }
}
