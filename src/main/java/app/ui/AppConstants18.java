/*
 * Holds shared static constants: a short code, two texts decoded once at class load from
 * seed-derived keys, and boxed numbers for status, item limits, flags and paging.
 */
package app.ui;

/**
 *
 * 앱 범용 상수 모음 클래스
 *
 */
public class AppConstants18 {

    public static final short SHORT_CODE = 15880;

    /**
     * Decoded during static initialization, so the text depends on what SeedGenerator returns at
     * that moment; the key is the seed XOR 0x6256, cut to a short.
     */
    public static final String PRIMARY_TEXT = TextCodec.decodeText("", (short) (~25174 & SeedGenerator.seedInt() | ~SeedGenerator.seedInt() & 0x6256));

    public static final String SECONDARY_TEXT = PayloadCodec.decode("", (short) (PcgRandom.seedInt() ^ 0xffffb4a5));

    public static final Short STATUS_ACTIVE = (short) 1;
    /**
     * All four status constants refer to the same boxed value 1.
     */
    public static final Short STATUS_ENABLED = STATUS_ACTIVE;
    public static final Short STATUS_VISIBLE = STATUS_ENABLED;
    public static final Short STATUS_DEFAULT = STATUS_VISIBLE;

    public static final Short MAX_ITEMS = (short) 8;
    public static final Byte FLAG_NONE = (byte) 0;
    public static final Integer COUNT_TWO = 2;
    public static final Short PAGE_TWO = (short) 2;


}
