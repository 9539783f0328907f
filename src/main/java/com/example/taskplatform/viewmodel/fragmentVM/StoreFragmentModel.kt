package com.example.taskplatform.viewmodel.fragmentVM

import com.example.taskplatform.base.BaseViewModel

/** The store tab makes no requests of its own. */
class StoreFragmentModel : BaseViewModel()
