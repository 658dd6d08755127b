package app.ui;

import android.view.View;

/**
 * Click listener for the account certification view's submit action. It writes a warning log
 * containing the entered text and shows a loading dialog. It then sends a bank request with the
 * view's target value, selected index and input, and the reply goes to an AccountCertiCallback for
 * the same view.
 */
public class SubmitClickListener implements View.OnClickListener {
    public final AccountCertiView fragment;

    public SubmitClickListener(AccountCertiView act) {
        fragment = act;
    }

    private Object dispatchSubmit(int action, Object... params) {
        switch(action % (0x586c8949 ^ 0x586ca62b)) {
            // onClick's 274732 leaves 7872 after division by 12130, the only case that acts.
            case 7872:
                View v = (View) params[0];
                AccountCertiView view = fragment;
                // The input text becomes the single format argument of the warning log.
                Object[] args = new Object[1];
                args[0] = view.inputField.getText().toString();
                String tag = PairKeyStringDecoder.decode("", (short) (MixSeed.get() ^ 0x27ac), (short) (MixSeed.get() ^ 0x12f0));
                int seed = RandomGenerator.getSeedInt();
                short key = (short) (~-4783 & seed | ~seed & ~0x12ae);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each character has key ^ index added to it through the XOR-and-carry loop.
                    int sum = key ^ index;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.encode(sum);
                    int one = 1;
                    while (one != 0) {
                        int partial = index ^ one;
                        one = (index & one) << 1;
                        index = partial;
                    }
                }
                ErrorLogger.warnf(tag, new String(codes, 0, index), args);
                // The input is read again after logging, and this second reading is the one that
                // is sent.
                String actualInput = fragment.inputField.getText().toString();
                ProgressDialogs.showLoading(fragment.getActivity(), false);
                // selectedIndex is sent as its decimal string, so 2 becomes 2 in text form.
                BankRequestClient.requestSend(fragment.getActivity(), fragment.targetValue, String.valueOf(fragment.selectedIndex), actualInput, new AccountCertiCallback(fragment));
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchSubmit(274732, v);
    }

    public Object dispatch(int p0, Object... p1) { return dispatchSubmit(p0, p1); }
}
