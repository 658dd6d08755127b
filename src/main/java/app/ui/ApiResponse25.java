/*
 * Holds the code and message of an API result as mapped from JSON, with a success check that
 * compares the code with a fixed decoded value. The getters and setters forward a fixed id into
 * one private switch that reads or writes the two fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * API 결과 응답
 */
public class ApiResponse25 {

    /**
     * Starts as an empty string rather than null, so the success check does not fail when the JSON
     * has no code.
     */
    @SerializedName("code")
    public String code = "";

    @SerializedName("message")
    public String message = "";

    /**
     * API 결과 확인
     * @return 성공 여부
     */
    public boolean isSuccess() {
        return (Boolean) handle(1188742);
    }

    /**
     * API 결과 메시지 반환
     * @return 메시지
     */
    public String getMessage() {
        return (String) handle(849101);
    }

    public void setCode(String code) {
        handle(36393, code);
    }

    public void setMessage(String message) {
        handle(448814, message);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.message;
            case 2: {
                String str = this.code;
                // The expected success code is rebuilt here one code point at a time, each shifted
                // through its glyph code by twice the key plus its position.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffbad8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.fromIndex((key + key + index) + codec.toIndex(codePoint));
                    index++;
                }
                // The stored code is on the left of equals, so a null code set through setCode
                // throws NullPointerException here.
                return Boolean.valueOf(str.equals(new String(codes, 0, index)));
            }
            case 3:
                this.code = (String) objArr[0];
                break;
            case 4:
                this.message = (String) objArr[0];
                break;
            default:
                return null;
        }
        return null;
    }
}
