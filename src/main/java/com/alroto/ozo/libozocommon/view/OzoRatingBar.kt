/*
 * Wraps AppCompatRatingBar so callers hear only ratings the user makes. init fixes whole-star
 * steps, falls back to five stars when the layout sets none, and routes the platform listener to
 * the one given to setOnRatingChangeListener.
 */
package com.alroto.ozo.libozocommon.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star rating bar (whole stars, five by default) that reports each rating the user sets to its
 * OnRatingChangeListener.
 */
class OzoRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRatingBar(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(rating: Float)
    }

    private var ratingChangeListener: OnRatingChangeListener? = null

    init {
        // Only a numStars written in the XML is kept; with no attrs or no such attribute, five is
        // set.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "numStars") == null) {
            numStars = 5
        }
        stepSize = 1f
        // Changes made from code, such as setting rating, come with fromUser false and are not
        // reported.
        setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) ratingChangeListener?.onRatingChange(rating)
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        ratingChangeListener = listener
    }
}
