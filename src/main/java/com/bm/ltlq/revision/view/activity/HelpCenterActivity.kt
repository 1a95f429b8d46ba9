/*
 * Help-center screen whose four tappable views all share one click handler, which opens a page
 * through ARouter and then logs a button event. The two publish buttons open the cloud web view at
 * the same publish page, with applyType set to LIFE or CAUSE. The two record rows open the record
 * list with a LIFE or CAUSE type extra. Page tracking is paired: onResume sends page_50002 with 1
 * and keeps the id its callback returns, and onPause sends 2 with that id.
 */
package com.bm.ltlq.revision.view.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.ActivityHelpCenterBinding
import com.lib.base.view.BaseActivity
import com.lib.config.EnvConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.LtsqNewRoute

/*
 * 帮助中心
 */
@Route(path = LtsqNewRoute.HelpCenterActivity)
class HelpCenterActivity :BaseActivity<ActivityHelpCenterBinding>(), View.OnClickListener {


    /**
     * The activity itself is the listener, so all four taps go through onClick.
     */
    override fun initViewAndData() {
        viewBinding.run {
            publishLifeTV.setOnClickListener(this@HelpCenterActivity)
            publishCauseTV.setOnClickListener(this@HelpCenterActivity)
            lifeRecordsLL.setOnClickListener(this@HelpCenterActivity)
            causeRecordsLL.setOnClickListener(this@HelpCenterActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // The id handed to this callback is stored in burialPointId so that onPause can report
        // against the same page entry.
        BurialPointUtils.page(1,null,"page_50002",null) {
            burialPointId = it
        }
    }

    override fun onPause() {
        super.onPause()
        // This sends whatever burialPointId holds at this point, so if the resume callback has not
        // delivered an id yet, the earlier value is sent.
        BurialPointUtils.page(2,burialPointId,"page_50002",null,null)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here matches no branch, and the tap does nothing.
        when(v?.id){
            R.id.publishLifeTV -> {
                // The publish page is the H5 base URL from EnvConfig followed by a hash route,
                // with applyType=LIFE; the next branch differs only in CAUSE and its event key.
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/life-cause-help/publishLifeCauseHelp?applyType=LIFE")
                    .navigation()
                BurialPointUtils.button("button_500024",null)
            }

            R.id.publishCauseTV -> {
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/life-cause-help/publishLifeCauseHelp?applyType=CAUSE")
                    .navigation()
                BurialPointUtils.button("button_500025",null)
            }

            // The record list receives its mode through the "type" extra, which is LIFE here and
            // CAUSE in the next branch.
            R.id.lifeRecordsLL -> {
                ARouter.getInstance()
                    .build("/ltlq/LifeCauseRecordActivity").withString("type","LIFE")
                    .navigation()
                BurialPointUtils.button("button_500026",null)
            }

            R.id.causeRecordsLL -> {
                ARouter.getInstance()
                    .build("/ltlq/LifeCauseRecordActivity").withString("type","CAUSE")
                    .navigation()
                BurialPointUtils.button("button_500027",null)
            }
        }
    }
}
