/*
 * Carries a listing with headimg, interim_id, name, star and total Strings, plus two nested value
 * types, ShopItem and TypeItem, each pairing an id with a second String. The nested classes are
 * static, so they hold no reference to an outer FeatureClass and can be created and serialized on
 * their own. Numeric-looking fields such as star and total stay Strings, and callers parse them.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class FeatureClass implements Serializable {
    private String headimg;
    private String interim_id;
    private String name;
    private String star;
    private String total;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getInterim_id() {
        return interim_id;
    }

    public void setInterim_id(String interim_id) {
        this.interim_id = interim_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Pairs an id with a shopname. No FeatureClass field holds one of these.
     */
    public static class ShopItem implements Serializable {
        private String id;
        private String shopname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }

    /**
     * Has the same id-and-name shape as ShopItem but is kept as a separate type.
     */
    public static class TypeItem implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
