package com.valmelia.housekeeping.tech.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base tab or page. It inflates T, returns its root as the view, then calls initView and initData
 * in that order once the view exists.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected FragmentActivity mActivity;

    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initBinding(inflater, container);
        mActivity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // Like BaseActivity: the first type argument of the direct superclass is the binding, and
        // its static inflate(LayoutInflater, ViewGroup, boolean) makes it.
        Type type = this.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Method method = ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0])
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (T) method.invoke(null, inflater, container, false);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
