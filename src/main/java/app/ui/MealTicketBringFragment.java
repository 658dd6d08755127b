/*
 * Runs a screen that lists members for a meal ticket, lets the user choose a split mode,
 * per-member amounts and extra members, and then sends those amounts through
 * MemberSelectionController after a confirmation bottom sheet. Each lifecycle method and helper
 * only forwards an integer id and its arguments to dispatch or dispatchStatic, whose switch runs
 * the matching case. The cases share the fragment's fields: onAttach stores context, onCreateView
 * assigns the view fields, and onViewCreated reads both, so the framework's call order is needed.
 * Members picked on another screen come back through onActivityResult and are merged into the
 * adapter's list before it is redrawn.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
import java.util.List;

/**
 * Adapter callbacks, input listeners and click listeners receive this fragment and reach its logic
 * through the public fields, the static helpers and dispatchInstance.
 */
public class MealTicketBringFragment extends Fragment {

  /**
   * These four constants are built once in the static initializer from runtime seed values, so
   * their contents are fixed only when the class loads.
   */
  public static final String TEXT_A;
  public static final String TEXT_B;
  public static final String TEXT_C;
  public static final String TEXT_D;

  /**
   * Read from the fragment arguments in onViewCreated; its group id keys member requests and its
   * ticket id keys the point transfer.
   */
  public MealTicket ticket;
  public MealTicketBringHomeResponse response;
  /**
   * Holds the same list object as adapter.members after syncCheckedMembers, so adding to it also
   * changes what the adapter shows.
   */
  public List<MealTicketBringMember> members;
  /**
   * Filled from the result Intent when member selection returns OK, and stays null until then,
   * which makes syncCheckedMembers return early.
   */
  public List<MealTicketBringMember> selectedMembers;

  public MealTicketBringAdapter adapter;
  public Context context;

  /**
   * onActivityResult acts only when the request code equals this value and the result is
   * RESULT_OK.
   */
  public static final int REQUEST_CODE_SELECT_MEMBERS = 1001;

  /**
   * Set from the radio group's checked button in onViewCreated and passed to the adapter, which
   * needs it to lay out amounts.
   */
  public SplitMode splitMode;

  public View rootView;

  public RadioGroup radioGroup;
  public ConstraintLayout inputArea;
  public MealTicketInputAmountPointView editorAmount;
  public InputUnderLineView inputUnderline;
  public Button buttonGoMembers;
  public RecyclerView recyclerView;
  public Button buttonSubmit;

  /**
   * Employee numbers of recently chosen members, most recent first, capped at 20 and persisted as
   * JSON.
   */
  public List<String> recentEmployeeNos;

  /**
   * Both listeners are created during instance initialization with this fragment, before any
   * lifecycle method runs, so they can be handed out during onViewCreated.
   */
  public ItemSelectionListener bringListener = new BringSelectionListener(this);
  public DelayedAction editListener = new BringLimitToast(this);

