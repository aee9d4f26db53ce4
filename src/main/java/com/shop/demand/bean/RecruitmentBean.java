/*
 * Models a reply whose data part is one large record with personal details, education, work,
 * contact, pictures and a verify result. Several facts come in pairs: an int code beside a _text
 * string, an image string beside an _url string, or a list beside an _array list. Each pair is two
 * separate fields, and no setter updates its partner. Every accessor stores or returns its field
 * unchanged, and only data has accessors at the top level.
 */
package com.shop.demand.bean;

import java.util.List;

/** 博士团招募（编辑）；详情的答复同此结构 */
public class RecruitmentBean {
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
         * id is an int, so a record with no id reads 0 rather than null.
         */
        private int id;
        /**
         * verify_state reads 0 until set; verify_msg is a separate String, and a change to the
         * state neither clears nor fills it.
         */
        private int verify_state;
        private String verify_msg;
        private String name;
        /**
         * sex holds an int code and sex_text a String; setting one leaves the other as it was, so
         * any code that writes one has to write both to keep them matching.
         */
        private int sex;
        private String sex_text;
        /**
         * Dates stay as Strings, here and in graduation_time, so this class neither checks nor
         * parses any format.
         */
        private String birth_date;
        /**
         * marital_status and political_orientation follow the same pattern as sex: an int code
         * with a separate _text String that is never derived from it here.
         */
        private int marital_status;
        private String marital_status_text;
        private int political_orientation;
        private String political_orientation_text;
        /**
         * Kept as a String, so leading zeros and any letter in the number are kept as given.
         */
        private String id_number;
        private String native_place;
        private String graduation_school;
        private String major;
        private String qualification;
        /**
         * qualification and degree are free Strings, not int codes, unlike sex or marital_status.
         */
        private String degree;
        private String graduation_time;
        private String research_direction;
        private String work_unit_name;
        private String forte;
        /**
         * phone and email get no format check; an empty or malformed value is stored as given.
         */
        private String phone;
        private String email;
        private String address;
        /**
         * desc, thesis and position are free text with no length limit or check in this class.
         */
        private String desc;
        private String thesis;
        private String position;
        /**
         * img and img_url are separate Strings; setImg does not change img_url, so the two can
         * disagree if only one is set.
         */
        private String img;
        private String img_url;
        /**
         * sign_img and sign_img_url pair up the same way as img and img_url, each set on its own.
         */
        private String sign_img;
        private String sign_img_url;
        /**
         * The four image lists are null until set; each setter keeps the given list and each
         * getter returns that same list, so edits to it are seen by every holder.
         */
        private List<String> diploma_images;
        private List<String> data_images;
        /**
         * diploma_images_array and data_images_array are lists kept apart from diploma_images and
         * data_images; nothing here copies between them.
         */
        private List<String> diploma_images_array;
        private List<String> data_images_array;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSex_text() {
            return sex_text;
        }

        public void setSex_text(String sex_text) {
            this.sex_text = sex_text;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public int getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(int marital_status) {
            this.marital_status = marital_status;
        }

        public String getMarital_status_text() {
            return marital_status_text;
        }

        public void setMarital_status_text(String marital_status_text) {
            this.marital_status_text = marital_status_text;
        }

        public int getPolitical_orientation() {
            return political_orientation;
        }

        public void setPolitical_orientation(int political_orientation) {
            this.political_orientation = political_orientation;
        }

        public String getPolitical_orientation_text() {
            return political_orientation_text;
        }

        public void setPolitical_orientation_text(String political_orientation_text) {
            this.political_orientation_text = political_orientation_text;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getGraduation_school() {
            return graduation_school;
        }

        public void setGraduation_school(String graduation_school) {
            this.graduation_school = graduation_school;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getGraduation_time() {
            return graduation_time;
        }

        public void setGraduation_time(String graduation_time) {
            this.graduation_time = graduation_time;
        }

        public String getResearch_direction() {
            return research_direction;
        }

        public void setResearch_direction(String research_direction) {
            this.research_direction = research_direction;
        }

        public String getWork_unit_name() {
            return work_unit_name;
        }

        public void setWork_unit_name(String work_unit_name) {
            this.work_unit_name = work_unit_name;
        }

        public String getForte() {
            return forte;
        }

        public void setForte(String forte) {
            this.forte = forte;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getThesis() {
            return thesis;
        }

        public void setThesis(String thesis) {
            this.thesis = thesis;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getSign_img() {
            return sign_img;
        }

        public void setSign_img(String sign_img) {
            this.sign_img = sign_img;
        }

        public String getSign_img_url() {
            return sign_img_url;
        }

        public void setSign_img_url(String sign_img_url) {
            this.sign_img_url = sign_img_url;
        }

        public List<String> getDiploma_images() {
            return diploma_images;
        }

        /**
         * Passing null here makes getDiploma_images return null again; no empty list is put in its
         * place.
         */
        public void setDiploma_images(List<String> diploma_images) {
            this.diploma_images = diploma_images;
        }

        public List<String> getData_images() {
            return data_images;
        }

        public void setData_images(List<String> data_images) {
            this.data_images = data_images;
        }

        public List<String> getDiploma_images_array() {
            return diploma_images_array;
        }

        public void setDiploma_images_array(List<String> diploma_images_array) {
            this.diploma_images_array = diploma_images_array;
        }

        public List<String> getData_images_array() {
            return data_images_array;
        }

        public void setData_images_array(List<String> data_images_array) {
            this.data_images_array = data_images_array;
        }

        /**
         * The id and verify accessors sit after the others but work the same way, storing and
         * returning the field as is.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVerify_state() {
            return verify_state;
        }

        public void setVerify_state(int verify_state) {
            this.verify_state = verify_state;
        }

        public String getVerify_msg() {
            return verify_msg;
        }

        public void setVerify_msg(String verify_msg) {
            this.verify_msg = verify_msg;
        }
    }
}
