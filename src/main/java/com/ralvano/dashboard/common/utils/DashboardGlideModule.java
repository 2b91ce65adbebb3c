package com.ralvano.dashboard.common.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Glide's annotation processor makes GlideApp from this module. */
@GlideModule
public final class DashboardGlideModule extends AppGlideModule {
}
