/*
 * Click listener that opens a web view activity for the url it was created with. In its handled
 * branch, the intent carries SubGnbType.WEBVIEW and the url as extras under keys produced by
 * decoder calls, and then the stored activity starts it. Other remainders do nothing and return
 * null.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2;

public class OpenWebViewClickListener implements android.view.View.OnClickListener {
    public final CultureLandInputPassActivity activity;
    public final String url;

    public OpenWebViewClickListener(CultureLandInputPassActivity culturelandinputpassactivity, String s) {
        activity = culturelandinputpassactivity;
        url = s;
    }

    private Object dispatch(int i, Object... aobj) {
        int decisionKey = DispatchKey.nextInt();
        // The branch is chosen by the remainder of i against the constant XORed with this run-time
        // DispatchKey value.
        switch (i % (0x586c8949 ^ decisionKey)) {
            case 7872:
                Intent intent = new Intent(activity, PaycoWebViewActivityV2.class);
                int seedSubstitute = PcgRandom.seedInt();
                // The extra keys are computed at run time by decoder calls whose shorts come from
                // PcgRandom and SeedGenerator values.
                intent.putExtra(Sha256Util.decodeString("", (short) (seedSubstitute ^ 0xffffbbea), (short) (PcgRandom.seedInt() ^ 0xfffff180)), SubGnbType.WEBVIEW);
                int cachedSeed = SeedGenerator.getCachedInt();
                intent.putExtra(ByteUtils4.decodeTextAlt("+'$", (short) ((cachedSeed | 0x66a2) & (~cachedSeed | ~26274))), url);
                activity.startActivity(intent);
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatch(1196612, new Object[] {
            view
        });
    }

    public Object invokeOp(int i, Object... aobj) {
        return dispatch(i, aobj);
    }
}
