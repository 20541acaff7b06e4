/*
 * Main weather screen: picks the saved city from the "yrcity" preferences (北京 if none) and fetches
 * its weather on a worker thread through WeatherInfoDao. A Handler on the UI thread then fills the
 * views and forecast grid and stores the Weather in MyWeatherApplication for LifeDetialActivity.
 * The buttons open the life-detail screen or the city screen, and any return from the city screen
 * starts a new fetch. The city field is written by both the UI thread and workers.
 */
package cn.fenlatro.weather.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.fenlatro.weather.R;
import cn.fenlatro.weather.adapter.ForWeatherAdapter;
import cn.fenlatro.weather.app.MyWeatherApplication;
import cn.fenlatro.weather.dao.WeatherInfoDao;
import cn.fenlatro.weather.entity.Weather;

import java.util.ArrayList;

public class MainActivity extends Activity implements View.OnClickListener {
	private String city;
	private TextView tv_city;
	private TextView tv_temperature;
	private TextView tv_weather;
	private TextView tv_wind;
	private TextView tv_date;
	private TextView tv_net;
	private ImageButton ib_life;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private WeatherInfoDao dao;
	private LinearLayout ll_main_container;
	private ImageButton ib_city;
	//gridview
	private ForWeatherAdapter adapter;		
	private GridView gv_forweather;
	private MyWeatherApplication application;
	private Weather weather;
	private Handler handler;
	private ArrayList<Weather.Forweather> forweathers = new ArrayList<Weather.Forweather>();//数组链表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The Handler is made on the UI thread, so handleMessage runs there; workers change views
		// only by sending it messages.
		handler = new Handler(new InnerCallBack());
		application = (MyWeatherApplication) this.getApplication();
		initTools();
		// The file name "yrcity" and key "city" are shared with MyCityActivity, which writes the
		// city there.
		preferences = MainActivity.this.getSharedPreferences("yrcity", MainActivity.MODE_PRIVATE);
		editor = preferences.edit();
		if (preferences != null && preferences.getString("city", null) != null) {
			city = preferences.getString("city", null);			
		} else {
			city = "北京";
		}
		ib_life.setOnClickListener(this);
		ib_city.setOnClickListener(this);
		// The fetch starts last because the worker uses city, editor and handler, all set above.
		new InnerThread().start();
	}

	//初始化所有内容
	public void initTools() {
		ll_main_container = (LinearLayout) findViewById(R.id.ll_main_container);
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_temperature = (TextView) findViewById(R.id.tv_temperature);
		tv_weather = (TextView) findViewById(R.id.tv_weather);
		tv_wind = (TextView) findViewById(R.id.tv_wind);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_net = (TextView) findViewById(R.id.tv_net);
		ib_life = (ImageButton) findViewById(R.id.ib_life);
		ib_city = (ImageButton) findViewById(R.id.ib_city);
		gv_forweather =(GridView) findViewById(R.id.gv_forweather);
		dao = new WeatherInfoDao();

	}

	// 按钮绑定事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_life:
			Intent intent = new Intent(MainActivity.this,
					LifeDetialActivity.class);
			startActivity(intent);
			break;
		case R.id.ib_city:
			Intent intent1 = new Intent(MainActivity.this,
					MyCityActivity.class);
			// Request code 1 is not checked in onActivityResult, which refetches for any result.
			this.startActivityForResult(intent1, 1);
			break;
		default:
			break;
		}
	}

	//从城市设置界面返回后重新加载天气
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		super.onActivityResult(requestCode, resultCode, data);
		// Reads the city from preferences rather than from data, because MyCityActivity only
		// commits it there. Any return, including back or empty input, fetches again; without a
		// saved city, 北京 is used as in onCreate.
		city = preferences.getString("city", "北京");
		new InnerThread().start();
	}

	private class InnerCallBack implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			// what 1 carries a Weather in obj. what 2 means the reply was not usable, and what 0
			// means the city was replaced by 北京.
			switch (msg.what) {
			case 1:
				// The worker hands its own reply in obj, so two fetches never mix their data, and a
				// new adapter picks up the new list.
				weather = (Weather) msg.obj;
				application.setWeather(weather);//对象保存到Application中
				forweathers = weather.getForweathers();
				adapter = new ForWeatherAdapter(MainActivity.this, forweathers);
				gv_forweather.setAdapter(adapter);
				tv_city.setText(weather.getCity_name());
				tv_net.setText(weather.getLife().getWear1());
				// The temperature gets "度" appended, e.g. "25" shows as "25度", and the week value
				// follows "星期".
				tv_temperature.setText(weather.getWeather().getTemperature() + "度");
				tv_date.setText(weather.getDate() + "  星期" + weather.getWeek());
				tv_weather.setText(weather.getWeather().getInfo());
				break;
			case 2:
				tv_net.setText("网络连接异常");
				Toast.makeText(MainActivity.this, "网络连接异常", Toast.LENGTH_LONG)
						.show();
				break;
			case 0:
				Toast.makeText(MainActivity.this, "查询不到该城市的信息,为您加载默认城市", Toast.LENGTH_LONG).show();
			default:
				break;
			}
			// Returning false lets Handler go on to its own handleMessage, which does nothing in
			// the base class.
			return false;
		}

	}

	//线程
	private class InnerThread extends Thread {

		@Override
		public void run() {
			try {
				Weather weather= WeatherInfoDao.getWeatherInfo(city);
				// Either of these two codes overwrites the saved city with 北京, starts a fresh
				// fetch for it and posts what 0 so the user is told.
				if (weather.getCode()==207302||weather.getCode()==207301) {
					editor.putString("city", "北京");
					editor.commit();
					city="北京";
					new InnerThread().start();
					Message.obtain(handler, 0).sendToTarget();
				}else if (weather.getCode()==0&&weather.getReason()!=null&&weather.getPm()!=null) {
					
					// Only code 0 with a non-null reason and a reply read to its end (pm is read
					// last) is shown and stored, so LifeDetialActivity only ever sees such a response.
					Message.obtain(handler, 1, weather).sendToTarget();
				}else {
					// Any other code, or code 0 with a null reason or pm, posts what 2 and leaves
					// the previous data in place.
					Message.obtain(handler, 2).sendToTarget();
				}
				Log.d("我就是想看看到底", weather.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.run();
		}

	}
}
