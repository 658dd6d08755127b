package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity;

public class SendMoneyLinkHandler2 implements LinkHandler {

    public static final String TAG;

    static {
        int mask = 0x32e6d78c ^ 0x1816b06c;
        int key = ~720389767 & mask | ~mask & 0x2af04687;
        int seed = RegisterBank.computeIntHash();
        TAG = OffsetDecoder.decode("",
                (short) ((seed | key) & (~seed | ~key)));
    }

    private Object invoke(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String str = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    Uri parse = Uri.parse(str);

                    short firstOffset = (short) (SecureSeed.randomInt() ^ 0x70aa);
                    int firstSeed = SecureSeed.randomInt();
                    short firstShift = (short) ((firstSeed | 0x6ff9) & (~firstSeed | ~28665));
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint) - ((firstOffset & firstIndex) + (firstOffset | firstIndex));
                        int carry = firstShift;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        firstCodes[firstIndex] = mapper.fromIndex(value);
                        int step = 1;
                        while (step != 0) {
                            int sum = firstIndex ^ step;
                            step = (firstIndex & step) << 1;
                            firstIndex = sum;
                        }
                    }
                    String queryParameter = parse.getQueryParameter(new String(firstCodes, 0, firstIndex));

                    short secondOffset = (short) (RegisterBank.computeIntHash() ^ 0x31de);
                    int secondSeed = RegisterBank.computeIntHash();
                    short secondStep = (short) (~15898 & secondSeed | ~secondSeed & 0x3e1a);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        int key = secondIndex * secondStep ^ secondOffset;
                        secondCodes[secondIndex] = mapper.fromIndex((key & value) + (key | value));
                        int step = 1;
                        while (step != 0) {
                            int sum = secondIndex ^ step;
                            step = (secondIndex & step) << 1;
                            secondIndex = sum;
                        }
                    }
                    String queryParameter2 = parse.getQueryParameter(new String(secondCodes, 0, secondIndex));

                    int thirdSeed = MersenneRandom.nextInt();
                    short thirdOffset = (short) ((thirdSeed | 0xffffd6b0) & (~thirdSeed | ~-10576));
                    int thirdStepSeed = MersenneRandom.nextInt();
                    short thirdStep = (short) (~-15295 & thirdStepSeed | ~thirdStepSeed & ~0x3bbe);
                    int[] thirdCodes = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdIndex = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short tableKey = KeyTable.values[thirdIndex % KeyTable.values.length];
                        int scaled = thirdIndex * thirdStep;
                        int carry = thirdOffset;
                        while (carry != 0) {
                            int sum = scaled ^ carry;
                            carry = (scaled & carry) << 1;
                            scaled = sum;
                        }
                        thirdCodes[thirdIndex] = mapper.fromIndex(value - (tableKey ^ scaled));
                        int step = 1;
                        while (step != 0) {
                            int sum = thirdIndex ^ step;
                            step = (thirdIndex & step) << 1;
                            thirdIndex = sum;
                        }
                    }
                    String format = new String(thirdCodes, 0, thirdIndex);

                    Object[] logArgs = {str, queryParameter, queryParameter2};

                    int fourthSeed = RegisterBank.computeIntHash();
                    short fourthOffset = (short) (~16535 & fourthSeed | ~fourthSeed & 0x4097);
                    int fourthStepSeed = RegisterBank.computeIntHash();
                    short fourthStep = (short) (~11950 & fourthStepSeed | ~fourthStepSeed & 0x2eae);
                    int[] fourthCodes = new int["".length()];
                    CodePointIterator fourthIterator = new CodePointIterator("");
                    int fourthIndex = 0;
                    while (fourthIterator.hasNext()) {
                        int codePoint = fourthIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short tableKey = KeyTable.values[fourthIndex % KeyTable.values.length];
                        int doubled = fourthOffset;
                        int carry = fourthOffset;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int mixed = doubled + fourthIndex * fourthStep;
                        int result = ~mixed & tableKey | ~tableKey & mixed;
                        while (value != 0) {
                            int sum = result ^ value;
                            value = (result & value) << 1;
                            result = sum;
                        }
                        fourthCodes[fourthIndex] = mapper.fromIndex(result);
                        fourthIndex = (fourthIndex & 1) + (fourthIndex | 1);
                    }
                    AppLogger.warnf(new String(fourthCodes, 0, fourthIndex), format, logArgs);
                    SendMoneyInputAmountActivity.launchWithValue(activity, queryParameter2, 0);
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean handle(Activity activity, String url, Bundle registerInfo) {
        return (boolean) invoke(302005, activity, url, registerInfo);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
