/*
 * Holds one picture-set response as a tree of plain objects: the outer object pairs a StateBean,
 * with an int Code and an untyped Msg, with a ContentsBean that keeps a total count and a single
 * list of PicModelListBean entries. Every type is a mutable holder with private fields reached
 * only through a getter and setter pair, and nothing is validated, copied or derived. A field that
 * was never set reads as 0 for int or null for references.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 *  Description: 美图 集合
 */
public class TujiBean {

    private StateBean State;
    private ContentsBean Contents;

    public StateBean getState() {
        return State;
    }

    public void setState(StateBean State) {
        this.State = State;
    }

    public ContentsBean getContents() {
        return Contents;
    }

    public void setContents(ContentsBean Contents) {
        this.Contents = Contents;
    }

    public static class StateBean {

        private int Code;
        /**
         * Typed as Object, so a caller must check the runtime type before casting.
         */
        private Object Msg;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public Object getMsg() {
            return Msg;
        }

        public void setMsg(Object Msg) {
            this.Msg = Msg;
        }
    }

    public static class ContentsBean {

        /**
         * Not kept in step with picModelList; a count of 20 beside a list of 5 entries is allowed,
         * and an unset count reads as 0.
         */
        private int TotalCount;
        private List<PicModelListBean> picModelList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list itself, so changes a caller makes show up in this bean; it is
         * null until setPicModelList is called.
         */
        public List<PicModelListBean> getPicModelList() {
            return picModelList;
        }

        public void setPicModelList(List<PicModelListBean> picModelList) {
            this.picModelList = picModelList;
        }

        /**
         * The entry fields here are a subset of the picture entries in JiaodianBean, but the types
         * are unrelated, so values must be copied field by field to move between them.
         */
        public static class PicModelListBean {

            private int ID;
            private String Title;
            private String ShortTitle;
            private String ThumbnailImg;
            private int ThumbnailImgWidth;
            private int ThumbnailImgHeight;
            /**
             * A String, so any numeric use needs parsing by the caller.
             */
            private String pv;
            /**
             * An int with no link to the size of picContent; a PicCount of 6 can sit beside a null
             * or shorter list.
             */
            private int PicCount;
            private String DetailUrl;
            private List<String> Dics;
            /**
             * The wildcard element type means elements read back as Object, and through
             * getPicContent a caller can add only null.
             */
            private List<?> picContent;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getShortTitle() {
                return ShortTitle;
            }

            public void setShortTitle(String ShortTitle) {
                this.ShortTitle = ShortTitle;
            }

            public String getThumbnailImg() {
                return ThumbnailImg;
            }

            public void setThumbnailImg(String ThumbnailImg) {
                this.ThumbnailImg = ThumbnailImg;
            }

            public int getThumbnailImgWidth() {
                return ThumbnailImgWidth;
            }

            public void setThumbnailImgWidth(int ThumbnailImgWidth) {
                this.ThumbnailImgWidth = ThumbnailImgWidth;
            }

            public int getThumbnailImgHeight() {
                return ThumbnailImgHeight;
            }

            public void setThumbnailImgHeight(int ThumbnailImgHeight) {
                this.ThumbnailImgHeight = ThumbnailImgHeight;
            }

            public String getPv() {
                return pv;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public int getPicCount() {
                return PicCount;
            }

            public void setPicCount(int PicCount) {
                this.PicCount = PicCount;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }

            public List<String> getDics() {
                return Dics;
            }

            public void setDics(List<String> Dics) {
                this.Dics = Dics;
            }

            public List<?> getPicContent() {
                return picContent;
            }

            public void setPicContent(List<?> picContent) {
                this.picContent = picContent;
            }
        }
    }
}
