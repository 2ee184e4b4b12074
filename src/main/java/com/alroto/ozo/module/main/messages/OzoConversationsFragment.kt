/*
 * Hosts the IM library's ConversationListFragment as a child and wires this screen's events around
 * it. initData subscribes shared keyed LiveData channels and view-model LiveData to observers, and
 * initView builds the child list, commits it and registers click handling on RongIM. When
 * scrolling settles, or the first time the fragment becomes visible, the IDs of the visible rows
 * are joined with commas and passed to the view model's queryFriendsLevel. onActivityCreated
 * starts IM initialization through TaskManager when the helper reports it is not initialized yet.
 */
package com.alroto.ozo.module.main.messages

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.zallevio.lib.im.IMOzoHelper
import app.pay.callbacks.KeyedLiveDataStore
import app.im.ImInitializer
import app.event.IdentityObserver
import app.util.DeviceInfo2
import app.messages.sayhi.ConversationClickListener
import app.messages.sayhi.ConversationObserver
import app.messages.sayhi.LifecycleLogObserver
import startup.TaskManager
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import runnables.UiRunnable
import app.authen.ServiceLocator
import app.json.JsonBuilderAlt

class OzoConversationsFragment : BaseFragment<OzoBaseVM>() {


	@JvmField var autoSayHiView: View? = null
	@JvmField var autoTitleView: TextView? = null
	@JvmField var autoContentView: TextView? = null

	@JvmField var countDownTimer: CountDownTimer? = null
	@JvmField var createGroupView: AppCompatImageView? = null
	@JvmField var conversationListFragment: ConversationListFragment? = null
	/**
	 * Ensures the friend-level query in onVisible runs only on the first visibility; later queries
	 * come from scroll-idle events.
	 */
	private var firstResume = true

	override fun createViewModel(): OzoBaseVM {
		// Later code casts viewModel to OzoConversationsViewModel, which holds because of the
		// class passed here.
		return ServiceLocator.createViewModel(OzoConversationsViewModel::class.java)
	}

	/**
	 * The four IM-event channels are observed with viewLifecycleOwner, so they stop when the view
	 * is destroyed. The later channels use the fragment itself and stay active until the fragment
	 * is destroyed.
	 */
	override fun initData() {
		val messageChange = KeyedLiveDataStore.getInstance()
		// All four IM channels go through the same handleIMEvent, which returns at once on a null
		// event.
		messageChange.getOrCreateLiveData<OzoIMEvent>("notify_change").observe(viewLifecycleOwner, Observer {
			handleIMEvent(this, it)
		})
		messageChange.getOrCreateLiveData<OzoIMEvent>("message_change").observe(viewLifecycleOwner, Observer {
			handleIMEvent(this, it)
		})
		messageChange.getOrCreateLiveData<OzoIMEvent>("conversation_delete").observe(viewLifecycleOwner, Observer {
			handleIMEvent(this, it)
		})
		messageChange.getOrCreateLiveData<OzoIMEvent>("conversation_read").observe(viewLifecycleOwner, Observer {
			handleIMEvent(this, it)
		})

		messageChange.getOrCreateLiveData<Boolean>("message_not_send").observe(viewLifecycleOwner, Observer {
			if (it) {
				viewModel as OzoConversationsViewModel?
			}
		})


		// Each source gets its own ConversationObserver with a distinct integer, 0 to 8 across
		// this method, including the view-model LiveData below.
		messageChange.getOrCreateLiveData<Any?>("liveDataBusCreateGroup").observe(this, ConversationObserver(this, 0))
		messageChange.getOrCreateLiveData<Any?>("liveDataBusOnlineChange").observe(this, ConversationObserver(this, 1))
		messageChange.getOrCreateLiveData<Any?>("liveDataBusFriendsLevel").observe(this, ConversationObserver(this, 2))
		messageChange.getOrCreateLiveData<Any?>("liveDataBusOnlineRequest").observe(this, ConversationObserver(this, 3))
		(viewModel as OzoConversationsViewModel?)?.apply {
			autoSayHiData.observe(this@OzoConversationsFragment, IdentityObserver.INSTANCE)
			requestFail.observe(this@OzoConversationsFragment, ConversationObserver(this@OzoConversationsFragment, 4))
			autoSayHiState.observe(this@OzoConversationsFragment, ConversationObserver(this@OzoConversationsFragment, 5))
		}
		messageChange.getOrCreateLiveData<Any?>("liveDataBusAutoSayHi").observe(this, ConversationObserver(this, 6))
		((viewModel as OzoConversationsViewModel?)?.loading as LiveData<Any?>?)?.observe(this, ConversationObserver(this, 7))
		messageChange.getOrCreateLiveData<Any?>("liveDataBusTaskClearUnreadMsg").observe(this, ConversationObserver(this, 8))
	}


