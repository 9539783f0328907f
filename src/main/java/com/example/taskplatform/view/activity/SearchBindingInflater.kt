/*
 * Adapts ActivitySearchBinding.inflate to the function type that SearchActivity passes to
 * BaseActivity for creating its binding.
 */
package com.example.taskplatform.view.activity

import android.view.LayoutInflater
import app.ui.binding.ActivitySearchBinding

object SearchBindingInflater : (LayoutInflater) -> ActivitySearchBinding {
    override fun invoke(p1: LayoutInflater): ActivitySearchBinding =
        ActivitySearchBinding.inflate(p1)
}
