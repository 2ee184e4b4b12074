/*
 * Shows three tab pages in a ViewPager2 linked to a TabLayout. The size of titles sets both the
 * page count and the tab labels, so its order must match createFragment's positions: 0 fans, 1
 * following, the rest close friends. The screen uses the plain base view model, and its observer,
 * data and code hooks are empty.
 */
package com.zallevio.module.friends

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.main.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zallevio.module.friends.flowers.OzoFlowersFragment
import com.zallevio.module.friends.flowing.OzoFlowingFragment
import com.zallevio.module.friends.mi.OzoCloseFriendsFragment
import main.detailpage.click.GenericClickListener

/**
 * The friends screen: fans, followed users and close friends, one tab each.
 */
class FriendsOzoActivity : OzoBaseActivity() {

    /**
     * Lazy because getString needs the activity's resources, which are not ready when the activity
     * object is constructed. Here they are first read in initView.
     */
    private val titles by lazy {
        listOf(getString(R.string.friends_tab_fans), getString(R.string.friends_tab_following), getString(R.string.friends_tab_close))
    }

    override fun getLayoutId(): Int = R.layout.activity_friends

    override fun getLoadTarget(): Any = this

    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this).get(OzoBaseVM::class.java)

    override fun initView() {
        findViewById<android.view.View>(R.id.iv_back)?.setOnClickListener(GenericClickListener(this))
        val pager = findViewById<ViewPager2>(R.id.fans_match_list_vp)
        // FragmentStateAdapter creates pages by position and can destroy and recreate them later.
        // Each fragment must therefore rebuild its own state.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // else covers position 2 and any index beyond, so the three titles give exactly three
            // pages.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OzoFlowersFragment()
                1 -> OzoFlowingFragment()
                else -> OzoCloseFriendsFragment()
            }
        }
        // Tabs appear only after attach. Each tab's label is the title at its position.
        TabLayoutMediator(findViewById<TabLayout>(R.id.fans), pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * The screen has no data or codes to handle, so these base hooks stay empty.
     */
    override fun initObserver() {}

    override fun initData() {}

    override fun handleCode(code: Int) {}
}
