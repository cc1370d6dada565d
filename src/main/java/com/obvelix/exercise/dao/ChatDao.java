/*
 * Stores and reads appointment chat rows in the chat table, opened through FriendChatOpenHelper.
 * Each method opens its own helper and database and closes them before returning, so no connection
 * is held between calls. A row pairs main with too, where too holds the contact. The read and
 * state-update methods match main against the current user's phone from
 * ModelCacheUtils.loadUser(). insertChat returns the new row id, queryNewChats fetches rows above
 * a given id, and queryChatsPage returns one page of ten in ascending id.
 */
package com.obvelix.exercise.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.utils.ModelCacheUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 预约消息的数据库
 * 插入预约时调用 insertChat
 * 获取最新消息 queryNewChats
 * 获取加载更多   queryChatsPage
 */
public class ChatDao {

    /**
     * The Context from the first getInstance call. updateLessonTime and updateChatState open the
     * database with it, while the other methods use the Context passed to them.
     */
    public Context context;
    private static ChatDao instance;

    private ChatDao(Context ctx) {
        this.context = ctx;
    }

    public static ChatDao getInstance(Context ctx) {
        synchronized (ChatDao.class) {
            if (instance == null) {
                instance = new ChatDao(ctx);
            }
            return instance;
        }
    }
    /**
     * 更新旧的lessonTime
     */
    public void updateLessonTime(String lessonId,String lessonTime){
        Log.e("nineexercise", "queryNewMessById: " +lessonId+"  " +lessonTime);

        FriendChatOpenHelper helper= new FriendChatOpenHelper(this.context);
        SQLiteDatabase db =helper.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("lessonTime",lessonTime);
        // The match is on lessonID alone, so every row for that lesson gets the new time, whatever
        // its main or too.
        db.update("chat",values,"lessonID=?",new String[]{lessonId});
        db.close();
    }

    /**
     * 插入一条预约消息，返回新记录的id，插入失败时返回null
     */
    public Long insertChat(Context ctx, XmppChat xmppmessage) {

        // Contact, message and lesson fields all go into a single row. state and lessonTime are
        // stored as given, so later updateChatState and updateLessonTime calls change them in
        // place.
        Log.e("BodyBody", "新增数据");
        // 链接数据库
        FriendChatOpenHelper helper = new FriendChatOpenHelper(ctx);

        // 获取具有读写权限的sqlliteDatabase对象
        SQLiteDatabase db = helper.getWritableDatabase();

        // ContentValue:名称叫做内容值，实际上是用来保存name，value值（键值对）
        ContentValues values = new ContentValues();


        values.put("main", xmppmessage.getMain());
        values.put("too", xmppmessage.getToo());
        values.put("type", xmppmessage.getType());
        values.put("headurl", xmppmessage.getHeadurl());
        values.put("time", xmppmessage.getTime());
        values.put("text", xmppmessage.getText());
        values.put("itemType", xmppmessage.getItemType());
        values.put("state", xmppmessage.getState());
        values.put("lessonTime",xmppmessage.getLessonTime());
        values.put("shopName",xmppmessage.getShopName());
        values.put("lessonID",xmppmessage.getLessonID());
        values.put("lessonName",xmppmessage.getLessonName());
        values.put("itemType",xmppmessage.getItemType());
        values.put("shopAddress",xmppmessage.getAddress());

        // 执行insert方法：用于执行插入操作的方法
        // 第一参数：表名
        // 第三参数：需要插入的数据内容：ContentValues对象
        long l = db.insert("chat", null, values);

        Long id=null;
        // insert returns -1 on failure, which leaves id null. Otherwise last_insert_rowid() reads
        // this connection's most recent insert, which is the row just added, because the same db
        // object is still open.
        if (l == -1) {
            Log.e("BodyBody", "插入失败");
        } else {
            Log.e("BodyBody", "插入成功 ");
            //查询新插入的id
            Cursor cursor=db.rawQuery("select last_insert_rowid() from chat",null);
            if(cursor.moveToFirst()){
                id=cursor.getLong(0);
            }
            cursor.close();
        }
        db.close();
        return id;
    }

