/*
 * Holds a recommended article: a link target, an icon, a title and subject, and two
 * comma-separated lists.
 */
package cn.calritro.kindling.bean;

/**
 * 推荐文章
 */
public class RecommendDocumentBean {

	private String target;		//链接
	private String icon;
	private String title;
	private String subject;
	/**
	 * Split on ',', a value with one comma gives two photos. tag splits the same way into separate
	 * labels.
	 */
	private String photo;		//逗号分隔
	private String tag;		//逗号分隔

	public String getTarget() {return target;}
	public String getIcon() {return icon;}
	public String getTitle() {return title;}
	public String getSubject() {return subject;}
	public String getPhoto() {return photo;}
	public String getTag() {return tag;}

	public void setTarget(String target) {this.target = target;}
	public void setIcon(String icon) {this.icon = icon;}
	public void setTitle(String title) {this.title = title;}
	public void setSubject(String subject) {this.subject = subject;}
	public void setPhoto(String photo) {this.photo = photo;}
	public void setTag(String tag) {this.tag = tag;}

}
