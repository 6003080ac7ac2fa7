/*
 * Holds the exclusive screen's tab list, each tab being an integer id and a title, with plain
 * getters and setters and no checks.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 * Tabs of the exclusive screen.
 */
public class DujiaHeadBean {

    /**
     * The capitalized names are what Gson's default field naming matches against JSON keys, so
     * renaming a field changes which key fills it.
     */
    private List<ContentsBean> Contents;

    public List<ContentsBean> getContents() {
        return Contents;
    }

    public void setContents(List<ContentsBean> Contents) {
        this.Contents = Contents;
    }

    public static class ContentsBean {
        private int Id;
        private String Title;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
