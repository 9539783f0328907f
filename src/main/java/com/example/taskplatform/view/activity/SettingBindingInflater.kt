/*
 * Adapts ActivitySettingBinding.inflate to the function type that SettingActivity passes to
 * BaseActivity for creating its binding.
 */
package com.example.taskplatform.view.activity

import android.view.LayoutInflater
import app.ui.binding.ActivitySettingBinding

object SettingBindingInflater : (LayoutInflater) -> ActivitySettingBinding {
    override fun invoke(p1: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(p1)
}
