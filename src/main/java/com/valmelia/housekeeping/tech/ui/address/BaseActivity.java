/*
 * Base for view-binding activities: onCreate inflates the binding from the subclass's generic type
 * argument and sets it as the content view. Only if getIntentData() returns true does it then run
 * initView, initTitle, getPresenter and loadData, in that order. Subclasses override these hooks;
 * by default the intent is accepted, no presenter is made, nothing is loaded and the status bar
 * gets dark icons. onDestroy unregisters the activity from the default EventBus when it is
 * registered, so subclasses that register need not undo it.
 */
package com.valmelia.housekeeping.tech.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.utils.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding, P> extends AppCompatActivity {

    public T binding;
    protected P mPresenter;
    /**
     * Set to this in onCreate, right after the content view is in place.
     */
    protected BaseActivity mActivity;
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so getSavedInstanceState can hand the bundle to views that need it inside initView,
        // such as a map view.
        this.savedInstanceState = savedInstanceState;
        initBinding();
        setContentView(binding.getRoot());
        mActivity = this;
        // A false return skips all later setup, so mPresenter stays null and loadData never runs.
        if (getIntentData()) {
            initView();
            initTitle();
            // The presenter is built after the views exist, and loadData runs last so it can use
            // it.
            mPresenter = getPresenter();
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Hook for reading the launch intent before any view setup happens.
     */
    protected boolean getIntentData() {
        return true;
    }

    protected abstract void initView();

    protected void loadData() {

    }

    protected P getPresenter() {
        return null;
    }

    protected void initBinding() {
        // Reads the first type argument of the immediate generic superclass and calls that class's
        // static inflate(LayoutInflater). Any failure is rethrown with its cause.
        Type superClass = this.getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Class bindingClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            try {
                Method method = bindingClass.getMethod("inflate", LayoutInflater.class);
                this.binding = (T) method.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    protected void initTitle() {
        StatusBarUtils.setStatusBarDarkIcon(this, true);
    }

    protected void startActivity(Class<?> cls) {
        // A negative request code makes startActivityForResult act as a plain start that delivers
        // no result back.
        startActivity(cls, -1);
    }

    protected void startActivity(Class<?> cls, int code) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, code);
    }

}
