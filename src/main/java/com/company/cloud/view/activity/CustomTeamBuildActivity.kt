/*
 * Shows a form for applying for a custom team-building event and submits it through
 * CloudPresenter. After ARouter injects the optional id, initViewAndData styles the status bar,
 * wires the scroll fade and click handlers, creates the presenter, fills the type grid from the
 * server and prefills contact fields from the logged-in user. Clicks route through onClick, where
 * the date field opens a picker and the submit button runs clickSubmit. That method checks fields
 * in a fixed order, stops at the first failure with a toast, then sends all values as a map and
 * closes the screen on success.
 */
package com.company.cloud.view.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.cloud.R
import com.company.cloud.databinding.ActivityTeamBuildCustomBinding
import com.company.cloud.presenter.CloudPresenter
import com.company.cloud.view.adapter.TeamTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lib.base.util.DateUtil
import com.lib.base.view.BaseActivity
import com.lib.base.view.popup.TimePickerPopup
import com.lib.base.vo.TypeDescVo
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.CloudBusinessRoute

/**
 * 个性团建
 */
@Route(path = CloudBusinessRoute.CustomTeamBuildActivity)
class CustomTeamBuildActivity : BaseActivity<ActivityTeamBuildCustomBinding>(), View.OnClickListener {

    /**
     * Created in initViewAndData before loadServer issues the type request, and reused by
     * clickSubmit for the apply request.
     */
    private lateinit var presenter: CloudPresenter
    /**
     * Holds the type options from the server; the codes of its checked items become the
     * teamBuildingType list on submit.
     */
    private lateinit var teamTypeAdapter: TeamTypeAdapter

    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id: String? = ""

    override fun initViewAndData() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        // A transparent status bar with light-mode icons lets the top banner show through behind
        // it.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.setStatusBarLightMode(this, true)

        // Top padding equal to the status bar height keeps the title row below the transparent
        // status bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        initScrollView()
        initClick()
        presenter = CloudPresenter(context)
        GlideUtil.loadImage(
            context,
            "https://image.example/20221024/101081666620728063.png",
            viewBinding.topBannerIV,
            R.drawable.icon_shape_default
        )

        // The adapter must exist before loadServer, because its success callback calls setNewData
        // on it.
        initTeamType()
        loadServer()

