package quick

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.module.main.R

/**
 * The row of suggested replies above the chat's input: one item per text; a tap hands the text to
 * onItemClickListener.
 */
class QuickReplyAdapter(
    private val context: Context,
    private val layoutId: Int,
) : RecyclerView.Adapter<QuickReplyAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById<TextView>(R.id.tv_quick_reply)!!
    }

    private val items = ArrayList<String>()

    var onItemClickListener: ((String) -> Unit)? = null

    fun setList(list: Collection<String>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
