package com.alroto.ozo.live.app

import com.alroto.ozo.libozocommon.base.BaseSplashOzoViewModel

/** The splash screen's view model: the host lookup and IM registration of its base. */
class OzoSplashViewModel : BaseSplashOzoViewModel()
