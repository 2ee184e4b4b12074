package com.alroto.live.module.liveauthen.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
/**
 * Copies the "check" and "content" extras into the activity fields. A missing key keeps the
 * field's current value.
 */
public class LiveCheckResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCheckResultActivity substitute = (LiveCheckResultActivity)target;
    // With no extras bundle, both fields keep their initial "".
    substitute.checkStatus = substitute.getIntent().getExtras() == null ? substitute.checkStatus : substitute.getIntent().getExtras().getString("check", substitute.checkStatus);
    substitute.failContent = substitute.getIntent().getExtras() == null ? substitute.failContent : substitute.getIntent().getExtras().getString("content", substitute.failContent);
  }
}
