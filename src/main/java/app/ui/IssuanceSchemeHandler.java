/*
 * Handles an intercepted scheme URI by reading one query parameter and launching the certification
 * issuance screen for a result with that value. It then reports the URI as handled.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssuanceSchemeActivity;

// Scheme URI 진입 시 쿼리 파라미터로 발급 화면 실행
public class IssuanceSchemeHandler implements ActivityInterceptor
{
    private Object handleScheme(int opcode, Object... args){
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String val = (String) args[1];
                Bundle extras = (Bundle) args[2];
                // The incoming string is parsed as a URI. The parameter name is decoded from a
                // literal, and a missing parameter yields null.
                Uri uri = Uri.parse(val);
                int seed = SeedProviderT.nextSeed();
                PaycoCertificationIssuanceSchemeActivity.launchForResult(activity, uri.getQueryParameter(CertificateUtil.decodeStringA("41;:756=", (short) (~-21106 & seed | ~seed & ~0x5271))));
                return true;

            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String val, Bundle extras)
    {
        // Unboxing needs a Boolean; the default case returns null, which would throw
        // NullPointerException here.
        return (Boolean) handleScheme(1017675, activity, val, extras);
    }

    @Override
    public Object dispatch(int opcode,Object...value){
		return handleScheme(opcode, value);	
	}

}
