/*
 * Inflates the layout_bsg_anchor layout into this frame and reads the drawable of its picked-color
 * image as a GradientDrawable. Views found by id are kept in a map, so later lookups of the same
 * id skip findViewById.
 */
package com.faceunity.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.faceunity.ui.R

class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val viewCache = LinkedHashMap<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_bsg_anchor, this)
        val picker = findViewCached<View>(R.id.iv_bsg_picked_color) as AppCompatImageView
        // Construction fails here if the image has no drawable or its drawable is not a
        // GradientDrawable.
        val bg = picker.drawable as GradientDrawable
    }

    private fun <T : View> findViewCached(id: Int): T? {
        return viewCache.getOrPut(id) {
            // The non-local return means a missing view is never stored, so a later call with the
            // same id searches again.
            findViewById<T>(id) ?: return null
        } as T?
    }

}
