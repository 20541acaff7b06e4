// A stand-in for the weather web API that WeatherInfoDao calls, which can't be reached here. It answers
// GET /onebox/weather/query?cityname=CITY in the shape that WeatherInfoDao reads, from the readings in
// stubs/cities.txt; dates, weekdays, life indices and the air quality are computed for each request.
// Start it alone from the project folder: java stubs/WeatherApiStub.java PORT
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class WeatherApiStub {
	private static final List<String> KINDS = List.of("晴", "多云", "阴", "阵雨", "雷阵雨", "小雨", "中雨", "大雨", "小雪", "中雪", "大雪");
	private static final String[] WEEK = { "一", "二", "三", "四", "五", "六", "日" };
	private static final String[] QUALITY = { "优", "良", "轻度污染", "中度污染", "重度污染", "严重污染" };
	private static final String[] DES = { "空气很好，可以外出活动。", "空气质量可以接受，极少数敏感人群应减少户外活动。",
			"易感人群应减少长时间、高强度的户外活动。", "儿童、老年人及心脏病、呼吸系统疾病患者应减少户外活动。",
			"一般人群应减少户外活动。", "一般人群应避免户外活动。" };

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("weather API stand-in on http://localhost:" + args[0]);
	}

	/** Starts the server on localhost; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		Map<String, String[]> cities = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get("stubs/cities.txt"))) {
			if (!line.startsWith("#")) {
				cities.put(line.split("\\|")[0], line.split("\\|", -1));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/onebox/weather/query", exchange -> {
			String city = "";
			for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
				if (pair.startsWith("cityname=")) {
					city = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
				}
			}
			byte[] body = json(answer(city, cities.get(city))).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static Map<String, Object> answer(String city, String[] f) {
		Map<String, Object> answer = new HashMap<>();
		answer.put("result", null);
		if (city.isEmpty() || f == null) {
			answer.put("error_code", city.isEmpty() ? 207301 : 207302);
			answer.put("reason", city.isEmpty() ? "错误的查询城市名" : "查询不到该城市的信息");
			return answer;
		}
		LocalDate today = LocalDate.now();
		int temperature = Integer.parseInt(f[1]);
		int aqi = Integer.parseInt(f[6]);
		String weather = f[3];
		boolean wet = weather.contains("雨") || weather.contains("雪");
		List<Object> days = new ArrayList<>();
		String[] forecast = f[9].split(";");
		for (int i = 0; i < forecast.length; i++) {
			String[] d = forecast[i].split(",");
			days.add(Map.of("date", today.plusDays(i).toString(), "week", week(today.plusDays(i)), "nongli", "",
					"info", Map.of("day", List.of(image(d[0]), d[0], d[1], d[2], d[3]),
							"night", List.of(image(d[4]), d[4], d[5], d[6], d[7]))));
		}
		Map<String, Object> life = Map.of(
				"chuanyi", temperature >= 28 ? List.of("炎热", "建议着短衫、短裙等清凉夏季服装。")
						: temperature >= 18 ? List.of("舒适", "建议着长袖T恤、衬衫加单裤等服装。")
						: temperature >= 5 ? List.of("较冷", "建议着厚外套加毛衣等服装。")
						: List.of("寒冷", "建议着棉衣、羽绒服等厚实保暖的服装。"),
				"ganmao", temperature < 10 || wet ? List.of("易发", "天气较凉或潮湿，请适当增减衣物，预防感冒。")
						: List.of("少发", "感冒机率较低。"),
				"kongtiao", temperature >= 28 ? List.of("开启制冷空调", "天气炎热，适当开启制冷空调。")
						: temperature < 10 ? List.of("开启制暖空调", "天气寒冷，适当开启制暖空调。")
						: List.of("较少开启", "体感舒适，一般不需要开启空调。"),
				"wuran", aqi <= 100 ? List.of("良", "气象条件有利于空气污染物扩散。")
						: List.of("较差", "气象条件不利于空气污染物扩散。"),
				"xiche", wet ? List.of("不宜", "有降水，雨水可能会再次弄脏您的爱车。") : List.of("适宜", "无降水，适宜洗车。"),
				"yundong", wet || aqi > 150 ? List.of("较不宜", "天气或空气不佳，建议在室内运动。")
						: List.of("适宜", "天气较好，适宜户外运动。"),
				"ziwaixian", weather.equals("晴") ? List.of("强", "紫外线辐射强，外出请涂擦防晒霜。")
						: weather.equals("多云") ? List.of("中等", "外出建议涂擦防晒霜。") : List.of("弱", "紫外线强度较弱。"));
		int band = aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5;
		String time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
		Map<String, Object> pm25 = Map.of("key", city, "show_desc", "0", "dateTime", today + " " + time, "cityName", city,
				"pm25", Map.of("curPm", f[6], "pm25", f[7], "pm10", f[8], "level", String.valueOf(band + 1),
						"quality", QUALITY[band], "des", DES[band]));
		Map<String, Object> realtime = Map.of("date", today.toString(), "time", time, "week", week(today), "moon", "",
				"weather", Map.of("temperature", f[1], "humidity", f[2], "info", weather, "img", image(weather)),
				"wind", Map.of("direct", f[4], "power", f[5]));
		answer.put("error_code", 0);
		answer.put("reason", "查询成功");
		answer.put("result", Map.of("data", Map.of("realtime", realtime, "life", Map.of("date", today.toString(), "info", life),
				"weather", days, "pm25", pm25)));
		return answer;
	}

	private static String week(LocalDate date) {
		return WEEK[date.getDayOfWeek().getValue() - 1];
	}

	private static String image(String weather) {
		return String.valueOf(KINDS.indexOf(weather));
	}

	private static String json(Object value) {
		if (value == null || value instanceof Number) {
			return String.valueOf(value);
		}
		StringJoiner out;
		if (value instanceof Map) {
			out = new StringJoiner(",", "{", "}");
			((Map<?, ?>) value).forEach((k, v) -> out.add(json(k) + ":" + json(v)));
		} else if (value instanceof List) {
			out = new StringJoiner(",", "[", "]");
			((List<?>) value).forEach(v -> out.add(json(v)));
		} else {
			return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		}
		return out.toString();
	}
}
