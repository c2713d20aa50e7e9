package cn.calritro.aframework.view.listview;

/**
 * One row of a sectioned list; its type is the row's view type, a section header or an item as
 * the {@link SectionListAdapter} tells.
 */
public class SectionListItem {

	public int type;

	public SectionListItem(int type) {
		this.type = type;
	}

}
