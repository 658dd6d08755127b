package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

import java.util.Map;

@Deprecated
public class MergeTicketPresenter implements MergeTicketContract {

    public static final String TAG;
    public LoadCallback2<MealTicketMergeResult> mergeResultCallback = new MealTicketMergeCallback(this);
    public LoadCallback2<ApiResponse3> detailCallback = new PaymentCallbackAdapter3(this);
    public final MealTicketMergeView view;
    public final String firstId;
    public final String secondId;
    public final String extraValue;
    public MealTicketMergeRequester confirmDetailLoader;
    public ApiRequestHelper4 mergeLoader;

    static {
        // Decodes the tag at runtime.
        int keyA = MersenneRandom.nextInt() ^ 0x586cdd51;
        int seedA = MersenneRandom.nextInt();
        int keyB = (seedA | 0x586c908b) & (~seedA | ~1483509899);
        int seedB = CachedSeed.get();
        short offset = (short) ((seedB | keyA) & (~seedB | ~keyA));
        int seedC = CachedSeed.get();
        short shift = (short) (~keyB & seedC | ~seedC & keyB);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.fromIndex(offset + index + mapper.toIndex(codePoint) - shift);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TAG = new String(codes, 0, index);
    }

    public MergeTicketPresenter(MealTicketMergeView view2, String uuid, String mergeUuid, String amount) {
        this.view = view2;
        this.firstId = uuid;
        this.secondId = mergeUuid;
        this.extraValue = amount;
        this.confirmDetailLoader = new MealTicketMergeRequester((Context) view2);
        this.mergeLoader = new ApiRequestHelper4((Context) view2);
    }

    private Object invoke(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7066:
                if (this.mergeLoader != null) {
                    MealTicketMergeView mergeView = this.view;
                    if (mergeView == null) {
                        break;
                    }
                    mergeView.setLoading(true);
                    ApiRequestHelper4 loader = this.mergeLoader;
                    String url = ApiUrl.MEAL_TICKET.COLLECT_MERGED_MEAL_TICKET.getUrl();
                    Map map = Maps.newHashMap();
                    int firstSeed = MaskSeed.get();
                    map.put(MaskDecoder.decode("", (short) (~-29901 & firstSeed | ~firstSeed & ~0x74cc)), this.firstId);
                    int secondSeed = RandomGenerator.getSeedInt();
                    map.put(TableDecoder.transformStringShifted("", (short) ((secondSeed | 0xffffbbaf) & (~secondSeed | ~-17489))), this.secondId);
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x6dce);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        int doubled = offset + offset;
                        int sum = (doubled & index) + (doubled | index);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromIndex(sum);
                        index = (index & 1) + (index | 1);
                    }
                    map.put(new String(codes, 0, index), this.extraValue);
                    MealTicketApi.requestCollectMerged(loader.context, this.firstId, this.secondId, this.extraValue,
                            new RequestOptions(), new CollectMergedCallback(loader, url, map));
                }
                break;
            case 7473:
                if (this.confirmDetailLoader != null) {
                    MealTicketMergeView mergeView = this.view;
                    if (mergeView == null) {
                        break;
                    }
                    mergeView.setLoading(true);
                    MealTicketMergeRequester loader = this.confirmDetailLoader;
                    String url = ApiUrl.MEAL_TICKET.MERGE_CONFIRM_DETAIL.getUrl();
                    Map map = Maps.newHashMap();
                    short offset = (short) (CachedSeed.get() ^ 0x67c0);
                    int stepSeed = CachedSeed.get();
                    short step = (short) (~20303 & stepSeed | ~stepSeed & 0x4f4f);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        int scaled = index * step;
                        codes[index] = mapper.fromIndex(value - (~offset & scaled | ~scaled & offset));
                        index = (index & 1) + (index | 1);
                    }
                    map.put(new String(codes, 0, index), this.firstId);
                    short pairKey = (short) (MaskSeed.get() ^ 0xffffd413);
                    int pairSeed = MaskSeed.get();
                    map.put(PairDecoder.decode("", pairKey, (short) (~-6514 & pairSeed | ~pairSeed & ~0x1971)),
                            this.secondId);
                    int xorSeed = SecureSeed.randomInt();
                    map.put(XorDecoder.decode("", (short) (~10518 & xorSeed | ~xorSeed & 0x2916)), this.extraValue);
                    MealTicketApi.requestMergeConfirmDetail(loader.context, this.firstId, this.secondId, this.extraValue,
                            new RequestOptions(), new MergeConfirmDetailCallback(loader, url, map));
                }
                break;
            case 9281:
                {
                    MealTicketMergeRequester requester = this.confirmDetailLoader;
                    if (requester != null) {
                        requester.resultCallback = null;
                        this.confirmDetailLoader = null;
                    }
                    ApiRequestHelper4 helper = this.mergeLoader;
                    if (helper != null) {
                        helper.mealTicketResult = null;
                        this.mergeLoader = null;
                    }
                    break;
                }
            case 10497:
                {
                    this.confirmDetailLoader.resultCallback = this.mergeResultCallback;
                    this.mergeLoader.mealTicketResult = this.detailCallback;
                    MealTicketMergeView mergeView = this.view;
                    if (mergeView != null) {
                        mergeView.showError();
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void start() {
        invoke(1126457);
    }

    @Override
    public void onRetry() {
        invoke(649956);
    }

    @Override
    public void onDismiss() {
        invoke(189423);
    }

    @Override
    public void release() {
        invoke(458091);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
