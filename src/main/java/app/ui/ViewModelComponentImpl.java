/*
 * Holds the ViewModel-scoped Hilt wiring. The constructor stores the singleton and
 * activity-retained components and the SavedStateHandle, then initialize creates six
 * ViewModelFactory8 providers that differ only by an index from 0 to 5. getHiltViewModelMap maps
 * key strings to those providers, with each key built character by character from a key-derived
 * shift, and getHiltViewModelAssistedMap returns an empty map. The static provide methods pass the
 * component to create, which builds a RenewalFlow, NotificationRouter or TradeApiRepository from
 * objects held by the singleton component.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel;
import com.ixdatro.presentation.point.detail.PointDetailViewModel;
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel;
import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel;
import com.ixdatro.presentation.test.HiltTestViewModel;
import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends AppViewModelComponent {
  /**
   * Self reference passed to each factory in initialize, alongside the two parent components.
   */
  public final ViewModelComponentImpl viewModelCImpl = this;

  public final SingletonCImpl singletonComponent;

  public final ActivityRetainedComponent2 activityRetainedComponent;

  public final SavedStateHandle savedStateHandle;

  public Provider<PridabexPuidCheckViewModel> pridabexPuidCheckViewModelProvider;

  public Provider<HiltTestViewModel> hiltTestViewModelProvider;

  public Provider<PaycoNumberKeypadViewModel> paycoNumberKeypadViewModelProvider;

  public Provider<PointDetailViewModel> pointDetailViewModelProvider;

  public Provider<PointOfferwallHistoryViewModel> pointOfferwallHistoryViewModelProvider;

  public Provider<PointRefundHistoryViewModel> pointRefundHistoryViewModelProvider;

  public ViewModelComponentImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedComponent2 activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonComponent = singletonCImpl;
    this.activityRetainedComponent = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    // Runs after the three assignments above, because the factories receive singletonComponent and
    // activityRetainedComponent and would be given null if they were created earlier.
    initialize(savedStateHandleParam, viewModelLifecycleParam);

  }

  public ViewModelComponentImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedComponent2 activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam, ConstructorMarker marker) {
    // Delegates unchanged; the marker only selects this overload and is not stored.
    this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
  }

  public static RenewalFlow provideRenewalFlow(ViewModelComponentImpl viewModelCImpl) {
    // Returns null if the opcode reduces to none of create's cases, and throws ClassCastException
    // if it reaches a case building a different type.
    return (RenewalFlow) create(812714, viewModelCImpl);
  }

  public static NotificationRouter provideContextHelper(ViewModelComponentImpl viewModelCImpl) {
    return (NotificationRouter) create(145565, viewModelCImpl);
  }

  public static TradeApiRepository provideTradeApiRepository(ViewModelComponentImpl viewModelCImpl) {
    return (TradeApiRepository) create(60656, viewModelCImpl);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // The trailing index is the only argument that differs between the six factories.
    this.pridabexPuidCheckViewModelProvider = new ViewModelFactory8<>(singletonComponent, activityRetainedComponent, viewModelCImpl, 0);
    this.hiltTestViewModelProvider = new ViewModelFactory8<>(singletonComponent, activityRetainedComponent, viewModelCImpl, 1);
    this.paycoNumberKeypadViewModelProvider = new ViewModelFactory8<>(singletonComponent, activityRetainedComponent, viewModelCImpl, 2);
    this.pointDetailViewModelProvider = new ViewModelFactory8<>(singletonComponent, activityRetainedComponent, viewModelCImpl, 3);
    this.pointOfferwallHistoryViewModelProvider = new ViewModelFactory8<>(singletonComponent, activityRetainedComponent, viewModelCImpl, 4);
    this.pointRefundHistoryViewModelProvider = new ViewModelFactory8<>(singletonComponent, activityRetainedComponent, viewModelCImpl, 5);
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // Unchecked cast: handle returns a raw ImmutableMap, or null for an opcode matching neither
    // map case.
    return (Map<String, Object>) handle(586434);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return (Map<String, Provider<ViewModel>>) handle(744125);
  }

  private Object handle(int opcode, Object... args) {
    ImmutableMap map;
    switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
      case 4194:
        map = ImmutableMap.of();
        break;
      case 4195: {
        // Sized for the six entries put below; Guava's build throws IllegalArgumentException if
        // two keys are equal, so all six strings must differ.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
        // Map keys are decoded at runtime from obfuscated literals.
        int maskKey = MaskKey.value();
        short pridabexKey = (short) (~-22321 & maskKey | ~maskKey & ~0x5730);
        int[] pridabexChars = new int["".length()];
        StringCursor pridabexCursor = new StringCursor("");
        int pridabexLength = 0;
        while (pridabexCursor.hasNext()) {
          int current = pridabexCursor.next();
          CharCodec codec = CharCodec.of(current);
          int code = codec.toCode(current);
          // (k & k) + (k | k) is k + k, and the carry loop then adds k again, giving 3k; for k = 2
          // the sum starts at 4 and ends at 6.
          int sum = (pridabexKey & pridabexKey) + (pridabexKey | pridabexKey);
          int carry = pridabexKey;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // Each character is shifted by 3k plus its position; with k = 2, position 1 and code
          // 100, the result is 107.
          int shifted = sum + pridabexLength;
          while (code != 0) {
            int partial = shifted ^ code;
            code = (shifted & code) << 1;
            shifted = partial;
          }
          pridabexChars[pridabexLength] = codec.fromCode(shifted);
          // Adds one through the same XOR-and-carry addition: a length of 3 becomes 2 with carry
          // 2, then 0 with carry 4, then 4.
          int increment = 1;
          while (increment != 0) {
            int partial = pridabexLength ^ increment;
            increment = (pridabexLength & increment) << 1;
            pridabexLength = partial;
          }
        }
        ImmutableMap.Builder withPridabex = builder.put(new String(pridabexChars, 0, pridabexLength), this.pridabexPuidCheckViewModelProvider);
        short hiltTestKey = (short) (SeedKey.value() ^ 0xffffeb2f);
        int seedKey = SeedKey.value();
        ImmutableMap.Builder withHiltTest = withPridabex.put(StringDecoder.decode("",
            hiltTestKey, (short) ((seedKey | 0xffffdb01) & (~seedKey | ~-9471))), hiltTestViewModelProvider);
        short keypadKey = (short) (ShiftKey.value() ^ 0xffff964c);
        int shiftKey = ShiftKey.value();
        short keypadStep = (short) ((shiftKey | 0xffffc788) & (~shiftKey | ~-14456));
        int[] keypadChars = new int["".length()];
        StringCursor keypadCursor = new StringCursor("");
        int keypadLength = 0;
        while (keypadCursor.hasNext()) {
          int current = keypadCursor.next();
          CharCodec codec = CharCodec.of(current);
          int code = codec.toCode(current);
          int step = keypadLength * keypadStep;
          // (~k & s | ~s & k) is k ^ s, so each character is code plus (key XOR position times
          // step); key 5, step 3 and position 2 give (5 ^ 6) + code, which is 3 + code.
          keypadChars[keypadLength] = codec.fromCode((~keypadKey & step | ~step & keypadKey) + code);
          int increment = 1;
          while (increment != 0) {
            int partial = keypadLength ^ increment;
            increment = (keypadLength & increment) << 1;
            keypadLength = partial;
          }
        }
        ImmutableMap.Builder withKeypad = withHiltTest.put(new String(keypadChars, 0, keypadLength), paycoNumberKeypadViewModelProvider);
        int detailFirstKey = ShiftKey.value();
        int detailSecondKey = ShiftKey.value();
        // The first argument is ShiftKey XOR 0xfffff691, and the second is the complement of
        // ShiftKey XOR 0x6d37.
        ImmutableMap.Builder withPointDetail = withKeypad.put(StringDecoder.decodeKeyed("",
            (short) ((detailFirstKey | 0xfffff691) & (~detailFirstKey | ~-2415)),
            (short) (~-27960 & detailSecondKey | ~detailSecondKey & ~0x6d37)),
            pointDetailViewModelProvider);
        int offsetKey = OffsetKey.value();
        short offerwallKey = (short) ((offsetKey | 0x3b38) & (~offsetKey | ~15160));
        short offerwallStep = (short) (OffsetKey.value() ^ 0x3dd2);
        int[] offerwallChars = new int["".length()];
        StringCursor offerwallCursor = new StringCursor("");
        int offerwallLength = 0;
        while (offerwallCursor.hasNext()) {
          int current = offerwallCursor.next();
          CharCodec codec = CharCodec.of(current);
          int code = codec.toCode(current);
          // Cycles through KeyTable.values by position, so that table must be non-empty or the %
          // throws ArithmeticException.
          short tableKey = KeyTable.values[offerwallLength % KeyTable.values.length];
          // Starts at twice offerwallKey, because the key is added to itself; the next loop then
          // adds position times offerwallStep.
          int sum = offerwallKey;
          int carry = offerwallKey;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int step = offerwallLength * offerwallStep;
          while (step != 0) {
            int partial = sum ^ step;
            step = (sum & step) << 1;
            sum = partial;
          }
          // Each character is code plus (table entry XOR sum); with key 4, step 1, position 2 and
          // table entry 1, the sum is 10 and the shift is 11.
          offerwallChars[offerwallLength] = codec.fromCode((tableKey ^ sum) + code);
          offerwallLength++;
        }
        ImmutableMap.Builder withOfferwall = withPointDetail.put(new String(offerwallChars, 0, offerwallLength), pointOfferwallHistoryViewModelProvider);
        short refundKey = (short) (XorKey.value() ^ 0x6815);
        int[] refundChars = new int["".length()];
        StringCursor refundCursor = new StringCursor("");
        int refundLength = 0;
        while (refundCursor.hasNext()) {
          int current = refundCursor.next();
          CharCodec codec = CharCodec.of(current);
          // Here the shift is subtracted: code minus (position XOR refundKey); code 100, position
          // 3 and key 1 give 100 - 2 = 98.
          refundChars[refundLength] = codec.fromCode(codec.toCode(current) - (~refundLength & refundKey | ~refundKey & refundLength));
          int increment = 1;
          while (increment != 0) {
            int partial = refundLength ^ increment;
            increment = (refundLength & increment) << 1;
            refundLength = partial;
          }
        }
        // build() freezes all six entries, and the resulting map is immutable.
        map = withOfferwall.put(new String(refundChars, 0, refundLength), pointRefundHistoryViewModelProvider).build();
        break;
      }
      default:
        // Unmatched opcodes return null, which both map getters hand straight to their caller.
        return null;
    }
    return map;
  }

  public static Object create(int opcode, Object... args) {
    Object created;
    // Works only from the component passed in args[0]; any other reduced opcode yields null.
    switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
      case 4: {
        ViewModelComponentImpl component = (ViewModelComponentImpl) args[0];
        // A new HeaderMapProvider2 is created on every call, while the second argument comes from
        // the singleton component's provider3.
        created = new RenewalFlow(new HeaderMapProvider2(), component.singletonComponent.provider3.get());
        break;
      }
      case 5: {
        ViewModelComponentImpl component = (ViewModelComponentImpl) args[0];
        // Uses the application context from the singleton component's context module.
        created = new NotificationRouter(ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.applicationContextModule));
        break;
      }
      case 6: {
        ViewModelComponentImpl component = (ViewModelComponentImpl) args[0];
        // Same pattern as RenewalFlow, but with provider4.
        created = new TradeApiRepository(new HeaderMapProvider2(), component.singletonComponent.provider4.get());
        break;
      }
      default:
        return null;
    }
    return created;
  }

  /**
   * Reaches only the instance map cases; create is reached through the static provide methods.
   */
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }
}
