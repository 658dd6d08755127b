package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.state.CreditInfoNoItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;
import com.milevo.payapp.model.creditinfo.state.StateSummary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CreditInfoPresenter implements PointAutoChargeCallback {
    public final String creditCode;
    public final String creditTypeName;
    public final long creditSeq;

    public final CreditInfoPresenter2 view;
    public LoadCallback2<StateSummary> summaryObserver = new ChargeCallback(this);

    public LoadCallback2<CreditInfoStateDetail> detailObserver = new CreditInfoCallback2(this);

    public CreditStateLoader stateHeaderLoader;
    public CreditInfoStateLoader detailLoader;
    public CreditInfoNoItem noItemInfo;

    public static final String staticText;

    static {
        int keyBase = (~1792611506 & 0x1b0ca57e | ~453813630 & 0x6ad914b2) ^ 0x71d5a4e0;
        int seed = SeedProvider.getSeedInt();
        int mask = ~1505594885 & 0x1d16014 | ~30498836 & 0x59bd8e05;
        int shiftBase = ~mask & seed | ~seed & mask;
        int keySeed = MaskProvider.getSeedInt();
        short key = (short) ((keySeed | keyBase) & (~keySeed | ~keyBase));
        int shiftSeed = MaskProvider.getSeedInt();
        short shift = (short) ((shiftSeed | shiftBase) & (~shiftSeed | ~shiftBase));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        for (; cursor.hasNext(); idx++) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            cp = strategy.measure(cp);
            int value = idx * shift;
            value = (value & ~key) | (~value & key);
            cp += value;
            codePoints[idx] = strategy.transform(cp);
        }
        staticText = new String(codePoints, 0, idx);
    }

    public CreditInfoPresenter(CreditInfoPresenter2 view, long creditSeq, String creditCode, String creditTypeName) {
        this.view = view;
        this.creditSeq = creditSeq;
        this.creditCode = creditCode;
        this.creditTypeName = creditTypeName;
        stateHeaderLoader = new CreditStateLoader((Context) view, creditTypeName, creditSeq);
        detailLoader = new CreditInfoStateLoader((Context) view, creditTypeName, creditSeq);
    }

    @Override
    public void start() {
        stateHeaderLoader.summaryHolder = summaryObserver;
        detailLoader.detailLiveData = detailObserver;

        if (view != null) {
            view.initView();
            try {
                Context context = (Context) view;
                int titleRes = ResourceIds6.string.credit_info_state_title;
                Object[] formatArgs = {creditCode};
                short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffff819b);
                int stepSeed = RandomGenerator.getSeedInt();
                short step = (short) ((stepSeed | 0xffff8f67) & (~stepSeed | ~-28825));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int measured = strategy.measure(cp);
                    short tableKey = ShortKeys.table[idx % ShortKeys.table.length];
                    int value = idx * step + offset;
                    codePoints[idx] = strategy.transform(measured - (~value & tableKey | ~tableKey & value));
                    idx = (idx & 1) + (idx | 1);
                }
                Class<?> targetClass = Class.forName(new String(codePoints, 0, idx));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] invokeArgs = {titleRes, formatArgs};
                int nameSeed = KeyProvider.getSeedInt();
                Method method = targetClass.getMethod(PairKeyDecoder.decode("",
                        (short) (~22802 & nameSeed | ~nameSeed & 0x5912), (short) (KeyProvider.getSeedInt() ^ 0x7141)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String title = (String) result;
                view.setTitleText(title);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public void loadStateHeader() { // 화면의 주요 데이터를 갱신하는 메소드 (API 호출을 시작한다.)
        if (view != null && stateHeaderLoader != null) {
            view.setLoading(true);

            CreditStateLoader loader = stateHeaderLoader;
            String url = ApiUrls.CREDIT_INFO.STATE_HEADER.getUrl();
            ApiClient.requestCreditState(loader.context, loader.creditType, loader.creditSeq,
                    new RequestParams3(), new StateHeaderCallback(loader, url));
        }
    }

    @Override
    public void onStop() {
        if (view != null && detailLoader != null) {
            view.setLoading(true);
            detailLoader.refresh();
        }
    }

    @Override
    public void release() {
        if (stateHeaderLoader != null) {
            stateHeaderLoader.summaryHolder = null;
            stateHeaderLoader = null;
        }
        if (detailLoader != null) {
            detailLoader.detailLiveData = null;
            detailLoader = null;
        }
    }

    @Override
    public CreditTypes.CREDIT_TYPE getCreditType() {
        return StringUtils2.isEmpty(creditTypeName) ? CreditTypes.CREDIT_TYPE.UNKNOWN : CreditTypes.CREDIT_TYPE.valueOf(creditTypeName);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
