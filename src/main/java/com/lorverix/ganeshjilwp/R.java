package com.lorverix.ganeshjilwp;

public final class R {
    public static final class array {
        public static final int entries = 0x7f050000;
    }
    public static final class attr {
        public static final int Items = 0x7f010001;
        public static final int SelectedItem = 0x7f010002;
        public static final int UseReflection = 0x7f010000;
        public static final int animation = 0x7f010008;
        public static final int banner_type = 0x7f010007;
        public static final int canShowMR = 0x7f01000a;
        public static final int maxQuantity = 0x7f010005;
        public static final int maxTheta = 0x7f010003;
        public static final int minQuantity = 0x7f010004;
        public static final int placementType = 0x7f010009;
        public static final int test_mode = 0x7f010006;
    }
    public static final class color {
        public static final int black = 0x7f060004;
        public static final int green = 0x7f060002;
        public static final int grey = 0x7f060003;
        public static final int red = 0x7f060005;
        public static final int white = 0x7f060001;
        public static final int yellow = 0x7f060000;
    }
    public static final class drawable {
        public static final int f1 = 0x7f020000;
        public static final int f10 = 0x7f020001;
        public static final int f11 = 0x7f020002;
        public static final int f12 = 0x7f020003;
        public static final int f13 = 0x7f020004;
        public static final int f14 = 0x7f020005;
        public static final int f15 = 0x7f020006;
        public static final int f16 = 0x7f020007;
        public static final int f17 = 0x7f020008;
        public static final int f18 = 0x7f020009;
        public static final int f19 = 0x7f02000a;
        public static final int f2 = 0x7f02000b;
        public static final int f20 = 0x7f02000c;
        public static final int f21 = 0x7f02000d;
        public static final int f22 = 0x7f02000e;
        public static final int f23 = 0x7f02000f;
        public static final int f24 = 0x7f020010;
        public static final int f25 = 0x7f020011;
        public static final int f3 = 0x7f020012;
        public static final int f4 = 0x7f020013;
        public static final int f5 = 0x7f020014;
        public static final int f6 = 0x7f020015;
        public static final int f7 = 0x7f020016;
        public static final int f8 = 0x7f020017;
        public static final int f9 = 0x7f020018;
        public static final int i1 = 0x7f020019;
        public static final int i2 = 0x7f02001a;
        public static final int i3 = 0x7f02001b;
        public static final int i4 = 0x7f02001c;
        public static final int i5 = 0x7f02001d;
        public static final int i6 = 0x7f02001e;
        public static final int ic_launcher = 0x7f02001f;
        public static final int icon = 0x7f020020;
        public static final int p1 = 0x7f020021;
        public static final int p2 = 0x7f020022;
        public static final int p3 = 0x7f020023;
        public static final int p4 = 0x7f020024;
        public static final int p5 = 0x7f020025;
        public static final int p6 = 0x7f020026;
        public static final int ps1 = 0x7f020027;
        public static final int ps2 = 0x7f020028;
        public static final int ps3 = 0x7f020029;
        public static final int ps4 = 0x7f02002a;
        public static final int ps5 = 0x7f02002b;
        public static final int ps6 = 0x7f02002c;
    }
    public static final class id {
        public static final int cbfl = 0x7f0a000d;
        public static final int image = 0x7f0a0014;
        public static final int imageView = 0x7f0a0002;
        public static final int imageView1 = 0x7f0a0003;
        public static final int image_view = 0x7f0a0013;
        public static final int imgfl = 0x7f0a000c;
        public static final int listview = 0x7f0a0012;
        public static final int listviewtheme = 0x7f0a0011;
        public static final int menu_settings = 0x7f0a0015;
        public static final int myAdView = 0x7f0a0006;
        public static final int myRadioGroup = 0x7f0a000e;
        public static final int notify = 0x7f0a0000;
        public static final int sound = 0x7f0a000f;
        public static final int textView = 0x7f0a0001;
        public static final int textView1 = 0x7f0a0005;
        public static final int textViewFl = 0x7f0a000a;
        public static final int textViewSettings = 0x7f0a0008;
        public static final int textViewTheme = 0x7f0a0009;
        public static final int textViewotherlwp = 0x7f0a0007;
        public static final int textViewsetlwp = 0x7f0a000b;
        public static final int title = 0x7f0a0004;
        public static final int vibration = 0x7f0a0010;
    }
    public static final class layout {
        public static final int airsdk_notify = 0x7f030000;
        public static final int applaunch = 0x7f030001;
        public static final int flitem = 0x7f030002;
        public static final int fllist = 0x7f030003;
        public static final int listviewdemo = 0x7f030004;
        public static final int themelist = 0x7f030005;
        public static final int viewitem = 0x7f030006;
    }
    public static final class menu {
        public static final int activity_main = 0x7f090000;
    }
    public static final class string {
        public static final int app_name = 0x7f070000;
        public static final int description = 0x7f070001;
        public static final int menu_settings = 0x7f070005;
        public static final int settings = 0x7f070004;
        public static final int theme_category_label = 0x7f070002;
        public static final int theme_title_label = 0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
    }
    public static final class styleable {
        public static final int[] AdView = { 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a };
        public static final int AdView_animation = 2;
        public static final int AdView_banner_type = 1;
        public static final int AdView_canShowMR = 4;
        public static final int AdView_placementType = 3;
        public static final int AdView_test_mode = 0;
        public static final int[] Carousel = { 0x010100af, 0x01010112, 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int Carousel_Items = 3;
        public static final int Carousel_SelectedItem = 4;
        public static final int Carousel_UseReflection = 2;
        public static final int Carousel_android_animationDuration = 1;
        public static final int Carousel_android_gravity = 0;
        public static final int Carousel_maxQuantity = 7;
        public static final int Carousel_maxTheta = 5;
        public static final int Carousel_minQuantity = 6;
    }
    public static final class xml {
        public static final int livewallpaper_settings = 0x7f040000;
        public static final int wallpaper = 0x7f040001;
    }
}
