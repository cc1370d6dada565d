/*
 * Holds a titled list of Adv items shaped like the sample above, with getters, setters and a
 * toString.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class ShopAdv {

    /**
     * title : 广告
     * item : [{"id":"10004","thumbnail":"rwwg","url":"qqq","type":"0","shopimg":"tyty","shopname":"重新"},
     * {"id":"10","thumbnail":"jhjh","url":"1231","type":"0","shopimg":"fgh","shopname":"vvvvvvv"},
     * {"id":"11","thumbnail":"jhjh","url":"1231","type":"0","shopimg":"fgh","shopname":"vvvvvvv"},
     * {"id":"13","thumbnail":"8b30dc7pre_demo.jpg","url":"www.baidu.com","type":"0","shopimg":"nothing",
     * "shopname":"重而"},{"id":"14","thumbnail":"congx.png","url":"qqq","type":"0","shopimg":"congx.jpg",
     * "shopname":"重而"}]
     */

    private String title;
    /**
     * Stays null until set, and toString then prints item=null; a filled list prints through each
     * element's own toString.
     */
    private List<Adv> item;

    public List<Adv> getItem() {
        return this.item;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getItem.
     */
    public void setItem(List<Adv> item) {
        this.item = item;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "ShopAdv{title='" + this.title + '\'' + ", item=" + this.item + '}';
    }
}
