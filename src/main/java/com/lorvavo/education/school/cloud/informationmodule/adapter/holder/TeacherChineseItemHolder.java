/*
 * Binds CourseScreenListBean.Courses items into course rows for a MultiType adapter.
 * onBindViewHolder fills the title, a short tag, a price label, lesson and student counts and a
 * cover image. A row click opens CoursesDetailsActivity with the course id and picture. Every row
 * shares the optional tagTitle, so setTagTitle must be called before rows bind or rebind for the
 * value to show.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseScreenListBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewTeacherChineseListItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.CoursesDetailsActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 达人讲课的item holder
 */
public class TeacherChineseItemHolder extends ItemViewBinder<CourseScreenListBean.Courses, TeacherChineseItemHolder.ViewHolder> {

	private Context context;
	private int[] selectColors;
	/**
	 * When this is null or empty, each row shows the first character of its own category name
	 * instead.
	 */
	private String tagTitle;

	public TeacherChineseItemHolder(Context context) {
		this.context = context;
		this.selectColors = new int[]{context.getResources().getColor(R.color.colorDefItemTagBorderColor),
				context.getResources().getColor(R.color.colorDefItemTagBorderColor)};
	}

	public void setTagTitle(String tagTitle) {
		this.tagTitle = tagTitle;
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// 达人讲课
		ViewTeacherChineseListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_teacher_chinese_list_item, parent, false);
		return new ViewHolder(binding);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseScreenListBean.Courses item) {
		holder.binding.tvTitle.setText(item.getTitle());

		holder.binding.tvTag.setBorderConfig(1, 2, selectColors);
		// A tagTitle longer than two characters is cut to its last two ("小学语文" gives "语文"), and a
		// shorter non-empty one is shown whole. With no tagTitle, the first character of
		// getCategoryName() is shown, so that name must then be non-empty.
		holder.binding.tvTag.setText(!TextUtils.isEmpty(tagTitle) ? tagTitle.length() > 2 ? tagTitle.substring(tagTitle.length() - 2) : tagTitle : item.getCategoryName().substring(0,1));

		// Only the exact strings "0.00" and "0" become 免费. Any other value, such as "0.0" or
		// "19.90", is shown as the raw price string.
		holder.binding.tvActivityMode.setText("0.00".equals(item.getPrice()) || "0".equals(item.getPrice())? "免费":item.getPrice());
		// The lesson count is turned into a String before formatting, while the student count on
		// the next line goes into its format string directly.
		holder.binding.tvClassHour.setText(String.format(context.getResources().getString(R.string.class_hour), String.valueOf(item.getLessonCount())));
		holder.binding.tvStudyNum.setText(String.format(context.getResources().getString(R.string.already_study_num), item.getStudentNum()));
		GlidePresenter.loadRectImage(context, item.getSmallPicture(), holder.binding.ivImg);

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 学习课程详情页面
				Intent intent = new Intent(context, CoursesDetailsActivity.class);
				// courseId and smallPicture are the extra keys the details screen is started with.
				intent.putExtra("courseId",item.getId());
				intent.putExtra("smallPicture",item.getSmallPicture());
				context.startActivity(intent);
			}
		});
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		private ViewTeacherChineseListItemBinding binding;

		public ViewHolder(ViewDataBinding itemView) {
			super(itemView.getRoot());
			this.binding = (ViewTeacherChineseListItemBinding) itemView;
		}
	}
}
