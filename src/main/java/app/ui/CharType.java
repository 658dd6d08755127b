/*
 * Categories returned by CharTypeUtil.getType, with ETC covering every char the other three do
 * not.
 */
package app.ui;

public enum CharType {
    KOREAN,
    NUMBER,
    ENGLISH,
    ETC
}