        // Prefills phone and contact from the logged-in user; with no user both fields stay empty
        // for manual entry.
        val userVo = UserManager.getInstance().queryLoginUser()
        if (userVo != null) {
            viewBinding.telephoneET.setText(userVo.mobile)
            viewBinding.contactET.setText(userVo.username)
        }
    }

    private fun initScrollView() {
        // Fades the title bar from transparent to white over the first 196 pixels of scroll: at y
        // = 98 alpha is 0.5, giving an argb alpha of 127; beyond 196, or at a negative y, it is
        // solid white.
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, x, y, oldX, oldY ->
            if (y < 0 || y > 196) {
                viewBinding.titleContainerLL.setBackgroundColor(resources.getColor(R.color.white))
            } else {
                val alpha: Float = 1.0f * y.toFloat() / 196
                val alphaColor = Color.argb((255 * alpha).toInt(), 255, 255, 255)
                viewBinding.titleContainerLL.setBackgroundColor(alphaColor)
            }
        })
    }

    private fun initClick() {
        viewBinding.backIV.setOnClickListener(this)
        viewBinding.planDateET.setOnClickListener(this)
        viewBinding.submitTV.setOnClickListener(this)
    }

    private fun loadServer() {
        // On success the returned list replaces the grid's items; on failure only the error toast
        // is shown and the grid keeps whatever it held before.
        presenter.getTeamBuildTypeList(true, object : RequestListener<Any> {
            override fun onRequestSuccess(result: RequestResult<Any>) {
                val defaultTeamType = result.data as MutableList<TypeDescVo>
                teamTypeAdapter.setNewData(defaultTeamType)
            }

            override fun onRequestFailure(error: String?, cause: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }

    private fun initTeamType() {
        // Four type tiles per row.
        viewBinding.typeRV.layoutManager = GridLayoutManager(context, 4)
        teamTypeAdapter = TeamTypeAdapter()
        viewBinding.typeRV.adapter = teamTypeAdapter
    }

    override fun onClick(view: View?) {
        // Hides the soft keyboard before every action so it does not cover the bottom picker
        // popup.
        KeyboardUtils.hideSoftInput(this)
        when (view?.id) {
            R.id.backIV -> finish()
            R.id.planDateET -> {
                // The chosen date is written into planDateET as text, and clickSubmit later reads
                // that same text back as planDate.
                val timePicker
                        = TimePickerPopup(context, object : TimePickerPopup.TimePickerListener {
                    override fun selectTime(date: Date) {
                        val timeStr = DateUtil.dateToYMDStr2(date)
                        viewBinding.planDateET.text = timeStr
                    }
                })
                // The range runs from now to 31 December 2100: the indexed assignment calls
                // Calendar.set(year, month, date), and month 11 is December because Calendar
                // months count from 0.
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end[2100, 11] =  31
                timePicker.setRangeDate(start, end)
                timePicker.initPicker("#2E7CFF")
                timePicker.showBottom(view)
            }
            R.id.submitTV -> clickSubmit()
        }
    }

    private fun clickSubmit() {
        // Every check trims input first, so an entry of only spaces counts as empty or too short.
        val orgName = viewBinding.orgNameET.text.toString().trim()
        if (orgName.length < 2) {
            ToastUtils.showShort("单位名称最少2个字符")
            return
        }

        val contact = viewBinding.contactET.text.toString().trim()
        if (contact.length < 2) {
            ToastUtils.showShort("联系人最少2个字符")
            return
        }

        val telephone = viewBinding.telephoneET.text.toString().trim()
        if (telephone.length < 2) {
            ToastUtils.showShort("联系电话最少2个字符")
            return
        }

        val planDate = viewBinding.planDateET.text.toString().trim()
        if (StringUtils.isTrimEmpty(planDate)) {
            ToastUtils.showShort("请选择计划时间")
            return
        }

        val planDaysStr = viewBinding.planDaysET.text.toString().trim()
        if (StringUtils.isTrimEmpty(planDaysStr)) {
            ToastUtils.showShort("计划天数最少1个字符")
            return
        }

        // The parsed numbers only feed the zero checks; the request map later receives the trimmed
        // strings, not these ints.
        val planDays = planDaysStr.toInt()
        if (planDays == 0) {
            ToastUtils.showShort("计划天数不可为0")
            return
        }

        val planPersonStr = viewBinding.planPersonET.text.toString().trim()
        if (StringUtils.isTrimEmpty(planPersonStr)) {
            ToastUtils.showShort("计划人数最少1个字符")
            return
        }

        val planPerson = planPersonStr.toInt()
        if (planPerson == 0) {
            ToastUtils.showShort("计划人数不可为0")
            return
        }

        val personForm = viewBinding.personFormET.text.toString().trim()
        if (personForm.length < 2) {
            ToastUtils.showShort("人员构成最少2个字符")
            return
        }

        val perCapitaBudgetStr = viewBinding.perCapitaBudgetET.text.toString().trim()
        if (StringUtils.isTrimEmpty(perCapitaBudgetStr)) {
            ToastUtils.showShort("人均预算最少1个字符")
            return
        }

        val perCapitaBudget = perCapitaBudgetStr.toInt()
        if (perCapitaBudget == 0) {
            ToastUtils.showShort("人均预算不可为0")
            return
        }

        val planPlace = viewBinding.planPlaceET.text.toString().trim()
        if (planPlace.length < 2) {
            ToastUtils.showShort("计划地点最少2个字符")
            return
        }

        // Collects the code of each checked type, and at least one must be checked to continue.
        val selectedTypeList = mutableListOf<String>()
        for (typeVo in teamTypeAdapter.data) {
            if (typeVo.isChecked) {
                selectedTypeList.add(typeVo.code)
            }
        }

        if (selectedTypeList.size == 0) {
            ToastUtils.showShort("请选择团建形式")
            return
        }

        // Other needs is also required: a blank entry blocks submission.
        val otherNeed = viewBinding.otherNeedET.text.toString().trim()
        if (StringUtils.isTrimEmpty(otherNeed)) {
            ToastUtils.showShort("其他需求最少1个字符")
            return
        }

        // teamBuildingType is a list of type codes; all other values are the trimmed strings read
        // above.
        val param: MutableMap<String, Any> = HashMap()
        param["orgName"] = orgName
        param["contact"] = contact
        param["telephone"] = telephone
        param["planDate"] = planDate
        param["planDays"] = planDaysStr
        param["planPerson"] = planPersonStr
        param["personForm"] = personForm
        param["perCapitaBudget"] = perCapitaBudgetStr
        param["planPlace"] = planPlace
        param["teamBuildingType"] = selectedTypeList
        param["otherNeed"] = otherNeed
        // teamBuildingId is added only when the injected id is non-blank; isTrimEmpty treats null
        // as empty, which keeps the !! below from failing.
        if (!StringUtils.isTrimEmpty(id)) {
            param["teamBuildingId"] = id!!
        }

        // On success the screen closes; on failure it stays open with the error toast, so the
        // entered values remain for another try.
        presenter.submitApply(true, param, object : RequestListener<Any> {
            override fun onRequestSuccess(result: RequestResult<Any>) {
                ToastUtils.showShort("提交成功")
                finish()
            }

            override fun onRequestFailure(error: String?, cause: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }
}
