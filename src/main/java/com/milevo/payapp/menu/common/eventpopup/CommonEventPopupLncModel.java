/*
 * Holds the settings of one event popup banner: its fields carry Gson @Expose and @SerializedName
 * annotations for snake_case JSON keys, and the class travels between Android components as a
 * Parcelable. The Parcel constructor reads values in exactly the order and types that
 * writeToParcel writes them, and CREATOR sends unmarshalling to that constructor. toString joins
 * every field into one line, placing each value after a label that is decoded at run time.
 */
package com.milevo.payapp.menu.common.eventpopup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.CodePointCodec;
import app.ui.KeyBias;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import app.ui.KeyedDecoder;
import app.ui.MaskedDecoder;
import app.ui.ShiftTable;
import app.ui.SimpleDecoder;
import app.ui.StringCursor;

// 이벤트 팝업 배너
public class CommonEventPopupLncModel implements Parcelable {
    @Expose @SerializedName("pref_key_prefix") public String prefKeyPrefix;
    @Expose @SerializedName("type") public String type;
    @Expose @SerializedName("url") public String url;
    @Expose @SerializedName("event_page") public String eventPage;
    @Expose @SerializedName("event_visible") public boolean eventVisible;
    @Expose @SerializedName("bg_color") public String bgColor;
    @Expose @SerializedName("event_dont_show_day_title") public String eventDontShowDayTitle;
    /**
     * A primitive int, so it stays 0 when nothing sets it.
     */
    @Expose @SerializedName("event_dont_show_day") public int eventDontShowDay;

    /**
     * Fields keep Java defaults (null, false, 0) until Gson, a setter or direct assignment fills
     * them.
     */
    public CommonEventPopupLncModel() {
    }

    /**
     * The read order must match writeToParcel field for field; adding or reordering a field in
     * only one of the two shifts every later read onto the wrong data.
     */
    public CommonEventPopupLncModel(Parcel in) {
        prefKeyPrefix = in.readString();
        type = in.readString();
        url = in.readString();
        eventPage = in.readString();
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        eventVisible = in.readByte() != 0;
        bgColor = in.readString();
        eventDontShowDayTitle = in.readString();
        eventDontShowDay = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, since Parcel.writeString accepts null and readString
        // returns it.
        dest.writeString(prefKeyPrefix);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(eventPage);
        dest.writeByte((byte) (eventVisible ? 1 : 0));
        dest.writeString(bgColor);
        dest.writeString(eventDontShowDayTitle);
        dest.writeInt(eventDontShowDay);

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when unmarshalling; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<CommonEventPopupLncModel> CREATOR = new Creator<CommonEventPopupLncModel>() {
        @Override
        public CommonEventPopupLncModel createFromParcel(Parcel in) {
            return new CommonEventPopupLncModel(in);
        }

        @Override
        public CommonEventPopupLncModel[] newArray(int size) {
            return new CommonEventPopupLncModel[size];
        }
    };

    /**
     * Labels come from decoder calls whose keys are KeySeed, KeySalt and similar values XORed with
     * constants; field values are appended as they are, so a null field prints as "null".
     */
    @Override
    public String toString() {
        // 구분 문자열은 인코딩되어 있어 실행 시 복원한다
        StringBuilder sb = new StringBuilder(KeyedDecoder.decode("",
                (short) (KeySeed.value() ^ 0x5f46), (short) (KeySeed.value() ^ 12946)))
                .append(prefKeyPrefix).append(SimpleDecoder.decode("", (short) (KeySalt.value() ^ 0xcbb)))
                .append(type);
        {
            // Each block walks the source by code point, maps every code point through its
            // CodePointCodec to an index, shifts that index by an amount built from the key and
            // the position, and maps it back. The array is sized by the char length, which is
            // never less than the code-point count, and only the first index slots are used for
            // the result.
            short key = (short) (KeySeed.value() ^ 835);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // The table is reused in a cycle: position index takes entry index modulo the
                // table length.
                short tableKey = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                chars[index] = codec.fromIndex((tableKey ^ (key + key + index)) + value);
                index++;
            }
            sb.append(new String(chars, 0, index)).append(url);
        }
        {
            short key = (short) (KeyOffset.value() ^ -9083);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // Here the shift is subtracted, 2*key + index, so it grows by one at each
                // position.
                chars[index] = codec.fromIndex(value - (key + key + index));
                index++;
            }
            sb.append(new String(chars, 0, index)).append(eventPage);
        }
        sb.append(SimpleDecoder.unmask("", (short) (KeyShift.value() ^ 7417))).append(eventVisible);
        {
            // The short key is promoted to int, so key * 3 + index + value is computed without
            // short overflow.
            short key = (short) (KeyMask.value() ^ 0xffff9940);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                chars[index] = codec.fromIndex(key * 3 + index + value);
                index++;
            }
            sb.append(new String(chars, 0, index)).append(bgColor);
        }
        sb.append(MaskedDecoder.decode("",
                (short) (KeyBias.value() ^ -18216), (short) (KeyBias.value() ^ -5006)))
                .append(eventDontShowDayTitle);
        {
            short key = (short) (KeyMask.value() ^ -11590);
            // The shift at each position is key XOR (index * step), since * binds tighter than ^.
            short step = (short) (KeyMask.value() ^ 0xffffe0dd);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                chars[index] = codec.fromIndex((key ^ index * step) + value);
                index++;
            }
            // A closing brace follows the last field.
            sb.append(new String(chars, 0, index)).append(eventDontShowDay).append('}');
        }
        return sb.toString();
    }

    /**
     * The fields are public as well, so these accessors are not the only way to read or write
     * them.
     */
    public String getPrefKeyPrefix() {
        return prefKeyPrefix;
    }

    public void setPrefKeyPrefix(String prefKeyPrefix) {
        this.prefKeyPrefix = prefKeyPrefix;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEventPage(String eventPage) {
        this.eventPage = eventPage;
    }

    public void setEventVisible(boolean eventVisible) {
        this.eventVisible = eventVisible;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getEventDontShowDayTitle() {
        return eventDontShowDayTitle;
    }

    public void setEventDontShowDayTitle(String eventDontShowDayTitle) {
        this.eventDontShowDayTitle = eventDontShowDayTitle;
    }

    public void setEventDontShowDay(int eventDontShowDay) {
        this.eventDontShowDay = eventDontShowDay;
    }
}
