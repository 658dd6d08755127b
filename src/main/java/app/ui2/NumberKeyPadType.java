package app.ui2;

/**
 * 숫자 키패드의 키
 */
public enum NumberKeyPadType {
    KEY_0,
    KEY_1,
    KEY_2,
    KEY_3,
    KEY_4,
    KEY_5,
    KEY_6,
    KEY_7,
    KEY_8,
    KEY_9,
    KEY_00,
    KEY_BACK
}
