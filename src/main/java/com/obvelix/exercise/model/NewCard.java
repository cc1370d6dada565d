/*
 * Groups a list of Card entries with a memo, a name and a newName string. It is Serializable, but
 * serialization succeeds only if the list and each Card element are serializable as well.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class NewCard implements Serializable {
    private List<Card> cardItem;
    private String memo;
    private String name;
    private String newName;

    public List<Card> getCardItem() {
        return cardItem;
    }

    public void setCardItem(List<Card> cardItem) {
        this.cardItem = cardItem;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
