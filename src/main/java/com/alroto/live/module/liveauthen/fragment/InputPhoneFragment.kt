/*
 * Collects the phone number's country for the bind-phone flow in LiveBindPhoneActivity. Click
 * listeners on the flag, the code label and the next button are built with indexes 0, 1 and 2. A
 * country-picker result updates the flag image, the +code label and mCountryCode. The observer on
 * the activity's LiveBindPhoneViewModel copies each phoneCode value into mCountry, but if
 * mActivity or its viewModel is null, no observer is registered and mCountry stays null. mCountry
 * and mCountryCode are public fields, so code outside the fragment can read them.
 */
package com.alroto.live.module.liveauthen.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.pelrilio.ui.InputPhoneClickListener
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveBindPhoneActivity
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean
import com.alroto.ozo.libozocommon.countrypicker.Country
import image.GlideImageLoader
import com.alroto.live.module.liveauthen.viewModel.LiveBindPhoneViewModel

class InputPhoneFragment : Fragment(){
    companion object {
        private const val REQUEST_CODE_COUNTRY = 111
        const val DEFAULT_INT = 0
    }

    lateinit var mContext: Context
    @JvmField
    var mActivity: LiveBindPhoneActivity? = null
    @JvmField
    var mCountry: OzoPhoneCodeBean? = null

    /**
     * Digits without the plus sign, starting as "1" until a country is picked.
     */
    @JvmField
    var mCountryCode: String = "1"

    fun findViewCached(id: Int): View? = view?.findViewById(id)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, and so is a result without extras.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK) {
            val extras = data?.extras ?: return
            // The extra under "country" must be a Country, and a missing or different value throws
            // at this cast.
            val country = extras.getSerializable("country") as Country
            // Without a flag, the previous flag image stays in place.
            if (country.flag != null) {
                GlideImageLoader.getInstance().loadImage(
                    requireContext(),
                    country.flag,
                    requireView().findViewById<AppCompatImageView>(R.id.country_flag)
                )
            }
            // For code 44, the label shows +44 and mCountryCode becomes "44".
            requireView().findViewById<AppCompatTextView>(R.id.country_code)!!.text = "+${country.code}"
            mCountryCode = country.code.toString()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is already attached once super.onAttach returns, so requireActivity()
        // succeeds here, and the cast ties this fragment to LiveBindPhoneActivity.
        this.mActivity = requireActivity() as LiveBindPhoneActivity
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_input_phone, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.country_flag)?.setOnClickListener(InputPhoneClickListener(this, 0))
        requireView().findViewById<TextView>(R.id.country_code)?.setOnClickListener(InputPhoneClickListener(this, 1))
        requireView().findViewById<TextView>(R.id.btn_next_phone)?.setOnClickListener(InputPhoneClickListener(this, 2))
        // Observes with this view's lifecycle, so a view left for the code step stops listening.
        (mActivity?.viewModel as LiveBindPhoneViewModel?)?.phoneCode?.observe(viewLifecycleOwner, Observer<OzoPhoneCodeBean> { mCountry = it })
    }

    override fun onDestroy() {
        // Country.destroy() runs before the base class teardown each time this fragment is
        // destroyed.
        Country.destroy()
        super.onDestroy()
    }
}
