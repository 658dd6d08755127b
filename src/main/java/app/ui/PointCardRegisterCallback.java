/*
 * Result callback for registering a point card for use. Both outcomes first dismiss the host
 * activity's progress dialog. On success, it opens the registration result screen with the
 * activity's inflowPath. On error, it reads two strings from the error Bundle under decoded keys
 * and shows one of three dialogs. The second string decides which dialog appears, and it is also
 * handed to that dialog's actions.
 */
package app.ui;

import app.AppResources5;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegistResultActivity;

/**
 * 포인트카드 등록 결과 메시지 리스너
 */
public class PointCardRegisterCallback implements ResultCallback33<Object> {
    public final RegisterHost host;

    public PointCardRegisterCallback(RegisterHost registerHost) {
        this.host = registerHost;
    }

    private Object handleResult(int i, Object... objArr) {
        // The case is the remainder of i modulo 0x586c8949 XOR PcgRandom.seedInt(); onError and
        // onSuccess pass fixed selectors.
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 6149:
                int intValue = ((Integer) objArr[0]).intValue();
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // Dismissed before any dialog is built, so the progress indicator never overlaps
                // the result dialog.
                this.host.activity.dismissProgressDialog();
                short key = (short) (KeyTable.getIntValue() ^ 0x64cf);
                int seedInt = KeyTable.getIntValue();
                short offset = (short) (~17423 & seedInt | ~seedInt & 0x440f);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int nextIndex = cursor.nextIndex();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextIndex);
                    // (a & b) + (a | b) equals a + b, so each code point is key + position +
                    // measured value + offset.
                    int value = (key & n) + (key | n) + shiftStrategy.measure(nextIndex);
                    codes[n] = shiftStrategy.transform((value & offset) + (value | offset));
                    n++;
                }
                // Missing values default to "" here; nullToEmpty below also covers any null
                // message or text.
                String string = bundle.getString(new String(codes, 0, n), "");
                int seedInt2 = SeedIndex.getValue();
                short s = (short) (~28969 & seedInt2 | ~seedInt2 & 0x7129);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextIndex = stringCursor.nextIndex();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextIndex);
                    int measure = shiftStrategy.measure(nextIndex);
                    short mask = ShiftTable.values[i2 % ShiftTable.values.length];
                    int sum = s;
                    int carry = i2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Each code point is the measured value minus ((s + i2) XOR the ShiftTable
                    // entry for that position).
                    iArr[i2] = shiftStrategy.transform(measure - (~sum & mask | ~mask & sum));
                    i2++;
                }
                String string2 = bundle.getString(new String(iArr, 0, i2), "");
                // With no second value, a plain dialog uses the first string as title and the
                // error text as message, and its action refreshes the view.
                if (StringUtils2.isEmpty(string2)) {
                    DialogHelper6.createWithCallbacks(this.host.activity, StringUtils2.nullToEmpty(string), StringUtils2.nullToEmpty(str), true, null, null, new ViewRefreshAction(this));
                    return null;
                } else if (intValue == 14002) {
                    DialogHelper6.createFull(this.host.activity, this.host.activity.getString(AppResources5.string.reconfigure_card_password_title), this.host.activity.getString(AppResources5.string.reconfigure_card_password_message), false, this.host.activity.getString(AppResources5.string.reconfigure), this.host.activity.getString(AppResources5.string.cancel), null, new ResetPasswordStarter(this, string2), new FinishActivityAction3(this));
                    return null;
                } else {
                    // Any other code offers an additional-authentication action that sends a log
                    // with the second value; cancel has no action.
                    DialogHelper6.createFull(this.host.activity, StringUtils2.nullToEmpty(string), StringUtils2.nullToEmpty(str), true, this.host.activity.getString(AppResources5.string.point_card_additional_auth), this.host.activity.getString(AppResources5.string.cancel), null, new SendLogAction(this, string2), null);
                    return null;
                }
            case 8493:
                Object obj = objArr[0];
                this.host.activity.dismissProgressDialog();
                // The success payload is ignored; only the activity and its inflowPath are passed
                // on.
                PaycoPointCardUseRegistResultActivity.launch(this.host.activity, this.host.activity.inflowPath);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        handleResult(515609, Integer.valueOf(i), str, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handleResult(748423, obj);
    }

    @Override
    public Object dispatchCase(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
