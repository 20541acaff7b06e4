/*
 * Mutable beans for one city's report. The outer class carries the status, city and date text, and
 * points to nested objects for current conditions, wind, life indices, forecast days and air
 * quality. Setters store what they are given with no checks, and every reference field stays null
 * until its setter runs. Readers walking chains such as getPm().getIpm().getQuality() must
 * therefore expect null at each step. The nested classes are static, so each is built on its own
 * and then attached with the outer setter. Readings such as temperature, humidity and PM values
 * are kept as text, not numbers.
 */
package cn.fenlatro.weather.entity;

import java.util.ArrayList;

/**
 * One answer of the weather web API, as WeatherInfoDao fills it.
 */
public class Weather {
	private String reason;
	/**
	 * This is the only numeric field, and it is 0 until setCode runs, so an unset code can't be
	 * told apart from a code of 0.
	 */
	private int code;
	private String city_name;
	private String date;
	private String update_time;
	private String week;
	private String moon;
	/**
	 * Holds the current conditions. The field is named weather but its type is Weatherinfo, so
	 * getWeather() on the outer class returns the nested object, not a Weather.
	 */
	private Weatherinfo weather;
	private Wind wind;
	/**
	 * Life indices. When the application holds no Weather at all, tapping an index on the details
	 * screen opens nothing, as WeatherAppTest checks.
	 */
	private Life life;
	/**
	 * Forecast days in list order. The main screen's grid shows one row per entry: five in
	 * WeatherAppTest, labelled 今天, 明天 and then by weekday.
	 */
	private ArrayList<Forweather> forweathers;
	/**
	 * Air-quality block; its readings sit one level further down, in Pm's InnerPm.
	 */
	private Pm pm;

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public void setMoon(String moon) {
		this.moon = moon;
	}

	public Weatherinfo getWeather() {
		return weather;
	}

	public void setWeather(Weatherinfo weather) {
		this.weather = weather;
	}

	public Wind getWind() {
		return wind;
	}

	public void setWind(Wind wind) {
		this.wind = wind;
	}

	public Life getLife() {
		return life;
	}

	public void setLife(Life life) {
		this.life = life;
	}

	/**
	 * Returns the list itself, not a copy, so changes a caller makes show up in this Weather.
	 */
	public ArrayList<Forweather> getForweathers() {
		return forweathers;
	}

	public void setForweathers(ArrayList<Forweather> forweathers) {
		this.forweathers = forweathers;
	}

	public Pm getPm() {
		return pm;
	}

	public void setPm(Pm pm) {
		this.pm = pm;
	}

	public static class Weatherinfo {
		private String temperature;
		private String humidity;
		private String info;
		private String img;

		public String getTemperature() {
			return temperature;
		}

		public void setTemperature(String temperature) {
			this.temperature = temperature;
		}

		/**
		 * May be absent from an answer, and the details screen then shows 暂无, as WeatherAppTest
		 * checks for 广州.
		 */
		public String getHumidity() {
			return humidity;
		}

		public void setHumidity(String humidity) {
			this.humidity = humidity;
		}

		public String getInfo() {
			return info;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setImg(String img) {
			this.img = img;
		}
	}

	public static class Wind {
		private String direct;
		private String power;

		public String getDirect() {
			return direct;
		}

		public void setDirect(String direct) {
			this.direct = direct;
		}

		public String getPower() {
			return power;
		}

		public void setPower(String power) {
			this.power = power;
		}
	}

	/**
	 * Life indices, each held as a pair of strings: a field and the same name with 1 appended. The
	 * two halves of a pair have separate setters, so one can be set while the other stays null.
	 */
	public static class Life {
		private String wear;
		private String wear1;
		private String ill;
		private String ill1;
		private String air_condition;
		private String air_condition1;
		private String polution;
		private String polution1;
		private String clean_car;
		private String clean_car1;
		private String sport;
		private String sport1;
		private String light;
		private String light1;

		public String getWear() {
			return wear;
		}

		public void setWear(String wear) {
			this.wear = wear;
		}

		public String getWear1() {
			return wear1;
		}

		public void setWear1(String wear1) {
			this.wear1 = wear1;
		}

		public String getIll() {
			return ill;
		}

		public void setIll(String ill) {
			this.ill = ill;
		}

		public String getIll1() {
			return ill1;
		}

		public void setIll1(String ill1) {
			this.ill1 = ill1;
		}

		public String getAir_condition() {
			return air_condition;
		}

