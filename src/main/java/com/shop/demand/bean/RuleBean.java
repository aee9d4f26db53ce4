/*
 * Models a reply whose data part holds two nested objects, each with a single content string, and
 * only data has accessors at the top level.
 */
package com.shop.demand.bean;

/** 发布须知与积分规则 */
public class RuleBean {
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
         * releaseNotice and integralInfo are null until set, so reading getContent through either
         * needs a null check on the nested object first.
         */
        private ReleaseNoticeBean releaseNotice;
        private IntegralInfoBean integralInfo;

        public ReleaseNoticeBean getReleaseNotice() {
            return releaseNotice;
        }

        public void setReleaseNotice(ReleaseNoticeBean releaseNotice) {
            this.releaseNotice = releaseNotice;
        }

        public IntegralInfoBean getIntegralInfo() {
            return integralInfo;
        }

        public void setIntegralInfo(IntegralInfoBean integralInfo) {
            this.integralInfo = integralInfo;
        }

        /**
         * ReleaseNoticeBean and IntegralInfoBean have the same single content field but are
         * distinct types, so one cannot be passed where the other is expected.
         */
        public static class ReleaseNoticeBean {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class IntegralInfoBean {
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
