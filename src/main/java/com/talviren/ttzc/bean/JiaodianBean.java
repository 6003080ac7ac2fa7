/*
 * Holds one list response as a tree of plain objects: the outer object pairs a StateBean, with an
 * int Code and an untyped Msg, with a ContentsBean that keeps a total count and three separate
 * lists of article, video and picture entries. Each nested type is a mutable holder whose private
 * fields are reached only through a getter and setter pair, with no validation, copying or derived
 * values. The article and picture entry types declare the same sixteen fields, while the video
 * entry type has its own smaller set and types Dics differently. A field that was never set keeps
 * its Java default, 0 for int and null for references, so each of the three lists may be null on
 * its own.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 *  Description:焦点 列表（文章、视频、图集）
 */
public class JiaodianBean {

    /**
     * Null until setState is called; a reader must check it, and Contents below, before going
     * deeper into the tree.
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
     * A static nested type distinct from the StateBean classes in the other beans, so instances
     * cannot be passed between them even though Code and Msg match.
     */
    public static class StateBean {

        private int Code;
        /**
         * Declared as Object, so anything may be stored and a caller has to test the runtime type
         * before casting.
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
     * Keeps the three entry kinds in separate lists rather than one mixed list, so a caller that
     * wants a single feed must merge them itself and choose the order.
     */
    public static class ContentsBean {

        /**
         * A single count for the whole response that nothing here keeps in step with the lists;
         * with 4 articles, 2 videos and 1 picture entry stored, TotalCount still reads whatever
         * was last set, or 0 if never set.
         */
        private int TotalCount;
        /**
         * Any of these three lists can be null while the others hold entries, so each must be
         * checked on its own before iterating.
         */
        private List<ArtModelListBean> artModelList;
        private List<VideoListBean> videoList;
        private List<PicListBean> picList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean; the other two list getters behave the same way.
         */
        public List<ArtModelListBean> getArtModelList() {
            return artModelList;
        }

        public void setArtModelList(List<ArtModelListBean> artModelList) {
            this.artModelList = artModelList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        /**
         * An article entry; its fields match PicListBean one for one, but the two are unrelated
         * types, so code handling both must be written for each or copy the values across.
         */
        public static class ArtModelListBean {

            private int ID;
            private String Title;
            private String ShortTitle;
            /**
             * The image URL and its pixel size are stored apart with no check that they agree; an
             * unset width or height reads as 0, which a caller must guard against before scaling
             * by the ratio.
             */
            private String ThumbnailImg;
            private int ThumbnailImgWidth;
            private int ThumbnailImgHeight;
            /**
             * Kept as a String rather than a number, so any arithmetic or sorting on it needs
             * parsing first, and a value that is not numeric would fail that parsing.
             */
            private String pv;
            private int ShowType;
            private String DetailUrl;
            private int PicTotal;
            /**
             * A String, so ordering entries by time needs the caller to parse it; comparing the
             * raw strings only orders them correctly when every value shares one fixed-width
             * format.
             */
            private String ArticleTime;
            private int SpecialTopic;
            private int ArticleType;
            private String adurl;
            /**
             * Holds String elements here, unlike VideoListBean, where the field with this name is
             * an untyped list.
             */
            private List<String> Dics;
            /**
             * The wildcard element type lets any list be stored, but elements read back only as
             * Object and a caller must cast each one.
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

            /**
             * Because the return type is List<?>, a caller cannot add elements other than null
             * through this reference, though it can still remove them.
             */
            public List<?> getPicContent() {
                return picContent;
            }

            public void setPicContent(List<?> picContent) {
                this.picContent = picContent;
            }
        }

        /**
         * A video entry; it lacks ShortTitle, PicTotal, SpecialTopic, ArticleType, adurl and
         * picContent, and is the only entry type here with typeId and typeName.
         */
        public static class VideoListBean {

            private int ID;
            private String Title;
            private String ThumbnailImg;
            private int ThumbnailImgWidth;
            private int ThumbnailImgHeight;
            private String DetailUrl;
            /**
             * typeId and typeName are stored apart with no check that they agree, so a caller that
             * relies on one should not assume the other matches.
             */
            private int typeId;
            private String typeName;
            private String pv;
            private String ArticleTime;
            private int ShowType;
            /**
             * Declared List<?>, so elements come back as Object and need a cast, unlike the
             * List<String> Dics in the article and picture entries.
             */
            private List<?> Dics;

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

            /**
             * Returns the stored list as is; through the wildcard type a caller may read and
             * remove elements but can add only null.
             */
            public List<?> getDics() {
                return Dics;
            }

            public void setDics(List<?> Dics) {
                this.Dics = Dics;
            }
        }

        /**
         * A picture entry with the same sixteen fields as ArtModelListBean; a change to one type's
         * fields is not reflected in the other.
         */
        public static class PicListBean {

            private int ID;
            private String Title;
            private String ShortTitle;
            private String ThumbnailImg;
            private int ThumbnailImgWidth;
            private int ThumbnailImgHeight;
            private String pv;
            private int ShowType;
            private String DetailUrl;
            /**
             * An int count with no link to picContent: a PicTotal of 8 can sit beside a list of 3
             * elements or a null list.
             */
            private int PicTotal;
            private String ArticleTime;
            private int SpecialTopic;
            private int ArticleType;
            private String adurl;
            private List<String> Dics;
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

            /**
             * Returns the stored list itself, so removals through it change this entry; elements
             * read back as Object.
             */
            public List<?> getPicContent() {
                return picContent;
            }

            public void setPicContent(List<?> picContent) {
                this.picContent = picContent;
            }
        }
    }
}
