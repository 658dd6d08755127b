/*
 * Builds the order-sheet arrival dialog on a custom layout instead of AlertDialog's own title,
 * message and button areas. The constructor inflates that layout and sets it as the dialog view.
 * The CharSequence setters write straight into the layout's views. Each int-resource overload
 * instead resolves a class and method by reflection from encoded names, calls that method on the
 * stored context with the resource id, and passes the String result to the matching CharSequence
 * setter. show() builds the dialog, keeps it for getDialog, and only then wires the close button,
 * so getDialog returns null until show succeeds.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OrderSheetArriveDialog extends AlertDialog.Builder
{
    public Context                         context;
    public DialogInterface.OnClickListener listener;
    public View                            contentView;
    /**
     * Null until show() returns successfully.
     */
    public AlertDialog                     dialog;

    public OrderSheetArriveDialog(Context context)
    {
        // The app's custom dialog theme is applied to the dialog this builder creates.
        super(context, R.style.PaycoCustomDialogTheme);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the builder, not a view group, takes the view, so
        // layout attributes on the layout's root element are not applied.
        contentView = inflater.inflate(R.layout.widget_order_sheet_arrive_dialog, null);

        // Every findViewById in the setters searches this view.
        super.setView(contentView);
    }

    public OrderSheetArriveDialog setListener(DialogInterface.OnClickListener listener)
    {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this builder so calls can be chained.
     */
    public OrderSheetArriveDialog setTitle3(CharSequence title)
    {
        ((TextView) this.contentView.findViewById(R.id.txt_title)).setText(title);
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(int resId)
    {
        try
        {
            Context context = this.context;
            int offset = CipherOffset.value();
            // (a | b) & (~a | ~b) equals a ^ b, so the key is the offset XORed with a fixed
            // constant and truncated to 16 bits.
            short key = (short) ((offset | 0x4240) & (~offset | ~16960));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            // Walks the code points of the encoded name. shift is key + key, and sum starts at
            // shift plus the current index; the inner loop then adds the code with XOR for the
            // carry-free bits and a left-shifted AND for the carry, repeating until no carry
            // remains. Each output code is therefore 2*key + index + code, mapped back through the
            // codec.
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                int shift = (key & key) + (key | key);
                int sum = (shift & length) + (shift | length);
                while (code != 0)
                {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[length] = codec.fromCode(sum);
                // The same carry-loop addition, here adding one to length, which serves as both
                // the write index and the final count.
                int carry = 1;
                while (carry != 0)
                {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            // Class.forName throws ClassNotFoundException when no class has the built name, and
            // the outer catch rethrows it unwrapped.
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {resId};
            int pad = CipherPad.value();
            int padAgain = CipherPad.value();
            // Both short arguments reduce to a pad value XORed with a constant, as above;
            // getMethod finds only public methods, including inherited ones, that take a single
            // int.
            Method method = targetClass.getMethod(PairCipher.decode("",
                    (short) ((pad | 0xfffffe69) & (~pad | ~-407)),
                    (short) ((padAgain | 0xffffad27) & (~padAgain | ~-21209))), parameterTypes);
            Object text;
            // invokes a reflectively resolved method of the context with resId
            try
            {
                method.setAccessible(true);
                text = method.invoke(context, arguments);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the exception raised inside the invoked method, so callers see that
                // failure rather than the reflection wrapper.
                throw e.getCause();
            }
            // The result is cast to String, so a method that returns anything else fails here with
            // ClassCastException.
            return setTitle3((String) text);
        }
        catch (Throwable thrown)
        {
            // Rethrows any throwable, checked or not, without wrapping, because the overridden
            // method cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AlertDialog.Builder setTitle(CharSequence title)
    {
        return setTitle3(title);
    }

    public OrderSheetArriveDialog setConfirmButton(CharSequence text, final DialogInterface.OnClickListener listener)
    {
        Button confirm = (Button) this.contentView.findViewById(R.id.btn_confirm);
        // A null text throws a NullPointerException at toString().
        confirm.setText(text.toString());
        // Clicks go through OrderSheetConfirmClickListener, which receives this builder and the
        // caller's listener; AlertDialog's own positive-button slot is not used by these
        // overloads.
        confirm.setOnClickListener(new OrderSheetConfirmClickListener(this, listener));

        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener)
    {
        try
        {
            Context context = this.context;
            int shift = CipherShift.value();
            Class<?> targetClass = Class.forName(NameCipher.decode("",
                    (short) ((shift | 0xffffdd5e) & (~shift | ~-8866))));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {resId};
            // The method name again comes from a cipher helper, keyed by a salt value XORed with a
            // constant.
            Method method = targetClass.getMethod(ShortCipher.decodeAlternate("", (short) (CipherSalt.value() ^ 0xffffb7fc)), parameterTypes);
            Object text;
            // invokes a reflectively resolved method of the context with resId
            try
            {
                method.setAccessible(true);
                text = method.invoke(context, arguments);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            // Once the text is resolved, this overload behaves exactly like the CharSequence
            // overload.
            return setConfirmButton((String) text, listener);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener)
    {
        return setConfirmButton(text, listener);
    }

    public OrderSheetArriveDialog setMessage2(CharSequence message)
    {
        ((TextView) this.contentView.findViewById(R.id.txt_message)).setText(message);
        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(int resId)
    {
        try
        {
            Context context = this.context;
            Class<?> targetClass = Class.forName(ShortCipher.decode("",
                    (short) (CipherSalt.value() ^ 0xfffff136)));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {resId};
            // The key and the second argument are each a mask value XORed with a constant, by the
            // same identity as above.
            short key = (short) (CipherMask.value() ^ 0x7ddb);
            int mask = CipherMask.value();
            Method method = targetClass.getMethod(StringDecoder2.decodeWithKeys("", key,
                    (short) ((mask | 0x49f8) & (~mask | ~18936))), parameterTypes);
            Object text;
            // invokes a reflectively resolved method of the context with resId
            try
            {
                method.setAccessible(true);
                text = method.invoke(context, arguments);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            return setMessage2((String) text);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AlertDialog.Builder setMessage(CharSequence message)
    {
        return setMessage2(message);
    }

    @Override
    public AlertDialog.Builder setCancelable(boolean cancelable)
    {
        // Delegates to the base builder, which applies the flag when the dialog is created.
        super.setCancelable(cancelable);
        return this;
    }

    public AlertDialog getDialog()
    {
        return this.dialog;
    }

    @Override
    public AlertDialog show()
    {
        try
        {
            // super.show() creates and displays the dialog in one step. A failure there or in the
            // close-button wiring is only logged: the dialog then keeps its earlier value, which
            // is null on a first call, and the close button stays unwired.
            this.dialog = super.show();
            this.contentView.findViewById(R.id.btn_close).setOnClickListener(new DialogButtonClickListener2(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return this.dialog;
    }

    /**
     * Relies on generic erasure. The cast to T is unchecked at run time, so a checked exception
     * passes through while the compiler treats it as unchecked; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
