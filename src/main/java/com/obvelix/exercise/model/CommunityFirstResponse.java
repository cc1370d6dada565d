/*
 * Models a community feed reply decoded with Gson: domain strings, a status code, an upload token,
 * a list of Data entries, a list of TypeItem entries and a User record. Data does most of the
 * work. It implements Parcelable so an entry can travel in an Intent or Bundle, and
 * MultiItemEntity so a multi-type list adapter takes each row's type from imgType. TypeItem is
 * Serializable, while User and Image are plain holders with public fields and no accessors.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CommunityFirstResponse {

    @SerializedName("commDomain")
    private String commDomain;
    @SerializedName("status")
    private Integer status;

    private String uploadToken;

    @SerializedName("data")
    private List<Data> data;
    @SerializedName("domain")
    private String domain;
    @SerializedName("typeItem")
    private List<TypeItem> typeItem;
    private User user;

    public String getCommDomain() {
        return commDomain;
    }

    public List<Data> getData() {
        return data;
    }

    public String getDomain() {
        return domain;
    }

    public Integer getStatus() {
        return status;
    }

    public List<TypeItem> getTypeItem() {
        return typeItem;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public User getUser() {
        return user;
    }

    public void setCommDomain(String commDomain) {
        this.commDomain = commDomain;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeItem(List<TypeItem> typeItem) {
        this.typeItem = typeItem;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * typeItem prints readably because TypeItem overrides toString. The Data and User values fall
     * back to Object.toString, so they print as a class name and hash code.
     */
    @Override
    public String toString() {
        return "CommunityFirstResponse{" +
                "commDomain='" + commDomain + '\'' +
                ", status=" + status +
                ", uploadToken='" + uploadToken + '\'' +
                ", data=" + data +
                ", domain='" + domain + '\'' +
                ", typeItem=" + typeItem +
                ", user=" + user +
                '}';
    }
    public static class Data implements Parcelable,MultiItemEntity {

        @SerializedName("aid")
        private Integer aid;
        @SerializedName("commentcount")
        private Integer commentcount;
        @SerializedName("content")
        private String content;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("headimg")
        private String headimg;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("zancount")
        private Integer zancount;
        @SerializedName("imagedata")
        private String imagedata;

        private String shopname;//商家名称

        private String title;//动态标题
        private String focus ;//是否关注

        /**
         * Public, with no getter or setter, so callers read and write isAgree directly. It is
         * still parcelled, as the first value written and read.
         */
        public  int isAgree;//是否点赞，1点赞
        private String domain;//头像域名
        /**
         * As an int, imgType defaults to 0 when the key is absent, so such entries report item
         * type 0.
         */
        private int imgType;//图片类型，也作为列表项类型
        private int zan;

        public Integer getAid() {
            return aid;
        }

        public Integer getCommentcount() {
            return commentcount;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDomain() {
            return domain;
        }

        public String getFocus() {
            return focus;
        }

        public String getHeadimg() {
            return headimg;
        }

        public Integer getId() {
            return id;
        }

        public String getImagedata() {
            return imagedata;
        }

        public int getImgType() {
            return imgType;
        }

        /**
         * Returns imgType unchanged, so each value used needs a matching layout in the adapter. A
         * copy rebuilt from a Parcel returns the same value, because imgType is parcelled.
         */
        @Override
        public int getItemType() {
            return imgType;
        }

        public String getName() {
            return name;
        }

        public String getShopname() {
            return shopname;
        }

        public String getTitle() {
            return title;
        }

        public int getZan() {
            return zan;
        }

        public Integer getZancount() {
            return zancount;
        }

        public void setAid(Integer aid) {
            this.aid = aid;
        }

        public void setCommentcount(Integer commentcount) {
            this.commentcount = commentcount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setFocus(String focus) {
            this.focus = focus;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImagedata(String imagedata) {
            this.imagedata = imagedata;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public void setZancount(Integer zancount) {
            this.zancount = zancount;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every field is written. aid, commentcount, id and zancount are written as values, so a
         * null in any of them comes back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor read for read. Adding, removing or
            // moving a field on one side only shifts every later read onto the wrong value.
            dest.writeInt(this.isAgree);
            dest.writeValue(this.aid);
            dest.writeValue(this.commentcount);
            dest.writeString(this.content);
            dest.writeString(this.createtime);
            dest.writeString(this.headimg);
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeValue(this.zancount);
            dest.writeString(this.imagedata);
            dest.writeInt(this.zan);
            dest.writeString(this.shopname);
            dest.writeString(this.title);
            dest.writeString(this.focus);
            dest.writeString(this.domain);
            dest.writeInt(this.imgType);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit
         * no-argument one, which new Data() and Gson's constructor lookup use.
         */
        public Data() {
        }

        protected Data(Parcel in) {
            this.isAgree = in.readInt();
            // readValue with Integer's class loader returns the boxed Integer that writeValue
            // stored, or null if null was written.
            this.aid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.commentcount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.content = in.readString();
            this.createtime = in.readString();
            this.headimg = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.zancount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.imagedata = in.readString();
            this.zan = in.readInt();
            this.shopname = in.readString();
            this.title = in.readString();
            this.focus = in.readString();
            this.domain = in.readString();
            this.imgType = in.readInt();
        }
        /**
         * Android finds this field by name when rebuilding a Data from a Parcel, so it must stay
         * public, static, final and named CREATOR.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of nulls of the requested size for the platform to fill.
                return new Data[size];
            }
        };

    }

    public static class TypeItem implements Serializable {
        /**
         * type : ALL
         * name : 全部
         */

        private String type;
        private String name;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "TypeItem{" +
                    "type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * User is neither Parcelable nor Serializable, so it cannot go into a Bundle as is. Its counts
     * fan_count and focus_count are strings, while zan and focus are ints that default to 0.
     */
    public static class User {
        public String headimg;
        public String name;
        public int zan;//隐藏赞
        public int focus;//隐藏关注
        public String fan_count;//粉丝数
        public String focus_count;//关注数
        public String remark;//备注

    }

    /**
     * url is an array and may be null or empty, so check its length before reading url[0].
     */
    public static class Image{

        public String[] url;
        public String type;
        public String videoImg;
    }
}
