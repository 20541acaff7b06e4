/*
 * Shows air quality, humidity and wind from the Weather that MainActivity stored in
 * MyWeatherApplication. Tapping an index label opens CareActivity with a title, a short tip and a
 * longer advice text. setupView binds the views, reads the shared Weather once, fills the views
 * and registers this activity as the listener for seven labels. onClick then builds the extras
 * from that same cached object. The TYPE constants are the type codes CareActivity switches on.
 */
package cn.fenlatro.weather.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenlatro.weather.R;
import cn.fenlatro.weather.app.MyWeatherApplication;
import cn.fenlatro.weather.entity.Weather;

public class LifeDetialActivity extends Activity implements View.OnClickListener {
	//运动
	public static final int TYPE_YUNDONG = 5;
	//感冒
	public static final int TYPE_GANMAO = 2;
	//穿衣
	public static final int TYPE_CHUANYI = 1;
	//空调
	public static final int TYPE_KONGTIAO = 3;
	//洗车
	public static final int TYPE_XICHE = 4;
	//紫外线
	public static final int TYPE_ZIWAIXIAN = 6;
	//空气质量
	public static final int TYPE_YOUL = 7;

	private TextView tvCityName;
	private TextView tvShidu;
	private TextView tvAirNum;
	private TextView tvPm25;
	private TextView tvPm10;
	private TextView tvYouLiang;
	private TextView tvWind;
	private TextView tvYundong;
	private TextView tvGanMao;
	private TextView tvChuanYi;
	private TextView tvKongTiao;
	private TextView tvXiChe;
	private TextView tvZiWaiXian;
	private ImageView ivFace;
	private MyWeatherApplication app;
	/**
	 * Read only in setupView, so a fetch that MainActivity finishes while this screen is open is
	 * not shown until the activity is created again.
	 */
	private Weather weather;
	private ImageButton ibBack;

	// 设置所有控件
	private void setupView() {
		tvShidu = (TextView) findViewById(R.id.detail_tv_shidu);
		tvCityName = (TextView) findViewById(R.id.tv_detail_cityname);
		tvAirNum = (TextView) findViewById(R.id.tv_detail_airnum);
		tvPm25 = (TextView) findViewById(R.id.detail_tv_pm25);
		tvPm10 = (TextView) findViewById(R.id.detail_tv_pm10);
		tvYouLiang = (TextView) findViewById(R.id.detail_tv_yl);
		tvWind = (TextView) findViewById(R.id.detail_tv_wind);
		tvYundong = (TextView) findViewById(R.id.detail_bottop_rl_tv_yundong);
		// The field names and view ids do not line up here; for example tvKongTiao is the fangshai
		// view. onClick keys on the ids, so keep the two in step when editing.
		tvGanMao = (TextView) findViewById(R.id.detail_bottop_rl_tv_tigan);
		tvChuanYi = (TextView) findViewById(R.id.detail_bottop_rl_tv_chuanyi);
		tvKongTiao = (TextView) findViewById(R.id.detail_bottop_rl_tv_fangshai);
		tvXiChe = (TextView) findViewById(R.id.detail_bottop_rl_tv_lvxing);
		tvZiWaiXian = (TextView) findViewById(R.id.detail_bottop_rl_tv_shidu);
		ivFace = (ImageView) findViewById(R.id.detail_iv_face);
		ibBack = (ImageButton) findViewById(R.id.detail_ib_back);
		
		app = (MyWeatherApplication) this.getApplication();
		weather = app.getWeather();
		// 获取内容
		if (weather != null) {
			tvCityName.setText(weather.getCity_name());
			// getPm() is non-null here because MainActivity stores a Weather only when its pm was
			// set.
			tvAirNum.setText(weather.getPm().getIpm().getCurPm());
			tvPm25.setText(weather.getPm().getIpm().getPm25());
			tvPm10.setText(weather.getPm().getIpm().getPm10());
			String quality = weather.getPm().getIpm().getQuality();
			tvYouLiang.setText(quality);
			// 这里还有其他几个空气质量的表达方式
			if ("优".equals(quality)||"良".equals(quality)) {
				ivFace.setImageResource(R.drawable.hao);
			} else if ("轻度污染".equals(quality)) {
				ivFace.setImageResource(R.drawable.yiban);
			} else {
				ivFace.setImageResource(R.drawable.buhao);
			}
			String shidu = weather.getWeather().getHumidity();
			// A null or empty humidity shows "暂无" rather than a blank field.
			if (shidu==null||"".equals(shidu)) {
				shidu = "暂无";
				tvShidu.setText(shidu);
			} else {
				tvShidu.setText(shidu);
			}
			
			// Direction and power are joined with no separator, e.g. "北风" and "3级" give "北风3级"; a
			// null part prints as "null".
			tvWind.setText(weather.getWind().getDirect()+weather.getWind().getPower());
		}
		// All seven labels share this one listener, which tells them apart by view id.
		tvYundong.setOnClickListener(this);
		tvGanMao.setOnClickListener(this);
		tvChuanYi.setOnClickListener(this);
		tvKongTiao.setOnClickListener(this);
		tvXiChe.setOnClickListener(this);
		tvZiWaiXian.setOnClickListener(this);
		tvYouLiang.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life_detial);
		
