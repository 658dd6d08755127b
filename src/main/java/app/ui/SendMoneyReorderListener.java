/*
 * After a drag move, shows a loading dialog and walks the adapter's items in their current order.
 * Each item's memberPaymentMethodSeq is appended to one string, followed by a decoded separator.
 * It then sends that string through BankRequestClient with a SendMoneyEditCallback for the
 * activity. For each account it also logs a warning whose tag and format text are rebuilt with
 * KeyMask and KeyShift keys, with the seq as argument. The two moved positions are not read; the
 * adapter's order is taken as the result.
 */
package app.ui;

import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.OnItemMovedListener;
import com.milevo.payapp.menu.sendmoney.main.edit.SendMoneyAccountEditActivity;

public class SendMoneyReorderListener implements OnItemMovedListener {
    public final SendMoneyAccountEditActivity activity;

    public SendMoneyReorderListener(SendMoneyAccountEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMoved(int newPosition, int oldPosition) {
        SendMoneyAccountEditActivity activity = this.activity;
        ProgressDialogs.showLoading(activity, false);

        // 계좌 정렬 순서 문자열 생성
        StringBuilder sb = new StringBuilder();
        for (PaymentMethodInfo5 account : activity.accountAdapter.getItems()) {
            Object[] args = new Object[]{account.memberPaymentMethodSeq};
            int maskSeed = KeyMask.value();
            // tagKey and tagStep come from two separate KeyMask reads; the step is scaled by each
            // character index below.
            short tagKey = (short) ((maskSeed | 0xffffda08) & (~maskSeed | ~-9720));
            int maskSeed2 = KeyMask.value();
            short tagStep = (short) (~-20754 & maskSeed2 | ~maskSeed2 & ~0x5111);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int step = tagLength * tagStep;
                // (~k & s | ~s & k) is k XOR s, so each code point is lowered by tagKey XOR (index
                // * tagStep); for example 5 XOR 3 = 6.
                tagCodes[tagLength] = codec.fromValue(value - (~tagKey & step | ~step & tagKey));
                tagLength = (tagLength & 1) + (tagLength | 1);
            }
            String tag = new String(tagCodes, 0, tagLength);
            short messageKey = (short) (KeyShift.value() ^ 0xfffff565);
            short messageShift = (short) (KeyShift.value() ^ 0xffff80e3);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // 비트 연산으로 messageKey + messageLength 계산
                int sum = messageKey;
                int carry = messageLength;
                // The loop is carry-propagating addition and ends because carry shifts left each
                // pass; for example 6 + 3 goes partial 5 carry 4, then partial 1 carry 8, then
                // partial 9 carry 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                messageCodes[messageLength] = codec.fromValue(value - sum - messageShift);
                messageLength++;
            }
            ErrorLogger.warnf(tag, new String(messageCodes, 0, messageLength), args);
            // The separator follows every seq, the last included, and an empty adapter gives an
            // empty string.
            sb.append(account.memberPaymentMethodSeq)
                    .append(ByteUtils4.decodeTextAlt("", (short) (KeyOffset.value() ^ 0xffffd26d)));
        }
        String sortedSeqs = sb.toString();

        BankRequestClient.sendMoney(
                activity,
                sortedSeqs,
                new SendMoneyEditCallback(activity)
        );
    }
}
