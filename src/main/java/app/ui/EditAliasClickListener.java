/*
 * Shows a bottom-anchored dialog on click for editing one payment method's alias. It inflates the
 * edit layout, fills the input with the current alias, and shows a formatted length message. It
 * then sizes the window to full width at the screen bottom, shows it and focuses the input.
 * Behaviour after display belongs to helpers built with this listener: AliasTextWatcher for
 * typing, DelayedEditTextAction posted 30 ms later, and AliasDoneClickListener for the done
 * button.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class EditAliasClickListener implements View.OnClickListener {
    /**
     * Its fragment supplies the Activity for inflating and building the dialog, and the string
     * resources.
     */
    public final EasyPaymentListAdapter fragment;
    /**
     * Its alias seeds the input text and the initial length count.
     */
    public final PaymentMethodInfo5 item;
    /**
     * Its edtAlias text becomes the dialog title.
     */
    public final AliasViewModel viewModel;

    private Object showEditAliasDialog(int opCode, Object... args) {
        // onClick passes 7872, and 7872 % m stays 7872 only when m exceeds 7872 in magnitude.
        // Otherwise no dialog is shown and null is returned.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View anchor = (View) args[0];

                // Inflate dialog layout
                View layoutView = LayoutInflater.from(fragment.fragment
                        .getActivity())
                        .inflate(R.layout.easy_payment_edit_alias_bottom_sheet, null);

                TextView titleView = layoutView
                        .findViewById(R.id.title_view);
                EditText inputView = layoutView
                        .findViewById(R.id.edit_text_view);
                TextView lengthView = layoutView
                        .findViewById(R.id.alias_length_text_view);
                View doneButton = layoutView
                        .findViewById(R.id.done_button_view);

                inputView.setText(item.alias);
                // The watcher is added after setText, so the initial fill does not reach
                // AliasTextWatcher.
                inputView.addTextChangedListener(new AliasTextWatcher(this, lengthView, inputView));

                // When StringUtils2.isEmpty reports the alias empty, the count is 0 and length()
                // is not called. An alias of "Card" gives 4, which is formatted into the message.
                int length = StringUtils2.isEmpty(item.alias) ? 0 : item.alias.length();
                String lengthMessage = String.format(
                        fragment.fragment
                                .getString(R.string.easy_payment_edit_alias_message),
                        length
                );
                lengthView.setText(StringUtils2.toStyledText(lengthMessage));

                // Create custom dialog
                AlertDialog dialog = new AlertDialog.Builder(fragment.fragment
                        .getActivity(), R.style.EditAliasDialogTheme)
                        .setView(layoutView)
                        .create();

                dialog.setTitle(null);
                Window window = dialog.getWindow();
                // The window attributes are changed so the dialog spans the full width, wraps its
                // height and sits at the bottom edge.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
                dialog.show();

                inputView.requestFocus();
                // DelayedEditTextAction gets the input and runs 30 ms after it is posted, which
                // happens after show() and requestFocus().
                inputView.postDelayed(new DelayedEditTextAction(this, inputView), 30);

                CharSequence title = viewModel.edtAlias
                        .getText();
                titleView.setText(title);

                // The done handler is given the input and its dialog, which is created per click,
                // so each click wires a new handler.
                doneButton.setOnClickListener(new AliasDoneClickListener(this, inputView, dialog));

                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        showEditAliasDialog(7872, view);
    }

    public Object dispatch(int opCode, Object... args) {
        return showEditAliasDialog(opCode, args);
    }

    public EditAliasClickListener(EasyPaymentListAdapter fragment, PaymentMethodInfo5 item, AliasViewModel viewModel) {
        this.fragment = fragment;
        this.item = item;
        this.viewModel = viewModel;
    }
}
