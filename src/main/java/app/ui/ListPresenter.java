/*
 * Handles results for a notice list screen: the start and end callbacks and any outside dispatch
 * call all go through one private switch keyed by a method id. One branch reports a failed call:
 * it hides progress, logs the response code, message and body, and shows a message dialog on the
 * fragment. The other branch parses a successful JSON body into notices and appends them to the
 * fragment's adapter, keeping the list's scroll position. Both branches share the fragment passed
 * to the constructor and read its tag, list view and adapter.
 */
package app.ui;

import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;

public class ListPresenter extends BaseEventHandler {
    /**
     * The fragment whose list, adapter and dialogs the branches update; despite the field name it
     * is the view side.
     */
    public final NoticeListFragment presenter;

    public ListPresenter(NoticeListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both callbacks pass the response as the only argument, which each branch reads back as
        // args[0].
        dispatchPresenter(836971, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchPresenter(497332, response);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Outside callers reach the same switch, so their args must match what the chosen branch
        // casts.
        return dispatchPresenter(methodId, args);
    }

    private Object dispatchPresenter(int methodId, Object... args) {
        // The branch is the remainder of the id divided by a constant XOR MersenneRandom's next
        // int; a remainder without a case returns null and does nothing.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is hidden before logging, so the dialog shown at the end of this branch
                // appears without it.
                ProgressDialogs.hideProgress();
                String tag = NoticeListFragment.tag;
                NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO;
                int prefixSeed = SeedSource.next();
                // (s | c) & (~s | ~c) is s XOR c, and ~-7760 equals ~0xffffe1b0, so the key is the
                // seed XOR 0xffffe1b0, cut to 16 bits.
                short prefixKey = (short) ((prefixSeed | 0xffffe1b0) & (~prefixSeed | ~-7760));
                // The buffer has one slot per char of the source; the String built after the loop
                // uses only the filled count, prefixLength.
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int code = mapper.toCode(ch);
                    int offset = prefixKey;
                    int carry = prefixKey;
                    // Adds carry into offset without +: XOR gives the sum without carries, AND
                    // shifted left gives the carries, repeated until none remain; 5 and 3 step
                    // through 6/2, 4/4, 0/8, 8/0, giving 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Adds the key a second time, so offset is twice the key before the index goes
                    // in.
                    int keyCarry = prefixKey;
                    while (keyCarry != 0) {
                        int sum = offset ^ keyCarry;
                        keyCarry = (offset & keyCarry) << 1;
                        offset = sum;
                    }
                    // Adds the char index, so each output code is code + 2*key + index.
                    int indexCarry = prefixLength;
                    while (indexCarry != 0) {
                        int sum = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = sum;
                    }
                    prefixCodes[prefixLength] = mapper.fromCode(offset + code);
                    prefixLength++;
                }
                String prefixText = new String(prefixCodes, 0, prefixLength);
                // The message joins the built prefix, the response code, a separator text, the
                // response message, a detail text and the body, in that order.
                StringBuilder builder = new StringBuilder(prefixText).append(response.code);
                int separatorSeed = SecureSeed.randomInt();
                StringBuilder messageBuilder = builder.append(KeyedDecoder.decode("",
                        (short) (~31422 & separatorSeed | ~separatorSeed & 0x7abe), (short) (SecureSeed.randomInt() ^ 0x7d67))).append(response.message);
                int detailSeed = SeedProviderT.nextValue();
                // ~-28111 is 0x6dce, so the two masks are complements and the key is the seed XOR
                // ~0x6dce, cut to 16 bits.
                short detailKey = (short) (~-28111 & detailSeed | ~detailSeed & ~0x6dce);
                short detailStep = (short) (SeedProviderT.nextValue() ^ 0xffffbbdf);
                int[] detailCodes = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int detailLength = 0;
                while (detailReader.hasNext()) {
                    int ch = detailReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int code = mapper.toCode(ch);
                    int scaled = detailLength * detailStep;
                    // (x | k) & (~x | ~k) is x XOR k, so each output code is code + (index*step
                    // XOR key).
                    detailCodes[detailLength] = mapper.fromCode(((scaled | detailKey) & (~scaled | ~detailKey)) + code);
                    // (n & 1) + (n | 1) is n + 1: for n = 4 it is 0 + 5, for n = 5 it is 1 + 5.
                    detailLength = (detailLength & 1) + (detailLength | 1);
                }
                // Logs a warning through ErrorLogger under the fragment's tag, with the fixed
                // throwable type and the assembled text.
                ErrorLogger.warnNelo(tag, throwableType, messageBuilder.append(new String(detailCodes, 0, detailLength)).append(response.body).toString());
                NoticeListFragment fragment = this.presenter;
                int dialogSeed = SeedProvider3.computeIntHash();
                short dialogKey = (short) ((dialogSeed | 0x2981) & (~dialogSeed | ~10625));
                short dialogStep = (short) (SeedProvider3.computeIntHash() ^ 0x7640);
                int[] dialogCodes = new int["".length()];
                CodePointReader dialogReader = new CodePointReader("");
                int dialogLength = 0;
                while (dialogReader.hasNext()) {
                    int ch = dialogReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int code = mapper.toCode(ch);
                    // The shift cycles through ShiftTable by index modulo its length, so text of
                    // any length reuses the table.
                    short shift = ShiftTable.values[dialogLength % ShiftTable.values.length];
                    int scaled = dialogLength * dialogStep;
                    // (a & b) + (a | b) equals a + b, so mixed is index*step + key.
                    int mixed = (scaled & dialogKey) + (scaled | dialogKey);
                    // Each output code is the code minus (shift XOR mixed).
                    dialogCodes[dialogLength] = mapper.fromCode(code - ((shift | mixed) & (~shift | ~mixed)));
                    int increment = 1;
                    // Adds 1 to dialogLength with the same carry loop.
                    while (increment != 0) {
                        int sum = dialogLength ^ increment;
                        increment = (dialogLength & increment) << 1;
                        dialogLength = sum;
                    }
                }
                // Shows the built text in the fragment's message dialog, after the warning has
                // been logged.
                NoticeListFragment.showMessageDialog(fragment, new String(dialogCodes, 0, dialogLength));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                short messageKey = (short) (SeedGenerator.getCachedInt() ^ 0x4a48);
                int messageSeed = SeedGenerator.getCachedInt();
                short messageStep = (short) ((messageSeed | 0x58f6) & (~messageSeed | ~22774));
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short shift = ShiftTable.values[messageLength % ShiftTable.values.length];
                    // (k & k) + (k | k) is k + k, so doubled is twice the key.
                    int doubled = (messageKey & messageKey) + (messageKey | messageKey);
                    int scaled = messageLength * messageStep;
                    // Java binds + before ^, so mixed is shift XOR (doubled + scaled).
                    int mixed = shift ^ (doubled & scaled) + (doubled | scaled);
                    // The output code is mixed + code, written as the and-plus-or sum.
                    messageCodes[messageLength] = mapper.fromCode((mixed & code) + (mixed | code));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = messageLength ^ increment;
                        increment = (messageLength & increment) << 1;
                        messageLength = sum;
                    }
                }
                // messageText is built before the try, so the failure checks and the catch block
                // can all show the same dialog text.
                String messageText = new String(messageCodes, 0, messageLength);
                int errorSeed = KeyTable.getIntValue();
                short errorKey = (short) (~24865 & errorSeed | ~errorSeed & 0x6121);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    // Each output code is the code minus (key XOR index).
                    errorCodes[errorLength] = mapper.fromCode(mapper.toCode(ch) - ((errorKey | errorLength) & (~errorKey | ~errorLength)));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = errorLength ^ increment;
                        increment = (errorLength & increment) << 1;
                        errorLength = sum;
                    }
                }
                String errorText = new String(errorCodes, 0, errorLength);
                short failKey = (short) (SeedProviderT.nextValue() ^ 0xffffe2cd);
                int failSeed = SeedProviderT.nextValue();
                // Both keys come from separate SeedProviderT calls, made in this order.
                String failText = PayloadReader.decodeVariant("", failKey, (short) (~-3378 & failSeed | ~failSeed & ~0xd31));
                try {
                    ProgressDialogs.hideProgress();
                    // A failed call or a missing body stops here: the body is logged after
                    // failText and the shared dialog is shown; returning null leaves the adapter
                    // untouched.
                    if (!response.success || response.body == null) {
                        ErrorLogger.warnNelo(NoticeListFragment.tag, NeloThrowableEnum.PAYCO, failText + response.body);
                        NoticeListFragment.showMessageDialog(presenter, messageText);
                        return null;
                    }
                    // Gson parses the body into NoticeResponse2, using the Type reported by
                    // CouponListTypeToken3 as the target.
                    NoticeResponse2 couponResponse = new GsonBuilder().create().fromJson(response.body, new CouponListTypeToken3(this).getType());
                    // A null result or a null notices list is reported like a failed call, with
                    // errorText before the logged notices.
                    if (couponResponse == null || couponResponse.notices == null) {
                        ErrorLogger.warnNelo(NoticeListFragment.tag, NeloThrowableEnum.PAYCO, errorText + couponResponse.notices);
                        NoticeListFragment.showMessageDialog(presenter, messageText);
                        return null;
                    }
                    // The layout manager's state is saved before the adapter is set again and
                    // restored after it, so the list keeps its scroll place after the new rows are
                    // added.
                    Parcelable state = presenter.noticeList.getLayoutManager().onSaveInstanceState();
                    NoticeAdapter noticeAdapter = presenter.pagingHelper;
                    List<NoticeItem> notices = couponResponse.notices;
                    // The list is created on first use; later responses append to it, so pages
                    // build up and duplicates are not filtered.
                    if (noticeAdapter.noticeItems == null) {
                        noticeAdapter.noticeItems = new ArrayList<>();
                    }
                    noticeAdapter.noticeItems.addAll(notices);
                    // Notifies the whole data set, because an unknown number of rows were
                    // appended.
                    noticeAdapter.notifyDataSetChanged();
                    presenter.noticeList.setAdapter(presenter.pagingHelper);
                    presenter.noticeList.getLayoutManager().onRestoreInstanceState(state);
                } catch (Exception e) {
                    short toastKey = (short) (SeedProvider3.computeIntHash() ^ 0x2ad6);
                    int[] toastCodes = new int["".length()];
                    CodePointReader toastReader = new CodePointReader("");
                    int toastLength = 0;
                    while (toastReader.hasNext()) {
                        int ch = toastReader.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short shift = ShiftTable.values[toastLength % ShiftTable.values.length];
                        // mixed is key + index, and the output code is the code minus (shift XOR
                        // mixed).
                        int mixed = (toastKey & toastLength) + (toastKey | toastLength);
                        toastCodes[toastLength] = mapper.fromCode(code - (~mixed & shift | ~shift & mixed));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = toastLength ^ increment;
                            increment = (toastLength & increment) << 1;
                            toastLength = sum;
                        }
                    }
                    String toastText = new String(toastCodes, 0, toastLength);
                    ErrorLogger.warnNelo(NoticeListFragment.tag, NeloThrowableEnum.PAYCO, toastText + e.getMessage());
                    NoticeListFragment.showMessageDialog(presenter, messageText);
                }
                break;
            }
            default:
                return null;
        }
        // Every handled branch returns null, so the result carries no data.
        return null;
    }
}
