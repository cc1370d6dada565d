/*
 * Food item that Gson maps from keyed JSON fields and that Android passes between components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair: each boxed number goes out as
 * a presence byte, followed by the value only when it is non-null, and strings and the two ints
 * follow in one fixed sequence. The reader must consume values in exactly the order the writer
 * emitted them. selectNum and isBuy ride along in the parcel as local per-item state.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FoodInfoResponse implements Parcelable {

    /**
     * Each field below carries a @SerializedName key string. selectNum and isBuy have none.
     */
    @SerializedName("fid")
    private Integer fid;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("oprice")
    private Double oprice;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sale")
    private Integer sale;
    @SerializedName("shop_id")
    private Integer shopId;
    @SerializedName("shopphone")
    private String shopphone;
    @SerializedName("sprice")
    private Double sprice;
    @SerializedName("state")
    private Integer state;
    /**
     * Starts at 0 rather than null. Because a no-arg constructor exists, Gson keeps this
     * initializer when the JSON has no "stock" key, so getStock() then returns 0; the Parcel
     * constructor still assigns null when the presence byte is 0.
     */
    @SerializedName("stock")
    private Integer stock =0;
    @SerializedName("type")
    private String type;
    /**
     * Without an annotation, Gson still maps this field by its own name, so a JSON key "selectNum"
     * would fill it. The class only stores it, so the caller keeps it in range.
     */
    private int selectNum;
    /**
     * Plain int with a default of 0; nothing here restricts it to particular values.
     */
    private int isBuy;

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Gson builds instances through this constructor, which is why field initializers such as
     * stock = 0 take effect during parsing.
     */
    public FoodInfoResponse() {
    }
    public Integer getFid() {
        return fid;
    }
    public void setFid(Integer fid) {
        this.fid = fid;
    }
    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Double getOprice() {
        return oprice;
    }
    public void setOprice(Double oprice) {
        this.oprice = oprice;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public Integer getSale() {
        return sale;
    }
    public void setSale(Integer sale) {
        this.sale = sale;
    }
    public Integer getShopId() {
        return shopId;
    }
    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
    public String getShopphone() {
        return shopphone;
    }
    public void setShopphone(String shopphone) {
        this.shopphone = shopphone;
    }
    public Double getSprice() {
        return sprice;
    }
    public void setSprice(Double sprice) {
        this.sprice = sprice;
    }
    public Integer getState() {
        return state;
    }
    public void setState(Integer state) {
        this.state = state;
    }
    public Integer getStock() {
        return stock;
    }
    public void setStock(Integer stock) {
        this.stock = stock;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer pattern: byte 0 means null and nothing else is written, byte 1 is
        // followed by the int. For example, fid == null and id == 7 write 0, then 1 and 7; the
        // reader sees 0, sets fid to null, then reads 1 and 7 into id.
        if (this.fid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fid);
        }
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        // Strings need no presence byte because Parcel.writeString handles null itself.
        dest.writeString(this.image);
        dest.writeString(this.name);
        if (this.oprice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Doubles follow the same pattern, so a missing price comes back as null rather than
            // 0.0.
            dest.writeDouble(this.oprice);
        }
        dest.writeString(this.remark);
        if (this.sale == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sale);
        }
        if (this.shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.shopId);
        }
        if (this.sprice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sprice);
        }
        if (this.state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.state);
        }
        if (this.stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.stock);
        }
        // selectNum sits between stock and type, and isBuy comes last; the constructor reads these
        // in the same positions. Moving either one on only one side would shift every later read.
        dest.writeInt(this.selectNum);
        dest.writeString(this.type);
        dest.writeInt(this.isBuy);
    }

    /**
     * Mirrors writeToParcel read for read, and it is reached only through CREATOR. Each flag byte
     * is consumed before its value, so a 0 leaves the following bytes for the next field.
     */
    protected FoodInfoResponse(Parcel in) {
        if (in.readByte() == 0) {
            this.fid = null;
        } else {
            this.fid = in.readInt();
        }
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.image = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.oprice = null;
        } else {
            this.oprice = in.readDouble();
        }
        this.remark = in.readString();
        if (in.readByte() == 0) {
            this.sale = null;
        } else {
            this.sale = in.readInt();
        }
        if (in.readByte() == 0) {
            this.shopId = null;
        } else {
            this.shopId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.sprice = null;
        } else {
            this.sprice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.state = null;
        } else {
            this.state = in.readInt();
        }
        if (in.readByte() == 0) {
            this.stock = null;
        } else {
            this.stock = in.readInt();
        }
        this.selectNum = in.readInt();
        this.type = in.readString();
        this.isBuy = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, and
     * newArray builds typed arrays for parcelled lists.
     */
    public static final Creator<FoodInfoResponse> CREATOR = new Creator<FoodInfoResponse>() {
        @Override
        public FoodInfoResponse createFromParcel(Parcel source) {
            return new FoodInfoResponse(source);
        }

        @Override
        public FoodInfoResponse[] newArray(int size) {
            return new FoodInfoResponse[size];
        }
    };
}
