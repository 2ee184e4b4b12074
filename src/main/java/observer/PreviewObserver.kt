/*
 * Groups one LiveData observer per edited profile field, each writing straight into the preview
 * fragment's views and adapters through two shared helpers, so the saved profile and later
 * single-field edits land in the same places.
 */
package observer

import android.widget.TextView
import androidx.lifecycle.Observer
import com.alroto.ozo.libozocommon.bean.PhotoData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.fragment.OzoPreviewFragment

/**
 * The profile preview follows the profile being edited: the saved profile first (UserCenter),
 * then each edit of the name, signature, tags and photos.
 */
object PreviewObserver {

    /**
     * A null text shows as empty, and a fragment without a view is skipped.
     */
    private fun OzoPreviewFragment.showText(id: Int, text: String?) {
        view?.findViewById<TextView>(id)?.text = text ?: ""
    }

    private fun OzoPreviewFragment.showPhotos(photos: List<PhotoData>) {
        // The banner and the thumbnail list are given the same list, each skipped when absent.
        banner?.setDatas(photos)
        thumbAdapter?.setList(photos)
    }

    class UserCenter(private val fragment: OzoPreviewFragment) : Observer<UserCenterBean?> {
        override fun onChanged(value: UserCenterBean?) {
            // A null bean, or one without user_detail, leaves the preview as it was.
            val detail = value?.user_detail ?: return
            fragment.showText(R.id.username, detail.nickname)
            fragment.showText(R.id.signature, detail.signature)
            fragment.tagAdapter?.setList(detail.tags)
            // Each photo record keeps only its id, image and status in the PhotoData the views
            // take.
            fragment.showPhotos(detail.photos.map { PhotoData(it.id, it.image, it.status) })
        }
    }

    class Signature(private val fragment: OzoPreviewFragment) : Observer<String?> {
        override fun onChanged(value: String?) {
            fragment.showText(R.id.signature, value)
        }
    }

    class Nickname(private val fragment: OzoPreviewFragment) : Observer<String?> {
        override fun onChanged(value: String?) {
            fragment.showText(R.id.username, value)
        }
    }

    class TagOptions(private val fragment: OzoPreviewFragment) : Observer<List<OzoTagsItem>?> {
        override fun onChanged(value: List<OzoTagsItem>?) {
            fragment.tagAdapter?.setList(value)
        }
    }

    class Photos(private val fragment: OzoPreviewFragment) : Observer<List<OzoRecordBean>?> {
        override fun onChanged(value: List<OzoRecordBean>?) {
            // A null list is treated as empty, so both photo views receive an empty list.
            fragment.showPhotos(value.orEmpty().map { PhotoData(it.id, it.image, it.status) })
        }
    }
}
