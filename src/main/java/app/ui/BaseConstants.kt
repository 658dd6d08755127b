/*
 * Companion-held compile-time constant NONE, equal to zero, for shared use.
 */
package app.ui

public abstract class BaseConstants { 
    public companion object { 
        public const val NONE: Int = 0
    } 
}
