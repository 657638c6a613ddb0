package cn.finalteam.loadingviewfinal.loadingview;

public final class R {
	public static final class attr {
		public static final int loadMoreMode = 2130772154;
		public static final int loadMoreView = 2130772155;
		public static final int noLoadMoreHideView = 2130772156;
	}

	public static final class id {
		public static final int click = 2131623974;
		public static final int pb_loading = 2131624846;
		public static final int scroll = 2131623975;
		public static final int tv_loading_msg = 2131624869;
	}

	public static final class layout {
		public static final int loading_view_final_footer_default = 2130968740;
	}

	public static final class string {
		public static final int loading_view_click_loading_more = 2131165664;
		public static final int loading_view_loading = 2131165665;
		public static final int loading_view_net_error = 2131165666;
		public static final int loading_view_no_more = 2131165667;
	}

	public static final class styleable {
		public static final int[] LoadingViewFinal = { 2130772154, 2130772155,
				2130772156 };
		public static final int LoadingViewFinal_loadMoreMode = 0;
		public static final int LoadingViewFinal_loadMoreView = 1;
		public static final int LoadingViewFinal_noLoadMoreHideView = 2;
	}
}
