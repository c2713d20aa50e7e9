package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.view.GalleryFlow;
import cn.calritro.kindling.view.CircleImageViewA;

/**
 * Holds one row of RecommendListAdapter. Only the views of the row's layout are set: the
 * reservation row (with the distance label), the article row or the photo gallery.
 */
final class DistanceViewHolder {
	// reservation and article rows
	CircleImageViewA avatarView;
	TextView titleView;
	// reservation row
	TextView nicknameView;
	TextView ageView;
	ImageView genderIconView;
	ViewGroup genderBackgroundView;
	TextView distanceText;
	TextView stadiumView;
	TextView timeView;
	TextView applyCountView;
	TextView paymentView;
	TextView messageCountView;
	TextView visitCountView;
	// article row
	TextView subjectView;
	ImageView[] photoViews;
	ViewGroup tagContainer;
	// photo gallery
	GalleryFlow galleryFlow;
	ViewGroup dotContainer;
	final RecommendListAdapter owner;

	DistanceViewHolder(RecommendListAdapter owner) {
		this.owner = owner;
	}
}
