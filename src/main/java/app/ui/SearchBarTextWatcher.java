package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.address.widget.SearchBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SearchBarTextWatcher implements TextWatcher {

    public final SearchBar searchBar;
    public String lastText;

    public SearchBarTextWatcher(SearchBar bar) {
        super();
        this.searchBar = bar;
        this.lastText = "";
    }

    private Object route(int bits, Object... args) {
        try {
            switch (bits % (0x586c8949 ^ DispatchKey.nextInt())) {
                case 1472: {
                    if (searchBar.editText.getText().length() > 50) {
                        searchBar.editText.setText(lastText);
                        searchBar.editText.setSelection(searchBar.editText.getText().length());
                        SearchBar sb = searchBar;
                        CustomToast toast = sb.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Context context = sb.getContext();
                        int messageId = R.string.max_input_length_guidance;
                        Object[] formatArgs = {50};
                        short classKey = (short) (LookupKey.nextInt() ^ 0x626b);
                        int seed = LookupKey.nextInt();
                        Class<?> contextClass = Class.forName(NameDecoder.decode("", classKey,
                                (short) ((seed | 0x65f1) & (~seed | ~26097))));
                        Class[] parameterTypes = {int.class, Object[].class};
                        Object[] invokeArgs = {messageId, formatArgs};
                        int seed2 = LookupKey.nextInt();
                        short methodKey = (short) ((seed2 | 0x5f89) & (~seed2 | ~24457));
                        // Decodes the name of the message lookup method.
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            int sum = (methodKey | length) & (~methodKey | ~length);
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            codePoints[length] = strategy.transform(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = length ^ carry;
                                carry = (length & carry) << 1;
                                length = next;
                            }
                        }
                        Method method = contextClass.getMethod(new String(codePoints, 0, length), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String message = (String) result;
                        (sb.toast = CustomToast.makeCheckToast(sb.getContext(), message, 0)).show();
                    }
                    break;
                }
                case 1685: {
                    lastText = ((CharSequence) args[0]).toString();
                    break;
                }
                case 8512: {
                    break;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        route(1117432, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        route(353455, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        route(918262, s, start, before, count);
    }

    public Object dispatch(int bits, Object... args) {
        return route(bits, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
