/*
 * Display states of the pattern view: normal, hidden or gradient.
 */
package com.milevo.payapp.model.certification.pattern;

public enum PaycoPatternViewState {
    NORMAL,
    HIDE,
    GRADIENT
}
