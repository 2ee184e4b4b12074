/*
 * A centered rating dialog with a close button. The rating bar's latest value lives in a local
 * that the close button's listener reads. On close the dialog is dismissed, the cached show-score
 * flag is set off, and a thanks toast appears only for scores above 3.
 */
package app.event

import androidx.appcompat.widget.AppCompatImageView
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.view.OzoRatingBar
import app.ui.dialog.CenterDialog
import app.util.PrefsCache
import app.util.ToastUtils

class CommentRatingItem(private val activity: OzoBaseActivity) : CenterDialog(activity) {

    override fun initViews(holder: ViewHolder2): Boolean {
        // Stays 0 until the user moves the bar, so closing without rating never shows the thanks
        // toast.
        var score = 0F
        holder.findView<OzoRatingBar>(R.id.rating_comment_bar).setOnRatingChangeListener { rating ->
            score = rating
        }

        holder.findView<AppCompatImageView>(R.id.close_comment_app).setOnClickListener {
            dismiss()
            PrefsCache.setCacheShowScore(false)
            if (score > 3) {
                ToastUtils.showFormatted(activity.resources.getString(R.string.thanks_rating))
            }
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_comment
    }

    companion object {

        @JvmField
        val viewType: Int = 0
    }
}
