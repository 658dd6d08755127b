/*
 * Each constant pairs a SimpleDateFormat pattern with format and parse methods, and each call
 * builds a fresh formatter.
 */
package com.milevo.payapp.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 날짜 표기 형식. 항목 이름이 형식을 나타낸다.
 */
public enum DateFormat {
    YYYYMMDDHHMMSS("yyyyMMddHHmmss"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_DOT("yyyy.MM.dd"),
    YYYY_MM_DDTHH_mm_ss_SSS("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    YYYY_M_D_DOT_SPACE("yyyy. M. d."),
    YYYY_M_D_HH_MM("yyyy.M.d HH:mm"),
    YY_M_D_HH_MM_DOT_SPACE("yy. M. d. HH:mm"),
    YYYY_M_KR("yyyy년 M월"),
    YYYY_M_D_KR("yyyy년 M월 d일"),
    M_D_KR("M월 d일"),
    M_D_HH_MM("M.d HH:mm"),
    M_D_DOT_SPACE("M. d."),
    HH_MM_SS("HH:mm:ss"),
    YYYY_M_D_E_BRACKET("yyyy.M.d(E)"),
    YYYY_M_D_E_BRACKET_HH_MM_SS("yyyy.M.d(E) HH:mm:ss");

    public final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public String format(Date date) {
        // SimpleDateFormat is not thread-safe, and creating one per call means no instance is
        // shared. Locale.KOREA makes pattern letters such as E produce Korean day names.
        return new SimpleDateFormat(pattern, Locale.KOREA).format(date);
    }

    public Date parse(String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.KOREA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