	override fun initView(view: View) {
		// Falls back to an empty string when no application context is available, so the check
		// below is then false.
		val packageName = DeviceInfo2.appContext?.let {
			val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
			packageInfo.packageName
		} ?: ""

		conversationListFragment = ConversationListFragment().also {
			// setLisa is true only when the running package name matches this exact string.
			it.setLisa(packageName == "com.ts.lisa.live.anchor")
			it.setScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					super.onScrolled(recyclerView, dx, dy)
				}

				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						// Refreshing friend levels only at SCROLL_STATE_IDLE sends one request per
						// settled scroll rather than one per scroll frame.
						queryVisibleFriendsLevel()
					}
				}
			})
			it.setCallRequest(UiRunnable(this))

		}

		// The child is committed asynchronously below, so its view model may not exist yet. After
		// the 2 s delay the safe calls silently skip any observer whose source is still null. The
		// coroutine belongs to the view's lifecycle scope and is cancelled if the view is
		// destroyed first.
		viewLifecycleOwner.lifecycleScope.launch {
			delay(2000)

			conversationListFragment?.conversationListViewModel?.refreshEventLiveData?.observe(viewLifecycleOwner, LifecycleLogObserver(this@OzoConversationsFragment, 0))
			conversationListFragment?.conversationListViewModel?.conversationListLiveData?.observe(viewLifecycleOwner, LifecycleLogObserver(this@OzoConversationsFragment, 1))
		}

		childFragmentManager.beginTransaction().also {
			// replace puts the list into R.id.container under a fixed tag, removing any fragment
			// already there.
			it.replace(R.id.container, conversationListFragment!!, "ConversationListFragment")
			it.commit()
		}


		autoSayHiView = view.findViewById(R.id.auto_say_hi)
		autoSayHiView?.setOnClickListener(ConversationClickListener(this, 0))

		autoTitleView = view.findViewById<TextView>(R.id.auto_title).also {
			// The title is the localized string followed by four spaces.
			it?.text = "${getString(R.string.main_say_hi_auto)}    "
		}
		autoContentView = view.findViewById(R.id.auto_content)
		conversationListFragment?.apply {
			setOnChatClickListener(com.google.android.exoplayer2.source.chunk.ChunkFactoryHub.VARIANT_0)
		}


		// The listener is set on the RongIM object rather than on this fragment. Only portrait
		// clicks are handled here; the other three callbacks return false.
		RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener {
			override fun onConversationPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
				// Null targets and targets starting with "admin" return false without opening
				// anything.
				if (targetId == null || targetId.startsWith("admin")) {
					return false
				}
				val bundle = Bundle()
				// Opens the conversation screen with an empty Bundle; returning true reports the
				// click as handled.
				RouteUtils.routeToConversationActivity(this@OzoConversationsFragment.requireContext(), conversationType, targetId, bundle)
				return true
			}

			override fun onConversationClick(context: Context?, view: View?, conversation: BaseUiConversation?): Boolean {
				return false
			}

			override fun onConversationLongClick(context: Context?, view: View?, conversation: BaseUiConversation?): Boolean {

				return false
			}

			override fun onConversationPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
				return false
			}
		})
		createGroupView = view.findViewById(R.id.iv_create)
		createGroupView?.setOnClickListener(ConversationClickListener(this@OzoConversationsFragment, 1))


	}


	override fun getLayoutId(): Int {
		return R.layout.conversations_fragment
	}

	override fun clearViews() {
	}

	override fun initBeforeView() {
	}

	override fun initObserver() {
	}

	override fun onStatusChanged(status: Int) {
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Initialization runs only when IMOzoHelper says it is not initialized, so a repeated
		// onActivityCreated does not queue a second ImInitializer.
		if (!IMOzoHelper.getInstance().isInitialized) {
			val tasks = TaskManager.create()
			tasks.add(ImInitializer())
			tasks.start()
		}
	}


	override fun onVisible() {
		super.onVisible()
		// The host is asked to refresh only when it is a MainOzoActivity.
		if (activity is MainOzoActivity) {
			(activity as MainOzoActivity).refreshIfStale()
		}
		if (firstResume) {
			firstResume = false
			queryVisibleFriendsLevel()
		}
		val verification = OzoAccountManager.getInstance().verification
		// Only verification 2 keeps the auto say-hi view; any other value hides it. For 2 the view
		// model's autoSayHiState is called, and its LiveData is observed in initData.
		if (verification != 2) {
			autoSayHiView?.visibility = View.GONE
		} else (viewModel as OzoConversationsViewModel?)?.autoSayHiState()
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		JsonBuilderAlt.create("file_name", OzoConversationsFragment::class.java.name, "life_desc", "onCreateView")
			.put("life_time", System.currentTimeMillis())

		return super.onCreateView(inflater, container, savedInstanceState)
	}


	override fun onDestroy() {
		super.onDestroy()
		// The timer is cancelled when the fragment is destroyed, not when its view is.
		countDownTimer?.cancel()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}


	companion object {
		const val FRAGMENT_FLAG = 0

		internal fun handleIMEvent(fragment: OzoConversationsFragment, imEvent: OzoIMEvent?) {
			if (imEvent == null) {
				return
			}
			if (imEvent.isMessageChange || imEvent.isNotifyChange || imEvent.isGroupLeave || imEvent.isChatRoomLeave || imEvent.isContactChange
				|| imEvent.type === OzoIMEvent.TYPE.CHAT_ROOM || imEvent.isGroupChange || imEvent.isRead
			) {
				fragment.viewModel as OzoConversationsViewModel?
			}
		}
	}


	/**
	 * Requests the friend levels of the conversations currently visible in the list.
	 */
	fun queryVisibleFriendsLevel() { if(isDataLoaded) {
		// Requires a LinearLayoutManager; the unchecked cast fails on a null or different manager.
		val layoutManager = conversationListFragment?.recyclerView?.layoutManager
		val linearLayoutManager = layoutManager as LinearLayoutManager
		val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
		val lastVisibleItemPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
		// Proceeds only if the adapter has data, both positions are below its size, and first is
		// not after last; otherwise the result is empty and no request is sent.
		val visibleIds = if ((conversationListFragment?.listAdapter?.data?.size?:0) > 0
					&& (conversationListFragment?.listAdapter?.data?.size?:0) > firstVisibleItemPosition
					&& (conversationListFragment?.listAdapter?.data?.size?:0) > lastVisibleItemPosition
					&& firstVisibleItemPosition <= lastVisibleItemPosition
		) {
			var result = ""
			var i = firstVisibleItemPosition
			while (i <= lastVisibleItemPosition) {
				// An ArrayIndexOutOfBoundsException from getItem makes that row count as null, so
				// it is skipped instead of ending the loop.
				val uiConversation: BaseUiConversation? = try {
					conversationListFragment?.listAdapter?.getItem(i) as BaseUiConversation?
				} catch (e: ArrayIndexOutOfBoundsException) {
					null
				}
				if (uiConversation != null) {
					val targetId: String? = uiConversation.mCore?.targetId
					// Rows whose targetId is null or "admin1" are left out of the request.
					if (targetId != null && targetId != "admin1") {
						// Each ID gets a leading comma. Example: rows 2..4 with targets a, admin1,
						// c give ",a,c", sent as "a,c" after removePrefix.
						result += ",$targetId"
					}
				}
				// With a single visible row, such as first = last = 5, the loop stops after
				// reading that one row.
				if (lastVisibleItemPosition == firstVisibleItemPosition) {
					break
				}
				i++
			}
			result
		} else ""
		if (visibleIds.isNotEmpty()) {
			(viewModel as OzoConversationsViewModel?)?.queryFriendsLevel(visibleIds.removePrefix(","))
		}
	}
	}



}
