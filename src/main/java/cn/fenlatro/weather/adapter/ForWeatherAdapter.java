/*
 * Binds a list of Weather.Forweather entries to a list view, one row per forecast day, and caches
 * a Holder in each row's tag so recycled rows skip the findViewById lookups. Each row's date label
 * comes from its position, and its temperature and condition text come from the entry.
 */
package cn.fenlatro.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenlatro.weather.R;
import cn.fenlatro.weather.entity.Weather;

import java.util.ArrayList;

public class ForWeatherAdapter extends BaseAdapter {
	private ArrayList<Weather.Forweather> forweathers;
	private LayoutInflater inflater;
	public ForWeatherAdapter (Context context,ArrayList<Weather.Forweather> forweathers){
		this.forweathers=forweathers;
		inflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		// Shows all but the last two entries: with seven forecast days, five rows appear, at
		// positions 0 to 4.
		return forweathers.size()-2;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if(convertView==null){
			holder=new Holder();
			convertView=inflater.inflate(R.layout.forweather_item, null);
			holder.iv_image=(ImageView) convertView.findViewById(R.id.iv_item_image);
			holder.tv_date=(TextView) convertView.findViewById(R.id.for_item_date);
			holder.tv_temperature=(TextView) convertView.findViewById(R.id.for_item_temperature);
			holder.tv_weather=(TextView) convertView.findViewById(R.id.tv_weather);
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		Weather.Forweather forweather=forweathers.get(position);
		// The first two rows are labelled today and tomorrow; later rows show the weekday prefix
		// followed by the entry's week value.
		if(position==0){
			holder.tv_date.setText("今天");
		}else if(position==1){
			holder.tv_date.setText("明天");
		}else{
			holder.tv_date.setText("星期"+forweather.getWeek());
		}
		// The night value comes first, then the day value, joined by a tilde, with the degree word
		// appended.
		holder.tv_temperature.setText(forweather.getNight_hightem()+"~"+forweather.getDay_hightem()+"度");
		holder.tv_weather.setText(forweather.getDay_weather());
		return convertView;
	}
	private class Holder {
		private ImageView iv_image;
		private TextView tv_date;
		private TextView tv_temperature;
		private TextView tv_weather;
	}
}
