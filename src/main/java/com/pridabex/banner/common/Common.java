/*
 * Static helpers shared by the banner code: unit conversion, AES encryption with Base64 output,
 * network checks, URL and number formatting, advertising ID lookup, ad URL templating and
 * window-inset padding. Ad URL building reads the stored ADID and user key from EnPreference and
 * fills placeholders in MobConstant.AD_URL. When no ADID is stored, EnPreference.getADID falls
 * back to getUUID here. The advertising ID lookup runs on its own thread and reports through
 * Listener.EnAdidCallback. Debug output goes through LogPrint, so it appears only when that flag
 * is on.
 */
package com.pridabex.banner.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Common {
    /**
     * Scales by the screen's horizontal physical density against the 160 dpi baseline and rounds
     * to the nearest pixel; with xdpi 320, 10 dp gives round(10 * 2.0) = 20 px.
     */
    public static int dpToPx(Context ctx, int dp){
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static final String AES_KEY = "YOUR_AES_KEY_HEX";
    public static final String AES_IV = "YOUR_AES_KEY_HEX";
    public static final String AES_ALGORITHM = "AES";
    /**
     * CBC with PKCS5 padding needs a 16-byte IV and pads output up to the next multiple of 16
     * bytes, adding a full block when the input is already a multiple.
     */
    public static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Exactly 32 hex characters decode to 16 raw bytes; any other input is taken as UTF-8 text
     * forced to 16 bytes, so "abc" becomes its 3 bytes plus 13 zero bytes, and a 20-byte string
     * keeps only its first 16.
     */
    public static byte[] getAESKeyBytes(String input) {
        if (input.matches("^[0-9A-Fa-f]+$") && input.length() == 32) {
            return hexStringToByteArray(input);
        } else {
            byte[] inputBytes = input.getBytes(StandardCharsets.UTF_8);
            // If shorter than 16, pad with zero; if longer, truncate
            if (inputBytes.length < 16) {
                return Arrays.copyOf(inputBytes, 16);
            } else {
                return Arrays.copyOfRange(inputBytes, 0, 16);
            }
        }
    }

    /**
     * Encrypts the input's UTF-8 bytes with a key and IV decoded from hex and returns Base64
     * without line breaks. Any failure, such as a null input or a key length the cipher rejects,
     * is caught and yields null, so callers must check for it.
     */
    public static String aesEncrypt(String stringToEncrypt) {
        try {
            LogPrint.d("stringToEncrypt : "+ stringToEncrypt);
            byte[] aesKeyBytes = hexStringToByteArray("YOUR_AES_KEY_HEX");
            byte[] aesIvBytes = hexStringToByteArray("YOUR_AES_KEY_HEX");
            byte[] inputBytes = stringToEncrypt.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec secretKeySpec = new SecretKeySpec(aesKeyBytes, AES_ALGORITHM);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(aesIvBytes);

            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encryptedBytes = cipher.doFinal(inputBytes);
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Packs each pair of characters into one byte, high nibble first, so "0aff" gives {0x0a,
     * (byte) 0xff}. Input must have even length, since an odd last character makes charAt(i + 1)
     * throw, and only hex digits, because Character.digit returns -1 for anything else.
     */
    public static byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * True only when the active network has Wi-Fi, cellular or Ethernet transport; null
     * capabilities give false, and a network with only another transport, such as Bluetooth,
     * counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return activeNetwork != null && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                        || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                        || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return activeNetwork != null && activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Checks the active network only, so a device currently routed over Wi-Fi returns false here
     * even with mobile data enabled.
     */
    public static boolean isMobileDataConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return activeNetwork != null && activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static final String URL_REGEX = "^((https?|ftp)://)?(www\\.)?[a-zA-Z0-9-]+(\\.[a-zA-Z]{2,})+(/[a-zA-Z0-9-_.?&=]*)?$";
    public static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX);
    public static boolean isValidURL(String url) {
        Matcher matcher = URL_PATTERN.matcher(url);
        return matcher.matches();
    }

    /**
     * Cuts at the first dot without rounding, so "12.75" gives "12" and "-3.9" gives "-3"; text
     * without a dot, numeric or not, returns unchanged, and null or empty gives "".
     */
    public static final String IntPoint(String number) {
        if(TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            int dotIndex = number.indexOf(".");
            if (dotIndex >= 0) {
                number = number.substring(0, dotIndex);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Replaces the UUID's first six characters with "noadid", so "1a2b3c4d-..." becomes
     * "noadid4d-..."; String.replace swaps every occurrence, so a later repeat of those six
     * characters changes too. Length stays 36.
     */
    public static String getUUID(){
        String uuid = UUID.randomUUID().toString();
        LogPrint.d("str_uuid :: "+ uuid);
        try{
            uuid = uuid.replace(uuid.substring(0, 6), "noadid");
        }catch(Exception e){
            e.printStackTrace();
        }
        LogPrint.d("str_uuid :: "+ uuid);
        return uuid;
    }

    /**
     * Reports the advertising ID, or "" when the context is null, tracking is limited, the ID is
     * empty or starts with "00", or the lookup throws. The null-context case calls back on the
     * caller's thread; all others call back on a new executor thread.
     */
    public static void getAdidWithAdvertisingIdInfo(Context context, Listener.EnAdidCallback listener){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        if(context == null){
            listener.onReceived("");
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    // getAdvertisingIdInfo blocks and may not be called on the main thread, hence
                    // the executor.
                    final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String adid = "";
                    if(adInfo != null) {
                        if (adInfo.isLimitAdTrackingEnabled()) {
                            adid = "";
                        } else {
                            adid = adInfo.getId();
                            if (TextUtils.isEmpty(adid) || adid.startsWith("00")) {
                                adid = "";
                            }
                        }
                    }
                    listener.onReceived(adid);
                } catch (Exception e) {
                    LogPrint.e(e.toString());
                    listener.onReceived("");
                }
            }
        });
    }

    /**
     * Fills "{1}" with the stored ADID and "{2}" with the stored user key, leaving a placeholder
     * as is when its value is empty; because getADID falls back to a generated ID, "{1}" gets a
     * value even before any ADID is stored.
     */
    public static String getAdUrl(Context context, String userKey){
        String url_ad = MobConstant.AD_URL;
        String adid = EnPreference.getADID(context);
        String uk = EnPreference.getUserKey(context);
        if(url_ad.contains("{1}")) {
            if (!TextUtils.isEmpty(adid)) {
                url_ad = url_ad.replaceAll("\\{1\\}", adid);
            }
        }
        if(url_ad.contains("{2}")) {
            if (!TextUtils.isEmpty(uk)) {
                url_ad = url_ad.replaceAll("\\{2\\}", uk);
            }
        }
        LogPrint.d("adUrl :: "+ url_ad);
        return url_ad;
    }

    /**
     * Builds the same URL as getAdUrl, also fills "{3}" from the userkey argument, then passes it
     * to the listener with flag true synchronously on the caller's thread.
     */
    public static void httpGetAdUrl(Context context, String userkey, Listener.GetUrlListener listener){
        String url_ad = MobConstant.AD_URL;
        String adid = EnPreference.getADID(context);
        String uk = EnPreference.getUserKey(context);
        if(url_ad.contains("{1}")) {
            if (!TextUtils.isEmpty(adid)) {
                url_ad = url_ad.replaceAll("\\{1\\}", adid);
            }
        }
        if(url_ad.contains("{2}")) {
            if (!TextUtils.isEmpty(uk)) {
                url_ad = url_ad.replaceAll("\\{2\\}", uk);
            }
        }

        if(url_ad.contains("{3}")) {
            if (!TextUtils.isEmpty(userkey)) {
                url_ad = url_ad.replaceAll("\\{3\\}", userkey);
            }
        }
        LogPrint.d("adUrl :: "+ url_ad);
        if(listener != null) {
            listener.urlReceived(url_ad, true);
        }
    }

    /**
     * Only non-empty strings of digit characters pass, so "-1", "1.5" and " 1" give false;
     * Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An int's text never contains a dot, so this takes the long branch: 1234567 gives
     * "1,234,567", with the default locale's grouping separator.
     */
    public static String putCommaWithoutDot(int value) {
        try{
            String str_value = String.valueOf(value);
            if (str_value == null || str_value.isEmpty()){
                return "0";
            }
            int dotIndex = str_value.indexOf(".");
            if (dotIndex >= 0) {
                double val = Double.parseDouble(str_value);
                if(val == 0) {
                    return "0";
                }
                return new DecimalFormat("###,##0").format(val);
            } else {
                long val = Long.parseLong(str_value);
                if(val == 0) {
                    return "0";
                }
                return new DecimalFormat("###,##0").format(val);
            }
        }catch(Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Text with a dot is parsed as a double and DecimalFormat rounds half-even, so "1234.5" gives
     * "1,234" and "1235.5" gives "1,236"; null, empty, zero and unparsable input all give "0".
     */
    public static String putCommaWithoutDot(String str_value) {
        try{
            if (str_value == null || str_value.isEmpty()){
                return "0";
            }
            int dotIndex = str_value.indexOf(".");
            if (dotIndex >= 0) {
                double value = Double.parseDouble(str_value);
                if(value == 0) {
                    return "0";
                }
                return new DecimalFormat("###,##0").format(value);
            } else {
                long value = Long.parseLong(str_value);
                if(value == 0) {
                    return "0";
                }
                return new DecimalFormat("###,##0").format(value);
            }
        }catch(Exception e){
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * A missing key reads as -1, so any value other than exactly 1, including none stored, reports
     * an update as needed.
     */
    public static boolean IsAssetUpdateNeeded(Context context) {
        int curAssetVer = EnPreference.getInteger(context, "key_asset_theme_version", -1);
        return curAssetVer != 1;
    }

    /**
     * Reports only the largest non-zero unit, truncating the rest: "01:30:00" gives 1 with the
     * hour suffix, "00:01:45" gives 1 with the minute suffix, "00:00:00" gives 0 seconds.
     * Unparsable or null input gives "".
     */
    public static String ChangeTimeFormat(String timeString) {
        /*
        00:00:12 12초
        00:01:00 1분
        01:00:00 1시간
        */
        try {
            // 시간 형식을 지정할 SimpleDateFormat 객체 생성
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // 문자열을 Date 객체로 변환
            Date date = sdf.parse(timeString);
            if(date == null) {
                return "잘못된 시간 형식";
            }

            // Calendar 객체를 사용하여 시간 성분 추출
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // The lenient default parser rolls overflow forward, so "00:90:00" reads as 01:30 and
            // reports one hour; formatter and Calendar share the default time zone, so the fields
            // match the parsed text.
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);

            // 시간이 0이 아닌 경우 시간으로 표시
            if (hours > 0) {
                return hours + "시간";
            }

            // 시간이 0이고 분이 0이 아닌 경우 분으로 표시
            if (minutes > 0) {
                return minutes + "분";
            }

            // 시간과 분이 모두 0인 경우 초로 표시
            return seconds + "초";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Sets top padding to the status bar height and bottom padding to the navigation bar height,
     * replacing existing padding and zeroing left and right; the insets are returned unconsumed,
     * so children still receive them.
     */
    public static void SetInset(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            int statusBarHeight = systemBars.top;

            int navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            LogPrint.d("activity navigationBarHeight : "+ navBarHeight);
            v.setPadding(0, statusBarHeight, 0, navBarHeight);

            return insets;
        });
    }
}
