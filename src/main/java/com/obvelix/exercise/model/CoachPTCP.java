/*
 * Serializable bean of a name and a list of nested Item entries, each Item holding an id string
 * and a name string.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class CoachPTCP implements Serializable {
    /**
     * The list is kept by reference and is null until set; both Item and the list's own class must
     * be serializable for the whole object to serialize.
     */
    private List<CoachPTCP.Item> item;
    private String name;

    public List<CoachPTCP.Item> getItem() {
        return item;
    }

    public void setItem(List<CoachPTCP.Item> item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Item implements Serializable {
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
