/*
 * Feeds the editor fragment from its LiveData. kind picks how the value is read: 0 the pickable
 * tags, any other value the album photos.
 */
package editor

import androidx.lifecycle.Observer
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean
import com.alroto.ozo.module.main.fragment.OzoEditorFragment

/**
 * The profile editor's data, one kind each: 0 the tags that can be picked, 1 the album photos.
 */
class ProfileObserver(private val fragment: OzoEditorFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // A null value or null tags sets tagsItems to null. Otherwise the tags are copied into
            // a new mutable list.
            0 -> fragment.tagsItems = (value as TagsDataOzo?)?.tags?.toMutableList()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val photos = value as List<OzoRecordBean>? ?: return
                // If records itself was posted, clearing it first would empty both lists, so the
                // copy is skipped for the same instance.
                if (photos !== fragment.records) {
                    fragment.records.clear()
                    fragment.records.addAll(photos)
                }
                // The adapter is skipped while still null.
                fragment.recordAdapter?.setList(fragment.records)
            }
        }
    }
}
