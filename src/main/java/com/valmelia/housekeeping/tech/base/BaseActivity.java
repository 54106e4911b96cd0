/*
 * Base activity that inflates the view binding named by its type argument, sets it as the content
 * view, and then calls the status bar, title bar, view and data hooks in that order. A subclass
 * picks its status bar style by overriding initStatusBar and fills initView and initData. Because
 * onCreate passes null to initTitleBar, the back button and title are wired only when a subclass
 * overrides it to pass a real title binding.
 */
package com.valmelia.housekeeping.tech.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.utils.AppSystemBarHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * 状态栏的枚举样式
     */
    public enum StatusBarStyle {
        NORMAL, FULL, FULLDARK, CLOSE, TRANSPARENT, TRANSPARENTDARK //分别是:透明状态栏 || 透明 + 状态栏文字变深
    }

    /**
     * Set to this in onCreate once the content view is in place, so it is usable from initView
     * onward.
     */
    protected BaseActivity mActivity;
    //本页面的所有页面的公共的标题布局
    protected AppBaseTitleWhiteLayoutBinding titleBinding;

    public T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be non-null before setContentView reads its root, so any subclass that
        // changes how the binding is made must assign it in initBinding.
        initBinding();
        setContentView(binding.getRoot());
        mActivity = this;
        initWindow(initStatusBar());
        // With null the title bar step returns at once, and a subclass override decides which
        // title binding to use.
        initTitleBar(null);
        initView();
        initData();
    }

    protected void initBinding() {
        //反射获取相关的cls
        Type type = this.getClass().getGenericSuperclass();
        // Only the first type argument of the direct superclass is read. A deeper or raw subclass
        // gets a null binding unless it overrides initBinding.
        if (type instanceof ParameterizedType) {
            //xxxBinding.inflate();
            try {
                // Finds the static inflate(LayoutInflater) method that generated binding classes
                // provide, and calls it with a null receiver because the method is static.
                Method method = ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0]).getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Any reflection failure becomes an unchecked exception, so onCreate stops before
                // a null binding can reach setContentView.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 此方法，并不是所有页面都需要调用
     */
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding titleBinding) {
        if (titleBinding == null) {
            return;
        }
        this.titleBinding = titleBinding;
        // getTitle gives the activity label or the value set by setTitle, so each screen shows its
        // own name without passing it in.
        this.titleBinding.tvActivityTitle.setText(getTitle());
        this.titleBinding.ivActivityLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected StatusBarStyle initStatusBar() {
        return StatusBarStyle.NORMAL;
    }

    /**
     * 初始化 window
     *
     * @param style 样式
     */
    public void initWindow(StatusBarStyle style) {
        // CLOSE leaves the window as it is, and a null style makes this enum switch throw a
        // NullPointerException.
        switch (style) {
            case FULL: {
                AppSystemBarHelper.immersiveStatusBar(this, 0);
                break;
            }
            case FULLDARK: {
                AppSystemBarHelper.immersiveStatusBar(this, 0);
                AppSystemBarHelper.setStatusBarDarkMode(this);
                break;
            }
            case NORMAL: {
                // 普通的样式，默认白色
                AppSystemBarHelper.tintStatusBar(this, getResources().getColor(R.color.app_color_white), 0);
                AppSystemBarHelper.setStatusBarDarkMode(this);
                break;
            }
            case TRANSPARENT: {// 初始化一个透明标题栏
                AppSystemBarHelper.tintStatusBar(this, getResources().getColor(R.color.transparent), 0);
                break;
            }
            case TRANSPARENTDARK: {// 初始化一个透明标题栏 并设置状态栏文字变深
                AppSystemBarHelper.tintStatusBar(this, getResources().getColor(R.color.transparent), 0);
                AppSystemBarHelper.setStatusBarDarkMode(this);
                break;
            }
            case CLOSE: {// 收起
                //do nothing
                break;
            }
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
