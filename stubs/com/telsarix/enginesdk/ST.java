// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
// The engine's symbol name table; the native engine creates it, so it stays null here.
package com.telsarix.enginesdk;

public class ST {
    public static String[] n = null;
}
