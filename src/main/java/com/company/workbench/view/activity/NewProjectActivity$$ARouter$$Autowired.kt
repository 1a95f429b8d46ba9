package com.company.workbench.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewProjectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as NewProjectActivity
        // An absent "projectVoStr" or "projectId" extra keeps the field's "" default, so a plain
        // start opens the screen for a new project.
        substitute.projectVoStr = substitute.intent.getStringExtra("projectVoStr") ?: substitute.projectVoStr
        substitute.projectId = substitute.intent.getStringExtra("projectId") ?: substitute.projectId
    }
}
