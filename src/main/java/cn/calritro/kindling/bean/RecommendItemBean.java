package cn.calritro.kindling.bean;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.core.JSONBean;

/**
 * 推荐项: type 1 文章 (RecommendDocumentBean), 2 图集 (RecommendPhotoBean 列表), 3 预订 (ReserveInfoBean).
 * content holds the raw JSON until it is parsed into the bean of its type. Kept in FinalDb under id.
 */
public class RecommendItemBean extends JSONBean {

	@Id
	private String id;
	private int type;
	private Object content;

	public String getId() {return id;}
	public int getType() {return type;}
	public Object getContent() {return content;}

	public void setId(String id) {this.id = id;}
	public void setType(int type) {this.type = type;}
	public void setContent(Object content) {this.content = content;}

}
