/*
 * On the 7872 branch this listener builds an intent to the static web view activity from
 * host.context, adds the view type under a key produced by PayloadCodec.decodeString, sets launch
 * flags and starts it through ActivityLauncher7.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.transportation.tmoney.StaticWebViewActivity;
import com.milevo.payapp.transportation.tmoney.StaticWebViewType;

/**
 * SCBANK_TERMS_GATHER 타입으로 {@link StaticWebViewActivity} 를 여는 OnClickListener.
 */
public class StaticWebViewClick implements View.OnClickListener {

    public final CardConfigureController host;

    public StaticWebViewClick(CardConfigureController host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        launchTermsPage(929752, view);
    }

    private Object launchTermsPage(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
        {
                final View view = (View)args[0];

                final Intent intent = new Intent(host.context, StaticWebViewActivity.class);

                int seed = SecureSeed.randomInt();
                // The key is decoded afresh from a SecureSeed value on each click, and the enum
                // travels as a Serializable extra.
                intent.putExtra(PayloadCodec.decodeString("", (short)(~14744 & seed | ~seed & 0x3998)),
                        StaticWebViewType.SCBANK_TERMS_GATHER);
                // setFlags replaces any flags already on the intent instead of adding to them.
                intent.setFlags(537133056);

                ActivityLauncher7.startIntent(host.context, intent);
                return null;
        }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return launchTermsPage(selector, args);
    }
}
