package app.ui;

import java.util.Arrays;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusAuthActivity;
import com.milevo.payapp.model.campus.CampusSearchResult;

public class CampusAuthCallback2 extends BaseEventHandler {
    public final CampusAuthActivity activity;

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    CampusAuthActivity activity = this.activity;
                    PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.empty_error), true);
                    NeloThrowableEnum throwableType = NeloThrowableEnum.CAMPUS_AUTH;
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffd789);
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int doubled = (key & key) + (key | key);
                        int offset = (doubled & index) + (doubled | index);
                        decoded[index] = strategy.transform((offset & value) + (offset | value));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(decoded, 0, index);
                    String message = new StringBuilder(prefix).append(response.body).toString();
                    int baseKey = SeedGenerator.getCachedInt();
                    short base = (short) ((baseKey | 0x2bdc) & (~baseKey | ~11228));
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x4c60);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int offset = tagIndex * step;
                        tagChars[tagIndex] = strategy.transform(value - ((offset | base) & (~offset | ~base)));
                        tagIndex++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), throwableType, message);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x135d);
                    int tagShift = SeedGenerator.getCachedInt();
                    String tag = StringDeobfuscator.decode("", tagKey, (short) ((tagShift | 0x76bb) & (~tagShift | ~30395)));
                    int maskKey = SeedGenerator.getCachedInt();
                    short mask = (short) (~16182 & maskKey | ~maskKey & 0x3f36);
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        decoded[index] = strategy.transform(((mask | index) & (~mask | ~index)) + strategy.measure(ch));
                        // increments index bit by bit
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    String codePrefix = new String(decoded, 0, index);
                    ProgressDialogs.hideProgress();
                    try {
                        ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(response.body, new CampusSearchResultToken(this).getType());
                        this.activity.searchResult = (CampusSearchResult) apiResponse3.data;
                        if (this.activity.searchResult != null && apiResponse3.code == 0) {
                            CampusAuthActivity activity = this.activity;
                            activity.campusList = activity.searchResult.foundCampusList;
                            CampusAuthActivity current = this.activity;
                            current.appBar.setBackListener(new CampusAuthBackListener(current)).setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
                            current.emailEditor.setInputType(0);
                            current.emailEditor.setOnClickListener(new CampusInputClickListener(current, current));
                            break;
                        }
                        PaycoAlertDialog.showWithCancelable(this.activity, apiResponse3.getMessage(), true);
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.CAMPUS_AUTH, new StringBuilder(codePrefix).append(apiResponse3.code).toString());
                        break;
                    } catch (Exception e) {
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        CampusAuthActivity activity = this.activity;
                        PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.network_protocol_error), true);
                        NeloThrowableEnum throwableType = NeloThrowableEnum.CAMPUS_AUTH;
                        int seedKey = KeyTable.getIntValue();
                        short seed = (short) ((seedKey | 0x3d59) & (~seedKey | ~15705));
                        int[] errorChars = new int["".length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            short tableMask = ShortTable.values[errorIndex % ShortTable.values.length];
                            int sum = seed;
                            int carry = seed;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexCarry = errorIndex;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            errorChars[errorIndex] = strategy.transform((~sum & tableMask | ~tableMask & sum) + value);
                            errorIndex = (errorIndex & 1) + (errorIndex | 1);
                        }
                        String errorPrefix = new String(errorChars, 0, errorIndex);
                        ErrorLogger.reportSimple(tag, throwableType,
                                new StringBuilder(errorPrefix).append(e.getMessage())
                                .append(ApkCertLoader.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x191f))).append(Arrays.toString(e.getStackTrace()))
                                .toString());
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    public CampusAuthCallback2(CampusAuthActivity campusAuthActivity) {
        super();
        this.activity = campusAuthActivity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleEvent(424551, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(691412, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
