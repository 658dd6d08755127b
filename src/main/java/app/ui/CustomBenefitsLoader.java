/*
 * Asks PushNoticeApi to update the new-notice flag of the custom benefits category, and exposes a
 * stored ApiResponse3. loadCustomBenefits and getResponse each send a fixed code into
 * handleCategory. The code's remainder against a value from MersenneRandom.nextInt selects the
 * case.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;

/**
 * 혜택 - 추가 혜택 연동 클라스
 */
public class CustomBenefitsLoader {
    public Context context;
    public static final String key;
    public ApiResponse3 apiResponse3;

    static {
        // Computed once at class load. The short passed to decodeStringWithSeed is the seed XOR i,
        // written here with OR and AND.
        int i = (0x5760abf8 | 0xa89f60df) & ((~1465953272) | (~-1465949985));
        int seedValue = SeedProviderT.getSeedValue();
        key = CertificateUtil.decodeStringWithSeed("", (short) ((seedValue | i) & ((~seedValue) | (~i))));
    }

    public CustomBenefitsLoader(Context context2) {
        this.context = context2;
    }

    private Object handleCategory(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The result goes to a new EmptyCallbackAdapter bound to this loader. This case
                // does not assign apiResponse3 itself.
                PushNoticeApi.updateNoticeListNewYn(this.context, new RequestParams3(), TalkNoticeCategoryType.CUSTOM_BENEFITS, new EmptyCallbackAdapter(this));
                return null;
            case 2:
                return this.apiResponse3;
            default:
                return null;
        }
    }

    public void loadCustomBenefits() {
        handleCategory(424551);
    }

    public ApiResponse3 getResponse() {
        return (ApiResponse3) handleCategory(351772);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCategory(i, objArr);
    }
}
