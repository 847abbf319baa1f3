/*
 * Describes one entry of a product list: ids, cover, description, two links, a numeric price,
 * several int flags and a list of tags. Values go in through setters and come back unchanged
 * through getters, with no logic in between. The class and its nested TagBean both implement
 * Serializable, so an entry and its tag list can go through Java serialization together.
 */
package com.jz.jxzparents.model;

import java.io.Serializable;
import java.util.List;

public class BookListBean implements Serializable {
    private int book_id;
    private int content_kol_id;
    private String cover;
    private String desc;
    private int is_buy;
    private int is_kol;
    /**
     * Flags such as is_new and is_recent_learn are plain ints. The class accepts any value and
     * gives none a meaning.
     */
    private int is_new;
    private int is_recent_learn;
    /**
     * link and m_link are two independent link strings, and nothing here chooses between them.
     */
    private String link;
    private String m_link;
    private String name;
    /**
     * price is a double here, while BookDetailBean keeps its price as a String, so the same kind
     * of value reaches callers in two types.
     */
    private double price;
    private int product_id;
    private int product_type;
    private int read_count;
    private int recommend_id;
    private int recommend_type;
    /**
     * Serializing an entry also writes this list, so the list object itself must be serializable.
     * Each TagBean element is.
     */
    private List<TagBean> tag;



    public int getBook_id() {
        return book_id;
    }

    public int getContent_kol_id() {
        return content_kol_id;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_kol() {
        return is_kol;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_recent_learn() {
        return is_recent_learn;
    }

    public String getLink() {
        return link;
    }

    public String getM_link() {
        return m_link;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getRead_count() {
        return read_count;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public int getRecommend_type() {
        return recommend_type;
    }

    /**
     * Returns the stored list itself, so callers that edit it change this entry.
     */
    public List<TagBean> getTag() {
        return tag;
    }


    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setContent_kol_id(int content_kol_id) {
        this.content_kol_id = content_kol_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_kol(int is_kol) {
        this.is_kol = is_kol;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_recent_learn(int is_recent_learn) {
        this.is_recent_learn = is_recent_learn;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setM_link(String m_link) {
        this.m_link = m_link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setRecommend_id(int recommend_id) {
        this.recommend_id = recommend_id;
    }

    public void setRecommend_type(int recommend_type) {
        this.recommend_type = recommend_type;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    /**
     * Implements Serializable because elements of the tag list are written with the outer bean. A
     * non-serializable element would make ObjectOutputStream.writeObject throw
     * NotSerializableException.
     */
    public static class TagBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
