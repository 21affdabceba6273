package com.bytedance.ttgame.framework.module.util

import com.bytedance.ttgame.core.BuildConfig

/** True when this build is of the "cn" flavor. */
fun isCnFlavor(): Boolean = BuildConfig.FLAVOR == "cn"
