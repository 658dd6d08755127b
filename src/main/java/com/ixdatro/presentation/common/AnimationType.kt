/*
 * Four animation choices: SLIDE_RIGHT, SLIDE_DOWN, NONE and IMMEDIATE.
 */
package com.ixdatro.presentation.common

enum class AnimationType {
    SLIDE_RIGHT,
    SLIDE_DOWN,
    NONE,
    IMMEDIATE,
}
