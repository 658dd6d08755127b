/*
 * Handles the outcome of an affiliate-list request made for an AffiliateFragment. onEventStart and
 * onEventEnd pass the ApiResponse27 to handleResponse with fixed keys, and the branch is picked
 * from the key modulo a runtime value. The failure branch hides progress, shows a generic error
 * and reports it with the alias and response code. The success branch parses the body into an
 * ApiResponse3, appends a footer item to the list and stores it in the fragment's shared data
 * holder under the all or favourite tab. It then notifies that tab's listener. Both branches stop
 * once the fragment is no longer added.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfo;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfos;

import java.lang.reflect.Type;
import java.util.List;

public class AffiliateInfoCallback extends BaseEventHandler {
    public final AffiliateFragment fragment;
    public final String alias;

    public AffiliateInfoCallback(AffiliateFragment fragment, String alias) {
        this.fragment = fragment;
        this.alias = alias;
    }

    /**
     * Every branch returns null, so callers use this only for its effects on the fragment, dialogs
     * and error reports.
     */
    private Object handleResponse(int dispatchKey, Object... params) {
        switch (dispatchKey % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 arg = (ApiResponse27) params[0];
                // Progress is hidden before the isAdded check, so the spinner is dismissed even
                // when the fragment has already gone.
                ProgressDialogs.hideProgress();
                final AffiliateFragment fragment = this.fragment;
                // A fragment that is not added cannot resolve strings or show dialogs (getString
                // throws in that state), so the alert and the report are both skipped.
                if (!fragment.isAdded()) {
                    break;
                }
                PaycoAlertDialog.showWithCancelable(fragment.getActivity(), fragment.getString(R.string.empty_error), true);
                // The report carries the failure type plus a place string that combines the text
                // built below with the alias and the response code.
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_REQUEST_FAIL;
                String alias = this.alias;
                final String errorCode = arg.code;
                int mask = MaskProvider.get();
                // key mixes a fixed constant with the runtime mask bit by bit; it seeds the
                // per-position shift in the loop below.
                short key = (short) (~-18178 & mask | ~mask & ~0x4701);
                // decodes the masked text one code point at a time
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // This is key XOR index written as (a|b)&(~a|~b), so each position gets its
                    // own shift; for example key 5 and index 3 give 7 & ~1 = 6, which is 5^3.
                    int shift = (key | index) & (~key | ~index);
                    // (shift & value) + (shift | value) equals shift + value, because the AND and
                    // the OR together count each set bit once per operand; for example shift 6 and
                    // value 3 give 2 + 7 = 9.
                    decoded[index] = codec.fromValue((shift & value) + (shift | value));
                    // index += 1 done with bit operations
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // When the loop ends, index equals the number of code points written, so only the
                // filled part of decoded becomes the string.
                String place = SavingRequests.reportData(new String(decoded, 0, index), alias, errorCode);
                NeloReporter.reportSimpleError(StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe422)), throwableEnum,
                        place);
                break;
            }
            case 2: {
                ApiResponse27 arg = (ApiResponse27) params[0];
                int mask = MaskSource.get();
                // format is built up front because both failure paths below pass it to
                // SavingRequests as the template for the report data.
                final String format = StringUnmasker.unmask("",
                        (short) ((mask | 0xfffffee0) & (~mask | ~-288)));
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffafea);
                // decodes the masked text one code point at a time
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // shift = key + index done with bit operations
                    int shift = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    decoded[index] = codec.fromValue((shift & value) + (shift | value));
                    // Adds one, because (i&1)+(i|1) is i+1; for example 4 gives 0+5=5 and 5 gives
                    // 1+5=6.
                    index = (index & 1) + (index | 1);
                }
                // place is built before the isAdded check, and both error reports below use it as
                // their first argument.
                final String place = new String(decoded, 0, index);
                ProgressDialogs.hideProgress();
                final AffiliateFragment fragment = this.fragment;
                if (!fragment.isAdded()) {
                    break;
                }
                // The TypeToken3 supplies the generic response type so the JSON body is read into
                // a typed ApiResponse3 rather than a raw map.
                Type type = new TypeToken3(this).getType();
                ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(arg.body, type);
                // Any exception raised while reading the parsed response, such as a failed cast of
                // responseData, is caught below and reported together with the raw body and the
                // exception message.
                try {
                    if (response.isSuccessCode()) {
                        List<AffiliateInfo> list = ((AffiliateInfos) response.responseData).mAffiliateInfoList;
                        AffiliateInfo affiliateInfo = new AffiliateInfo();
                        // A footer-type item is added to the end of the server list, so the list
                        // stored in the holder always ends with a footer row.
                        affiliateInfo.mItemType = ItemTypeEnum.ITEM_TYPE.FOOTER;
                        list.add(affiliateInfo);
                        // tabType picks which slot of the shared data holder receives the list;
                        // any value other than ALL is treated as the favourite tab.
                        if (fragment.tabType == ItemTypeEnum.TAB_TYPE.ALL) {
                            AffiliateDataHolder dataHolder = fragment.dataHolder;
                            dataHolder.allItems = list;
                            BridgeListener listener = dataHolder.allListener;
                            // Listeners are optional; when none is registered, the list is stored
                            // and nothing is notified.
                            if (listener != null) {
                                listener.onClose();
                            }
                        } else {
                            AffiliateDataHolder dataHolder2 = fragment.dataHolder;
                            dataHolder2.favoriteItems = list;
                            FavoriteCallback callback = dataHolder2.favoriteCallback;
                            if (callback != null) {
                                callback.onUpdate();
                            }
                        }
                    } else {
                        // A non-success code shows the server's own error message, and the report
                        // adds the alias and response code to the format text.
                        PaycoAlertDialog.showWithCancelable(fragment.getActivity(), response.getErrorMessage(), true);
                        NeloReporter.reportSimpleError(place, NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_REQUEST_FAIL, SavingRequests.reportData(format, this.alias, arg.code));
                    }
                } catch (Exception e) {
                    PaycoAlertDialog.showWithCancelable(fragment.getActivity(), fragment.getString(R.string.empty_error), true);
                    NeloReporter.reportSimpleError(place, NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_REQUEST_FAIL, SavingRequests.reportException(format, this.alias, arg.body, e.getMessage()));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int dispatchKey, Object... params) {
        return handleResponse(dispatchKey, params);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseData) {
        handleResponse(133432, responseData);
    }

    @Override
    public void onEventStart(ApiResponse27 responseData) {
        handleResponse(1152351, responseData);
    }
}
