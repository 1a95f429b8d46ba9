/*
 * Creates a project, or changes one when a projectId is routed in, by collecting a name, three
 * chosen people, a list of targets and a delivery time into a ProjectVo, which WorkbenchPresenter
 * then saves. People are picked on ChoosePersonActivity, and the choices come back as EventBus
 * events handled in watchEvent, so the register call in initViewAndData and the unregister call in
 * onDestroy must stay paired. Targets are held only in the TargetAdapter list until save, when
 * they are serialized to JSON into projectDescribe. In change mode the fetched project replaces
 * projectVo and is written back into the views.
 */
package com.company.workbench.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.workbench.R
import com.company.workbench.databinding.ActivityCompanyNewProjectBinding
import com.company.workbench.model.vo.ProjectVo
import com.company.workbench.presenter.WorkbenchPresenter
import com.company.workbench.view.adapter.TargetAdapter
import com.lib.base.util.DateUtil
import com.lib.base.util.JsonParseUtil
import com.lib.base.view.BaseActivity
import com.lib.base.view.popup.TimePickerPopup
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.lib.umeng.UmengManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.AppRoute

@Route(path = AppRoute.NewProjectActivity)
class NewProjectActivity : BaseActivity<ActivityCompanyNewProjectBinding>(), View.OnClickListener,
    TextWatcher {
    private lateinit var presenter: WorkbenchPresenter
    private lateinit var targetAdapter: TargetAdapter

    @JvmField
    @Autowired
    var projectVoStr: String = ""

    @JvmField
    @Autowired
    var projectId: String = ""//项目id，传了就是变更项目

    /**
     * Nullable because a parsed or fetched object can replace it. While it is null, every ?. write
     * below is silently dropped, and saving stops at the first person-id check.
     */
    private var projectVo: ProjectVo? = ProjectVo()

    override fun initViewAndData() {
        presenter = WorkbenchPresenter(context)
        viewBinding.targetView.targetTitleTV.text = "项目目标"
        viewBinding.targetView.targetRV.layoutManager = LinearLayoutManager(this)
        targetAdapter = TargetAdapter()
        viewBinding.targetView.targetRV.adapter = targetAdapter
        viewBinding.targetView.targetContentET.addTextChangedListener(this)
        initClick()
        EventBus.getDefault().register(this)

        // Runs before projectVoStr is parsed and only sends a request when projectId is set. Its
        // success handler replaces projectVo wholesale, including anything parsed here.
        getProjectDetail()
        if (!StringUtils.isTrimEmpty(projectVoStr)) {
            projectVo = JsonParseUtil.jsonStrToObject(projectVoStr, ProjectVo::class.java)
        }//判断是否存在前页面传递的数据
    }

    override fun onResume() {
        super.onResume()
        UmengManager.onPageStart("新建项目")
    }

    override fun onPause() {
        super.onPause()
        UmengManager.onPageEnd("新建项目")
    }

    private fun initClick() {
        viewBinding.targetView.addTargetTV.setOnClickListener(this)
        viewBinding.entrustUserUV.setOnClickListener(this)
        viewBinding.leaderUserUV.setOnClickListener(this)
        viewBinding.auditUserUV.setOnClickListener(this)
        viewBinding.endTimeUV.setOnClickListener(this)
        viewBinding.newProjectBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Every click hides the soft keyboard first, including clicks that open another screen.
        KeyboardUtils.hideSoftInput(this)
        when (v?.id) {
            R.id.addTargetTV -> {
                // The text is trimmed before it is added, and afterTextChanged enables this button
                // only for non-blank text, so blank targets are not added this way.
                val addTargetValue = viewBinding.targetView.targetContentET.text.toString().trim()
                targetAdapter.data.add(addTargetValue)
                targetAdapter.notifyDataSetChanged()
                // Clearing the field fires afterTextChanged, which disables the add button until
                // new text is typed.
                viewBinding.targetView.targetContentET.setText("")
            }
            R.id.entrustUserUV -> {
                // The title literal here is the same string watchEvent matches as the event tag
                // for this choice, and the same holds for the other two pickers, so each pair must
                // change together.
                ARouter.getInstance().build("/app/ChoosePersonActivity")
                    .withInt("type", 10001)
                    .withString("title", "选择委托人")
                    .withString(
                        "params",
                        "&type=ENTERPRISE&rangeType=ENTRUST_WORK" + "&businessType=WORK"
                    ).navigation()
            }
            R.id.leaderUserUV -> {
                ARouter.getInstance().build("/app/ChoosePersonActivity")
                    .withInt("type", 10001)
                    .withString("title", "选择负责人")
                    .withString(
                        "params",
                        "&type=ENTERPRISE&businessType=WORK&rangeType=CHARGE_WORK"
                    ).navigation()
            }
            R.id.auditUserUV -> {
                ARouter.getInstance().build("/app/ChoosePersonActivity")
                    .withInt("type", 10001)
                    .withString("title", "选择审核人")
                    .withString(
                        "params",
                        "&type=ENTERPRISE&rangeType=AUDIT_WORK" + "&businessType=WORK"
                    ).navigation()
            }
            R.id.endTimeUV -> clickEndTime()
            R.id.newProjectBtn -> clickSaveProject()
        }
    }

    private fun clickEndTime() {
        val endTimePopup =
            TimePickerPopup(context, booleanArrayOf(true, true, true, true, true, false)) {
                // The chosen date is formatted once, and that one string is both shown and stored
                // as endTime, which is what the save check reads.
                val endTimeStr = DateUtil.dateToYMDHMSStr2(it)
                viewBinding.endTimeUV.setContentText(endTimeStr)
                projectVo?.endTime = endTimeStr
            }
        endTimePopup.initPicker("#2E7CFF")
        endTimePopup.showBottom(viewBinding.endTimeUV)
    }

    private fun clickSaveProject() {
        // Checks run in a fixed order and stop at the first failure with a single toast: name,
        // then the three person ids, then targets, then end time.
        val projectName = viewBinding.projectNameUV.getContentText()
        // Length is measured on the untrimmed text, so " a" passes: it is not blank and its length
        // is 2.
        if (StringUtils.isTrimEmpty(projectName) || projectName.length < 2) {
            ToastUtils.showShort("请输入2个字符以上的项目名称")
            return
        }
        projectVo?.name = projectName
        if (StringUtils.isTrimEmpty(projectVo?.entrustUserId)) {
            ToastUtils.showShort("请选择委托人")
            return
        }
        if (StringUtils.isTrimEmpty(projectVo?.leaderUserId)) {
            ToastUtils.showShort("请选择负责人")
            return
        }
        if (StringUtils.isTrimEmpty(projectVo?.auditorUserId)) {
            ToastUtils.showShort("请选择审核人")
            return
        }

        val targetList = targetAdapter.data
        if (targetList.size == 0) {
            ToastUtils.showShort("请添加项目目标")
            return
        }
        // This is written before the end-time check, so a save that then fails on a missing time
        // still leaves projectDescribe updated. setViewWithData reads this JSON back with
        // jsonStrToListString.
        projectVo?.projectDescribe = JsonParseUtil.objToJson(targetList)

        if (StringUtils.isTrimEmpty(projectVo?.endTime)) {
            ToastUtils.showShort("请选择交付时间")
            return
        }
        projectVo?.let {
            presenter.saveProject(it, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>?) {
                    ToastUtils.showShort("保存成功")
                    // On success the screen closes; on failure it stays open showing the
                    // listener's error text, so the user can try again.
                    finish()
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
        }
    }

    private fun getProjectDetail() {
        if (StringUtils.isTrimEmpty(projectId)) {
            return
        }
        // Change mode is chosen only by a non-blank projectId, and the header and button texts
        // switch before the detail request is made.
        viewBinding.headerBar.titleTV.text = "变更项目"
        viewBinding.newProjectBtn.text = "保存"
        presenter.getProjectDetail(true, projectId, object : RequestListener<ProjectVo> {
            override fun onRequestSuccess(data: RequestResult<ProjectVo>) {
                projectVo = data.data
                setViewWithData()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun setViewWithData() {
        projectVo?.let {
            viewBinding.projectNameUV.setContentText(it.projectName)
            viewBinding.entrustUserUV.setContentText(it.entrustUserName)
            viewBinding.leaderUserUV.setContentText(it.leaderName)
            viewBinding.auditUserUV.setContentText(it.auditorName)
            viewBinding.endTimeUV.setContentText(it.endTime)

            // Targets are replaced only when the stored JSON is non-blank; otherwise the adapter
            // keeps the list it already has.
            val targetList = it.projectDescribe
            if (!StringUtils.isTrimEmpty(targetList)) {
                val targetListData = JsonParseUtil.jsonStrToListString(targetList)
                targetAdapter.setNewData(targetListData)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field's current text rather than s and switches the add button's enabled
        // state, text colour and stroke colour together. For example, "  " counts as empty and
        // disables the button.
        if (!StringUtils.isTrimEmpty(viewBinding.targetView.targetContentET.text.toString())) {
            viewBinding.targetView.addTargetTV.isEnabled = true
            viewBinding.targetView.addTargetTV.setTextColor(
                ColorUtils.getColor(
                    R.color.theme_color_blue
                )
            )
            viewBinding.targetView.addTargetTV.setShapeStrokeColor(
                ColorUtils.getColor(R.color.theme_color_blue)
            ).setUseShape()
        } else {
            viewBinding.targetView.addTargetTV.isEnabled = false
            viewBinding.targetView.addTargetTV.setTextColor(
                ColorUtils.getColor(R.color.thin_dark_text)
            )
            viewBinding.targetView.addTargetTV.setShapeStrokeColor(
                ColorUtils.getColor(R.color.gray_text)
            ).setUseShape()
        }
    }

    /**
     * Runs on the main thread, which the view updates here need. The content must be an array:
     * element 0 is stored as the id and element 1 is shown as the name, so a non-array or a
     * shorter array throws. Unknown tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        val tag = eventBusVo.getTag()
        when (tag) {
            "选择委托人" -> {
                val mUserList = eventBusVo.getContent() as Array<*>
                projectVo?.entrustUserId = mUserList[0].toString()
                viewBinding.entrustUserUV.setContentText(mUserList[1].toString())
            }
            "选择负责人" -> {
                val mUserList = eventBusVo.getContent() as Array<*>
                projectVo?.leaderUserId = mUserList[0].toString()
                viewBinding.leaderUserUV.setContentText(mUserList[1].toString())
            }
            "选择审核人" -> {
                val mUserList = eventBusVo.getContent() as Array<*>
                projectVo?.auditorUserId = mUserList[0].toString()
                viewBinding.auditUserUV.setContentText(mUserList[1].toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initViewAndData; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
