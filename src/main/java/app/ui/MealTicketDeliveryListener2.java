/*
 * Bottom-sheet listener for a meal-ticket delivery screen, tied to one employee. All four
 * callbacks pass fixed ids to handle, and the remainder decides the branch, not the callback's
 * name. Remainders 7815, 7816 and 7877 do nothing. Remainder 7879 logs a tag and a message built
 * at run time and then, if the activity holds a request, asks it to process the employee's number.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryActivity;
import com.milevo.payapp.model.mealticket.delivery.Employee;

public class MealTicketDeliveryListener2 implements BottomSheetListener {
    public final MealTicketDeliveryActivity activity;
    public final Employee employee;

    public MealTicketDeliveryListener2(MealTicketDeliveryActivity activity, Employee employee) {
        this.activity = activity;
        this.employee = employee;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            // These remainders are accepted but have no effect; like every path here, they end by
            // returning null.
            case 7815:
            case 7816:
            case 7877:
                break;
            case 7879: {
                int mask = MaskSource.value();
                short shift = (short) (~-26887 & mask | ~mask & ~0x6906);
                short bias = (short) (MaskSource.value() ^ 0xffffa562);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                    // (shift & index) + (shift | index) is shift + index, so each tag code becomes
                    // code + shift + index - bias. With shift 8, bias 3 and index 1, a code of 70
                    // becomes 76.
                    codes[index] = handler.transform((shift & index) + (shift | index) + handler.measure(ch) - bias);
                    // Carry loop that adds 1 to index. For index 3 it goes to index 2 with carry
                    // 2, then 0 with carry 4, then 4 with carry 0.
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String tag = new String(codes, 0, index);
                int tweak = TweakSource.value();
                short messageShift = (short) (~3812 & tweak | ~tweak & 0xee4);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                    // Message codes drop by messageShift + messageIndex.
                    messageCodes[messageIndex] = handler.transform(handler.measure(ch) - ((messageShift & messageIndex) + (messageShift | messageIndex)));
                    int step = 1;
                    while (step != 0) {
                        int next = messageIndex ^ step;
                        step = (messageIndex & step) << 1;
                        messageIndex = next;
                    }
                }
                // Logging comes before the null check, so it runs even when the activity has no
                // request.
                ErrorLogger.info(tag, new String(messageCodes, 0, messageIndex));
                // With no request the branch just ends, and the employee is not processed.
                if (this.activity.request == null) {
                    break;
                }
                // Passes the employee's mEmployeeNo field as it reads at click time.
                this.activity.request.processEmployee(employee.mEmployeeNo);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handle(335387);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handle(772006);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handle(44205);
    }

    @Override
    public void onClickPositiveButton() {
        handle(432429);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
