/*
 * Groups the SDK's dialogs; EnGameResultDialog shows one message under the custom dialog theme
 * with a single confirm button.
 */
package com.pridabex.banner.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridabex.banner.R;

/**
 * Dialogs of the banner SDK.
 */
public class EnDialog {

    /**
     * Game result message with a single confirm button.
     */
    public static class EnGameResultDialog extends Dialog {

        /**
         * Confirm-button callback; when one is set, it replaces the default dismissal.
         */
        public interface SingleButtonClickListener {
            void ok();
        }

        public CharSequence message;
        public SingleButtonClickListener singleButtonClickListener;

        public EnGameResultDialog(Context context) {
            super(context, R.style.CustomDialogTheme);
        }

        public void setMessage(CharSequence message) {
            this.message = message;
        }

        public void setSingleButtonClickListener(SingleButtonClickListener listener) {
            this.singleButtonClickListener = listener;
        }

        /**
         * The message is read only here, so setMessage must run before the dialog is first shown;
         * later calls do not change the displayed text.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.en_game_result_dialog);

            TextView content = findViewById(R.id.content);
            content.setText(message);

            findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener set the dialog stays open, and closing it is left to the
                    // listener.
                    if (singleButtonClickListener != null) {
                        singleButtonClickListener.ok();
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }
}
