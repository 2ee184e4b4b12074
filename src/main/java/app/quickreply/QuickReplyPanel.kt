/*
 * Builds a quick reply panel: it inflates a list view, shows the replies handed to updateList, and
 * sends the text of a picked row out through resultLiveData. The adapter calls back into
 * onItemSelected through ActionCallback, and the index is read from selectedItems. In init it also
 * observes a keyed LiveData store for list updates, tied to the given lifecycle owner. Until
 * updateList runs, selectedItems is null, so picks post nothing and the list screen is opened with
 * no extra list.
 */
package app.quickreply

import com.alroto.ozo.libozocommon.widget.commonLan.SetCommonLanOzoActivity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.OwnerBranchObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.callbacks.KeyedLiveDataStore
import item.callback.ActionCallback
import com.alroto.ozo.libozocommon.R

class QuickReplyPanel(
    context: Context,
    parent: ViewGroup?,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val lifecycleOwner: LifecycleOwner
) : ActionCallback {
    /**
     * Observers get the picked text on the main thread; postValue may be called from any thread,
     * and posts made before delivery collapse into the last one.
     */
    val resultLiveData = MutableLiveData<String>()

    var context1: Context
    @JvmField var selectedItems: ArrayList<String>? = null
    var rootView: ViewGroup? = null
    var recyclerView: RecyclerView? = null
    var quickReplyAdapter: PluginListAdapter? = null
    var setLayout :LinearLayout? = null
    var emptyLayout :LinearLayout? = null
    var addButton : TextView? = null

    init {
        this.context1 = context
        // Inflated with attachToRoot false: the panel never adds the view to parent, which only
        // supplies layout params, so the caller has to place rootView.
        this.rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_common_plugin, parent, false)
                    as ViewGroup

        recyclerView = rootView?.findViewById(R.id.recy_common_page)
        setLayout = rootView!!.findViewById(R.id.lin_common_set)
        emptyLayout = rootView!!.findViewById(R.id.empty_layout)
        addButton = rootView!!.findViewById<TextView>(R.id.add_btn_empty_layout)

        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val items = ArrayList<String>()

        // The adapter starts with an empty list, so rows appear only after updateList.
        quickReplyAdapter = PluginListAdapter(context, this, items)
        recyclerView?.adapter = quickReplyAdapter
        // The settings row and the empty-state add button both open the quick reply list screen,
        // with the replies that the panel shows (the screen saves its whole list on back).
        setLayout?.setOnClickListener {
            val intent = Intent(context, SetCommonLanOzoActivity::class.java)
            intent.putStringArrayListExtra("bean", selectedItems)
            context.startActivity(intent)
        }
        addButton?.setOnClickListener {
            val intent = Intent(context, SetCommonLanOzoActivity::class.java)
            intent.putStringArrayListExtra("bean", selectedItems)
            context.startActivity(intent)
        }

        // Listens for quick reply list updates
        val liveData =
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<List<String>>("quickreplyconolete")
        // observe must run on the main thread, so the panel has to be built there; the observer is
        // removed when lifecycleOwner is destroyed.
        liveData.observe(this.lifecycleOwner, OwnerBranchObserver(this))

    }

    override fun onItemSelected(index: Int) {
        selectedItems?.let {
            // An index outside the list throws IndexOutOfBoundsException.
            resultLiveData.postValue(it[index])
        }
    }

    /** Shows the quick replies that the server holds; a picked index reads from the same list. */
    fun updateList(list: ArrayList<String>) {
        selectedItems = list
        // The adapter is given the same list object stored in selectedItems, so a picked index
        // reads the reply at that position in it.
        quickReplyAdapter?.items = list
        quickReplyAdapter?.notifyDataSetChanged()
    }

}
