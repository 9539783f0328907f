package com.example.taskplatform.viewmodel.fragmentVM

import com.example.taskplatform.base.BaseViewModel

/** The Explore tab only hosts its two pages and makes no calls of its own. */
class ExploreFragmentViewModel : BaseViewModel()
