/*
 * Models a list reply whose entries hold add_time, integral_str, msg and current_integral.
 */
package com.shop.demand.bean;

import java.util.List;

/** 积分明细 */
public class GradleBean {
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
         * Null when the reply omits the list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String add_time;
            /**
             * integral_str is text while current_integral is an int, and this class does not keep
             * the two in step.
             */
            private String integral_str;
            /**
             * This msg belongs to each entry and is separate from the outer reply's msg.
             */
            private String msg;
            /**
             * Set to 0 when the key is missing, so a missing value reads the same as a real 0.
             */
            private int current_integral;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getIntegral_str() {
                return integral_str;
            }

            public void setIntegral_str(String integral_str) {
                this.integral_str = integral_str;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getCurrent_integral() {
                return current_integral;
            }

            public void setCurrent_integral(int current_integral) {
                this.current_integral = current_integral;
            }
        }
    }
}
