/*
 * Orders chats by ascending id for ChatDao.queryChatsPage; a null id would make compareTo throw.
 */
package com.obvelix.exercise.dao;

import com.obvelix.exercise.model.XmppChat;

import java.util.Comparator;

class ChatIdComparator implements Comparator<XmppChat> {

    final ChatDao dao;

    ChatIdComparator(ChatDao chatdao) {
        this.dao = chatdao;
    }

    @Override
    public int compare(XmppChat xmppChat1, XmppChat xmppChat0) {
        return xmppChat1.getId().compareTo(xmppChat0.getId());
    }
}
