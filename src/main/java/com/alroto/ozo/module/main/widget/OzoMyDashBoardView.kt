package com.alroto.ozo.module.main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The host's ability score on the mine page: a dashboard arc filled to progress percent (0 to
 * 100) over a grey track.
 */
class OzoMyDashBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Percent of the arc that is filled; values outside 0..100 are clamped. */
    var progress: Float = 0F
        set(value) {
            // Clamped so the sweep in onDraw never passes the track: 150 becomes 100 and -5
            // becomes 0.
            field = value.coerceIn(0F, 100F)
            invalidate()
        }

    /**
     * 10 dp in pixels, e.g. 30 px at density 3.
     */
    private val stroke = 10F * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#EEEEEE")
    }
    /**
     * Copies trackPaint's style, width and round cap, and only the colour differs, so it must be
     * declared after trackPaint.
     */
    private val progressPaint = Paint(trackPaint).apply { color = Color.parseColor("#FF6467") }
    private val arc = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // Inset by half the stroke so the round-capped line stays inside the padded bounds.
        arc.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // At progress 50 the sweep is 135 of the 270 degrees.
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * progress / 100F, false, progressPaint)
    }

    companion object {
        /**
         * Angles run clockwise from three o'clock. The arc goes from 135 to 405 degrees, which
         * leaves a 90 degree gap at the bottom.
         */
        private const val START_ANGLE = 135F
        private const val SWEEP_ANGLE = 270F
    }
}
