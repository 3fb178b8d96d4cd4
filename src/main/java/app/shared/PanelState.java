package app.shared;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * 面板状态类，用于保存面板的状态信息。
 */
public final class PanelState {

    // 功能 ID
    public int featureId;
    // 背景资源 ID
    public int background;
    // 重力
    public int gravity;
    // 窗口动画样式
    public int windowAnimations;

    // 主题上下文
    public ContextThemeWrapper context;
    // 创建的面板视图
    public View createdPanelView;
    // 显示的面板视图
    public View shownPanelView;
    // 面板的外层视图
    public OutsideTouchFrameLayout decorView;
    // 菜单展示器
    public ListMenuPresenter menuPresenter;

    // 是否打开
    public boolean isOpen;
    // 是否处理
    public boolean isHandled;
    // 是否准备好
    public boolean isPrepared;
    // 是否被选中
    public boolean isSelected;
    // 是否刷新菜单内容
    public boolean refreshMenuContent;

    // 保存的菜单状态
    public Bundle frozenMenuState;
    // 菜单
    public MenuBuilder menu;
}
