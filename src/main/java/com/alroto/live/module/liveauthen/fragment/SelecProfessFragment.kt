/*
 * Shows the profession step as a tag layout fed by authenConfig's occupation list, and commits one
 * occupation as step "3". The observer stores tags and professionNames and swaps in a new adapter;
 * the next button maps the selected positions back to tags, disables itself and calls commitAuthen
 * with ProfessionSelectedCallback and ProfessionRequestFailedCallback. An occupation already held
 * in authenBean is preselected if tags is set when the view is created. Views are looked up
 * through findCachedView, whose cache is cleared when the view is destroyed.
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.pelrilio.ui.ProfessionTagAdapter
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.zhy.view.flowlayout.TagFlowLayout
import app.util.ToastUtils
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean

class SelecProfessFragment : Fragment() {
    private val viewCache = mutableMapOf<Int, View>()
    lateinit var mContext: Context
    lateinit var mActivity: LiveAucthenActivity
    @JvmField
    var tags: List<OzoTagsItem>? = null
    var professionNames: Array<String> = emptyArray()

    companion object {
        const val INIT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as LiveAucthenActivity
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutInflater.from(mContext).inflate(R.layout.fragment_select_profess, null)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var selectedReq: ArrayList<OzoTagsItem> = arrayListOf()
        // Looked up once through the cache; the !! throws if the layout has no btn_next_work.
        val nextButton = findCachedView<AppCompatTextView>(R.id.btn_next_work)!!
        // 添加点击事件
        nextButton.setOnClickListener {
            // 执行选择逻辑
            selectedReq = ArrayList(findCachedView<TagFlowLayout>(R.id.recy_profess)!!.selectedList.map { tags!![it] })
            if (selectedReq.isEmpty()) {
                ToastUtils.showResourceText(R.string.activity_select_one)
                return@setOnClickListener
            }
            // Stays disabled until a profession callback enables it again.
            nextButton.isEnabled = false
            (mActivity.viewModel as LiveAucthenViewModel).commitAuthen(
                AuthenOzoCommitBean(occupation = selectedReq[0], step = "3"),
                ProfessionSelectedCallback(this, selectedReq),
                ProfessionRequestFailedCallback(this)
            )
        }
        var selectedStyleList: MutableSet<Int> = mutableSetOf()
        var viewModel = mActivity.viewModel as LiveAucthenViewModel

        val authenConfig = viewModel.authenConfig
        // tags and professionNames change only when config.work is non-null; each such emission
        // installs a new adapter with the new names.
        authenConfig.observe(viewLifecycleOwner) { config ->
            // 动态设置工作的tags
            config?.occupation?.run {
                tags = this
                professionNames = this.map { it.title }.toTypedArray()
                findCachedView<TagFlowLayout>(R.id.recy_profess)?.setAdapter(
                    ProfessionTagAdapter(LayoutInflater.from(getActivity()), this@SelecProfessFragment, professionNames)
                )
            }
        }

        // Built right after observe with the names held now; a config that emits later replaces
        // this adapter through the observer.
        val adapter = ProfessionTagAdapter(LayoutInflater.from(getActivity()), this, professionNames)
        findCachedView<TagFlowLayout>(R.id.recy_profess)!!.setAdapter(adapter)

        // Preselection needs both a saved occupation and an already-set tags list; otherwise the
        // set passed below stays empty.
        mActivity.authenBean?.occupation?.let { selectedOccupation ->
            tags?.let { workItems ->
                workItems.indexOf(selectedOccupation)?.let { index ->
                    selectedStyleList.add(index)
                }
            }
        }

        adapter.setSelectedList(selectedStyleList)
    }

    /**
     * Returns the cached view for the id, or looks it up in the current view and caches it; gives
     * null when the view is not created or the id is absent. The cast is unchecked, so a wrong T
     * fails only where the result is used. The profession callbacks also reach the views through
     * this method.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        return viewCache[viewId] as? T ?: view?.findViewById<T>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
