/*
 * Immutable holder of nine strings, each assigned once in argument order. The second constructor
 * takes an extra AppConstants6 argument and delegates to the first.
 */
package app.ui;

public final class UrlBundle {

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;

    public UrlBundle(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * The AppConstants6 argument is never read; it only gives this constructor a distinct
     * signature.
     */
    public UrlBundle(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, AppConstants6 c) {
        this(str, str2, str3, str4, str5, str6, str7, str8, str9);
    }
}
