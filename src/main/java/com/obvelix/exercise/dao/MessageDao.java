/*
 * Keeps conversation-list rows in the message table of XMPPMessage.db, opened through
 * MessageOpenHelper, and each method opens and closes its own database. queryLastMessageId finds a
 * contact's row id or -1. insertMessage adds a row and updateMessage overwrites a row's content
 * and time, each reporting success as a boolean. queryMessages filters main by its userId
 * argument. queryLastMessageId and updateMessage instead match main against the current user's
 * phone from ModelCacheUtils.loadUser().
 */
package com.obvelix.exercise.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;

import java.util.ArrayList;

/**
 * 消息列表的数据库，用于记录所有的消息
 * <p>
 * 读取消息列表 queryMessages
 * <p>
 * 插入消息 insertMessage
 * <p>
 * 查询某个联系人对应消息的id queryLastMessageId
 * <p>
 * 更新某一个消息的内容和时间 updateMessage
 */
public class MessageDao {
    /**
     * Kept from the first getInstance call, and later calls' contexts are ignored. Each query
     * method opens the database with its own ctx argument instead.
     */
    public Context context;
    private static MessageDao instance;

    private MessageDao(Context ctx) {
        this.context = ctx;
    }

    public static MessageDao getInstance(Context ctx) {
        synchronized (MessageDao.class) {
            if (instance == null) {
                instance = new MessageDao(ctx);
            }
            return instance;
        }
    }


    /**
     * 查询消息列表
     */
    public ArrayList<XmppMessage> queryMessages(Context ctx, String userId) {


        // 链接数据库
        MessageOpenHelper helper = new MessageOpenHelper(ctx);

        // 获取只读的sqlliteDatabase对象
        SQLiteDatabase db = helper.getReadableDatabase();

        // 使用query方法，query方法和方法长的就是sql语句中的select语句
        // 第一个参数，为表名
        // 第二个参数，为投影，意思就是要把表的中的那些字段获取出来，null表示所有的
        // 第三个参数，为selection约束语句，如果加了占位符，那么就要数组填参（selectionArgs）
        // 这个方法整体意思就是select * from message where main = ?
        Cursor cursor = db.query("message", null, "main = ?", new String[]{userId}, null, null, null);

        // 定义一个list集合，将查询到的对象增加到list集合
        ArrayList<XmppMessage> messageArrayList = new ArrayList<XmppMessage>();


        // 遍历cursor，读取所有的消息表的数据
        while (cursor.moveToNext()) {

            String type = cursor.getString(cursor.getColumnIndex("type"));
            Long id = cursor.getLong(cursor.getColumnIndex("id"));
            // The too column becomes toId. The userId argument fills the main slot, which is the
            // same value because the query filtered on it.
            String toId = cursor.getString(cursor.getColumnIndex("too"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String content = cursor.getString(cursor.getColumnIndex("content"));
            String headurl = cursor.getString(cursor.getColumnIndex("headUrl"));
            String name = cursor.getString(cursor.getColumnIndex("fromName"));

            // 将各种字段的值封装到实体类XmppMessage中
            XmppMessage message = new XmppMessage(id, toId, userId, headurl, time, content, name, type);

            // Rows are appended in cursor order, and since the query has no ORDER BY, that order
            // is whatever SQLite returns.
            messageArrayList.add(message);

        }

        cursor.close();
        db.close();
        Log.e("消息列表读取", "inserts:   " + messageArrayList.size());
        return messageArrayList;

    }


    /**
     * 插入消息列表，将信息存入数据库
     */
    public boolean insertMessage(Context ctx, XmppMessage xmppMessage) {

        // 链接数据库
        MessageOpenHelper helper = new MessageOpenHelper(ctx);

        // 获取具有读写权限的sqlliteDatabase对象
        SQLiteDatabase db = helper.getWritableDatabase();

        // ContentValue:名称叫做内容值，实际上是用来保存name，value值（键值对）
        ContentValues values = new ContentValues();

        // 使用ContentValues对象保存数据
        values.put("main", xmppMessage.getMain());
        values.put("fromName", xmppMessage.getFromName());
        // The message's getFrom value goes into too, the column that queryLastMessageId and
        // updateMessage match on.
        values.put("too", xmppMessage.getFrom());
        values.put("type", xmppMessage.getType());
        // getLastcontent fills content, which updateMessage later overwrites.
        values.put("content", xmppMessage.getLastcontent());
        values.put("headUrl", xmppMessage.getHeadUrl());
        values.put("time", xmppMessage.getTime());
        // Starts true and turns false only when insert returns -1.
        boolean result = true;

        // 执行insert方法：用于执行插入操作的方法
        long l = db.insert("message", null, values);

        // 判断是否插入成功
        if (l == -1) {
            Log.e("消息列表插入", "inserts:  1111失败 ");
            result = false;
        } else {
            Log.e("消息列表插入", "inserts:  1111成功 ");
        }

        db.close();
        return result;
    }

    /**
     * 更新消息，当收到一条新消息的时候执行，更新该联系人的消息内容和时间
     */
    public boolean updateMessage(Context ctx, String id,
                                 String toId, String newMessageNumber) {

        // 链接数据库
        MessageOpenHelper helper = new MessageOpenHelper(ctx);

        // 获取具有读写权限的sqlliteDatabase对象
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();

        // newMessageNumber is written into content, and time is replaced with
        // DateUtils.getCurrentChineseDate() rather than a value from the caller.
        values.put("content", newMessageNumber);
        String time = DateUtils.getCurrentChineseDate();
        values.put("time", time);

        boolean result = true;

        // update用于修改表数据的方法
        // 第一个参数：字符串，表名
        // 第二个参数：需要修改的数据，使用contentValue封装的数据值
        // 第三个参数，字符串，whereClause(意思是where语句，可以带占位符?)
        // 第四个参数：数组，whereArgs（用来替换where语句的占位符）
        if (db.update("message", values, "too=? and main=?",
                new String[]{id, ModelCacheUtils.loadUser().getPhone()}) <= 0) {
            // update returns the number of changed rows. Zero means no row has too equal to id for
            // the current user, and that turns into false.
            result = false;
        }


        db.close();
        return result;
    }

    /**
     * 查询对应联系人在消息列表中的记录id，没有时返回-1
     */
    public int queryLastMessageId(Context ctx, String toId) {

        //连接数据库
        MessageOpenHelper helper = new MessageOpenHelper(ctx);
        SQLiteDatabase db = helper.getReadableDatabase();

        // 这个方法整体意思就是select * from message where too=? and main=?

        Cursor cursor = db.query("message", null, "too=? and main=?", new String[]{toId, ModelCacheUtils.loadUser().getPhone()}, null, null, null);
        // -1 is the not-found value. The query has no ORDER BY, so when several rows match, the id
        // returned is whichever row SQLite yields first.
        int id = -1;

        if (cursor != null) {
            if (!cursor.moveToFirst()) {//没有数据时返回false，表示没有对应的消息
                Log.e("消息列表查询", "inserts:  1111失败 ");
            } else {
                Log.e("消息列表查询", "inserts:  2222成功 ");
                id = cursor.getInt(cursor.getColumnIndex("id"));
            }
            cursor.close();
        }
        db.close();
        return id;
    }
}
