/*
 * Handles the reply to a favorite-mall update made from an AffiliateFragment. A private switch on
 * a reduced id has two cases. Case 1 hides the progress dialog, shows a generic error and reports
 * it with the mall id and server message. Case 2 builds a message format and a log tag, parses the
 * body into a typed response, and on success passes the returned mall id and favorite flag to the
 * fragment's data holder. Otherwise it shows an error and reports it with the same tag.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

import java.lang.reflect.Type;

public class FavoriteAffiliateCallback extends BaseEventHandler {
    public final AffiliateFragment fragment;

    public final String mallId;

    public FavoriteAffiliateCallback(AffiliateFragment affiliateFragment, String favoriteMallId) {
        super();
        this.fragment = affiliateFragment;
        this.mallId = favoriteMallId;
    }

    /**
     * The id is reduced modulo a value built from a constant and MersenneRandom.nextInt().
     * Remainders other than 1 and 2 return null.
     */
    private Object handleFavoriteEvent(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The progress dialog is hidden before the isAdded check, so it closes even when
                // the fragment is detached and nothing else is shown.
                ProgressDialogs.hideProgress();
                if (!fragment.isAdded()) {
                    break;
                }

                PaycoAlertDialog.showWithCancelable(fragment.getActivity(),
                        fragment.getString(ResourceIds6.string.empty_error), false);
                NeloThrowableEnum errorType = NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_HOME;
                String favoriteMallId = mallId;
                String responseMessage = response.message;
                int seed = RandomGenerator.getSeedInt();
                // The message joins a format from ByteUtils2.decodeWithShift with the favorite
                // mall id and response.message.
                String message = SavingRequests.formatMessage(ByteUtils2.decodeWithShift("",
                        (short) (~-20574 & seed | ~seed & ~0x505d)), favoriteMallId, responseMessage);
                // The loop below subtracts (base&index)+(base|index), which equals base+index,
                // from each measured character, then adds offset in the same sum form. With base
                // b, index 2 subtracts b+2.
                short base = (short) (MersenneRandom.nextInt() ^ 0xffffc002);
                int offsetSeed = MersenneRandom.nextInt();
                short offset = (short) (~-2060 & offsetSeed | ~offsetSeed & ~0x80b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int shifted = strategy.measure(ch) - ((base & index) + (base | index));
                    codes[index] = strategy.transform((shifted & offset) + (shifted | offset));
                    // (index&1)+(index|1) equals index+1: for index 3 it is 1+3, giving 4. After
                    // the loop, index is the number of codes written.
                    index = (index & 1) + (index | 1);
                }
                // new String(codes, 0, index) turns only the codes that were filled in into the
                // tag passed to ErrorLogger.
                ErrorLogger.reportError(new String(codes, 0, index), errorType, message);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                short base = (short) (SeedProviderT.getSeed() ^ 0xffffb7ba);
                int seed = SeedProviderT.getSeed();
                short step = (short) ((seed | 0xffffc753) & (~seed | ~-14509));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int scaled = index * step;
                    // key is base XOR index*step, written with ANDs and NOTs. It is added to the
                    // measured value in the (a&b)+(a|b) sum form.
                    int key = ~base & scaled | ~scaled & base;
                    codes[index] = strategy.transform((key & measured) + (key | measured));
                    int carry = 1;
                    // Adds one by ripple carry. For index 1, the first pass gives sum 0 and carry
                    // 2, and the second gives sum 2 and carry 0.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String messageFormat = new String(codes, 0, index);
                short keyBase = (short) (MersenneRandom.nextInt() ^ 0xffff8374);
                short keyStep = (short) (MersenneRandom.nextInt() ^ 0xffffe5cf);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each tag character subtracts a ShiftTable entry XORed with
                    // index*keyStep+keyBase. The modulo reuses the table cyclically when the text
                    // is longer than the table.
                    tagCodes[tagIndex] = strategy.transform(strategy.measure(ch)
                            - (ShiftTable.values[tagIndex % ShiftTable.values.length] ^ tagIndex * keyStep + keyBase));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // Both strings are built before the dialog is hidden and before the isAdded check,
                // so they exist on every path that reports an error.
                ProgressDialogs.hideProgress();
                if (!fragment.isAdded()) {
                    break;
                }
                // FavoriteAffiliateListToken2 supplies the generic Type that JsonUtils3 needs to
                // build a typed ApiResponse3 from the body.
                Type type = new FavoriteAffiliateListToken2(this).getType();
                ApiResponse3 listResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                try {
                    if (listResponse.isSuccessCode()) {
                        // dataHolder can be null even on success; then the generic error dialog is
                        // shown and nothing is updated.
                        if (fragment.dataHolder == null) {
                            PaycoAlertDialog.showWithCancelable(fragment.getActivity(), fragment.getString(ResourceIds6.string.empty_error), false);
                            break;
                        }
                        FavoriteAffiliate favoriteItem = (FavoriteAffiliate) listResponse.result;
                        // Only the mall id and the favorite flag from the parsed result reach the
                        // data holder.
                        fragment.dataHolder.updateFavorite(favoriteItem.mMallId, favoriteItem.mFavoriteYn);
                        break;
                    }
                    // A non-success code shows the server's client message and logs
                    // response.message, not the parsed body.
                    PaycoAlertDialog.showWithCancelable(fragment.getActivity(), listResponse.getClientMessage(), false);
                    ErrorLogger.reportError(tag, NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_HOME,
                            SavingRequests.formatMessage(messageFormat, mallId, response.message));
                    break;
                } catch (Exception e) {
                    PaycoAlertDialog.showWithCancelable(fragment.getActivity(), fragment.getString(ResourceIds6.string.empty_error), false);
                    ErrorLogger.reportError(tag, NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_HOME,
                            SavingRequests.formatPath(messageFormat, mallId, response.body, e.getMessage()));
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleFavoriteEvent(169821, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleFavoriteEvent(448812, response);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleFavoriteEvent(eventId, args);
    }

}
