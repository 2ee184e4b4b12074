/*
 * Shows one anchor guide's detail list and plays video inside its items with one shared VideoView.
 * initData requests the guide named by the "id" extra, and initObserver passes the result to
 * LiveDataObserver. The player moves between item containers: onResume attaches it at
 * pendingPosition and starts it. The idle-state listener detaches it and saves its position as
 * pending. releasePlayer, called on stop or when the player's item is detached, frees it.
 */
package com.alroto.ozo.module.main.mine.guide.detail

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.module.main.R
import app.listener.ItemClickListener
import app.main.ui.LiveDataObserver
import main.detailpage.click.GenericClickListener
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class OzoAnchorGuideDetailOzoActivity: OzoBaseActivity() {

    private var recyclerView: RecyclerView? = null
    @JvmField var adapter: AnchorGuideDetailAdapter? = null
    private var videoView: VideoView? = null
    private var videoController: StandardVideoController? = null

    // Recycler view item click playback support
    private val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Adapter position whose container holds the player, or NO_POSITION (-1) when none; each reset
     * writes -1, the same value.
     */
    private var playingPosition = RecyclerView.NO_POSITION
    /**
     * Position for the next onResume to start; only the idle-state listener writes it, copying
     * playingPosition.
     */
    private var pendingPosition = RecyclerView.NO_POSITION


    override fun getLoadTarget() = findViewById<View>(R.id.loading_layout) ?: this

    override fun initObserver() {
        (viewModel as OzoAnchorGuideDetailViewModel).guideDetail.observe(this, LiveDataObserver(this))
    }

    override fun createViewModel(): OzoAnchorGuideDetailViewModel =
        ViewModelProvider(this).get(OzoAnchorGuideDetailViewModel::class.java)

    override fun getLayoutId(): Int =
        R.layout.activity_main_mine_anchor_guide_detail

    override fun initData() {
        // Without an id extra no data is requested, but the title is still set, to null if that
        // extra is missing too.
        val id = intent.getStringExtra("id")
        id?.let {
            (viewModel as OzoAnchorGuideDetailViewModel).getGuideData(id = it)
        }
        findViewById<AppCompatTextView>(R.id.tv_title_content).text = intent.getStringExtra("title")
    }

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(GenericClickListener(this))

        recyclerView = findViewById(R.id.recycler_view)
        adapter = AnchorGuideDetailAdapter()
        layoutManager.also { manager ->
            recyclerView?.layoutManager = manager
            recyclerView?.adapter = adapter
        }

        adapter?.setOnItemClickListener(ItemClickListener(this@OzoAnchorGuideDetailOzoActivity))

        recyclerView?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = Unit

            override fun onChildViewDetachedFromWindow(view: View) {
                // The player is inserted at index 0 of item_video_card, so the first child is
                // compared by identity to see whether the leaving item holds it.
                val video = view.findViewById<FrameLayout?>(R.id.item_video_card)?.getChildAt(0)
                // A fullscreen player is not released when its list item is detached.
                if (video != null && video === videoView && !videoView!!.isFullScreen) {
                    releasePlayer()
                }
            }
        })

        videoView = VideoView(this)
        videoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On idle the player leaves its item and its position is kept as pending, so the
                // next onResume can put it back there.
                if (playState == VideoView.STATE_IDLE) {
                    videoView?.let {
                        val parent = it.parent
                        if (parent is FrameLayout) {
                            parent.removeView(it)
                        }
                    }
                    pendingPosition = playingPosition
                    playingPosition = -1
                }
            }
        })

        // 控制器设置
        videoController = StandardVideoController(this)
        videoController?.addControlComponent(VodControlView(this))
        videoController?.setEnableOrientation(true)
        videoView?.setVideoController(videoController)
    }

    /**
     * Forces portrait because the controller may have rotated the screen; pendingPosition is left
     * unchanged.
     */
    private fun releasePlayer() {
        videoView!!.release()
        if (videoView!!.isFullScreen) {
            videoView!!.stopFullScreen()
        }
        if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        playingPosition = -1
    }

    override fun onResume() {
        super.onResume()
        // Example: pending 2 and playing -1 releases nothing, attaches the player to item 2 and
        // sets playing to 2; a later resume with both at 2 returns at once.
        if (pendingPosition != RecyclerView.NO_POSITION) {
            if (playingPosition == pendingPosition) {
                return
            }
            val pp = pendingPosition
            // 先将之前的播放释放
            if (playingPosition != RecyclerView.NO_POSITION) {
                releasePlayer()
            }
            // 准备播放
            videoView!!.setUrl("http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4")
            // If the item is not laid out, nothing is attached and playingPosition stays as it
            // was, though the URL is set.
            val itemView = layoutManager.findViewByPosition(pp)
            if (itemView != null) {
                // Needs each item view's tag to be its VideoHolder.
                val viewHolder = itemView.tag as VideoHolder
                videoController!!.addControlComponent(viewHolder.getView<View>(R.id.prepare_view) as IControlComponent, true)
                videoView?.let {
                    val parent = it.parent
                    // A view can have only one parent, so addView below would throw if the player
                    // were still in another container.
                    if (parent is FrameLayout) {
                        parent.removeView(it)
                    }
                }

                val container = viewHolder.getView<FrameLayout>(R.id.item_video_card)
                // Index 0 draws the player beneath the container's other children and matches the
                // getChildAt(0) check in the detach listener.
                container.addView(videoView, 0)
                videoView!!.start()
                playingPosition = pp
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // pendingPosition survives this, so the next onResume decides whether playback restarts.
        releasePlayer()
    }

    override fun handleCode(code: Int) {

    }

    companion object {
        private const val ZERO = 0
    }
}
