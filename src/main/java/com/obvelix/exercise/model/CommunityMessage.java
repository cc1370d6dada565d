/*
 * Holds one community message list entry: a display text, a content string, a name, an avatar
 * path, a creation time and an int type. It is Serializable, so an entry can go into an Intent or
 * Bundle, and its getters and setters only pass values through.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

//社区消息列表项
public class CommunityMessage implements Serializable {
    /**
     * showtext : 官方欧美
     * content :
     * headimg : default/default.jpg
     * createtime : 2017-09-26 11:25:50
     * type : 3
     */

    private String showtext;//显示内容
    private String content;//内容
    private String name;//名字
    private String headimg;//头像
    private String createtime;//创建时间
    /**
     * As an int, type reads 0 when it is never set, so 0 cannot be told apart from a missing type.
     */
    private int type;//类型

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getName() {
        return name;
    }

    public String getShowtext() {
        return showtext;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowtext(String showtext) {
        this.showtext = showtext;
    }

    public void setType(int type) {
        this.type = type;
    }
}
