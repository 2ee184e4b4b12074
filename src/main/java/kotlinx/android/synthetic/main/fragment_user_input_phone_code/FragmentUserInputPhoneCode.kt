// The views of layout fragment_user_input_phone_code that its fragments use, as the Kotlin Android
// Extensions plugin (no longer served) gave them: each looks its view up by id (null without one).
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_user_input_phone_code

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alroto.ozo.libozocommon.view.OzoPhoneCode
import com.alroto.ozo.module.login.R
import kotlinx.android.synthetic.main.SyntheticViews

/**
 * The ids come from the login module's R. Each read looks the view up again and is null while the
 * fragment has no view.
 */
val Fragment.count_down get() = SyntheticViews.find<TextView>(this, R.id.count_down)
val Fragment.whatsapp_code get() = SyntheticViews.find<TextView>(this, R.id.whatsapp_code)
/**
 * If a view of another class carries this id, the cast fails with ClassCastException at the use.
 */
val Fragment.phone_code get() = SyntheticViews.find<OzoPhoneCode>(this, R.id.phone_code)
val Fragment.btn_again_phone get() = SyntheticViews.find<View>(this, R.id.btn_again_phone)
val Fragment.con_code get() = SyntheticViews.find<View>(this, R.id.con_code)
val Fragment.btn_whatsapp get() = SyntheticViews.find<View>(this, R.id.btn_whatsapp)
