package com.alroto.live.module.liveauthen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal ruler for picking a value (the height steps): ticks from the minimum to the maximum,
 * one a step, with the selected value under the centre line. Dragging moves the ticks; the value
 * snaps to the step and each change goes to the listener.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnValueChangeListener {
        fun onValueChange(value: Float)
    }

    private var listener: OnValueChangeListener? = null
    private var minValue = 130f
    private var maxValue = 190f
    private var step = 0.5f
    private var selectedValue = 160f
    private val tickSpacing = resources.displayMetrics.density * 8
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = resources.displayMetrics.density
        textSize = resources.displayMetrics.density * 12
        textAlign = Paint.Align.CENTER
    }
    private val centrePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xFF, 0xC9, 0x3C)
        strokeWidth = resources.displayMetrics.density * 3
    }
    private var lastX = 0f

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    /** Sets the range and step, and selects [selected] (kept within the range). */
    fun setup(selected: Float, min: Float, max: Float, step: Float) {
        minValue = min
        maxValue = max
        this.step = step
        // The range and step are set first, so the new selection snaps to the new range.
        setSelectedValue(selected)
    }

    fun setSelectedValue(value: Float) {
        selectedValue = snap(value)
        // Only drags call the listener; setting the value in code never does.
        invalidate()
    }

    fun getSelectedValue(): Float = selectedValue

    private fun snap(value: Float): Float {
        // Clamps to [minValue, maxValue], then rounds to the nearest step counted from minValue.
        // For example, with min 130 and step 0.5, 160.3 gives 60.6 steps, which rounds to 61 and
        // so to 160.5. step must be above zero.
        val steps = ((value.coerceIn(minValue, maxValue) - minValue) / step).roundToInt()
        return minValue + steps * step
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Keeps a scrolling parent from taking the horizontal drag away.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Drag distance counted in whole ticks; toInt drops the part-tick. A finger moving
                // left raises the value.
                val moved = ((lastX - event.x) / tickSpacing).toInt()
                if (moved != 0) {
                    // lastX moves only by the ticks used, so part-tick motion adds up over later
                    // moves.
                    lastX -= moved * tickSpacing
                    val value = snap(selectedValue + moved * step)
                    // At either end snap clamps back to the same value, so no redraw or callback.
                    if (value != selectedValue) {
                        selectedValue = value
                        invalidate()
                        listener?.onValueChange(value)
                    }
                }
            }
        }
        // Returning true for every event keeps the MOVE events coming after DOWN.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreX = width / 2f
        val count = ((maxValue - minValue) / step).roundToInt()
        val selectedIndex = ((selectedValue - minValue) / step).roundToInt()
        for (i in 0..count) {
            // The selected tick sits on the centre line, and ticks beyond either edge are skipped.
            val x = centreX + (i - selectedIndex) * tickSpacing
            if (x < 0 || x > width) continue
            // A whole unit gets a long tick with its label, the steps between get short ones.
            val value = minValue + i * step
            // Only whole multiples of 5 count: 135 and 140 get long labelled ticks, while 136 and
            // 135.5 get short ones.
            val whole = value % 1f == 0f && value.toInt() % 5 == 0
            val tickHeight = if (whole) height * 0.5f else height * 0.25f
            canvas.drawLine(x, 0f, x, tickHeight, paint)
            if (whole) canvas.drawText(value.toInt().toString(), x, height * 0.9f, paint)
        }
        canvas.drawLine(centreX, 0f, centreX, height * 0.6f, centrePaint)
    }
}
