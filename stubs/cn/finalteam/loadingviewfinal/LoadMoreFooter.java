package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.loadingviewfinal.loadingview.R;

/** The load-more footer and its state, shared by RecyclerViewFinal and ListViewFinal. */
class LoadMoreFooter {
    final View view;
    OnLoadMoreListener listener;
    private boolean hasMore, loading, failed;

    LoadMoreFooter(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.loading_view_final_footer_default, null);
        view.setOnClickListener(v -> load());
        update();
    }

    /** Calls loadMore() once (on scrolling to the end, or a tap on the footer), until onLoadMoreComplete()/showFailUI(). */
    void load() {
        if (hasMore && !loading && listener != null) {
            loading = true;
            failed = false;
            update();
            listener.loadMore();
        }
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        failed = false;
        update();
    }

    void complete() {
        loading = false;
        update();
    }

    void fail() {
        loading = false;
        failed = true;
        update();
    }

    private void update() {
        view.findViewById(R.id.pb_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.tv_loading_msg)).setText(failed ? R.string.loading_view_net_error
                : loading ? R.string.loading_view_loading
                : hasMore ? R.string.loading_view_click_loading_more : R.string.loading_view_no_more);
    }
}
