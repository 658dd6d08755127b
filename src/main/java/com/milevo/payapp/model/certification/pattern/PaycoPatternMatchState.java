/*
 * Match states of a pattern input: normal, correct or wrong.
 */
package com.milevo.payapp.model.certification.pattern;

public enum PaycoPatternMatchState {
    NORMAL,
    CORRECT,
    WRONG
}
