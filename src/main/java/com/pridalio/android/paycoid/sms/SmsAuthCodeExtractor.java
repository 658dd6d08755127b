/*
 * Pulls an authentication code out of SMS text by scanning bracketed segments in order. It returns
 * the first segment whose contents are all digits, or an empty string when none qualifies.
 */
package com.pridalio.android.paycoid.sms;

import android.text.TextUtils;

public class SmsAuthCodeExtractor {
    public static final String SMS_PREFIX = "[";
    public static final String SMS_SUFFIX = "]";

    public String mContent;

    public SmsAuthCodeExtractor(String contents) {
        this.mContent = contents;
    }

    /**
     * SMS 패턴은 '[]' 형태이다.
     * '[]' 안의 값이 숫자로만 이루어진 첫번째 값을 발견하는 즉시 리턴한다.
     */
    public String extract() {
        String content = mContent;
        if (!content.contains(SMS_PREFIX) || !content.contains(SMS_SUFFIX)) {
            return "";
        }

        while (content.indexOf(SMS_PREFIX) > -1) {
            int prefixIndex = content.indexOf(SMS_PREFIX) + 1;
            int suffixIndex = content.indexOf(SMS_SUFFIX);

            String finalContent = content.substring(prefixIndex, suffixIndex);

            if (TextUtils.isDigitsOnly(finalContent)) {
                return finalContent.trim();
            }

            // Drops everything through the current closing bracket, so "[ab][123]" first tests
            // "ab", then continues with "[123]" and returns "123".
            content = content.substring(suffixIndex + 1, content.length());
        }

        return "";
    }
}
