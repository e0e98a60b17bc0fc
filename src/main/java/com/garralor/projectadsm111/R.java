package com.garralor.projectadsm111;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010029;
		public static final int adSizes = 0x7f01002a;
		public static final int adUnitId = 0x7f01002b;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f0b0009;
	}
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030001;
	}
	public static final class string {
		public static final int app_name = 0x7f070069;
		public static final int common_google_play_services_unknown_issue = 0x7f070028;
		public static final int s1 = 0x7f0701c2;
		public static final int s2 = 0x7f0701c3;
		public static final int s3 = 0x7f0701c4;
		public static final int s4 = 0x7f0701c5;
		public static final int s5 = 0x7f0701c6;
		public static final int s6 = 0x7f0701c7;
		public static final int s7 = 0x7f0701c8;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f0a014c;
		public static final int AppTheme = 0x7f0a014d;
		public static final int Theme_IAPTheme = 0x7f0a00f8;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010029, 0x7f01002a, 0x7f01002b };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
	}
}
