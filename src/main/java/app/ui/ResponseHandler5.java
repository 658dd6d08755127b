/*
 * Handles replies to a notice request made by NoticeListFragment. onEventStart hides progress,
 * logs a warning built from the reply's code, message and body, and shows a message dialog.
 * onEventEnd hides progress and, for a successful reply with a body, parses it with Gson, stores
 * its count on the fragment and requests page 1. Failed replies, and any exception raised while
 * handling, are logged and end in the error dialog.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

/**
 * 공지사항 응답을 처리하는 핸들러 입니다
 */
public class ResponseHandler5 extends BaseEventHandler {

    public final NoticeListFragment owner;

    public ResponseHandler5(NoticeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        String tag = NoticeListFragment.tag;
        NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO;
        int codeKey;
        // The warning text is built in this order: decoded text, response code, decoded text,
        // message. Another decoded label and the body are appended below.
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                (short) (~-29375 & (codeKey = MaskTable.getIntValue()) | ~codeKey & ~0x72be))).append(response.code)
                .append(TextDecoder.unmask("", (short) (KeyTable.getIntValue() ^ 0x2376))).append(response.message);
        short bodyKey = (short) (MaskTable.getIntValue() ^ 0xffffe65a);
        int bodyMask = MaskTable.getIntValue();
        ErrorLogger.warnNelo(tag, throwableType,
                builder.append(KeyedDecoder.decodePair("", bodyKey,
                (short) ((bodyMask | 0xffffd8b7) & (~bodyMask | ~-10057)))).append(response.body).toString());
        NoticeListFragment target = this.owner;
        short dialogKey = (short) (MersenneRandom.nextInt() ^ 0xffffc7dd);
        int dialogMask = MersenneRandom.nextInt();
        NoticeListFragment.showMessageDialog(target,
                PairDecoder.decode("", dialogKey, (short) (~-574 & dialogMask | ~dialogMask & ~0x23d)));
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Every text is prepared before the try block, so errorMessage is available in all
        // branches, including the catch.
        int messageKey = KeyTable.getIntValue();
        String errorMessage = PayloadParser.decodeString("", (short) (~18833 & messageKey | ~messageKey & 0x4991));
        int nullKey = MaskTable.getIntValue();
        String nullResponsePrefix = TextDecoder.decode("", (short) (~-11672 & nullKey | ~nullKey & ~0x2d97));
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffbf08);
        // decode the obfuscated log prefix
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // (a & b) + (a | b) equals a + b, so doubled is 2 × shift. The next line subtracts
            // doubled + index the same way: shift 4 at index 2 subtracts 10.
            int doubled = (shift & shift) + (shift | shift);
            codePoints[index] = strategy.transform(measured - ((doubled & index) + (doubled | index)));
            // The same identity adds 1 to index, which also ends as the number of code points
            // written.
            index = (index & 1) + (index | 1);
        }
        String failurePrefix = new String(codePoints, 0, index);

        try {
            ProgressDialogs.hideProgress();
            if (response.success && response.body != null) {
                // HmsTypeToken supplies the generic target type for Gson, and the result is cast
                // to NoticeResponse2.
                NoticeResponse2 noticeResponse = (NoticeResponse2) new GsonBuilder().create().fromJson(response.body, new HmsTypeToken(this).getType());
                if (noticeResponse == null) {
                    ErrorLogger.warnNelo(NoticeListFragment.tag, NeloThrowableEnum.PAYCO, new StringBuilder(nullResponsePrefix).append(noticeResponse.notices).toString());
                    NoticeListFragment.showMessageDialog(this.owner, errorMessage);
                    return;
                }

                // The parsed count goes into pageIndex. noticeCount is reset to 1 before
                // requestNoticePage, which receives that 1 as its page argument.
                this.owner.pageIndex = noticeResponse.count;
                this.owner.noticeCount = 1;
                NoticeListFragment.requestNoticePage(this.owner, this.owner.noticeCount);
            } else {
                ErrorLogger.warnNelo(NoticeListFragment.tag, NeloThrowableEnum.PAYCO, new StringBuilder(failurePrefix).append(response.body).toString());
                NoticeListFragment.showMessageDialog(this.owner, errorMessage);
            }
        } catch (Exception e) {
            // Any exception from parsing or from the follow-up request ends here. Its message is
            // logged and the same error dialog is shown, so nothing propagates to the caller.
            int exceptionKey;
            ErrorLogger.warnNelo(NoticeListFragment.tag, NeloThrowableEnum.PAYCO,
                    new StringBuilder(PayloadParser.decodeText("",
                    (short) (((exceptionKey = MaskTable.getIntValue()) | 0xffffd142) & (~exceptionKey | ~-11966)))).append(e.getMessage())
                    .toString());
            NoticeListFragment.showMessageDialog(this.owner, errorMessage);
        }
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // A reduced value of 1 runs onEventStart and 2 runs onEventEnd. Any other value returns
        // null without doing anything.
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                onEventStart((ApiResponse27) args[0]);
                break;
            }
            case 2: {
                onEventEnd((ApiResponse27) args[0]);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }
}
