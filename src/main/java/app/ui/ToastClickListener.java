/*
 * A click listener for the map bottom sheet that shows a toast with a decoded message, using the
 * fragment's current activity as its context.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * 클릭 시 fragment 의 호스트 Activity 컨텍스트로 Toast 메시지를 표시한다.
 */
public final class ToastClickListener implements View.OnClickListener {

    public final MapBottomSheetFragment fragment;

    public ToastClickListener(MapBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        dispatch(420292, v);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The context is taken from the fragment at click time, not at construction. Only remainder
     * 7872 of the code modulo the runtime hash shows the toast.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 7872: {
                View view = (View) args[0];
                FragmentActivity activity = this.fragment.getActivity();
                Toast.makeText(
                        activity,
                        CertificateUtil.decodeStringA("", (short) (KeySeedSource.value() ^ 0x148d)),
                        0
                ).show();
                return null;
            }
            default:
                return null;
        }
    }

}
