/*
 * Binds the store layout to StoreFragmentModel through the shared base fragment; every lifecycle
 * hook is left empty, so no data is requested or observed.
 */
package com.example.taskplatform.view.fragment;

import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentStoreBinding;
import com.example.taskplatform.viewmodel.fragmentVM.StoreFragmentModel;

public final class StoreFragment extends BaseFragment<StoreFragmentModel, FragmentStoreBinding, Object> {
    public StoreFragment() {
        // Supplies the store layout's inflate function, which the base class uses to create the
        // binding.
        super(StoreFragmentBindingInflater.INSTANCE);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initVM() {

    }

    @Override
    public void initClick() {

    }

}
