package com.example.taskplatform.view.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// type 0 刷新菜单列表，type 1 刷新工具列表
public final class ListDataObserver<T> implements Observer {
    /**
     * The fragment's list is cleared and refilled in place rather than replaced, because the
     * adapters hold these same list objects. Any type other than 0 or 1 throws a
     * NullPointerException.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.type){
            case 0:
                ArrayList menuData = (ArrayList) value;
                ((MyFragment)this.fragment).myMenuData.clear();
                ((MyFragment)this.fragment).myMenuData.addAll(menuData);
                RecyclerView.Adapter mMenuAdapter = ((MyFragment)this.fragment).mMenuAdapter;
                if (mMenuAdapter != null) {
                    mMenuAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                ArrayList toolData = (ArrayList) value;
                ((MyFragment)this.fragment).myToolData.clear();
                ((MyFragment)this.fragment).myToolData.addAll(toolData);
                RecyclerView.Adapter mToolAdapter = ((MyFragment)this.fragment).mToolAdapter;
                if (mToolAdapter != null) {
                    mToolAdapter.notifyDataSetChanged();
                }
                break;
            default:
                throw null;
        }
    }
    public final Object fragment;

    public final int type;
    /**
     * fragment must be a MyFragment, since it is cast on every change.
     */
    public ListDataObserver(int type,Object fragment) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