    /**
     * 根据id，获取大于这个id的新消息记录
     */
    public ArrayList<XmppChat> queryNewChats(Context ctx, String userID, String toId) {
        Log.e("nineexercise", "queryNewMessById: " +userID+"  " +toId);

        FriendChatOpenHelper helper = new FriendChatOpenHelper(ctx);

        // The userID argument is bound to id>?, so it works as an exclusive lower id: "40" returns
        // rows 41 and up for toId and the current user, newest first. SQLite applies the id
        // column's integer affinity to the text argument, so the comparison is numeric.
        SQLiteDatabase db = helper.getWritableDatabase();

        // 查询当前用户与toId之间id大于给定值的记录，按id降序排列
        Cursor cursor = db.query("chat", null, "too=? and id>? and main=?", new String[]{toId, userID, ModelCacheUtils.loadUser().getPhone()}, null, null, "id desc");
        ArrayList<XmppChat> userList = new ArrayList<XmppChat>();

        if (cursor != null) {
            Log.e("", "新消息查询个数 " + cursor.getCount());
            // Each row becomes an XmppChat whose toId comes from the argument, which equals the
            // row's too because the query filters on it.
            while (cursor.moveToNext()) {

                // 这个是根据字段的名称在指针（cursor）中拿到指定字段的值
                String user = cursor.getString(cursor.getColumnIndex("main"));
                Long id=cursor.getLong(cursor.getColumnIndex("id"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                cursor.getString(cursor.getColumnIndex("headurl"));
                String time = cursor.getString(cursor.getColumnIndex("time"));

                String lessonTime = cursor.getString(cursor.getColumnIndex("lessonTime"));
                String shopName = cursor.getString(cursor.getColumnIndex("shopName"));
                String text = cursor.getString(cursor.getColumnIndex("text"));
                String lessonId = cursor.getString(cursor.getColumnIndex("lessonID"));
                String lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                int itemType = cursor.getInt(cursor.getColumnIndex("itemType"));
                String state=cursor.getString(cursor.getColumnIndex("state"));
                String shopAddress=cursor.getString(cursor.getColumnIndex("shopAddress"));


                // 将这些属性值封装到XmppChat对象中
                XmppChat chat=new XmppChat(id, user,toId,type,"",lessonTime,shopAddress,text,lessonId,lessonName,state,itemType,time,shopName);

                // 将封装信息的实体类对象添加到集合中
                userList.add(chat);

            }

            // 使用完cursor要close
            cursor.close();
        }
        db.close();
        // An empty list, not null, comes back when nothing matches.
        return userList;
    }

    /**
     * 更新与某个联系人的预约消息的状态
     */
    public void updateChatState(String id, String status) {

        Log.e("nineexercise", "更改预约状态:   ");
        // 链接数据库
        FriendChatOpenHelper helper = new FriendChatOpenHelper(this.context);

        // 获取具有读写权限的sqlliteDatabase对象
        SQLiteDatabase db = helper.getWritableDatabase();

        // Every row between the current user and the contact gets the new state, not a single
        // appointment, because the id argument is bound to too.
        ContentValues values = new ContentValues();
        values.put("state", status);

        // update用于修改表数据的方法
        // 第一个参数：字符串，表名
        // 第二个参数：需要修改的数据，使用contentValue封装的数据值
        // 第三个参数，字符串，whereClause(意思是where语句，可以带占位符?)
        // 第四个参数：数组，whereArgs（用来替换where语句的占位符）

        db.update("chat", values, "too= ? and main=?", new String[]{id, ModelCacheUtils.loadUser().getPhone()});
        db.close();
    }

    /**
     * 分页查询
     */
    public ArrayList<XmppChat> queryChatsPage(Context ctx, String toId, Integer pageNumber) {

        FriendChatOpenHelper helper = new FriendChatOpenHelper(ctx);

        SQLiteDatabase db = helper.getWritableDatabase();

        // A null pageNumber is treated as page 1.
        pageNumber = (pageNumber == null ? 1 : pageNumber);

        int pageSize = 10;// 每页显示10条

        // Pages start at 1. Page 3 gives firstResult (3 - 1) * 10 = 20, and the limit string
        // "20,10" skips the 20 newest matching rows and returns the next 10.
        int firstResult = (pageNumber - 1) * pageSize;// 计算起始位置公式

        int maxResult = pageSize;

        // 实际上获取页面信息就是用limit关键字实现的
        String sql = firstResult + "," + maxResult;
        // limit 0,10（查询语句为符合条件的数据库数据按照id进行降序排列,从0开始查询，查询10条记录）
        // limit 10,10（查询语句为符合条件的数据库数据按照id进行降序排列,从10开始查询，查询10条记录）
        Cursor cursor = db.query("chat", null, "too=? and main=? ", new String[]{toId, ModelCacheUtils.loadUser().getPhone()}, null, null, "id desc", sql);
        ArrayList<XmppChat> userList = new ArrayList<XmppChat>();

        if (cursor != null) {
            Log.e("", "查询个数 " + cursor.getCount());
            while (cursor.moveToNext()) {

                // 这个是根据字段的名称在指针（cursor）中拿到指定字段的值
                String user = cursor.getString(cursor.getColumnIndex("main"));
                Long id=cursor.getLong(cursor.getColumnIndex("id"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                cursor.getString(cursor.getColumnIndex("headurl"));
                String lessonTime = cursor.getString(cursor.getColumnIndex("lessonTime"));
                String shopName = cursor.getString(cursor.getColumnIndex("shopName"));
                String text = cursor.getString(cursor.getColumnIndex("text"));
                String lessonId = cursor.getString(cursor.getColumnIndex("lessonID"));
                String lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                String state=cursor.getString(cursor.getColumnIndex("state"));
                int itemType = cursor.getInt(cursor.getColumnIndex("itemType"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String shopAddress=cursor.getString(cursor.getColumnIndex("shopAddress"));


                // 将这些属性值封装到XmppChat对象中
                XmppChat chat = new XmppChat(id, user,toId,type,"",lessonTime,shopAddress,text,lessonId,lessonName,state,itemType,time,shopName);

                // 将封装信息的实体类对象添加到集合中
                userList.add(chat);

            }

            // 使用完cursor要close
            cursor.close();
        }
        db.close();
        // 按id升序排列
        Collections.sort(userList, new ChatIdComparator(this));
        // The page was fetched newest first so the offset counts back from the latest row, and the
        // sort then flips it to ascending id. With contiguous ids up to 50, page 1 fetches 50 down
        // to 41 and returns 41 to 50.
        return userList;
    }
}
