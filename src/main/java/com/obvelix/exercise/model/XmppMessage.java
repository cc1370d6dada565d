/*
 * Holds one message summary as eight values, set through the constructor and read back through
 * getters; there are no setters.
 */
package com.obvelix.exercise.model;

public class XmppMessage {
    /**
     * Boxed Long, so the constructor accepts null here.
     */
    private Long id;
    private String from;
    private String main;
    private String headUrl;
    private String time;
    private String lastcontent;
    private String fromName;
    private String type;

    /**
     * Seven of the eight arguments are Strings in a fixed order, so passing them out of order
     * still compiles but fills the wrong fields.
     */
    public XmppMessage(Long id, String from, String main, String headUrl, String time, String lastcontent, String fromName, String type) {
        this.id = id;
        this.from = from;
        this.main = main;
        this.headUrl = headUrl;
        this.time = time;
        this.lastcontent = lastcontent;
        this.fromName = fromName;
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public String getMain() {
        return main;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getTime() {
        return time;
    }

    public String getLastcontent() {
        return lastcontent;
    }

    public String getFromName() {
        return fromName;
    }

    public String getType() {
        return type;
    }
}
