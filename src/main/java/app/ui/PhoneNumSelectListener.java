/*
 * Callback tied to one row of a phone-number selection list. The three action callbacks clear the
 * presenter's results and set the given keyword. deliverResult clears the results, removes the row
 * at the captured position from the list's adapter, and refreshes it. All four entries route
 * through handleCall by selector.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.PhoneNumSelectDialogListView;

public class PhoneNumSelectListener implements ResultCallback27 {

    public final GiftSendPresenter presenter;
    public final PhoneNumSelectDialogListView view;
    /**
     * Fixed at construction and not checked again at removal time, so later changes to the list
     * shift which row it points to.
     */
    public final int      position;

    public PhoneNumSelectListener(GiftSendPresenter giftSendPresenter, PhoneNumSelectDialogListView phoneNumSelectDialogListView, int i) {
        this.presenter = giftSendPresenter;
        this.view = phoneNumSelectDialogListView;
        this.position = i;
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 1007:
                {
                    ((Integer) args[0]).intValue();
                    String keyword = (String) args[1];
                    this.presenter.view.clearResults();
                    this.presenter.view.setKeyword(keyword);
                    break;
                }
            case 1069:
                {
                    // Does the same as the code-carrying case: clears the results first, so the
                    // new keyword starts from an empty list.
                    String keyword = (String) args[0];
                    this.presenter.view.clearResults();
                    this.presenter.view.setKeyword(keyword);
                    break;
                }
            case 2345:
                {
                    String keyword = (String) args[0];
                    this.presenter.view.clearResults();
                    this.presenter.view.setKeyword(keyword);
                    break;
                }
            case 9033:
                {
                    // The response object is not inspected. Arriving here is enough to remove the
                    // row.
                    BaseResponse baseResponse = (BaseResponse) args[0];
                    this.presenter.view.clearResults();
                    PhoneNumSelectDialogListView listView = this.view;
                    int index = this.position;
                    PhoneNumAdapter adapter = listView.adapter;
                    // Removes the row by index, then notifyDataSetChanged redraws the whole list
                    // so the row disappears.
                    adapter.items.remove(index);
                    adapter.notifyDataSetChanged();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onActionWithCode(int i, String str) {
        // Boxes the code so it can travel in the Object... args.
        handleCall(583247, i, str);
    }

    @Override
    public void onActionOne(String string) {
        handleCall(1019989, string);
    }

    @Override
    public void onActionTwo(String string) {
        handleCall(511805, string);
    }

    @Override
    public void deliverResult(BaseResponse baseResponse) {
        // The result reaches case 9033 only if 360803 falls there under the run-time divisor.
        handleCall(360803, baseResponse);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
