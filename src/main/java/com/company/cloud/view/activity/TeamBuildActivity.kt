/*
 * Shows a page with an image banner, a two-column grid and a vertical list, all filled from one
 * presenter request, plus two buttons. initViewAndData creates the presenter, the empty banner,
 * the click handlers and both adapters before it sends the request, because the success callback
 * writes into the lateinit adapters and the banner. The callback takes the first image of each
 * item for the banner, puts the first four items in the grid and the rest in the list.
 * totalBannerIndex is shared between that callback and the banner's page listener, which shows the
 * current page as "n/total".
 */
package com.company.cloud.view.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.company.cloud.R
import com.company.cloud.databinding.ActivityTeamBuildBinding
import com.company.cloud.model.vo.TeamBuildVo
import com.company.cloud.presenter.CloudPresenter
import com.company.cloud.view.adapter.TeamBuildBannerAdapter
import com.company.cloud.view.adapter.TeamThemeAdapter
import com.company.cloud.view.adapter.TeamThemeAdapter2
import com.custom.banner.listener.OnPageChangeListener
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.rennolix.xun.ChatManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.CloudBusinessRoute

/**
 * 律所建设 首页
 */
@Route(path = CloudBusinessRoute.TeamBuildActivity)
class TeamBuildActivity : BaseActivity<ActivityTeamBuildBinding>(), View.OnClickListener {
    private lateinit var cloudPresenter: CloudPresenter
    private lateinit var teamThemeAdapter: TeamThemeAdapter
    private lateinit var teamThemeAdapter2: TeamThemeAdapter2
    /**
     * Number of images given to the banner by the last successful request. It stays 0 until then
     * and is the denominator of the page counter.
     */
    private var totalBannerIndex: Int = 0


    override fun initViewAndData() {
        // This must come first, because getTeamBuildList, called last below, uses this presenter.
        cloudPresenter = CloudPresenter(context)

        initBanner()
        initClick()
        initRecyclerView()
        getTeamBuildList()
    }

    private fun initClick() {
        viewBinding.consultLL.setOnClickListener(this)
        viewBinding.submitTV.setOnClickListener(this)
    }

    private fun initBanner() {
        // The banner starts with an empty image list, and the real images arrive later through
        // setDatas in the request callback.
        viewBinding.imageBanner
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(TeamBuildBannerAdapter(context!!, ArrayList()))
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Positions are zero-based, so with three images the last page (position
                        // 2) shows "3/3".
                        viewBinding.bannerIndexTV.text = (position + 1).toString() + "/" + totalBannerIndex.toString()
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
    }

    private fun initRecyclerView() {
        viewBinding.typeListRV.layoutManager = GridLayoutManager(context, 2)
        teamThemeAdapter = TeamThemeAdapter()
        viewBinding.typeListRV.adapter = teamThemeAdapter

        viewBinding.typeListRV2.layoutManager = LinearLayoutManager(context)
        teamThemeAdapter2 = TeamThemeAdapter2()
        viewBinding.typeListRV2.adapter = teamThemeAdapter2
    }


    /**
     * 获取律所建设产品
     */
    private fun getTeamBuildList() {
        cloudPresenter.getTeamBuildList(true, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {

                // This list gets at most one image per item, the first of its images. Items
                // without images add nothing, so the banner can have fewer pages than there are
                // items.
                val imageList = ArrayList<String>()

                // The cast does not check each element, so a list of another type only fails when
                // an element is read as TeamBuildVo.
                @Suppress("UNCHECKED_CAST")
                val builderVoList = data.data as List<TeamBuildVo>?
                if (!builderVoList.isNullOrEmpty()) {
                    for (builderVo in builderVoList) {
                        val itemImages = builderVo.images
                        if (itemImages.isNotEmpty()) {
                            imageList.add(itemImages[0].imgUrl)
                        }
                    }
                }
                // Example: five items of which two have no images give three banner pages, and the
                // counter starts at "1/3".
                if (imageList.size > 0) {
                    viewBinding.imageBanner.setDatas(imageList)
                    viewBinding.bannerIndex.visibility = View.VISIBLE
                    totalBannerIndex = imageList.size
                    viewBinding.bannerIndexTV.text = "1/$totalBannerIndex"
                    viewBinding.bannerInfoRL.visibility = View.VISIBLE
                    viewBinding.noImageIV.visibility = View.GONE
                } else {
                    // When there are no images at all, including a null or empty result, the
                    // banner and its counter are hidden and the placeholder image is shown.
                    viewBinding.bannerIndex.visibility = View.GONE
                    viewBinding.bannerInfoRL.visibility = View.GONE
                    viewBinding.noImageIV.visibility = View.VISIBLE
                }
                // A null result stops here, after the banner has been hidden, so neither adapter
                // is changed.
                if (builderVoList == null) {
                    return
                }

                // Example: six items put indices 0 to 3 in the grid and indices 4 and 5 in the
                // list.
                if (builderVoList.size > 4) {
                    val builderVoList1: ArrayList<TeamBuildVo> = ArrayList()
                    val builderVoList2: ArrayList<TeamBuildVo> = ArrayList()
                    builderVoList.forEachIndexed { index, builderVo ->
                        if (index < 4) {
                            builderVoList1.add(builderVo)
                        } else {
                            builderVoList2.add(builderVo)
                        }
                    }
                    teamThemeAdapter.setNewData(builderVoList1)
                    teamThemeAdapter2.setNewData(builderVoList2)
                } else {
                    // With four or fewer items, including an empty list, all of them go to the
                    // grid and the list adapter is given no new data.
                    teamThemeAdapter.setNewData(builderVoList)
                }
            }

            override fun onRequestFailure(error: String, e: Throwable?) {
                // This only shows a toast, so the banner and both lists keep whatever they showed
                // before.
                ToastUtils.showLong(error)
            }
        })
    }

    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // This dispatches by view id, so only the two views registered in initClick reach these
        // branches, and a null view matches neither.
        when (v?.id) {
            R.id.consultLL -> {
                ChatManager.getInstance().chatToDutyLawyer(this)
            }
            R.id.submitTV -> {
                ARouter.getInstance().build("/CloudBusinessRoute/CustomTeamBuildActivity").navigation()
            }
        }
    }

}
