/*
 * Holds the data for an account-unavailable page as a plain mutable bean: a page title, a button
 * label, a confirm text, a phone string, a cancel-account page URL and a nested ContentBean.
 * ContentBean carries a title and a list of ContentBean2 entries, and each entry is a title plus a
 * content string, so the data forms a two-level tree. Every method reads or writes one field and
 * does nothing else. Every reference field is null until it is set.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class AccountUnavailableBean {
    private String button_content;
    private String cancel_account_page_url;
    private String confirm_text;
    private ContentBean content;
    private String page_title;
    private String phone;

    public String getButton_content() {
        return button_content;
    }

    public String getCancel_account_page_url() {
        return cancel_account_page_url;
    }

    public String getConfirm_text() {
        return confirm_text;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getPhone() {
        return phone;
    }

    public void setButton_content(String button_content) {
        this.button_content = button_content;
    }

    public void setCancel_account_page_url(String cancel_account_page_url) {
        this.cancel_account_page_url = cancel_account_page_url;
    }

    public void setConfirm_text(String confirm_text) {
        this.confirm_text = confirm_text;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Groups one title with an ordered list of entries. The list is stored exactly as given, so a
     * null or empty list passes through unchanged.
     */
    public static class ContentBean {
        private List<ContentBean2> content;
        private String title;

        public List<ContentBean2> getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<ContentBean2> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Leaf of the tree. Here content is a single String, while in the enclosing ContentBean
         * content is a list.
         */
        public static class ContentBean2 {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
