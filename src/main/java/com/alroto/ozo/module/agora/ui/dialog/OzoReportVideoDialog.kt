/*
 * Full-screen report page, routed at /video/report, that lists report reasons for the user passed
 * in the "uid" extra and lets one be picked. onCreate hides lin_top and attaches a ReportAdapter
 * to recy_report. It fills the view model's reportList from a serializable "bean" extra, or asks
 * the view model to load it when that extra is absent. The adapter reports taps through
 * onItemSelected, which keeps the picked item in selectedItem. Cancel and confirm clicks go to
 * ReportDialogClickListener with codes DEFAULT_VALUE and 1.
 */
package com.alroto.ozo.module.agora.ui.dialog

import app.chat.adapter.ReportAdapter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ozo.api.OzoApi
import item.callback.ActionCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.bean.report.OzoReportItem
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.module.agora.R
import app.network.RetrofitHolder
import app.agora.dialog.ReportDialogClickListener
import viewmodel.OzoReportViewModel

@Route(path = "/video/report")
class OzoReportVideoDialog : FragmentActivity(), ActionCallback {
    /**
     * When the intent is non-null, onCreate overwrites this field and sceneId from the intent
     * extras whatever ARouter injected.
     */
    @JvmField
    @Autowired(name = "uid")
    var targetUid: String = ""

    /**
     * Defaults to "2" until onCreate replaces it.
     */
    @JvmField
    @Autowired(name = "scene_id")
    var sceneId: String = "2"
    @JvmField var viewModel: OzoReportViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_report)
        this.window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Creating through the factory directly gives a fresh view model that is not kept in this
        // activity's ViewModelStore.
        viewModel = ViewModelProvider.NewInstanceFactory().create<OzoReportViewModel>(
            OzoReportViewModel::class.java
        )
        // Hidden, yet onTouchEvent still reads its top as the close boundary.
        findViewById<LinearLayout>(R.id.lin_top)!!.visibility = View.GONE
        viewModel?.reportList?.observe(this, androidx.camera.view.OwnerBranchObserver(this))
        // Assigned here before any row can be tapped, which onItemSelected relies on when it
        // force-unwraps adapter.
        adapter = ReportAdapter(this, ArrayList(), this)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recy_report)!!.layoutManager = manager
        findViewById<RecyclerView>(R.id.recy_report)!!.adapter = adapter
        findViewById<AppCompatTextView>(R.id.cancle)!!.setOnClickListener(
            ReportDialogClickListener(
                this, DEFAULT_VALUE
            )
        )
        findViewById<AppCompatTextView>(R.id.confirm)!!.setOnClickListener(
            ReportDialogClickListener(
                this, 1
            )
        )
        val intent = intent
        if (intent != null) {
            // toString() turns a missing extra into the text "null", replacing the field defaults.
            targetUid = intent.getStringExtra("uid").toString()
            sceneId = intent.getStringExtra("sceneId").toString()
            val extras = intent.extras
            // Use the passed report list when present, otherwise load it
            if (extras?.getSerializable("bean") != null) {
                val bean =
                    extras.getSerializable("bean") as OzoReportListBean
                // postValue hands the value to the main thread later, so the observer receives
                // this list after onCreate returns.
                viewModel?.reportList?.postValue(bean)
            } else {
                viewModel?.getReportList()
            }
        }
    }

    var adapter: ReportAdapter? = null
    @JvmField var selectedItem: OzoReportItem? = null
    /**
     * position indexes the adapter's items; adapter and items are force-unwrapped, and an
     * out-of-range position throws.
     */
    override fun onItemSelected(position: Int) {
        selectedItem = adapter!!.items!![position]
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A tap above the top bar closes the dialog
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            // With lin_top's top at 300, a tap at y 120 closes the dialog and a tap at y 500 does
            // not.
            if (event.y < findViewById<LinearLayout>(R.id.lin_top)!!.top) {
                supportFinishAfterTransition()
            }

        }
        return super.onTouchEvent(event)
    }

}
