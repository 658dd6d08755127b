/*
 * Opens the text shown in a view as a link. On click it appends the TextView's current text to a
 * prefix computed at runtime and parses that as a URI. It then starts an Intent from the
 * fragment's activity, with an action string that is also computed at runtime.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

public class OpenLinkClickListener2 implements View.OnClickListener {

    public final PromotionRegisterFragment fragment;
    public final TextView textView;

    public OpenLinkClickListener2(PromotionRegisterFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    private Object invoke(int i, Object... os) {
        // Branches on the remainder against a divisor mixed from DispatchKey.value(); other
        // remainders return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) os[0];
                    int seed = HashSource.value();
                    int seed1 = HashSource.value();
                    String prefix = StringDecoder.decodePair("", (short) ((seed | 0xffff8561) & (~seed | ~-31391)),
                            (short) ((seed1 | 0xffffa047) & (~seed1 | ~-24505)));
                    // The text is read at click time, so later edits to the TextView change the
                    // link.
                    Uri uri = Uri.parse(new StringBuilder(prefix).append((Object) textView.getText()).toString());
                    int seed2 = MaskSource.value();
                    String action = IntMath.decode("",
                            (short) ((seed2 | 0x45a3) & (~seed2 | ~17827)), (short) (MaskSource.value() ^ 0x6250));

                    Intent intent = new Intent(action, uri);
                    fragment.getActivity().startActivity(intent);

                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        invoke(602242, v);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
