/*
 * Holds one parsed article-list response: a State with Code and Msg, and Contents with a total
 * count and a list of ArtModelListBean entries. Like the other response classes it carries no
 * logic. Each setter stores the reference it is given and each getter returns it, so lists are
 * shared with whoever set or fetched them.
 */
package com.talviren.ttzc.bean;

import java.util.List;

public class ChaoliuBean {

    /**
     * Both fields start null; check getState and getContents before reading nested values.
     */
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

    /**
     * A separate class from the other beans' StateBean types despite identical fields, so
     * instances cannot be passed between them.
     */
    public static class StateBean {
        /**
         * An unset Code reads 0, the same as an explicit 0.
         */
        private int Code;
        /**
         * Msg is typed Object; readers need an instanceof check before casting it to a String.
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
         * TotalCount is not tied to the list size, and nothing here keeps the two consistent.
         */
        private int TotalCount;
        /**
         * Unlike the capitalised fields around it, this list's name begins lower-case, and its
         * getter and setter follow that spelling. It is null until set.
         */
        private List<ArtModelListBean> artModelList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<ArtModelListBean> getArtModelList() {
            return artModelList;
        }

        public void setArtModelList(List<ArtModelListBean> artModelList) {
            this.artModelList = artModelList;
        }

        public static class ArtModelListBean {

            private int ID;
            private String Title;
            private String ShortTitle;
            private String ThumbnailImg;
            /**
             * Thumbnail size ints default to 0 when absent, with no check that they are positive.
             */
            private int ThumbnailImgWidth;
            private int ThumbnailImgHeight;
            /**
             * pv is held as a String rather than a number, so any arithmetic on it needs parsing
             * first.
             */
            private String pv;
            private int ShowType;
            private String DetailUrl;
            /**
             * PicTotal is independent of picContent and is not derived from the list's size.
             */
            private int PicTotal;
            private String ArticleTime;
            /**
             * SpecialTopic is a plain int, and an unset value reads 0.
             */
            private int SpecialTopic;
            private int ArticleType;
            private String adurl;
            /**
             * Dics is a list of strings here, while ItemBean stores a field of the same name as a
             * single String.
             */
            private List<String> Dics;
            /**
             * The wildcard type lets setPicContent accept a list of any element type, and elements
             * read back only as Object.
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

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }

            public int getPicTotal() {
                return PicTotal;
            }

            public void setPicTotal(int PicTotal) {
                this.PicTotal = PicTotal;
            }

            public String getArticleTime() {
                return ArticleTime;
            }

            public void setArticleTime(String ArticleTime) {
                this.ArticleTime = ArticleTime;
            }

            public int getSpecialTopic() {
                return SpecialTopic;
            }

            public void setSpecialTopic(int SpecialTopic) {
                this.SpecialTopic = SpecialTopic;
            }

            public int getArticleType() {
                return ArticleType;
            }

            public void setArticleType(int ArticleType) {
                this.ArticleType = ArticleType;
            }

            public String getAdurl() {
                return adurl;
            }

            public void setAdurl(String adurl) {
                this.adurl = adurl;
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
