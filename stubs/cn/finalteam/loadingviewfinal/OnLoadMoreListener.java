package cn.finalteam.loadingviewfinal;

public interface OnLoadMoreListener {
    void loadMore();
}
