/*
 * Handles the two results of a meal ticket kickoff send request for the wrapped fragment. One
 * branch hides the progress dialog, shows the network error text and reports the raw response
 * body. The other parses the body as an API response. A non-success code shows the server's client
 * message and logs a warning with the response code. Success saves the recent member, opens the
 * completion screen, sends a broadcast and finishes the host activity. An exception in parsing or
 * on that success path falls through to an unknown-error alert, an error log and a report with the
 * stack trace.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.bring.complete.MealTicketBringCompleteActivity;
import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult;

import java.util.Arrays;

public class MealTicketKickoffHandler extends BaseEventHandler {
    /**
     * Fragment whose context, resources, meal ticket and host activity the branches use.
     */
    public final MealTicketKickoffSendFragment fragment;

    public MealTicketKickoffHandler(MealTicketKickoffSendFragment mealTicketKickoffSendFragment) {
        this.fragment = mealTicketKickoffSendFragment;
    }

    private Object handleEvent(int i, Object... args) {
        // The event code is reduced by a runtime key before a case is matched.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    // Both branches dismiss the progress dialog first, so no spinner stays up
                    // behind the alert.
                    ProgressDialogs.hideProgress();
                    MealTicketKickoffSendFragment fragment = this.fragment;
                    String string1 = fragment.getResources().getString(ResourceIds6.string.common_error_network);
                    PaycoAlertDialog.showSimple(fragment.context, string1);
                    NeloThrowableEnum nte = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                    int seed1 = SaltSource.get();
                    short s = (short) (~-24423 & seed1 | ~seed1 & ~0x5f66);
                    // The array is sized from the source text and the loop fills one slot per
                    // character, so i1 ends equal to that length.
                    int[] is = new int[""
                            .length()];
                    StringCursor cursor1 = new StringCursor("");
                    int i1 = 0;
                    while (cursor1.hasNext()) {
                        int i2 = cursor1.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i2);
                        // (s & s) + (s | s) is s + s, so each character's measure is shifted by
                        // twice the key plus its position.
                        is[i1] = k.transform((s & s) + (s | s) + i1 + k.measure(i2));
                        i1++;
                    }
                    String s1 = new String(is, 0, i1);
                    // The decoded prefix is followed by the raw response body, which becomes the
                    // report message.
                    String s2 = new StringBuilder(s1).append(apiResponse27.body).toString();
                    int seed2 = SecureSeed.randomInt();
                    short s3 = (short) (~11357 & seed2 | ~seed2 & 0x2c5d);
                    int seed3 = SecureSeed.randomInt();
                    short s4 = (short) (~8903 & seed3 | ~seed3 & 0x22c7);
                    int[] is1 = new int[""
                            .length()];
                    StringCursor cursor2 = new StringCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int i3 = cursor2.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i3);
                        is1[i2] = k.transform(k.measure(i3) - (i2 * s4 ^ s3));
                        int i4 = 1;
                        // Adds 1 to i2 by XOR and carry shifts; for i2 = 3 it goes 3 to 2 with
                        // carry 2, then 0 with carry 4, then 4.
                        while (i4 != 0) {
                            int i5 = i2 ^ i4;
                            i4 = (i2 & i4) << 1;
                            i2 = i5;
                        }
                    }
                    // The decoded text is the report tag; the kickoff-failure enum and the
                    // body-based message complete the report.
                    ErrorLogger.reportSimple(new String(is1, 0, i2), nte, s2);
                    break;
                }
            case 2:
                {
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    int seed = HashSource.get();
                    short s = (short) ((seed | 0x7a7b) & (~seed | ~31355));
                    int seed1 = HashSource.get();
                    short s1 = (short) (~14467 & seed1 | ~seed1 & 0x3883);
                    int[] is = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int i1 = 0;
                    while (cursor1.hasNext()) {
                        int i2 = cursor1.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i2);
                        is[i1] = k.transform(k.measure(i2) - (s + i1) - s1);
                        // AND plus OR of two numbers is their sum, so this is i1 + 1; for i1 = 2
                        // it gives 0 + 3 = 3.
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    // s2 is the tag for the warning, the error log and the report in this branch.
                    String s2 = new String(is, 0, i1);
                    int seed2 = SaltSource.get();
                    // s3 is the prefix placed before the response code in the warning message.
                    String s3 = ByteUtils4.decodeMasked("",
                            (short) (~-32191 & seed2 | ~seed2 & ~0x7dbe));
                    ProgressDialogs.hideProgress();
                    Exception e;
                    // The label lets a caught exception jump to the shared error handling below,
                    // while a plain break leaves the whole switch and skips it.
                    failed: {
                        Context context;
                        try {
                            // The body is parsed with a type token built from this handler; a
                            // parse failure lands in the catch.
                            ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(apiResponse27.body, new ResponseTypeToken39(this).getType());
                            // A non-success code shows the client message, warns with the response
                            // code appended and leaves the switch without the error path.
                            if (!response.isSuccessCode()) {
                                MealTicketKickoffSendFragment fragment = this.fragment;
                                String s4 = response.getClientMessage();
                                PaycoAlertDialog.showSimple(fragment.context, s4);
                                ErrorLogger.warnNelo(s2, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL,
                                        new StringBuilder(s3).append(apiResponse27.code).toString());
                                break;
                            }
                            // On success the order is: save the recent member, then open the
                            // completion screen with the ticket id, the DELIVERY screen type name
                            // and the result cast to PointDeliverySubmitResult.
                            MealTicketKickoffSendFragment.saveRecentMember(this.fragment);
                            MealTicketBringCompleteActivity.start(this.fragment.context,
                                    MealTicketBringCompleteActivity.newIntent(this.fragment.context, this.fragment.mealTicket.mMealTicketId,
                                    MealTicketBringMembersActivity.ScreenType.DELIVERY.name(),
                                    (PointDeliverySubmitResult) response.result));
                            // The context is captured inside the try so the broadcast after the
                            // block can use it.
                            context = this.fragment.context;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int hash = RegisterBank.computeIntHash();
                        // The broadcast action is decoded with a hash-derived key, and only after
                        // navigation has succeeded.
                        String s4 = CharDecoder.decode("",
                                (short) ((hash | 0x5a54) & (~hash | ~23124)));
                        try {
                            BroadcastHelper.sendAction(context, s4);
                            this.fragment.getActivity().finish();
                            break;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    // Reached only by an exception from parsing, navigation, the broadcast or
                    // finish, so e is always assigned here.
                    ErrorLogger.logError(s2, e.getMessage(), e);
                    MealTicketKickoffSendFragment fragment = this.fragment;
                    String string1 = fragment.getResources().getString(ResourceIds6.string.common_error_unknown);
                    PaycoAlertDialog.showSimple(fragment.context, string1);
                    NeloThrowableEnum nte = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                    int mask = MaskSource.get();
                    short s4 = (short) ((mask | 0xfffffe19) & (~mask | ~-487));
                    int[] is1 = new int[""
                            .length()];
                    StringCursor cursor2 = new StringCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int i3 = cursor2.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i3);
                        int measure = k.measure(i3);
                        // (s4 & s4) + (s4 | s4) is 2 * s4, and the loop below adds the position i2
                        // to it by carry propagation.
                        int i4 = (s4 & s4) + (s4 | s4);
                        int i5 = i2;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        is1[i2] = k.transform(measure - i4);
                        i2++;
                    }
                    String s5 = new String(is1, 0, i2);
                    // The report message is the decoded prefix, the exception message, a second
                    // decoded piece, then the stack trace rendered by Arrays.toString.
                    StringBuilder builder = new StringBuilder(s5).append(e.getMessage());
                    short s6 = (short) (SecureSeed.randomInt() ^ 0x1909);
                    int[] is2 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int i3 = 0;
                    while (cursor3.hasNext()) {
                        int i4 = cursor3.nextChar();
                        ShiftStrategy k = ShiftStrategy.forCode(i4);
                        is2[i3] = k.transform(s6 + i3 + k.measure(i4));
                        int i5 = 1;
                        // Same carry-propagated increment as before, so i3 advances by one per
                        // character.
                        while (i5 != 0) {
                            int i6 = i3 ^ i5;
                            i5 = (i3 & i5) << 1;
                            i3 = i6;
                        }
                    }
                    ErrorLogger.reportSimple(s2, nte,
                            builder.append(new String(is2, 0, i3)).append(Arrays.toString(e.getStackTrace())).toString());
                    break;
                }
            default:
                // Codes that match neither case do nothing.
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // The response is forwarded under a fixed code; which branch handles it depends on the
        // runtime reduction.
        handleEvent(691411, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(861232, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
