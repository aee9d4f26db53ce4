/*
 * Lets the user search demand listings by keyword and manage a search history kept on the server.
 * On open it loads the history into a wrapping tag list. A tapped tag, the search button and the
 * keyboard search action all go through doSearch, which restarts at page 1 and fetches results ten
 * at a time, appending later pages on load-more. The first non-empty page switches the screen from
 * history to results, saves the keyword to the server and then reloads the history. History rows
 * can be deleted one at a time after a long press turns on delete mode, or all at once, and each
 * list change waits for a status of 200 from the server. searchContent and currentPage are shared
 * by the first request and later pages, and they also let late answers be recognised and dropped.
 */
package com.shop.demand.ui.column1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.SearchBean;
import com.shop.demand.bean.SearchListBean;
import com.shop.demand.databinding.ActivitySearchPageBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchPageActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchPageBinding binding;

    private CommonAdapter historyAdapter;
    /**
     * Backs historyAdapter; getHistory replaces it, and the delete calls shrink it only after the
     * server confirms.
     */
    private List<SearchListBean.DataBean> historyList = new ArrayList<>();

    private CommonAdapter resultAdapter;
    /**
     * Holds the rows of every page loaded for the current keyword; it is cleared only when a new
     * non-empty page 1 arrives.
     */
    private List<SearchBean.DataBean.ListBean> resultList = new ArrayList<>();

    /**
     * Shared by every history row: when on, each row shows its delete icon and tapping the row
     * does not search.
     */
    private boolean isDeleteMode = false; // 是否删除模式

    /**
     * Keyword of the search in progress, read by each page request, including load-more.
     */
    private String searchContent;
    /**
     * Next page to request: reset to 1 by doSearch and raised only after a page loads with status
     * 200.
     */
    private int currentPage = 1;

    @Override
    protected View getContentLayout() {
        binding = ActivitySearchPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("搜索");
        fl_back.setOnClickListener(this);

        binding.tvSearch.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        smartRefreshBuild();
        initAdapter();
        initEtSearch();
    }
    private void smartRefreshBuild() {
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // Pull-to-refresh is off, so the only gesture left is load-more at the bottom of the
        // results.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses searchContent and currentPage, so it fetches the next page of
                // the same keyword.
                searchResultShow();
            }
        });
    }

    private void initEtSearch() {
        // 设置键盘搜索按钮样式
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH); // 键盘显示"搜索"按钮
        binding.etSearch.setRawInputType(EditorInfo.TYPE_CLASS_TEXT); // 文本输入类型

        // 监听键盘搜索按钮点击事件
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 匹配键盘"搜索"按钮动作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 等价于点击 tvSearch 后执行的操作
                // 1. 关闭键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                }

                // 2. 执行搜索
                doSearch(binding.etSearch.getText().toString());

                return true; // 消费事件
            }
            // Other editor actions return false and are left to the default handling.
            return false;
        });

        // The results panel starts hidden, so the history panel or the empty view shows first.
        binding.llSearchResult.setVisibility(View.GONE);
    }

    private void initAdapter() {
        historyAdapter = new CommonAdapter<SearchListBean.DataBean>(SearchPageActivity.this, R.layout.item_search_history, historyList) {
            @Override
            protected void convert(ViewHolder holder, SearchListBean.DataBean item, int position) {
                holder.setText(R.id.tv_history, item.getKeyword());
                // 处理删除小叉显示
                View iv_delete = holder.getView(R.id.iv_delete);
                // Visibility comes from the shared flag, so one full rebind shows or hides the
                // icons on all rows together.
                iv_delete.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
                // 点击小叉删除
                iv_delete.setOnClickListener(v -> {
                    // Uses the position bound when this row was last bound.
                    removeHistory(position);
                });
                // 长按item显示/隐藏小叉
                holder.itemView.setOnLongClickListener(v -> {
                    // A long press on any row flips the mode for the whole list, then rebinds
                    // every row.
                    isDeleteMode = !isDeleteMode;
                    historyAdapter.notifyDataSetChanged();
                    return true;
                });
                // 点击item本身执行搜索
                holder.itemView.setOnClickListener(v -> {
                    // While delete mode is on, a tap on the row does nothing, so rows can only be
                    // removed.
                    if (!isDeleteMode) {
                        doSearch(item.getKeyword());
                    }
                });
            }
        };
        // Flexbox places the keyword tags side by side and wraps them onto new lines.
        binding.rvHistory.setLayoutManager(new FlexboxLayoutManager(this));
        binding.rvHistory.setAdapter(historyAdapter);

        resultAdapter = new CommonAdapter<SearchBean.DataBean.ListBean>(context, R.layout.item_common_layout, resultList) {
            @Override
            protected void convert(ViewHolder holder, SearchBean.DataBean.ListBean data, int position) {
                ImageView imageFM = holder.getView(R.id.imageFM);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_kind = holder.getView(R.id.tv_kind);
                TextView tv_content = holder.getView(R.id.tv_content);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_see = holder.getView(R.id.tv_see);
                TextView tv_down = holder.getView(R.id.tv_down);
                TextView tv_share = holder.getView(R.id.tv_share);

                // Only the first image is shown; a result with an empty image list shows the
                // placeholder.
                SummaryUtils.loadPic_10dp(context, data.getImages_array().size() > 0 ? data.getImages_array().get(0) : null, imageFM);
                tv_title.setText(data.getTitle());
                tv_kind.setText(data.getName());
                tv_content.setText(data.getContent());
                // The label "发布时间：" is put before the raw add_time value.
                tv_time.setText("发布时间：" + data.getAdd_time());
                tv_see.setText(String.valueOf(data.getView_num()));
                tv_down.setText(String.valueOf(data.getLike_num()));
                tv_share.setText(String.valueOf(data.getShare_num()));

                // Tapping a result opens its detail screen, passing the result's id under the key
                // "id".
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchPageActivity.this, RequirementsDetailsActivity.class);
                        intent.putExtra("id", data.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSearchResult.setAdapter(resultAdapter);
    }


    @Override
    protected void initData() {
        // Passes true so that the empty view appears when the user has no history.
        getHistory(true);
    }

    /**
     * isNeedShowEmpty is false when reloading after a save, because updateEmptyView would bring
     * the history panel back over the visible results.
     */
    private void getHistory(boolean isNeedShowEmpty) {
        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/user/search_list";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        List<SearchListBean.DataBean> dataList = gson.fromJson(data, SearchListBean.class).getData();
                        // An empty answer leaves the current list as it is; only a list with at
                        // least one entry replaces it.
                        if (dataList.size() > 0) {
                            historyList.clear();
                            historyList.addAll(dataList);
                            historyAdapter.notifyDataSetChanged();
                        }
                        if (isNeedShowEmpty){
                            updateEmptyView();
                        }
                    } else {
                        // For any status other than 200, the server's msg is shown and nothing
                        // changes.
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 存储搜索记录
     */
    private void saveHistory() {
        // No keyword means nothing is saved and no request is sent.
        if (TextUtils.isEmpty(searchContent)) return;

        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/user/save_search";
        // The body holds only the keyword, posted as JSON.
        Map map = new HashMap<>();
        map.put("keyword", searchContent);
        httpUtils.postJson(url, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        // Reloads the history so the saved keyword shows up, without touching
                        // panel visibility.
                        getHistory(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除单条历史
     */
    private void removeHistory(int position) {
        singleDelete(position);
    }

    private void singleDelete(int position) {
        HttpUtils httpUtils = new HttpUtils();
        // The record is read when the request is built and reused in the callback; the row is
        // removed locally only after the server confirms.
        SearchListBean.DataBean item = historyList.get(position);
        // The record's id goes in the query string.
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/user/delete_search?id=" + item.getId();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        // Removes the record itself, so other deletes answered in between do not
                        // shift it to another row.
                        historyList.remove(item);
                        historyAdapter.notifyDataSetChanged();
                        // Deleting the last record switches to the empty view.
                        updateEmptyView();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 清除所有历史
     */
    private void clearHistory() {
        allDelete();
    }

    private void allDelete() {
        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/user/delete_search?id=";// 传空值
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        // On success every local record is dropped and the empty view is shown.
                        historyList.clear();
                        historyAdapter.notifyDataSetChanged();
                        updateEmptyView();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 控制暂无数据的显隐
     */
    private void updateEmptyView() {
        // The history panel and the empty view are never shown at the same time.
        if (historyList.isEmpty()) {
            binding.llHistory.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llHistory.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    private void doSearch(String content) {
        // An empty keyword only shows a toast; the keyword and page stay unchanged.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        searchContent = content;
        // Restarting at page 1 makes the answer replace the old results instead of being appended.
        currentPage = 1;
        searchResultShow();
    }

    private void searchResultShow(){
        // The keyword and page are captured here and compared in the callback; for example, if "a"
        // is searched and then "b" before "a" answers, the answer for "a" no longer matches and is
        // dropped.
        final String content = searchContent;
        final int page = currentPage;
        HttpUtils httpUtils = new HttpUtils();
        // 关键词需编码后再拼入查询参数
        String url = ConstantValues.NEW_MAIN_URL + "api/v2/demand/index?name="+Uri.encode(searchContent)+"&state=2&page="+currentPage+"&limit=10";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                // An answer for an earlier keyword or page is dropped.
                if (!TextUtils.equals(content, searchContent) || page != currentPage) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        SearchBean searchBean = gson.fromJson(data, SearchBean.class);
                        List<SearchBean.DataBean.ListBean> list = searchBean.getData().getList();
                        // On page 1, an empty list shows the no-results panel and returns early,
                        // skipping finishLoadMore and the page increment; a non-empty list saves
                        // the keyword, shows the results panel and clears the old rows.
                        if (currentPage == 1) {
                            if (list.size() == 0) {
                                showSearchResultView(true);
                                return;
                            } else {
                                saveHistory();
                                showSearchResultView(false);
                            }
                            resultList.clear();
                        }
                        // Later pages are added below the rows already loaded.
                        resultList.addAll(list);
                        resultAdapter.notifyDataSetChanged();
                        // Every path through the callback calls finishLoadMore, so the load-more
                        // indicator stops in each case.
                        binding.smartRefresh.finishLoadMore();
                        // For example, after page 1 loads, currentPage becomes 2, so the next
                        // load-more requests page=2.
                        currentPage++;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                        binding.smartRefresh.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed shows a generic failure toast.
                    ToastUtils.showShort("数据加载失败");
                    binding.smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String msg) {
                // A network error only stops the indicator; currentPage is unchanged, so the next
                // load-more asks for the same page again.
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tvSearch) {
            doSearch(binding.etSearch.getText().toString());
        } else if (id == R.id.iv_clear) {
            // The clear icon removes the whole history in a single request.
            clearHistory();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 切换到历史界面
    private void showHistoryView() {
        binding.llSearchResult.setVisibility(View.GONE);
        updateEmptyView();
    }

    // 切换到搜索结果界面
    private void showSearchResultView(boolean isSearchEmpty) {
        // Both history panels are hidden; isSearchEmpty then chooses between the result list and
        // the no-results panel.
        binding.llHistory.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.llSearchResult.setVisibility(View.VISIBLE);
        if (isSearchEmpty) {
            binding.smartRefresh.setVisibility(View.GONE);
            binding.llSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llSearchEmpty.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }
    }
}
