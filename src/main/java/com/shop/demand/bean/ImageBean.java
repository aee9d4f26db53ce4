/*
 * Holds a reply with a status code, a message and a data part, and only data has accessors. Data
 * nests an article with a single content string, beside an int flag.
 */
package com.shop.demand.bean;

/** 介绍文章与申请状态 */
public class ImageBean {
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
        private ArticleBean article;
        /**
         * A plain int, so it reads 0 until set; this class neither checks nor maps its values.
         */
        private int isApply;

        public ArticleBean getArticle() {
            return article;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public int getIsApply() {
            return isApply;
        }

        public void setIsApply(int isApply) {
            this.isApply = isApply;
        }

        public static class ArticleBean {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
