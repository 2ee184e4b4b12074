// The views of layout activity_chat that its activity uses, as the Kotlin Android Extensions
// plugin (no longer served) gave them: each looks its view up by id (null without one).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_chat

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.module.main.R
import kotlinx.android.synthetic.main.SyntheticViews

/**
 * Each read looks the view up again; nothing is cached. Null before setContentView or when the
 * layout lacks the id.
 */
val Activity.chat_id_official get() = SyntheticViews.find<View>(this, R.id.chat_id_official)
val Activity.chat_top_tip get() = SyntheticViews.find<View>(this, R.id.chat_top_tip)
val Activity.recy_account_expand get() = SyntheticViews.find<RecyclerView>(this, R.id.recy_account_expand)
