/*
 * Shows the education choices as tags in a TagFlowLayout and commits one pick. Choices come from
 * the view model's authenConfig LiveData, and each emission rebuilds tagNames and installs a fresh
 * adapter. Next maps the selected positions to tag items and sends the first through commitAuthen
 * with step "4". EducationSaveHandler and EducationErrorHandler reach back here for the activity
 * and the button.
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import app.pelrilio.ui.EducationTagAdapter

import com.alroto.live.module.liveauthen.R
import app.util.ToastUtils
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.zhy.view.flowlayout.TagFlowLayout
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean

/**
 * 选择学历
 */
class SelecEducationFragment : Fragment() {
    private lateinit var mContext: Context
    private lateinit var mActivity: LiveAucthenActivity
    var tagNames:Array<String> = arrayOf()
    @JvmField
    var educationTags: MutableList<OzoTagsItem>? = null

    /**
     * Gives null before the view exists or after it is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object{
        const val DEFAULT_POSITION = 0
    }
    /**
     * Returns the activity cast in onAttach; reading the lateinit field before that throws.
     */
    fun getLiveActivity(): LiveAucthenActivity {
        return mActivity
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is any other activity.
        mActivity = context as LiveAucthenActivity
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.fragment_select_eduction, null)
    }



    /**
     * 主要负责在这个方法里实现初始化控件；
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // One list serves every click and both handlers; each click clears and refills it.
        val list : ArrayList<OzoTagsItem> = ArrayList()

        // 点击下一步
        requireView().findViewById<AppCompatTextView>(R.id.btn_next_education)!!.setOnClickListener {
            list.clear()
            // Selected positions index educationTags, so picking position 2 adds educationTags[2].
            requireView().findViewById<TagFlowLayout>(R.id.recy_education)!!.selectedList.forEach { index -> list.add(educationTags!![index]) }
            if (list.isEmpty()) {
                ToastUtils.showResourceText(R.string.activity_select_one)
                return@setOnClickListener
            }
            // Stays disabled until a handler re-enables it, so repeated taps send no extra commits
            // meanwhile.
            it.isEnabled = false
            getLiveActivity().authenBean!!.education = list[0]

            (getLiveActivity().viewModel as LiveAucthenViewModel).commitAuthen(
                AuthenOzoCommitBean(education = list[0], step = "4"),
                EducationSaveHandler(this, list),
                EducationErrorHandler(this)
            )
        }


        // 学历标签集合
        val educationTag: MutableSet<Int> = mutableSetOf()
        // 初始化tabModel
        val liveAucthenViewModel = getLiveActivity().viewModel as LiveAucthenViewModel
        // Each += on an array builds a new array, so the adapter below gets whichever array
        // tagNames holds when it is constructed; a later emission installs a new adapter.
        liveAucthenViewModel.authenConfig.observe(viewLifecycleOwner) { response ->
            educationTags = response.education.toMutableList()
            // Cleared so titles from an earlier emission are not kept; three education items give
            // three titles in order.
            tagNames = arrayOf()
            educationTags?.let {
                for (item in response.education){
                    tagNames += item.title
                }
            }
            (findViewCached(R.id.recy_education) as TagFlowLayout?)?.setAdapter(EducationTagAdapter(LayoutInflater.from(activity),this,tagNames))
        }

        // Built from tagNames as it is now; an emission delivered later replaces this adapter.
        val mEducationAdapter = EducationTagAdapter(LayoutInflater.from(activity),this,tagNames)
        requireView().findViewById<TagFlowLayout>(R.id.recy_education)!!.setAdapter(mEducationAdapter)

        val education = getLiveActivity().authenBean?.education
        if (education != null) {
            // indexOf gives -1 for an item not in the list, and null while educationTags is unset,
            // in which case nothing is preselected.
            val index = educationTags?.indexOf(education)
            if (index != null) {
                educationTag.add(index)
            }
        }

        // Only this first adapter receives the preselection.
        mEducationAdapter.setSelectedList(educationTag)

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
