/*
 * Starts a local HTTP server from WeatherApiStub once for the class and points the weather.host
 * property at it. Each test then launches activities with Robolectric and checks text views, saved
 * preferences, toasts and started intents. The helpers chain the screens: launch() waits for the
 * main screen's answer, chooseCity() drives MyCityActivity, details() opens LifeDetialActivity,
 * and advice() opens CareActivity from an index. Robolectric gives each test a fresh application
 * and preferences, so no city is saved at first and 北京 loads.
 */
package cn.fenlatro.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenlatro.weather.activity.CareActivity;
import cn.fenlatro.weather.activity.LifeDetialActivity;
import cn.fenlatro.weather.activity.MainActivity;
import cn.fenlatro.weather.activity.MyCityActivity;
import cn.fenlatro.weather.app.MyWeatherApplication;
import cn.fenlatro.weather.dao.WeatherInfoDao;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.WeatherApiStub;

/**
 * Runs the app's jobs through the manifest, with WeatherInfoDao talking to the API's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAppTest {
	private static HttpServer api;

	@BeforeClass
	public static void startApi() throws Exception {
		api = WeatherApiStub.start(0);
		// Set before any activity starts, because the app takes its API address from this
		// property.
		System.setProperty("weather.host", "http://localhost:" + api.getAddress().getPort());
	}

	@AfterClass
	public static void stopApi() {
		// stop(0) closes the server at once, without waiting for open exchanges.
		api.stop(0);
	}

	@Test
	public void mainScreenShowsWeatherAndForecastOfSavedCity() throws InterruptedException {
		MainActivity main = launch();
		assertTrue(main.getApplication() instanceof MyWeatherApplication);
		LocalDate today = LocalDate.now();
		assertEquals("北京", text(main, R.id.tv_city));
		assertEquals("6度", text(main, R.id.tv_temperature));
		// The date line is the ISO date, two spaces, then 星期 and the weekday character, such as
		// 星期三 on a Wednesday.
		assertEquals(today + "  星期" + week(today), text(main, R.id.tv_date));
		assertEquals("晴", text(main, R.id.tv_weather));
		assertEquals("建议着厚外套加毛衣等服装。", text(main, R.id.tv_net));
		GridView grid = main.findViewById(R.id.gv_forweather);
		assertEquals(5, grid.getAdapter().getCount());
		// The first two rows are labelled 今天 and 明天, and later ones by weekday. Temperatures read
		// low~high度, and only three of the five rows are checked.
		String[][] rows = { { "今天", "-3~8度", "晴" }, { "明天", "-2~7度", "多云" }, { "星期" + week(today.plusDays(2)), "-4~5度", "阴" } };
		for (int i = 0; i < rows.length; i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			assertEquals(rows[i][0], text(row, R.id.for_item_date));
			assertEquals(rows[i][1], text(row, R.id.for_item_temperature));
			assertEquals(rows[i][2], text(row, R.id.tv_weather));
		}
	}

	@Test
	public void chosenCityIsSavedAndLoadedAndEmptyInputKeepsIt() throws InterruptedException {
		MainActivity main = launch();
		// Empty input with no city saved yet: 北京 loads again, with no not-found toast.
		MyCityActivity chooser = chooseCity(main, "", "北京");
		assertTrue(chooser.isFinishing());
		((TextView) main.findViewById(R.id.tv_city)).setText("");
		// Passes RESULT_CANCELED, and the main screen is still expected to load the saved city
		// again.
		shadowOf(main).receiveResult(chooser.getIntent(), Activity.RESULT_CANCELED, null);
		waitFor(() -> "北京".equals(text(main, R.id.tv_city)));
		assertNull(ShadowToast.getLatestToast());

		chooser = chooseCity(main, "上海", "北京");
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		shadowOf(main).receiveResult(chooser.getIntent(), Activity.RESULT_OK, null);
		waitFor(() -> "上海".equals(text(main, R.id.tv_city)));
		assertEquals("14度", text(main, R.id.tv_temperature));

		// Empty input now that 上海 is saved: the hint shows 上海 and the saved city stays.
		chooseCity(main, "", "上海");
		assertEquals("上海", prefs().getString("city", null));
	}

	@Test
	public void detailsShowStoredWeatherAndBackCloses() throws InterruptedException {
		LifeDetialActivity details = details();
		assertEquals("北京", text(details, R.id.tv_detail_cityname));
		assertEquals("72", text(details, R.id.tv_detail_airnum));
		assertEquals("52", text(details, R.id.detail_tv_pm25));
		assertEquals("88", text(details, R.id.detail_tv_pm10));
		assertEquals("良", text(details, R.id.detail_tv_yl));
		assertEquals(R.drawable.hao, face(details));
		assertEquals("35", text(details, R.id.detail_tv_shidu));
		assertEquals("北风3级", text(details, R.id.detail_tv_wind));
		details.findViewById(R.id.detail_ib_back).performClick();
		assertTrue(details.isFinishing());
	}

	@Test
	public void detailsFaceFollowsQualityAndMissingHumidityShowsNone() {
		// Stores a Weather straight into the application, skipping the main screen. A
		// LifeDetialActivity built with no intent still shows it, so the screen takes its data
		// from the application.
		MyWeatherApplication app = (MyWeatherApplication) RuntimeEnvironment.getApplication();
		app.setWeather(WeatherInfoDao.getWeatherInfo("上海"));
		LifeDetialActivity details = Robolectric.buildActivity(LifeDetialActivity.class).setup().get();
		assertEquals("轻度污染", text(details, R.id.detail_tv_yl));
		assertEquals(R.drawable.yiban, face(details));
		app.setWeather(WeatherInfoDao.getWeatherInfo("广州"));
		details = Robolectric.buildActivity(LifeDetialActivity.class).setup().get();
		assertEquals("中度污染", text(details, R.id.detail_tv_yl));
		assertEquals(R.drawable.buhao, face(details));
		assertEquals("暂无", text(details, R.id.detail_tv_shidu));
	}

	@Test
	public void indexOpensAdviceThatCloseButtonOrTouchCloses() throws InterruptedException {
		LifeDetialActivity details = details();
		CareActivity care = advice(details, R.id.detail_tv_yl);
		assertEquals("空气质量", text(care, R.id.tv_title));
		// The screen puts Tips ： before the index value and 温馨提示 ： before the advice text.
		assertEquals("Tips ： 良", text(care, R.id.tv_tip));
		assertEquals("温馨提示 ： 空气质量可以接受，极少数敏感人群应减少户外活动。", text(care, R.id.tv_word));
		care.findViewById(R.id.btn_close).performClick();
		assertTrue(care.isFinishing());

		care = advice(details, R.id.detail_bottop_rl_tv_fangshai);
		assertEquals("空调指数", text(care, R.id.tv_title));
		assertEquals("Tips ： 开启制暖空调", text(care, R.id.tv_tip));
		// A bare ACTION_DOWN at (10, 10) is enough to close the advice screen.
		long now = SystemClock.uptimeMillis();
		care.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(care.isFinishing());
	}

	@Test
	public void unknownCityTellsAndLoadsBeijing() throws InterruptedException {
		// commit() writes synchronously, so the city is stored before MainActivity reads it.
		prefs().edit().putString("city", "火星").commit();
		MainActivity main = launch();
		assertEquals("查询不到该城市的信息,为您加载默认城市", ShadowToast.getTextOfLatestToast());
		// The unknown city is replaced in preferences, not only on screen.
		assertEquals("北京", prefs().getString("city", null));
		assertEquals("北京", text(main, R.id.tv_city));
	}

	@Test
	public void noAnswerOrOneCutShortShowsNetworkError() throws Exception {
		// A success code whose data ends before the life indices and forecast is no answer either.
		HttpServer cut = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		cut.createContext("/", exchange -> {
			byte[] body = "{\"reason\":\"查询成功\",\"error_code\":0,\"result\":{\"data\":{}}}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		cut.start();
		String host = System.getProperty("weather.host");
		try {
			// First comes a port expected to have no listener, then the cut-short server. Both
			// must show the network message on screen and as a toast.
			for (String other : new String[] { "http://localhost:1", "http://localhost:" + cut.getAddress().getPort() }) {
				System.setProperty("weather.host", other);
				MainActivity main = launch();
				assertEquals("网络连接异常", text(main, R.id.tv_net));
				assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
			}
		} finally {
			// Restored in finally so later tests still reach the class's server.
			System.setProperty("weather.host", host);
			cut.stop(0);
		}
	}

	@Test
	public void detailsBeforeAnyDataStartNothing() {
		// No Weather has been stored in this test's application, so the details screen has nothing
		// to open advice from.
		LifeDetialActivity details = Robolectric.buildActivity(LifeDetialActivity.class).setup().get();
		details.findViewById(R.id.detail_tv_yl).performClick();
		details.findViewById(R.id.detail_bottop_rl_tv_yundong).performClick();
		assertNull(shadowOf(details).getNextStartedActivity());
	}

	/** Starts the app as the launcher does and waits until the main screen shows an answer. */
	private static MainActivity launch() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Confirms the manifest's launcher is MainActivity, since the intent is used with that
		// class below.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		waitFor(() -> !text(main, R.id.tv_net).isEmpty());
		return main;
	}

	private static MyCityActivity chooseCity(MainActivity main, String city, String hint) {
		main.findViewById(R.id.ib_city).performClick();
		// Robolectric records the request instead of starting it, so the activity is built from
		// that intent by hand.
		Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
		MyCityActivity chooser = Robolectric.buildActivity(MyCityActivity.class, intent).setup().get();
		TextView field = chooser.findViewById(R.id.et_mycity);
		// The hint shows the currently saved city, or 北京 when none is saved.
		assertEquals(hint, field.getHint().toString());
		field.setText(city);
		chooser.findViewById(R.id.bt_mycity).performClick();
		assertTrue(chooser.isFinishing());
		return chooser;
	}

	private static LifeDetialActivity details() throws InterruptedException {
		MainActivity main = launch();
		main.findViewById(R.id.ib_life).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(LifeDetialActivity.class, intent).setup().get();
	}

	private static CareActivity advice(LifeDetialActivity details, int id) {
		details.findViewById(id).performClick();
		return Robolectric.buildActivity(CareActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 200 times 50 ms, about 10 s, idling the main looper so posted UI work runs.
		// The final assert fails the test on timeout.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static String text(Activity activity, int id) {
		// Searches from the window's decor view, which holds the activity's whole content.
		return text(activity.getWindow().getDecorView(), id);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int face(LifeDetialActivity details) {
		// The shadow tells which drawable resource id the ImageView's image was made from, so it
		// can be compared with R.drawable values.
		return shadowOf(((ImageView) details.findViewById(R.id.detail_iv_face)).getDrawable()).getCreatedFromResId();
	}

	private static String week(LocalDate date) {
		// getValue() runs from 1 for Monday to 7 for Sunday, so a Thursday gives substring(3, 4),
		// which is 四.
		return "一二三四五六日".substring(date.getDayOfWeek().getValue() - 1, date.getDayOfWeek().getValue());
	}

	private static SharedPreferences prefs() {
		// The same preferences file and key the app uses for the saved city, as
		// unknownCityTellsAndLoadsBeijing shows by reading 北京 back.
		return RuntimeEnvironment.getApplication().getSharedPreferences("yrcity", Context.MODE_PRIVATE);
	}
}
