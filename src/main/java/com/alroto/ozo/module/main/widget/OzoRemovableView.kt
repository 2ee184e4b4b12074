package com.alroto.ozo.module.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.viewmodel.ImViewModel

/**
 * The home screen's reminder of private chats with unread messages: it shows how many there are
 * and is hidden when there are none. A tap removes it until the next list arrives.
 */
class OzoRemovableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Loads the conversations that the reminder counts. */
    var viewModel: ImViewModel? = null

    private val countText = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FF6467"))
        gravity = Gravity.CENTER
        // 8 dp on every side, truncated to whole pixels: density 2.75 gives 22.
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    init {
        addView(countText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Hidden until showConversations gets a non-empty list.
        visibility = GONE
        // A tap only hides the view. The next showConversations with a non-empty list shows it
        // again.
        setOnClickListener { visibility = GONE }
    }

    /** Shows the number of conversations in the list; an empty or missing list hides the view. */
    fun showConversations(conversations: List<*>?) {
        val count = conversations?.size ?: 0
        // count is passed twice: once to pick the plural form and once to fill the number into the
        // text.
        countText.text = resources.getQuantityString(com.alroto.ozo.module.main.R.plurals.main_unread_chats, count, count)
        visibility = if (count > 0) VISIBLE else GONE
    }
}
