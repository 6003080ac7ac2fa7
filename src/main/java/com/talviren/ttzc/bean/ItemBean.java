/*
 * Holds one parsed response of article items, the widest of the response shapes. A State carries
 * Code and Msg, and Contents carries a total, a share image value and a list of DataBean entries
 * with 32 fields each. The classes have no logic: each field has exactly one getter and one setter
 * that store and return the value as given. Getter order differs from field order, so look fields
 * up by name.
 */
package com.talviren.ttzc.bean;

import java.util.List;

public class ItemBean {

    /**
     * Both fields start null; check getState and getContents before reading anything nested.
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
     * A separate class from the StateBean types in the other beans, though its fields match, so
     * values cannot be passed across.
     */
    public static class StateBean {
        /**
         * An unset Code reads 0, the same as an explicit 0.
         */
        private int Code;
        /**
         * Msg is typed Object; check its type before casting.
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
         * TotalCount is stored independently, and nothing here keeps it equal to Data's size.
         */
        private int TotalCount;
        /**
         * ShareImgUrl is typed Object here, as in DujiaBean, not String as in ChaoliuBannerBean.
         */
        private Object ShareImgUrl;

        /**
         * Null until setData. The getter hands back the same list, so changes through it alter
         * this bean.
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
         * One item; String and Object fields read null when never set. The int fields read 0 when
         * never set, so flags such as WhetherTheVideo or ClickLevel cannot tell an absent value
         * from an explicit 0.
         */
        public static class DataBean {
            private int ID;
            private String Title;
            private String Image;
            private String Summary;
            private String ArticleTime;
            /**
             * LikerCount is a String, so any arithmetic on it needs parsing first.
             */
            private String LikerCount;
            /**
             * ImgCollections is typed Object; readers must check its runtime type before use.
             */
            private Object ImgCollections;
            /**
             * SignType, ShowType and TransferType are plain ints with no range check, and any
             * value from the response is stored as given.
             */
            private int SignType;
            private int ShowType;
            private int TransferType;
            /**
             * GotoId is an int, while MagazineID and SourceId are Strings, so the identifiers of
             * this record are not of one type.
             */
            private int GotoId;
            private String MagazineID;
            private String BgUrl;
            private String CNUrl;
            private String DetailUrl;
            private String EditorName;
            private String MagazineUrl;
            private String SourceId;
            private String FocusImg;
            private String ThumbnailImg;
            /**
             * The accessors for this field are getThumbnailImgWeight and setThumbnailImgWeight.
             * Unlike ChaoliuBean and DujiaBean, this class has no getThumbnailImgWidth.
             */
            private int ThumbnailImgWeight;
            private int ThumbnailImgHeight;
            /**
             * Both TrumpSection fields are typed Object, so their values come back unconverted and
             * need a type check before use.
             */
            private Object TrumpSectionID;
            private Object TrumpSectionName;
            private int WhetherTheVideo;
            /**
             * Dics is a single String here, while ChaoliuBean and DujiaBean hold a List<String>
             * under the same name, so code moving between the types cannot share handling of it.
             */
            private String Dics;
            /**
             * adurl is typed Object here but String in ChaoliuBean.
             */
            private Object adurl;
            private int ClickLevel;
            /**
             * SpecialTopic and SpecialTopicID are separate ints with separate accessors, and
             * setting one leaves the other unchanged.
             */
            private int SpecialTopic;
            private int ArticleType;
            private int SpecialTopicID;
            private String ArticlesDescribe;

            public int getArticleType() {
                return ArticleType;
            }

            public void setArticleType(int ArticleType) {
                this.ArticleType = ArticleType;
            }

            public int getSpecialTopicID() {
                return SpecialTopicID;
            }

            public void setSpecialTopicID(int SpecialTopicID) {
                this.SpecialTopicID = SpecialTopicID;
            }

            public int getSpecialTopic() {
                return SpecialTopic;
            }

            public void setSpecialTopic(int SpecialTopic) {
                this.SpecialTopic = SpecialTopic;
            }

            public String getBgUrl() {
                return BgUrl;
            }