  static {
    // Every key below is a seed provider value mixed with constants; expressions of the form (a |
    // b) & (~a | ~b) and ~a & b | ~b & a both equal a ^ b.
    int maskA = ~1630618219 & 0x6131669d | ~1630627485 & 0x6131426b;
    int seedA = SeedProviderH.getIntValue();
    int keyA = 0x45d6dba8 ^ 0x633af912;
    int maskB = (seedA | keyA) & (~seedA | ~keyA);
    int seedB = SeedProviderH.getIntValue();
    short offsetA = (short) ((seedB | maskA) & (~seedB | ~maskA));
    int seedC = SeedProviderH.getIntValue();
    short shiftA = (short) ((seedC | maskB) & (~seedC | ~maskB));
    // Each decode loop reads code points from its source string, lets CharCodec turn each one into
    // a number, shifts that number by an index-dependent key, and writes the transformed result
    // back into a code point array.
    int[] charsA = new int["".length()];
    CodePointIterator iteratorA = new CodePointIterator("");
    int indexA = 0;
    while (iteratorA.hasNext()) {
      int codePoint = iteratorA.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int measured = codec.measure(codePoint);
      int sum = offsetA;
      int carry = indexA;
      // Adds carry into sum without +: XOR gives the bits without carries and AND shifted left
      // gives the carries, repeated until none remain. For example, sum 5 and carry 3 go through
      // (6,2), (4,4) and (0,8) and end at 8.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The key for position indexA is offsetA + indexA, so each position is shifted by a
      // different amount.
      charsA[indexA] = codec.transform(measured - sum + shiftA);
      indexA++;
    }
    TEXT_A = new String(charsA, 0, indexA);

    int maskC = KeyProvider2.nextInt() ^ 0x586cbcc4;
    int maskD = SeedProviderV.getValue() ^ (~1701850279 & 0x187dd53b | ~410899771 & 0x65702ca7);
    int seedD = SeedProvider3.computeIntHash();
    short offsetB = (short) ((seedD | maskC) & (~seedD | ~maskC));
    short stepB = (short) (SeedProvider3.computeIntHash() ^ maskD);
    int[] charsB = new int["".length()];
    CodePointIterator iteratorB = new CodePointIterator("");
    int indexB = 0;
    while (iteratorB.hasNext()) {
      int codePoint = iteratorB.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int measured = codec.measure(codePoint);
      // Here the per-position key is offsetB ^ (indexB * stepB), and it is added to the measured
      // value rather than subtracted.
      int scaled = indexB * stepB;
      charsB[indexB] = codec.transform((~offsetB & scaled | ~scaled & offsetB) + measured);
      // Increments indexB by adding 1 through the same carry loop; for example, 3 (011) becomes 2
      // then 0, and the carry moves up to give 4.
      int carry = 1;
      while (carry != 0) {
        int partial = indexB ^ carry;
        carry = (indexB & carry) << 1;
        indexB = partial;
      }
    }
    TEXT_B = new String(charsB, 0, indexB);

    int seedE = SeedProviderW.randomInt();
    int keyC = 0x23d4cf12 ^ 0x8e41992b;
    int maskE = ~keyC & seedE | ~seedE & keyC;
    int seedF = SeedProvider3.computeIntHash();
    int keyD = (0x18669e35 | 0xd6f38a66) & (~409378357 | ~-688682394);
    int maskF = ~keyD & seedF | ~seedF & keyD;
    int seedG = SeedProviderH.getIntValue();
    int seedH = SeedProviderH.getIntValue();
    // TEXT_C and TEXT_D come from library decoders that take two short keys, each of which is the
    // XOR of one seed value and one mask.
    TEXT_C = StringDecoderN.decodeWithKey("", (short) (~maskE & seedG | ~seedG & maskE), (short) ((seedH | maskF) & (~seedH | ~maskF)));

    int maskG = SeedProviderW.randomInt() ^ (0x14723e28 ^ 0xb9e75be2);
    int maskH = SeedProvider.getValue() ^ (0x72613e2c ^ 0x6d4cfb14);
    int seedI = SeedProviderH.getIntValue();
    int seedJ = SeedProviderH.getIntValue();
    TEXT_D = ByteUtils2.decodeWithKey("", (short) (~maskG & seedI | ~seedI & maskG), (short) (~maskH & seedJ | ~seedJ & maskH));
  }

  /**
   * Builds the fragment and stores both objects as parcelable arguments, which onViewCreated reads
   * back.
   */
  public static MealTicketBringFragment newInstance(MealTicket ticket, MealTicketBringHomeResponse response) {
    return (MealTicketBringFragment) dispatchStatic(1031219, ticket, response);
  }

