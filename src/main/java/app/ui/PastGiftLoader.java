/*
 * Handles the response to one page request of a fragment's past-gift list. The loader is built
 * with the fragment, the page number and the request path. It forwards onEventStart and onEventEnd
 * to handle, which picks a branch from the message id's remainder against a MersenneRandom-mixed
 * value. One branch treats the response as a failure: it shows a common error dialog and reports
 * the path and the server message. The other parses the body into an ApiResponse3 and sets up the
 * RecyclerView and adapter on first use. It then replaces the shown gifts for a first page, or
 * appends the new ones to the list already shown.
 */
package app.ui;

import com.milevo.payapp.R;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.GiftResponse;

import java.lang.reflect.Type;
import java.util.List;

public class PastGiftLoader extends BaseEventHandler {
    public final PastGiftFragment owner;
    /**
     * The page decides whether results replace or extend the list. The path goes only into error
     * reports.
     */
    public final int page;
    public final String path;

    public PastGiftLoader(PastGiftFragment owner, int page, String path) {
        this.owner = owner;
        this.page = page;
        this.path = path;
    }

    @Override
    public void onEventEnd(ApiResponse2 response) {
        handle(218342, response);
    }

    @Override
    public void onEventStart(ApiResponse2 response) {
        handle(1043181, response);
    }

