/*
 * Holds one banner response as a tree of plain objects: the outer object pairs a StateBean, with
 * an int Code and an untyped Msg, with a ContentsBean that carries two double timings, a total
 * count, a share image URL and a list of DataBean entries. Each type is a mutable holder whose
 * private fields are reached only through a getter and setter pair. None of them validates, copies
 * or derives anything, so a value read back is exactly the one last stored. A field that was never
 * set keeps its Java default: 0 for int, 0.0 for double and null for references, including the
 * nested beans and the Data list.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 *   Description:焦点 轮播图数据
 */
public class JiaodianBannerBean {

    /**
     * Stays null until setState is called, so a reader must check it before reaching Code or Msg;
     * Contents below follows the same rule.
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
     * Declared static, so it can be created without an enclosing JiaodianBannerBean, and it is a
     * separate type from the StateBean nested in the other beans even though the fields match.
     */
    public static class StateBean {

        private int Code;
        /**
         * Typed as Object, so any value can be stored here and a caller must check the runtime
         * type before casting.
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

    /**
     * Groups the banner-wide settings with the item list; the caller builds it on its own and
     * attaches it with setContents.
     */
    public static class ContentsBean {

        /**
         * Both timings are doubles, so fractional values are kept; an unset timing reads as 0.0,
         * which a caller cannot tell apart from an explicit zero.
         */
        private double ShowTimeFirst;
        private double ShowTimeOther;
        /**
         * Nothing here ties TotalCount to the size of Data: a TotalCount of 10 can sit beside a
         * list of 3 entries, and an unset count reads as 0.
         */
        private int TotalCount;
        private String ShareImgUrl;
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

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this bean; it is null until setData is called.
         */
        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            /**
             * Kept as a String, so any date handling needs parsing by the caller.
             */
            private String ArticleTime;
            private int ArticleType;
            /**
             * Height and width are separate ints with no check that they are positive; a caller
             * computing an aspect ratio from them must guard against an unset height of 0 before
             * dividing.
             */
            private int FocusImgHeight;
            private int FocusImgWidth;
            private int ID;
            private String NewVerFocusImgUrl;
            private int PositionId;
            private int ShowType;
            private int SpecialTopicID;
            private String SpreadUrl;
            private String Title;
            private int TransferType;
            private String DetailUrl;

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

            public int getFocusImgHeight() {
                return FocusImgHeight;
            }

            public void setFocusImgHeight(int FocusImgHeight) {
                this.FocusImgHeight = FocusImgHeight;
            }

            public int getFocusImgWidth() {
                return FocusImgWidth;
            }

            public void setFocusImgWidth(int FocusImgWidth) {
                this.FocusImgWidth = FocusImgWidth;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getNewVerFocusImgUrl() {
                return NewVerFocusImgUrl;
            }

            public void setNewVerFocusImgUrl(String NewVerFocusImgUrl) {
                this.NewVerFocusImgUrl = NewVerFocusImgUrl;
            }

            public int getPositionId() {
                return PositionId;
            }

            public void setPositionId(int PositionId) {
                this.PositionId = PositionId;
            }

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public int getSpecialTopicID() {
                return SpecialTopicID;
            }

            public void setSpecialTopicID(int SpecialTopicID) {
                this.SpecialTopicID = SpecialTopicID;
            }

            public String getSpreadUrl() {
                return SpreadUrl;
            }

            public void setSpreadUrl(String SpreadUrl) {
                this.SpreadUrl = SpreadUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getTransferType() {
                return TransferType;
            }

            public void setTransferType(int TransferType) {
                this.TransferType = TransferType;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            /**
             * The parameter name differs in case from the field, so the plain assignment reaches
             * the field without this.
             */
            public void setDetailUrl(String detailUrl) {
                DetailUrl = detailUrl;
            }
        }
    }
}
