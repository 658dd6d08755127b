/*
 * Click handler that closes the ATM selection dialog and then, if a presenter is attached, tells
 * it that a dismissal was requested.
 */
package app.ui;

import android.view.View;

public class DialogDismissClickListener3 implements View.OnClickListener {
    public final AtmSelectDialog dialog;

    public DialogDismissClickListener3(AtmSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // 다이얼로그가 닫힐때 리스너 호출
        if (dialog.presenter != null) {
            dialog.presenter.onDismissRequested();
        }
    }
}