    private Object handle(int messageId, Object... args) {
        switch (messageId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse2 response = (ApiResponse2) args[0];
                PaycoAlertDialog.showWithCancelable(owner.getActivity(), owner.getString(R.string.gift_shop_common_error_message), true);
                NeloThrowableEnum nelo = NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_PAST_GIFT_REQUEST_FAIL;
                // The report text combines a built format string with the path and the response
                // message. key1 is a KeyRegister value XORed with a constant. The second key uses
                // (a | b) & (~a | ~b), which equals a ^ b.
                short key1 = (short) (KeyRegister.getValue() ^ 0x2662);
                int key2 = KeyRegister.getValue();
                String fmt1 = GiftShopApi.formatThreeStrings(StringDecoder2.decodeWithKeyA("", key1, (short) ((key2 | 0x29f4) & (~key2 | ~10740))), this.path, response.message);
                int mc = RegisterBank.computeIntHash();
                short mc1 = (short) (~26866 & mc | ~mc & 0x68f2);
                int mc2 = RegisterBank.computeIntHash();
                short mc3 = (short) (~28521 & mc2 | ~mc2 & 0x6f69);
                // The tag is built one code point at a time. Each code point is measured by its
                // ShiftStrategy, then lowered by a ShortTable entry XORed with (index × mc3 +
                // mc1), then turned back by transform. The array is sized from the source length,
                // which the output can never exceed.
                int[] mcCh = new int["".length()];
                StringCursor mcCur = new StringCursor("");
                int mcI = 0;
                while (mcCur.hasNext()) {
                    int mcC = mcCur.nextChar();
                    ShiftStrategy mcS = ShiftStrategy.forCode(mcC);
                    int mcP = mcS.measure(mcC);
                    short mcK = ShortTable.values[mcI % ShortTable.values.length];
                    int mcM = mcI * mc3;
                    int mcQ = mc1;
                    // Adds mcQ into mcM without using +. XOR gives the sum without carries, and
                    // (mcM & mcQ) << 1 gives the carries; this repeats until no carry is left. For
                    // example, 5 and 3 step 5,3 → 6,2 → 4,4 → 0,8 → 8,0, leaving 8.
                    while (mcQ != 0) {
                        int mcT = mcM ^ mcQ;
                        mcQ = (mcM & mcQ) << 1;
                        mcM = mcT;
                    }
                    mcCh[mcI] = mcS.transform(mcP - (mcK ^ mcM));
                    // The same carry loop with 1 raises mcI by one. That makes mcI both the next
                    // index and, at the end, the length given to new String.
                    int mcQ2 = 1;
                    while (mcQ2 != 0) {
                        int mcT = mcI ^ mcQ2;
                        mcQ2 = (mcI & mcQ2) << 1;
                        mcI = mcT;
                    }
                }
                ErrorLogger.reportSimple(new String(mcCh, 0, mcI), nelo, fmt1);
                return null;
            case 2:
                ApiResponse2 response2 = (ApiResponse2) args[0];
                // The format and tag are built before the try so that both failure paths below can
                // use them.
                int hC0 = KeyTable.getIntValue();
                String format = TextManipulator2.decodeFallback("", (short) ((hC0 | 0x412f) & (~hC0 | ~16687)), (short) (KeyTable.getIntValue() ^ 0x1636));
                int hC1 = MaskSource.getMask();
                short hD1 = (short) (~-24445 & hC1 | ~hC1 & ~0x5f7c);
                int[] hCh = new int["".length()];
                StringCursor hCur = new StringCursor("");
                int hI = 0;
                while (hCur.hasNext()) {
                    int hC = hCur.nextChar();
                    ShiftStrategy hS = ShiftStrategy.forCode(hC);
                    // Here each code point is lowered by hD1 XORed with its index. hD1 is the mask
                    // in the ~a & b | ~b & a form, which equals a ^ b.
                    hCh[hI] = hS.transform(hS.measure(hC) - (hD1 ^ hI));
                    hI++;
                }
                String tag = new String(hCh, 0, hI);
                // The Type comes from GiftResponseTypeToken3, built with this loader. It tells
                // JsonUtils3.fromJson12 what to read the body as.
                Type giftResponseType = new GiftResponseTypeToken3(this).getType();
                ApiResponse3 gifResponse = (ApiResponse3) JsonUtils3.fromJson12(response2.body, giftResponseType);
                // The try covers the cast of result, the view setup and the list merge. Any
                // exception there leads to the common error dialog and a report that also carries
                // e.getMessage().
                try {
                    if (gifResponse.isSuccess()) {
                        GiftResponse giftsResponse = (GiftResponse) gifResponse.result;
                        // The list view and adapter are created on the first successful response
                        // and then reused. Animator durations are in milliseconds: removes and
                        // changes take 300, moves take 500, and adds take 0, so new rows appear
                        // without animation.
                        if (owner.recyclerView == null) {
                            owner.adapter = new GiftPastAdapter(owner.getActivity());
                            owner.adapter.pageLoader = new GiftShopPastGiftPresenter(owner);
                            owner.recyclerView = (RecyclerView) owner.rootView.findViewById(R.id.past_gift_recyclerview);
                            owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.getActivity(), LinearLayoutManager.VERTICAL, false));
                            ViewCompat.setNestedScrollingEnabled(owner.recyclerView, true);
                            owner.recyclerView.getItemAnimator().setRemoveDuration(300L);
                            owner.recyclerView.getItemAnimator().setMoveDuration(500L);
                            owner.recyclerView.getItemAnimator().setAddDuration(0L);
                            owner.recyclerView.getItemAnimator().setChangeDuration(300L);
                            owner.recyclerView.setAdapter(owner.adapter);
                        }
                        // Any page number of 1 or less, including 0 or negatives, replaces the
                        // adapter's data outright.
                        if (this.page <= 1) {
                            owner.adapter.setResponse(giftsResponse);
                        } else {
                            GiftPastAdapter adapter = owner.adapter;
                            // A later page that arrives while the adapter holds nothing is treated
                            // like a first page.
                            if (adapter.response == null) {
                                adapter.setResponse(giftsResponse);
                            } else {
                                // The new gifts are added to the list the adapter already holds,
                                // and that list is then set on the new response. For example, 20
                                // shown plus 20 new gives 40. A list that does not allow adding
                                // throws UnsupportedOperationException, which the catch below
                                // handles.
                                List<Gift> originalList = adapter.response.getGiftList();
                                List<Gift> newList = giftsResponse.getGiftList();
                                originalList.addAll(newList);
                                giftsResponse.mGiftList = originalList;
                                adapter.setResponse(giftsResponse);
                            }
                        }
                        return null;
                    }
                    // A parsed response whose isSuccess is false shows the server's own error
                    // text, and the report includes the raw body.
                    PaycoAlertDialog.showWithCancelable(owner.getActivity(), gifResponse.getErrorMessage(), true);
                    NeloThrowableEnum nelo2 = NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_PAST_GIFT_REQUEST_FAIL;
                    String url = GiftShopApi.formatThreeStrings(format, path, response2.body);
                    ErrorLogger.reportSimple(tag, nelo2, url);
                } catch (Exception e) {
                    PaycoAlertDialog.showWithCancelable(owner.getActivity(), owner.getString(R.string.gift_shop_common_error_message), true);
                    NeloThrowableEnum nelo3 = NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_PAST_GIFT_REQUEST_FAIL;
                    String url2 = GiftShopApi.formatUrlWithFour(format, path, response2.body, e.getMessage());
                    ErrorLogger.reportSimple(tag, nelo3, url2);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }
}
