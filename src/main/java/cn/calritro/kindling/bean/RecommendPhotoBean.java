/*
 * One image of a recommended gallery: the icon shown, the target a tap may open, and the type that
 * decides how the tap is handled.
 */
package cn.calritro.kindling.bean;

/**
 * 推荐图集中的一张图; type 1 opens target in the browser
 */
public class RecommendPhotoBean {

	private int type;
	private String target;
	private String icon;

	public int getType() {return type;}
	public String getTarget() {return target;}
	public String getIcon() {return icon;}

	public void setType(int type) {this.type = type;}
	public void setTarget(String target) {this.target = target;}
	public void setIcon(String icon) {this.icon = icon;}

}
