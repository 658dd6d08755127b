package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction13 implements Function0 {
    public final OnlinePaymentReportFragment fragment;

    public FinishActivityAction13(OnlinePaymentReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return (Object) handleInvoke(140092);
    }

    private Object handleInvoke(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                Activity activity = fragment.getActivity();
                int seed = RandomGenerator.getSeedInt();
                short key = (short) (0x41d6 & seed | ~seed & ~0x41d6);
                String encoded = "{k\u0003kvetrokoe^aikn_";
                int[] codes = new int["{k\u0003kvetrokoe^aikn_".length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;

                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.measure(codePoint);
                    int sum = (key & key) + (key | key) + key + index;

                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }

                    codes[index] = codec.transform(sum);
                    index++;
                }

                BroadcastHelper.sendAction(activity, new String(codes, 0, index));
                fragment.getActivity().finish();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handleInvoke(selector, args); }
}
