/*
 * Restores the ScanVo passed as the "scanVo" Serializable extra into a ScanLoginActivity's field.
 */
package com.taltarex.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.scan.qrcode.bean.ScanVo;

public class ScanLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanLoginActivity substitute = (ScanLoginActivity)target;
    // The field is null when the extra is absent, and an extra holding an object of another class
    // makes the cast throw ClassCastException.
    substitute.scanVo = (ScanVo) substitute.getIntent().getSerializableExtra("scanVo");
  }
}
