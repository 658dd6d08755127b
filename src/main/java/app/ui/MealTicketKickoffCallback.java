/*
 * Handles both outcomes of a meal-ticket kickoff request for a MealTicketBringFragment. The start
 * callback hides progress, shows a network error and reports a failure that includes the raw
 * response body. The end callback parses the body. On success it merges the adapter's members into
 * a recent employee-number list capped at 20 and stores it as JSON through SingletonDialog. It
 * then opens the completion screen, sends a broadcast and finishes the host activity. Any
 * exception shows an unknown-error alert and reports the message with its stack trace.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.bring.complete.MealTicketBringCompleteActivity;
import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MealTicketKickoffCallback extends BaseEventHandler {
    /**
     * Supplies the context, resources, adapter members, recent list and ticket that both callbacks
     * read, and holds the list the end callback updates.
     */
    public final MealTicketBringFragment fragment;

    public MealTicketKickoffCallback(MealTicketBringFragment mealTicketBringFragment) {
        this.fragment = mealTicketBringFragment;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        MealTicketBringFragment mealTicketBringFragment = this.fragment;
        String message = mealTicketBringFragment.getResources().getString(ResourceIds6.string.common_error_network);
        PaycoAlertDialog.showSimple(mealTicketBringFragment.context, message);
        NeloThrowableEnum throwableEnum = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
        int seed1 = ShiftSeed.value();
        int seed2 = ShiftSeed.value();
        // The report detail is the CharShifter output followed by the raw response body, so the
        // unparsed server body reaches the failure log.
        String detail = new StringBuilder(CharShifter.shift("",
                (short) ((seed1 | 0x31fd) & (~seed1 | ~12797)),
                (short) ((seed2 | 0x1578) & (~seed2 | ~5496)))).append(response.body).toString();
        int seed3 = SeedGenerator.getCachedInt();
        // The pattern (s | c) & (~s | ~c) equals s ^ c, so each key short is the seed XOR a fixed
        // constant; a seed of 0 yields the constant itself.
        ErrorLogger.reportSimple(CipherText.reveal("",
                (short) ((seed3 | 0x24b4) & (~seed3 | ~9396)), (short) (SeedGenerator.getCachedInt() ^ 0x227c)), throwableEnum, detail);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // tag used for the error reports below
        short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffe6c4);
        int[] tagCodePoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        // Each source code point is lowered by its index XOR tagKey through CharMapper. For
        // example, index 3 subtracts 3 ^ tagKey.
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodePoints[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagLength ^ tagKey));
            tagLength++;
        }
        String tag = new String(tagCodePoints, 0, tagLength);
        // statusPrefix precedes the response code in the warning logged when the API reports
        // failure.
        short statusKey = (short) (ShiftSeed.value() ^ 0x4b7a);
        int statusSeed = ShiftSeed.value();
        String statusPrefix = TextDecoder.decodeWithSeeds("",
                statusKey, (short) ((statusSeed | 0x3681) & (~statusSeed | ~13953)));
        ProgressDialogs.hideProgress();
        try {
            // The generic type comes from KickoffResponseTypeToken. Malformed JSON throws here and
            // lands in the catch block below.
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, (Type) new KickoffResponseTypeToken(this).getType());
            // An unsuccessful result shows the server's message, logs a warning with the response
            // code and returns before the recent list is touched.
            if (!apiResponse.isSuccessful()) {
                PaycoAlertDialog.showSimple(this.fragment.context, apiResponse.getResultMessage());
                ErrorLogger.warnNelo(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, new StringBuilder(statusPrefix).append(response.code).toString());
                return;
            }
            MealTicketBringFragment mealTicketBringFragment = this.fragment;
            List<MealTicketBringMember> members = mealTicketBringFragment.adapter.members;
            // On the first save the list is filled in adapter order. A 21st entry is removed right
            // after it is appended, so with 25 members only the first 20 are kept.
            if (mealTicketBringFragment.recentEmployeeNos == null) {
                mealTicketBringFragment.recentEmployeeNos = new ArrayList();
                for (MealTicketBringMember mealTicketBringMember : members) {
                    mealTicketBringFragment.recentEmployeeNos.add(mealTicketBringMember.employeeNo);
                    if (mealTicketBringFragment.recentEmployeeNos.size() > 20) {
                        mealTicketBringFragment.recentEmployeeNos.remove(mealTicketBringFragment.recentEmployeeNos.size() - 1);
                    }
                }
            } else {
                // Later saves prepend each member whose number is not already listed (compared
                // with StringUtils2.isEqual). Matches skip to the next member through the labeled
                // continue, so the newest numbers lead.
                memberLoop:
                for (MealTicketBringMember mealTicketBringMember2 : members) {
                    for (String employeeNo : mealTicketBringFragment.recentEmployeeNos) {
                        if (StringUtils2.isEqual(mealTicketBringMember2.employeeNo, employeeNo)) {
                            continue memberLoop;
                        }
                    }
                    mealTicketBringFragment.recentEmployeeNos.add(0, mealTicketBringMember2.employeeNo);
                    // Trimming the tail after each prepend keeps the 20 most recently added
                    // numbers. A full list plus one new number drops its last entry.
                    if (mealTicketBringFragment.recentEmployeeNos.size() > 20) {
                        mealTicketBringFragment.recentEmployeeNos.remove(mealTicketBringFragment.recentEmployeeNos.size() - 1);
                    }
                }
            }
            // The list is serialized with the type from MemberListTypeToken2. An exception thrown
            // after putValue still leaves this updated list stored.
            Type type = new MemberListTypeToken2(mealTicketBringFragment).getType();
            String toJson = new Gson().toJson(mealTicketBringFragment.recentEmployeeNos, type);
            SingletonDialog instance = SingletonDialog.getInstance();
            int seed = SeedGenerator.getCachedInt();
            // By the same XOR identity, keySeed equals seed ^ 0x2e0f.
            short keySeed = (short) ((seed | 0x2e0f) & (~seed | ~11791));
            int[] keyCodePoints = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableValue = KeyTable.values[keyLength % KeyTable.values.length];
                int shift = keySeed + keyLength;
                // Each code point is lowered by KeyTable.values[i % length] XOR (keySeed + i),
                // cycling through the table.
                keyCodePoints[keyLength] = mapper.fromValue(value - ((tableValue | shift) & (~tableValue | ~shift)));
                keyLength++;
            }
            String prefKey = new String(keyCodePoints, 0, keyLength);
            instance.putValue(prefKey, toJson);
            // Passes the ticket id, the KICKOFF screen-type name and the parsed result cast to
            // PointDeliverySubmitResult; a failed cast goes to the catch block.
            MealTicketBringCompleteActivity.launch(this.fragment.context, MealTicketBringCompleteActivity.createIntent(this.fragment.context, this.fragment.ticket.mMealTicketId, MealTicketBringMembersActivity.ScreenType.KICKOFF.name(), (PointDeliverySubmitResult) apiResponse.result));
            Context context = this.fragment.context;
            int intValue = RandomGenerator.getSeedInt();
            int intValue2 = RandomGenerator.getSeedInt();
            // The broadcast action is built from two seed-derived shorts. The host activity is
            // then finished after the completion screen has been launched.
            BroadcastHelper.sendAction(context, StringDecoder2.decodeWithKeyB("", (short) (~-30849 & intValue | ~intValue & ~0x7880), (short) (~-31054 & intValue2 | ~intValue2 & ~0x794d)));
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            ErrorLogger.logException(tag, e.getMessage(), e);
            PaycoAlertDialog.showSimple(this.fragment.context, this.fragment.getResources().getString(ResourceIds6.string.common_error_unknown));
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL, PayloadParser.transformString("", (short) (SecureSeed.randomInt() ^ 0xffffcd87)) + e.getMessage() + TextUnmasker.unmask("", (short) (KeySeed.value() ^ 0x2e55)) + Arrays.toString(e.getStackTrace()));
        }
    }
}
