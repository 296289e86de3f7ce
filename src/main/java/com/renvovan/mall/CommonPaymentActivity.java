/*
 * Payment screen that takes a PayPal payment either through the Android SDK or through a web
 * Express Checkout form. It handles two kinds of purchase, chosen by rechargeType: the order held
 * in so, or a token recharge held in history. initDataFromIntent reads these values from the
 * launching Intent, initViews starts the PayPal service, and each button starts its PayPal screen
 * with its own request code. onActivityResult dispatches by that code. On a confirmed SDK payment
 * the record is saved to the local database, then sent to the server by a CommonDataAsync.
 */
package com.renvovan.mall;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.eva.android.DataLoadableActivity;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromClient;
import com.eva.framework.dto.DataFromServer;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.renvovan.mall.logic.score.DBAdapter;
import com.renvovan.mall.score.dto.TokenRechangeHistory;
import com.renvovan.mall.shop.dto.SO;
import com.renvovan.rainbowchat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPaymentActivity extends DataLoadableActivity
{
	/** PayPal Express Checkout（网页）支付的请求码。 */
	public static final int PAYPAL_EXPRESS_CHECK_OUT_RESULT = 998;
	/** PayPal Android SDK支付的请求码。 */
	public static final int PAYPAL_ANDROID_SDK_PAYMENT_RESULT = 999;
	/**
	 * 支付类型：设备订单支付。
	 */
	public static String PAYPAL_PAYMENT_DEVICE = "__device__";
	/**
	 * 支付类型：积分充值。
	 */
	public static String PAYPAL_PAYMENT_INTEGRAL = "__integral__";

	/**
	 * 支付宝控件充值价格结果命令。
	 */
	public static final int ALIPAY_RESULT = 997;

	private Button paypalSdkBtn = null;
	private Button paypalChkoutBtn = null;
	
	private SO so = null;
	private TokenRechangeHistory history = null;
	/**
	 * Compared with equals against PAYPAL_PAYMENT_DEVICE and PAYPAL_PAYMENT_INTEGRAL; any other
	 * value makes both buttons and the SDK result handler do nothing.
	 */
	private String rechargeType;
	/**
	 * Static and reassigned before every use; each use opens the adapter, performs one insert or
	 * delete, and closes it.
	 */
	private static DBAdapter mDBAdapter;
	
	@Override
	protected DataFromServer queryData(String... params)
	{
		// No remote load is done for this screen; its data comes from the Intent in
		// initDataFromIntent.
		return null;
	}
	
	@Override
	protected void initDataFromIntent()
	{
		// The list is positional: index 0 holds the so value, 1 the recharge history, 2 the
		// payment type string; either of the first two may be null.
		ArrayList datas = IntentFactory.parsePaymentActivityIntent(this.getIntent());
		this.so = datas.get(0) == null ? null : (SO)datas.get(0);
		this.history = datas.get(1) == null ? null : (TokenRechangeHistory)datas.get(1);
		this.rechargeType = (String)datas.get(2);
	}
	
	@Override
	protected void initViews()
	{
		customeTitleBarResId = R.id.common_payment_titleBar;
		// 设置当前Activity的视图内容
		setContentView(R.layout.common_payment_view);
		
		this.setTitle("Payment");
		
		this.paypalSdkBtn = (Button)this.findViewById(R.id.common_payment_paypal_sdk);
		this.paypalChkoutBtn = (Button)this.findViewById(R.id.common_payment_express_checkout);
		// 启动PayPal后台服务
		this.startService(PayPalConfig.getPayPalServiceIntent(this));
	}

	@Override
	protected void refreshToView(Object dto)
	{
	}

	@Override
	protected void initListeners()
	{
		this.paypalSdkBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Text passed to the SDK as the payment description: "Order num: " plus the order
				// id for a device order, or token_uid for a recharge, e.g. token abc and uid u1
				// give abc_u1.
				String ePaypalPaymentDescOrKey = null;
				
				// Both branches pay in USD with the amount taken from the chosen record, and the
				// result returns under PAYPAL_ANDROID_SDK_PAYMENT_RESULT.
				if(rechargeType.equals(PAYPAL_PAYMENT_DEVICE))
				{
					ePaypalPaymentDescOrKey = "Order num: "+so.getOrder_id();
					// 开启SDK版Paypal支付界面
					startActivityForResult(PayPalConfig.getPayPayActivityIntent(CommonPaymentActivity.this, so.getOrder_total(), "USD", ePaypalPaymentDescOrKey), PAYPAL_ANDROID_SDK_PAYMENT_RESULT);
				}
				else if(rechargeType.equals(PAYPAL_PAYMENT_INTEGRAL))
				{
					ePaypalPaymentDescOrKey = history.getHistory_token()+"_"+MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getLoginedUserUid();
					// 开启SDK版Paypal支付界面
					startActivityForResult(PayPalConfig.getPayPayActivityIntent(CommonPaymentActivity.this, history.getHistory_amount(), "USD", ePaypalPaymentDescOrKey), PAYPAL_ANDROID_SDK_PAYMENT_RESULT);
				}
			}
		});
		
		this.paypalChkoutBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String url;
				String data;
				// Form fields for the Express Checkout POST; Utility.convertMap2String serializes
				// them and the activity from IntentFactory.createWebPostActivityIntent posts them
				// to url.
				Map<String, String> parmas = new HashMap<String, String>();

				if(rechargeType.equals(PAYPAL_PAYMENT_DEVICE))
				{
					// With a null so the map stays empty, but the page is still opened and posted
					// with no fields.
					if(so != null)
					{
						// 交易类型
						parmas.put("cmd", "_xclick");
						// 收款账号
						parmas.put("business", MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getPayPalExpressCheckOutConfig().get("__seller_acount__"));
						// 商品名称
						parmas.put("item_name", "EFEELINK - Shop");
						// 订单号
						parmas.put("item_number", so.getOrder_id());
						// 付款金额
						parmas.put("amount", so.getOrder_total());
						// 币种
						parmas.put("currency_code", "USD");
						// 自定义回传值：支付类型
						parmas.put("custom", rechargeType);
						// 交易唯一标识
						parmas.put("invoice", so.getSign());
						// 支付完成后的返回地址
						String rUrl = (String)MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getPayPalExpressCheckOutConfig().get("__express_check_out_return_url__");
                        parmas.put("return", rUrl);
					}

					// Both the target URL and the seller account come from the mall's Express
					// Checkout config map.
					url = (String)MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getPayPalExpressCheckOutConfig().get("__express_check_out_url__");
					data = Utility.convertMap2String(parmas);
					
					System.out.println("!!!!!!!!!!>>>>>>>url="+url);
					System.out.println("!!!!!!!!!!>>>>>>>data="+data);
					// 开启Paypal国际化支付界面
					CommonPaymentActivity.this.startActivityForResult(IntentFactory.createWebPostActivityIntent(CommonPaymentActivity.this, url, data), PAYPAL_EXPRESS_CHECK_OUT_RESULT);
				}
				else if(rechargeType.equals(PAYPAL_PAYMENT_INTEGRAL))
				{
					// The same null rule applies here: without history the form is posted with no
					// fields.
					if(history != null)
					{
						// 交易类型
						parmas.put("cmd", "_xclick");
						// 收款账号
						parmas.put("business", MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getPayPalExpressCheckOutConfig().get("__seller_acount__"));
						// 商品名称
						parmas.put("item_name", "EFEELINK - Shop");
						// 充值标识：用户id_充值token
						parmas.put("item_number", history.getUser_uid()+"_"+history.getHistory_token());
						// 付款金额
						parmas.put("amount", history.getHistory_amount());
						// 币种
						parmas.put("currency_code", "USD");
						// 自定义回传值：支付类型
						parmas.put("custom", rechargeType);
						// 交易唯一标识（随机生成）
						parmas.put("invoice", CommonUtils.getRandomStr2(20));
						
						// 支付完成后的返回地址
						String rUrl = (String)MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getPayPalExpressCheckOutConfig().get("__express_check_out_return_url__");
                        parmas.put("return", rUrl);
					}

					url = (String)MallGlobal.getMallProviderInstance(CommonPaymentActivity.this).getRobotimeMall().getPayPalExpressCheckOutConfig().get("__express_check_out_url__");
					data = Utility.convertMap2String(parmas);
					
					System.out.println("!!!!!!!!!!>>>>>>>url="+url);
					System.out.println("!!!!!!!!!!>>>>>>>data="+data);
					// 开启Paypal国际支付界面
					CommonPaymentActivity.this.startActivityForResult(IntentFactory.createWebPostActivityIntent(CommonPaymentActivity.this, url, data), PAYPAL_EXPRESS_CHECK_OUT_RESULT);
				}
			}
		});
	}
	
	/**
	 * {@inheritDoc}
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request codes other than the two PayPal ones, including ALIPAY_RESULT, fall through and
		// are ignored.
		switch (requestCode)
		{
			case PAYPAL_ANDROID_SDK_PAYMENT_RESULT:
				this.doPayPalSDKResult(resultCode, data);
				break;
			case PAYPAL_EXPRESS_CHECK_OUT_RESULT:
				this.doPayPalExpressCheckOutResult(resultCode, data);
				break;
		}
	}
	
	/**
	 * 对PayPal Android SDK交易请求的处理结果.
	 * 
	 * @param resultCode the resultCode
	 * @param data the data
	 */
	private void doPayPalSDKResult(int resultCode, Intent data)
	{
		// Only RESULT_OK leads to saving anything; a cancel and result code 2 are just logged, and
		// any other code is ignored.
		if (resultCode == Activity.RESULT_OK)
		{
			// A null confirmation skips all handling and leaves the screen open.
			PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
			if (confirm != null)
			{
				try
				{
					Log.i("payment", confirm.toJSONObject().toString(4));
					System.out.println(confirm.toJSONObject().toString(4));
	
					// The proof may carry an adaptive_payment block, a rest_api block, or both.
					// Each is read only if present, adaptive_payment is checked first, and the
					// first one with a success status decides timestamp and payKey.
					JSONObject confirmObj = confirm.toJSONObject().getJSONObject("proof_of_payment");
					
					JSONObject adaptivePayment = null;
					if(confirmObj.has("adaptive_payment"))
						adaptivePayment = confirmObj.getJSONObject("adaptive_payment");
					
					JSONObject restApi = null;
					if(confirmObj.has("rest_api"))
						restApi = confirmObj.getJSONObject("rest_api");
	
					boolean isSucceed = false;
					String timestamp = "";
					String payKey = "";
					if(isSucceed == false && adaptivePayment != null)
					{
						String status = adaptivePayment.getString("payment_exec_status");
						if(status.equalsIgnoreCase("completed"))
						{
							isSucceed = true;
							
							// Removes a trailing zone suffix (a + and everything after it, -hh:mm,
							// -hhmm, or Z) and turns every T into a space, giving a plain date and
							// time text.
							timestamp = adaptivePayment.getString("timestamp").replaceFirst("(\\+.*|-\\d{2}:?\\d{2}|Z)$", "").replace("T", " ");
							payKey = adaptivePayment.getString("pay_key");
						}
					}
					if(isSucceed == false && restApi != null)
					{
						String status = restApi.getString("state");
						if(status.equalsIgnoreCase("approved"))
						{
							isSucceed = true;
							
							// The REST proof supplies no time here, so the pay time stays empty
							// and payment_id serves as the pay key.
							timestamp = "";
							payKey = restApi.getString("payment_id");
						}
					}
					
					if(isSucceed)
					{
						// Both branches save the JSON locally first, so a copy remains if the
						// upload fails. They then upload it and delete the local row only when the
						// server reports success.
						if(this.rechargeType.equals(PAYPAL_PAYMENT_DEVICE))
						{
							// 保存订单支付信息
							this.so.setPay_time(timestamp);
							this.so.setPay_key(payKey);
							this.so.setOrder_status("1");// 1=付款成功
							String soJson = JSON.toJSONString(this.so, true);
							mDBAdapter = new DBAdapter(this.getApplication());
							mDBAdapter.open();
							// The row id returned by insert, as a string, becomes the first
							// execute argument, so forOnPostExecute deletes exactly this row.
							String setKeyId = mDBAdapter.insert(soJson, SO.class.getCanonicalName())+"";
							mDBAdapter.close();

							new CommonDataAsync(this)
							{
								@Override
								protected DataFromClient forDoInBackground(String dataJsonStr, String extra)
								{
									// Parses the saved JSON back into an SO, so the upload carries
									// what was stored in the row.
									return DataFromClient.n().setProcessorId(8002).setJobDispatchId(1).setActionId(1).setNewData(JSON.parseObject(dataJsonStr, SO.class));
								}

								@Override
								protected void forOnPostExecute(DataFromServer dfs, String pkmainId)
								{
									if (dfs != null && dfs.isSuccess())
									{
										// 删除本地已提交成功的数据
										mDBAdapter = new DBAdapter(CommonPaymentActivity.this.getApplication());
										mDBAdapter.open();
										mDBAdapter.delete(pkmainId);
										mDBAdapter.close();
										
										CommonPaymentActivity.this.setResult(Activity.RESULT_OK);
									}
									else
									{
										CommonPaymentActivity.this.setResult(Activity.RESULT_CANCELED);
									}
									// Finishes whatever the outcome, after choosing the result
									// code from the server reply.
									CommonPaymentActivity.this.finish();
								}
							}.execute(setKeyId, soJson);

							// Runs right after execute returns, before the upload has completed.
							this.setResult(Activity.RESULT_OK);
							this.finish();
						}
						else if(this.rechargeType.equals(PAYPAL_PAYMENT_INTEGRAL))
						{
							// 保存用户充值(Token)
							this.history.setAppender(timestamp);
							this.history.setPay_key(payKey);
							String historyJson = JSON.toJSONString(this.history, true);
							mDBAdapter = new DBAdapter(this.getApplication());
							mDBAdapter.open();
							String setKeyId = mDBAdapter.insert(historyJson, TokenRechangeHistory.class.getCanonicalName())+"";
							mDBAdapter.close();

							new CommonDataAsync(this)
							{
								@Override
								protected DataFromClient forDoInBackground(String dataJsonStr, String extra)
								{
									return DataFromClient.n().setProcessorId(8001).setJobDispatchId(1).setActionId(0).setNewData(JSON.parseObject(dataJsonStr, TokenRechangeHistory.class));
								}

								@Override
								protected void forOnPostExecute(DataFromServer dfs, String pkmainId)
								{
									int resId;
									if (dfs != null && dfs.isSuccess())
									{
										// 删除本地已提交成功的数据
										mDBAdapter = new DBAdapter(CommonPaymentActivity.this.getApplication());
										mDBAdapter.open();
										mDBAdapter.delete(pkmainId);
										mDBAdapter.close();

										resId = R.string.common_mall_recharge_score_pay_success;
									}
									else
									{
										resId = R.string.common_mall_recharge_score_pay_failure;
									}

									// The recharge upload's outcome is reported only by this
									// toast; the activity result is not changed here.
									Toast.makeText(CommonPaymentActivity.this, resId, Toast.LENGTH_LONG).show();
								}
							}.execute(setKeyId, historyJson);

							// As in the order branch, this runs before the upload has completed.
							this.setResult(Activity.RESULT_OK);
							this.finish();
						}
					}
				}
				catch (JSONException e)
				{
					// A malformed confirmation is only logged; nothing is saved and the screen
					// stays open.
					Log.e("payment", "JSON数据转换发生故障: ", e);
				}
			}
		}
		else if (resultCode == Activity.RESULT_CANCELED)
		{
			Log.i("payment", "用户已取消付款");
		}
		else if (resultCode == 2)
		{
			Log.i("payment", "一个无效的支付被提交。请见文档。");
		}
	}
	
	/**
	 * 对非SDK的Paypal国际个人收款交易请求的处理结果.
	 * 
	 * @param resultCode the resultCode
	 * @param data the data
	 */
	private void doPayPalExpressCheckOutResult(int resultCode, Intent data)
	{
		// Only a successful return from the web page closes this screen with RESULT_OK; nothing is
		// stored locally on this path.
		if (resultCode == Activity.RESULT_OK)
		{
			this.setResult(Activity.RESULT_OK);
			this.finish();
		}
	}
}
