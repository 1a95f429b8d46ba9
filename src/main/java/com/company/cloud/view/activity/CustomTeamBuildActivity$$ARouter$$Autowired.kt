/*
 * Injects routing arguments into CustomTeamBuildActivity: inject casts the target to that activity
 * and copies its "id" intent extra into the id field, which stays null when the extra is absent.
 */
package com.company.cloud.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomTeamBuildActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CustomTeamBuildActivity
        substitute.id = substitute.intent.getStringExtra("id")
    }
}
