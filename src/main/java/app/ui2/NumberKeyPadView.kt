/*
 * Builds a numeric keypad inside a FrameLayout and forwards each key press to one callback. Every
 * constructor calls init, which dispatches a request to inflate NumberKeyPadBinding into this view
 * and store it in binding. setKeyListener dispatches a second request that wires every key from
 * that binding. The digit keys and the delete key each wrap the same callback in their own
 * listener class and share one touch listener. The action key gets long-click and touch handlers
 * instead. Because binding is lateinit, the inflating case must have run before the wiring case
 * reads it.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.BaseConstants2
import app.ui.DigitKeyClickListener
import app.ui.KeyPadClickListener
import app.ui.KeyPadZeroClickListener
import app.ui.Key5ClickListener
import app.ui.MersenneRandom
import app.ui.NoopDefault
import app.ui.NumberKeyClickListener
import app.ui.NumberKeyClickListener2
import app.ui.NumberKeyPadBinding
import app.ui.NumberKeyPadClickListener
import app.ui.NumberKeyPadClickListener2
import app.ui.NumberKeyPadClickListener3
import app.ui.NumberKeyPadClickListener4
import app.ui.NumberKeyPadClickListener5
import app.ui.NumberKeyPadLongClickListener
import app.ui.NumberKeyPadTouchListener
import app.ui.TouchFeedbackListener
import kotlin.jvm.functions.Function1

class NumberKeyPadView : FrameLayout {

    var keyListener : BaseConstants2 = NoopDefault
    /**
     * This one instance is attached to key0 through key9 and to keyDelete, which makes eleven
     * views. keyAction gets its own touch listener.
     */
    val touchListener : TouchFeedbackListener = TouchFeedbackListener()

    /**
     * The case comes from i modulo a constant xor the next MersenneRandom value. That value is
     * read again on each call, so the same id may select case 6, case 1, or neither. Any value
     * other than 6 or 1 does nothing. The method always returns null.
     */
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6 -> {
                val attrs = os[0] as AttributeSet?
                        os[1] as Int
                        // attachToParent is true, so the inflated views become children of this
                        // FrameLayout. The binding is kept so case 1 can reach the keys.
                        val binding = NumberKeyPadBinding.inflate(
                            LayoutInflater.from(context),
                            this as ViewGroup,
                            true
                        )
                        this.binding = binding
            }

            1 -> {
                // This unchecked cast requires os[0] to be a Function1. The same callback object
                // is shared by all key listeners below.
                val _listener = os[0] as Function1<in NumberKeyPadType, Unit>
                (binding.key1).also {
                        it.setOnClickListener(NumberKeyPadClickListener3(_listener))
                        it.setOnTouchListener(touchListener)
                    }
                ;
                (binding.key2).also {
                                it.setOnClickListener(NumberKeyPadClickListener4(_listener))
                                it.setOnTouchListener(touchListener)
                            }
                ;
                (binding.key3).also {
                                    it.setOnClickListener(NumberKeyPadClickListener5(_listener))
                                    it.setOnTouchListener(touchListener)
                                }
                ;
                (binding.key4).also {
                                        it.setOnClickListener(DigitKeyClickListener(_listener))
                                        it.setOnTouchListener(touchListener)
                                    }
                ;
                (binding.key5).also {
                                            it.setOnClickListener(Key5ClickListener(_listener))
                                            it.setOnTouchListener(touchListener)
                                        }
                ;
                (binding.key6).also {
                          it.setOnClickListener(KeyPadClickListener(_listener))
                          it.setOnTouchListener(touchListener)
                      }
                ;
                (binding.key7).also {
                                                it.setOnClickListener(NumberKeyClickListener(_listener))
                                                it.setOnTouchListener(touchListener)
                                            }
                ;
                (binding.key8).also {
                                                    it.setOnClickListener(NumberKeyPadClickListener(_listener))
                                                    it.setOnTouchListener(touchListener)
                                                }
                ;
                (binding.key9).also {
                                                        it.setOnClickListener(NumberKeyClickListener2(_listener))
                                                        it.setOnTouchListener(touchListener)
                                                    }
                ;
                (binding.key0).also {
                                                            it.setOnClickListener(KeyPadZeroClickListener(_listener))
                                                            it.setOnTouchListener(touchListener)
                                                        }
                ;
                (binding.keyDelete).also {
                                                                it.setOnClickListener(NumberKeyPadClickListener2(_listener))
                                                                it.setOnTouchListener(touchListener)
                                                            }
                // The action key receives no click listener. Its long-click and touch listeners
                // get this view as well as the callback.
                binding.keyAction.also {
                    it.setOnLongClickListener(NumberKeyPadLongClickListener(this, _listener))
                    it.setOnTouchListener(NumberKeyPadTouchListener(this, _listener))
                }
            }
        }
        return null
    }

    /**
     * This constructor passes null attrs and style 0 to init.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)

    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs, defStyle)

    }

    /**
     * Reading this before the inflating case has run throws UninitializedPropertyAccessException.
     * That affects case 1 and any caller that reaches the keys.
     */
    lateinit var binding: NumberKeyPadBinding

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Runs during construction, after the touchListener initializer, so the touch listener
        // exists before any key could be wired.
        dispatch(278996, attrs, defStyle)
    }

    fun setKeyListener(_listener: Function1<in NumberKeyPadType, Unit>) {
        // Wiring only takes effect if the dispatch remainder selects case 1.
        dispatch(315381, _listener)
    }

    fun handleCall(i: Int, vararg os: Any?): Any? {
        // Exposes the dispatcher to outside callers with any id and arguments. It returns null in
        // every case.
        return dispatch(i, *os)
    }
}
