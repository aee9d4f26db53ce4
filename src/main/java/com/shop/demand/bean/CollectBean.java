/*
 * Models a list reply whose entries hold id, title, name, content, add_time, an image list, three
 * counters and several int status fields. AuditBean extends this class unchanged, and
 * HomeBean.DataBean.LongTermDemandListBean extends its ListBean, so this one shape serves several
 * replies and any field change here changes all of them.
 */
package com.shop.demand.bean;

import java.util.List;

/** 我的收藏；各需求列表、审核列表的答复同此结构 */
public class CollectBean {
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
        private List<ListBean> list;

        /**
         * Null when the reply lacks the list key.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * id defaults to 0 if the key is missing.
             */
            private int id;
            private String title;
            /**
             * name sits beside title; both are plain Strings and either may be null.
             */
            private String name;
            private String content;
            /**
             * Kept as a String, and no date parsing is done here.
             */
            private String add_time;
            /**
             * Null when the key is absent and empty for an empty array, so callers check both
             * cases before reading index 0.
             */
            private List<String> images_array;
            /**
             * The counters are ints that default to 0 when missing, and a value beyond int range
             * fails to parse.
             */
            private int view_num;
            private int like_num;
            private int share_num;
            /**
             * This status belongs to each entry and is separate from the outer reply's status
             * field.
             */
            private int status;
            /**
             * verify_state, is_top and check_status are plain ints; this class gives no meaning to
             * their values, and each is 0 when absent.
             */
            private int verify_state;
            private int is_top;
            private int check_status;
            /**
             * Null when the reply has no check_msg.
             */
            private String check_msg;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<String> getImages_array() {
                return images_array;
            }

            public void setImages_array(List<String> images_array) {
                this.images_array = images_array;
            }

            public int getView_num() {
                return view_num;
            }

            public void setView_num(int view_num) {
                this.view_num = view_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getVerify_state() {
                return verify_state;
            }

            public void setVerify_state(int verify_state) {
                this.verify_state = verify_state;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getCheck_status() {
                return check_status;
            }

            public void setCheck_status(int check_status) {
                this.check_status = check_status;
            }

            public String getCheck_msg() {
                return check_msg;
            }

            public void setCheck_msg(String check_msg) {
                this.check_msg = check_msg;
            }
        }
    }
}
