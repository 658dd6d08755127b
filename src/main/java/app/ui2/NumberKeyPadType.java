package app.ui2;

/**
 * 숫자 키패드의 키: 각 키가 입력하는 글자(keyText)를 가진다. 지우기 키는 글자를 입력하지 않는다.
 */
public enum NumberKeyPadType {
    KEY_0("0"),
    KEY_1("1"),
    KEY_2("2"),
    KEY_3("3"),
    KEY_4("4"),
    KEY_5("5"),
    KEY_6("6"),
    KEY_7("7"),
    KEY_8("8"),
    KEY_9("9"),
    KEY_00("00"),
    KEY_BACK("");

    private final String keyText;

    NumberKeyPadType(String keyText) {
        this.keyText = keyText;
    }

    public String getKeyText() {
        return keyText;
    }
}
