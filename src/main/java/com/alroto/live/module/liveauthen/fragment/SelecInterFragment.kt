/*
 * Shows the interest tags for multiple choice and commits the whole selection. onViewCreated looks
 * the views up once into fields, and InterestSaveHandler and InterestErrorHandler then reach the
 * button through nextButton. Choices come from authenConfig, and each emission rebuilds tagNames
 * and installs a new adapter. Next maps the selected positions into tagItems and commits them with
 * step "6".
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import app.pelrilio.ui.InterestTagAdapter
import app.util.ToastUtils

import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.zhy.view.flowlayout.TagFlowLayout
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean

/**
 * 选择兴趣
 */
class SelecInterFragment() : Fragment() {
    private lateinit var mContext: Context
    private lateinit var mActivity: LiveAucthenActivity
    var tagNames:Array<String> = arrayOf()
    var titleView: AppCompatTextView? = null
    var contentView: AppCompatTextView? = null
    @JvmField
    var tagLayout: TagFlowLayout? = null
    @JvmField
    var tagItems: MutableList<OzoTagsItem>? = null
    @JvmField
    var nextButton: AppCompatTextView? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }


    /**
     * Returns the activity cast in onAttach, which must have run first.
     */
    fun getLiveActivity(): LiveAucthenActivity {
        return mActivity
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
    ): View? {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_select_lan, null)
    }


    /**
     * 主要负责在这个方法里实现初始化控件；
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Shared by every click; the save handler assigns this same list object to the activity's
        // tags.
        val list: ArrayList<OzoTagsItem> = ArrayList()

        // 初始化界面显示： 头部标题
        titleView = view.findViewById(R.id.tv_title_add)
        contentView = view.findViewById(R.id.tv_content)
        tagLayout = view.findViewById(R.id.recy_lan)
        nextButton = view.findViewById(R.id.btn_next_lan)
        // Starts with a count of 0 formatted into next_tip.
        nextButton!!.text = String.format(getString(R.string.next_tip), 0)

        // 点击下一步
        nextButton!!.setOnClickListener {
            // Disabled before validating so the request runs with the button off; an empty
            // selection re-enables it at once.
            nextButton!!.isEnabled = false
            list.clear()
            // Selecting positions 0 and 3 adds tagItems[0] and tagItems[3].
            tagLayout!!.selectedList.forEach { index -> list.add(tagItems!![index]) }
            if (list.isEmpty()) {
                ToastUtils.showResourceText(R.string.select_inter)
                nextButton!!.isEnabled = true
                return@setOnClickListener
            }

            (getLiveActivity().viewModel as LiveAucthenViewModel).commitAuthen(
                AuthenOzoCommitBean(tags = list, step = "6"),
                InterestSaveHandler(this, list),
                InterestErrorHandler(this)
            )

        }

        // 选择的标签集合
        // 兴趣标签集合
        val interTags: MutableSet<Int> = mutableSetOf()
        // 初始化tabModel
        val liveAucthenViewModel = getLiveActivity().viewModel as LiveAucthenViewModel
        // Each += makes a new array, so the adapter gets whichever array tagNames holds at the
        // moment it is built; a later emission installs a new adapter.
        liveAucthenViewModel.authenConfig.observe(viewLifecycleOwner) { response ->
            tagItems = response.tags.toMutableList()
            // Always runs, since toMutableList gives a non-null list; n tags yield n titles.
            tagItems?.let {
                tagNames = arrayOf()
                for (item in response.tags){
                    tagNames += item.title
                }
            }
            view?.findViewById<TagFlowLayout>(R.id.recy_lan)?.setAdapter(InterestTagAdapter(LayoutInflater.from(activity),this,tagNames))
        }

        // Built from tagNames as it is now; later emissions install their own adapters.
        val mAdapter = InterestTagAdapter(LayoutInflater.from(activity),this,tagNames)
        // 设置标签的点击事件
        val value = requireView().findViewById<TagFlowLayout>(R.id.recy_lan)!!
        value.setOnTagClickListener { view, position, parent ->
            false
        }
        tagLayout!!.setAdapter(mAdapter)

        titleView!!.setText(R.string.inter_describe)
        contentView!!.setText(R.string.multiple_choice)

        //设置默认选择的标签
        val user = getLiveActivity().authenBean
        // Preselection needs stored tags and a tagItems list set by an earlier emission; otherwise
        // nothing is marked and the count stays 0.
        if (!user?.tags.isNullOrEmpty() && user?.tags != null && tagItems != null){
            for (item in user.tags!!) {
                // indexOf relies on OzoTagsItem equality; an item not found gives -1, which still
                // goes into the set.
                val index = tagItems?.indexOf(item!!)
                index?.let{
                    interTags.add(index)
                }
            }
            // Shows the stored count, so two stored tags format next_tip with 2.
            nextButton!!.text = String.format(getString(R.string.next_tip), user.tags!!.size)
        }

        // Only this first adapter receives the preselection.
        mAdapter.setSelectedList(interTags)

    }




    override fun onDestroyView() {
        super.onDestroyView()
    }


}
