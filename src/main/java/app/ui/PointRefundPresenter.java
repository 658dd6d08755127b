/*
 * A presenter for point refunds. start stores the card, signed and token id lists and a payload
 * string, then attaches a FIDO authenticator to the activity. One branch builds a JSON body from
 * the channel name, the app version, the non-empty id lists and the payload, and posts it to the
 * refund-fee search endpoint; another branch checks biometric registration. The static
 * startPointRefund path serializes a RefundInfo2, encrypting its FIDO fields first, and posts it
 * to the refund endpoint. Each entry point passes a fixed id whose remainder modulo a value built
 * from MersenneRandom.nextInt() selects the branch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PointRefundPresenter extends BaseActivityResultHandler implements PointRefundContract {
    /**
     * Set once in the static initializer by ByteUtils2.decodeWithKey, using two short keys.
     */
    public static final String DECODED_TEXT;
    public RefundInquiryResult fidoClient;
    /**
     * A new authenticator is created on every start call and replaces any earlier one.
     */
    public FidoAuthPresenter2 fidoAuthenticator;
    /**
     * Created in the constructor and passed to both the fee-search adapter and the refund adapter.
     */
    public PointRefundRequester requestSender;
    public ResultCallback10 view;
    public String payload;
    public String sessionId;
    /**
     * The three id lists and the payload stay null until start runs.
     */
    public ArrayList<String> cardIds;
    public ArrayList<String> signedIds;
    public ArrayList<String> tokenIds;
    public String requestId;

    private Object handle(int id, Object... args) {
        // index is the remainder of id modulo 0x586c8949 XOR MersenneRandom.nextInt(); the default
        // branch passes index, not id, to the parent dispatch.
        int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1: {
                Activity activity = (Activity) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                Intent intent = (Intent) args[3];
                break;
            }
            case 438: {
                Context context = (Context) args[0];
                this.view.reload();
                PointRefundRequester pointRefundRequester = this.requestSender;
                ArrayList<String> arrayList = this.cardIds;
                ArrayList<String> arrayList2 = this.signedIds;
                ArrayList<String> arrayList3 = this.tokenIds;
                String str = this.payload;
                // The same ScreenPresenter instance is passed for both listener parameters of
                // ResultCallbackAdapter9.
                ScreenPresenter screenPresenter = new ScreenPresenter(this);
                new PointApi();
                ResultCallbackAdapter9 resultCallbackAdapter9 = new ResultCallbackAdapter9(pointRefundRequester, ResultResponse9.class, screenPresenter, screenPresenter);
                // A raw HashMap lets String list values sit beside String values; JSONObject later
                // turns the map into the request body.
                Map hashMap = new HashMap<>();
                int firstSeed = SeedProvider3.computeIntHash();
                int secondSeed = SeedProvider3.computeIntHash();
                // Each short is the low 16 bits of a seed XOR a constant: ~777 & s | ~s & 0x309
                // equals s ^ 0x309 because 777 is 0x309, and in the same way 16837 is 0x41c5.
                hashMap.put(StringCipher.decode("",
                        (short) (~777 & firstSeed | ~firstSeed & 0x309), (short) (~16837 & secondSeed | ~secondSeed & 0x41c5)), ClientIdResolver.getChannelName());
                // Inline decode of the next request key
                short xorKey = (short) (XorSeed.computeIntHash() ^ 0xffffd541);
                // For each character, the code is lowered by KEYS[length % KEYS.length] XOR
                // (xorKey + length), because (a & b) + (a | b) equals a + b and ~o & k | ~k & o
                // equals o ^ k. For example, xorKey 5 at length 2 gives (5 & 2) + (5 | 2) = 0 + 7
                // = 7.
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int current = iterator.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.toCode(current);
                    short keyPart = KeyTable.KEYS[length % KeyTable.KEYS.length];
                    int offset = (xorKey & length) + (xorKey | length);
                    codes[length] = codec.fromCode(code - (~offset & keyPart | ~keyPart & offset));
                    // (length & 1) + (length | 1) is length + 1; for example, 2 gives 0 + 3 = 3.
                    // So length ends as the number of codes written.
                    length = (length & 1) + (length | 1);
                }
                hashMap.put(new String(codes, 0, length), ClientIdResolver.getAppVersion());
                // Each list key is added only for a non-null, non-empty list, so an empty list is
                // left out of the body rather than sent as an empty array.
                if (arrayList != null && arrayList.size() > 0) {
                    hashMap.put(StringScrambler.unscramble("",
                            (short) (OffsetSeed.computeIntHash() ^ 0x181b), (short) (OffsetSeed.computeIntHash() ^ 0x16fe)), arrayList);
                }
                if (arrayList2 != null && arrayList2.size() > 0) {
                    hashMap.put(StringMasker.unmaskAlt("", (short) (XorSeed.computeIntHash() ^ 0xffffe63a)),
                            arrayList2);
                }
                if (arrayList3 != null && arrayList3.size() > 0) {
                    int keySeed = KeySeed.computeIntHash();
                    // 0x1f6d equals 8045, so (k | 0x1f6d) & (~k | ~8045) is k ^ 0x1f6d, cut to its
                    // low 16 bits by the short cast.
                    hashMap.put(StringShifter.unshift("", (short) ((keySeed | 0x1f6d) & (~keySeed | ~8045))),
                            arrayList3);
                }
                // Inline decode of the payload key
                int maskSeed = MaskSeed.computeIntHash();
                // ~-20918 equals 0x51b5, and ~0x51b5 equals -20918, so shift is the low 16 bits of
                // ~(maskSeed ^ 0x51b5).
                short shift = (short) (~-20918 & maskSeed | ~maskSeed & ~0x51b5);
                int[] payloadCodes = new int["".length()];
                CharIterator payloadIterator = new CharIterator("");
                int payloadLength = 0;
                while (payloadIterator.hasNext()) {
                    int current = payloadIterator.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.toCode(current);
                    // (shift & shift) + (shift | shift) is 2 * shift, so sum starts at 2 * shift +
                    // payloadLength. The loop below then adds code to it without using +; for
                    // example, 5 + 3 goes through 6 with carry 2, then 4 with carry 4, then 0 with
                    // carry 8, and ends at 8.
                    int sum = (shift & shift) + (shift | shift) + payloadLength;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    payloadCodes[payloadLength] = codec.fromCode(sum);
                    int increment = 1;
                    // This carry loop adds 1 to payloadLength, so payloadLength also counts the
                    // codes written.
                    while (increment != 0) {
                        int next = payloadLength ^ increment;
                        increment = (payloadLength & increment) << 1;
                        payloadLength = next;
                    }
                }
                // Unlike the lists, the payload from start is put into the map with no null check.
                hashMap.put(new String(payloadCodes, 0, payloadLength), str);
                JSONObject jsonObject = new JSONObject(hashMap);
                // Posts the body to the refund-fee search URL; the adapter was given
                // ResultResponse9.class for the reply.
                new RequestParams3().sendRequest(context, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.POINT_REFUND_FEE_SEARCH.getURL(), jsonObject, "", true,
                        resultCallbackAdapter9);
                break;
            }
            case 11018: {
                Context context = (Context) args[0];
                // The registration check is handed a ConfirmGetVkaHandler that is bound to this
                // presenter.
                BiometricManager.checkRegistration(context, new ConfirmGetVkaHandler(this));
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override 
    public void onCreate(Context context) {
        // Each lifecycle hook forwards its arguments under a fixed id, and the branch that runs
        // depends on the modulus worked out in handle.
        handle(825278, context);
    }

    @Override 
    public void onResult(Activity activity, int i, int i2, Intent intent) {
        // The two ints are boxed so that they fit in the Object varargs array.
        handle(776321, activity, Integer.valueOf(i), Integer.valueOf(i2), intent);
    }

    @Override 
    public void onAttached(Context context) {
        handle(787338, context);
    }

    public PointRefundPresenter(ResultCallback10 resultCallback10) {
        this.view = resultCallback10;
        this.requestSender = new PointRefundRequester();
    }

    @Override 
    public void start(PaycoCompatActivity paycoCompatActivity, ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, String str) {
        // The fee-search branch reads these fields, so start must run before that branch for the
        // lists and the payload to be present.
        this.cardIds = arrayList;
        this.signedIds = arrayList2;
        this.tokenIds = arrayList3;
        this.payload = str;
        this.fidoAuthenticator = new FidoAuthPresenter2();
        this.fidoAuthenticator.attachActivity(paycoCompatActivity, new FidoAuthCallback8(this, paycoCompatActivity));
    }

    static {
        int first = KeySeed.computeIntHash() ^ (~-89475113 & 0x573fb54e | ~1463792974 & 0xfaaab7d7);
        int second = MaskSeed.computeIntHash() ^ (0x6644a18b ^ 0x1b495aa3);
        int computeIntHash = SeedProvider3.computeIntHash();
        int computeIntHash2 = SeedProvider3.computeIntHash();
        // (c | k) & (~c | ~k) equals c ^ k, so each short key is a fresh SeedProvider3 hash XOR
        // first or second, cut to 16 bits.
        DECODED_TEXT = ByteUtils2.decodeWithKey("", (short) ((computeIntHash | first) & (~computeIntHash | ~first)), (short) ((computeIntHash2 | second) & (~computeIntHash2 | ~second)));
    }

    // Sends the refund request; FIDO fields are encrypted before serialization.
    public static Object handleStatic(int id, Object... args) {
        // Uses the same remainder selection as handle, but this method is static and has no parent
        // fallback, so unmatched ids return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                PointRefundPresenter pointRefundPresenter = (PointRefundPresenter) args[0];
                PaycoCompatActivity paycoCompatActivity = (PaycoCompatActivity) args[1];
                RefundInfo2 refundInfo = (RefundInfo2) args[2];
                pointRefundPresenter.view.reload();
                PointRefundRequester pointRefundRequester = pointRefundPresenter.requestSender;
                // RefundResultHandler is given both the presenter and the activity, and it fills
                // both listener slots of StateEventAdapter, with ApiResponse24.class as the reply
                // type.
                RefundResultHandler refundResultHandler = new RefundResultHandler(pointRefundPresenter, paycoCompatActivity);
                new PointApi();
                BaseAsyncHttpResponseHandler responseHandler = new StateEventAdapter(pointRefundRequester, ApiResponse24.class, refundResultHandler, refundResultHandler);
                try {
                    JSONObject jsonObject;
                    // The instanceof check picks the FIDO path; any other RefundInfo2 is
                    // serialized without change.
                    if (refundInfo instanceof FidoRefundInfo) {
                        FidoRefundInfo fidoRefundInfo = (FidoRefundInfo) refundInfo;
                        FidoData fidoData = fidoRefundInfo.fidoData;
                        // Both values are encrypted with cipherKey, encoded, and written back into
                        // the same FidoData object, so the caller's refundInfo is changed in
                        // place. Running this path twice on the same object would encrypt the
                        // already-encrypted values again.
                        String operationUuid = EncodingUtil.encode(CipherUtil.encrypt(fidoRefundInfo.cipherKey, fidoData.encFidoOperationUuid));
                        String signData = EncodingUtil.encode(CipherUtil.encrypt(fidoRefundInfo.cipherKey, fidoData.encSignData));
                        fidoData.encFidoOperationUuid = operationUuid;
                        fidoData.encSignData = signData;
                        fidoRefundInfo.fidoData = fidoData;
                        // Gson serializes the object's runtime class, and JSONObject then parses
                        // the text again so that it can be sent as the request body.
                        jsonObject = new JSONObject(new Gson().toJson(fidoRefundInfo));
                    } else {
                        jsonObject = new JSONObject(new Gson().toJson(refundInfo));
                    }
                    new RequestParams3().sendRequest(paycoCompatActivity, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.POINT_REFUND.getURL(), jsonObject, "", true, responseHandler);
                } catch (Exception e) {
                    Log2.e.printSend(StringMasker.unmask("", (short) (OffsetSeed.computeIntHash() ^ 0x93b)), "", e);
                    responseHandler.deliverResponse(null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * A static entry point that packs the presenter, the activity and the refund info into an
     * Object array for handleStatic.
     */
    public static void startPointRefund(PointRefundPresenter pointRefundPresenter, PaycoCompatActivity paycoCompatActivity, RefundInfo2 refundInfo) {
        handleStatic(315384, pointRefundPresenter, paycoCompatActivity, refundInfo);
    }

    @Override 
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
