/*
 * Holds one parsed response of banner data. A State carries a numeric Code and an untyped Msg, and
 * Contents carries two display times, a total, a share image URL and a list of DataBean entries.
 * The classes have no logic: setters store the given reference and getters return it. A caller
 * that changes a list returned by getData therefore changes the bean itself.
 */
package com.talviren.ttzc.bean;

import java.util.List;

public class ChaoliuBannerBean {

    /**
     * Both top-level fields start null, so callers must check getState and getContents before
     * reading nested values.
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
     * Each response class declares its own StateBean, so this type is not interchangeable with the
     * StateBean of ChaoliuBean, DujiaBean or ItemBean, even though the fields match.
     */
    public static class StateBean {
        /**
         * Code defaults to 0 when never set, so an absent code reads the same as an explicit 0.
         */
        private int Code;
        /**
         * Msg is typed Object, so any value can be stored; readers need an instanceof check before
         * casting.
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
         * Both are doubles that default to 0.0; this class puts no range on them.
         */
        private double ShowTimeFirst;
        private double ShowTimeOther;
        /**
         * TotalCount is stored independently of Data. Nothing here keeps it equal to Data.size(),
         * so a response can report a total of 20 while holding 10 entries.
         */
        private int TotalCount;
        private String ShareImgUrl;

        /**
         * Null until set; an empty list and a missing list are different states for callers.
         */
        private List<DataBean> Data;

        public double getShowTimeFirst() {
            return ShowTimeFirst;
        }

        public void setShowTimeFirst(double ShowTimeFirst) {
            this.ShowTimeFirst = ShowTimeFirst;
        }

        public double getShowTimeOther() {
            return ShowTimeOther;
        }

        public void setShowTimeOther(double ShowTimeOther) {
            this.ShowTimeOther = ShowTimeOther;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public String getShareImgUrl() {
            return ShareImgUrl;
        }

        public void setShareImgUrl(String ShareImgUrl) {
            this.ShareImgUrl = ShareImgUrl;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One banner entry; its int fields read 0 when never set, and its String fields read null.
         */
        public static class DataBean {
            private int ID;
            private String Title;
            private String ArticleTime;
            private int ArticleType;
            private int TransferType;
            private String NewVerFocusImgUrl;
            /**
             * Image width and height are plain ints with no check that they are positive, and a 0
             * from an unset field reaches callers unchanged.
             */
            private int FocusImgWidth;
            private int FocusImgHeight;
            private String SpreadUrl;
            private int ShowType;
            private int PositionId;
            private String DetailUrl;
            private int SpecialTopicID;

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

            public String getArticleTime() {
                return ArticleTime;
            }

            public void setArticleTime(String ArticleTime) {
                this.ArticleTime = ArticleTime;
            }

            public int getArticleType() {
                return ArticleType;
            }

            public void setArticleType(int ArticleType) {
                this.ArticleType = ArticleType;
            }

            public int getTransferType() {
                return TransferType;
            }

            public void setTransferType(int TransferType) {
                this.TransferType = TransferType;
            }

            public String getNewVerFocusImgUrl() {
                return NewVerFocusImgUrl;
            }

            public void setNewVerFocusImgUrl(String NewVerFocusImgUrl) {
                this.NewVerFocusImgUrl = NewVerFocusImgUrl;
            }

            public int getFocusImgWidth() {
                return FocusImgWidth;
            }

            public void setFocusImgWidth(int FocusImgWidth) {
                this.FocusImgWidth = FocusImgWidth;
            }

            public int getFocusImgHeight() {
                return FocusImgHeight;
            }

            public void setFocusImgHeight(int FocusImgHeight) {
                this.FocusImgHeight = FocusImgHeight;
            }

            public String getSpreadUrl() {
                return SpreadUrl;
            }

            public void setSpreadUrl(String SpreadUrl) {
                this.SpreadUrl = SpreadUrl;
            }

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public int getPositionId() {
                return PositionId;
            }

            public void setPositionId(int PositionId) {
                this.PositionId = PositionId;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }

            public int getSpecialTopicID() {
                return SpecialTopicID;
            }

            public void setSpecialTopicID(int SpecialTopicID) {
                this.SpecialTopicID = SpecialTopicID;
            }
        }
    }
}
