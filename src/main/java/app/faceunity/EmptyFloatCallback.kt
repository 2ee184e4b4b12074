package app.faceunity

import com.faceunity.ui.control.OnBottomAnimatorChangeListener

/**
 * The beauty screen's answer to its panel opening or closing: the preview stays as it is, so the
 * rate is not used.
 */
class EmptyFloatCallback : OnBottomAnimatorChangeListener {
    /**
     * Every value of showRate is accepted and ignored.
     */
    override fun onBottomAnimatorChangeListener(showRate: Float) {
    }
}
