/*
 * Turns the recent-receiver lookup result into a bottom sheet for GiftSendPresenter. onSelect
 * resets the view, maps each ReceiverInfo3 into a ReceiverSearchMyList row, sizes the sheet from
 * the row count, and shows either the list or a no-data message fetched by reflection. The sheet
 * is built before the list's selection listener, which needs it, is attached. The other three
 * callbacks reset the view and show the given message.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.menu.sendmoney.widget.PhoneNumSelectDialogListView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 최근 수신자 바텀시트 연동
 */


public class RecentReceiverView implements SelectionCallback {

    public final Activity activity;
    public final GiftSendPresenter presenter;

    public RecentReceiverView(GiftSendPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSelect(PaycoResultResponse result) {
        presenter.view.resetView();

        // Final copies are captured by the listeners created below.
        final GiftSendPresenter presenterSelector = presenter;
        final Activity activitySelector = activity;
        List<ReceiverInfo3> receivers = result.result.receivers;

        // A null receiver list is treated as empty, so the rest of the method needs no null
        // checks.
        if (receivers == null) {
            receivers = new ArrayList<>();
        }

        // Height is 74 per row plus 10, capped at 410: 3 rows give 232, 6 rows give 454 and are
        // capped to 410.
        int tempHeight = 74 * receivers.size();
        tempHeight += 10;
        final int bottomSheetHeight;
        if (tempHeight < 410) {
            bottomSheetHeight = tempHeight;
        } else {
            bottomSheetHeight = 410;
        }

        final int bottomSheetHeightSecond;

        // With no rows the formula would give 10, so a fixed 278 is used instead to fit the empty
        // message.
        if (receivers.size() == 0 ) {
            bottomSheetHeightSecond = 278;
        } else {
            bottomSheetHeightSecond = bottomSheetHeight;
        }

        View bottomSheetView = new PhoneNumSelectDialogListView(activitySelector);
        final PhoneNumSelectDialogListView listView = (PhoneNumSelectDialogListView) bottomSheetView;

        List<ReceiverSearchMyList> items = new ArrayList<>();

        // Only the sequence, name and phone number are copied; the recent-history sequence becomes
        // the row's receiver sequence.
        for (ReceiverInfo3 model : receivers) {
            ReceiverSearchMyList searchMyList = new ReceiverSearchMyList();
            searchMyList.receiverSeq = model.recentHistorySeq;
            searchMyList.receiverName = model.receiverName;
            searchMyList.receiverCellPhoneNo = model.receiverCellPhoneNo;
            items.add(searchMyList);
        }

        if (items.size() > 0) {
            listView.listContainer.setVisibility(View.VISIBLE);
            listView.emptyView.setVisibility(View.GONE);

            // Checkboxes are enabled and row selections are forwarded to the list view before the
            // items are added and the adapter refreshed.
            listView.adapter.onSelectReceiverListener = new ReceiverListForwarder(listView);
            listView.adapter.showCheckBox = true;

            listView.adapter.addItems(items);
            listView.adapter.notifyDataSetChanged();
        } else {
            listView.emptyView.setVisibility(View.VISIBLE);
            EmptyFactoryView.EmptyStatus status = EmptyFactoryView.EmptyStatus.NO_DATA_SIMPLE_TEXT;
            Context context = listView.getContext();
            int messageResId = R.string.point_gift_send_input_recent_send_nodata;
            Object text;
            try {
                // 리소스 문자열을 리플렉션으로 조회
                int deltaSeed = DeltaSeed.value();
                Class<?> contextClass = Class.forName(PairKeyDecoder.decode("",
                    (short) (~-32301 & deltaSeed | ~deltaSeed & ~0x7e2c), (short) (DeltaSeed.value() ^ 0xffffa7a5)));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {messageResId};
                int epsilonSeed = EpsilonSeed.value();
                int epsilonSeedSecond = EpsilonSeed.value();
                Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                    (short) (~26925 & epsilonSeed | ~epsilonSeed & 0x692d),
                    (short) ((epsilonSeedSecond | 0x626c) & (~epsilonSeedSecond | ~25196))), parameterTypes);
                try {
                    method.setAccessible(true);
                    text = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the method's own exception is what
                    // propagates.
                    throw e.getCause();
                }
            } catch (Throwable thrown) {
                // rethrow lets any Throwable, checked ones included, escape without being declared
                // or wrapped.
                throw rethrow(thrown);
            }
            listView.emptyView.setStatus(status, (String) text);
        }

        // Peek height is the value chosen above; the cancel-type options and
        // EmptyMealTicketListener are passed to the factory with the presenter.
        final BaseBottomSheetDialogFragment bottomSheet = BottomSheetDialogFactory.createBottomSheetWithPeek(activitySelector,
            new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new EmptyMealTicketListener(presenterSelector),
            bottomSheetView, bottomSheetHeightSecond);

        // Attached after the sheet exists, because this listener receives the sheet.
        listView.onSelectReceiverListener = new ReceiverListListener(presenterSelector, activitySelector, listView, bottomSheet);
    }

    @Override
    public void onActionOne(String message) {
        presenter.view.resetView();
        presenter.view.showRecentSelection(message);
    }

    @Override
    public void onActionTwo(String message) {
        presenter.view.resetView();
        presenter.view.showRecentSelection(message);
    }

    /**
     * The code is ignored; this behaves exactly like the other two action callbacks.
     */
    @Override
    public void onActionWithCode(int code, String message) {
        presenter.view.resetView();
        presenter.view.showRecentSelection(message);
    }

    /**
     * The unchecked cast to T hides the checked type, so the original Throwable is thrown
     * unchanged; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
