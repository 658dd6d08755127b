/*
 * Holds three public, mutable strings as one Serializable value. No field is checked or copied.
 */
package app.ui;

import java.io.Serializable;

public class StringTriple implements Serializable {
    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
