/*
 * Base for fragments: the Context and a Gson instance are set on attach, the view comes from
 * getContentLayout and is handed to initView in onCreateView, and initData runs later in
 * onViewCreated, once the view exists.
 */
package com.shop.demand.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

/**
 * @Package com.shop.demand.base
 * @Description: Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Gson gson;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is passed as false here because the fragment manager adds the returned view
        // to the container itself.
        View view = getContentLayout(inflater, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected abstract void initView(View view);

    protected abstract void initData();
}
