/*
 * Runs the phone-number entry step inside UserPhoneLoginOzoActivity. onAttach keeps the host as
 * both activity and context, and the layout is inflated from that context. onViewCreated wires
 * click listeners to the flag, the code text and the next button, then observes two LiveData of
 * the activity's SmsViewModel. When the country picker returns, the fragment shows the chosen flag
 * and "+code" and keeps the code in inviteCountry, which SendSmsCallback later stores and copies
 * to the activity. onAttach must run before onCreateView, because hostContext is lateinit.
 */
package com.alroto.ozo.module.login.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.OwnerBranchObserver
import androidx.fragment.app.Fragment
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean
import com.alroto.ozo.libozocommon.countrypicker.Country
import com.alroto.ozo.module.login.R
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity
import image.GlideImageLoader
import ozo.login.listeners.PhoneNumberClickListener
import app.observer.MultiplexObserver
import app.login.SmsViewModel

class OzoInputPhoneFragment : Fragment() {


    @JvmField
    var loginActivity: UserPhoneLoginOzoActivity? = null
    @JvmField
    var phoneCodeBean: OzoPhoneCodeBean? = null
    @JvmField
    var inviteCountry: String = ""
    private lateinit var hostContext: Context


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is UserPhoneLoginOzoActivity, so this
        // fragment can only live in that activity.
        loginActivity = context as UserPhoneLoginOzoActivity
        hostContext = context

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with a null parent, so it is not attached here; the fragment
        // manager adds it to the container.
        return LayoutInflater.from(hostContext).inflate(R.layout.fragment_user_input_phone, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This is tied to onDestroy, not onDestroyView, so it runs once per fragment instance even
        // if the view is recreated while on the back stack.
        Country.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three controls share PhoneNumberClickListener and differ only by the index argument;
        // a missing flag view is skipped, but a missing code or next view throws through !!.
        requireView().findViewById<ImageView>(R.id.country_flag)?.setOnClickListener(
            PhoneNumberClickListener(this, 0)
        )
        requireView().findViewById<AppCompatTextView>(R.id.country_code)!!
            ?.setOnClickListener(
                PhoneNumberClickListener(this, 1)
            )

        requireView().findViewById<AppCompatTextView>(R.id.btn_user_next_phone)!!
            ?.setOnClickListener(
                PhoneNumberClickListener(this, 2)
            )

        loginActivity?.apply {
            // The cast throws if the activity's view model is not an SmsViewModel.
            val viewModel = viewModel as SmsViewModel
            // Observers are bound to this fragment's view lifecycle and are removed when the view
            // is destroyed.
            viewModel.phoneCodeResult.observe(this@OzoInputPhoneFragment.viewLifecycleOwner, MultiplexObserver(this@OzoInputPhoneFragment, this))
            viewModel.phoneItems.observe(this@OzoInputPhoneFragment.viewLifecycleOwner, OwnerBranchObserver(this@OzoInputPhoneFragment))
        }
    }


    /** The view of this fragment's layout with the given id, or null before the view exists. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the country picker
            111 -> {
                // Cancelled results and results without an intent leave the current country
                // unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        // The cast to non-null Country throws if the "country" extra is absent or
                        // of another type.
                        val result = extras.getSerializable("country") as Country
                        // With no flag, the old image stays, but the code text and inviteCountry
                        // are still updated.
                        if (result.flag != null)
                            GlideImageLoader.getInstance()
                                .loadImage(requireContext(), result.flag, requireView().findViewById<AppCompatImageView>(R.id.country_flag)!!)
                        view?.findViewById<AppCompatTextView>(R.id.country_code)!!
                            ?.setText("+" + result.code)

                        // The code is stored without the plus sign, e.g. code 44 shows "+44" but
                        // keeps "44".
                        inviteCountry = result.code.toString()
                    }
                }
            }
        }
    }
}
