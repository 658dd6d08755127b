/*
 * Handles the Done action on the phone field of a gift receiver edit view. onEditorAction forwards
 * the text view, action id and key event to handleAction, which validates the phone number through
 * the edit view. A valid number hides the keyboard, builds a GiftReceiverPerson from the view's
 * name and phone fields, hands it to the view's listener and clears both fields. An invalid number
 * looks up an error string on the view's Context by reflection and passes it to the listener.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.widget.giftshop.GiftReceiverEditView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReceiverEditorActionListener implements TextView.OnEditorActionListener {
    public final GiftReceiverEditView receiverEditView;

    public ReceiverEditorActionListener(GiftReceiverEditView receiverEditView) {
        this.receiverEditView = receiverEditView;
    }

    /**
     * Handling runs only for the case selected by the remainder of code. Other remainders return
     * null, which onEditorAction would fail to unbox to boolean.
     */
    private Object handleAction(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8015:
                    {
                        TextView v = (TextView) args[0];
                        int actionId = (Integer) args[1];
                        KeyEvent event = (KeyEvent) args[2];
                        // Only IME_ACTION_DONE is handled; other action ids and the key event are
                        // ignored. false is returned either way, so the event is not reported as
                        // consumed.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String phone = v.getText().toString();
                            // NONE is the only validation result treated as valid; any other
                            // result goes to the error branch.
                            if (GiftReceiverEditView.validatePhoneNumber(receiverEditView, phone) == PhoneNumberValidationResult.VALIDATE_PHONE_NUMBER_ERROR.NONE) {
                                SoftInputHelper.hideKeyboardForView(v);
                                v.clearFocus();
                                GiftReceiverPerson receiverPerson = new GiftReceiverPerson();
                                // The person is built from the edit view's fields, not from v: the
                                // name comes from nameTextView and the number from
                                // phoneNumberEditText.
                                receiverPerson.mReceiverName = receiverEditView.nameTextView.getText().toString();
                                receiverPerson.setReceiverTellNo(receiverEditView.phoneNumberEditText.getText().toString());
                                // Fields are cleared only when a listener received the person;
                                // without a listener the entered text stays in place.
                                if (receiverEditView.listener != null) {
                                    receiverEditView.listener.onPersonSelected(receiverPerson);
                                    receiverEditView.phoneNumberEditText.setText("");
                                    receiverEditView.nameTextView.setText("");
                                }
                            } else {
                                if (receiverEditView.listener != null) {
                                    ReceiverEditListener listener = receiverEditView.listener;
                                    Context context = receiverEditView.getContext();
                                    int messageId = ResourceIds6.string.gift_shop_error_invalidate_phone_number;
                                    // Resolves the error message reflectively on the context.
                                    int classSeed = KeySeed.value();
                                    int classSeed2 = KeySeed.value();
                                    Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                            (short) (~13413 & classSeed | ~classSeed & 0x3465),
                                            (short) (~15964 & classSeed2 | ~classSeed2 & 0x3e5c)));
                                    // The looked-up method takes a single int, and the string
                                    // resource id is passed as that argument.
                                    Class<?>[] parameterTypes = {int.class};
                                    Object[] arguments = {messageId};
                                    int methodSeed = OffsetSeed.value();
                                    short shift = (short) ((methodSeed | 0x70b8) & (~methodSeed | ~28856));
                                    int[] codePoints = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharTable table = CharTable.forCodePoint(codePoint);
                                        // Each code point's table index is reduced by shift plus
                                        // index, since (a&b)+(a|b) equals a+b, and then mapped
                                        // back through the same CharTable.
                                        codePoints[index] = table.toCodePoint(table.toIndex(codePoint) - ((shift & index) + (shift | index)));
                                        index = (index & 1) + (index | 1);
                                    }
                                    Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                                    Object message;
                                    try {
                                        // An InvocationTargetException is unwrapped, so the
                                        // invoked method's own exception is the one that
                                        // propagates.
                                        method.setAccessible(true);
                                        message = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The invoked result is cast to String, so the resolved method
                                    // must return a String. The error text reaches the listener
                                    // through onKeywordChanged.
                                    listener.onKeywordChanged((String) message);
                                }
                            }
                        }
                        return false;
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) handleAction(1160365, v, actionId, event);
    }

    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    /**
     * The unchecked cast lets any throwable, checked or not, escape handleAction unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
