/*
 * Response handler for a delete request on the easy payment list. Success is forwarded to a static
 * method on EasyPaymentListAdapter along with the captured views and view model. On error it first
 * checks that the adapter's fragment is still attached and has an activity. It then writes a log
 * entry with a decoded tag, and shows a network error toast.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.Toast;

public class NetworkStateCallback extends BaseEventHandler<ApiResponse27> {

    /**
     * The adapter's own fragment field is used both for the attachment check and as the toast's
     * context source.
     */
    public final EasyPaymentListAdapter fragment;
    public final View contentView;
    public final AliasViewModel presenter;
    public final View containerView;

    public NetworkStateCallback(EasyPaymentListAdapter fragment,
                                View contentView,
                                AliasViewModel presenter,
                                View containerView) {
        this.fragment = fragment;
        this.contentView = contentView;
        this.presenter = presenter;
        this.containerView = containerView;
    }

    @Override
    public void onSuccess(ApiResponse27 response) {
        // All four captured references and the untouched response are passed to
        // EasyPaymentListAdapter.onDeleteError.
        EasyPaymentListAdapter.onDeleteError(fragment, response, contentView, presenter, containerView);
    }

    @Override
    public void onError(ApiResponse27 response) {
        // The toast below needs a non-null activity, so the method returns early if the fragment
        // is detached or has lost its activity.
        if (fragment.fragment.isDetached() || fragment.fragment.getActivity() == null) return;

        // Log message is a decoded prefix followed by the response's message field.
        String message = ReflectionHelper.decodeString(
                "",
                (short) (KeyTable.getIntValue() ^ 0x2d7b),
                (short) (KeyTable.getIntValue() ^ 0x1f16)) + response.message;

        // The tag is built one char at a time: each char's strategy measures it, subtracts (key +
        // index) XOR a ShortTable entry that cycles with index, and transforms the result back.
        int seed = SecureSeed.randomInt();
        short key = (short) (seed ^ 0x6d83);
        int[] buffer = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy converter = ShiftStrategy.forCode(ch);
            int code = converter.measure(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int shift = key + index;
            buffer[index] = converter.transform(code - (shift ^ tableKey));
            index++;
        }

        ErrorLogger.printTrace(
                new String(buffer, 0, index),
                message
        );

        // The user always sees the same network error string, whatever the response says.
        ToastUtil.makeToast(fragment.fragment.getActivity(), R.string.network_not_connect_error, Toast.LENGTH_SHORT).show();
    }
}
