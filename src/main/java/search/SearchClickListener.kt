package search

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.module.main.activity.SettOzoActivity
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel
import com.alroto.ozo.module.main.viewmodel.SearchResultFailure
import com.alroto.ozo.module.main.viewmodel.SearchResultSuccess

/**
 * The settings screen's search button: looks the typed keyword (a user ID) up and posts the user
 * found, or null, to the view model's searchResult. A blank keyword does nothing.
 */
class SearchClickListener(
    private val input: AppCompatEditText?,
    private val activity: SettOzoActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val keyword = input?.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty()) return
        val viewModel = activity.viewModel as OzoSetViewModel
        val api = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
        with(viewModel) {
            request(api.getUserDetail(keyword, "2").applyIoMain(), SearchResultSuccess(this), SearchResultFailure(this))
        }
    }
}
