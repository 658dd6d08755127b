/*
 * Watches the employee number field of a meal ticket delivery activity. After each edit,
 * handleEvent enables the submit button only when the field holds text. It then builds a message
 * from a computed prefix plus the current field text and logs it with ErrorLogger.info under a
 * computed tag. The before-change and on-change callbacks only unpack their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryActivity;

public class MealTicketDeliveryWatcher implements TextWatcher {
    public final MealTicketDeliveryActivity activity;

    public MealTicketDeliveryWatcher(MealTicketDeliveryActivity mealTicketDeliveryActivity) {
        this.activity = mealTicketDeliveryActivity;
    }

    private Object handleEvent(int i, Object... args) {
        // Remainder 1472 expects the single Editable of an after-change event. Remainders 1685 and
        // 8512 expect the four-argument before-change and on-change shapes.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                // Both views must be set. If either is null, the button is left as it is and
                // nothing is logged.
                if (this.activity.employeeNumberEditText != null && this.activity.submitButton != null) {
                    // Any length above zero, even a single space, enables the button; an empty
                    // field disables it.
                    if (this.activity.employeeNumberEditText.getText().length() > 0) {
                        this.activity.submitButton.setEnabled(true);
                    } else {
                        this.activity.submitButton.setEnabled(false);
                    }
                    // Decode the obfuscated message prefix
                    short key = (short) (SeedSource.next() ^ 0xffff91da);
                    // Because ~-25395 equals 0x6332, step is the complement of seed XOR 0x6332 in
                    // its low 16 bits. key above is the low 16 bits of another SeedSource value
                    // XOR 0x91da.
                    int seed = SeedSource.next();
                    short step = (short) (~-25395 & seed | ~seed & ~0x6332);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        // (key & index) + (key | index) equals key + index, and the next line adds
                        // measure the same way. For example, key 10, index 2 and measure 100 give
                        // 12, then (12 & 100) + (12 | 100) = 4 + 108 = 112.
                        int offset = (key & index) + (key | index);
                        int sum = (offset & measure) + (offset | measure);
                        // The carry loop adds step to sum bit by bit, so each code is measure +
                        // key + index + step, mapped back by the strategy.
                        int carry = step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(sum);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    // The field text is read again at this point and appended after the prefix, so
                    // the logged message contains the current input.
                    String message = new StringBuilder(prefix).append(this.activity.employeeNumberEditText.getText().toString()).toString();
                    // The tag key is (tagSeed | 0x77b5) & ~(tagSeed & 0x77b5), since 30645 is
                    // 0x77b5. That equals tagSeed XOR 0x77b5, cut to a short.
                    int tagSeed = SecureSeed.nextSeed();
                    ErrorLogger.info(StringDecoder.decode("",
                            (short) ((tagSeed | 0x77b5) & (~tagSeed | ~30645))), message);
                }
                break;
            }
            case 1685: {
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 8512: {
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleEvent(717142, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        handleEvent(353455, charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        handleEvent(1039562, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
