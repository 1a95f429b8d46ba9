/*
 * Fills LectureListActivity's menuId from the launching Intent's "menuId" int extra, keeping the
 * field's current value when that extra is absent.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LectureListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LectureListActivity substitute = (LectureListActivity)target;
    substitute.menuId = substitute.getIntent().getIntExtra("menuId", substitute.menuId);
  }
}
