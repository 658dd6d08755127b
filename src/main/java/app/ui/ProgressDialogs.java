package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

@Deprecated
public class ProgressDialogs {

    public static String logTag = "";

    static {
        int localeKey = KeyTable.getIntValue();
        logTag = StringDecoder2.decodeWithKeyB("", (short) (localeKey ^ 0x594b),
                (short) (KeyTable.getIntValue() ^ 14378));
    }

    public static final Object lock = new Object();

    public static boolean progressShowing = false;
    public static Dialog progressDialog = null;

    @Deprecated
    public static void hideProgress() {
        progressShowing = false;
        synchronized (lock) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (Exception e) {
                ErrorLogger.logError(logTag, e.getMessage(), e);
            }
        }
    }

    @Deprecated
    public static void showProgress(Activity activity, String message, boolean cancelable, int alpha) {
        if (!ActivityUtils.isAlive(activity) || activity == null || activity.getWindow() == null) {
            return;
        }
        if (progressShowing) {
            return;
        }
        try {

            LayoutInflater inflater = activity.getLayoutInflater();
            View layout = inflater.inflate(ResourceIds6.layout.progress_layout, null);

            if (message.equals("")) {
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setText(message);
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setVisibility(View.VISIBLE);
            }

            progressDialog = new Dialog(activity, ResourceIds6.style.PaycoProgressDialog);
            ThemeManager2.applyActivityWindowStyle(activity, progressDialog.getWindow());

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(alpha));
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            progressDialog.setCancelable(cancelable);
            if (cancelable) {
                progressDialog.setOnCancelListener(new CancelDialogListener());
            }

            progressDialog.setContentView(layout);
            progressDialog.show();
            progressShowing = true;

        } catch (Exception e) {
            progressShowing = false;
            ErrorLogger.logError(logTag, e.getMessage(), e);
        }
    }

    @Deprecated
    public static void showLoading(Activity activity, boolean cancelable) {
        showMessageProgress(activity, "", cancelable);
    }

    @Deprecated
    public static void showTransparentLoading(Activity activity, boolean cancelable, boolean uinavi) {
        showStyledProgress(activity, "", cancelable, 0, uinavi);
    }

    @Deprecated
    public static void showStyledProgress(Activity activity, String message, boolean cancelable, int alpha, boolean uinavi) {
        if (!ActivityUtils.isAlive(activity) || activity == null || activity.getWindow() == null) {
            return;
        }
        if (progressShowing) {
            return;
        }
        try {

            LayoutInflater inflater = activity.getLayoutInflater();
            View layout = inflater.inflate(ResourceIds6.layout.progress_layout, null);

            if (message.equals("")) {
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setText(message);
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setVisibility(View.VISIBLE);
            }

            progressDialog = new Dialog(activity, ResourceIds6.style.PaycoProgressDialog);
            ThemeManager2.applyActivityWindowStyle(activity, progressDialog.getWindow());

            if (uinavi) {
                progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.getWindow().setDimAmount(0);
            } else {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(alpha));
            }

            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            progressDialog.setCancelable(cancelable);
            if (cancelable) {
                progressDialog.setOnCancelListener(new CancelDialogListener());
            }

            progressDialog.setContentView(layout);
            progressDialog.show();
            progressShowing = true;

        } catch (Exception e) {
            progressShowing = false;
            ErrorLogger.logError(logTag, e.getMessage(), e);
        }
    }

    @Deprecated
    public static void showContextProgress(Context context, String message, boolean cancelable, int alpha) {
        if (progressShowing) {
            return;
        }
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(ResourceIds6.layout.progress_layout, null);

            if (message.equals("")) {
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setText(message);
                ((TextView) layout.findViewById(ResourceIds6.id.progress_text)).setVisibility(View.VISIBLE);
            }

            progressDialog = new Dialog(context, ResourceIds6.style.PaycoProgressDialog);
            ThemeManager2.applyContextWindowStyle(context, progressDialog.getWindow());

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(alpha));
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            progressDialog.setCancelable(cancelable);
            if (cancelable) {
                progressDialog.setOnCancelListener(new DialogCancelListener2());
            }

            progressDialog.setContentView(layout);
            progressDialog.show();
            progressShowing = true;
        } catch (Exception e) {
            progressShowing = false;
            ErrorLogger.logError(logTag, e.getMessage(), e);
        }
    }

    @Deprecated
    public static void showDefaultProgress(Context context, boolean cancelable) {
        showContextMessage(context, "", cancelable);
    }

    @Deprecated
    public static void showMessageProgress(Activity activity, String message, boolean cancelable) {
        showProgress(activity, message, cancelable, 0);
    }

    @Deprecated
    public static void showContextMessage(Context context, String message, boolean cancelable) {
        showContextProgress(context, message, cancelable, 0);
    }

    public static String getLogTag() {
        return logTag;
    }

}
