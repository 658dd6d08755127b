/*
 * Presenter for a meal ticket screen that loads merged ticket details, requests a merged ticket
 * barcode, and separates all tickets, each through its own model built from the view's Context.
 * Every public method routes to one private switch. The network cases mask the view, build a
 * parameter map from the merchant id and session key plus the token or the total price, and hand
 * it with an endpoint URL to MealTicketApi inside a response handler that wraps the model. One
 * case attaches the three listener fields to the models, and another detaches them and clears the
 * models, after which the network cases find null models and skip their requests.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.MergeMealTicketOtcResult;
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

import java.util.Map;

@Deprecated
public class MealTicketPresenter2 implements ScreenCallback5 {

  /**
   * Assigned once in the static initializer from seeds supplied by PcgRandom and RandomGenerator.
   */
  public static final String CONSTANT_TEXT;

  /**
   * Listeners are created with the presenter but reach the models only through the attach case;
   * reassigning a field afterwards does not change the object a model already holds.
   */
  public LoadCallback2<MealTicketMergedDetail> mergedDetailListener =
      new ErrorCallback2(this);
  public LoadCallback2<ApiResponse3> separateListener =
      new ResultPresenter3(this);
  public LoadCallback2<MergeMealTicketOtcResult> mergeOtcListener =
      new MealTicketOtcCallback(this);
  public final MealTicketView2 view;
  public final String merchantId;
  public final String sessionKey;
  public final String token;
  public MealTicketDetailLoader mergedDetailModel;
  public MealTicketRequest separateModel;
  public MergeMealTicketController barcodeModel;

  static {
    // The key is the PcgRandom seed XORed with a fixed mask, and the shift is that key XORed with
    // a RandomGenerator seed.
    int seed = PcgRandom.seedInt();
    int key = ~829080838 & seed | ~seed & 0x316ac506;
    int seed1 = RandomGenerator.getSeedInt();
    short shift = (short) ((seed1 | key) & (~seed1 | ~key));
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharMapper mapper = CharMapper.of(codePoint);
      // (shift | index) & (~shift | ~index) is shift ^ index, so each code point's CharMapper
      // index is lowered by the shift XORed with its position.
      codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((shift | index) & (~shift | ~index)));
      index++;
    }
    CONSTANT_TEXT = new String(codePoints, 0, index);
  }

  public MealTicketPresenter2(MealTicketView2 view, String merchantId,
                              String sessionKey, String token) {
    this.view = view;
    this.merchantId = merchantId;
    this.sessionKey = sessionKey;
    this.token = token;
    // All three models receive the view cast to Context, so construction throws ClassCastException
    // unless the view is a Context.
    this.mergedDetailModel = new MealTicketDetailLoader((Context) view);
    this.separateModel = new MealTicketRequest((Context) view);
    this.barcodeModel = new MergeMealTicketController((Context) view);
  }

  // Runs the action selected by the call id.
  private Object handleEvent(int i, Object... os) {
    OtcPayload payload = null;
    // Only the barcode-info case sets payload; every other case, and any selector that matches no
    // case, returns null.
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 883:
        {
          MealTicketView2 view = this.view;
          // Skips the request when the view is null or the detail model has been cleared.
          if (view != null && this.mergedDetailModel != null) {
            // 화면 마스킹
            view.setScreenMasked(true);
            MealTicketDetailLoader mergedDetailModel = this.mergedDetailModel;
            String merchantId = this.merchantId;
            String sessionKey = this.sessionKey;
            String token = this.token;
            String url = ApiEndpoints.MEAL_TICKET.MERGED_DETAIL_FOR_MASTER.getUrl();
            // The map pairs runtime-built keys with merchantId, sessionKey and token, the same
            // values passed as direct arguments, and RequestListener2 carries it with the URL and
            // the model.
            Map map = Maps.newHashMap();
            int seed = MersenneRandom.nextInt();
            map.put(StringDecoderR.decodeText("", (short) ((seed | 0xffffc607) & (~seed | ~-14841))), merchantId);
            short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffff9f44);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharMapper mapper = CharMapper.of(codePoint);
              int offset = mapper.toIndex(codePoint);
              int step = shift + shift + shift;
              // (step & index) + (step | index) is step + index, so the CharMapper index drops by
              // three times the shift plus the position; the index update below is index + 1.
              codePoints[index] = mapper.fromIndex(offset - ((step & index) + (step | index)));
              index = (index & 1) + (index | 1);
            }
            map.put(new String(codePoints, 0, index), sessionKey);
            short shift2 = (short) (MersenneRandom.nextInt() ^ 0xffffb09f);
            int[] codePoints2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
              int codePoint = iterator2.next();
              CharMapper mapper = CharMapper.of(codePoint);
              int offset = mapper.toIndex(codePoint);
              int step = (shift2 & shift2) + (shift2 | shift2);
              int total = (step & index2) + (step | index2);
              // step is 2 * shift2, total adds the position, and (total & offset) + (total |
              // offset) is total + offset, so this loop raises the index where the one above
              // lowers it.
              codePoints2[index2] = mapper.fromIndex((total & offset) + (total | offset));
              index2++;
            }
            map.put(new String(codePoints2, 0, index2), token);
            MealTicketApi.requestMergedDetail(mergedDetailModel.context, merchantId, sessionKey, token,
                new RequestParams3(), new RequestListener2(mergedDetailModel, url, map));
          }
          break;
        }
      case 982:
        {
          MergeMealTicketController barcodeModel = this.barcodeModel;
          // Returns null once the merge controller has been cleared.
          payload = barcodeModel == null ? null : barcodeModel.getBarcodeInfo();
          break;
        }
      case 9281:
        {
          // Each model's listener field is cleared before the presenter drops its reference, and
          // each step is null-checked, so running this case again changes nothing.
          MealTicketDetailLoader mergedDetailModel = this.mergedDetailModel;
          if (mergedDetailModel != null) {
            mergedDetailModel.detailHolder = null;
            this.mergedDetailModel = null;
          }
          MealTicketRequest separateModel = this.separateModel;
          if (separateModel != null) {
            separateModel.resultListener = null;
            this.separateModel = null;
          }
          MergeMealTicketController barcodeModel = this.barcodeModel;
          if (barcodeModel != null) {
            barcodeModel.mergeResult = null;
            this.barcodeModel = null;
          }
          break;
        }
      case 10497:
        {
          // This runs without null checks, so it needs all three models still present, that is
          // before the clearing case.
          this.mergedDetailModel.detailHolder = mergedDetailListener;
          separateModel.resultListener = separateListener;
          this.barcodeModel.mergeResult = mergeOtcListener;
          MealTicketView2 view = this.view;
          if (view != null) {
            view.showEmptyState();
          }
          break;
        }
      case 10642:
        // The detail model is required too, because the merged price comes from it.
        if (view != null && this.barcodeModel != null) {
          MealTicketDetailLoader mergedDetailModel = this.mergedDetailModel;
          if (mergedDetailModel == null) {
            break;
          }
          // The price is read before masking, so the early break above leaves the screen unmasked.
          int totalPrice = mergedDetailModel.getTotalPrice();
          // 합치기 시작으로 화면 마스킹
          view.setScreenMasked(true);
          MergeMealTicketController barcodeModel = this.barcodeModel;
          String merchantId = this.merchantId;
          String sessionKey = this.sessionKey;
          // The total goes out as a decimal string, so 12000 is sent as "12000" both as an
          // argument and in the map.
          String price = String.valueOf(totalPrice);
          String url = ApiEndpoints.MEAL_TICKET.MERGED_MEAL_TICKET_BARCODE.getUrl();
          Map map = Maps.newHashMap();
          short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffb28f);
          int seed = RandomGenerator.getSeedInt();
          map.put(StringSubstitutionDecoder3.unescapeStringWithB("", shift,
              (short) (~-25339 & seed | ~seed & ~0x62fa)), merchantId);
          int seed2 = MersenneRandom.nextInt();
          short base = (short) (~-7026 & seed2 | ~seed2 & ~0x1b71);
          short extra = (short) (MersenneRandom.nextInt() ^ 0xfffff83f);
          int[] codePoints = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The CharMapper index is lowered by base plus the position plus extra.
            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index) - extra);
            int carry = 1;
            while (carry != 0) {
              int sum = index ^ carry;
              // Ripple-carry increment of index: for 5 (101) the first pass gives sum 4 and carry
              // 2, the second gives sum 6 and carry 0, ending at 6 (110).
              carry = (index & carry) << 1;
              index = sum;
            }
          }
          map.put(new String(codePoints, 0, index), sessionKey);
          int seed3 = PcgRandom.seedInt();
          short shift3 = (short) (~27998 & seed3 | ~seed3 & 0x6d5e);
          int[] codePoints2 = new int["".length()];
          CodePointIterator iterator2 = new CodePointIterator("");
          int index2 = 0;
          while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // sum starts as shift3 XOR the position, and the loop adds offset to it by the same
            // ripple-carry method, so the new index is offset + (shift3 ^ index2).
            int sum = shift3 ^ index2;
            while (offset != 0) {
              int next = sum ^ offset;
              offset = (sum & offset) << 1;
              sum = next;
            }
            codePoints2[index2] = mapper.fromIndex(sum);
            int carry = 1;
            while (carry != 0) {
              int next = index2 ^ carry;
              carry = (index2 & carry) << 1;
              index2 = next;
            }
          }
          // The price entry joins merchantId and sessionKey, and MealTicketMergeResponseHandler
          // carries the map with the URL and the controller.
          map.put(new String(codePoints2, 0, index2), price);
          MealTicketApi.requestMergedBarcode(barcodeModel.context, merchantId, sessionKey, price,
              new RequestParams3(), new MealTicketMergeResponseHandler(barcodeModel, url, map));
        }
        break;
      case 10856:
        {
          MealTicketView2 view = this.view;
          // Skips the request when the view is null or the separate model has been cleared.
          if (view != null && this.separateModel != null) {
            // 분리 시작으로 화면 마스킹
            view.setScreenMasked(true);
            MealTicketRequest separateModel = this.separateModel;
            String merchantId = this.merchantId;
            String sessionKey = this.sessionKey;
            String token = this.token;
            String url = ApiEndpoints.MEAL_TICKET.SEPARATE_ALL.getUrl();
            Map map = Maps.newHashMap();
            int seed = KeySeed.get();
            // The three keys come from three different helpers, DualKeyStringDecoder,
            // SingleKeyStringDecoder and OffsetStringDecoder, each fed seeds from KeySeed,
            // MersenneRandom or SeedProvider3.
            map.put(DualKeyStringDecoder.decode("", (short) (~19439 & seed | ~seed & 0x4bef),
                (short) (KeySeed.get() ^ 0x7a82)), merchantId);
            int seed1 = MersenneRandom.nextInt();
            map.put(SingleKeyStringDecoder.decode("", (short) ((seed1 | 0xffffe96e) & (~seed1 | ~-5778))), sessionKey);
            int seed2 = SeedProvider3.computeIntHash();
            int seed3 = SeedProvider3.computeIntHash();
            map.put(OffsetStringDecoder.decode("", (short) ((seed2 | 0xffffadee) & (~seed2 | ~-21010)),
                (short) (~-5449 & seed3 | ~seed3 & ~0x1548)), token);
            MealTicketApi.requestSeparateAll(separateModel.context, merchantId, sessionKey, token,
                new RequestParams3(), new SeparateAllResponseHandler(separateModel, url, map));
          }
          break;
        }
      default:
        return null;
    }
    // Since only one case sets payload, the void public methods simply discard a null result.
    return payload;
  }

  @Override
  public void getMergedTicketDetail() {
    handleEvent(1080453);
  }

  @Override
  public OtcPayload getPresenter() {
    // A selector that lands on any case other than barcode info makes this return null.
    return (OtcPayload) handleEvent(255712);
  }

  @Override
  public void release() {
    handleEvent(9281);
  }

  @Override
  public void start() {
    handleEvent(556347);
  }

  @Override
  public void mergeTicket() {
    handleEvent(1102342);
  }

  @Override
  public void separateAll() {
    handleEvent(1151076);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
