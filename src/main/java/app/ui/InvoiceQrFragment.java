/*
 * Fragment screen that builds on the view made by its SyncTask parent. It fills qrContainer with
 * the invoice QR-code layout, sets an HTML-formatted description and attaches a camera-stop click
 * listener to the bottom button. onCreateView and dispatch both enter handleCreateView, which
 * picks a branch from a remainder against a runtime-derived value and passes every other remainder
 * to the parent's dispatch. TAG is computed once in the static initializer by a per-character
 * transform.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import app.AppResources5;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InvoiceQrFragment extends SyncTask {

    public static final String TAG;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleCreateView(145573, inflater, container, savedInstanceState);
    }

    private Object handleCreateView(int i, Object... objArr) {
        int i10 = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (i10) {
            case 13:
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup container = (ViewGroup) objArr[1];
                Bundle savedInstanceState = (Bundle) objArr[2];

                // super.onCreateView runs before qrContainer and descriptionView are used, and its
                // returned view is the one handed back, with the QR layout nested inside it.
                View view = super.onCreateView(inflater, container, savedInstanceState);

                int layoutId = AppResources5.layout.fragment_invoice_qr_code;
                // Inflated with a null parent, so the layout root's XML layout params are dropped
                // and the container's defaults apply on addView; removeAllViews first keeps
                // repeated calls from stacking copies.
                View qrCodeView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
                qrContainer.removeAllViews();
                qrContainer.addView(qrCodeView);

                descriptionView.setText(StringUtils2.fromHtml(getResources().getString(AppResources5.string.invoice_qr_code_desc)));

                view.findViewById(AppResources5.id.bottomBtn).setOnClickListener(new InvoiceCameraStopClickListener(this));

                return view;
            default:
                // Unmatched remainders go to SyncTask.dispatch, so the parent's own actions stay
                // reachable through this override.
                return super.dispatch(i10, objArr);
        }
    }

    static {
        String encryptedTokenA = "";
        // The key is a MersenneRandom value mixed with a constant, XORed with a KeyTable value
        // through AND/NOT terms.
        int i2 = MersenneRandom.nextInt() ^ 0x586CD46A;
        int seedValue0 = KeyTable.getIntValue();
        short key = (short) (~i2 & seedValue0 | ~seedValue0 & i2);
        int[] output = new int[encryptedTokenA.length()];
        StringCursor scanner = new StringCursor(encryptedTokenA);
        int indexiv = 0;
        while (scanner.hasNext()) {
            int cp = scanner.nextChar();
            ShiftStrategy schedule = ShiftStrategy.forCode(cp);
            int base = schedule.measure(cp);
            short maskValue = ShortTable.values[indexiv % ShortTable.values.length];
            int value = key;
            int remain = indexiv;
            // Adds remain to value, with XOR for the sum bits and AND shifted left for the carry;
            // e.g. key 5, index 3: 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
            while (remain != 0) {
                int tmp = value ^ remain;
                remain = (value & remain) << 1;
                value = tmp;
            }
            int encodedValue = value;
            output[indexiv] = schedule.transform(base - (maskValue ^ encodedValue));
            int flag = 1;
            // The same carry loop with flag 1 increments indexiv by one, and the final count is
            // the length passed to new String.
            while (flag != 0) {
                int tmp2 = indexiv ^ flag;
                flag = (indexiv & flag) << 1;
                indexiv = tmp2;
            }
        }
        String result = new String(output, 0, indexiv);
        TAG = result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCreateView(i, objArr);
    }
}
