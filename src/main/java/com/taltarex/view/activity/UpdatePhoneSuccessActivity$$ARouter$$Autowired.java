/*
 * Copies the opening Intent's "phone" string extra into an UpdatePhoneSuccessActivity's field,
 * which is set to null when the caller sent no such extra.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdatePhoneSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdatePhoneSuccessActivity substitute = (UpdatePhoneSuccessActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
