/*
 * Extends Glide's AppGlideModule without overriding anything, keeping Glide's default
 * configuration.
 */
package com.Zaltalin.TgApp.application;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {

}
