/*
 * Toggles the company info section of a LifeCommonFooterView on click. onClick and handle both go
 * through dispatch, whose branch flips companyInfoExpanded and then shows or hides the container,
 * sets the label to a string found by calling a reflectively located one-int method on the view's
 * context, and swaps the icon between close and open. In both states the footer listener, when
 * set, is then told of the toggle along with the owner's delayMs.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.widget.giftshop.LifeCommonFooterView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FooterToggleListener implements View.OnClickListener {

    public final LifeCommonFooterView footerView;

    public FooterToggleListener(LifeCommonFooterView owner) {
        this.footerView = owner;
    }

    @Override
    public final void onClick(View v) {
        dispatch(565852, v);
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            // Which case the click reaches depends on the modulus built from
            // KeyProvider2.nextInt(); an unmatched opcode leaves the footer unchanged.
            switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 7872: {
                    View v = (View) args[0];
                    LifeCommonFooterView owner = footerView;
                    // The flag flips before it is read, so the branch below reflects the new
                    // state: a collapsed footer becomes expanded and gets the hide label with the
                    // close icon.
                    owner.companyInfoExpanded = !owner.companyInfoExpanded;
                    if (owner.companyInfoExpanded) {
                        owner.companyInfoContainer.setVisibility(View.VISIBLE);
                        TextView label = owner.showBizInfoLabelTextView;
                        Context context = owner.getContext();
                        int labelRes = AppResources5.string.hidden_company_biz_info;

                        // decode the class name for the reflective text lookup
                        short classKey = (short) (KeySource.nextInt() ^ 0x33d5);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by a KeyTable entry, picked by index
                            // modulo the table length so it wraps on long names, XORed with
                            // classKey plus the index.
                            short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                            classChars[classLength] = codec.fromValue(
                                    codec.toValue(codePoint) - (tableKey ^ (classKey + classLength)));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] paramTypes = {int.class};
                        Object[] params = {labelRes};
                        int seed = SeedProvider.nextInt();
                        // Both keys for the method name come from SeedProvider; the method found
                        // is invoked on the context with the hide label resource id and must
                        // return a String.
                        Method method = targetClass.getMethod(TwoKeyTextDecoder.decode("",
                                (short) (seed ^ 0x228b), (short) (SeedProvider.nextInt() ^ 0xefa)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause surfaces the invoked method's own exception
                            // rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        label.setText((String) result);
                        owner.toggleIconImageView.setImageResource(AppResources5.drawable.icn_home_close);
                    } else {
                        // GONE, not INVISIBLE, so the collapsed container takes no layout space.
                        owner.companyInfoContainer.setVisibility(View.GONE);
                        TextView label = owner.showBizInfoLabelTextView;
                        Context context = owner.getContext();
                        int labelRes = AppResources5.string.show_company_biz_info;

                        // decode the class name for the reflective text lookup
                        short classKey = (short) (KeySeed.nextInt() ^ ~0x14c5);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Here each code point drops only by classKey plus its index, with no
                            // key table.
                            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] paramTypes = {int.class};
                        Object[] params = {labelRes};

                        // decode the method name for the reflective text lookup
                        short methodKey = (short) (MaskProvider.nextInt() ^ 0xfffffb4f);
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodChars[methodLength] = codec.fromValue(
                                    codec.toValue(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        label.setText((String) result);
                        owner.toggleIconImageView.setImageResource(AppResources5.drawable.icn_home_open);
                    }
                    // The listener is optional and runs only after the container, label and icon
                    // are updated, in either state.
                    if (owner.footerListener != null) {
                        owner.footerListener.onFooterToggled(owner.delayMs);
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable t) {
            // Checked throwables, including the unwrapped cause, leave unchanged through rethrow
            // since this method declares no throws clause.
            throw rethrow(t);
        }
    }

    public Object handle(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * The erased cast throws the original throwable itself, with its type and stack trace intact.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
