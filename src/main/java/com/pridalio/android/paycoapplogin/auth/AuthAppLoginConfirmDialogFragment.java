/*
 * Shows a full-screen, transparent-background dialog confirming that login finished. It reads
 * langType and mode from its arguments, localizes the title, button and message, and uses a
 * separate message when mode is "pc". Pressing the button, cancelling, or pausing all finish the
 * host activity, so closing this dialog ends the login flow.
 */
package com.pridalio.android.paycoapplogin.auth;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;
import com.pridalio.android.paycoid.util.StringUtils;

/**
 * 로그인 완료 안내 메시지 다이얼로그
 *
 */
public class AuthAppLoginConfirmDialogFragment extends DialogFragment {
    public static final String TAG = AuthAppLoginConfirmDialogFragment.class.getSimpleName();

    /**
     * These defaults apply when no arguments are set. If arguments exist without a langType entry,
     * getSerializable returns null and overwrites KOREAN.
     */
    public LangType langType = LangType.KOREAN;	// 설정언어
    public String mode = ""; 		// app login mode

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Android requires requestFeature before any content is added, so it runs before the view
        // is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Bundle arguments = getArguments();
        if (arguments != null) {
            langType = (LangType)arguments.getSerializable("langType");
            // The value is normalized to "" so mode.equals in initView never sees null.
            mode = StringUtils.isBlank( arguments.getString("mode") ) ? "" : arguments.getString("mode");
        }

        View view = inflater.inflate(R.layout.com_pridalio_android_paycoid_applogin_confirm_dialog, container, false);

        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if ( dialog != null ) {
            Window window = dialog.getWindow();

            // The window is stretched to full size with a transparent background, so only the
            // inflated layout is visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().horizontalMargin = 0f;
        }
    }

    /**
     * View 초기화
     *
     * @param view   상위 View 객체
     */
    private void initView(View view) {
        Activity activity = getActivity();
        // Texts are set only while the activity is alive. The button listener below is attached in
        // either case.
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            ((TextView)view.findViewById(R.id.com_pridalio_android_paycoid_applogin_confirm_dialog_title)).setText(
                    AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_applogin_confirm_dialog_title));
            ((TextView)view.findViewById(R.id.com_pridalio_android_paycoid_applogin_confirm_dialog_btn)).setText(
                    AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_confirm));

            // The match is exact and case-sensitive. For example, mode "PC" gets the default
            // message.
            if ( mode.equals( "pc") ) {
                ((TextView)view.findViewById(R.id.com_pridalio_android_paycoid_applogin_confirm_dialog_msg)).setText(
                        Html.fromHtml( AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_applogin_pc_confirm_dialog_msg) ));
            } else {
                ((TextView)view.findViewById(R.id.com_pridalio_android_paycoid_applogin_confirm_dialog_msg)).setText(
                        Html.fromHtml( AuthLocaleUtils.getStringLocaleLang(activity, langType, R.string.com_pridalio_android_paycoid_applogin_confirm_dialog_msg) ));
            }
        }

        // The click handler uses the activity captured when initView ran, not a fresh
        // getActivity() call.
        view.findViewById(R.id.com_pridalio_android_paycoid_applogin_confirm_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (!ActivityUtils.activityNullOrFinishing(activity)) {
                    ((AuthAppLoginActivity)activity).finish();
                }
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, for example with the back key, ends the host activity just as the confirm
        // button does.
        dismiss();

        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            ((AuthAppLoginActivity)activity).finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Activity activity = getActivity();
        // Any pause of this fragment, such as the user leaving the screen, also finishes the host
        // activity.
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            activity.finish();
        }
    }

}
