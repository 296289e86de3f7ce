/*
 * Shows a paged list of approval records for the current user and school, filtered by a keyword
 * and by the type and status picked in the host RGMyApprovalsActivity. initView registers for
 * EventBus and sets up the adapter, initData reads the keyword and loads page 1, and the
 * pull-to-refresh and load-more callbacks change the shared index field before calling handleView.
 * handleView sends the request with this fragment as listener. The success callback then replaces
 * or appends rows depending on index, and the failure callbacks step index back so a failed page
 * can be requested again.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.HasApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovedParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGMyApprovalsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.HasApprovalsHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentHasApprovalsBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 已审批
 **/
public class RGHasApprovalsFragment extends BaseFragment<FragmentHasApprovalsBinding>
		implements OnRequestListener<ApprovedBean> {

	/**
	 * The adapter renders the items list directly: page 1 results replace its contents, and later
	 * pages are appended to it.
	 */
	MultiTypeAdapter adapter;
	Items items;

	/**
	 * One-based page counter, shared by the list callbacks, the event handler and the result
	 * callbacks; onSuccessAndUpdateUI reads this field, not handleView's argument, to choose
	 * between clearing and appending.
	 */
	private int index = 1;
	/**
	 * Filter text sent as the initiator user name; initData overwrites it from the "keyWork"
	 * argument, and Bundle.getString gives null when that key is absent.
	 */
	String keywork = "";
	@Override
	protected void onInitAttribute(BaseAttribute baseAttribute) {
		baseAttribute.mLayoutId = R.layout.fragment_has_approvals;
	}

	@Override
	public void initView() {
		// The guard keeps a repeated initView from registering twice, which EventBus rejects with
		// an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		items = new Items();
		adapter = new MultiTypeAdapter(items);
		// Only ApprovedBean.DataBean entries are bound, through HasApprovalsHolder.
		adapter.register(ApprovedBean.DataBean.class, new HasApprovalsHolder(getContext()));

		mViewBinding.blv.setEnableRefresh(true);
		mViewBinding.blv.setEnableLoadmore(true);
		mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), adapter);
	}

	@Override
	public void initData() {
		// getArguments() must be non-null here, so the fragment has to be created with an
		// arguments bundle.
		keywork = getArguments().getString("keyWork");
		LogUtil.d("dev_user","已审批     " + keywork);
		handleView(index);
	}

	@Override
	public void initEvent() {

		mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
			@Override
			public void onRefreshing() {
				index = 1;
				handleView(index);
			}

			@Override
			public void onLoadMoreing() {
				// Even with nothing left to load, the load-more spinner must still be finished; it
				// is closed after a 1000 ms delay.
				if (mViewBinding.blv.isNoMoreData()) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mViewBinding.blv.finishLoadmore();
						}
					}, 1000);
				} else {
					// The page is advanced before the request; onNoNetwork and onError undo this
					// step if the request fails.
					index++;
					handleView(index);
				}
			}
		});
	}

	@Subscribe
	public void onMessageEvent(HasApproveEvent event) {
		if (event != null) {
			index = 1;
			handleView(index);
		}
	}


	/**
	 * The host activity must be an RGMyApprovalsActivity, or the casts below throw
	 * ClassCastException; the type and status it holds are turned into request strings by
	 * ApplicationsPresenter.
	 */
	public void handleView(int index) {
		ApprovedParam param = new ApprovedParam();
		param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
		String parameter = ApplicationsPresenter.getType(getActivity(), ((RGMyApprovalsActivity) getActivity()).getApprovedType());
		param.setDocumentsName(parameter);
		param.setInitiateUserName(keywork);
		param.setPageNo(index);
		// The fixed page size of 10 matches the "fewer than 10" end-of-data test in
		// onSuccessAndUpdateUI.
		param.setPageSize(10);
		param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
		String status = ApplicationsPresenter.getStatus(getActivity(), ((RGMyApprovalsActivity) getActivity()).getApprovedStatus());
		param.setStatus(status);
		ApplicationsPresenter.geApprovedNew(param, this);
	}

	@Override
	public void onShowLoading() {
		showDialog();
	}

	/**
	 * Left empty because the loading dialog is dismissed in the success and failure callbacks.
	 */
	@Override
	public void onHideLoading() {

	}

	@Override
	public void onSuccessAndUpdateUI(int requestId, ApprovedBean approvedBean) {
		try {
			dismissDialog();
			// The list, the indicators and the empty-state view are updated only when both the
			// bean and its data list are non-null.
			if (approvedBean != null && approvedBean.getData() != null) {
				// For example, index 1 (refresh or event) stops the refresh indicator and clears
				// the old rows, while index 3 stops the load-more indicator and keeps the 20 rows
				// already shown.
				if (index == 1) {
					mViewBinding.blv.finishRefresh();
					items.clear();
				} else
					mViewBinding.blv.finishLoadmore();

				items.addAll(approvedBean.getData());
				adapter.notifyDataSetChanged();

				// handView takes state 1 when no rows exist after the merge and state 0 otherwise;
				// onNoNetwork uses state 2.
				if (items.size() == 0)
					mViewBinding.blv.handView(1);
				else
					mViewBinding.blv.handView(0);

				LogUtil.d("bean.getData().size() : " + approvedBean.getData().size());
				// A short page, for example 7 rows, marks the end, so the next load-more takes the
				// delayed finish branch; a last page of exactly 10 rows does not mark the end.
				if (approvedBean.getData().size() < 10) {
					mViewBinding.blv.noMoreData();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNoNetwork() {
		// If the request for page 3 fails, index returns to 2, so the next load-more asks for page
		// 3 again; page 1 is never lowered below 1.
		if (index > 1) {
			index--;
		}
		try {
			dismissDialog();
			mViewBinding.blv.finishRefresh();
			mViewBinding.blv.finishLoadmore();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This runs in its own try block, so an exception while stopping the indicators still lets
		// the toast and the state-2 view appear.
		try {
			ToastUtil.showLongToast(getActivity(), getString(R.string.no_network2));
			mViewBinding.blv.handView(2);
		} catch (Exception e) {
			LogUtil.e("NoNetwork", e);
		}
	}

	@Override
	public void onError(String erroMsg) {
		// An error stops the indicators and steps a load-more page back; the list is left as it is.
		if (index > 1) {
			index--;
		}
		try {
			dismissDialog();
			mViewBinding.blv.finishRefresh();
			mViewBinding.blv.finishLoadmore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		// Unregistering here matches the registration in initView, so events stop reaching a
		// destroyed fragment.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

}
