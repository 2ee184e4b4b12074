/*
 * Lets the user pick interest tags during registration in RegifterInfoOzoActivity. initView finds
 * the TagFlowLayout and the commit button and attaches a debounced listener. On click, the
 * listener maps the layout's selected positions onto the activity's tags and publishes them to the
 * activity's OzoLoginViewModel. initObserver starts the button disabled.
 */
package com.alroto.ozo.module.login.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.module.login.OzoLoginViewModel
import com.alroto.ozo.module.login.R
import com.alroto.ozo.module.login.RegifterInfoOzoActivity
import com.zhy.view.flowlayout.TagFlowLayout
import app.util.DebouncedClickListener

class OzoLikeFragment : BaseFragment<OzoLoginViewModel>() {

    override fun initBeforeView() {
    }

    override fun initView(viewInner: View) {


        val list = arrayListOf<OzoTagsItem>()
        // The cast throws unless the host is RegifterInfoOzoActivity.
        val registerActivity = activity as RegifterInfoOzoActivity
        inflater = LayoutInflater.from(registerActivity)
        tagLayout = viewInner.findViewById(R.id.recy_like)

        commitButton = viewInner.findViewById(R.id.login_commit)
        // One list is created per initView and shared with the listener, so every click refills
        // the same instance.
        commitButton?.setOnClickListener(TagSelectClickListener(list, this, registerActivity))
    }

    class TagSelectClickListener(
        private val list: ArrayList<OzoTagsItem>,
        private val fragment: OzoLikeFragment,
        private val activity: RegifterInfoOzoActivity
    ) : DebouncedClickListener() {
        override fun onSafeClick(v: View?) {
            // Clearing first stops earlier selections from piling up; observers always get this
            // same list reference.
            list.clear()
            fragment.tagLayout?.selectedList?.forEach { i ->
                activity.tags?.apply {
                    // Out-of-range positions are dropped, e.g. position 5 with three tags. If
                    // nothing valid is selected, or activity.tags is null, the LiveData value is
                    // not set at all.
                    if (i in 0.until(size)) {
                        list.add(get(i))
                        (activity.viewModel as OzoLoginViewModel).tags.value = list
                    }
                }
            }
        }

    }

    override fun initObserver() {
        commitButton?.isEnabled = false
    }

    override fun initData() {

    }

    @JvmField var tagLayout: TagFlowLayout? = null
    @JvmField var commitButton: AppCompatTextView? = null
    lateinit var inflater: LayoutInflater
    @JvmField val tags = arrayListOf<String>()

    /**
     * This model is scoped to the fragment, while the listener writes to the activity's view model
     * instead.
     */
    override fun createViewModel() = ViewModelProvider(this).get(OzoLoginViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_like
    override fun clearViews() {

    }


    override fun onStatusChanged(status: Int) {
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
