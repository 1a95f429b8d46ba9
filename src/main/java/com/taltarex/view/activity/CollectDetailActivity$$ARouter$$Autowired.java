/*
 * Copies the extras of the Intent that opened a CollectDetailActivity into its fields. inject must
 * run before the screen reads userId or collectId, and CollectSetAdapter's item tap supplies both
 * of them.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectDetailActivity substitute = (CollectDetailActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.collectId = substitute.getIntent().getStringExtra("collectId");
  }
}
