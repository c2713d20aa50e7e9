package cn.calritro.kindling.view;

/** 菜单项选中监听*/
public interface OnIndexChangedListener {

	/**
	 * 菜单项选中监听
	 * 
	 * @param index 选中的菜单项下标
	 */
	public void onIndexChanged(int index); 
	
}
