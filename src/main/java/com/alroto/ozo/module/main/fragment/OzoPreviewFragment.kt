package com.alroto.ozo.module.main.fragment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.bean.PhotoData
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.ProfileOzoActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.adapter.MultiTypeAdapter
import app.viewmodel.UserProfileViewModel
import app.listener.ItemClickListener
import image.ImageLoadHelper
import main.detailpage.click.ThumbAdapter
import observer.PreviewObserver
import kotlinx.android.synthetic.main.fragment_preview.*

class OzoPreviewFragment : BaseFragment<UserProfileViewModel>() {
    var thumbAdapter: ThumbAdapter? = null
    var tagAdapter: MultiTypeAdapter? = null
    private var bannerAdapter: BannerImageAdapter<PhotoData>? = null
    private var banner: Banner<PhotoData, BannerImageAdapter<PhotoData>>? = null;
    var profileActivity: ProfileOzoActivity? = null

    /// <editor-fold desc="UI">
    override fun getLayoutId(): Int {
        return R.layout.fragment_preview
    }

    override fun onStatusChanged(status: Int) {}
    override fun initBeforeView() {}


    override fun initView(view: View) {
        recycler_view.layoutManager = FlexboxLayoutManager(context)
        tagAdapter = MultiTypeAdapter()
        recycler_view.adapter = tagAdapter

        /// <editor-fold desc="图片缩略图">
        thumb_list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        thumbAdapter = ThumbAdapter(null)
        thumb_list.adapter = thumbAdapter
        /// </editor-fold>

        /// <editor-fold desc="Banner">
        banner = view.findViewById(R.id.banner)
        bannerAdapter = object : BannerImageAdapter<PhotoData>(null) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: PhotoData?,
                position: Int,
                size: Int
            ) {
                val imageView = holder?.imageView ?: return
                if (data == null) return
                val url = "${data.image}"
                val context = this@OzoPreviewFragment.context ?: return
                ImageLoadHelper.getInstance().load(
                    context,
                    url,
                    if (!app.listener.AccountUtils.isCurrentAccount("2")) R.mipmap.bg_detail_img_boy_com
                    else R.mipmap.bg_detail_img_gril_com,
                    imageView
                )
            }
        };
        banner?.setAdapter(bannerAdapter)
            ?.addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(context));
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (thumbAdapter != null) {
                    thumbAdapter!!.selectedPosition = position
                }
                thumbAdapter?.notifyDataSetChanged()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        /// </editor-fold>
        thumbAdapter?.itemClickListener = ItemClickListener(this)
    }
    override fun initData() {
        val p = activity as ProfileOzoActivity
        viewModel?.userCenter?.observe(this, PreviewObserver.UserCenter(this))
        p.viewModel.signature.observe(this, PreviewObserver.Signature(this))
        p.viewModel.nickname.observe(this, PreviewObserver.Nickname(this))
        p.viewModel.tagOptions.observe(this, PreviewObserver.TagOptions(this))
        p.viewModel.photos.observe(this, PreviewObserver.Photos(this))
    }
    override fun initObserver() {
        profileActivity = activity as ProfileOzoActivity
        viewModel?.userCenter?.postValue(profileActivity!!.userCenter)


        val params: ViewGroup.LayoutParams = user_image.layoutParams;
        params.height = (profileActivity?.getScreenWidth() ?: 0) / 3 * 4;
        user_image.layoutParams = params;
    }


    /// </editor-fold>

    /// <editor-fold desc="数据">
    companion object {
        const val DEFAULT_INDEX = 0;
    }

    override fun createViewModel(): UserProfileViewModel {
        return ViewModelProvider(this).get(UserProfileViewModel::class.java)
    }


    override fun onVisible() {
        super.onVisible()
    }


    /// </editor-fold>

}
