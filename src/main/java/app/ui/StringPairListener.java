/*
 * A callback interface that receives two strings in one call.
 */
package app.ui;

public interface StringPairListener {
    void onStringPair(String a, String b);
}