		public void setAir_condition(String air_condition) {
			this.air_condition = air_condition;
		}

		public String getAir_condition1() {
			return air_condition1;
		}

		public void setAir_condition1(String air_condition1) {
			this.air_condition1 = air_condition1;
		}

		public void setPolution(String polution) {
			this.polution = polution;
		}

		public void setPolution1(String polution1) {
			this.polution1 = polution1;
		}

		public String getClean_car() {
			return clean_car;
		}

		public void setClean_car(String clean_car) {
			this.clean_car = clean_car;
		}

		public String getClean_car1() {
			return clean_car1;
		}

		public void setClean_car1(String clean_car1) {
			this.clean_car1 = clean_car1;
		}

		public String getSport() {
			return sport;
		}

		public void setSport(String sport) {
			this.sport = sport;
		}

		public String getSport1() {
			return sport1;
		}

		public void setSport1(String sport1) {
			this.sport1 = sport1;
		}

		public String getLight() {
			return light;
		}

		public void setLight(String light) {
			this.light = light;
		}

		public String getLight1() {
			return light1;
		}

		public void setLight1(String light1) {
			this.light1 = light1;
		}
	}

	/**
	 * One forecast day, split into a day half and a night half, each with its weather text,
	 * temperature, wind and power strings.
	 */
	public static class Forweather {
		private String fordate;
		private String week;
		private String moon;
		private String day_weather;
		private String day_hightem;
		private String day_wind;
		private String day_power;
		private String night_weather;
		private String night_hightem;
		private String night_wind;
		private String night_power;

		public void setFordate(String fordate) {
			this.fordate = fordate;
		}

		public String getWeek() {
			return week;
		}

		public void setWeek(String week) {
			this.week = week;
		}

		public void setMoon(String moon) {
			this.moon = moon;
		}

		public String getDay_weather() {
			return day_weather;
		}

		public void setDay_weather(String day_weather) {
			this.day_weather = day_weather;
		}

		public String getDay_hightem() {
			return day_hightem;
		}

		public void setDay_hightem(String day_hightem) {
			this.day_hightem = day_hightem;
		}

		public void setDay_wind(String day_wind) {
			this.day_wind = day_wind;
		}

		public void setDay_power(String day_power) {
			this.day_power = day_power;
		}

		public void setNight_weather(String night_weather) {
			this.night_weather = night_weather;
		}

		public String getNight_hightem() {
			return night_hightem;
		}

		public void setNight_hightem(String night_hightem) {
			this.night_hightem = night_hightem;
		}

		public void setNight_wind(String night_wind) {
			this.night_wind = night_wind;
		}

		public void setNight_power(String night_power) {
			this.night_power = night_power;
		}
	}

	/**
	 * Air-quality wrapper. key, show_desc, dateTime and cityName sit here, while the readings are
	 * in the InnerPm held by ipm, and getIpm() returns null until setIpm runs.
	 */
	public static class Pm {
		private String key;
		private String show_desc;
		private InnerPm ipm;
		private String dateTime;
		private String cityName;

		public void setKey(String key) {
			this.key = key;
		}

		public void setShow_desc(String show_desc) {
			this.show_desc = show_desc;
		}

		public InnerPm getIpm() {
			return ipm;
		}

		public void setIpm(InnerPm ipm) {
			this.ipm = ipm;
		}

		public void setDateTime(String dateTime) {
			this.dateTime = dateTime;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}
	}

	/**
	 * Air-quality readings as text. The details screen picks its face image from quality: in
	 * WeatherAppTest 良 gives hao, 轻度污染 gives yiban and 中度污染 gives buhao.
	 */
	public static class InnerPm {
		private String curPm;
		private String pm25;
		private String pm10;
		private String level;
		private String quality;
		private String des;

		public String getCurPm() {
			return curPm;
		}

		public void setCurPm(String curPm) {
			this.curPm = curPm;
		}

		public String getPm25() {
			return pm25;
		}

		public void setPm25(String pm25) {
			this.pm25 = pm25;
		}

		public String getPm10() {
			return pm10;
		}

		public void setPm10(String pm10) {
			this.pm10 = pm10;
		}

		public void setLevel(String level) {
			this.level = level;
		}

		public String getQuality() {
			return quality;
		}

		public void setQuality(String quality) {
			this.quality = quality;
		}

		public String getDes() {
			return des;
		}

		public void setDes(String des) {
			this.des = des;
		}
	}
}
