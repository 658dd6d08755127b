/*
 * Row holder that binds one member's checkbox, name, shortfall notice and amount field, and
 * applies an entered amount to that member. updateAmount and onCheckedChange both route through
 * the static dispatch, which picks a branch from the code modulo (0x586c8949 ^
 * MersenneRandom.nextInt()). The amount branch caps the value at the member's maxAmount, shows or
 * hides the shortfall text, and sets a text colour from a Resources object fetched by reflection
 * from the adapter's context. It then writes the formatted amount to both the field and
 * member.payAmount. member must be assigned before updateAmount runs.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BringMemberViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * Supplies the Context used for the colour lookup and the splitType that chooses between the
     * two normal text colours.
     */
    public final BringMemberAdapter adapter;
    
    /**
     * Read and written by the amount branch: maxAmount is the ceiling and payAmount receives the
     * applied value; a null member makes that branch throw NullPointerException.
     */
    public MealTicketBringMember member;
    
    /**
     * Created once per holder and given this holder as its argument.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = new ToggleCheckedListener(this);
    
    /**
     * Field initialisers run after super(itemView) returns, so itemView is already set when these
     * findViewById lookups execute.
     */
    public CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
    
    public TextView memberName = (TextView) itemView.findViewById(R.id.member_name_textview);
    
    public TextView notEnoughText = (TextView) itemView.findViewById(R.id.member_not_enough);
    
    public EditText amountInput = (EditText) itemView.findViewById(R.id.member_amount);
    
    public InputUnderLineView underLine = (InputUnderLineView) itemView.findViewById(R.id.input_underline);
    
    public BringMemberViewHolder(BringMemberAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Only remainders 44 and 45 do work; any other remainder returns null. Every Throwable,
     * including checked reflection exceptions, is passed through rethrow so it leaves unchecked.
     */
    public static Object dispatch(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // The arguments are cast and unboxed but no state changes; a second argument that
                // is not a Boolean still throws ClassCastException.
                case 44:
                    {
                        // no action on check change
                        CompoundButton buttonView = (CompoundButton) args[0];
                        ((Boolean) args[1]).booleanValue();
                        break;
                    }
                case 45:
                    {
                        BringMemberViewHolder vh = (BringMemberViewHolder) args[0];
                        int amount = (Integer) args[1];
                        // Every entered amount is compared against this ceiling.
                        int payableAmount = vh.member.maxAmount;
                        // suffix appended to the formatted amount
                        short suffixKey = (short) (RegisterBank.computeIntHash() ^ 0x626e);
                        int suffixSeed = RegisterBank.computeIntHash();
                        // Since 21560 is 0x5438, this expression is suffixSeed XOR 0x5438,
                        // truncated to a short.
                        short suffixStep = (short) (~21560 & suffixSeed | ~suffixSeed & 0x5438);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int ch = suffixReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            int offset = suffixLength * suffixStep;
                            // Each code point is shifted down by suffixKey XOR (index *
                            // suffixStep) before being turned back into a character, so the shift
                            // changes with the position.
                            suffixCodes[suffixLength] = codec.fromCode(charCode - (~suffixKey & offset | ~offset & suffixKey));
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);

                        // Example: maxAmount 5000 and amount 7000 show the shortfall text, colour
                        // the field red, display the formatted 5000 and set payAmount to 5000.
                        if (amount > payableAmount) {
                            vh.notEnoughText.setVisibility(View.VISIBLE);
                            EditText amountInput = vh.amountInput;
                            Context context = vh.adapter.context;
                            // A class name is built from code points shifted down by classKey plus
                            // the index plus classStep, and a parameterless method found on that
                            // class is invoked on the context.
                            short classKey = (short) (RegisterBank.computeIntHash() ^ 0x558b);
                            int classSeed = RegisterBank.computeIntHash();
                            short classStep = (short) ((classSeed | 0x5b0a) & (~classSeed | ~23306));
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) - classStep);
                                // (x & 1) + (x | 1) equals x + 1, so the index advances by one per
                                // character.
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            Class<?> type = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = PcgRandom.seedInt();
                            Method method = type.getMethod(StringCipher.decode("", (short) (~-31794 & methodSeed | ~methodSeed & ~0x7c31)),
                                    parameterTypes);
                            // the Resources are looked up through reflection
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // The invoked method's own exception is unwrapped so its cause
                                // propagates instead of the reflection wrapper.
                                throw e.getCause();
                            }
                            // The invoked method's result must be a Resources instance, or this
                            // cast throws ClassCastException.
                            amountInput.setTextColor(((Resources) resources).getColor(R.color.payco_red));
                            // The field is rewritten with the capped value, not with what was
                            // typed.
                            vh.amountInput.setText(AmountFormatter.formatObject(Integer.toString(vh.member.maxAmount)) + suffix);
                            MealTicketBringMember member = vh.member;
                            // Capping also updates payAmount, so after this branch the stored
                            // amount never exceeds maxAmount.
                            member.payAmount = member.maxAmount;
                            break;
                        }

                        // Reached for any amount up to and including maxAmount, so the shortfall
                        // notice is hidden.
                        vh.notEnoughText.setVisibility(View.GONE);

                        // A DUTCH split shows the amount in medium black; every other split type
                        // uses plain black.
                        if (vh.adapter.splitType == SplitType.DUTCH) {
                            EditText amountInput = vh.amountInput;
                            Context context = vh.adapter.context;
                            int classSeed = RuntimeSeed.current();
                            // Since -2421 is 0xfffff68b, this is classSeed XOR -2421, truncated to
                            // a short.
                            short classKey = (short) ((classSeed | 0xfffff68b) & (~classSeed | ~-2421));
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                // The mask cycles through DecodeKeys.table by index and is XORed
                                // with 2 * classKey + index to form the value added to the code
                                // point.
                                short mask = DecodeKeys.table[classLength % DecodeKeys.table.length];
                                int doubled = classKey + classKey;
                                int sum = (doubled & classLength) + (doubled | classLength);
                                int result = ~sum & mask | ~mask & sum;
                                // The loop adds charCode into result by repeated XOR and shifted
                                // AND, and stops once no carry remains.
                                while (charCode != 0) {
                                    int partial = result ^ charCode;
                                    charCode = (result & charCode) << 1;
                                    result = partial;
                                }
                                classCodes[classLength] = codec.fromCode(result);
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            Class<?> type = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = type.getMethod(TextCipher.decode("", (short) (SeedProviderT.getSeed() ^ 0xffffa8e8)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            amountInput.setTextColor(((Resources) resources).getColor(R.color.payco_black_medium));
                        } else {
                            EditText amountInput = vh.amountInput;
                            Context context = vh.adapter.context;
                            // Here the class name comes from StringCipher.decodeLiteral, and the
                            // method name comes from LiteralCipher.decode.
                            Class<?> type = Class.forName(StringCipher.decodeLiteral("", (short) (KeyTable.getIntValue() ^ 0x14e2)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = SecureSeed.randomInt();
                            Method method = type.getMethod(LiteralCipher.decode("", (short) (~28882 & methodSeed | ~methodSeed & 0x70d2)),
                                    parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            amountInput.setTextColor(((Resources) resources).getColor(R.color.payco_black));
                        }

                        // Example: amount 3000 with maxAmount 5000 hides the notice and displays
                        // the formatted 3000 plus the suffix; payAmount becomes 3000.
                        vh.amountInput.setText(AmountFormatter.formatObject(Integer.toString(amount)) + suffix);
                        vh.member.payAmount = amount;
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        dispatch(1116004, buttonView, isChecked);
    }

    public static void updateAmount(BringMemberViewHolder vh, int amount) {
        dispatch(812755, vh, amount);
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. The
     * RuntimeException return type exists only so callers can write throw rethrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
