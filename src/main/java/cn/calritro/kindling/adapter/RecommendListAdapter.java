/*
 * Renders a mixed recommendation list in which each item's type picks a row layout: type 3 is a
 * reservation card, type 1 an article with photos and tag icons, and type 2 a photo gallery with a
 * dot indicator. One DistanceViewHolder class serves every layout, with only the fields that
 * layout has filled in. The helper listeners it wires reach back into this adapter's context and
 * handler, and reservation rows start a DistanceUpdateTask thread whose result returns through the
 * handler.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.view.GalleryFlow;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.RecommendDocumentBean;
import cn.calritro.kindling.bean.RecommendItemBean;
import cn.calritro.kindling.bean.RecommendPhotoBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.view.CircleImageViewA;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 精选列表
 * 
 * 
 * 
 */
public final class RecommendListAdapter extends ItemListAdapter {
	/**
	 * Overwritten each time a photo row is bound.
	 */
	private List<RecommendPhotoBean> photos;
	/**
	 * Replaced on every gallery-row bind, so it refers to the most recently bound gallery's
	 * adapter.
	 */
	RecommendPhotoAdapter photoAdapter;
	/**
	 * Set at the start of each getView call and read throughout the rest of that call.
	 */
	private RecommendItemBean currentItem;
	Context context;
	/**
	 * Created on the thread that constructs the adapter and bound to its Looper;
	 * DistanceUpdateTask posts its results here from worker threads.
	 */
	Handler handler = new Handler();
	/**
	 * Index 0 is shown for tag "1", and index 1 for every other tag value.
	 */
	int[] tagIconIds = {R.drawable.recommend_doc_tag_vendor, R.drawable.recommend_doc_tag_maker};
	
	/**
	 * The layout passed to super is only a default; getView inflates its own layout for each item
	 * type.
	 */
	public RecommendListAdapter(Context context,
			List<RecommendItemBean> items) {
		super(context, R.layout.recommenditem_layout0, items);
		this.context = context;
	}

	@Override
	public int getViewTypeCount() {
		// 约战信息,精选图片,精选文章
		return 3;
	}

