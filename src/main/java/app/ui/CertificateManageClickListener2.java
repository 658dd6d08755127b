/*
 * Click listener that, on a tap, asks UrlHandler to open a decoded URL for the certificate
 * management activity it holds; onClick and dispatch both go through route.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class CertificateManageClickListener2 implements View.OnClickListener {
    public final PaycoCertificateManagementActivity activity;

    public CertificateManageClickListener2(PaycoCertificateManagementActivity paramPaycoCertificateManagementActivity) {
        this.activity = paramPaycoCertificateManagementActivity;
    }

    private Object route(int paramInt, Object... paramVarArgs) {
        Object localObject = null;
        // The case is the remainder of paramInt modulo 0x586c8949 XOR MersenneRandom.nextInt(); a
        // remainder that matches no case does nothing and returns null.
        int K = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (K)
        {
            default:
                break;
            case 7872:
                View paramView = (View)paramVarArgs[0];
                PaycoCertificateManagementActivity localPaycoCertificateManagementActivity = activity;
                int seed = OffsetTable.getIntValue();
                // The decode key is the OffsetTable value XOR 0x7768, because (a|b)&(~a|~b) equals
                // a^b.
                UrlHandler.handleUrl(localPaycoCertificateManagementActivity,
                        ShortKeyDecoder.decode("", (short) ((seed | 0x7768) & (~seed | ~30568))), 200);
        }
        return localObject;
    }

    @Override
    public final void onClick(View paramView) {
        route(844842, new Object[] { paramView });
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return route(paramInt, paramVarArgs);
    }
}
