/*
 * Inflates an account-number input layout into this FrameLayout, wires the inner EditText to
 * focus, editor-action and text-change listeners, and offers helpers to move focus, switch the
 * underline and soft keyboard, and read or replace the text. Every constructor builds the three
 * listeners before calling initView, because initView attaches them to the EditText as soon as it
 * is looked up. The layout inflater comes from a method resolved by name through reflection and
 * invoked on the context. Any failure in that setup leaves the constructor unchanged through
 * sneakyThrow.
 */
package app.ui2;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.AccountFocusListener2;
import app.ui.ShiftStrategy;
import app.ui.AccountEditorActionListener;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.AccountTextWatcher2;
import app.AppResources5;
import app.ui.SoftInputHelper;
import app.ui.AccountWatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccountEditTextView extends FrameLayout {
    public OnFocusChangeListener focusListener;
    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher textWatcher;
    public EditText accountEdit;
    public InputUnderLineView underLineView;
    public EditTextWrapRelativeLayout editWrap;
    public AccountWatcher accountWatcher;

    public AccountEditTextView(Context context) {
        super(context);
        // Each listener is built with a reference to this view and stored in a public field, so it
        // must exist before initView registers it on accountEdit.
        this.focusListener = new AccountFocusListener2(this);
        this.editorActionListener = new AccountEditorActionListener(this);
        this.textWatcher = new AccountTextWatcher2(this);
        this.initView(context);
    }

    public AccountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.focusListener = new AccountFocusListener2(this);
        this.editorActionListener = new AccountEditorActionListener(this);
        this.textWatcher = new AccountTextWatcher2(this);
        this.initView(context);
    }

    public AccountEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.focusListener = new AccountFocusListener2(this);
        this.editorActionListener = new AccountEditorActionListener(this);
        this.textWatcher = new AccountTextWatcher2(this);
        this.initView(context);
    }

    /**
     * Inflates with attachToRoot set to true, so the inflated children become children of this
     * view. The findViewById lookups only work after that inflate, which is why they come last.
     */
    private void initView(Context context) {
        try {
            // The inflater is obtained through a reflectively resolved method whose names are encoded
            int argumentSeed = RandomGenerator.value();
            // The argument string comes from a helper given two keys, each a fresh generator value
            // XORed with a constant and then bit-complemented.
            int argumentSeed2 = RandomGenerator.value();
            String invokeArgument = ByteUtils2.decode("",
                    (short) ~(argumentSeed ^ 0x696b), (short) ~(argumentSeed2 ^ 0x6846));
            int classSeed = SeedProviderT.value();
            Class<?> targetClass = Class.forName(CertificateUtil.decode("", (short) ~(classSeed ^ 0x3546)));

            // getMethod needs the exact parameter types, so the single parameter class is loaded
            // by the name the loop below rebuilds.
            Class<?>[] parameterTypes = new Class[1];
            int typeSeed = SeedProviderT.value();
            short typeKey = (short) ~(typeSeed ^ 0x5def);
            int typeSeed2 = SeedProviderT.value();
            short typeOffset = (short) ~(typeSeed2 ^ 0x3f7a);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                // Each output code is the input code shifted up by typeKey, typeOffset and the
                // position, so equal characters give different codes at different positions. For
                // example, key 3 and offset 2 at index 1 add 6. ShiftStrategy chooses the mapping
                // for that character.
                typeCodes[typeLength] = strategy.fromCode(typeKey + typeLength + strategy.toCode(ch) + typeOffset);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] arguments = {invokeArgument};

            short nameKey = (short) (RandomGenerator.value() ^ 0xffff9bd8);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                // The modulo wraps the table index, so positions past the table's length start
                // again at its first entry.
                short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
                nameCodes[nameLength] = strategy.fromCode(strategy.toCode(ch) - ((nameKey + nameLength) ^ tableKey));
                nameLength++;
            }
            // getMethod only finds public methods, including inherited ones, that match the
            // rebuilt name and parameter types.
            Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the exception the invoked
                // method itself threw.
                throw e.getCause();
            }

            // If the invoked method returns anything other than a LayoutInflater, this cast
            // throws, and the outer catch passes that on as well.
            LayoutInflater inflater = (LayoutInflater) result;
            inflater.inflate(AppResources5.layout.widget_account_edit_text_view, this, true);
            this.accountEdit = (EditText)this.findViewById(AppResources5.id.accountEdit);
            this.accountEdit.setOnFocusChangeListener(this.focusListener);
            this.accountEdit.setOnEditorActionListener(this.editorActionListener);
            this.accountEdit.addTextChangedListener(this.textWatcher);
            this.editWrap = (EditTextWrapRelativeLayout)this.findViewById(AppResources5.id.accountEditWrap);
            this.underLineView = (InputUnderLineView)this.findViewById(AppResources5.id.accountUnderLineView);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The counterpart of setEditFocusOut: focus goes to the EditText, the underline is marked
     * focused and the keyboard is shown for that field.
     */
    public void setEditFocus() {
        this.accountEdit.requestFocus();
        this.underLineView.setFocused(true);
        SoftInputHelper.showKeyboardForView(this.accountEdit);
    }

    public void setEditFocusOut() {
        // Moving focus to the wrapper is what takes it off the EditText before the keyboard is
        // hidden.
        this.editWrap.requestFocus();
        this.underLineView.setFocused(false);
        SoftInputHelper.hideKeyboardForView(this.accountEdit);
    }

    public void setEditWrapRequestFocus() {
        this.editWrap.requestFocus();
    }

    public void setInputAccountNumber(CharSequence accountNumber) {
        // setText notifies the registered text watcher in the same way as typing does.
        this.accountEdit.setText(accountNumber);
    }

    public String getAccountNumber() {
        return this.accountEdit.getText().toString();
    }

    public void clearText() {
        // Also triggers the text watcher, so whatever it does on edits runs for an empty value
        // too.
        this.accountEdit.setText("");
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