            public void setBgUrl(String BgUrl) {
                this.BgUrl = BgUrl;
            }

            public String getCNUrl() {
                return CNUrl;
            }

            public void setCNUrl(String CNUrl) {
                this.CNUrl = CNUrl;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }

            public String getEditorName() {
                return EditorName;
            }

            public void setEditorName(String EditorName) {
                this.EditorName = EditorName;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String SourceId) {
                this.SourceId = SourceId;
            }

            public int getWhetherTheVideo() {
                return WhetherTheVideo;
            }

            public void setWhetherTheVideo(int WhetherTheVideo) {
                this.WhetherTheVideo = WhetherTheVideo;
            }

            /**
             * Returns the String form; this class has no list-typed accessor for Dics.
             */
            public String getDics() {
                return Dics;
            }

            public void setDics(String Dics) {
                this.Dics = Dics;
            }

            public String getArticlesDescribe() {
                return ArticlesDescribe;
            }

            /**
             * Stored and returned as given, with null allowed.
             */
            public void setArticlesDescribe(String ArticlesDescribe) {
                this.ArticlesDescribe = ArticlesDescribe;
            }

            public Object getAdurl() {
                return adurl;
            }

            public void setAdurl(Object adurl) {
                this.adurl = adurl;
            }

            public int getID() {
                return ID;
            }

            /**
             * No check on ID; negative or 0 values are stored as given.
             */
            public void setID(int ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getArticleTime() {
                return ArticleTime;
            }

            public void setArticleTime(String ArticleTime) {
                this.ArticleTime = ArticleTime;
            }

            public String getLikerCount() {
                return LikerCount;
            }

            public void setLikerCount(String LikerCount) {
                this.LikerCount = LikerCount;
            }

            public Object getImgCollections() {
                return ImgCollections;
            }

            public void setImgCollections(Object ImgCollections) {
                this.ImgCollections = ImgCollections;
            }

            public int getSignType() {
                return SignType;
            }

            public void setSignType(int SignType) {
                this.SignType = SignType;
            }

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public int getTransferType() {
                return TransferType;
            }

            public void setTransferType(int TransferType) {
                this.TransferType = TransferType;
            }

            public int getGotoId() {
                return GotoId;
            }

            public void setGotoId(int GotoId) {
                this.GotoId = GotoId;
            }

            public String getMagazineID() {
                return MagazineID;
            }

            public void setMagazineID(String MagazineID) {
                this.MagazineID = MagazineID;
            }

            public String getMagazineUrl() {
                return MagazineUrl;
            }

            public void setMagazineUrl(String MagazineUrl) {
                this.MagazineUrl = MagazineUrl;
            }

            public String getFocusImg() {
                return FocusImg;
            }

            public void setFocusImg(String FocusImg) {
                this.FocusImg = FocusImg;
            }

            public String getThumbnailImg() {
                return ThumbnailImg;
            }

            public void setThumbnailImg(String ThumbnailImg) {
                this.ThumbnailImg = ThumbnailImg;
            }

            public int getThumbnailImgWeight() {
                return ThumbnailImgWeight;
            }

            public void setThumbnailImgWeight(int ThumbnailImgWeight) {
                this.ThumbnailImgWeight = ThumbnailImgWeight;
            }

            public int getThumbnailImgHeight() {
                return ThumbnailImgHeight;
            }

            public void setThumbnailImgHeight(int ThumbnailImgHeight) {
                this.ThumbnailImgHeight = ThumbnailImgHeight;
            }

            public Object getTrumpSectionID() {
                return TrumpSectionID;
            }

            public void setTrumpSectionID(Object TrumpSectionID) {
                this.TrumpSectionID = TrumpSectionID;
            }

            public Object getTrumpSectionName() {
                return TrumpSectionName;
            }

            public void setTrumpSectionName(Object TrumpSectionName) {
                this.TrumpSectionName = TrumpSectionName;
            }

            /**
             * ClickLevel is a plain int with no range check here.
             */
            public int getClickLevel() {
                return ClickLevel;
            }

            public void setClickLevel(int ClickLevel) {
                this.ClickLevel = ClickLevel;
            }
        }
    }
}
