/*
 * Shows the height step: a RulerView and a next button whose events go to DispatchListener and
 * DispatchClickListener, both given this fragment. When authenBean already holds a positive
 * height, the ruler and the tv_height label are set from it. HeightSelectedCallback and
 * HeightRequestFailedCallback reach the views through findCachedView.
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.init.DispatchClickListener
import app.ui.dispatch.DispatchListener
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.live.module.liveauthen.view.RulerView
import com.alroto.ozo.libozocommon.widget.FontTextView

class SelectHeightFragment : Fragment() {
    private val viewCache = mutableMapOf<Int, View>()
    lateinit var mContext: Context
    lateinit var mActivity: LiveAucthenActivity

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
    ): View = LayoutInflater.from(mContext).inflate(R.layout.fragment_select_height, null)


    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findCachedView<RulerView>(R.id.ruler_view)!!.setOnValueChangeListener(DispatchListener(this))
        findCachedView<AppCompatTextView>(R.id.btn_next_height)!!.setOnClickListener(
            DispatchClickListener(
                this
            )
        )

        // Height is kept in tenths, so a stored 1725 shows as 172.5; a value of zero or less skips
        // the restore.
        mActivity.authenBean?.takeIf { it.height > 0 }?.apply {
            findCachedView<RulerView>(R.id.ruler_view)!!.setup(this.height / 10f, 130f, 190f, 0.5f)
            findCachedView<FontTextView>(R.id.tv_height)!!.text = (this.height / 10f).toString()
        }
    }

    /**
     * Lookup by id backed by viewCache, which onDestroyView clears; returns null if the view is
     * not yet created or lacks the id.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        return viewCache[viewId] as? T ?: view?.findViewById<T>(viewId)?.also { viewCache[viewId] = it }
    }
}