		setupView();
	}

	// 点击建议跳出提示建议框
	@Override
	public void onClick(View v) {
		// 天气数据尚未加载
		if (weather == null) {
			return;
		}

		// The Intent is built before the switch so that each case only adds its four extras.
		Intent intent = new Intent(LifeDetialActivity.this, CareActivity.class);
		switch (v.getId()) {
		// 空气质量
		case R.id.detail_tv_yl:
			// Each case sets type, a fixed title, tip as the short rating and word as the longer
			// text; for air quality these are the quality label and its description.
			intent.putExtra("type", TYPE_YOUL);
			intent.putExtra("title", "空气质量");
			intent.putExtra("tip", weather.getPm().getIpm().getQuality());
			intent.putExtra("word", weather.getPm().getIpm().getDes());
			break;
		// 运动
		case R.id.detail_bottop_rl_tv_yundong:
			intent.putExtra("type", TYPE_YUNDONG);
			intent.putExtra("title", "运动指数");
			intent.putExtra("tip", weather.getLife().getSport());
			intent.putExtra("word", weather.getLife().getSport1());
			break;
		// 感冒
		case R.id.detail_bottop_rl_tv_tigan:
			intent.putExtra("type", TYPE_GANMAO);
			intent.putExtra("title", "感冒指数");
			intent.putExtra("tip", weather.getLife().getIll());
			intent.putExtra("word", weather.getLife().getIll1());
			break;
		// 穿衣
		case R.id.detail_bottop_rl_tv_chuanyi:
			intent.putExtra("type", TYPE_CHUANYI);
			intent.putExtra("title", "穿衣指数");
			intent.putExtra("tip", weather.getLife().getWear());
			intent.putExtra("word", weather.getLife().getWear1());
			break;
		// 空调
		case R.id.detail_bottop_rl_tv_fangshai:
			intent.putExtra("type", TYPE_KONGTIAO);
			intent.putExtra("title", "空调指数");
			intent.putExtra("tip", weather.getLife().getAir_condition());
			intent.putExtra("word", weather.getLife().getAir_condition1());
			break;
		// 洗车
		case R.id.detail_bottop_rl_tv_lvxing:
			intent.putExtra("type", TYPE_XICHE);
			intent.putExtra("title", "洗车指数");
			intent.putExtra("tip", weather.getLife().getClean_car());
			intent.putExtra("word", weather.getLife().getClean_car1());
			break;
		// 紫外线
		case R.id.detail_bottop_rl_tv_shidu:
			intent.putExtra("type", TYPE_ZIWAIXIAN);
			intent.putExtra("title", "紫外线指数");
			intent.putExtra("tip", weather.getLife().getLight());
			intent.putExtra("word", weather.getLife().getLight1());
			break;
		
		default:
			break;
		}
		//惯例要去开启意图
		LifeDetialActivity.this.startActivity(intent);
	}

	// 关闭按钮
	public void doBack(View v) {
		// Only the view with id detail_ib_back closes the screen; any other view passed in is
		// ignored.
		switch (v.getId()) {
		case R.id.detail_ib_back:
			finish();
			break;

		default:
			break;
		}
	}

}
