package cn.fenlatro.weather;

public final class R {
    public static final class anim {
        public static final int push_bottom_out=0x7f040000;
		public static final int push_buttom_in=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int background_blue=0x7f050000;
		public static final int detail_top_background=0x7f050002;
		public static final int detail_top_tv=0x7f050001;
		public static final int grey=0x7f050004;
		public static final int white=0x7f050003;
    }
    public static final class dimen {
       public static final int padding_huge=0x7f060000;
    	public static final int padding_big=0x7f060001;
		public static final int padding_normal=0x7f060002;
		public static final int padding_small=0x7f060003;
		public static final int padding_tity=0x7f060004;
		public static final int text_size_big=0x7f060006;
		public static final int text_size_huge=0x7f060005;
		public static final int text_size_normal=0x7f060007;
		public static final int text_size_small=0x7f060008;
		public static final int text_size_tity=0x7f060009;
		public static final int margin_min=0x7f06000a;
		public static final int activity_horizontal_margin=0x7f06000b;
		public static final int activity_vertical_margin=0x7f06000c;
    }
    public static final class drawable {
        public static final int b=0x7f020000;
		public static final int back=0x7f020001;
		public static final int background=0x7f020002;
		public static final int bf=0x7f020003;
		public static final int buhao=0x7f020004;
		public static final int calllog_checked=0x7f020005;
		public static final int cry=0x7f020006;
		public static final int hao=0x7f020007;
		public static final int ic_launcher=0x7f020008;
		public static final int life=0x7f020009;
		public static final int mycity=0x7f02000a;
		public static final int mycityedit=0x7f02000b;
		public static final int position=0x7f02000c;
		public static final int search=0x7f02000d;
		public static final int sun=0x7f02000e;
		public static final int weather=0x7f02000f;
		public static final int yiban=0x7f020010;
		public static final int yuan=0x7f020011;
    }
    public static final class id {
        public static final int action_settings=0x7f0a002b;
		public static final int bt_mycity=0x7f0a0026;
		public static final int btn_close=0x7f0a0005;
		public static final int detail_bottop_rl_tv_chuanyi=0x7f0a0016;
		public static final int detail_bottop_rl_tv_fangshai=0x7f0a0017;
		public static final int detail_bottop_rl_tv_lvxing=0x7f0a0018;
		public static final int detail_bottop_rl_tv_shidu=0x7f0a0019;
		public static final int detail_bottop_rl_tv_tigan=0x7f0a0015;
		public static final int detail_bottop_rl_tv_yundong=0x7f0a0014;
		public static final int detail_ib_back=0x7f0a0008;
		public static final int detail_iv_face=0x7f0a000b;
		public static final int detail_ll2=0x7f0a0013;
		public static final int detail_rl_mid=0x7f0a0007;
		public static final int detail_top_tv=0x7f0a0006;
		public static final int detail_tv_pm10=0x7f0a0010;
		public static final int detail_tv_pm25=0x7f0a000e;
		public static final int detail_tv_shidu=0x7f0a0011;
		public static final int detail_tv_wind=0x7f0a0012;
		public static final int detail_tv_yl=0x7f0a000f;
		public static final int et_mycity=0x7f0a0027;
		public static final int for_item_date=0x7f0a0028;
		public static final int for_item_temperature=0x7f0a002a;
		public static final int gv_forweather=0x7f0a0021;
		public static final int ib_city=0x7f0a001b;
		public static final int ib_life=0x7f0a0023;
		public static final int iv_item_image=0x7f0a0029;
		public static final int linearLayout1=0x7f0a0022;
		public static final int ll2=0x7f0a0001;
		public static final int ll3=0x7f0a0003;
		public static final int ll_main_container=0x7f0a001a;
		public static final int textView1=0x7f0a0025;
		public static final int tv_city=0x7f0a001c;
		public static final int tv_date=0x7f0a0020;
		public static final int tv_detail_airnum=0x7f0a000d;
		public static final int tv_detail_airqulity=0x7f0a000c;
		public static final int tv_detail_cityname=0x7f0a000a;
		public static final int tv_detail_ll1=0x7f0a0009;
		public static final int tv_net=0x7f0a0024;
		public static final int tv_temperature=0x7f0a001d;
		public static final int tv_tip=0x7f0a0002;
		public static final int tv_title=0x7f0a0000;
		public static final int tv_weather=0x7f0a001e;
		public static final int tv_wind=0x7f0a001f;
		public static final int tv_word=0x7f0a0004;
    }
    public static final class layout {
        public static final int activity_care=0x7f030000;
		public static final int activity_life_detial=0x7f030001;
		public static final int activity_main=0x7f030002;
		public static final int activity_my_city=0x7f030003;
		public static final int forweather_item=0x7f030004;
    }
    public static final class menu {
       public static final int care=0x7f090000;
		public static final int life_detial=0x7f090001;
		public static final int main=0x7f090002;
    }
   
    public static final class string {
      public static final int app_name=0x7f070000;
		public static final int action_settings=0x7f070001;
		public static final int hello_world=0x7f070002;
		public static final int title_activity_life_detial=0x7f070003;
		public static final int detail_top_tv=0x7f070004;
		public static final int detail_tv_cityname=0x7f070005;
		public static final int detail_tv_wind=0x7f070006;
		public static final int detail_tv_airquality=0x7f070007;
		public static final int detail_tv_airnum=0x7f070008;
		public static final int detail_tv_PM25=0x7f070009;
		public static final int detail_tv_PM10=0x7f07000a;
		public static final int detail_tv_yl=0x7f07000b;
		public static final int detail_tv_back=0x7f07000c;
		public static final int detail_tv_yundong=0x7f07000d;
		public static final int detail_tv_tigan=0x7f07000e;
		public static final int detail_tv_chuanyi=0x7f07000f;
		public static final int detail_tv_fangshai=0x7f070010;
		public static final int detail_tv_lvxing=0x7f070011;
		public static final int detail_tv_shidu=0x7f070012;
        public static final int title_activity_care=0x7f070013;
        public static final int title_activity_My_City=0x7f070014;
        
    }
    public static final class style {
    	public static final int AnimBottom=0x7f080000;
    	public static final int FileWindow=0x7f080001;
        public static final int detial_top_tv=0x7f080002;
        
        public static final int detali_middle_ll=0x7f080003;
        public static final int tv_text=0x7f080004;
       
        public static final int tv_text_lr=0x7f080005;
   
        public static final int AppBaseTheme=0x7f080006;
        public static final int AppTheme=0x7f080007;
    

        
    }
     
}
