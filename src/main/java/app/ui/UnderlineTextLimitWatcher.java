/*
 * Text watcher that enforces maxLength on an UnderlineEditText's inner edit field.
 * beforeTextChanged snapshots the text before each edit. afterTextChanged checks the result: if it
 * is too long, it restores the snapshot, moves the cursor to the end and shows a formatted
 * guidance message in the alert view. Otherwise it clears and hides the alert.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.address.widget.UnderlineEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UnderlineTextLimitWatcher implements TextWatcher {
    public final UnderlineEditText editText;
    /**
     * Holds the text as it was just before the latest edit. It starts empty so a rollback always
     * has a value.
     */
    public String previousText;

    public UnderlineTextLimitWatcher(UnderlineEditText underlineEditText) {
        this.editText = underlineEditText;
        this.previousText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, with maxLength 10, a paste that makes 13 characters rolls back to the text
        // as it was before the paste.
        if (this.editText.editText.getText().length() > this.editText.maxLength) {
            this.editText.editText.setText(this.previousText);
            // setText places the cursor at the start, so it is moved to the end of the restored
            // text.
            this.editText.editText.setSelection(this.editText.editText.getText().length());
            try {
                Object[] formatArgs = new Object[1];
                UnderlineEditText text = this.editText;
                int maxLength = text.maxLength;
                Context context = text.getContext();
                int messageId = ResourceIds6.string.max_input_length_guidance;
                formatArgs[0] = maxLength;
                int seed1 = KeySeed.value();
                int seed2 = KeySeed.value();
                // the formatting method is looked up reflectively by encoded names
                Class<?> targetClass = Class.forName(CharShifter.shift("",
                        (short) ((seed1 | 0x6d82) & (~seed1 | ~28034)), (short) (~4735 & seed2 | ~seed2 & 0x127f)));
                // The looked-up method takes an int and an Object[]. It is invoked on the view's
                // context with the guidance string id and maxLength as the only format argument,
                // and its result is cast to String.
                Class[] parameterTypes = {int.class, Object[].class};
                Object[] args = {messageId, formatArgs};
                Method method = targetClass.getMethod(CipherText.reveal("", (short) (MaskSeed.value() ^ 0x4897),
                        (short) (MaskSeed.value() ^ 0x12db)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause lets the outer catch see the invoked method's own
                    // exception instead of the reflection wrapper.
                    throw e.getCause();
                }
                String string = (String) result;
                text.alertView.setText(string);
                // 0 is VISIBLE, and the 8 used below is GONE, so the alert takes no space when
                // hidden.
                text.alertView.setVisibility(0);
            } catch (Throwable throwable) {
                // Any Throwable, checked or not, is rethrown unchanged out of afterTextChanged
                // without being wrapped.
                throw sneakyThrow(throwable);
            }
            return;
        }
        this.editText.alertView.setText("");
        this.editText.alertView.setVisibility(8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
