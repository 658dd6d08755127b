/*
 * Handles the show, dismiss and button events of a bottom sheet in the send-money account search.
 * Each of the four callbacks passes a fixed case id to one switch, whose branch is chosen by the
 * remainder against a divisor from MersenneRandom.nextInt(). Every handled branch logs a tag and
 * message through ErrorLogger.info, both built at run time from code points and seed values. One
 * branch also tells the presenter's view that the search failed; another copies accountNo into
 * searchResult.exAccountNo before reporting that result as the selected account.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;

public class SendMoneyAccountSheetListener implements BottomSheetListener {

    public final AccountSearchPresenter accountSource;
    public final SearchAccountResult searchResult;
    public final String accountNo;

    public SendMoneyAccountSheetListener(AccountSearchPresenter accountSource, SearchAccountResult searchResult, String accountNo) {
        this.accountSource = accountSource;
        this.searchResult = searchResult;
        this.accountNo = accountNo;
    }

    private Object dispatchAccountAction(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                {
                    // The tag decoder takes two short keys, each mixing a seed with a fixed
                    // constant.
                    int seed = SeedProviderT.getSeed();
                    String tag = AppUtils2.decodeWithKey("",
                            (short) (~-2391 & seed | ~seed & ~0x956), (short) (SeedProviderT.getSeed() ^ 0xffff96a1));
                    int cachedInt = SeedGenerator.getCachedInt();
                    short base = (short) (~8382 & cachedInt | ~cachedInt & 0x20be);
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x56de);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    // Rebuilds the message one code point at a time
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        short key = ShortTable.values[index % ShortTable.values.length];
                        // (base & base) + (base | base) is 2 * base, since a & a and a | a both
                        // equal a. With base 10, step 3 and index 2, mixed is 26.
                        int mixed = (base & base) + (base | base) + index * step;
                        // (~m & k | ~k & m) is m XOR k, and the result is added to the measured
                        // value.
                        codePoints[index] = strategy.encode((~mixed & key | ~key & mixed) + value);
                        // (i & 1) + (i | 1) equals i + 1: for i 2 it is 0 + 3, and for i 3 it is 1
                        // + 3.
                        index = (index & 1) + (index | 1);
                    }
                    ErrorLogger.info(tag, new String(codePoints, 0, index));
                    break;
                }
            case 7816:
                {
                    int hash = RegisterBank.computeIntHash();
                    short key = (short) (~17634 & hash | ~hash & 0x44e2);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // (key | index) & (~key | ~index) is key XOR index, so each position
                        // subtracts a different amount from its measured value.
                        codePoints[index] = strategy.encode(strategy.measure(codePoint) - ((key | index) & (~key | ~index)));
                        // The carry loop adds 1 to index without using +.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String tag = new String(codePoints, 0, index);
                    int random = MersenneRandom.nextInt();
                    short offset = (short) ((random | 0xfffff0f4) & (~random | ~-3852));
                    int nextRandom = MersenneRandom.nextInt();
                    short addend = (short) ((nextRandom | 0xffffecc7) & (~nextRandom | ~-4921));
                    int[] messageCodePoints = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        int shift = offset + messageIndex;
                        // (a & b) + (a | b) equals a + b, so total starts as the measured value
                        // plus offset and index. The loop below then adds addend.
                        int total = (shift & value) + (shift | value);
                        int carry = addend;
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                        messageCodePoints[messageIndex] = strategy.encode(total);
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    ErrorLogger.info(tag, new String(messageCodePoints, 0, messageIndex));
                    break;
                }
            case 7877:
                {
                    int sourceValue = SeedSource.getValue();
                    String tag = StringDecoder.decode("",
                            (short) ((sourceValue | 0xffffc2d2) & (~sourceValue | ~-15662)));
                    int seed = SeedProviderT.getSeed();
                    short base = (short) (~-2359 & seed | ~seed & ~0x936);
                    short subtrahend = (short) (SeedProviderT.getSeed() ^ 0xffffd0c0);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int value = strategy.measure(codePoint);
                        // total starts at base + index. The loop then adds value through XOR sums
                        // and shifted carries, using value up, before subtrahend is taken off.
                        int total = (base & index) + (base | index);
                        while (value != 0) {
                            int sum = total ^ value;
                            value = (total & value) << 1;
                            total = sum;
                        }
                        codePoints[index] = strategy.encode(total - subtrahend);
                        index = (index & 1) + (index | 1);
                    }
                    ErrorLogger.info(tag, new String(codePoints, 0, index));
                    // After logging, this branch reports a failed search to the presenter's view.
                    accountSource.view.onSearchFailed();
                    break;
                }
            case 7879:
                {
                    int seed = SeedProviderT.getSeed();
                    String tag = TextDecoder.decode("",
                            (short) (~-2984 & seed | ~seed & ~0xba7));
                    int random = MersenneRandom.nextInt();
                    ErrorLogger.info(tag,
                            StringDecoder.decodeWithOffset("",
                            (short) ((random | 0xffffd10b) & (~random | ~-12021))));
                    // The account number given to the constructor is written into the search
                    // result first, so the view receives a result carrying that number.
                    this.searchResult.exAccountNo = accountNo;
                    accountSource.view.onAccountSelected(this.searchResult);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        dispatchAccountAction(517275);
    }

    @Override
    public void onBottomSheetDialogShow() {
        dispatchAccountAction(347456);
    }

    @Override
    public void onClickNegativeButton() {
        dispatchAccountAction(1208747);
    }

    @Override
    public void onClickPositiveButton() {
        dispatchAccountAction(1014669);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchAccountAction(caseId, args);
    }
}
