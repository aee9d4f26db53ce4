/*
 * Models a reply whose data part holds two nested objects, each with one content string, and only
 * data has accessors at the top level.
 */
package com.shop.demand.bean;

/** 用户协议与隐私政策 */
public class XYBean {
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
         * Both nested objects are null until set, so a caller has to check each one before calling
         * getContent.
         */
        private UserAgreementInfoBean userAgreementInfo;
        private PrivacyInfoBean privacyInfo;

        public UserAgreementInfoBean getUserAgreementInfo() {
            return userAgreementInfo;
        }

        public void setUserAgreementInfo(UserAgreementInfoBean userAgreementInfo) {
            this.userAgreementInfo = userAgreementInfo;
        }

        public PrivacyInfoBean getPrivacyInfo() {
            return privacyInfo;
        }

        public void setPrivacyInfo(PrivacyInfoBean privacyInfo) {
            this.privacyInfo = privacyInfo;
        }

        /**
         * UserAgreementInfoBean and PrivacyInfoBean share the same single content field but are
         * separate types, so neither can stand in for the other.
         */
        public static class UserAgreementInfoBean {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class PrivacyInfoBean {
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
