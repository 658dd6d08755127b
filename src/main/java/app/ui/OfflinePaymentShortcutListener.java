/*
 * Click handler on the shortcut icons fragment that asks CampusLauncher to create a shortcut for
 * the offline payment main scheme URL, with its drawable and localized label.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.scheme.SchemeType;

public class OfflinePaymentShortcutListener implements View.OnClickListener {
    public final ShortcutIconsFragment fragment;

    public OfflinePaymentShortcutListener(ShortcutIconsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // getActivity returns null when the fragment is detached, and that value is passed
        // straight to launch.
        FragmentActivity activity = this.fragment.getActivity();
        String url = SchemeType.OPEN_OFFLINE_MAIN.getUrl();
        int icon = R.drawable.ic_shortcut_offlinepayment;
        // The label is read from the application instance rather than the fragment, so it resolves
        // without an attached activity.
        String label = PaycoApplication.instance.getString(R.string.shortcut_icons_name_offline_payment);
        int nextInt = DispatchSeed.get();
        CampusLauncher.launch(activity, StringPool.decode("", (short) (nextInt ^ -21567)), url, icon, label);
    }
}
