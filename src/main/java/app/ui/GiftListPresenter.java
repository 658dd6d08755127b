/*
 * Handles both outcomes of a gift-list request for a RecentReceiverFragment. One branch marks the
 * fragment's empty view as a network error. The other parses the response body with Gson into
 * ResultResponse19 and then either hands the result to the fragment or sets a server or unknown
 * error status. Both event methods forward their ApiResponse27 with a fixed code into route, whose
 * switch picks the branch.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class GiftListPresenter extends BaseEventHandler {
    public final RecentReceiverFragment presenter;

    public GiftListPresenter(RecentReceiverFragment recentReceiverFragment) {
        this.presenter = recentReceiverFragment;
    }

    @Override
    public void onEventStart(ApiResponse27 httpResult) {
        route(473071, httpResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 httpResult) {
        route(303252, httpResult);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    private Object route(int i, Object... objArr) {
        // The case is the remainder of i modulo the constant XOR MersenneRandom.nextInt(). Other
        // remainders do nothing and return null.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 httpResult = (ApiResponse27) objArr[0];
                this.presenter.emptyFactoryView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                break;
            case 2:
                ApiResponse27 httpResult2 = (ApiResponse27) objArr[0];
                try {
                    ResultResponse19 giftListGson = new GsonBuilder().create().fromJson(
                            httpResult2.body, ResultResponse19.class);
                    // A null parse or a missing result field counts as a server error rather than
                    // data, so applyResponse receives only a populated result.
                    if (giftListGson != null && giftListGson.result != null) {
                        this.presenter.applyResponse(giftListGson);
                        break;
                    } else {
                        this.presenter.emptyFactoryView.setStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                        break;
                    }
                } catch (Exception e) {
                    this.presenter.emptyFactoryView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                    int baseSeed = OffsetSeed.value();
                    // keyBase and keyStep are OffsetSeed values XORed with constants and truncated
                    // to 16 bits.
                    short keyBase = (short) (~-23680 & baseSeed | ~baseSeed & ~0x5c7f);
                    int stepSeed = OffsetSeed.value();
                    short keyStep = (short) ((stepSeed | 0xffffc3f9) & (~stepSeed | ~-15367));
                    // decode the error tag character by character
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Each code is lowered by keyBase XOR (index * keyStep). With keyBase 5,
                        // keyStep 2 and index 3, the shift is 5 ^ 6 = 3.
                        int mask = index * keyStep;
                        codes[index] = codec.fromCode(code - (~keyBase & mask | ~mask & keyBase));
                        index++;
                    }
                    // The decoded tag, the exception and the response are passed together to
                    // ErrorReporter4.logRequest.
                    ErrorReporter4.logRequest(new String(codes, 0, index), e, httpResult2);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
