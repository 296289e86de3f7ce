package com.common.enums;

/**
 * 标题栏类型。
 */
public enum TopBarType
{
	/** 不显示标题栏和工具条 */
	None, 
	/** 显示标题栏 */
	TitleBar, 
	/** 仅显示工具栏 */
	Toolbar;
}
