package app.ui;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChargeResultHandler extends BaseEventHandler {

    public final ServiceSearchHandler presenter;

    public ChargeResultHandler(ServiceSearchHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        presenter.listener.dismissProgressDialog();
        presenter.listener.clearState();

        // Strings are decoded at runtime with the keys below
        int prefixSeed = KeySchedule.value();
        short prefixBase = (short) ((prefixSeed | 0x20b5) & (~prefixSeed | ~8373));
        int stepSeed = KeySchedule.value();
        short prefixStep = (short) (~21850 & stepSeed | ~stepSeed & 0x555a);
        int[] prefixCodes = new int["".length()];
        CharIterator prefixIterator = new CharIterator("");
        int prefixIndex = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int offset = prefixIndex * prefixStep;
            prefixCodes[prefixIndex] = mapper.fromCode(code - ((offset | prefixBase) & (~offset | ~prefixBase)));
            int carry = 1;
            while (carry != 0) {
                int partial = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        String message = new StringBuilder(prefix).append(response.body).toString();
        short tagBase = (short) (RegisterBank.computeIntHash() ^ 0x4783);
        int tagSeed = RegisterBank.computeIntHash();
        short tagShift = (short) ((tagSeed | 0xd9e) & (~tagSeed | ~3486));
        int[] tagCodes = new int["".length()];
        CharIterator tagIterator = new CharIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodes[tagIndex] = mapper.fromCode(mapper.toCode(codePoint) - ((tagBase & tagIndex) + (tagBase | tagIndex)) - tagShift);
            tagIndex++;
        }
        ErrorLogger.printTrace(new String(tagCodes, 0, tagIndex), message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        int tagSeed = MersenneRandom.nextInt();
        String tag = ByteUtils4.decodeTextAlt("",
                (short) (~-31938 & tagSeed | ~tagSeed & ~0x7cc1));
        int errorSeed = PcgRandom.seedInt();
        String errorPrefix = PayloadCodec.decodeStringWithKey("",
                (short) ((errorSeed | 0xfffffe57) & (~errorSeed | ~-425)));
        String emptyPrefix = ApkCertLoader.decodeString("",
                (short) (HashSeed.value() ^ 0x6353));
        presenter.listener.dismissProgressDialog();

        try {
            Type itemsType = new TypeToken<ApiResponse3<ItemsWrapper<ChargeItem>>>() {}.getType();
            final ApiResponse3<ItemsWrapper<ChargeItem>> apiResponse = JsonUtils3.fromJson12(response.body, itemsType);
            if (apiResponse == null) {
                presenter.listener.showError();
                ErrorLogger.printTrace(tag, new StringBuilder(emptyPrefix).append(response.body).toString());
                return;
            }

            if (apiResponse.isSuccess()) {
                ItemsWrapper<ChargeItem> resultWrapper = apiResponse.result;
                if (resultWrapper == null || resultWrapper.items == null) {
                    presenter.listener.showItems(new ArrayList<>());
                } else {
                    presenter.listener.showItems(resultWrapper.items);
                }
            } else {
                String errorMessage = apiResponse.getErrorMessage();
                if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
                    presenter.listener.showError();
                } else {
                    presenter.listener.showErrorMessage(errorMessage);
                }

                ErrorLogger.printTrace(tag, new StringBuilder(errorPrefix).append(response.body).toString());
            }
        } catch (Exception e) {
            presenter.listener.showError();
            short exceptionKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9a4a);
            int[] exceptionCodes = new int["".length()];
            CharIterator exceptionIterator = new CharIterator("");
            int exceptionIndex = 0;
            while (exceptionIterator.hasNext()) {
                int codePoint = exceptionIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int sum = exceptionKey;
                int addend = exceptionIndex;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                exceptionCodes[exceptionIndex] = mapper.fromCode(sum + code);
                exceptionIndex++;
            }
            String exceptionPrefix = new String(exceptionCodes, 0, exceptionIndex);
            ErrorLogger.printTrace(tag, new StringBuilder(exceptionPrefix).append(e.getMessage()).toString());
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }

        return null;
    }
}
