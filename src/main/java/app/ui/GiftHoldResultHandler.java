/*
 * Handles the result of the held-gift list request for GottenGiftFragment. The failure callback
 * shows the common error dialog and reports a hold-gift request failure. The other callback parses
 * the body into an ApiResponse3 of GiftResponse, builds the fragment's RecyclerView and adapter on
 * first use, then either replaces or appends the adapter's gift list. On a failed response or any
 * exception it shows a dialog, reports the failure with the request key and body, and hands the
 * adapter an empty GiftResponse. Log tag and format strings are rebuilt at run time from
 * seed-derived keys.
 */
package app.ui;

import com.milevo.payapp.R;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.GiftResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 보류 선물 목록 요청 콜백
 */
public class GiftHoldResultHandler extends BaseEventHandler {

    /**
     * Shared state lives on this fragment: its adapter, RecyclerView, root view and item list are
     * read and written here.
     */
    public final GottenGiftFragment owner;
    /**
     * Chooses between replacing the adapter's data and appending the new page to it.
     */
    public final boolean replace;
    /**
     * Included in every failure report so the failing request can be matched in logs.
     */
    public final String requestKey;

    public GiftHoldResultHandler(GottenGiftFragment fragment, boolean replace, String requestKey) {
        owner = fragment;
        this.replace = replace;
        this.requestKey = requestKey;
    }

    /**
     * Treats the call as failed: no body is read; only the carrier's message goes into the report
     * beside the request key.
     */
    @Override
    public void onEventStart(ApiResponse27 carrier) {
        PaycoAlertDialog.showWithCancelable(owner.getActivity(),
            owner.getString(R.string.gift_shop_common_error_message), true);
        NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_HOLD_GIFT_REQUEST_FAIL;
        String detail = GiftShopApi.formatThreeStrings(
            TextDecoder.decode("", (short) (DeltaSeed.value() ^ 0xfffff091)), requestKey, carrier.message);

        // 로그 태그 복원
        int alphaSeed = AlphaSeed.value();
        // The key mixes a run-time seed with fixed masks, so it is computed on each call rather
        // than stored.
        short tagKey = (short) (~-6808 & alphaSeed | ~alphaSeed & ~0x1a97);
        // Sized by the source string's length, which bounds the number of code points the loop can
        // write.
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each code point is shifted by the key plus its index through its codec, so equal
            // characters at different positions map differently.
            tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(codePoint));
            tagLength++;
        }
        ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), errorType, detail);
    }

    /**
     * Builds the format and tag first so both the failure branch and the catch branch can use
     * them.
     */
    @Override
    public void onEventEnd(ApiResponse27 carrier) {
        // 로그 메시지 포맷 복원
        int betaSeed = BetaSeed.value();
        short formatKey = (short) (~-20680 & betaSeed | ~betaSeed & ~0x50c7);
        int[] formatCodes = new int["".length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Here the key is added three times plus the index, unlike the tag loops below.
            formatCodes[formatLength] = codec.fromCode(formatKey + formatKey + formatKey + formatLength + codec.toCode(codePoint));
            formatLength++;
        }
        String format = new String(formatCodes, 0, formatLength);

        // 로그 태그 복원
        int gammaSeed = GammaSeed.value();
        // Two keys are taken from separate seed reads; each code point has keyA plus its index
        // subtracted and keyB added.
        short tagKeyA = (short) ((gammaSeed | 0x61c3) & (~gammaSeed | ~25027));
        int gammaSeedSecond = GammaSeed.value();
        short tagKeyB = (short) ((gammaSeedSecond | 0x4e00) & (~gammaSeedSecond | ~19968));
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagKeyA + tagLength) + tagKeyB);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);

        // The anonymous TypeToken keeps the generic type so the parser can build GiftResponse
        // inside ApiResponse3.
        Type type = new TypeToken<ApiResponse3<GiftResponse>>() {
        }.getType();
        // Parsing sits outside the try, so an exception thrown by fromJson12 itself is not handled
        // here; a null result fails on isSuccess and lands in the catch.
        ApiResponse3<GiftResponse> response = (ApiResponse3<GiftResponse>) JsonUtils3.fromJson12(carrier.body, type);
        try {
            if (response.isSuccess()) {
                GiftResponse data = (GiftResponse) response.result;
                // The list is built once, on the first successful response; later responses reuse
                // the same adapter and RecyclerView.
                if (owner.recyclerView == null) {
                    (owner.adapter = new GottenGiftAdapter(owner.getActivity(), owner.items)).onHoldItemClickListener = new GiftHoldActionHandler(owner);
                    owner.recyclerView = (RecyclerView) owner.rootView.findViewById(R.id.gotten_gift_recyclerview);
                    owner.recyclerView.setLayoutManager(
                        new LinearLayoutManager(owner.getActivity(), RecyclerView.VERTICAL, false));
                    ViewCompat.setNestedScrollingEnabled(owner.recyclerView, true);
                    // Item animator durations in milliseconds: removals 300, moves 500, changes
                    // 300, and additions 0 so new items appear at once.
                    owner.recyclerView.getItemAnimator().setRemoveDuration(300);
                    owner.recyclerView.getItemAnimator().setMoveDuration(500);
                    owner.recyclerView.getItemAnimator().setAddDuration(0);
                    owner.recyclerView.getItemAnimator().setChangeDuration(300);
                    owner.recyclerView.setAdapter(owner.adapter);
                }

                // With replace set, the new response simply replaces whatever the adapter held.
                if (replace) {
                    owner.adapter.setGiftResponse(data);
                } else {
                    // With no earlier data there is nothing to append to, so the new response is
                    // used as is.
                    if (owner.adapter.current == null) {
                        owner.adapter.setGiftResponse(data);
                    } else {
                        // Appends in place: with 3 gifts shown and 2 received, the current list
                        // grows to 5 and that list becomes the new response's list before it is
                        // set.
                        List<Gift> origin = owner.adapter.current.getGiftList();
                        origin.addAll(data.getGiftList());
                        data.mGiftList = origin;
                        owner.adapter.setGiftResponse(data);
                    }
                }
            } else {
                // A non-success response shows its own message, reports the raw body, and clears
                // the list with an empty response.
                PaycoAlertDialog.showWithCancelable(owner.getActivity(), response.getMessage(), true);
                ErrorLogger.reportSimple(tag,
                    NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_HOLD_GIFT_REQUEST_FAIL,
                    GiftShopApi.formatThreeStrings(format, requestKey, carrier.body));
                owner.adapter.setGiftResponse(new GiftResponse());
            }
        } catch (Exception e) {
            PaycoAlertDialog.showWithCancelable(owner.getActivity(), owner.getString(R.string.gift_shop_common_error_message), true);
            ErrorLogger.reportSimple(tag,
                NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_HOLD_GIFT_REQUEST_FAIL,
                GiftShopApi.formatUrlWithFour(
                    format, requestKey, carrier.body, e.getMessage()));
            owner.adapter.setGiftResponse(new GiftResponse());
        }
    }
}
