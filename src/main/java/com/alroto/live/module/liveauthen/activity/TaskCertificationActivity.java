/*
 * Declares an activity whose layout, view, data, observer and code hooks each throw kotlin's
 * NotImplementedError, so any call to them ends in that error. Only createViewModel and
 * getLoadTarget return values: a plain OzoBaseVM from ServiceLocator and the activity itself.
 */
package com.alroto.live.module.liveauthen.activity;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import kotlin.NotImplementedError;

import app.authen.ServiceLocator;

public final class TaskCertificationActivity extends OzoBaseActivity {
    @Override
    public void initObserver() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void initData() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void initView() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Asks ServiceLocator for the base OzoBaseVM type itself, not a subclass.
        return ServiceLocator.createViewModel(OzoBaseVM.class);
    }

    @Override
    public int getLayoutId() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void handleCode(int code) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object getLoadTarget() {
        // The activity itself serves as the loading target.
        return this;
    }


}
