/*
 * Handles a click on the payment-method selection fragment. If the fragment's orderKey equals a
 * string decoded at runtime, the host activity finishes; otherwise only the fragment's state is
 * reset.
 */
package app.ui;

import android.view.View;

    public final class BackOrCloseClickListener implements View.OnClickListener {

        public final SelectPaymentMethodFragment fragment;

        public BackOrCloseClickListener(SelectPaymentMethodFragment selectPaymentMethodFragment) {
            this.fragment = selectPaymentMethodFragment;
        }

        private Object handleClick(int i, Object... objArr) {
            switch (i % (0x586c8949 ^ DispatchSeed.get())) {
                case 7872: {
                    View view = (View) objArr[0];
                    SelectPaymentMethodFragment fragment = this.fragment;
                    String orderKey = fragment.orderKey;
                    int titleSeed = SeedHolder.get();
                    int keySeed = SeedHolder.get();
                    // The comparison string is decoded from a source string and two short keys
                    // derived from separate SeedHolder reads. orderKey must be non-null, or equals
                    // throws before either branch runs.
                    if (orderKey.equals(DualKeyDecoder.decode("", (short) (~8223 & titleSeed | ~titleSeed & 0x201f),
                            (short) ((keySeed | 0x1fb7) & (~keySeed | ~8119))))) {
                        fragment.getActivity().finish();
                    } else {
                        // On a mismatch the fragment stays on screen and only its state is reset
                        // through the static helper.
                        SelectPaymentMethodFragment.resetState(fragment);
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public final void onClick(View view) {
            // The clicked view is passed as the only argument of the switch.
            handleClick(468812, view);
        }

        public Object dispatch(int i, Object... objArr) {
            return handleClick(i, objArr);
        }
    }
