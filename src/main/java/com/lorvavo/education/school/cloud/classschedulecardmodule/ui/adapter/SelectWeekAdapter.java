/*
 * Shows seven round week buttons labelled 1 to 7 through data binding. The button at the
 * current-week position is filled and the last tapped one gets an outline. Each tap records its
 * position, reports it to the listener and redraws every row so that the earlier outline is
 * cleared.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.HomePageItemSelectWeekBinding;

public class SelectWeekAdapter extends RecyclerView.Adapter<SelectWeekAdapter.ViewHolder> {
	/**
	 * Position of the last tapped button; -1 means no tap yet, so no outline is drawn at first.
	 */
	int click = -1;
	private Context mContext;
	private final onSeletWeekOnclickListener mListener;
	/**
	 * Zero-based position to fill: a value of 2 fills the button labelled 3, and a value outside 0
	 * to 6 fills none.
	 */
	private final int mNowWeek;

	public SelectWeekAdapter(Context context, int week, onSeletWeekOnclickListener listener) {
		mContext = context;
		mListener = listener;
		mNowWeek = week;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The item is inflated without a parent, and the binding gives direct access to
		// selectWeekContent and selectWeekTv.
		HomePageItemSelectWeekBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_page_item_select_week, null, false);
		return new ViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		// Labels are one-based, so position 0 shows 1 and position 6 shows 7.
		holder.getBinding().selectWeekTv.setText(position + 1 + "");
		// Checked before click, so the current week's position stays filled and selected even after another circle
		// is clicked. A clicked circle gets the stroke outline and the rest are transparent.
		if (position == mNowWeek) {
			holder.getBinding().selectWeekContent.setBackgroundResource(R.drawable.home_page_shape_circle_159);
			holder.getBinding().selectWeekTv.setSelected(true);
		}else if (click == position) {
			holder.getBinding().selectWeekContent.setBackgroundResource(R.drawable.home_page_shape_circle_stroke_159);
			holder.getBinding().selectWeekTv.setSelected(false);
		}else {
			holder.getBinding().selectWeekContent.setBackgroundResource(R.drawable.home_page_shape_circle_trn);
			holder.getBinding().selectWeekTv.setSelected(false);
		}

		holder.getBinding().selectWeekContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is the value captured when the row was bound; the whole list is redrawn
				// because the row outlined before must also change.
				click = position;
				if(mListener!=null)
				mListener.onclick(position);
				
				notifyDataSetChanged();
			}
		});

	}

	@Override
	public int getItemCount() {
		// Always seven rows, whatever mNowWeek holds.
		return 7;
	}

	/**
	 * Keeps the generated binding so that binding reaches the views without lookups; the
	 * constructor casts, so it must be given a HomePageItemSelectWeekBinding.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = (HomePageItemSelectWeekBinding) binding;
		}

		private HomePageItemSelectWeekBinding binding;

		public HomePageItemSelectWeekBinding getBinding() {
			return binding;
		}

		public void setBinding(HomePageItemSelectWeekBinding binding) {
			this.binding = binding;
		}
	}

	/**
	 * Receives the zero-based position of the tapped button.
	 */
	public interface onSeletWeekOnclickListener {
		void onclick(int position);
	}
}
