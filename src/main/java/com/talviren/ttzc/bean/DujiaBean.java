/*
 * Holds one parsed response of typed article entries. A State carries Code and Msg, and Contents
 * carries a total, a share image value and a list of DataBean entries, each with a type id and
 * name. There is no logic: setters store references as given and getters return them unchanged.
 */
package com.talviren.ttzc.bean;

import java.util.List;

public class DujiaBean {

    /**
     * Both start null until set, so callers must check them before reaching into nested data.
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
     * Its own StateBean class, not interchangeable with the same-shaped types in the other
     * response beans.
     */
    public static class StateBean {
        /**
         * An unset Code reads 0, indistinguishable from an explicit 0.
         */
        private int Code;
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
         * TotalCount is stored separately and is not kept equal to Data's size.
         */
        private int TotalCount;
        /**
         * ShareImgUrl is typed Object here, whereas ChaoliuBannerBean holds it as a String, so a
         * reader must check its type before treating it as a URL string.
         */
        private Object ShareImgUrl;

        /**
         * Null until setData is called. getData returns the same list instance, so edits through
         * it change this bean.
         */
        private List<DataBean> Data;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public Object getShareImgUrl() {
            return ShareImgUrl;
        }

        public void setShareImgUrl(Object ShareImgUrl) {
            this.ShareImgUrl = ShareImgUrl;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One entry; int fields default to 0 and String fields to null.
         */
        public static class DataBean {
            private int ID;
            private String Title;
            private String ThumbnailImg;
            /**
             * Thumbnail dimensions read 0 when never set.
             */
            private int ThumbnailImgWidth;
            private int ThumbnailImgHeight;
            private String DetailUrl;
            /**
             * typeId and typeName are stored independently, and nothing here checks that a name
             * matches its id.
             */
            private int typeId;
            private String typeName;
            /**
             * pv is a String, so numeric use needs parsing.
             */
            private String pv;
            private String ArticleTime;
            private int ShowType;
            /**
             * Dics is null until set; an empty list and null are different states.
             */
            private List<String> Dics;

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

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getPv() {
                return pv;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public String getArticleTime() {
                return ArticleTime;
            }

            public void setArticleTime(String ArticleTime) {
                this.ArticleTime = ArticleTime;
            }

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public List<String> getDics() {
                return Dics;
            }

            public void setDics(List<String> Dics) {
                this.Dics = Dics;
            }
        }
    }
}
