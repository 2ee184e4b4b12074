package editor

import android.content.Intent
import android.view.View
import com.alroto.ozo.module.main.activity.RecordVoiceOzoActivity
import com.alroto.ozo.module.main.dialog.OzoProfileTagsDialog
import com.alroto.ozo.module.main.fragment.OzoEditorFragment

/**
 * The profile editor's field clicks, one kind each: 0 the interests (tag picker), 1 the nickname,
 * 2 the signature, 3 the birthday (shown, not edited), 4 the voice introduction (recorder).
 */
class ProfileClickListener(private val fragment: OzoEditorFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val detail = fragment.userCenter?.user_detail
        // Kind 3, and any value not listed, does nothing on click.
        when (kind) {
            0 -> OzoProfileTagsDialog(fragment.requireContext(), fragment.tagsItems, fragment, fragment.selectedTags).show()
            // A missing user detail or nickname opens the editor with empty text. The second
            // argument names the field being edited.
            1 -> fragment.editTextDialog?.showWithType(detail?.nickname ?: "", "name")
            2 -> fragment.editTextDialog?.showWithType(detail?.signature ?: "", "signature")
            // The recording comes back through the fragment's onActivityResult under
            // voiceRequestCode.
            4 -> fragment.startActivityForResult(
                Intent(fragment.requireContext(), RecordVoiceOzoActivity::class.java),
                fragment.voiceRequestCode
            )
        }
    }
}
