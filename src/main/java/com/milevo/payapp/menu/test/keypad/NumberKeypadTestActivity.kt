/*
 * Hilt entry-point activity with no body; its behaviour comes from the generated
 * Hilt_NumberKeypadTestActivity base.
 */
package com.milevo.payapp.menu.test.keypad

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NumberKeypadTestActivity : Hilt_NumberKeypadTestActivity()
