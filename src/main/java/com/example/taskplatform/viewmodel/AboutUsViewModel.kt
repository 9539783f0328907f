package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel

/** Its screen makes no requests of its own. */
class AboutUsViewModel : BaseViewModel()
