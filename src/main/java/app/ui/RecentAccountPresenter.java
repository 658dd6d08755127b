/*
 * Receives recent-account results for an AccountSearchPresenter and shows them. Each listener
 * method forwards to invokeController, where the three message cases hide loading and show the
 * text on screen.view. The list case builds a RecentAccountSelectDialogListView, fills it or gives
 * it an empty status, and opens it in a bottom sheet whose height grows with the list. Any
 * Throwable raised inside, reflective failures included, is rethrown unchanged without being
 * declared.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.menu.sendmoney.favorite.widget.RecentAccountSelectDialogListView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class RecentAccountPresenter implements RecentAccountListener2 {

    public final Activity activity;
    public final AccountSearchPresenter screen;

    public RecentAccountPresenter(AccountSearchPresenter accountSearchPresenter, Activity activity) {
        this.screen = accountSearchPresenter;
        this.activity = activity;
    }

    @Override
    public void showRecentAccounts(PointCardReceiverList pointCardReceiverList) {
        invokeController(115660, pointCardReceiverList);
    }

    @Override
    public void showErrorMessage(String str) {
        invokeController(366245, str);
    }

    @Override
    public void showEmptyMessage(String str) {
        invokeController(1104899, str);
    }

    @Override
    public void showRecentMessage(int i, String str) {
        invokeController(1153357, Integer.valueOf(i), str);
    }

    private Object invokeController(int i, Object... args) {
        try {
            // The case comes from the opcode's remainder against a mask mixed with
            // MersenneRandom.nextInt(), and an opcode that matches no case returns null without
            // acting.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1007:
                    int intValue = ((Integer) args[0]).intValue();
                    String str = (String) args[1];
                    this.screen.view.hideLoading();
                    this.screen.view.showMessage(str);
                    return null;
                case 1069:
                    String str2 = (String) args[0];
                    this.screen.view.hideLoading();
                    this.screen.view.showMessage(str2);
                    return null;
                case 2345:
                    String str3 = (String) args[0];
                    this.screen.view.hideLoading();
                    this.screen.view.showMessage(str3);
                    return null;
                case 6490:
                    PointCardReceiverList pointCardReceiverList = (PointCardReceiverList) args[0];
                    this.screen.view.hideLoading();
                    AccountSearchPresenter accountSearchPresenter = this.screen;
                    Activity activity2 = this.activity;
                    List<ReceiverSearchMyList> list2 = pointCardReceiverList.receiverList;
                    // A null receiverList counts as empty instead of failing.
                    int size = list2 == null ? 0 : list2.size();
                    // 74 per row (room for 5 rows when empty) plus 10, capped at 410
                    int dialogHeight = (size == 0 ? 5 : size) * 74 + 10;
                    // For example, 3 rows give 3 * 74 + 10 = 232 and 0 rows give 380, while 6 rows
                    // give 454, so six or more rows are clamped to 410.
                    if (dialogHeight >= 410) {
                        dialogHeight = 410;
                    }
                    final RecentAccountSelectDialogListView recentAccountSelectDialogListView = new RecentAccountSelectDialogListView(activity2);
                    // With items, the empty view is hidden (8 is View.GONE) and a
                    // RecentAccountListener on the dialog view is attached, then the items are set
                    // before notifyDataSetChanged redraws them.
                    if (list2 != null && list2.size() != 0) {
                        recentAccountSelectDialogListView.emptyView.setVisibility(8);
                        recentAccountSelectDialogListView.adapter.setItemListener(new RecentAccountListener(recentAccountSelectDialogListView));
                        recentAccountSelectDialogListView.adapter.setItems(list2);
                        recentAccountSelectDialogListView.adapter.notifyDataSetChanged();
                    } else {
                        // Otherwise the empty view shows the NO_DATA status with text looked up
                        // for send_status_selector_recent_error, then becomes visible (0 is
                        // View.VISIBLE).
                        EmptyFactoryView emptyFactoryView = recentAccountSelectDialogListView.emptyView;
                        EmptyFactoryView.EmptyStatus emptyStatus = EmptyFactoryView.EmptyStatus.NO_DATA;
                        Context context = recentAccountSelectDialogListView.getContext();
                        int i2 = ResourceIds6.string.send_status_selector_recent_error;
                        // Resolves the error text for the resource id through a reflective call
                        Class<?> cls = Class.forName(StringDecoderR.decodeText("", (short) (PcgRandom.seedInt() ^ 0xffffdbd0)));
                        Class[] clsArr = {Integer.TYPE};
                        Object[] objArr = {Integer.valueOf(i2)};
                        int seedInt = RandomGenerator.getSeedInt();
                        // The method name comes from ByteUtils2.decodeWithShift with a key mixed
                        // from RandomGenerator.getSeedInt(). The lookup expects one int parameter,
                        // and the call runs on the dialog view's context.
                        Method method2 = cls.getMethod(ByteUtils2.decodeWithShift("", (short) ((seedInt | 0xffffa28d) & (~seedInt | ~(-23923)))), clsArr);
                        Object result;
                        try {
                            method2.setAccessible(true);
                            result = method2.invoke(context, objArr);
                        } catch (InvocationTargetException e) {
                            // The target method's own exception reaches the outer catch, which
                            // rethrows it to the listener's caller.
                            throw e.getCause();
                        }
                        emptyFactoryView.setStatus(emptyStatus, (String) result);
                        recentAccountSelectDialogListView.emptyView.setVisibility(0);
                    }
                    // The bottom sheet receives dialogHeight, a CANCEL dialog type and a
                    // BottomSheetDialogAdapter around the presenter.
                    DialogType2 createBottomSheetWithPeek = BottomSheetDialogFactory.createBottomSheetWithPeek(activity2, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new BottomSheetDialogAdapter(accountSearchPresenter), recentAccountSelectDialogListView, dialogHeight);
                    // The selection listener is set only after the sheet exists because it needs
                    // the returned dialog along with the presenter.
                    recentAccountSelectDialogListView.selectedListener = new ReceiverSearchResultListener2(accountSearchPresenter, createBottomSheetWithPeek);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally, and this throw only satisfies Java's rule
            // that the branch must end.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invokeController(i, args);
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through as is and checked
        // exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
