// The views of layout fragment_preview that its fragment uses, as the Kotlin Android Extensions
// plugin (no longer served) gave them: each looks its view up by id (null without one).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_preview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.module.main.R
import kotlinx.android.synthetic.main.SyntheticViews

/**
 * Null whenever the fragment has no view, for example after onDestroyView, so each read must be
 * null-checked.
 */
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.thumb_list get() = SyntheticViews.find<RecyclerView>(this, R.id.thumb_list)
val Fragment.user_image get() = SyntheticViews.find<View>(this, R.id.user_image)