	/**
	 * Maps item type to a view-type index below getViewTypeCount: type 1 gives 2, type 2 gives 1,
	 * anything else 0. Keeping these apart means getView only receives a convertView inflated for
	 * the same kind of row.
	 */
	@Override
	public int getItemViewType(int position) {

		RecommendItemBean recommendItem = getRecommendItem(position);
		int t = recommendItem.getType();
		// 1:精选文章,2:精选图片,其余:约战信息
		switch (t) {
		case 1:
			return 2;
		case 2:
			return 1;
		default:
			return 0;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		currentItem = getRecommendItem(position);
		DistanceViewHolder viewHolder = null;
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			
			// A fresh holder for each new row; the layout branch decides which of its fields get
			// populated, and the rest stay null.
			viewHolder = new DistanceViewHolder(this);
			// 约战信息
			if (currentItem.getType() == 3) {
				convertView = inflater.inflate(
						R.layout.recommenditem_layout0, null);
				viewHolder.avatarView = (CircleImageViewA) convertView
						.findViewById(R.id.icon_view);
				viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
				viewHolder.nicknameView = (TextView) convertView
						.findViewById(R.id.creater_nickname_view);
				viewHolder.ageView = (TextView) convertView
						.findViewById(R.id.age_view);
				viewHolder.genderIconView = (ImageView) convertView
						.findViewById(R.id.gender_icon);
				viewHolder.genderBackgroundView = (ViewGroup) convertView.findViewById(R.id.age);

				viewHolder.distanceText = (TextView) convertView
						.findViewById(R.id.extra_view);
				viewHolder.stadiumView = (TextView) convertView
						.findViewById(R.id.stadiumname_view);
				viewHolder.timeView = (TextView) convertView
						.findViewById(R.id.time_view);
				
				viewHolder.applyCountView = (TextView) convertView
						.findViewById(R.id.apply_count_view);
				viewHolder.paymentView = (TextView) convertView
						.findViewById(R.id.payment_view);
				viewHolder.messageCountView = (TextView) convertView
						.findViewById(R.id.message_count_view);
				viewHolder.visitCountView = (TextView) convertView
						.findViewById(R.id.visit_count_view);
			} else if (currentItem.getType() == 1) {
				convertView = inflater.inflate(R.layout.recommend_document,
						null);
				viewHolder.avatarView = (CircleImageViewA) convertView
						.findViewById(R.id.avatar_view);
				viewHolder.titleView = (TextView) convertView
						.findViewById(R.id.document_title_view);
				viewHolder.subjectView = (TextView) convertView
						.findViewById(R.id.subject_view);
				viewHolder.photoViews = new ImageView[] {
						(ImageView) convertView.findViewById(R.id.photo_view1),
						(ImageView) convertView.findViewById(R.id.photo_view2),
						(ImageView) convertView.findViewById(R.id.photo_view3) };
				viewHolder.tagContainer = (ViewGroup) convertView
						.findViewById(R.id.tag_container);
			} else {
				convertView = inflater.inflate(R.layout.homepage_item_layout,
						null);
				viewHolder.galleryFlow = (GalleryFlow) convertView
						.findViewById(R.id.gallery_photo);
				viewHolder.galleryFlow.setFastInterval();
				viewHolder.dotContainer = (ViewGroup) convertView
						.findViewById(R.id.dot_container);
			}
			// Storing the holder as the tag is what lets the else branch recover it on recycled
			// rows.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DistanceViewHolder) convertView.getTag();
		}
		
		FinalBitmap fb = FinalBitmap.create(context);
		fb.configLoadingImage(R.drawable.default_icon);
		fb.configLoadfailImage(R.drawable.default_icon);
		// 精选图片
		if (currentItem.getType() == 2) {
			photos = (List<RecommendPhotoBean>) currentItem.getContent();
			photoAdapter = new RecommendPhotoAdapter(context, photos);
			viewHolder.galleryFlow.setAdapter(photoAdapter);
			int size = photos.size();
			// Old dots are removed first because a recycled gallery row still has dots for its
			// previous photo list.
			viewHolder.dotContainer.removeAllViews();
			// Auto-scroll runs only with two or more photos.
			viewHolder.galleryFlow.setAutoScroll(size > 1);
			for (int i = 0; i < size; ++i) {
				View dot = new View(context);
				// Each dot is dot_layout_width pixels wide and -1 (MATCH_PARENT) high. The first
				// starts as current to match the gallery's first page, e.g. 3 photos give current,
				// inactive, inactive.
				dot.setLayoutParams(new LinearLayout.LayoutParams(
						getContext().getResources().getDimensionPixelSize(
								R.dimen.dot_layout_width), -1));
				if (i == 0) {
					dot.setBackgroundResource(R.drawable.dot_current);
				} else {
					dot.setBackgroundResource(R.drawable.dot_no_current);
				}
				viewHolder.dotContainer.addView(dot);
			}
			// The page listener is built with this row's holder, so it updates this row's dots.
			viewHolder.galleryFlow.addListener(new GalleryPageListener(this, viewHolder));
			// The click listener reads the photo from the gallery it is given, not from the photos
			// field.
			viewHolder.galleryFlow.setOnItemClickListener(new PhotoItemClickListener(this));
		}
		// 约战信息
		if (currentItem.getType() == 3) {
			ReserveInfoBean reserveInfo = (ReserveInfoBean) currentItem
					.getContent();
			if (viewHolder.titleView != null) {
				viewHolder.titleView.setText(reserveInfo.getTitle());
			}
			
			fb.display(viewHolder.avatarView, reserveInfo.getCreaterIcon(), true);
			// 点击头像进入用户信息界面
			viewHolder.avatarView.setOnClickListener(new CreatorClickListener(this, reserveInfo));
			viewHolder.nicknameView.setText(reserveInfo.getCreaterNickname());
			viewHolder.stadiumView.setText(reserveInfo.getStadiumName());
			viewHolder.ageView.setText(reserveInfo.getCreaterAge() + "");
			// 性别区分2：女；其余：男
			if (reserveInfo.getCreaterSex() == 2) {
				viewHolder.genderBackgroundView
						.setBackgroundResource(R.drawable.gender_female_bg);
				viewHolder.genderIconView
						.setImageResource(R.drawable.ic_female);
			} else {
				viewHolder.genderBackgroundView
						.setBackgroundResource(R.drawable.gender_male_bg);
				viewHolder.genderIconView
						.setImageResource(R.drawable.ic_male);
			}

			// A new thread per bind computes the distance; its text is posted back through handler
			// to the holder captured here.
			Thread task = new Thread(new DistanceUpdateTask(this, reserveInfo, viewHolder));
			task.start();
			// 时间显示
			viewHolder.timeView.setText(new StringBuilder().append(
					DateUtil.formatDate(reserveInfo.getStartTime()))
					.append("   ").append(DateUtil.formatHourMinute(reserveInfo.getStartTime()))
					.append("-").append(DateUtil.formatHourMinute(reserveInfo.getEndTime()))
					.toString());
			viewHolder.visitCountView.setText("浏览数  "
					+ reserveInfo.getVisitCount());
			viewHolder.applyCountView.setText("报名  "
					+ reserveInfo.getApplyCount());
			viewHolder.messageCountView.setText("留言  "
					+ reserveInfo.getMessageCount());
			// 付款方式
			switch (reserveInfo.getPayment()) {
			// Payment 1 is split evenly, with a women-free suffix when femaleFree is 1; 2 means
			// the creator pays and 3 the loser pays. E.g. amount 40, payment 1 and femaleFree 1
			// give "40元   AA制(女免)".
			case 1:
				// 女生免费
				if (reserveInfo.getFemaleFree() == 1) {
					viewHolder.paymentView.setText(new StringBuilder().append(
							reserveInfo.getAmount()).append("元   AA制(女免)").toString());
				} else {
					viewHolder.paymentView.setText(new StringBuilder().append(
							reserveInfo.getAmount()).append("元   AA制").toString());
				}
				break;
			case 2:
				viewHolder.paymentView.setText(new StringBuilder().append(
						reserveInfo.getAmount()).append("元   发起人支付").toString());
				break;
			case 3:
				viewHolder.paymentView.setText(new StringBuilder().append(
						reserveInfo.getAmount()).append("元   输者付").toString());
				break;
			}
		}

		// 精选文章
		if (currentItem.getType() == 1) {
			RecommendDocumentBean doc = (RecommendDocumentBean) currentItem
					.getContent();
			fb.display(viewHolder.avatarView, doc.getIcon(), true);
			viewHolder.titleView.setText(doc.getTitle());
			viewHolder.subjectView.setText(doc.getSubject());
			// Every photo view is cleared and made unclickable first, since a recycled article row
			// may still hold the previous article's images and listeners.
			for (ImageView photoView : viewHolder.photoViews) {
				photoView.setImageBitmap(null);
				photoView.setOnClickListener(null);
				photoView.setClickable(false);
			}
			viewHolder.tagContainer.removeAllViews();
			// 最多显示三张图片
			if (doc.getPhoto() != null) {
				// Photo URLs are comma separated and at most three are shown: "a,b,c,d" fills the
				// three views with a, b and c and ignores d.
				String[] urls = doc.getPhoto().split(",");
				int length = urls.length <= 3 ? urls.length : 3;
				for (int i = 0; i < length; ++i) {
					// Setting a click listener also makes the view clickable again after the reset
					// above.
					viewHolder.photoViews[i].setOnClickListener(new RecommendClickListener(this, doc));
					fb.display(viewHolder.photoViews[i], urls[i]);
				}
			}
			// 有分类
			if (doc.getTag() != null) {
				// One icon is added per comma-separated tag, so "1,2" adds the tagIconIds[0] icon
				// and then the tagIconIds[1] icon.
				String[] tags = doc.getTag().split(",");
				for (int i = 0; i < tags.length; ++i) {
					ImageView iconView = new ImageView(context);
					iconView.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
					viewHolder.tagContainer.addView(iconView);
					if (tags[i].equals("1")) {
						iconView.setImageResource(tagIconIds[0]);
					} else {
						iconView.setImageResource(tagIconIds[1]);
					}
				}
			}
		}
		return convertView;
	}

	/**
	 * All item access goes through this cast, so the list passed to the constructor must hold
	 * RecommendItemBean objects.
	 */
	private RecommendItemBean getRecommendItem(int position) {
		return (RecommendItemBean) super.getItem(position);
	}

	@Override
	public final int getCount() {
		return super.getCount();
	}

	@Override
	public Object getItem(int position) {
		return this.getRecommendItem(position);
	}

	/**
	 * Ids are just positions, so an id follows the list slot rather than the item.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

}