  @Override
  public void onAttach(Context context) {
    // Must run before onViewCreated, because the stored context is used to build the adapter and
    // the layout manager.
    dispatch(1103899, context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates the layout and assigns every view field; this is the only dispatch case that
    // returns a non-null value.
    return (View) dispatch(788526, inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    dispatch(351867, view, savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    dispatch(958337, requestCode, resultCode, data);
  }

  /**
   * Sends the adapter's amount list and the checked members as transfer items, showing a progress
   * dialog until the callback answers.
   */
  private void submitBring() {
    dispatch(849271);
  }

  /**
   * Merges selectedMembers into the adapter's member list and sets each member's isChecked flag.
   */
  public static void syncCheckedMembers(MealTicketBringFragment fragment) {
    dispatchStatic(364077, fragment);
  }

  /**
   * Puts the checked members' employee numbers at the front of recentEmployeeNos and writes the
   * list to preferences as JSON.
   */
  private void saveRecentEmployeeNos() {
    dispatch(897794);
  }

  /**
   * Pushes members into the adapter, reruns its preparation and check-state steps, and redraws the
   * list.
   */
  private void refreshMembers() {
    dispatch(448985);
  }

  /**
   * Asks for member data for the ticket's group using the current selectedMembers.
   */
  private void requestMembers() {
    dispatch(461110);
  }

  /**
   * Builds and shows the confirmation bottom sheet; at least one member must be checked, because
   * the first one's employee number is read.
   */
  private void showConfirmDialog() {
    dispatch(533896);
  }

  /**
   * Enables the members button only when amountSum is positive; for example, 0 or -5 disables it
   * and 1 enables it.
   */
  public static void updateGoButton(MealTicketBringFragment fragment, int amountSum) {
    dispatchStatic(169993, fragment, amountSum);
  }

  /**
   * Returns a new mutable list when the stored value is blank or cannot be parsed, so callers
   * never get null from here.
   */
  private List<String> loadRecentEmployeeNos() {
    SingletonDialog preferences = SingletonDialog.getInstance();
    int seed = SeedProviderK.getCachedInt();
    // The per-character key is key ^ index, so the preference key is decoded again on every call.
    short key = (short) (~20947 & seed | ~seed & 0x51d3);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      chars[index] = codec.transform(codec.measure(codePoint) - (key ^ index));
      index++;
    }
    // Falls back to the given default when nothing is stored under the decoded key, which then
    // takes the blank branch below.
    String value = preferences.getStringOr(new String(chars, 0, index), "");
    if (StringUtils2.isBlank(value)) {
      return new ArrayList<>();
    }

    try {
      // The type token gives Gson a List-of-String type to parse into; the raw List cast does not
      // check element types.
      return (List) JsonParser2.fromJson12(value, new StringListTypeToken(this).getType());
    } catch (JsonParseException e) {
      int seedA = SeedProviderQ.getSeedInt();
      int seedB = SeedProviderQ.getSeedInt();
      ErrorLogger.logError(StringDecoderW.decodeStringD("", (short) ((seedA | 0xffffb7b8) & (~seedA | ~-18504)),
          (short) ((seedB | 0xffffae03) & (~seedB | ~-20989))), e.getMessage(), e);
      return new ArrayList<>();
    }
  }

  // Static entry points are selected by the id modulo a runtime key.
  public static Object dispatchStatic(int id, Object... args) {
    MealTicketBringFragment fragment = null;
    // The divisor XORs a constant with KeyProvider2.nextInt() on every call, so which case an id
    // reaches depends on that value at the time of the call.
    switch (id % (0x586c8949 ^ KeyProvider2.nextInt())) {
      // Creates the fragment and stores the ticket and the response as parcelables under two
      // decoded keys; the returned fragment is the only non-null result of dispatchStatic.
      case 169: {
        MealTicket mealTicket = (MealTicket) args[0];
        MealTicketBringHomeResponse mealTicketBringHomeResponse = (MealTicketBringHomeResponse) args[1];
        fragment = new MealTicketBringFragment();
        Bundle bundle = new Bundle();
        int seedA = SeedProvider3.computeIntHash();
        bundle.putParcelable(StringDecoderU.transformStringWithTable("",
            (short) ((seedA | 0xb86) & (~seedA | ~2950))), mealTicket);
        int seedB = SeedProviderW.randomInt();
        bundle.putParcelable(StringDecoderJ.decodeWithKeyB("", (short) ((seedB | 0x723d) & (~seedB | ~29245)),
            (short) (SeedProviderW.randomInt() ^ 0x7650)), mealTicketBringHomeResponse);
        fragment.setArguments(bundle);
        break;
      }
      // args[1] is the boxed amount sum; the button is enabled when it is greater than zero.
      case 173: {
        MealTicketBringFragment target = (MealTicketBringFragment) args[0];
        if (((Integer) args[1]).intValue() > 0) {
          target.buttonGoMembers.setEnabled(true);
        } else {
          target.buttonGoMembers.setEnabled(false);
        }
        break;
      }
      case 177: {
        MealTicketBringFragment target = (MealTicketBringFragment) args[0];
        // The fragment starts from the adapter's current list, so the loops below change the
        // adapter's member objects in place.
        List<MealTicketBringMember> adapterMembers = target.adapter.members;
        target.members = adapterMembers;
        List<MealTicketBringMember> list = target.selectedMembers;
        // Without a returned selection, members just mirrors the adapter list and no flags change.
        if (list == null) {
          break;
        }
        // With no adapter list, the selected list itself becomes the member list.
        if (adapterMembers == null) {
          target.members = list;
          break;
        }
        // When the adapter list is not longer than the selection, the loop runs over the
        // selection. For example, members [A, B] with selected [B, C] check B and append C, giving
        // [A, B, C], and A's flag is left as it was.
        if (adapterMembers.size() <= target.selectedMembers.size()) {
          nextSelected:
          for (MealTicketBringMember selected : target.selectedMembers) {
            for (MealTicketBringMember member : target.members) {
              if (StringUtils2.isEqual(selected.employeeNo, member.employeeNo)) {
                member.isChecked = true;
                continue nextSelected;
              }
            }
            // A selected member with no matching employee number is appended, so it then shows up
            // in the adapter's list as well.
            target.members.add(selected);
          }
          break;
        }
        // When the adapter list is longer, each member is checked only if some selected member has
        // the same employee number. For example, members [A, B, C] with selected [B] leave only B
        // checked.
        nextMember:
        for (MealTicketBringMember member : target.members) {
          for (MealTicketBringMember selected : target.selectedMembers) {
            if (StringUtils2.isEqual(member.employeeNo, selected.employeeNo)) {
              member.isChecked = true;
              continue nextMember;
            }
          }
          member.isChecked = false;
        }
        break;
      }
      default:
        return null;
    }
    return fragment;
  }

  // Instance entry points are selected by the id modulo a runtime key.
  private Object dispatch(int id, Object... args) {
    // Every Throwable from a case, including checked reflection exceptions and unwrapped
    // invocation causes, goes through rethrow, so callers are not forced to declare them.
    try {
      View view = null;
      // The same runtime-keyed modulus as in dispatchStatic picks the case; an id that lands on no
      // case returns null and does nothing.
      switch (id % (0x586c8949 ^ KeyProvider2.nextInt())) {
        // Handles the arguments of onActivityResult; the superclass call comes first, and the
        // extra key is decoded only for an OK result to the member-selection request.
        case 67: {
          int requestCode = (Integer) args[0];
          int resultCode = (Integer) args[1];
          Intent data = (Intent) args[2];
          super.onActivityResult(requestCode, resultCode, data);
          if (requestCode == REQUEST_CODE_SELECT_MEMBERS && resultCode == Activity.RESULT_OK) {
            short key = (short) (SeedProviderQ.getSeedInt() ^ 0xffffcd9c);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextChar();
              CharCodec codec = CharCodec.forCode(codePoint);
              int measured = codec.measure(codePoint);
              // Starts with key + key and then adds key through the carry loop, so the base is
              // three times key before index is added.
              int sum = key + key;
              int carry = key;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int shifted = sum + index;
              // (a & b) + (a | b) equals a + b, so each code point is measured + 3 * key + index.
              chars[index] = codec.transform((shifted & measured) + (shifted | measured));
              index++;
            }
            // The parcelable list extra is stored in selectedMembers before it is null-checked, so
            // a missing extra also resets that field to null.
            if ((selectedMembers = data.getParcelableArrayListExtra(new String(chars, 0, index))) != null) {
              ProgressDialogs.showDefaultProgress(this.context, false);
              MemberSelectionController.requestBringMembers(this.context, ticket.mMealTicketGroupId, selectedMembers, new MealTicketBringPresenter(this));
            }
          }
          break;
        }
        // Keeps the attached Context after calling the superclass; every later dialog, adapter and
        // request in this class uses it.
        case 69: {
          Context attachedContext = (Context) args[0];
          super.onAttach(attachedContext);
          this.context = attachedContext;
          break;
        }
        // findViewById casts assume the layout has these ids with matching widget types; a
        // mismatch fails at the cast.
        case 76: {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup container = (ViewGroup) args[1];
          Bundle savedInstanceState = (Bundle) args[2];
          rootView = inflater.inflate(R.layout.meal_ticket_kickoff_bring_fragment, container);

          radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
          inputArea = (ConstraintLayout) rootView.findViewById(R.id.input_area);
          editorAmount = (MealTicketInputAmountPointView) rootView.findViewById(R.id.editor_amount);
          inputUnderline = (InputUnderLineView) rootView.findViewById(R.id.input_underline);
          buttonGoMembers = (Button) rootView.findViewById(R.id.button_go_members);
          recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
          buttonSubmit = (Button) rootView.findViewById(R.id.button_submit);
          view = rootView;
          break;
        }
        // Reads the ticket and the response back from the arguments, loads the history, and then
        // connects the adapter and the listeners. The view fields set during inflation must
        // already be assigned.
        case 97: {
          super.onViewCreated((View) args[0], (Bundle) args[1]);

          // getArguments is expected to be non-null here, as newInstance sets the arguments before
          // the fragment is shown.
          Bundle arguments = getArguments();
          int seedA = SeedProvider3.computeIntHash();
          int seedB = SeedProvider3.computeIntHash();
          ticket = (MealTicket) arguments.getParcelable(StringDecoderN.decodeWithOffset("",
              (short) ((seedA | 0x1c43) & (~seedA | ~7235)), (short) ((seedB | 0x3481) & (~seedB | ~13441))));
          Bundle responseArguments = getArguments();
          int seedC = SeedProvider3.computeIntHash();
          short offset = (short) (~29001 & seedC | ~seedC & 0x7149);
          int seedD = SeedProvider3.computeIntHash();
          short step = (short) ((seedD | 0x2c50) & (~seedD | ~11344));
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int scaled = index * step;
            int sum = ~offset & scaled | ~scaled & offset;
            while (measured != 0) {
              int partial = sum ^ measured;
              measured = (sum & measured) << 1;
              sum = partial;
            }
            chars[index] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
              int partial = index ^ carry;
              carry = (index & carry) << 1;
              index = partial;
            }
          }
          // The response is given to the adapter below, which builds its initial member list from
          // it.
          response = (MealTicketBringHomeResponse) responseArguments.getParcelable(new String(chars, 0, index));

          // Loaded before the adapter is created, so recentEmployeeNos is ready when selections
          // are later saved.
          recentEmployeeNos = loadRecentEmployeeNos();

          adapter = new MealTicketBringAdapter(context, response, bringListener);
          recyclerView.setLayoutManager(new LinearLayoutManager(context));
          recyclerView.setAdapter(adapter);

          // Any checked button other than the dutch one, including no selection, gives DIRECT
          // mode.
          if (radioGroup.getCheckedRadioButtonId() == R.id.radio_dutch_button) {
            splitMode = SplitMode.DUTCH;
          } else {
            splitMode = SplitMode.DIRECT;
          }
          adapter.setSplitMode(splitMode);

          // Later changes to the radio group go to PaymentTypeCheckedListener, which receives this
          // fragment.
          radioGroup.setOnCheckedChangeListener(new PaymentTypeCheckedListener(this));

          // The amount view reports limit alerts through editListener, the BringLimitToast created
          // with this fragment.
          editorAmount.amountAlertListener = editListener;
          editorAmount.setOnEditorActionListener(new SearchEditorActionListener3(this));
          editorAmount.setOnFocusChangeListener(new ViewFocusListener(this));
          buttonGoMembers.setOnClickListener(new MealTicketBringClickListener(this));
          buttonSubmit.setOnClickListener(new MealTicketBringClickListener4(this));
          break;
        }
        // Same request as after a member-selection result, but it uses whatever selectedMembers
        // holds now.
        case 170:
          ProgressDialogs.showDefaultProgress(context, false);
          MemberSelectionController.requestBringMembers(context, ticket.mMealTicketGroupId, selectedMembers, new MealTicketBringPresenter(this));
          break;
        // The adapter's amount list goes with the LoanRequest list from toSelectedItems, and both
        // come from the adapter's state at the moment of the call.
        case 171:
          ProgressDialogs.showDefaultProgress(context, false);
          MemberSelectionController.requestSendPoints(context, ticket.mMealTicketId, this.adapter.getAmountList(), toSelectedItems(this), new MealTicketKickoffCallback(this));
          break;
        // Saves recently used members: new numbers go in front, and the list is kept at no more
        // than 20 entries.
        case 174: {
          List<MealTicketBringMember> checkedMembers = this.adapter.getCheckedMembers();
          // With no history yet, the checked numbers are appended in order, and any entry past 20
          // is removed from the end.
          if (this.recentEmployeeNos == null) {
            this.recentEmployeeNos = new ArrayList<>();

            for (MealTicketBringMember member : checkedMembers) {
              this.recentEmployeeNos.add(member.employeeNo);
              // Once the list reaches 21 entries, the entry just appended is the one removed, so
              // only the first 20 checked members are kept.
              if (this.recentEmployeeNos.size() > 20) {
                this.recentEmployeeNos.remove(this.recentEmployeeNos.size() - 1);
              }
            }
          } else {
            // isSame is reset after each member so that one match does not hide the next member.
            boolean isSame = false;

            for (MealTicketBringMember member : checkedMembers) {
              for (String recentEmployeeNo : this.recentEmployeeNos) {
                if (StringUtils2.isEqual(member.employeeNo, recentEmployeeNo)) {
                  isSame = true;
                  break;
                }
              }

              // A number that is already stored keeps its place; only new numbers are put at index
              // 0. For example, a history [X, Y] with checked [Z, Y] becomes [Z, X, Y].
              if (!isSame) {
                this.recentEmployeeNos.add(0, member.employeeNo);
                if (this.recentEmployeeNos.size() > 20) {
                  this.recentEmployeeNos.remove(this.recentEmployeeNos.size() - 1);
                }
              }

              isSame = false;
            }
          }

          // Serializes the list with an explicit type token and stores it under a key decoded at
          // the call.
          Type type = new MemberListTypeToken2(this).getType();
          String json = new Gson().toJson(this.recentEmployeeNos, type);
          SingletonDialog.getInstance().putValue(StringDecoderM.decodeStringB("", (short) (SeedProviderV.getValue() ^ 0xffffce69)), json);
          break;
        }
        // Puts members into the adapter first so that prepareMembers and refreshCheckState work on
        // the merged list before the redraw.
        case 175:
          this.adapter.members = members;
          MealTicketBringAdapter.prepareMembers(this.adapter);
          MealTicketBringAdapter.refreshCheckState(this.adapter);
          this.adapter.notifyDataSetChanged();

          // The layout listener runs after the RecyclerView lays out the new rows, when their
          // positions can be measured.
          recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new KickoffLayoutListener(this));
          break;
        // Builds the confirmation sheet: the first message names the first checked member and how
        // many others there are, and the second shows the formatted total amount.
        case 176: {
          String amount = AmountFormatter.formatObject(this.adapter.getAmountList());
          List<MealTicketBringMember> checkedMembers = this.adapter.getCheckedMembers();
          // The first checked member's employee number is the name shown, so an empty checked list
          // cannot reach this line without an exception.
          String name = checkedMembers.get(0).employeeNo;
          // otherCount is the number of checked members minus one, kept as text for the string
          // resource. For example, 3 checked members give "2".
          String otherCount = "" + (checkedMembers.size() - 1);

          MealTicketBringBottomSheetView bottomSheetView = new MealTicketBringBottomSheetView(context);
          // With exactly one checked member, the string that takes only the name is used instead
          // of the one that also takes a count.
          if (Integer.parseInt(otherCount) == 0) {
            TextView firstMessageView = bottomSheetView.firstMessageView;
            Context viewContext = bottomSheetView.context;
            int seed = SeedProvider.getValue();
            short key = (short) (~-18624 & seed | ~seed & ~0x48bf);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextChar();
              CharCodec codec = CharCodec.forCode(codePoint);
              int measured = codec.measure(codePoint);
              int sum = key;
              int carry = key;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              chars[index] = codec.transform(measured - (sum + key + index));
              int increment = 1;
              while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
              }
            }
            // Resolves a class by a decoded name and calls one of its no-argument methods on the
            // sheet's context, and the result is used as Resources.
            Class<?> ownerClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] parameters = new Object[0];
            Method method = ownerClass.getMethod(StringDecoderH.decodeString("", (short) (SeedProviderH.getIntValue() ^ 0x7340)), parameterTypes);
            Object resources;
            try {
              method.setAccessible(true);
              resources = method.invoke(viewContext, parameters);
            } catch (InvocationTargetException e) {
              // The real exception from the reflected method is thrown again, unwrapped, and then
              // reaches the outer catch.
              throw e.getCause();
            }
            firstMessageView.setText(
              StringUtils2.normalize(((Resources) resources).
                getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_0_alter, name)));

          } else {
            TextView firstMessageView = bottomSheetView.firstMessageView;
            Context viewContext = bottomSheetView.context;
            short offset = (short) (SeedProvider3.computeIntHash() ^ 0x1e26);
            int seed = SeedProvider3.computeIntHash();
            short step = (short) (~22999 & seed | ~seed & 0x59d7);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextChar();
              CharCodec codec = CharCodec.forCode(codePoint);
              int measured = codec.measure(codePoint);
              int scaled = index * step;
              // The per-position key here is offset ^ (index * step), subtracted from the measured
              // value.
              chars[index] = codec.transform(measured - ((scaled | offset) & (~scaled | ~offset)));
              int carry = 1;
              while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
              }
            }
            Class<?> ownerClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] parameters = new Object[0];
            int methodSeed = SeedProviderH.getIntValue();
            Method method = ownerClass.getMethod(StringDecoderF.decodeString("",
                (short) (~26874 & methodSeed | ~methodSeed & 0x68fa), (short) (SeedProviderH.getIntValue() ^ 0x7094)), parameterTypes);
            Object resources;
            try {
              method.setAccessible(true);
              resources = method.invoke(viewContext, parameters);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            // Passes both the name and otherCount to the string resource for two or more checked
            // members.
            firstMessageView.setText(
              StringUtils2.normalize(((Resources) resources).
                getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_0, name, otherCount)));
          }

          // The amount message is set the same way for any number of members, after the name
          // message.
          TextView secondMessageView = bottomSheetView.secondMessageView;
          Context viewContext = bottomSheetView.context;
          short classKey = (short) (SeedProviderQ.getSeedInt() ^ 0xffff8442);
          int[] classChars = new int["".length()];
          CodePointIterator classIterator = new CodePointIterator("");
          int classIndex = 0;
          while (classIterator.hasNext()) {
            int codePoint = classIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = ~classIndex & classKey | ~classKey & classIndex;
            while (measured != 0) {
              int partial = sum ^ measured;
              measured = (sum & measured) << 1;
              sum = partial;
            }
            classChars[classIndex] = codec.transform(sum);
            classIndex++;
          }
          Class<?> ownerClass = Class.forName(new String(classChars, 0, classIndex));
          Class[] parameterTypes = new Class[0];
          Object[] parameters = new Object[0];
          int methodSeed = SeedProviderV.getValue();
          short methodKey = (short) (~-20126 & methodSeed | ~methodSeed & ~0x4e9d);
          int[] methodChars = new int["".length()];
          CodePointIterator methodIterator = new CodePointIterator("");
          int methodIndex = 0;
          while (methodIterator.hasNext()) {
            int codePoint = methodIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // The key mixes a CipherTable entry chosen by index with twice methodKey plus the
            // index, since (k & k) + (k | k) is 2k; the + is evaluated before the ^.
            int mixed = CipherTable.values[methodIndex % CipherTable.values.length] ^ (methodKey & methodKey) + (methodKey | methodKey) + methodIndex;
            methodChars[methodIndex] = codec.transform((mixed & measured) + (mixed | measured));
            // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3 = 3 and 3 gives 1 + 3 =
            // 4.
            methodIndex = (methodIndex & 1) + (methodIndex | 1);
          }
          Method method = ownerClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
          Object resources;
          try {
            method.setAccessible(true);
            resources = method.invoke(viewContext, parameters);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          secondMessageView.setText(
            StringUtils2.normalize(((Resources) resources).
              getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_1, amount)));

          // The footer is hidden before the sheet is passed to the dialog factory.
          bottomSheetView.footerView.setVisibility(View.GONE);

          Context dialogContext = this.context;
          DialogType2.DIALOG_TYPE type = DialogType2.DIALOG_TYPE.CONFIRM;
          Context resourceContext = this.context;
          int dialogClassSeed = SeedProviderV.getValue();
          short dialogClassKey = (short) ((dialogClassSeed | 0xffffdaa2) & (~dialogClassSeed | ~-9566));
          int[] dialogClassChars = new int["".length()];
          CodePointIterator dialogClassIterator = new CodePointIterator("");
          int dialogClassIndex = 0;
          while (dialogClassIterator.hasNext()) {
            int codePoint = dialogClassIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = dialogClassKey;
            int carry = dialogClassKey;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // Each code point is reduced by twice dialogClassKey plus its index, because the carry
            // loop adds the key to itself.
            dialogClassChars[dialogClassIndex] = codec.transform(measured - (sum + dialogClassIndex));
            dialogClassIndex = (dialogClassIndex & 1) + (dialogClassIndex | 1);
          }
          Class<?> resourceOwnerClass = Class.forName(new String(dialogClassChars, 0, dialogClassIndex));
          Class[] resourceParameterTypes = new Class[0];
          Object[] resourceParameters = new Object[0];
          int dialogMethodSeed = SeedProvider.getValue();
          short dialogMethodKey = (short) ((dialogMethodSeed | 0xffff8ea7) & (~dialogMethodSeed | ~-29017));
          int[] dialogMethodChars = new int["".length()];
          CodePointIterator dialogMethodIterator = new CodePointIterator("");
          int dialogMethodIndex = 0;
          while (dialogMethodIterator.hasNext()) {
            int codePoint = dialogMethodIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = dialogMethodKey;
            int carry = dialogMethodIndex;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            dialogMethodChars[dialogMethodIndex] = codec.transform((sum & measured) + (sum | measured));
            int increment = 1;
            while (increment != 0) {
              int partial = dialogMethodIndex ^ increment;
              increment = (dialogMethodIndex & increment) << 1;
              dialogMethodIndex = partial;
            }
          }
          Method resourceMethod = resourceOwnerClass.getMethod(new String(dialogMethodChars, 0, dialogMethodIndex), resourceParameterTypes);
          Object dialogResources;
          try {
            resourceMethod.setAccessible(true);
            dialogResources = resourceMethod.invoke(resourceContext, resourceParameters);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // The confirm button text comes from the resources obtained through the reflected call
          // on this fragment's context.
          String positiveButtonText = ((Resources) dialogResources).
            getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_positive);

          // The dialog listener receives this fragment and handles the user's choice on the
          // CONFIRM dialog.
          BottomSheetDialogFactory.createBottomSheetDefault(
            dialogContext, new DialogOptions(type, positiveButtonText),
            new MealTicketDialogListener2(this), bottomSheetView).show();
          break;
        }
        default:
          return null;
      }
      // view stays null in every case except inflation, so lifecycle methods that return nothing
      // discard this value.
      return view;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Turns each checked member into a LoanRequest that carries its employee number and payAmount; a
   * null checked list gives an empty list.
   */
  public static List toSelectedItems(MealTicketBringFragment fragment) {
    List<MealTicketBringMember> checkedMembers = fragment.adapter.getCheckedMembers();
    List selectedItems = new ArrayList<>();
    if (checkedMembers == null) {
      return selectedItems;
    }
    for (MealTicketBringMember member : checkedMembers) {
      LoanRequest loanRequest = new LoanRequest();
      loanRequest.employeeNo = member.employeeNo;
      loanRequest.requestedAmount = member.payAmount;
      selectedItems.add(loanRequest);
    }
    return selectedItems;
  }

  /**
   * Makes the private dispatch switch reachable from outside the class, with the same
   * runtime-keyed case selection.
   */
  public Object dispatchInstance(int id, Object... args) {
    return dispatch(id, args);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure removes the cast to T at run time, so any Throwable, checked or not, passes
    // through unchanged; the caller's throw statement exists only to satisfy the compiler, because
    // this method never returns.
    throw (T) thrown;
  }
}
