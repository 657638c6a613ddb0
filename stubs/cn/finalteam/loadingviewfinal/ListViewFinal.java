package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/** A ListView with a load-more footer; loads more when a scroll stops on the last row. */
public class ListViewFinal extends ListView {
    private final LoadMoreFooter footer;
    private OnScrollListener userScrollListener;

    public ListViewFinal(Context context) {
        this(context, null);
    }

    public ListViewFinal(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ListViewFinal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footer = new LoadMoreFooter(context);
        addFooterView(footer.view);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) userScrollListener.onScrollStateChanged(view, scrollState);
                if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1)
                    footer.load();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (userScrollListener != null) userScrollListener.onScroll(view, first, visible, total);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        footer.listener = listener;
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        footer.setHasMore(hasLoadMore);
    }

    public void onLoadMoreComplete() {
        footer.complete();
    }

    public void showFailUI() {
        footer.fail();
    }
}
