/*
 * Models a reply whose data holds a list of entries, each with an id, a name, an image list and a
 * list of children. Each child holds an id, a name and a single img string. SelectorBean extends
 * this class without adding fields, so both read the same structure. Only data has accessors at
 * the top level.
 */
package com.shop.demand.bean;

import java.util.List;

/** 分类列表；分类详情页、分类选择弹窗的答复同此结构 */
public class KindBean {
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
         * Null until set; setList keeps the passed list itself and getList hands back that same
         * list, so changes made through either are shared.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private String name;
            /**
             * images is a list of strings per entry, while each child below carries just one img
             * string.
             */
            private List<String> images;
            /**
             * The tree has only two levels: a ChildrenBean has no children field of its own.
             */
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {
                private int id;
                private String name;
                private String img;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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
        }
    }
}
