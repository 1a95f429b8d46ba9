/*
 * Copies the opening Intent's "userId" string extra and "isOpen" int extra into a
 * MyCollectsActivity.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCollectsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCollectsActivity substitute = (MyCollectsActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    // Passing the field itself as the default keeps its current value when the Intent has no
    // isOpen extra, whereas a missing userId becomes null.
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
  }
}
