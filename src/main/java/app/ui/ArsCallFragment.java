/*
 * Runs a call screen. It reads call details from the fragment arguments, wires the close, call and
 * not-working controls, and registers two local broadcast receivers that the destroy path
 * unregisters. Each lifecycle and contract method sends a code to one private dispatcher, and the
 * remainder of that code picks a branch; any remainder with no branch goes to the superclass
 * dispatcher. The argument branch fills targetNumber, description, extraText, callInfo, stepKind
 * and resultData. The request branch later passes these to the payment request, together with a
 * handler that holds the start time. The finishing branch picks the completed or the cancelled
 * payment screen depending on whether targetNumber is empty.
 */
package app.ui;

import com.milevo.payapp.R;
import cq.CardInfo6;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.common.ARSStepKindEnum;

import java.io.Serializable;

public class ArsCallFragment extends BaseArsFragment implements ArsCallContract
{
  /**
   * Built once in the static block by a per-character transform, with the loop index giving the
   * string length.
   */
  public static final String decodedKey;
  /**
   * The three typed fields are assigned only when the matching argument has the expected type, so
   * each one stays null if its argument is missing or of another type.
   */
  public ArsCallInfo callInfo;
  public ARSStepKindEnum stepKind;
  public CardInfo6 resultData;
  /**
   * These start as empty strings, but Bundle.getString returns null for an absent key, so after
   * the arguments are read they may be null; TextUtils.isEmpty and the blank check accept null.
   */
  public String targetNumber = "";
  public String extraText = "";
  public String description = "";
  /**
   * Each receiver is created once per fragment, and the same instances are unregistered on
   * destroy, which LocalBroadcastManager needs in order to match them.
   */
  public BroadcastReceiver endCallReceiver = new FinishOnReceiveReceiver3(this);
  public BroadcastReceiver statusReceiver = new ScreenReceiver(this);

