/*
 * A screen for sending meal-ticket points to a chosen colleague, fed by a MealTicket and a
 * MealTicketBringHomeResponse that newInstance packs into the arguments and onViewCreated reads
 * back. onViewCreated restores that state, loads the stored recent member ids, fills the balance,
 * limit and notice views from the response, and wires listeners to the amount editor and buttons.
 * The member picker is opened for request 1002; onActivityResult matches the returned employee
 * number against MealTicketBringHomeActivity.members and stores it in selectedMember.
 * validateAmount caps the entered amount, showConfirmDialog builds a bottom sheet from
 * selectedMember and amountEditor.number, and sendMealTicket submits them through MealTicketApi.
 * dispatch and dispatchStatic route integer ids to these members.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity;
import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.menu.mealticket.bring.widget.MealTicketBringBottomSheetView;
import com.milevo.payapp.menu.mealticket.bring.widget.MealTicketInputAmountPointView;
import com.milevo.payapp.model.mealticket.MealTicket;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringHomeResponse;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MealTicketKickoffSendFragment extends Fragment {
    /**
     * The four DECODED_ constants get their values in the static block at class load, from keys
     * mixed with runtime seed values.
     */
    public static final String DECODED_NAME;
    /**
     * onActivityResult and both picker launchers compare against or pass the literal 1002, not
     * this constant, so editing it alone does not change the request code in use.
     */
    public static final int MEMBERS_REQUEST_CODE = 1002;
    public static final String DECODED_TAG;
    public static final String DECODED_KEY;
    public static final String DECODED_LABEL;

    /**
     * Null until a member comes back from the picker; validateAmount keeps the submit button
     * disabled while it is null, and showConfirmDialog, sendMealTicket and maxAmountAlertHolder
     * read its fields without a null check.
     */
    public MealTicketBringMember selectedMember;
    /**
     * Filled in onViewCreated from the arguments; when it is null the labels stay unset and
     * validateAmount skips the upper cap.
     */
    public MealTicketBringHomeResponse homeResponse;
    /**
     * Employee numbers, newest first, capped at 20 by maxAmountAlertHolder and stored as JSON;
     * also passed to the member picker.
     */
    public List<String> recentMemberIds;
    /**
     * Set in onAttach and used for dialogs, toasts, reflective resource lookups and the API call,
     * so those steps need the fragment to be attached.
     */
    public Context context;

    public View rootView;
    public TextView ownSendText;
    public TextView sendLimitText;
    public MealTicketInputAmountPointView amountEditor;
    public InputUnderLineView underlineInput;
    public Button goMembersButton;
    public LinearLayout changeMemberLayout;
    public TextView memberInfoText;
    public ConstraintLayout notiLayout;
    public Button submitButton;
    /**
     * Read from the arguments in onViewCreated; sendMealTicket sends its mMealTicketId with the
     * request.
     */
    public MealTicket mealTicket;

    // Constant texts are decoded once when the class is loaded.
    static {
        int seed = 0x44178fd6 ^ 0x226ebb28;
        // For any x and m, (x | m) & (~x | ~m) equals x ^ m, so mask is seed XOR that constant;
        // the same identity recurs in every key expression below.
        int mask = (seed | 0x9986f628) & (~seed | ~-1719208408);
        int keySource = PcgRandom.nextLong();
        // The key is the low 16 bits of keySource XOR mask, so it changes with whatever PcgRandom
        // returns at class-load time.
        short key = (short) ((keySource | mask) & (~keySource | ~mask));
        // Sized by the literal's char count; a code point never takes fewer than one char, so
        // nameLength cannot pass the array bound.
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each output code point is three times the key plus the character's index plus its
            // mapped value; toCodePoint turns the sum back into a character.
            nameChars[nameLength] = mapper.toCodePoint(key + key + key + nameLength + value);
            nameLength++;
        }
        // Only the first nameLength slots are used, which matters when code points span two chars
        // and the array is longer than the result.
        DECODED_NAME = new String(nameChars, 0, nameLength);
        int tagMask = (0x1901443 | 0x1149913c) & (~26219587 | ~290033980);
        int tagSeed = KeyTable.getIntValue();
        // Both decode keys are XORs of a fresh PcgRandom value with a mixed constant; the second
        // one also folds in the KeyTable value.
        DECODED_TAG = FontUtil.decodeWithKeyA("", (short) (PcgRandom.nextLong() ^ (tagMask | 0xef26687a) & (~tagMask | ~-282695558)),
                (short) (PcgRandom.nextLong() ^ (~-2098046759 & tagSeed | ~tagSeed & 0x82f258d9)));
        // keySeed is a RegisterBank value XOR a constant; firstKey then XORs a second RegisterBank
        // read with keySeed, so it depends on both reads.
        int keySeed = RegisterBank.getIntValue() ^ (0x5b3eface ^ 0x95abef64);
        int generatorValue = RandomGenerator.getSeedInt();
        int keyMask = ~1226621513 & generatorValue | ~generatorValue & 0x491cc249;
        short firstKey = (short) (RegisterBank.getIntValue() ^ keySeed);
        int registerValue = RegisterBank.getIntValue();
        // The second key is registerValue XOR keyMask, by the identity above, where keyMask is
        // generatorValue XOR a constant.
        DECODED_KEY = ApkCertLoader.decodeString("", firstKey, (short) ((registerValue | keyMask) & (~registerValue | ~keyMask)));
        int labelMask = 0x2366c637 ^ 0x23669575;
        int labelSeed = ~1033700788 & 0x5b173c95 | ~1528249493 & 0x3d9d05b4;
        int secureValue = SecureSeed.randomInt();
        // Like DECODED_TAG, this takes two short keys, each a SecureSeed value XOR a fixed mix of
        // constants.
        DECODED_LABEL = FontUtil.decodeWithKeyB("", (short) ((secureValue | labelMask) & (~secureValue | ~labelMask)),
                (short) (SecureSeed.randomInt() ^ (~1720339592 & labelSeed | ~labelSeed & 0x668a4c88)));
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; state
     * comes only through the arguments bundle.
     */
    public MealTicketKickoffSendFragment() {
    }

    /**
     * Both objects go into the arguments as Parcelables; the keys must be the same strings that
     * onViewCreated builds when reading them back, or it gets null.
     */
    public static MealTicketKickoffSendFragment newInstance(MealTicket mealTicket, MealTicketBringHomeResponse response) {
        MealTicketKickoffSendFragment fragment = new MealTicketKickoffSendFragment();
        Bundle args = new Bundle();
        int ticketSeed = DispatchSeed.nextInt();
        // The ticket key is decoded with a short formed from a DispatchSeed value mixed with a
        // constant.
        args.putParcelable(AppUtils2.decodeWithKey("", (short) (~-13329 & ticketSeed | ~ticketSeed & ~0x3410)), mealTicket);
        short responseKey = (short) (SaltSeed.getIntValue() ^ 0x67de);
        int responseSeed = SaltSeed.getIntValue();
        // The response key is decoded with two shorts, each a SaltSeed read XOR a constant, so
        // both reads happen on every call.
        args.putParcelable(ApkCertLoader.decodeStringWithKey("", responseKey, (short) (~31816 & responseSeed | ~responseSeed & 0x7c48)), response);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the JSON list of recent employee numbers from SingletonDialog's storage; a blank value
     * or JSON that fails to parse both give a new empty ArrayList, so callers get a list unless
     * the parser itself returns null.
     */
    private List<String> loadRecentMembers() {
        SingletonDialog store = SingletonDialog.getInstance();
        int secureValue = SecureSeed.randomInt();
        // The second argument of getStringOr is the default for a missing entry, so a missing
        // entry takes the blank branch below.
        String json = store.getStringOr(ReflectionHelper.decodeWithKeyA("", (short) (~9450 & secureValue | ~secureValue & 0x24ea)), "");
        if (StringUtils2.isBlank(json)) {
            return new ArrayList<>();
        } else {
            try {
                // The type token carries the generic List<String> type to the JSON parser; the
                // cast on the next line is unchecked.
                Type type = (new StringListTypeToken4(MealTicketKickoffSendFragment.this)).getType();
                return (List<String>) JsonUtils3.fromJson12(json, type);
            } catch (JsonParseException e) {
                // A parse failure is logged with its message and replaced by an empty list, so a
                // bad stored value only clears the recent list.
                ErrorLogger.logError(PlainCookieParser.decodeWithKeyB("", (short) (RegisterBank.getIntValue() ^ 0x3d7b), (short) (RegisterBank.getIntValue() ^ 0x59cf)), e.getMessage(), e);
                return new ArrayList<>();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MealTicketKickoffSendFragment.this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1002 with result code -1, the platform's Activity.RESULT_OK;
        // cancelled picks leave the current member unchanged.
        if (requestCode == 1002 && resultCode == -1) {
            int extraSeed = KeyTable.getIntValue();
            // The members come back as a Parcelable ArrayList extra under a runtime-decoded key;
            // only the first element is used, so the list must hold at least one.
            List<MealTicketBringMember> result = data.getParcelableArrayListExtra(ByteUtils4.decodeTextAlt("", (short) ((extraSeed | 0xffff9bed) & (~extraSeed | ~-25619))));
            if (result != null) {
                // The progress indicator is hidden inside the loop, on the first entry whose
                // employee number matches.
                ProgressDialogs.showDefaultProgress(MealTicketKickoffSendFragment.this.context, true);

                // The picked member is looked up in MealTicketBringHomeActivity.members by
                // employee number, so selectedMember is that list's object, not the returned copy.
                for (MealTicketBringMember member : MealTicketBringHomeActivity.members) {
                    if (StringUtils2.isEqual(member.employeeNo, ((MealTicketBringMember) result.get(0)).employeeNo)) {
                        ProgressDialogs.hideProgress();
                        MealTicketKickoffSendFragment.this.selectedMember = member;
                        MealTicketKickoffSendFragment.this.goMembersButton.setVisibility(View.GONE);
                        MealTicketKickoffSendFragment.this.changeMemberLayout.setVisibility(View.VISIBLE);
                        // Swaps the pick button for the change-member row and shows the chosen
                        // member's display name.
                        MealTicketKickoffSendFragment.this.memberInfoText.setText(MealTicketKickoffSendFragment.this.selectedMember.getDisplayName());
                        // Submit is enabled only when an amount above zero has already been
                        // entered, matching the rule in validateAmount.
                        if (MealTicketKickoffSendFragment.this.amountEditor.number > 0) {
                            MealTicketKickoffSendFragment.this.submitButton.setEnabled(true);
                        } else {
                            MealTicketKickoffSendFragment.this.submitButton.setEnabled(false);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout and caches each view in a field; onViewCreated and the static helpers
     * use these fields directly, so this must run first.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two-argument inflate attaches to container when it is not null and then returns that
        // root rather than the layout's own root view.
        MealTicketKickoffSendFragment.this.rootView = inflater.inflate(ResourceIds6.layout.meal_ticket_kickoff_send_fragment, container);
        MealTicketKickoffSendFragment.this.ownSendText = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.send_own_textview);
        MealTicketKickoffSendFragment.this.sendLimitText = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.send_limit_textview);
        MealTicketKickoffSendFragment.this.amountEditor = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.editor_amount);
        MealTicketKickoffSendFragment.this.underlineInput = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.input_underline);
        MealTicketKickoffSendFragment.this.goMembersButton = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.button_go_members);
        MealTicketKickoffSendFragment.this.changeMemberLayout = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.button_change_member);
        MealTicketKickoffSendFragment.this.memberInfoText = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.button_member_info);
        MealTicketKickoffSendFragment.this.notiLayout = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.button_noti);
        MealTicketKickoffSendFragment.this.submitButton = MealTicketKickoffSendFragment.this.rootView.findViewById(ResourceIds6.id.button_submit);
        return MealTicketKickoffSendFragment.this.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All work sits in one try because the reflective calls throw checked exceptions; rethrow
        // passes any Throwable on unchanged.
        try {
            super.onViewCreated(view, savedInstanceState);
            Bundle bundle = MealTicketKickoffSendFragment.this.getArguments();
            int ticketSeed = RegisterBank.getIntValue();
            // ticketKey is the RegisterBank value XOR a constant, kept to 16 bits.
            short ticketKey = (short) ((ticketSeed | 0x76a0) & (~ticketSeed | ~30368));
            int[] ticketChars = new int["".length()];
            CodePointReader ticketReader = new CodePointReader("");
            int ticketLength = 0;
            while (ticketReader.hasNext()) {
                int codePoint = ticketReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Same rule as the static block: three times the key plus the index plus the
                // mapped value gives each character of the argument key.
                ticketChars[ticketLength] = mapper.toCodePoint(ticketKey + ticketKey + ticketKey + ticketLength + mapper.toValue(codePoint));
                ticketLength++;
            }
            // The key must equal the one newInstance used for the ticket; if they differ,
            // mealTicket stays null and sendMealTicket fails.
            MealTicketKickoffSendFragment.this.mealTicket = bundle.getParcelable(new String(ticketChars, 0, ticketLength));
            bundle = MealTicketKickoffSendFragment.this.getArguments();
            int responseSeed = RandomGenerator.getSeedInt();
            // Both the key and the salt come from RandomGenerator values XORed with constants.
            short responseKey = (short) ((responseSeed | 0xfffff084) & (~responseSeed | ~-3964));
            int responseSaltSeed = RandomGenerator.getSeedInt();
            short responseSalt = (short) ((responseSaltSeed | 0xffff9e95) & (~responseSaltSeed | ~-24939));
            int[] responseChars = new int["".length()];
            CodePointReader responseReader = new CodePointReader("");
            int responseLength = 0;
            while (responseReader.hasNext()) {
                int codePoint = responseReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // This key uses a different rule: the mapped value minus the key and the index,
                // plus the salt.
                responseChars[responseLength] = mapper.toCodePoint(value - (responseKey + responseLength) + responseSalt);
                responseLength++;
            }
            MealTicketKickoffSendFragment.this.homeResponse = bundle.getParcelable(new String(responseChars, 0, responseLength));
            // Loaded before any listener is set, so the picker and maxAmountAlertHolder see the
            // stored list.
            MealTicketKickoffSendFragment.this.recentMemberIds = MealTicketKickoffSendFragment.this.loadRecentMembers();
            if (MealTicketKickoffSendFragment.this.homeResponse != null) {
                TextView ownText = MealTicketKickoffSendFragment.this.ownSendText;
                // The own-balance text is the formatted usablePoint followed by a unit suffix
                // built below.
                StringBuilder ownBuilder = new StringBuilder().append(AmountFormatter.formatObject(Long.valueOf(MealTicketKickoffSendFragment.this.homeResponse.usablePoint)));
                short unitKey = (short) (RegisterBank.getIntValue() ^ 0x2e7f);
                int unitSeed = RegisterBank.getIntValue();
                // unitStep scales with the index: character i uses unitKey XOR (i * unitStep),
                // added to its mapped value.
                short unitStep = (short) ((unitSeed | 0x25c7) & (~unitSeed | ~9671));
                int[] unitChars = new int["".length()];
                CodePointReader unitReader = new CodePointReader("");
                int unitLength = 0;
                while (unitReader.hasNext()) {
                    int codePoint = unitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int step = unitLength * unitStep;
                    unitChars[unitLength] = mapper.toCodePoint((unitKey ^ step) + value);
                    unitLength++;
                }
                String unit = new String(unitChars, 0, unitLength);
                // The same unit string is appended to the limit text further down.
                ownText.setText(ownBuilder.append(unit).toString());
                StringBuilder limitBuilder = new StringBuilder();
                Context ownerContext = MealTicketKickoffSendFragment.this.context;
                int classSeed = RandomGenerator.getSeedInt();
                // The resources are fetched from the context by reflection.
                Class<?> contextClass = Class.forName(FontUtil.decodeWithKeyB("", (short) ((classSeed | 0xffffefe4) & (~classSeed | ~-4124)), (short) (RandomGenerator.getSeedInt() ^ 0xffffd55e)));
                // Empty parameter and argument arrays mean the looked-up method takes no
                // arguments.
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int nameSeed = SaltSeed.getIntValue();
                short nameKey = (short) ((nameSeed | 0x700d) & (~nameSeed | ~28685));
                short nameStep = (short) (SaltSeed.getIntValue() ^ 0x5ec3);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each character also mixes in an entry of CipherTable.KEYS, cycling through
                    // the table by index modulo its length.
                    short tableKey = CipherTable.KEYS[nameLength % CipherTable.KEYS.length];
                    int mixed = nameKey + nameKey + nameLength * nameStep;
                    // The mix is twice nameKey plus the index times nameStep, XORed with the table
                    // entry, then added to the mapped value.
                    nameChars[nameLength] = mapper.toCodePoint((mixed ^ tableKey) + value);
                    nameLength++;
                }
                // getMethod finds only public methods, including inherited ones; a wrong name
                // throws NoSuchMethodException, which reaches the outer catch.
                Method getter = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object resources;

                try {
                    // Unwrapping InvocationTargetException lets the exception thrown by the
                    // invoked method itself leave onViewCreated.
                    getter.setAccessible(true);
                    resources = getter.invoke(ownerContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The result must be a Resources object for this cast; the limit string is
                // formatted with maxAmount and then the unit is appended.
                String limitText = limitBuilder.append(((Resources) resources).getString(ResourceIds6.string.mealticket_kickoff_home_send_limit, AmountFormatter.formatObject(Long.valueOf(MealTicketKickoffSendFragment.this.homeResponse.maxAmount)))).append(unit).toString();
                MealTicketKickoffSendFragment.this.sendLimitText.setText(limitText);
                // The notice row is shown only when the response reports a pending request.
                if (MealTicketKickoffSendFragment.this.homeResponse.hasRequest) {
                    MealTicketKickoffSendFragment.this.notiLayout.setVisibility(View.VISIBLE);
                } else {
                    MealTicketKickoffSendFragment.this.notiLayout.setVisibility(View.GONE);
                }
            }

            // Listener objects get the fragment itself, so they work on these same fields.
            MealTicketKickoffSendFragment.this.amountEditor.setOnEditorActionListener(new DoneActionListener(MealTicketKickoffSendFragment.this));
            MealTicketKickoffSendFragment.this.rootView.setOnTouchListener(new EditTextTouchListener(MealTicketKickoffSendFragment.this));
            MealTicketKickoffSendFragment.this.amountEditor.setOnFocusChangeListener(new AmountFocusChangeListener(MealTicketKickoffSendFragment.this));
            // AmountDelayedRunnable runs on the editor's message queue about 100 ms after setup,
            // once the view has been posted.
            MealTicketKickoffSendFragment.this.amountEditor.postDelayed(new AmountDelayedRunnable(MealTicketKickoffSendFragment.this), 100L);
            MealTicketKickoffSendFragment.this.goMembersButton.setOnClickListener(new ToggleClickListener(MealTicketKickoffSendFragment.this));
            MealTicketKickoffSendFragment.this.changeMemberLayout.setOnClickListener(new MemberChangeClickListener(MealTicketKickoffSendFragment.this));
            MealTicketKickoffSendFragment.this.notiLayout.setOnClickListener(new MealTicketHistoryClickListener2(MealTicketKickoffSendFragment.this));
            MealTicketKickoffSendFragment.this.submitButton.setOnClickListener(new MealTicketBringClickListener3(MealTicketKickoffSendFragment.this));
        } catch (Throwable t) {
            // The generic rethrow lets a checked Throwable leave a method that declares none; the
            // throw keyword only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * Opens the member picker for the delivery screen with the recent ids and request code 1002,
     * the code onActivityResult checks; nothing happens while the fragment has no activity.
     */
    public static void openMemberPickerFromView(MealTicketKickoffSendFragment fragment, View rootView) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The recent list is cast to ArrayList for the intent builder, so it must be an
            // ArrayList at run time.
            Intent intent = MealTicketBringMembersActivity.createIntent(fragment.context, MealTicketBringMembersActivity.ScreenType.DELIVERY.name(), (ArrayList) fragment.recentMemberIds, (String) null);
            // startActivityForResult is called on the activity, so the result is delivered to the
            // activity rather than to this fragment's own request path.
            activity.startActivityForResult(intent, 1002);
            // The transition is applied right after the start call.
            ActivityLauncher7.applyActivityTransition(activity);
        }

    }

    // Remembers the selected member at the front of the stored recent list.
    public static void maxAmountAlertHolder(MealTicketKickoffSendFragment fragment) {
        // Requires selectedMember to be set; its employeeNo is read in every branch.
        List<String> memberIds = fragment.recentMemberIds;
        if (memberIds != null) {
            Iterator<String> iterator = memberIds.iterator();
            while (iterator.hasNext()) {
                // An id already in the list makes the method return early, so its position stays
                // the same and nothing is written to storage.
                if (StringUtils2.isEqual(iterator.next(), fragment.selectedMember.employeeNo)) {
                    return;
                }
            }
            // New ids go to the front; with 20 ids stored, a new one makes 21 and the last
            // (oldest) is dropped, keeping 20.
            fragment.recentMemberIds.add(0, fragment.selectedMember.employeeNo);
            if (fragment.recentMemberIds.size() > 20) {
                fragment.recentMemberIds.remove(fragment.recentMemberIds.size() - 1);
            }
        } else {
            // With no list yet, a new one is made holding only the current member.
            fragment.recentMemberIds = new ArrayList<>();
            fragment.recentMemberIds.add(fragment.selectedMember.employeeNo);
        }
        Type type = new RecentMemberTypeToken(fragment).getType();
        // The whole list is written as JSON under a runtime-decoded key, which must match the key
        // loadRecentMembers reads for the list to reload.
        String json = new Gson().toJson(fragment.recentMemberIds, type);
        SingletonDialog.getInstance().putString(ReflectionHelper.decodeAlt("", (short) (DispatchSeed.nextInt() ^ 0xffffe4a3)), json);
    }

    /**
     * Shows a toast when the cap is the send limit; the message is formatted with maxAmount plus a
     * decoded suffix.
     */
    public static void showMaxAmountAlert(MealTicketKickoffSendFragment fragment) {
        Object[] formatArgs = new Object[1];
        Resources resources = fragment.getResources();
        int messageId = ResourceIds6.string.mealticket_kickoff_home_send_max_amount_alert;
        String maxAmount = AmountFormatter.formatObject(fragment.homeResponse.maxAmount);
        int suffixSeed = RandomGenerator.getSeedInt();
        // The suffix key is a RandomGenerator value XOR a constant, by the identity above.
        formatArgs[0] = maxAmount + IoUtils3.decodeWithKey("", (short) ((suffixSeed | 0xffffbee2) & (~suffixSeed | ~-16670)));
        // Uses the check_toast icon; the last argument goes to CustomToast as is.
        CustomToast.makeWithIconAndText(fragment.context, ResourceIds6.drawable.check_toast, resources.getString(messageId, formatArgs), 0).show();
    }

    /**
     * Shows a toast when the cap is the usable balance; requires homeResponse to be set.
     */
    public static void showRemainAmountAlert(MealTicketKickoffSendFragment fragment) {
        Resources resources = fragment.getResources();
        int messageId = ResourceIds6.string.mealticket_kickoff_home_send_remain_amount_alert;
        StringBuilder builder = new StringBuilder().append(AmountFormatter.formatObject(Long.valueOf(fragment.homeResponse.usablePoint)));
        int keySeed = SecureSeed.randomInt();
        // key and step are each a SecureSeed value XOR a constant.
        short key = (short) (~4722 & keySeed | ~keySeed & 0x1272);
        int stepSeed = SecureSeed.randomInt();
        short step = (short) ((stepSeed | 0x2e22) & (~stepSeed | ~11810));
        int[] suffixChars = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = CipherTable.KEYS[suffixLength % CipherTable.KEYS.length];
            int mixed = key + key + suffixLength * step;
            // As in onViewCreated: twice the key plus index times step, XORed with the cycling
            // CipherTable entry, then added to the mapped value.
            suffixChars[suffixLength] = mapper.toCodePoint((mixed ^ tableKey) + value);
            suffixLength++;
        }
        // The message resource is formatted with the balance text plus the suffix as its one
        // argument.
        String message = resources.getString(messageId, builder.append(new String(suffixChars, 0, suffixLength)).toString());
        CustomToast.makeWithIconAndText(fragment.context, ResourceIds6.drawable.check_toast, message, 0).show();
    }

    /**
     * Same launch as openMemberPickerFromView, reached through a different dispatch id.
     */
    public static void openMemberPickerFromTouch(MealTicketKickoffSendFragment fragment, View rootView) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = MealTicketBringMembersActivity.createIntent(fragment.context, MealTicketBringMembersActivity.ScreenType.DELIVERY.name(), (ArrayList) fragment.recentMemberIds, (String) null);
            activity.startActivityForResult(intent, 1002);
            ActivityLauncher7.applyActivityTransition(activity);
        }

    }

    // Caps the entered amount at the usable points and the send limit.
    public static void validateAmount(MealTicketKickoffSendFragment fragment) {
        // The amount is read before updateAmount runs, so the checks below use the value as it was
        // before that call.
        long amount = fragment.amountEditor.number;
        fragment.amountEditor.updateAmount();
        // Zero disables both the pick and submit buttons and skips the cap.
        if (amount == 0L) {
            fragment.goMembersButton.setEnabled(false);
            fragment.submitButton.setEnabled(false);
            return;
        }
        MealTicketBringHomeResponse response = fragment.homeResponse;
        if (response != null) {
            // With usablePoint 5000 and maxAmount 3000, limit is 3000; an entry of 4000 is over
            // it, and since 5000 > 3000 the max-amount toast is shown and the editor is set to
            // 3000.
            long limit = Math.min(response.usablePoint, fragment.homeResponse.maxAmount);
            if (amount > limit) {
                // When the balance is the smaller bound (or the bounds are equal) the
                // remaining-amount toast is shown instead.
                if (fragment.homeResponse.usablePoint <= fragment.homeResponse.maxAmount) {
                    showRemainAmountAlert(fragment);
                } else {
                    showMaxAmountAlert(fragment);
                }
                // The limit is narrowed to int; values above Integer.MAX_VALUE would wrap.
                int limitedAmount = (int) limit;
                fragment.amountEditor.setNumber(limitedAmount);
                fragment.amountEditor.setAmount(limitedAmount);
            }
        }
        // Any accepted non-zero amount enables the pick button; submit also needs a selected
        // member.
        fragment.goMembersButton.setEnabled(true);
        fragment.submitButton.setEnabled(fragment.selectedMember != null);
    }

    /**
     * Builds a confirmation bottom sheet naming the receiver and the amount and shows it with a
     * confirm-type dialog; requires selectedMember to be set.
     */
    private void showConfirmDialog() {
        try {
            String receiverName = MealTicketKickoffSendFragment.this.selectedMember.getDisplayName();
            // The amount shown is the editor's current number, the same value sendMealTicket will
            // send.
            String amountText = AmountFormatter.formatObject(MealTicketKickoffSendFragment.this.amountEditor.number);
            Context ownerContext = MealTicketKickoffSendFragment.this.context;
            MealTicketBringBottomSheetView sheetView = new MealTicketBringBottomSheetView(ownerContext);
            TextView firstMessage = sheetView.firstMessageView;
            Context firstContext = sheetView.context;
            int classSeed = PcgRandom.nextLong();
            // classKey is a PcgRandom value XOR a constant; each character is its mapped value
            // minus three times the key minus the index.
            short classKey = (short) ((classSeed | 0xffff96d7) & (~classSeed | ~-26921));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                classChars[classLength] = mapper.toCodePoint(value - (classKey + classKey + classKey + classLength));
                classLength++;
            }
            // Class.forName throws ClassNotFoundException for an unknown name, which the outer
            // catch passes on.
            Class<?> firstClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] firstTypes = new Class[0];
            Object[] firstArguments = new Object[0];
            int nameSeed = MaskSeed.getIntValue();
            short nameKey = (short) ((nameSeed | 0x5522) & (~nameSeed | ~21794));
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The method name here uses twice the key plus the index plus the mapped value.
                nameChars[nameLength] = mapper.toCodePoint(nameKey + nameKey + nameLength + value);
                nameLength++;
            }
            Method firstGetter = firstClass.getMethod(new String(nameChars, 0, nameLength), firstTypes);
            Object firstResources;

            try {
                firstGetter.setAccessible(true);
                // Invoked on the sheet view's context; the result is cast to Resources below.
                firstResources = firstGetter.invoke(firstContext, firstArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The first line is formatted with the receiver's display name and trimmed.
            firstMessage.setText(StringUtils2.trimText(((Resources) firstResources).getString(ResourceIds6.string.mealticket_kickoff_home_send_bottom_sheet_0, receiverName)));
            TextView secondMessage = sheetView.secondMessageView;
            Context secondContext = sheetView.context;
            int classSeedFirst = PcgRandom.nextLong();
            int classSeedSecond = PcgRandom.nextLong();
            // The second lookup decodes its class name through IoUtils3 with two PcgRandom-based
            // keys and its method name through GsonParser with two RegisterBank-based keys.
            Class<?> secondClass = Class.forName(IoUtils3.decodeText("", (short) (~-13669 & classSeedFirst | ~classSeedFirst & ~0x3564), (short) (~-32078 & classSeedSecond | ~classSeedSecond & ~0x7d4d)));
            Class<?>[] secondTypes = new Class[0];
            Object[] secondArguments = new Object[0];
            int methodSeed = RegisterBank.getIntValue();
            Method secondGetter = secondClass.getMethod(GsonParser.decodeWithKey("", (short) ((methodSeed | 0x30ba) & (~methodSeed | ~12474)), (short) (RegisterBank.getIntValue() ^ 0x4e95)), secondTypes);
            Object secondResources;

            try {
                secondGetter.setAccessible(true);
                secondResources = secondGetter.invoke(secondContext, secondArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The second line is formatted with the amount text and trimmed, and the footer is
            // shown.
            secondMessage.setText(StringUtils2.trimText(((Resources) secondResources).getString(ResourceIds6.string.mealticket_kickoff_home_send_bottom_sheet_1, amountText)));
            sheetView.footerView.setVisibility(View.VISIBLE);
            Context dialogContext = MealTicketKickoffSendFragment.this.context;
            DialogType2.DIALOG_TYPE type = DialogType2.DIALOG_TYPE.CONFIRM;
            Context labelContext = MealTicketKickoffSendFragment.this.context;
            int labelClassSeed = MaskSeed.getIntValue();
            // The label lookup runs on the fragment's context instead of the sheet's context.
            Class<?> labelClass = Class.forName(ByteUtils4.decodeText("", (short) (~9881 & labelClassSeed | ~labelClassSeed & 0x2699)));
            Class<?>[] labelTypes = new Class[0];
            Object[] labelArguments = new Object[0];
            short labelKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffa854);
            int[] labelChars = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = CipherTable.KEYS[labelLength % CipherTable.KEYS.length];
                // Key mix is twice labelKey plus the index, XORed with the cycling CipherTable
                // entry.
                int mixed = labelKey + labelKey + labelLength;
                labelChars[labelLength] = mapper.toCodePoint((tableKey ^ mixed) + value);
                labelLength++;
            }
            Method labelGetter = labelClass.getMethod(new String(labelChars, 0, labelLength), labelTypes);
            Object labelResources;

            try {
                labelGetter.setAccessible(true);
                labelResources = labelGetter.invoke(labelContext, labelArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            String positiveLabel = ((Resources) labelResources).getString(ResourceIds6.string.mealticket_kickoff_home_send_bottom_sheet_positive);
            // The positive label and CONFIRM type form the dialog options;
            // MealTicketDialogListener gets the fragment, and the dialog is shown at once.
            BottomSheetDialogFactory.createBottomSheetDefault(dialogContext, new DialogOptions(type, positiveLabel), new MealTicketDialogListener(MealTicketKickoffSendFragment.this), sheetView).show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Submits the transfer: shows progress, then calls sendPointSubmit with the member's employee
     * number, the amount as a decimal string and the ticket id, and the response goes to
     * MealTicketKickoffHandler.
     */
    private void sendMealTicket() {
        ProgressDialogs.showDefaultProgress(MealTicketKickoffSendFragment.this.context, false);
        MealTicketApi api = new MealTicketApi();
        Context requestContext = MealTicketKickoffSendFragment.this.context;
        String employeeNo = MealTicketKickoffSendFragment.this.selectedMember.employeeNo;
        // The long amount is narrowed to int before it becomes text; values within the caps from
        // validateAmount fit.
        String amount = Integer.toString((int) MealTicketKickoffSendFragment.this.amountEditor.number);
        // Needs mealTicket and selectedMember to be set; either being null throws here.
        api.sendPointSubmit(requestContext, employeeNo, amount, MealTicketKickoffSendFragment.this.mealTicket.mMealTicketId, new MealTicketKickoffHandler(MealTicketKickoffSendFragment.this));
    }

    // Maps a call id to the static member it stands for.
    public static Object dispatchStatic(int id, Object... args) {
        // The divisor XORs a constant with a DispatchSeed value read on every call, so an id
        // selects a case only when its remainder matches one of the labels.
        switch (id % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 168:
                showRemainAmountAlert((MealTicketKickoffSendFragment) args[0]);
                break;
            case 170:
                validateAmount((MealTicketKickoffSendFragment) args[0]);
                break;
            case 171:
                openMemberPickerFromTouch((MealTicketKickoffSendFragment) args[0], (View) args[1]);
                break;
            case 172:
                // Only newInstance returns a value; the other cases run their member and return
                // null.
                return newInstance((MealTicket) args[0], (MealTicketBringHomeResponse) args[1]);
            case 174:
                maxAmountAlertHolder((MealTicketKickoffSendFragment) args[0]);
                break;
            case 176:
                openMemberPickerFromView((MealTicketKickoffSendFragment) args[0], (View) args[1]);
                break;
            case 177:
                showMaxAmountAlert((MealTicketKickoffSendFragment) args[0]);
                break;
            // Unmatched ids do nothing and return null.
            default:
                return null;
        }
        return null;
    }

    // Maps a call id to the instance member it stands for.
    private Object dispatch(int id, Object... args) {
        try {
            // The same seed-based divisor as dispatchStatic decides the case.
            switch (id % (0x586c8949 ^ DispatchSeed.nextInt())) {
                case 67:
                    onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                    break;
                case 69:
                    onAttach((Context) args[0]);
                    break;
                case 76:
                    // Of these cases only onCreateView returns its result; the rest return null.
                    return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                case 97:
                    onViewCreated((View) args[0], (Bundle) args[1]);
                    break;
                case 173:
                    sendMealTicket();
                    break;
                case 175:
                    showConfirmDialog();
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public entry point for dispatch; it passes the id and arguments on as they are.
     */
    public Object invokeMember(int id, Object... args) {
        return dispatch(id, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
