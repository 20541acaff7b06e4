/*
 * Fetches the weather for one city over HTTP and maps the JSON reply into a Weather object holding
 * realtime conditions, wind, life indices, the daily forecast list and PM2.5 data. getWeatherInfo
 * is static and blocks until the response body has been read. Every exit returns the same Weather
 * instance, holding only the fields set before parsing stopped.
 */
package cn.fenlatro.weather.dao;

import android.net.Uri;

import cn.fenlatro.weather.entity.Weather;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherInfoDao {

	public static Weather getWeatherInfo(String city) {
		Weather weather = new Weather();
		// The host comes from the weather.host system property when it is set. The city is
		// URL-encoded so that spaces or Chinese characters survive in the query string.
		String uri = System.getProperty("weather.host", "http://op.juhe.cn") + "/onebox/weather/query?cityname=" + Uri.encode(city)
				+ "&key=YOUR_JUHE_API_KEY";
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(uri);

		try {
			HttpResponse response = client.execute(get);

			HttpEntity entity = response.getEntity();

			String json = EntityUtils.toString(entity);

			// reason and error_code are read before result is checked, so the caller gets them
			// even when the city yields no data. A missing key throws JSONException and ends
			// parsing.
			JSONObject jObj = new JSONObject(json);

			// 获取reason信息
			weather.setReason(jObj.getString("reason"));
			// 获取error_code信息
			weather.setCode(jObj.getInt("error_code"));

			String JobjResult = jObj.getString("result");

			// A JSON null result reads as the four-character text "null", so the length check
			// skips it. In that case the method returns a Weather with only reason and code set.
			if (JobjResult != null && JobjResult.length() > 4) {

				// 获取result信息
				JSONObject jR = jObj.getJSONObject("result");

				JSONObject jResult = jR.getJSONObject("data");
				// Stores the requested city name, not a name taken from the reply.
				weather.setCity_name(city);
				// 获取realtime信息
				JSONObject jWeather = jResult.getJSONObject("realtime");
				weather.setDate(jWeather.getString("date"));
				weather.setUpdate_time(jWeather.getString("time"));
				weather.setWeek(jWeather.getString("week"));
				weather.setMoon(jWeather.getString("moon"));

				// 获取weather信息
				Weather.Weatherinfo weatherinfo = new Weather.Weatherinfo();
				JSONObject jWeatherinfo = jWeather.getJSONObject("weather");

				weatherinfo.setTemperature(jWeatherinfo
						.getString("temperature"));
				weatherinfo.setHumidity(jWeatherinfo.getString("humidity"));
				weatherinfo.setInfo(jWeatherinfo.getString("info"));
				weatherinfo.setImg(jWeatherinfo.getString("img"));
				weather.setWeather(weatherinfo);

				// 获取wind信息
				Weather.Wind wind = new Weather.Wind();
				JSONObject jWind = jWeather.getJSONObject("wind");

				wind.setDirect(jWind.getString("direct"));
				wind.setPower(jWind.getString("power"));
				weather.setWind(wind);

				// 获取life信息
				Weather.Life life = new Weather.Life();
				JSONObject jLife = jResult.getJSONObject("life");
				// 获取life info 信息
				JSONObject jLifeInfo = jLife.getJSONObject("info");
				// 获取穿衣指数
				JSONArray jLifeWear = jLifeInfo.getJSONArray("chuanyi");
				// Each life index array is read at positions 0 and 1, into the plain setter and
				// its 1-suffixed pair. An array shorter than two throws, and life is then never
				// attached to weather.
				life.setWear(jLifeWear.getString(0));
				life.setWear1(jLifeWear.getString(1));
				// 获取感冒指数
				JSONArray jLifeIll = jLifeInfo.getJSONArray("ganmao");
				life.setIll(jLifeIll.getString(0));
				life.setIll1(jLifeIll.getString(1));
				// 获取空调指数
				JSONArray jLifeAir = jLifeInfo.getJSONArray("kongtiao");
				life.setAir_condition(jLifeAir.getString(0));
				life.setAir_condition1(jLifeAir.getString(1));
				// 获取污染指数
				JSONArray jLifePolution = jLifeInfo.getJSONArray("wuran");
				life.setPolution(jLifePolution.getString(0));
				life.setPolution1(jLifePolution.getString(1));
				// 获取洗车指数
				JSONArray jLifeClean = jLifeInfo.getJSONArray("xiche");
				life.setClean_car(jLifeClean.getString(0));
				life.setClean_car1(jLifeClean.getString(1));
				// 获取运动指数
				JSONArray jLifeSport = jLifeInfo.getJSONArray("yundong");
				life.setSport(jLifeSport.getString(0));
				life.setSport1(jLifeSport.getString(1));
				// 获取紫外线指数
				JSONArray jLifeLight = jLifeInfo.getJSONArray("ziwaixian");
				life.setLight(jLifeLight.getString(0));
				life.setLight1(jLifeLight.getString(1));
				weather.setLife(life);

				// 获取weather未来天气指数
				ArrayList<Weather.Forweather> forweathers = new ArrayList<Weather.Forweather>();
				JSONArray jForWeather = jResult.getJSONArray("weather");
				// Keeps the reply's day order, which the forecast adapter relies on when it labels
				// index 0 as today.
				for (int i = 0; i < jForWeather.length(); i++) {
					Weather.Forweather forweather = new Weather.Forweather();
					// 获取一天的天气对象
					JSONObject ForweatherObj = jForWeather.getJSONObject(i);
					// 获取日期
					forweather.setFordate(ForweatherObj.getString("date"));
					forweather.setWeek(ForweatherObj.getString("week"));
					forweather.setMoon(ForweatherObj.getString("nongli"));
					// 获取一天的天气信息
					JSONObject ForWeather = ForweatherObj.getJSONObject("info");
					// 获取天气白天
					JSONArray ForWeatherInfo1 = ForWeather.getJSONArray("day");
					// Position 0 of the day and night arrays is not read. Positions 1 to 4 go to
					// the weather, hightem, wind and power setters, in that order.
					forweather.setDay_weather(ForWeatherInfo1.getString(1));
					forweather.setDay_hightem(ForWeatherInfo1.getString(2));
					forweather.setDay_wind(ForWeatherInfo1.getString(3));
					forweather.setDay_power(ForWeatherInfo1.getString(4));
					// 获取晚上天气
					JSONArray ForWeatherInfo2 = ForWeather
							.getJSONArray("night");
					forweather.setNight_weather(ForWeatherInfo2.getString(1));
					forweather.setNight_hightem(ForWeatherInfo2.getString(2));
					forweather.setNight_wind(ForWeatherInfo2.getString(3));
					forweather.setNight_power(ForWeatherInfo2.getString(4));
					
					
					forweathers.add(forweather);
				}
				weather.setForweathers(forweathers);
				// 获取pm2.5信息
				JSONObject jPm = jResult.getJSONObject("pm25");

				Weather.Pm pm = new Weather.Pm();
				// The pm25 object nests a second pm25 object holding the readings; these become an
				// InnerPm inside the outer Pm.
				JSONObject jPm25 = jPm.getJSONObject("pm25");
				Weather.InnerPm ipm = new Weather.InnerPm();
				ipm.setCurPm(jPm25.getString("curPm"));
				ipm.setPm25(jPm25.getString("pm25"));
				ipm.setPm10(jPm25.getString("pm10"));
				ipm.setLevel(jPm25.getString("level"));
				ipm.setQuality(jPm25.getString("quality"));
				ipm.setDes(jPm25.getString("des"));
				pm.setKey(jPm.getString("key"));
				pm.setShow_desc(jPm.getString("show_desc"));
				pm.setIpm(ipm);
				pm.setDateTime(jPm.getString("dateTime"));
				pm.setCityName(jPm.getString("cityName"));
				weather.setPm(pm);
				// On the full success path, the finally block still shuts the connection manager
				// down before this value is returned.
				return weather;

			}

		} catch (ClientProtocolException e) {
			// Network and parse errors are only printed. Control then falls through to the final
			// return with a partly filled object.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// Releases the client's connections on every exit, including the early return above.
			client.getConnectionManager().shutdown();
		}
		return weather;

	}
}
