/*
 * Models one reply that groups several parts: an article title list, two statistic blocks, a nav
 * list, a ranking list, a bidding list and a long-term demand list. The last two reuse row types
 * from BiddingInfoBean and CollectBean through empty subclasses, so their fields always match
 * those replies. Any part whose key is absent is left null, so the result of each getter needs a
 * null check.
 */
package com.shop.demand.bean;

import java.util.List;

/** 首页数据 */
public class HomeBean {
    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each entry keeps only the title, because Gson drops the other keys of each article.
         */
        private List<ArticleListBean> articleList;
        /**
         * A single object, not a list, and null when absent.
         */
        private DataStatisticsBean dataStatistics;
        /**
         * A separate block from dataStatistics; both carry a deal_num, but neither is computed
         * from the other here.
         */
        private DemandStatisticsBean demandStatistics;
        private List<NavListBean> navList;
        private List<RankingListBean> rankingList;
        /**
         * The element type extends BiddingInfoBean.DataBean.ListBean, so changing that class
         * changes this mapping.
         */
        private List<BiddingListBean> biddingList;
        /**
         * The element type extends CollectBean.DataBean.ListBean, so each row reads the same keys
         * as the collect list.
         */
        private List<LongTermDemandListBean> longTermDemandList;

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        public DataStatisticsBean getDataStatistics() {
            return dataStatistics;
        }

        public void setDataStatistics(DataStatisticsBean dataStatistics) {
            this.dataStatistics = dataStatistics;
        }

        public DemandStatisticsBean getDemandStatistics() {
            return demandStatistics;
        }

        public void setDemandStatistics(DemandStatisticsBean demandStatistics) {
            this.demandStatistics = demandStatistics;
        }

        public List<NavListBean> getNavList() {
            return navList;
        }

        public void setNavList(List<NavListBean> navList) {
            this.navList = navList;
        }

        public List<RankingListBean> getRankingList() {
            return rankingList;
        }

        public void setRankingList(List<RankingListBean> rankingList) {
            this.rankingList = rankingList;
        }

        public List<BiddingListBean> getBiddingList() {
            return biddingList;
        }

        public void setBiddingList(List<BiddingListBean> biddingList) {
            this.biddingList = biddingList;
        }

        public List<LongTermDemandListBean> getLongTermDemandList() {
            return longTermDemandList;
        }

        /**
         * Stores the given list reference itself, not a copy.
         */
        public void setLongTermDemandList(List<LongTermDemandListBean> longTermDemandList) {
            this.longTermDemandList = longTermDemandList;
        }

        /**
         * A nested type with one field, unrelated to ArticleBean despite the shared title key.
         */
        public static class ArticleListBean {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Shares the like_num, share_num and view_num names with CollectBean's rows but is a
         * separate type.
         */
        public static class DataStatisticsBean {
            /**
             * All six counters are ints that stay 0 when missing and fail to parse beyond int
             * range.
             */
            private int call_num;
            private int deal_num;
            private int like_num;
            private int publish_num;
            private int share_num;
            private int view_num;

            public int getCall_num() {
                return call_num;
            }

            public void setCall_num(int call_num) {
                this.call_num = call_num;
            }

            public int getDeal_num() {
                return deal_num;
            }

            public void setDeal_num(int deal_num) {
                this.deal_num = deal_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getPublish_num() {
                return publish_num;
            }

            public void setPublish_num(int publish_num) {
                this.publish_num = publish_num;
            }

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }

            public int getView_num() {
                return view_num;
            }

            public void setView_num(int view_num) {
                this.view_num = view_num;
            }
        }

        /**
         * Holds two counts only.
         */
        public static class DemandStatisticsBean {
            private int deal_num;
            /**
             * not_deal_num sits beside deal_num, and this class does not sum them or check them
             * against each other.
             */
            private int not_deal_num;

            public int getDeal_num() {
                return deal_num;
            }

            public void setDeal_num(int deal_num) {
                this.deal_num = deal_num;
            }

            public int getNot_deal_num() {
                return not_deal_num;
            }

            public void setNot_deal_num(int not_deal_num) {
                this.not_deal_num = not_deal_num;
            }
        }

        /**
         * Entries built from the reply and entries built with the two-argument constructor look
         * the same once created.
         */
        public static class NavListBean {
            private String name;
            private String img;

            /**
             * Gson uses this no-arg constructor when it is present; declaring the two-argument one
             * would otherwise remove the implicit default constructor.
             */
            public NavListBean() {
            }

            /**
             * Lets code build nav entries locally from a name and an img string, not only from a
             * reply.
             */
            public NavListBean(String name, String img) {
                this.name = name;
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Ranking rows carry only id, title and category_name, a smaller set than the bidding or
         * demand rows.
         */
        public static class RankingListBean {
            /**
             * Set to 0 when the key is missing.
             */
            private int id;
            private String title;
            private String category_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }
        }

        /** 招标信息行 */
        public static class BiddingListBean extends BiddingInfoBean.DataBean.ListBean {
        }

        /** 需求行 */
        public static class LongTermDemandListBean extends CollectBean.DataBean.ListBean {
        }
    }
}
