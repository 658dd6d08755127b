/*
 * Reacts to two events of the meal-ticket bring-home kickoff request for
 * MealTicketBringHomeActivity. onEventStart and onEventEnd each pass a fixed code and the
 * ApiResponse27 to handle, which branches on the code's remainder. One branch hides progress,
 * shows a network error dialog and logs the response body. The other branch parses the body as an
 * ApiResponse3 of MealTicketBringMembers. On success it stores the members and builds the
 * activity's pager, tabs and tab listener; otherwise it shows the server message or an
 * unknown-error dialog and logs the failure.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity;
import com.milevo.payapp.model.mealticket.MealTicket;

import java.util.Arrays;

public class MealTicketKickoffHandler2 extends BaseEventHandler {
    public final MealTicketBringHomeActivity activity;

    public MealTicketKickoffHandler2(MealTicketBringHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handle(715671, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handle(727802, apiResponse27);
    }

    // 호출 코드에 따라 동작을 고른다
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). A remainder that matches neither case
        // reaches default and does nothing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                // args[0] must be an ApiResponse27, or this cast throws ClassCastException.
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                MealTicketBringHomeActivity activity = this.activity;
                AlertDialogHelper.showWithCancelable(activity, activity.getResources().getString(ResourceIds6.string.common_error_network), true);
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                // The seed is XORed with 0xffff82fc, and the short cast keeps only the low 16
                // bits.
                short s = (short) (KeySeed.value() ^ 0xffff82fc);
                // The buffer has one slot per source character, and i1 ends as the count written.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                // Each character is turned into an offset by the ShiftStrategy chosen for it,
                // mixed with a key from the seed, the position and ShortTable, then turned back
                // into a character.
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int offset = strategy.toOffset(next);
                    short tableValue = ShortTable.values[i1 % ShortTable.values.length];
                    int doubled = s + s;
                    // (a & b) + (a | b) equals a + b, so key is 2*s + i1. For example, doubled 12
                    // and i1 3 give 0 + 15 = 15.
                    int key = (doubled & i1) + (doubled | i1);
                    // This is key XOR tableValue. For example, key 15 and table 9 give (~15 & 9) |
                    // (~9 & 15) = 0 | 6 = 6.
                    int mixed = ~key & tableValue | ~tableValue & key;
                    // This loop adds offset to mixed by carries. For example, 5 and 3 go through 6
                    // carry 2, then 4 carry 4, then 0 carry 8, then 8, giving 8.
                    while (offset != 0) {
                        int sum = mixed ^ offset;
                        offset = (mixed & offset) << 1;
                        mixed = sum;
                    }
                    chars[i1] = strategy.fromOffset(mixed);
                    i1++;
                }
                String prefix = new String(chars, 0, i1);
                // StringBuilder.append writes "null" when body is null, so the message is still
                // built.
                String message = new StringBuilder(prefix).append(response.body).toString();
                int seed = KeySeed.value();
                // (seed | C) & (~seed | ~C) equals seed XOR C, with C = 0xffffd45c, the same value
                // as -11172.
                short s3 = (short) ((seed | 0xffffd45c) & (~seed | ~-11172));
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int next2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(next2);
                    int offset2 = strategy2.toOffset(next2);
                    // key2 starts at 2*s3, and the loop below adds i2 by carries.
                    int key2 = s3 + s3;
                    int carry = i2;
                    while (carry != 0) {
                        int sum = key2 ^ carry;
                        carry = (key2 & carry) << 1;
                        key2 = sum;
                    }
                    // Unlike the first loop, this one subtracts the key from the offset.
                    chars2[i2] = strategy2.fromOffset(offset2 - key2);
                    // The carry loop adds one to i2. For example, 3 becomes 2 carry 2, then 0
                    // carry 4, then 4.
                    int one = 1;
                    while (one != 0) {
                        int sum = i2 ^ one;
                        one = (i2 & one) << 1;
                        i2 = sum;
                    }
                }
                ErrorLogger.logError(new String(chars2, 0, i2), throwableEnum, message);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = MaskSeed.value();
                // This is seed XOR 0x7f64, since 32612 equals 0x7f64.
                short s = (short) ((seed | 0x7f64) & (~seed | ~32612));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int offset = strategy.toOffset(next);
                    // key is s + i1, and the loop below then adds the character's offset.
                    int key = (s & i1) + (s | i1);
                    while (offset != 0) {
                        int sum = key ^ offset;
                        offset = (key & offset) << 1;
                        key = sum;
                    }
                    chars[i1] = strategy.fromOffset(key);
                    // (i1 & 1) + (i1 | 1) equals i1 + 1.
                    i1 = (i1 & 1) + (i1 | 1);
                }
                String tag = new String(chars, 0, i1);
                int seed2 = OffsetSeed.value();
                // (~C & seed) | (~seed & C) is seed XOR C, with C = 0x425b, which equals 16987.
                short s2 = (short) (~16987 & seed2 | ~seed2 & 0x425b);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int next2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(next2);
                    // (s2 & s2) + (s2 | s2) is 2*s2, so the value is 3*s2 + i2 + offset. For
                    // example, s2 2, i2 1 and offset 4 give 4 + 2 + 1 + 4 = 11.
                    chars2[i2] = strategy2.fromOffset((s2 & s2) + (s2 | s2) + s2 + i2 + strategy2.toOffset(next2));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String resultPrefix = new String(chars2, 0, i2);
                // Progress is hidden before parsing, so it is hidden on the success, rejection and
                // exception paths alike.
                ProgressDialogs.hideProgress();
                try {
                    // Any exception thrown inside this try goes to the catch below, whether from
                    // parsing, the casts or the view setup.
                    ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(response.body, new MealTicketMembersTypeToken(this).getType());
                    if (apiResponse3.isSuccess()) {
                        MealTicketBringMembers bringMembers = (MealTicketBringMembers) apiResponse3.result;
                        MealTicketBringHomeActivity activity = this.activity;
                        // The members list is written to a static field, before the pager adapter
                        // is created.
                        MealTicketBringHomeActivity.members = bringMembers.members;
                        String sourceType = activity.sourceType;
                        MealTicket mealTicket = activity.mealTicket;
                        RequestInfo bringSession = activity.bringSession;
                        // The new adapter is stored on the activity and then set on the
                        // ViewPager2.
                        MealTicketBringPagerAdapter pagerAdapter = activity.pagerAdapter = new MealTicketBringPagerAdapter(activity, sourceType, mealTicket, bringSession);
                        activity.viewPager.setAdapter(pagerAdapter);
                        TabLayout tabLayout = activity.tabLayout;
                        ViewPager2 viewPager = activity.viewPager;
                        MealTicketTabConfigurator configurator = new MealTicketTabConfigurator(activity);
                        // TabLayoutMediator.attach throws IllegalStateException if the ViewPager2
                        // has no adapter, so this must come after setAdapter.
                        new TabLayoutMediator(tabLayout, viewPager, configurator).attach();
                        activity.tabLayout.addOnTabSelectedListener(new MealTicketTabSelectedListener(activity));
                        // This break skips the rejection dialog and the warning log.
                        break;
                    }
                    // On a non-success result, the server's message is shown, and a warning logs
                    // the decoded prefix followed by the HTTP code.
                    AlertDialogHelper.showWithCancelable(this.activity, apiResponse3.getResultMessage(), true);
                    ErrorLogger.logWarning(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL,
                            new StringBuilder(resultPrefix).append(response.code).toString());
                    break;
                } catch (Exception e) {
                    ErrorLogger.logException(tag, e.getMessage(), e);
                    MealTicketBringHomeActivity activity = this.activity;
                    AlertDialogHelper.showWithCancelable(activity, activity.getResources().getString(ResourceIds6.string.common_error_unknown), true);
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                    int seed3 = ShiftSeed.value();
                    // ~-8372 is 0x20b3, so s4 is the complement of seed3 XOR 0x20b3.
                    short s4 = (short) (~-8372 & seed3 | ~seed3 & ~0x20b3);
                    int seed4 = ShiftSeed.value();
                    // This is seed4 XOR 0xffffb120, the same value as -20192.
                    short s5 = (short) ((seed4 | 0xffffb120) & (~seed4 | ~-20192));
                    int[] chars3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int i3 = 0;
                    while (cursor3.hasNext()) {
                        int next3 = cursor3.nextChar();
                        ShiftStrategy strategy3 = ShiftStrategy.forCode(next3);
                        // The offset is reduced by s4 + i3, and s5 is added back on the next line.
                        int shifted = strategy3.toOffset(next3) - ((s4 & i3) + (s4 | i3));
                        chars3[i3] = strategy3.fromOffset((shifted & s5) + (shifted | s5));
                        int one = 1;
                        while (one != 0) {
                            int sum = i3 ^ one;
                            one = (i3 & one) << 1;
                            i3 = sum;
                        }
                    }
                    String errorPrefix = new String(chars3, 0, i3);
                    // The logged text is the decoded prefix, the exception message, a decoded
                    // separator and the stack trace from Arrays.toString.
                    StringBuilder builder = new StringBuilder(errorPrefix).append(e.getMessage());
                    int seed5 = MaskSeed.value();
                    ErrorLogger.logError(tag, throwableEnum,
                            builder.append(StringDecoder.decodeWithKey("", (short) ((seed5 | 0x63ca) & (~seed5 | ~25546)),
                            (short) (MaskSeed.value() ^ 0x2c0e))).append(Arrays.toString(e.getStackTrace())).toString());
                    break;
                }
            }
            // Every path in the two cases ends in break, so only unmatched codes reach here.
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Lets callers route any code and arguments straight into handle.
        return handle(i, args);
    }
}
