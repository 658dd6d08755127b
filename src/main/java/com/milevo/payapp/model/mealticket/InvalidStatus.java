/*
 * Describes a status with a description, a background color string and a theme name, filled by
 * Gson or a Parcel. Every accessor and setter calls one private dispatch method that branches on
 * the call code modulo a runtime value. Two cases turn strings into typed values. The background
 * color is parsed with Color.parseColor and falls back to a color string built at runtime when
 * parsing fails. The theme name maps to a ThemeManager2.THEME constant, with LIGHT as the
 * fallback, and both failures are logged with a label built at runtime.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ThemeManager2;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApkCertLoader;
import app.ui.ErrorLogger;
import app.ui.InvalidStatusCreator;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class InvalidStatus implements Parcelable {

    public static final String TAG;

    // 난독화된 태그 문자열을 복원한다.
    static {
        // TAG's shift is a KeyTable value XORed with a constant.
        short shift = (short) (KeyTable.getIntValue() ^ 0x364f);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The carry loop makes sum equal shift + index, and each char becomes value - sum, so
            // later positions are shifted back by more.
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = strategy.toChar(value - sum);
            // Increments index by one: 0 gives 0 + 1 = 1, and 1 gives 1 + 1 = 2.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(chars, 0, index);
    }

    @SerializedName("statusDescription")
    public String mStatusDescription;

    @SerializedName("appExposureColor")
    public String mBackgroundColor;

    @SerializedName("themeColor")
    public String mThemeColor;

    public static final Creator<InvalidStatus> CREATOR = new InvalidStatusCreator();

    public InvalidStatus() {
    }

    /**
     * Reads description, background and theme in that order, matching the parcel case of dispatch.
     */
    public InvalidStatus(Parcel in) {
        mStatusDescription = in.readString();
        mBackgroundColor = in.readString();
        mThemeColor = in.readString();
    }

    public InvalidStatus(String status, String backgroundColor, String theme) {
        mStatusDescription = status;
        mBackgroundColor = backgroundColor;
        mThemeColor = theme;
    }

    public String getThemeColor() {
        return (String) dispatch(485204);
    }

    public ThemeManager2.THEME getTheme() {
        return (ThemeManager2.THEME) dispatch(1115963);
    }

    @Override
    public int describeContents() {
        return (int) dispatch(184415);
    }

    public void setStatusDescription(String status) {
        dispatch(667156, status);
    }

    public void setThemeColor(String theme) {
        dispatch(266867, theme);
    }

    public String getBackgroundColor() {
        return (String) dispatch(897621);
    }

    public int getBackgroundColorValue() {
        return (int) dispatch(1200872);
    }

    public void setBackgroundColor(String backgroundColor) {
        dispatch(24265, backgroundColor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(460201, dest, flags);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // 호출 코드를 런타임 값으로 나눈 나머지에 따라 처리를 분기한다.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.mBackgroundColor;
            case 2: {
                try {
                    // parseColor throws for a malformed or missing value, and the catch takes any
                    // Exception, so both cases reach the fallback.
                    return Integer.valueOf(Color.parseColor(this.mBackgroundColor));
                } catch (Exception exception) {
                    int seed = SecureSeed.randomInt();
                    // The log label's key is the seed XORed with a constant.
                    ErrorLogger.printTrace(PayloadParser.transformString("", (short) (~3266 & seed | ~seed & 0xcc2)), exception.getMessage());
                    // 파싱 실패 시 사용할 기본 색상 문자열을 복원한다.
                    short shift = (short) (SeedGenerator.getCachedInt() ^ 0x7982);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int value = strategy.toValue(codePoint);
                        int sum = shift;
                        // Both sum and carry start at shift, so the loop computes 2 * shift. For
                        // example, shift 3 gives partial 0 with carry 6, then sum 6.
                        int carry = shift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Then index is added, giving 2 * shift + index.
                        int carry2 = index;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so each char is value + 2 * shift +
                        // index. For example, 6 and 5 give 4 + 7 = 11.
                        chars[index] = strategy.toChar((sum & value) + (sum | value));
                        index = (index & 1) + (index | 1);
                    }
                    // The built string, cut to the number of chars written, is parsed as the
                    // fallback color.
                    return Integer.valueOf(Color.parseColor(new String(chars, 0, index)));
                }
            }
            case 3:
                try {
                    // valueOf rejects null and unknown names; both go to the catch, which logs and
                    // returns LIGHT.
                    return ThemeManager2.THEME.valueOf(this.mThemeColor);
                } catch (Exception exception2) {
                    int seed = SeedGenerator.getCachedInt();
                    ErrorLogger.printTrace(ApkCertLoader.decodeStringWithKey("", (short) ((seed | 0x4dc6) & (~seed | ~19910)), (short) (SeedGenerator.getCachedInt() ^ 0x648b)), exception2.getMessage());
                    return ThemeManager2.THEME.LIGHT;
                }
            case 4:
                return this.mThemeColor;
            // Cases 5 to 7 assign args[0] without checks, so a null is stored as it is.
            case 5:
                this.mBackgroundColor = (String) args[0];
                return null;
            case 6:
                this.mStatusDescription = (String) args[0];
                return null;
            case 7:
                this.mThemeColor = (String) args[0];
                return null;
            case 2465:
                return 0;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // Writes description, background and theme, the order the Parcel constructor reads
                // them back.
                parcel.writeString(this.mStatusDescription);
                parcel.writeString(this.mBackgroundColor);
                parcel.writeString(this.mThemeColor);
                return null;
            }
            default:
                return null;
        }
    }
}
