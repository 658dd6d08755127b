/*
 * Unchecked exception whose message names the element, or the XML definition when null, and the
 * line.
 */
package com.dranerio.samlib;

public final class XmlParseException extends RuntimeException {

    public int line;

    public XmlParseException( String s, int i, String s1 ) {
        super( "XML Parse Exception during parsing of " + (s == null ? "the XML definition" : ("" + s + " element")) + " at line " + i + ": " + s1 );
        line = i;
    }
}
