package com.alroto.live.module.liveauthen.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
/**
 * Same injection as the result screen: each field is replaced only when an extras bundle exists,
 * and a missing key keeps the field's value.
 */
public class MyVerificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyVerificationActivity substitute = (MyVerificationActivity)target;
    // The fallback is the field's current value, which starts as "".
    substitute.checkStatus = substitute.getIntent().getExtras() == null ? substitute.checkStatus : substitute.getIntent().getExtras().getString("check", substitute.checkStatus);
    substitute.checkContent = substitute.getIntent().getExtras() == null ? substitute.checkContent : substitute.getIntent().getExtras().getString("content", substitute.checkContent);
  }
}
