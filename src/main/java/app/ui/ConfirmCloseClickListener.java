/*
 * Click handler for a HostFragment4. On a click it builds a result Intent with one boolean extra
 * whose name is derived at runtime, sets it as the activity result with code 0 and finishes the
 * host's activity. onClick and call both go through dispatch, which selects work by the code
 * modulo 0x586c8949 XOR DispatchSeed.get().
 */
package app.ui;

import android.content.Intent;
import android.view.View;

public final class ConfirmCloseClickListener implements View.OnClickListener {
    public final HostFragment4 host;

    public ConfirmCloseClickListener(HostFragment4 host) {
        this.host = host;
    }

    // Runs the operation selected by the given code
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872:
                {
                    View v = (View) args[0];
                    HostFragment4 host = this.host;
                    Intent returnIntent = new Intent();
                    int seed = StringSeed.get();
                    // base and offset are shorts derived from StringSeed values and fixed
                    // constants.
                    short base = (short) (~-27311 & seed | ~seed & ~0x6aae);
                    short offset = (short) (StringSeed.get() ^ 0xffffcd4c);
                    // Decodes the extra name
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (base & index) + (base | index) equals base + index, so each output code
                        // is the input code minus (base + index) minus offset.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - ((base & index) + (base | index)) - offset);
                        // Increments index by one with XOR and carry; afterwards index is the
                        // length of the extra name.
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    returnIntent.putExtra(new String(codes, 0, index), true);
                    // setResult runs before finish so the result is set when the activity closes.
                    host.getActivity().setResult(0, returnIntent);
                    host.getActivity().finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatch(92782, v);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
