/*
 * Holds update settings read from JSON and moves them through the default shared preferences.
 * putPreferences takes one entry of a response map and stores its JSON text under a preference
 * key. load reads a preference back and parses it with Gson, returning an empty instance when
 * nothing is stored or parsing throws an Exception. isVersionSupported compares the app's version
 * with a given version string. The two static constants are computed once, when the class is
 * initialised.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 최소 업데이트 버전 관리 설정 데이터 클래스
 */
public class UpdateConfig {

    /**
     * Both constants are assigned only in the static block below, once per class initialisation.
     */
    public static final String PREFS_NAME;
    public static final String PREFS_KEY;

    static {
        // 난독화된 상수 문자열 복원
        int mask = MaskProvider.mask() ^ 0x1F2DB045;
        // The key combines the salt with the mask computed just above, so both providers are read
        // during class initialisation.
        short nameKey = (short) (SaltProvider.salt() ^ mask);
        int[] nameCodePoints = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            nameCodePoints[nameLength] = codec.fromValue(nameKey + nameKey + nameKey + nameLength + value);
            nameLength++;
        }
        PREFS_NAME = new String(nameCodePoints, 0, nameLength);

        // Builds the second constant: each code point is lowered by the offset plus its position
        // and raised by the shift.
        int hash = RegisterBank.computeIntHash() ^ 0xCE957657;
        short keyOffset = (short) (SaltProvider.salt() ^ 0x0ECF);
        short keyShift = (short) (SaltProvider.salt() ^ hash);
        int[] keyCodePoints = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            keyCodePoints[keyLength] = codec.fromValue(value - (keyOffset + keyLength) + keyShift);
            keyLength++;
        }
        PREFS_KEY = new String(keyCodePoints, 0, keyLength);
    }

    /**
     * Gson fills these public fields by the JSON names in SerializedName; any name missing from
     * the JSON leaves its field null.
     */
    @SerializedName("force_update_version")
    public String forceUpdateVersion;

    @SerializedName("tmoney_update_message")
    public String tmoneyUpdateMessage;

    @SerializedName("giftshop_update_message")
    public String giftshopUpdateMessage;

    @SerializedName("renewal_prepaid_point_yn")
    public String renewalPrepaidPointYn;

    @SerializedName("optional_update_version")
    public String optionalUpdateVersion;

    public String getForceUpdateVersion() {
      return forceUpdateVersion;
    }

    public void setForceUpdateVersion(String forceUpdateVersion) {
      this.forceUpdateVersion = forceUpdateVersion;
    }

    public String getOptionalUpdateVersion() {
      return optionalUpdateVersion;
    }

    public void setOptionalUpdateVersion(String optionalUpdateVersion) {
      this.optionalUpdateVersion = optionalUpdateVersion;
    }

    public String getTmoneyUpdateMessage() {
      return tmoneyUpdateMessage;
    }

    public void setTmoneyUpdateMessage(String tmoneyUpdateMessage) {
      this.tmoneyUpdateMessage = tmoneyUpdateMessage;
    }

    /**
     * equals is called on the string built at run time, so a null field is never equal to it and
     * the method returns true in that case.
     */
    public boolean isRenewalPrepaidPointYn() {
        return !TextDecoder.decode("", (short) (NoiseProvider.noise() ^ 0xffff80ea), (short) (NoiseProvider.noise() ^ 0xfffff541)).equals(renewalPrepaidPointYn);
    }

    /**
     * 업데이트 설정 Prefersnce 정보 저장
     * @param context   Context
     * @param response  응답값 맵
     */
    public static void putPreferences(Context context, Map<String, String> response) {
        // A null map stores nothing, and so does a map whose looked-up entry is absent or empty.
        if (null == response) {
            return;
        }

        short baseKey = (short) ~(MaskProvider.mask() ^ 0x57B9);
        short indexKey = (short) ~(MaskProvider.mask() ^ 0x438F);
        int[] keyCodePoints = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortKeyTable.VALUES[keyLength % ShortKeyTable.VALUES.length];
            int mixed = tableKey ^ (baseKey + baseKey + keyLength * indexKey);
            keyCodePoints[keyLength] = codec.fromValue(mixed + value);
            keyLength++;
        }

        // Map.get returns null for an absent key and TextUtils.isEmpty treats null and empty
        // alike, so in both cases the preferences stay unchanged.
        String responseJson = response.get(new String(keyCodePoints, 0, keyLength));
        if (TextUtils.isEmpty(responseJson)) {
            return;
        }

        // The raw JSON text is stored without being parsed, and apply writes it asynchronously.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        short nameKey = (short) (SeedProvider.seed() ^ 0xFFFFDC2C);
        int[] nameCodePoints = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            nameCodePoints[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameLength ^ nameKey));
            nameLength++;
        }
        editor.putString(new String(nameCodePoints, 0, nameLength), responseJson)
          .apply();
    }

    /**
     * 업데이트 설정 Preference 정보 로드
     * @param context   Context
     * @return  UpdateConfig 객체
     */
    @Nullable
    public static UpdateConfig load(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x6763);
        short indexKey = (short) (RegisterBank.computeIntHash() ^ 0x0A7C);
        int[] nameCodePoints = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mixed = (nameLength * indexKey) ^ nameKey;
            nameCodePoints[nameLength] = codec.fromValue(mixed + value);
            nameLength++;
        }
        // An absent preference gives the empty default, so a first run returns a fresh instance
        // with every field null rather than null itself.
        String json = preferences.getString(new String(nameCodePoints, 0, nameLength), "");
        if (TextUtils.isEmpty(json)) {
          return new UpdateConfig();
        }
        // A parse failure that is an Exception is logged and replaced by a fresh instance; any
        // other Throwable, or a failure while logging, makes the method return null.
        try {
          return new GsonBuilder()
            .create()
            .fromJson(json, UpdateConfig.class);
        } catch (Exception e) {
          String tag = StringDecoder2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x78EA), (short) (RegisterBank.computeIntHash() ^ 0x2275));
          try {
            ErrorLogger.printTrace(tag, e.getMessage());
            return new UpdateConfig();
          } catch (Throwable t) {
            return null;
          }
        } catch (Throwable t) {
          // Exception 이 아닌 오류는 null 반환
          return null;
        }
    }

    /**
     * 앱의 버전이 설정된 버전보다 크거나 같아서 지원하는 버전인지 체크
     * @param version   비교할 버전 정보
     * @return  지원하는 버전인지 여부
     */
    public static boolean isVersionSupported(@NonNull String version) {

        // The app side comes from UserAgentProvider.getDebugInfo; a compareVersion result of zero
        // or more counts as supported, so an app at exactly the configured version passes.
        Version2 appVersion = new Version2(UserAgentProvider.getDebugInfo());
        Version2 configVersion = new Version2(version);
        return appVersion.compareVersion(configVersion) >= 0;
    }
  }
