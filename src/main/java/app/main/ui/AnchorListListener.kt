package app.main.ui

import android.content.Intent
import android.view.View
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity
import com.alroto.ozo.module.main.activity.TeacherIncomeActivity
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity

/**
 * Handles anchor list clicks: long press opens comment options, child view clicks open income or
 * anchor list screens.
 */
class AnchorListListener(
    private val activity: OzoAnchorNewActivity,
    private val what: Int
    ) : com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemChildLongClickListener  {
    override fun onItemChildLongClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // The adapter data is assumed to hold only OzoSetAnchorListBean items; the cast fails
        // otherwise.
        val anchor = adapter.a[position] as OzoSetAnchorListBean
        val femaleUid = anchor.uid
        activity.keyword = femaleUid
        // A null uid throws here; returning true consumes the long press.
        val dialog = CommentOptionsDialog(activity, femaleUid!!, activity.context)
        dialog.show()
        return true

    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {

        val anchor = adapter.a[position] as OzoSetAnchorListBean
        activity.keyword = anchor.uid
        // The selected anchor uid is stored as keyword before any branch so later screens can read
        // it.
        when (view.id) {
            R.id.tv_to_chat -> {
                val intent = Intent(activity, TeacherIncomeActivity::class.java)
                intent.putExtra("type", "single")
                intent.putExtra("manageUid", anchor.uid)
                activity.startActivity(intent)
            }
            R.id.tv_to_all_anchor -> {
                val intent = Intent(activity, OzoAnchorListActivity::class.java)
                intent.putExtra("type", "chat")
                intent.putExtra("uid", activity.keyword)
                activity.startActivity(intent)
            }
        }
    }
}
