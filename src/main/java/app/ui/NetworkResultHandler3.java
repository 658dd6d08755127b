/*
 * Handles a network result for a card history item, and both callbacks first hide the progress
 * dialog. onEventStart logs the response message and shows a connection error toast. onEventEnd
 * parses a successful body as JSON. A valid result stores a new purchase decision value on the
 * shared detail and hides the item with an animation, while an invalid one logs and may toast the
 * server's message. Parse or update failures are printed and logged under the holder's tag, and an
 * unsuccessful response is only logged.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.gson.GsonBuilder;

public class NetworkResultHandler3 extends BaseEventHandler {

    public final CancelHistoryHolder navigator;
    /**
     * Shared detail whose purchase decision field is overwritten after a valid response.
     */
    public final CardHistoryDetail stateHolder;
    /**
     * Row view whose context drives the toasts and animation, and which is hidden on success.
     */
    public final View itemView;

    public NetworkResultHandler3(CancelHistoryHolder navigator, CardHistoryDetail stateHolder, View itemView) {
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.itemView = itemView;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        String label = CancelHistoryHolder.getLabel();

        // decode the log prefix
        short base = (short) (PadSource.value() ^ 0x7b37);
        short step = (short) (PadSource.value() ^ 0x6d6a);
        // Each code point is shifted down by a mix of base, index times step and the key stream
        // entry, then mapped back through the same mapper.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            short key = KeyStream.VALUES[length % KeyStream.VALUES.length];
            int mixed = length * step + base;
            chars[length] = mapper.fromOffset(offset - (mixed ^ key));
            length++;
        }
        String prefix = new String(chars, 0, length);

        // The decoded prefix is joined with the response message, which shows as null when absent.
        ErrorLogger.printTrace(label, new StringBuilder(prefix).append(response.message).toString());
        ToastUtil.makeToast(itemView.getContext(), ResourceIds6.string.network_not_connect_error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        boolean success = response.success;

        // decode the log prefix
        short base = (short) (MixSource.value() ^ 0x3679);
        short step = (short) (MixSource.value() ^ 0x4b2);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            short key = KeyStream.VALUES[length % KeyStream.VALUES.length];
            // This loop adds the mixed value instead of subtracting it, and counts base twice.
            int mixed = base + base + length * step;
            chars[length] = mapper.fromOffset((key ^ mixed) + offset);
            length++;
        }
        // The prefix is decoded before the success check because both the invalid-result path and
        // the unsuccessful path log with it.
        String prefix = new String(chars, 0, length);

        if (success) {
            Exception error;
            // The labeled block lets a parse failure skip the update and fall through to the
            // shared error reporting below, using the same error variable as update failures.
            handled:
            {
                CardHistoryDetail holder;
                try {
                    // A new Gson instance is built per response; a null body yields null, which is
                    // treated as invalid, and malformed JSON throws and is caught below.
                    AliasResponse purchaseDecisionAbleYnResult = new GsonBuilder().create().fromJson(response.body, AliasResponse.class);
                    if (purchaseDecisionAbleYnResult == null || !purchaseDecisionAbleYnResult.isValid()) {
                        ErrorLogger.printTrace(CancelHistoryHolder.getLabel(), new StringBuilder(prefix).append(response.message).toString());
                        if (purchaseDecisionAbleYnResult != null && purchaseDecisionAbleYnResult.message != null){
                            // The server's message is shown only when a parsed result carries one;
                            // either way the method returns without touching the item.
                            Toast.makeText(itemView.getContext(), "" + purchaseDecisionAbleYnResult.message, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    holder = stateHolder;
                } catch (Exception e) {
                    error = e;
                    break handled;
                }

                // decode the new purchase decision value
                short seed = (short) (ShiftSource.value() ^ 0x4d11);
                // Decodes the new decision value by subtracting index XOR seed from each code
                // point's offset.
                int[] valueChars = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    valueChars[valueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (valueLength ^ seed));
                    valueLength++;
                }
                String decision = new String(valueChars, 0, valueLength);

                try {
                    // The decision is stored on the shared detail first, so it is kept even if
                    // hiding or animating the view throws.
                    holder.purchaseDecisionAbleYn = decision;
                    itemView.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(itemView.getContext(),
                            ResourceIds6.anim.fadeout_n_scaledown_short);
                    itemView.startAnimation(animation);
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only by leaving the labeled block, after a parse failure or an exception
            // while updating or animating.
            error.printStackTrace();
            String tag = CancelHistoryHolder.TAG;
            String errorPrefix = MessageCipher.decode("",
                    (short) (PadSource.value() ^ 0x4a7b), (short) (PadSource.value() ^ 0x9fc));
            // Failures are logged under the holder's static tag rather than its label.
            ErrorLogger.printTrace(tag, new StringBuilder(errorPrefix).append(error.getMessage()).toString());
            return;
        }
        // An unsuccessful response only logs the decoded prefix and message, with no toast.
        ErrorLogger.printTrace(CancelHistoryHolder.getLabel(), new StringBuilder(prefix).append(response.message).toString());
    }
}
