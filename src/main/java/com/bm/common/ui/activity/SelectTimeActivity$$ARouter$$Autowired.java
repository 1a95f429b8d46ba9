/*
 * Copies the string extras taskStatus, startTime and endTime from the target activity's launching
 * Intent into its matching fields, so inject has to run before those fields are read.
 */
package com.bm.common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a SelectTimeActivity.
    SelectTimeActivity substitute = (SelectTimeActivity)target;
    // getStringExtra returns null when an extra is absent, so each field may stay null.
    substitute.taskStatus = substitute.getIntent().getStringExtra("taskStatus");
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
  }
}
