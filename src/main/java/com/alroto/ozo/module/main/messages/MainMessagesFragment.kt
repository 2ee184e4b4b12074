/*
 * Builds the messages tab: a one-page ViewPager2 holding the conversations list, a MagicIndicator
 * tab strip kept in step with it, and the lightning matching button. Clicks go to
 * MessageClickListener, and each handler is told apart by its index. The view model's start and
 * stop results go to MessagesObserver. So do three bus keys: matching configuration, matching
 * action and match timeout. updateMatchingState redraws the button from the account's matching
 * flag, not from the view model.
 */
package com.alroto.ozo.module.main.messages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.authen.ServiceLocator
import app.messages.sayhi.MessageClickListener
import app.messages.sayhi.MessageTabAdapter
import app.messages.sayhi.MessagesObserver
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The messages tab of the main screen: the conversation list under its tab, the lightning
 * matching switch (started and stopped through OzoMainMessagesViewModel, ended by its timer) and
 * the button that clears all messages.
 */
class MainMessagesFragment : BaseFragment<OzoBaseVM>() {
    companion object {
        /** The page shown first. */
        const val INITIAL_TAB = 0
    }

    @JvmField
    var viewPager: ViewPager2? = null

    /** Shown only while the matching configuration has its switch on. */
    @JvmField
    var matchingLayout: ViewGroup? = null

    /**
     * Both may be missing from the layout, and every use goes through a safe call.
     */
    private var matchingButton: TextView? = null
    private var matchingAnim: View? = null

    override fun createViewModel(): OzoBaseVM = ServiceLocator.createViewModel(OzoMainMessagesViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_main_messages

    override fun initBeforeView() {
    }

    override fun initView(view: View) {
        matchingLayout = view.findViewById(R.id.matching_layout)
        matchingButton = view.findViewById(R.id.matching_btn)
        matchingAnim = view.findViewById(R.id.matching_anim)
        // The listener's index tells the two clicks apart: 0 is the clear button and 1 is the
        // matching switch.
        view.findViewById<View>(R.id.btn_clear)?.setOnClickListener(MessageClickListener(this, 0))
        matchingButton?.setOnClickListener(MessageClickListener(this, 1))

        val titles = listOf(getString(R.string.main_messages_tab))
        val pager = view.findViewById<ViewPager2>(R.id.messages_view_pager)
        // The page count comes from titles, so the pager and the tab strip agree. Each page is a
        // new OzoConversationsFragment.
        pager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = OzoConversationsFragment()
        }
        val indicator = view.findViewById<MagicIndicator>(R.id.indicator_container)
        indicator?.navigator = CommonNavigator(requireContext()).apply {
            adapter = MessageTabAdapter(titles, this@MainMessagesFragment)
        }
        // The tab strip follows the pager only through these forwarded callbacks.
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator?.onPageScrollStateChanged(state)
            }
        })
        // false jumps to the first page without a scroll animation.
        pager?.setCurrentItem(INITIAL_TAB, false)
        viewPager = pager
        // The switch is drawn from the account's state each time the view is created.
        updateMatchingState()
    }

    override fun initData() {
    }

    override fun initObserver() {
        val vm = viewModel as OzoMainMessagesViewModel
        vm.matchStopResult.observe(this, MessagesObserver(this, 0))
        vm.matchStartResult.observe(this, MessagesObserver(this, 1))
        val bus = KeyedLiveDataStore.getInstance()
        // MatchDurationWork posts "timeout" on the last of these keys when the matching duration
        // ends; its observer has index 4.
        bus.getOrCreateLiveData<Any?>("liveDataBusMatchingConf").observe(this, MessagesObserver(this, 2))
        bus.getOrCreateLiveData<Any?>("liveDataBusMatchingAction").observe(this, MessagesObserver(this, 3))
        bus.getOrCreateLiveData<Any?>("liveDataBusMatchTimeout").observe(this, MessagesObserver(this, 4))
    }

    override fun onStatusChanged(i: Int) {
    }

    /** Shows the switch as on (with its animation) while the account is matching. */
    fun updateMatchingState() {
        // The flag is read from OzoAccountManager, so the view shows whatever state the account
        // holds.
        val matching = OzoAccountManager.getInstance().isMatching()
        matchingButton?.isSelected = matching
        matchingButton?.text = getString(if (matching) R.string.main_matching_stop else R.string.main_matching_start)
        // GONE also frees the animation's space in the layout.
        matchingAnim?.visibility = if (matching) View.VISIBLE else View.GONE
    }
}
