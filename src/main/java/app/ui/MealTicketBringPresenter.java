/*
 * Handles the response to a request for meal-ticket bring members. Callbacks go through dispatch
 * to route, whose computed case sends a failure to onEventFailure and a completed response to
 * handleResponse. On success, each selected member matched by employee number takes the returned
 * maximum amount. The adapter is then rebound and refreshed, and a layout listener is added. On an
 * API error or an exception, the user sees an alert and the error reporter gets a message.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.Arrays;

public class MealTicketBringPresenter extends BaseEventHandler {

    public final MealTicketBringFragment view;

    public MealTicketBringPresenter(MealTicketBringFragment fragment) {
        this.view = fragment;
    }

    /**
     * Case 1 handles a failed request and case 2 a completed one; any other remainder returns null
     * without acting.
     */
    private Object route(int i, Object... objectArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventFailure((ApiResponse27) objectArr[0]);
                return null;
            case 2:
                handleResponse((ApiResponse27) objectArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 resultInfo) {
        dispatch(424551, resultInfo);
    }

    @Override
    public void onEventEnd(ApiResponse27 resultInfo) {
        dispatch(982532, resultInfo);
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return route(i, objectArr);
    }

    /**
     * The network alert is shown first. The failure is then reported under
     * MEAL_TICKET_KICKOFF_FAIL, with the raw body appended to a rebuilt prefix.
     */
    void onEventFailure(ApiResponse27 resultInfo) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showSimple(view.context, view.getResources().getString(R.string.common_error_network));
        String message = new StringBuilder(PayloadCodec.decodeStringWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc932))).append(resultInfo.body).toString();
        ErrorLogger.reportSimple(StringCodec.decode("", (short) (KeyTable.getIntValue() ^ 0x4fbe)), NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, message);
    }

    @SuppressWarnings("unchecked")
    void handleResponse(ApiResponse27 resultInfo) {
        // The tag and the message prefix are built outside the try block, so the catch block can
        // log under the same tag.
        int i = PcgRandom.seedInt();
        String tag = ByteUtils4.decodeText("", (short) (~-1933 & i | ~i & ~0x78c));
        int i2 = KeyTable.getIntValue();
        String s = ByteUtils2.decodeWithShift("", (short) (~13351 & i2 | ~i2 & 0x3427));
        ProgressDialogs.hideProgress();
        try {
            ApiResponse3<MealTicketBringMembers> response = (ApiResponse3<MealTicketBringMembers>) JsonMapper.fromJson(resultInfo.body, new ProductListTypeToken2(this).getType());
            if (response.isSuccess()) {
                // For each returned member, every selected member with an equal employee number
                // takes its maxAmount. With n returned and m selected members this costs n times m
                // comparisons, and a selected member with no match keeps its old amount.
                for (MealTicketBringMember newMember : response.result.members) {
                    for (MealTicketBringMember selected : view.selectedMembers) {
                        if (StringUtils2.isEqual(newMember.employeeNo, selected.employeeNo)) {
                            selected.maxAmount = newMember.maxAmount;
                        }
                    }
                }
                // The fragment syncs its checked members first. The adapter then takes
                // view.members, binds them and refreshes the selection, and only after that does
                // notifyDataSetChanged redraw the list.
                MealTicketBringFragment.syncCheckedMembers(view);
                view.adapter.members = view.members;
                MealTicketBringAdapter.bindMembers(view.adapter);
                MealTicketBringAdapter.refreshSelection(view.adapter);
                view.adapter.notifyDataSetChanged();
                // The layout listener is added to the list's view tree, so it runs on a later
                // layout pass of the redrawn rows.
                view.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new KickoffLayoutListener(view));
            } else {
                PaycoAlertDialog.showSimple(view.context, response.getErrorMessage());
                ErrorLogger.warnNelo(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, new StringBuilder(s).append(resultInfo.code).toString());
            }
        } catch (Exception ex) {
            // A null result or members list also ends here. The error is logged locally, shown as
            // an unknown error, and reported with its message, a rebuilt suffix and the full stack
            // trace.
            ErrorLogger.logError(tag, ex.getMessage(), ex);
            PaycoAlertDialog.showSimple(view.context, view.getResources().getString(R.string.common_error_unknown));
            StringBuilder builder = new StringBuilder(AppUtils2.decodeWithOffset("", (short) (SeedGenerator.getCachedInt() ^ 0x4523), (short) (SeedGenerator.getCachedInt() ^ 0x5d2))).append(ex.getMessage());
            short key = (short) (SecureSeed.randomInt() ^ 0x5eda);
            short step = (short) (SecureSeed.randomInt() ^ 0x2db4);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                codes[length] = shifter.fromCode((length * step ^ key) + shifter.toCode(codePoint));
                length++;
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, builder.append(new String(codes, 0, length)).append(Arrays.toString(ex.getStackTrace())).toString());
        }
    }
}
