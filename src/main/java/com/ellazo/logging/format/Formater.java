package com.ellazo.logging.format;

/**
 * Common type of the pieces that a message pattern is split into.
 */
public interface Formater {
}
