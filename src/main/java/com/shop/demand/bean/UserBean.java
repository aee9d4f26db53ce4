/*
 * Models a reply whose data part describes one user: an int uid, contact and profile strings, int
 * flags and counts, and a nested statistics object with three int counters. Only data has
 * accessors at the top level. Each inner accessor stores or returns its field unchanged with no
 * checks.
 */
package com.shop.demand.bean;

/** 用户信息 */
public class UserBean {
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
         * uid is an int, so a user that was never set reads 0 rather than null.
         */
        private int uid;
        private String phone;
        private String nickname;
        /**
         * avatar and avatar_url are separate Strings; setting one does not update the other.
         */
        private String avatar;
        private String avatar_url;
        /**
         * sex and age are ints with no range check, so a negative or out-of-range value is kept as
         * given.
         */
        private int sex;
        private int age;
        /**
         * province_code and city_code are Strings, so leading zeros in a code survive; city_name
         * is a separate String not derived from city_code.
         */
        private String province_code;
        private String city_code;
        private String city_name;
        /**
         * is_auth and is_admin are ints, not booleans, and read 0 until set; this class does not
         * limit them to 0 and 1.
         */
        private int is_auth;
        private int is_admin;
        /**
         * integral is a plain int; setIntegral stores any value, negative included, without
         * checks.
         */
        private int integral;
        /**
         * statistics is null until set, so callers reading its counts need a null check first.
         */
        private StatisticsBean statistics;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public static class StatisticsBean {
            /**
             * The three counts are independent ints; nothing here keeps their sum equal to any
             * total.
             */
            private int not_verify_count;
            private int verify_count;
            private int fail_count;

            public int getNot_verify_count() {
                return not_verify_count;
            }

            public void setNot_verify_count(int not_verify_count) {
                this.not_verify_count = not_verify_count;
            }

            public int getVerify_count() {
                return verify_count;
            }

            public void setVerify_count(int verify_count) {
                this.verify_count = verify_count;
            }

            public int getFail_count() {
                return fail_count;
            }

            public void setFail_count(int fail_count) {
                this.fail_count = fail_count;
            }
        }
    }
}
