/*
 * Shows the language step of the authentication flow as a multi-select tag layout fed by the view
 * model's authenConfig. The config observer sets tags and languageNames and installs an adapter,
 * so a tag's position in the layout indexes into tags. Pressing next maps the selected positions
 * to tag items, disables the button and commits them as step "2" through the view model, with
 * LanguageSelectedCallback or LanguageRequestFailedCallback handling the result. Languages already
 * saved in the activity's authenBean are preselected if tags is set by the time the view is
 * created.
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.pelrilio.ui.LanguageTagAdapter
import app.ui.dispatch.DispatchListener
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.zhy.view.flowlayout.TagFlowLayout
import app.util.ToastUtils
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean

class SelecLanFragment : Fragment() {
    /**
     * Holds looked-up views by id; it is emptied in onDestroyView so a new view is never handed
     * views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()
    lateinit var mContext: Context
    lateinit var mActivity: LiveAucthenActivity
    private var tvTitle: AppCompatTextView? = null
    private var tvContent: AppCompatTextView? = null
    @JvmField
    var tagLayout: TagFlowLayout? = null
    /**
     * Exposed as a field because both language callbacks reach this button directly and
     * force-unwrap it, so it must be set before any commit is sent.
     */
    @JvmField
    var nextButton: AppCompatTextView? = null
    @JvmField
    var tags: List<OzoTagsItem>? = null

    fun getLiveActivity(): LiveAucthenActivity = mActivity
    var languageNames: Array<String> = emptyArray()

    companion object {
        const val INIT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not LiveAucthenActivity; mActivity has
        // to be set here because onViewCreated and the callbacks read it.
        mActivity = context as LiveAucthenActivity
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutInflater.from(mContext).inflate(R.layout.fragment_select_lan, null)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var selectedReq: ArrayList<OzoTagsItem> = arrayListOf()
        tvTitle = view.findViewById(R.id.tv_title_add)
        tvContent = view.findViewById(R.id.tv_content)
        tagLayout = view.findViewById(R.id.recy_lan)
        nextButton = view.findViewById(R.id.btn_next_lan)

        // The label starts with a count of 0 and is reformatted below with the number of saved
        // languages when a restore happens.
        nextButton!!.text = String.format(getString(R.string.next_tip), INIT_VALUE)

        // 添加点击事件
        nextButton!!.setOnClickListener {
            // 执行选择逻辑
            selectedReq = ArrayList(tagLayout!!.selectedList.map { tags!![it] })
            if (selectedReq.isEmpty()) {
                ToastUtils.showResourceText(R.string.activity_select_one)
                return@setOnClickListener
            }
            // Kept disabled until one of the two callbacks enables it again, which blocks repeat
            // taps while the request is pending.
            nextButton!!.isEnabled = false
            (mActivity.viewModel as LiveAucthenViewModel).commitAuthen(
                AuthenOzoCommitBean(languages = selectedReq, step = "2"),
                LanguageSelectedCallback(this, selectedReq),
                LanguageRequestFailedCallback(this)
            )
        }
        var selectedLanList: MutableSet<Int> = mutableSetOf()
        var viewModel = mActivity.viewModel as LiveAucthenViewModel

        val authenConfig = viewModel.authenConfig
        // The observer fills tags and languageNames only when the config emits; the adapter built
        // below receives whatever array is held at that moment, and a later emission installs a
        // new adapter.
        authenConfig.observe(viewLifecycleOwner) { config ->
            // 动态设置tags
            config?.languages?.run {
                tags = this
                // Titles keep the order of tags, so for tags [A, B] position 1 in the layout shows
                // B's title and maps back to tags[1].
                languageNames = this.map { it.title }.toTypedArray()
                view?.findViewById<TagFlowLayout>(R.id.recy_lan)?.setAdapter(
                    LanguageTagAdapter(LayoutInflater.from(getActivity()), this@SelecLanFragment, languageNames)
                )
            }
        }

        // 直接使用动态设置的languageNames初始化适配器
        val adapter = LanguageTagAdapter(LayoutInflater.from(getActivity()), this, languageNames)
        tagLayout!!.setAdapter(adapter)

        val cachedTagLayout = viewCache[R.id.recy_lan]
            ?: this.view?.findViewById<View>(R.id.recy_lan)?.also { viewCache[R.id.recy_lan] = it }
        (cachedTagLayout as TagFlowLayout?)!!.setOnTagClickListener(DispatchListener(this))
        tvTitle!!.setText(R.string.lan_describe)
        tvContent!!.setText(R.string.multiple_choice)

        // The restore runs only when authenBean has a non-empty language list and tags is already
        // set; otherwise nothing is preselected and the label keeps its count of 0.
        mActivity.authenBean?.let { bean ->
            bean.languages?.takeIf { lans ->
                lans.isNotEmpty()
            }?.let {
                tags?.let { tagItems ->
                    bean.languages?.forEach { language ->
                        tagItems.indexOf(language)?.let {
                            selectedLanList.add(it)
                        }
                    }
                    // The count comes from the saved list's size; for example, three saved
                    // languages format next_tip with 3.
                    nextButton!!.text = String.format(getString(R.string.next_tip), bean.languages!!.size)
                }
            }
        }
        // Marks the restored positions on the adapter built just above.
        adapter.setSelectedList(selectedLanList)
    }
}
