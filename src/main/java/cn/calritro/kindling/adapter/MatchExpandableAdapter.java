/*
 * Feeds an expandable list in which each group is one MatchInfoBean, showing both players' names,
 * avatars and overall score. The group's children are the MatchResultItemBean rows at the same
 * index in results, and each child row shows one score and marks the winner. matches and results
 * are parallel lists, so results.get(i) must hold the rows that belong to matches.get(i). Both row
 * kinds reuse recycled views through holder objects stored as view tags. Scores are split into
 * master and target parts by a ScoreBean built from the match's two ids.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.match.MatchResultItemBean;
import cn.calritro.kindling.bean.match.ScoreBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class MatchExpandableAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	private FinalBitmap imageLoader;
	private Context context;
	private List<MatchInfoBean> matches;
	private List<List<MatchResultItemBean>> results;
	private ScoreBean groupScore;
	private ScoreBean childScore;

	/**
	 * The lists are stored by reference, not copied, so later changes to them appear after
	 * notifyDataSetChanged.
	 */
	public MatchExpandableAdapter(Context context, List<MatchInfoBean> match, List<List<MatchResultItemBean>> results) {
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = FinalBitmap.create(context);
		this.context = context;
		this.matches = match;
		this.results = results;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		// The group index selects the result list for that match and the child index selects the
		// row within it.
		return results.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions and hasStableIds returns false, so an id only identifies a row
		// until the data changes.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		MatchChildViewHolder holder = null;

		// A new row inflates the layout, finds its views once and keeps them in the tag; a
		// recycled row takes its holder back from the tag.
		if (convertView == null) {
			holder = new MatchChildViewHolder(this);
			convertView = inflater.inflate(R.layout.match_result_item, null);
			holder.masterScore = TextView.class.cast(convertView.findViewById(R.id.tvMasterPoint));
			holder.targetScore = TextView.class.cast(convertView.findViewById(R.id.tvTargetPoint));
			holder.masterWinIcon = ImageView.class.cast(convertView.findViewById(R.id.ivMasterWin));
			holder.targetWinIcon = ImageView.class.cast(convertView.findViewById(R.id.ivTargetWin));

			convertView.setTag(holder);
		} else {
			holder = MatchChildViewHolder.class.cast(convertView.getTag());
		}

		if (results != null || results.size() != 0) {
			// childScore is a field that is overwritten on every call, so it only holds the row
			// bound most recently.
			childScore = new ScoreBean(matches.get(groupPosition).getMasterId(), matches.get(groupPosition).getTargetId(), results.get(groupPosition).get(childPosition).getScore());

			holder.masterScore.setText(childScore.getMasterScore() + "");
			holder.targetScore.setText(childScore.getTargetScore() + "");
			// Both win icons are hidden first so that a recycled row does not show a stale winner.
			// Both scores are greyed too, so a tie leaves both icons hidden and no score highlighted.
			holder.masterWinIcon.setVisibility(View.GONE);
			holder.targetWinIcon.setVisibility(View.GONE);;
			holder.masterScore.setTextColor(context.getResources().getColor(R.color.color_656565));
			holder.targetScore.setTextColor(context.getResources().getColor(R.color.color_656565));

			// Example: master 3, target 1 shows the master win icon and colours the master score
			// color_5f83c6 with the target score grey; 1 to 3 does the reverse.
			if (childScore.getMasterScore() > childScore.getTargetScore()) {
				holder.masterWinIcon.setVisibility(View.VISIBLE);
				holder.targetScore.setTextColor(context.getResources().getColor(R.color.color_656565));
				holder.masterScore.setTextColor(context.getResources().getColor(R.color.color_5f83c6));
			}

			if (childScore.getMasterScore() < childScore.getTargetScore()) {
				holder.targetWinIcon.setVisibility(View.VISIBLE);
				holder.masterScore.setTextColor(context.getResources().getColor(R.color.color_656565));
				holder.targetScore.setTextColor(context.getResources().getColor(R.color.color_5f83c6));
			}
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Throws IndexOutOfBoundsException if results has fewer entries than matches.
		return results.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {

		return matches.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return matches.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		MatchGroupViewHolder holder = null;
		if (convertView == null) {
			holder = new MatchGroupViewHolder(this);
			convertView = inflater.inflate(R.layout.match_list_item, null);
			holder.masterName = TextView.class.cast(convertView.findViewById(R.id.tvMasterName));
			holder.targetName = TextView.class.cast(convertView.findViewById(R.id.tvTargetName));
			holder.masterIcon = ImageView.class.cast(convertView.findViewById(R.id.ivMasterIcon));
			holder.targetIcon = ImageView.class.cast(convertView.findViewById(R.id.ivTargetIcon));
			holder.masterScoreText = TextView.class.cast(convertView.findViewById(R.id.tvScore));
			holder.targetScoreText = TextView.class.cast(convertView.findViewById(R.id.tvScore1));
			convertView.setTag(holder);
		} else {
			holder = MatchGroupViewHolder.class.cast(convertView.getTag());
		}

		holder.masterName.setText(matches.get(groupPosition).getMasterNickname());
		imageLoader.display(holder.masterIcon, matches.get(groupPosition).getMasterIcon(), true);

		holder.targetName.setText(matches.get(groupPosition).getTargetNickname());
		imageLoader.display(holder.targetIcon, matches.get(groupPosition).getTargetIcon(), true);

		// The group row shows both totals but, unlike the child rows, marks no winner.
		groupScore = new ScoreBean(matches.get(groupPosition).getMasterId(), matches.get(groupPosition).getTargetId(), matches.get(groupPosition).getScore());
		holder.masterScoreText.setText(groupScore.getMasterScore() + "");
		holder.targetScoreText.setText(groupScore.getTargetScore() + "");

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets clicks on result rows be delivered as child clicks.
		return true;
	}

}
