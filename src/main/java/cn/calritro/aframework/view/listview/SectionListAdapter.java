package cn.calritro.aframework.view.listview;

import android.widget.ListAdapter;

/**
 * An adapter whose section header rows a {@link PinnedSectionListView} keeps pinned at its top.
 */
public interface SectionListAdapter extends ListAdapter {

	/**
	 * @param viewType a view type from getItemViewType
	 * @return true when rows of that type are section headers
	 */
	public boolean isSectionHeader(int viewType);

}
