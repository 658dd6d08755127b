/*
 * Inflates the activity_point_gift_send layout and holds typed references to its RelativeLayout
 * root and thirteen child views, so screen code can reach them without repeated lookups. The
 * static inflate method builds the view tree with no parent and finds each child by id in a fixed
 * order. It calls the constructor only after every lookup has succeeded. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id it could not
 * find. getRoot returns the root that the constructor received.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.point.gift.widget.InputPointEditView;
import com.milevo.payapp.menu.point.gift.widget.TorreDexBottomToastView;
import com.milevo.payapp.menu.point.gift.widget.TorreDexToolTipView;
import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;
import com.milevo.payapp.menu.sendmoney.widget.SendMoneyPhoneNumEditTextView;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;

public final class ActivityTorreDexSendBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout; getRoot returns this view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView availPointText;

    @NonNull
    public final TextView availPointTitleText;

    @NonNull
    public final TorreDexBottomToastView bottomToastView;

    @NonNull
    public final LinearLayout inputMemoWrap;

    @NonNull
    public final InputPointEditView inputPointEditView;

    @NonNull
    public final SendMainEditText memoSendEditText;

    @NonNull
    public final SendMoneyPhoneNumEditTextView phoneNumEditText;

    @NonNull
    public final TorreDexToolTipView torreDexToolTipView;

    @NonNull
    public final RelativeLayout receiverInputRootWrap;

    @NonNull
    public final LinearLayout receiverInputWrap;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout toolTipBtn;

    @NonNull
    public final WhiteFlatBtnView whiteConfirmBtn;

    /**
     * Stores each view as given; inflate passes the views in the same order it finds them.
     */
    public ActivityTorreDexSendBinding(@NonNull RelativeLayout rootView, @NonNull TextView availPointText, @NonNull TextView availPointTitleText, @NonNull TorreDexBottomToastView bottomToastView, @NonNull LinearLayout inputMemoWrap, @NonNull InputPointEditView inputPointEditView, @NonNull SendMainEditText memoSendEditText, @NonNull SendMoneyPhoneNumEditTextView phoneNumEditText, @NonNull TorreDexToolTipView torreDexToolTipView, @NonNull RelativeLayout receiverInputRootWrap, @NonNull LinearLayout receiverInputWrap, @NonNull ScrollView scrollView, @NonNull RelativeLayout toolTipBtn, @NonNull WhiteFlatBtnView whiteConfirmBtn) {
        this.rootView = rootView;
        this.availPointText = availPointText;
        this.availPointTitleText = availPointTitleText;
        this.bottomToastView = bottomToastView;
        this.inputMemoWrap = inputMemoWrap;
        this.inputPointEditView = inputPointEditView;
        this.memoSendEditText = memoSendEditText;
        this.phoneNumEditText = phoneNumEditText;
        this.torreDexToolTipView = torreDexToolTipView;
        this.receiverInputRootWrap = receiverInputRootWrap;
        this.receiverInputWrap = receiverInputWrap;
        this.scrollView = scrollView;
        this.toolTipBtn = toolTipBtn;
        this.whiteConfirmBtn = whiteConfirmBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the stored root rather than looking anything up.
        return rootView;
    }

    @NonNull
    public static ActivityTorreDexSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false means the root gets no layout params
        // from a parent and is not attached anywhere, so the caller must attach getRoot() itself.
        View rootView = inflater.inflate(R.layout.activity_point_gift_send, null, false);
        if (0 != 0) {
            ((ViewGroup) null).addView(rootView);
        }
        // look up each required child view; the first missing one is reported by its id
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that failed, so
        // the code after the block can name it. Reaching the return means all thirteen views were
        // found.
        missingId: {
            id = R.id.availPointTxt;
            // findChildViewById searches the root's descendants for the id and yields null when it
            // is absent, which is what each check below tests.
            TextView availPointText = ViewBindings.findChildViewById(rootView, id);
            if (availPointText == null) {
                break missingId;
            }

            id = R.id.availPointTxtTitle;
            TextView availPointTitleText = ViewBindings.findChildViewById(rootView, id);
            if (availPointTitleText == null) {
                break missingId;
            }

            id = R.id.bottomToast;
            TorreDexBottomToastView bottomToastView = ViewBindings.findChildViewById(rootView, id);
            if (bottomToastView == null) {
                break missingId;
            }

            id = R.id.inputMemoWrap;
            LinearLayout inputMemoWrap = ViewBindings.findChildViewById(rootView, id);
            if (inputMemoWrap == null) {
                break missingId;
            }

            id = R.id.inputPointEditView;
            InputPointEditView inputPointEditView = ViewBindings.findChildViewById(rootView, id);
            if (inputPointEditView == null) {
                break missingId;
            }

            id = R.id.memoSendEditText;
            SendMainEditText memoSendEditText = ViewBindings.findChildViewById(rootView, id);
            if (memoSendEditText == null) {
                break missingId;
            }

            id = R.id.phoneNumEditTxt;
            SendMoneyPhoneNumEditTextView phoneNumEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumEditText == null) {
                break missingId;
            }

            id = R.id.torreDexToolTipView;
            TorreDexToolTipView torreDexToolTipView = ViewBindings.findChildViewById(rootView, id);
            if (torreDexToolTipView == null) {
                break missingId;
            }

            id = R.id.receiverInputRootWrap;
            RelativeLayout receiverInputRootWrap = ViewBindings.findChildViewById(rootView, id);
            if (receiverInputRootWrap == null) {
                break missingId;
            }

            id = R.id.receiverInputWrap;
            LinearLayout receiverInputWrap = ViewBindings.findChildViewById(rootView, id);
            if (receiverInputWrap == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolTipBtn;
            RelativeLayout toolTipBtn = ViewBindings.findChildViewById(rootView, id);
            if (toolTipBtn == null) {
                break missingId;
            }

            id = R.id.whiteConfirmBtn;
            WhiteFlatBtnView whiteConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (whiteConfirmBtn == null) {
                break missingId;
            }

            // The cast to RelativeLayout is checked only at run time; if the layout's top element
            // is another view type, this line throws ClassCastException.
            return new ActivityTorreDexSendBinding((RelativeLayout) rootView, availPointText,
                    availPointTitleText, bottomToastView, inputMemoWrap, inputPointEditView,
                    memoSendEditText, phoneNumEditText, torreDexToolTipView, receiverInputRootWrap,
                    receiverInputWrap, scrollView, toolTipBtn, whiteConfirmBtn);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, which becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        // decode the obfuscated message prefix
        short key = (short) (OffsetSource.get() ^ 0xffff8f72);
        int seed = OffsetSource.get();
        short mask = (short) ((seed | 0xfffffbca) & (~seed | ~-1078));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // Each pass converts the code point to a codec index, adds key plus the position, adds
        // mask, and converts back. (a & b) + (a | b) equals a + b, so these lines are plain
        // additions; for count = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int shifted = (key & count) + (key | count);
            int sum = (shifted & index) + (shifted | index);
            chars[count] = codec.fromIndex((sum & mask) + (sum | mask));
            count = (count & 1) + (count | 1);
        }
        // The built prefix is joined with the resource name, and the NullPointerException reports
        // the missing view to whoever called inflate.
        throw new NullPointerException(new String(chars, 0, count).concat(missingId));
    }
}
