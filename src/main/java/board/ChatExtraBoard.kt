package board

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alroto.ozo.module.main.R

/**
 * The chat's extra board (opened by the add button), built for the board container of the input
 * bar; root is its view, shown while the board is open.
 */
class ChatExtraBoard(context: Context, container: ViewGroup) {
    /**
     * attachToRoot false means the container supplies layout params only. root is not added to it
     * here.
     */
    val root: View = LayoutInflater.from(context).inflate(R.layout.layout_chat_extra_board, container, false)
}
