package app.anchor.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean
import com.alroto.ozo.module.main.R
import com.bumptech.glide.Glide
import item.callback.ActionCallback

/**
 * The profile album: one cell per photo and, after the last one, a cell that adds a photo. A tap
 * on any cell hands its position to the callback (position == photo count is the add cell).
 */
class RecordAdapter(
    private val context: Context,
    records: List<OzoRecordBean>,
    private val callback: ActionCallback
) : RecyclerView.Adapter<RecordAdapter.CellHolder>() {

    /**
     * Kept as its own copy, so later changes to the caller's list do not touch the shown cells
     * until setList.
     */
    private val photos = ArrayList<OzoRecordBean>(records)

    fun setList(list: Collection<OzoRecordBean>?) {
        // Copied before clearing, in case the list passed is photos itself. Null gives an empty
        // album holding only the add cell.
        val copy = list?.toList().orEmpty()
        photos.clear()
        photos.addAll(copy)
        notifyDataSetChanged()
    }

    /**
     * One more than the photos, for the add cell, so an empty album still shows one cell.
     */
    override fun getItemCount(): Int = photos.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder =
        CellHolder(LayoutInflater.from(context).inflate(R.layout.item_record_photo, parent, false))

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val isAddCell = position == photos.size
        holder.addMark.visibility = if (isAddCell) View.VISIBLE else View.GONE
        if (isAddCell) {
            // Clears any image a recycled photo cell may still hold.
            holder.photo.setImageDrawable(null)
        } else {
            Glide.with(holder.photo).load(photos[position].image).centerCrop().into(holder.photo)
        }
        // Reads adapterPosition at tap time, not the bound position, so it stays right after the
        // list shifts.
        holder.itemView.setOnClickListener { callback.onItemSelected(holder.adapterPosition) }
    }

    class CellHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.photo_item)
        val addMark: View = view.findViewById(R.id.item_tip)
    }
}