  static
  {
    int seed = SeedProviderT.nextValue() ^ 0x1f2d8cbd;
    int value = SeedGenerator.getCachedInt();
    // (a|b)&(~a|~b) equals a^b: for a=0b1100 and b=0b1010 it gives 0b1110 & ~0b1000 = 0b0110; the
    // short cast keeps the low 16 bits.
    short key = (short) ((value | seed) & (~value | ~seed));
    // One slot per source character; the count actually written is kept in index.
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharMapper mapper = CharMapper.of(ch);
      int code = mapper.toCode(ch);
      short tableKey = ShortTable.values[index % ShortTable.values.length];
      // (x&y)+(x|y) equals x+y, so this is twice key.
      int doubled = (key & key) + (key | key);
      // Since + binds tighter than ^, this is tableKey ^ (doubled + index), by the same identity.
      int sum = tableKey ^ (doubled & index) + (doubled | index);
      // adds code to sum bit by bit
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes[index] = mapper.fromCode(sum);
      // Adds one by the same identity; after the loop, index is the number of characters written
      // and serves as the length below.
      index = (index & 1) + (index | 1);
    }
    decodedKey = new String(codes, 0, index);
  }

  /**
   * Sends a fixed code to dispatchArs, as bindViews and clearState do; the branch that runs is
   * whatever that code yields after the modulus.
   */
  private void refreshView()
  {
    dispatchArs(279000);
  }
  
  private void bindViews(View view)
  {
    dispatchArs(727811, view);
  }
  
  private void clearState()
  {
    dispatchArs(84919);
  }
  
  private Object dispatchArs(int paramInt, Object... paramVarArgs)
  {
    // Every branch depends on this remainder, so a caller's code only reaches the intended branch
    // through the runtime divisor; unmatched results go to the superclass.
    int op = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (op) {
      default:
        return super.dispatch2(op, paramVarArgs);
      case 12:
      {
        // The arguments arrive in the order onCreateView packs them.
        LayoutInflater inflater = (LayoutInflater) paramVarArgs[0];
        ViewGroup container = (ViewGroup)paramVarArgs[1];
        Bundle savedInstanceState = (Bundle) paramVarArgs[2];

        // Base fragment setup runs before this layout is inflated.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate( R.layout.fragment_ars_call, container, false);
        refreshView();
        view.findViewById(R.id.frame_close).setOnClickListener(new BottomSheetClickListener4(this));
        ((TextView)view.findViewById(R.id.txt_desc)).setText(StringUtils2.toDisplayText(getString(R.string.ars_call_desc1)));
        ((Button)view.findViewById(R.id.btn_ars_call)).setOnClickListener(new FragmentClickListener3(this));
        updateCallState();
        view.findViewById(R.id.frame_ars_call_not_working).setOnClickListener(new ArsNotWorkingClickListener(this));
        // The end-call receiver listens for an action built at runtime with a key equal to value
        // XOR 0x1176, since 4470 is 0x1176.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
        BroadcastReceiver res = this.endCallReceiver;
        int value = KeyTable.getIntValue();
        String action = MaskDecoder.decode("", (short) ((value | 0x1176) & (~value | ~4470)));
        IntentFilter filter = new IntentFilter(action);
        instance.registerReceiver(res, filter);
        int value1 = KeyTable.getIntValue();
        // Both keys are XORs (13261 is 0x33cd and 13299 is 0x33f3), and each character below
        // becomes code + index + key1 - key2.
        short key1 = (short) ((value1 | 0x33cd) & (~value1 | ~13261));
        int value2 = KeyTable.getIntValue();
        short key2 = (short) ((value2 | 0x33f3) & (~value2 | ~13299));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharMapper mapper = CharMapper.of(ch);
          codes[index] = mapper.fromCode(key1 + index + mapper.toCode(ch) - key2);
          index = (index & 1) + (index | 1);
        }
        // Registered with the same LocalBroadcastManager that unregisters it in the destroy
        // branch.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.statusReceiver, new IntentFilter(new String(codes, 0, index)));
        return view;
      }
      case 11:
      {
        // Applies the same listener wiring as view creation to an existing view, but without
        // inflating or registering receivers, so running it again registers nothing twice.
        View view = (View) paramVarArgs[0];
        view.findViewById(R.id.frame_close).setOnClickListener(new BottomSheetClickListener4(this));
        TextView textView = (TextView)view.findViewById(R.id.txt_desc);
        String string = getString(R.string.ars_call_desc1);
        textView.setText(StringUtils2.toDisplayText(string));
        ((Button)view.findViewById(R.id.btn_ars_call)).setOnClickListener(new FragmentClickListener3(this));
        updateCallState();
        view.findViewById(R.id.frame_ars_call_not_working).setOnClickListener(new ArsNotWorkingClickListener(this));
        return null;
      }
      case 13:
        // Both receivers are unregistered before super.onDestroy so that neither outlives the
        // fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.endCallReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.statusReceiver);
        super.onDestroy();
        return null;
      case 10:
      {
        // With no arguments, every field keeps its default and only the checks after this block
        // run.
        Bundle arguments = getArguments();
        if (arguments != null)
        {
          short key = (short) (PcgRandom.seedInt() ^ 0xffffe958);
          int[] codes = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // sum starts at 2*key and the loop adds index without using +, so the character is
            // shifted down by 2*key + index.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codes[index] = mapper.fromCode(code - sum);
            int step = 1;
            while (step != 0) {
              int next = index ^ step;
              step = (index & step) << 1;
              index = next;
            }
          }
          this.targetNumber = arguments.getString(new String(codes, 0, index));
          this.description = arguments.getString(KeyedDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x5fa8)));
          Serializable extras = arguments.getSerializable(TableDecoder.decode("",
                  (short) (SeedProviderT.nextValue() ^ 0xffffd825)));
          short offset = (short) (SeedGenerator.getCachedInt() ^ 0x47c);
          int value = SeedGenerator.getCachedInt();
          // (~c & v) | (~v & c) is v XOR c, and 13689 is 0x3579; each character below becomes code
          // - (offset + stepIndex) + mask.
          short mask = (short) (~13689 & value | ~value & 0x3579);
          int[] stepCodes = new int["".length()];
          StringCursor stepCursor = new StringCursor("");
          int stepIndex = 0;
          while (stepCursor.hasNext()) {
            int ch = stepCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int shifted = mapper.toCode(ch) - (offset + stepIndex);
            stepCodes[stepIndex] = mapper.fromCode((shifted & mask) + (shifted | mask));
            stepIndex = (stepIndex & 1) + (stepIndex | 1);
          }
          Serializable extras1 = arguments.getSerializable(new String(stepCodes, 0, stepIndex));
          int value1 = PcgRandom.seedInt();
          // -7913 is 0xffffe117, so base is value1 XOR that constant; each character below becomes
          // (resultIndex*factor XOR base) + code.
          short base = (short) ((value1 | 0xffffe117) & (~value1 | ~-7913));
          short factor = (short) (PcgRandom.seedInt() ^ 0xffffd2df);
          int[] resultCodes = new int["".length()];
          StringCursor resultCursor = new StringCursor("");
          int resultIndex = 0;
          while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int product = resultIndex * factor;
            int sum = ~base & product | ~product & base;
            while (code != 0) {
              int partial = sum ^ code;
              code = (sum & code) << 1;
              sum = partial;
            }
            resultCodes[resultIndex] = mapper.fromCode(sum);
            resultIndex = (resultIndex & 1) + (resultIndex | 1);
          }
          Serializable extras2 = arguments.getSerializable(new String(resultCodes, 0, resultIndex));
          if ((extras != null) && ((extras instanceof ArsCallInfo))) {
            this.callInfo = (ArsCallInfo)extras;
          }
          if ((extras1 != null) && ((extras1 instanceof ARSStepKindEnum))) {
            this.stepKind = ((ARSStepKindEnum)extras1);
          }
          if ((extras2 != null) && ((extras2 instanceof CardInfo6))) {
            this.resultData = ((CardInfo6)extras2);
          }
          int value2 = SeedProviderT.nextValue();
          // ~-32740 is 0x7fe3, so this is (v & c) | (~v & ~c), the complement of v XOR c; stride
          // is built the same way from 0x632d.
          short start = (short) (~-32740 & value2 | ~value2 & ~0x7fe3);
          int value3 = SeedProviderT.nextValue();
          short stride = (short) (~-25390 & value3 | ~value3 & ~0x632d);
          int[] extraCodes = new int["".length()];
          StringCursor extraCursor = new StringCursor("");
          int extraIndex = 0;
          while (extraCursor.hasNext()) {
            int ch = extraCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short tableKey = ShortTable.values[extraIndex % ShortTable.values.length];
            // sum becomes extraIndex*stride + start, and the character is shifted down by tableKey
            // XOR sum.
            int sum = extraIndex * stride;
            int carry = start;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            extraCodes[extraIndex] = mapper.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
            int step = 1;
            while (step != 0) {
              int next = extraIndex ^ step;
              step = (extraIndex & step) << 1;
              extraIndex = next;
            }
          }
          // The assignment inside the initializer stores extraText and also makes it the only log
          // argument.
          Object[] logArgs = {this.extraText = arguments.getString(new String(extraCodes, 0, extraIndex))};
          short logKey = (short) (SecureSeed.randomInt() ^ 0x886);
          int value4 = SecureSeed.randomInt();
          String message = TableDecoder.decodeWithPair("", logKey,
                  (short) (~24931 & value4 | ~value4 & 0x6163));
          Logger2.debug(ShiftDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x6243)), message, logArgs);
        }
        // A non-blank targetNumber that differs from the built value ends the branch early, so the
        // extraText check runs only when targetNumber is blank or matches that value.
        if (!StringUtils2.isBlank(this.targetNumber)) {
          String number = this.targetNumber;
          int value = MersenneRandom.nextInt();
          int value1 = MersenneRandom.nextInt();
          if (!number.equals(PairDecoder.decode("", (short) (~-13500 & value | ~value & ~0x34bb),
                  (short) ((value1 | 0xffffafe5) & (~value1 | ~-20507))))) {
            return null;
          }
        }
        // An empty or null extraText closes the host activity.
        if (TextUtils.isEmpty(this.extraText)) {
          getActivity().finish();
        }
        return null;
      }
      case 9:
      {
        ProgressDialogs.showProgress(getActivity(), "", false, 1291845632);

        long tmcr_start = System.currentTimeMillis();
        // The handler receives this fragment and the request start time in milliseconds.
        ArsPaymentHandler arsPaymentHandler = new ArsPaymentHandler(this, tmcr_start);

        // stepKind must already be set from the arguments, because its requestKind is read here.
        PaymentRequests2.requestAuthKeypad(getActivity(), this.stepKind.requestKind,
                this.targetNumber, this.extraText, this.description, arsPaymentHandler);
        return null;
      }
      case 3:
        if (!TextUtils.isEmpty(this.targetNumber)) {
          PaymentNavigator.finishOnlinePayment(getActivity());
        } else {
          PaymentNavigator.showPaymentCanceled(getActivity());
        }

        // Returns a boxed false, so a caller that casts the result to Boolean gets false after the
        // navigation.
        return false;
    }
  }

  @Override
  public boolean isValid()
  {
    // The result is cast to Boolean and unboxed, so the branch reached must return a Boolean.
    return ((Boolean)dispatchArs(1128093, new Object[0])).booleanValue();
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Packs the three arguments in the order the creation branch unpacks them.
    return (View)dispatchArs(12, new Object[] { paramLayoutInflater, paramViewGroup, paramBundle });
  }

  @Override
  public void onDestroy()
  {
    dispatchArs(1006803, new Object[0]);
  }

  @Override
  public Object dispatch2(int paramInt, Object... paramVarArgs)
  {
    // Outside callers and the superclass reach the same switch through this forwarder.
    return dispatchArs(paramInt, paramVarArgs);
  }
}
