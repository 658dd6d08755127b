/*
 * Click listener that opens AuthActivity from a NeedLoginServiceActivity and waits for its result
 * under request code 3000. The click goes through handleClick.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.api.base.handler.impl.NeedLoginServiceActivity;
import com.milevo.payapp.menu.auth.AuthActivity;

/**
 * 로그인 필요한 서비스 액티비티에서 로그인 요청 클릭해서 로그인 페이지로 이동할 때 리스너
 */
public class LoginRedirectClickListener implements View.OnClickListener {

    public final NeedLoginServiceActivity activity;

    public LoginRedirectClickListener(NeedLoginServiceActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int ui, Object... args) {
        switch (ui % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 7872: {
                final View v = (View) args[0];
                final Intent intent = new Intent(activity, AuthActivity.class);
                // A boolean extra set to true is added under the key given here before launching.
                intent.putExtra("", true);
                // The hosting activity must check for request code 3000 in its result handling to
                // see the outcome of the login.
                activity.startActivityForResult(intent, 3000);
                return null;
            }
            default:
                // Both paths return null, since onClick ignores the value.
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(759932, v);
    }

    public Object dispatch(int ui, Object... args) {
        return handleClick(ui, args);
    }
}
