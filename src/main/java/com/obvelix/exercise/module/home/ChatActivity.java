/*
 * Runs a one-to-one XMPP chat screen. It reads the peer's account, avatar and name from the
 * intent, loads stored messages for that peer from ChatDao into a RecyclerView, and sends text or
 * JSON payloads through the shared XmppConnection. The bottom container linBottom holds three
 * alternative panels, the add/camera row, the emoji fragment and a list of saved phrases, and
 * shows one at a time in place of the soft keyboard. Saved phrases come from SharedPreferences, or
 * from the server through HomePresenter when none are stored, and each change to them is written
 * back as a JSON array. EventBus handlers, registered in initView and unregistered in onDestroy,
 * append newly stored messages and carry phrase-list and lesson-reply actions coming from the
 * adapters.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.model.ChatEventBus;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.module.home.adapter.ChatAdapter;
import com.obvelix.exercise.module.home.adapter.ChatDailyAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.AddPanel;
import com.obvelix.exercise.utils.ChangeKeyPanel;
import com.obvelix.exercise.utils.DailyKeyboardPanel;
import com.obvelix.exercise.utils.EmoticonKeyboardPanel;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.KeyboardHelper;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.xmpp.XmppConnection;

import org.jivesoftware.smack.XMPPException;
import com.obvelix.exercise.utils.SimpleItemTouchCallBack;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener, HomeView {
    /**
     * Starts at 0. Each show*Panel method copies it into linBottom's layout height, so a panel
     * opened before this is set is given a height of 0.
     */
    public int panelHeight = 0;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.lin_carme)
    LinearLayout linCarme;

    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.lin_daily)
    LinearLayout linDaily;
    @BindView(R.id.et_content)
    EmojiconEditText etContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_daily)
    TextView tvDaily;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.img_changekey)
    ImageView imgChangekey;
    @BindView(R.id.img_emojicon)
    ImageView imgEmojicon;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.fragment)
    FrameLayout fragment;

    @BindView(R.id.rv_daily)
    RecyclerView rvDaily;

    private EmoticonKeyboardPanel emoticonPanel;
    private AddPanel addPanel;
    private DailyKeyboardPanel dailyPanel;
    private ChangeKeyPanel changeKeyPanel;
    @BindView(R.id.recy_chat)
    RecyclerView recyChat;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Messages currently shown in recyChat. The id of its last element is kept in lastMsgId as the
     * cursor for fetching later messages.
     */
    ArrayList<XmppChat> chatList;
    /**
     * toAccount comes from the intent extra "too" and serves both as the DAO query key and as the
     * local part of the XMPP address. lastMsgId is the last loaded message id as a string, or null
     * while nothing is loaded.
     */
    String toAccount, lastMsgId, myAccount;
    ChatAdapter chatAdapter;
    /**
     * msgType is set before each send: "0" for typed text, "3", "4" or "5" for lesson replies, or
     * the intent's "type" for a payload forwarded on open.
     */
    private String msgType, avatarUrl, peerName;
    /**
     * Holds the last payload built for sending, either the forwarded intent payload or a
     * lesson-reply JSON string.
     */
    String messageJson;
    InputMethodManager inputMethodManager;

    private final String TAG = "ChatActivity";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Binding has to run before initView, because initView reads every @BindView field and
        // they are null until this call.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerIfAbsent in initView, so a finished screen no longer receives chat or
        // phrase events.
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(etContent);
    }


    SimpleItemTouchCallBack touchCallBack;
    ChatDailyAdapter chatDailyAdapter;


    /**
     * True while the emoji panel was the last thing opened by img_emojicon. It decides whether the
     * next tap opens the panel or returns to the keyboard, and it is reset by tv_daily.
     */
    private boolean emojiShown = false;
    @OnClick({R.id.img_add, R.id.img_emojicon, R.id.tv_daily, R.id.et_content, R.id.lin_setting, R.id.tv_add, R.id.tv_send, R.id.img_changekey})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                showCameraPanel();
                break;
            case R.id.img_emojicon:

                // The first tap opens the emoji panel and shows a keyboard icon. The next tap
                // hides the whole bottom container, brings the soft keyboard back and restores the
                // emoji icon.
                if (!emojiShown) {
                    showEmojiPanel();
                    imgEmojicon.setImageResource(R.mipmap.icon_keybord_new);
                } else {
                    showKeyboard(etContent);
                    linBottom.setVisibility(View.GONE);
                    imgEmojicon.setImageResource(R.mipmap.emojicon);
                }
                emojiShown = !emojiShown;

                break;
            case R.id.tv_daily:
                // Swaps the phrase button for the keyboard-switch button and clears the emoji
                // toggle, so a later emoji tap opens the panel instead of closing it.
                imgChangekey.setVisibility(View.VISIBLE);
                tvDaily.setVisibility(View.GONE);

                imgEmojicon.setImageResource(R.mipmap.emojicon);
                emojiShown = false;
                showDailyPanel();

                break;
            case R.id.et_content:
                Log.e("nineexercise", "OnClick: edittext点击事件  ");

                break;
            case R.id.lin_setting:
                // Enters phrase edit mode: long-press drag reordering is turned on, and tv_add is
                // relabelled so that its next click ends editing.
                linSetting.setVisibility(View.GONE);
                tvAdd.setText("完成");
                editMode = true;
                touchCallBack.setLongPressDragEnabled(true);
                chatDailyAdapter.setEditable(false);
                break;
            case R.id.tv_add:
                // tv_add has two roles, chosen by editMode. In edit mode it leaves editing and
                // saves the possibly reordered list. Otherwise it opens the popup to add a new
                // phrase (type "1", empty text).
                linSetting.setVisibility(View.VISIBLE);
                tvAdd.setText("+新增常用语");
                chatDailyAdapter.setEditable(true);
                touchCallBack.setLongPressDragEnabled(false);
                if (editMode) {
                    editMode = false;
                    SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyList));
                } else {
                    showEditPopup(activity, "1", "");
                }

                break;
            case R.id.tv_send:
                // Typed text is sent as a plain string, not as a JSON object.
                msgType = "0";
                sendMessage(etContent.getText().toString(), toAccount);
                break;
            case R.id.img_changekey:

                // Returns from the phrase panel to the soft keyboard and puts the phrase button
                // back.
                imgChangekey.setVisibility(View.GONE);
                tvDaily.setVisibility(View.VISIBLE);
                showKeyboard(etContent);

                break;

        }
    }
    /**
     * The three show*Panel methods differ only in which child of linBottom is visible: linCarme,
     * linDaily or the emoji fragment. Each one sizes linBottom to panelHeight and hides the soft
     * keyboard so the panel takes its place.
     */
    public void showCameraPanel() {
        Log.e(TAG, "showAdd: " );
        linBottom.setVisibility(View.VISIBLE);

        linCarme.setVisibility(View.VISIBLE);
        linBottom.getLayoutParams().height = panelHeight;
        fragment.setVisibility(View.GONE);
        linDaily.setVisibility(View.GONE);

        inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
    public void showDailyPanel() {
        Log.e(TAG, "showAdd: " );
        linBottom.setVisibility(View.VISIBLE);
        linCarme.setVisibility(View.GONE);

        linBottom.getLayoutParams().height = panelHeight;
        fragment.setVisibility(View.GONE);
        linDaily.setVisibility(View.VISIBLE);
        inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    public void showEmojiPanel() {
        Log.e(TAG, "showAdd: " );
        linBottom.setVisibility(View.VISIBLE);

        linCarme.setVisibility(View.GONE);
        linBottom.getLayoutParams().height = panelHeight;
        fragment.setVisibility(View.VISIBLE);
        linDaily.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Intent extras are read first because an immediate send of a forwarded payload needs
     * toAccount.
     */
    protected void initView() {
        toAccount = getIntent().getStringExtra("too");
        avatarUrl = getIntent().getStringExtra("HTIMChatMessageKeyPersonIcon");
        peerName = getIntent().getStringExtra("personName");

        setTitleText(peerName);
        messageJson = getIntent().getStringExtra("js");

        // When the intent carries a non-blank "js" payload, it is sent as soon as the screen
        // opens, before the history is loaded.
        if (!StringUtils.isBlank(messageJson)) {
            msgType = getIntent().getStringExtra("type");
            sendMessage(messageJson, toAccount);
        }

        // Has to be assigned before any show*Panel or showKeyboard call, since those use it
        // without a null check.
        inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        dailyMessageLoader = new HomePresenter(this);

        // Each panel helper is tied to its trigger view and shares etContent, linBottom and
        // recyChat, and each reports visibility changes to a listener holding this activity.
        emoticonPanel = new EmoticonKeyboardPanel(this, etContent, linBottom, imgEmojicon, recyChat,fragment);
        emoticonPanel.setEmoticonPanelVisibilityChangeListener(new ChatEmoticonPanelListener(this));

        addPanel = new AddPanel(this, etContent, linBottom, imgAdd, recyChat);
        addPanel.setEmoticonPanelVisibilityChangeListener(new ChatAddPanelListener(this));

        dailyPanel = new DailyKeyboardPanel(this, etContent, linBottom, tvDaily, recyChat);
        dailyPanel.setEmoticonPanelVisibilityChangeListener(new ChatDailyPanelListener(this));


        changeKeyPanel = new ChangeKeyPanel(this, etContent, linBottom, imgChangekey, recyChat);
        changeKeyPanel.setEmoticonPanelVisibilityChangeListener(new ChatChangeKeyPanelListener(this));

        // dailyList is still the empty initial list here. Its non-null initializer keeps these log
        // calls from failing before the phrases are loaded.
        Log.e(TAG +111, "initView: "+dailyList.toString() );

        myAccount = ModelCacheUtils.loadUser().getImAccount();
        Log.e(TAG +222, "initView: "+dailyList.toString()+"  "+toAccount );
        EventBusUtils.registerIfAbsent(this);

        // Loads page pageIndex (1 at this point) of the stored messages for this peer.
        chatList = ChatDao.getInstance(this).queryChatsPage(this, toAccount, pageIndex);
        Log.e(TAG +333, "initView: "+dailyList.toString() );
        Log.e("查询个数", "initView: " + chatList.toString());
        chatAdapter = new ChatAdapter(chatList, avatarUrl, ModelCacheUtils.loadUser().getHeadimg(), activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        recyChat.setLayoutManager(layoutManager);
        recyChat.setAdapter(chatAdapter);
        recyChat.addOnLayoutChangeListener(new ChatLayoutChangeListener(this));
        // Only a non-empty history sets the cursor and scrolls to the newest row. With no rows,
        // lastMsgId stays null, and that null is what the first "chat" event passes to
        // queryNewChats.
        if (chatList != null && chatList.size() > 0) {

            lastMsgId = "" + chatList.get(chatList.size() - 1).getId();

            Log.e(TAG, "initView: " + chatList);
            chatAdapter.replaceData(chatList);
            chatAdapter.setChatList(chatList);
            recyChat.smoothScrollToPosition(chatList.size() - 1);

        }



        chatDailyAdapter = new ChatDailyAdapter(activity);
        LinearLayoutManager dailyManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvDaily.setLayoutManager(dailyManager);
        rvDaily.setAdapter(chatDailyAdapter);
        Log.e(TAG, "initView: "+ SharedPrefsUtils.getString2(activity,"CHAT_DAILY_NAME"));
        // Stored phrases under "CHAT_DAILY_NAME" are parsed as a JSON array of strings, for
        // example ["ok","later"] gives two rows. When nothing is stored, the list is requested
        // from the server and the reply is handled in onResult.
        if (!StringUtils.isBlank(SharedPrefsUtils.getString2(activity,"CHAT_DAILY_NAME"))) {
            dailyList = JSON.parseArray(SharedPrefsUtils.getString2(activity,"CHAT_DAILY_NAME"), String.class);
            chatDailyAdapter.replaceData(dailyList);
            chatDailyAdapter.setItemList(dailyList);
        } else {
            dailyMessageLoader.getCommonLanguage();

        }

        chatDailyAdapter.setOnItemClickListener(new ChatItemClickListener(this));
        chatAdapter.setOnItemClickListener(new ChatKeyboardHideListener(this));
        linBottom.setVisibility(View.GONE);
        // The phrase list is reordered by dragging through ItemTouchHelper. Swiping is never
        // enabled, and long-press drag stays off until lin_setting turns on edit mode.
        touchCallBack = new SimpleItemTouchCallBack(chatDailyAdapter);
        touchCallBack.setItemViewSwipeEnabled(false);
        ItemTouchHelper helper = new ItemTouchHelper(touchCallBack);
        helper.attachToRecyclerView(rvDaily);
        touchCallBack.setLongPressDragEnabled(false);
        etContent.addTextChangedListener(new ChatInputWatcher(this));

        // The emoji grid is loaded once into the R.id.fragment container. Using replace means a
        // repeated call swaps the fragment instead of stacking another.
        replaceEmojiFragment(false);

        for (int i = 0; i < chatList.size(); i++) {
            Log.e(TAG +"mmm1111", "initView: "+chatList.get(i).getId());
        }

        // Pull-to-refresh on the message list is handled by ChatRefreshListener.
        swipeRefreshLayout.setOnRefreshListener(new ChatRefreshListener(this));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Left empty. The hardware back key is handled in onKeyDown instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated down event finishes the activity, so holding the key does
        // not call finish again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void replaceEmojiFragment(boolean isHot) {

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, EmojiconsFragment.newInstance(isHot)).commit();
    }

    /**
     * Builds the address as toAccount + "@" + serverName, opens a chat with no message listener
     * and sends the string unchanged as the body. An XMPPException only shows a toast. The message
     * list itself is refreshed only by the EventBus handlers.
     */
    private void sendMessage(String messageJson, String toAccount) {
        Log.e(TAG, "sendMymessage: " + XmppConnection.getInstance().isAuthenticated());
        try {
            XmppConnection.getInstance().getChatManager().createChat(toAccount + "@" + XmppConnection.serverName, null).sendMessage(messageJson);
        } catch (XMPPException e) {
            ToastUtils.show(activity, "发送消息失败！");
        }
    }

    public void showKeyboard(EditText et) {

        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by the
        // hideSoftInputFromWindow calls in the panel methods.
        inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);//强制显示键盘
        et.requestFocus();//将内容框设置为焦点
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(etContent, emojicon);

    }

    /**
     * Handles HomePresenter replies. Status "-97" sends the user to LoginActivity and closes this
     * screen. "-99", "-98" and "-96" only show a busy toast. Status 1 with requestId 164 loads the
     * phrase list. Any other status shows "msg", or an empty toast when "msg" is absent. Any
     * exception, including unreadable JSON, is printed and then dropped.
     */
    @Override
    public void onResult(ResponseBody response, int requestId) {
        try {
            final String resultBody = response.string();
            org.json.JSONObject returnJson = new org.json.JSONObject(resultBody);
            if (returnJson.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (returnJson.getString("status").equals("-99") ||
                    returnJson.getString("status").equals("-98") ||
                    returnJson.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Status is first compared as a string and then read as an int. org.json turns a
            // numeric string here into a number, so "1" and 1 both give 1.
            int statusCode = returnJson.getInt("status");
            String statusMsg = "";
            if (returnJson.has("msg")) {
                statusMsg = returnJson.getString("msg");
            }
            if (statusCode == 1) {
                if (requestId == 164) {
                    // For example, data "[\"hi\",\"bye\"]" gives dailyList ["hi","bye"], which is
                    // shown and also saved to preferences so later openings skip the request.
                    dailyList = JsonUtils.parseArray(returnJson.getString("data"), String.class);
                    Log.e("ChatActivity", "requestSuccess: " + dailyList.toString());
                    chatDailyAdapter.replaceData(dailyList);
                    SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyList));
                    chatDailyAdapter.setItemList(dailyList);
                }
            } else {
                ToastUtils.show(this, statusMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Page number passed to queryChatsPage. It starts at 1 and is not changed within this class.
     */
    int pageIndex = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ChatEventBus couponUsbale) {
        Log.e(TAG, "onEventThread: 收到消息");
        String message = couponUsbale.getMsg();
        if (!StringUtils.isBlank(message)) {
            if (message.equals("chat")) {

                // This local list shadows the field. this.chatList is the displayed list that
                // grows.
                ArrayList<XmppChat> chatList = new ArrayList<>();
                chatList = ChatDao.getInstance(activity).queryNewChats(activity, lastMsgId, toAccount);

                Log.e("收到消息 tiaoshu", "onEventThread: " + chatList.size());
                // With no new rows there is nothing to append.
                if (chatList.isEmpty()) {
                    return;
                }
                lastMsgId = "" + chatList.get(chatList.size() - 1).getId();
                this.chatList.addAll(chatList);

                chatAdapter.replaceData(this.chatList);
                chatAdapter.setChatList(this.chatList);
                recyChat.smoothScrollToPosition(this.chatList.size());
            }
        }

    }

    /**
     * True from a lin_setting click until the next tv_add click, which saves the order.
     */
    boolean editMode = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent couponUsbale) {
        String message = couponUsbale.getMessage();
        if (!StringUtils.isBlank(message)) {
            if (message.equals("ChatDailyAdapterdel")) {
                // Removal goes by value, so when phrases repeat, the first equal entry is the one
                // removed. Each phrase change is saved under name "CHAT_DAILY_NAME" and key
                // "CHAT_DAILY_TAG".
                dailyList.remove(dailyList.get(couponUsbale.getPosition()));
                chatDailyAdapter.replaceData(dailyList);
                SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyList));
            } else if (message.equals("ChatDailyAdapteredit")) {
                // Opens the popup in edit mode (type "2"), prefilled with the chosen phrase.
                showEditPopup(activity, "2", dailyList.get(couponUsbale.getPosition()));
            }else if (message.equals("ChatDailyAdapterlist")) {
                // Receives the list produced by a drag reorder and makes it the current phrase
                // list.
                dailyList=couponUsbale.getList();
                chatDailyAdapter.replaceData(dailyList);
                SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyList));
            } else if (message.equals("ChatAdapter")) {
                // Reloads the current page first, so the position indexes the fresh rows. It then
                // sends a type "5" lesson-time reply, marks the peer's stored chat state "0" and
                // sets the adapter flag to "1".
                chatList = ChatDao.getInstance(this).queryChatsPage(this, toAccount, pageIndex);
                this.chatAdapter.replaceData(chatList);
                msgType = "5";
                XmppChat xmppChat = chatList.get(couponUsbale.getPosition());
                // This is fastjson's JSONObject, unlike the org.json one used in onResult. The
                // keys are the same in all three lesson replies, and only "type" and "text"
                // change.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("lessonTime", xmppChat.getLessonTime());
                jsonObject.put("shopAddress", xmppChat.getAddress());
                jsonObject.put("type", msgType);
                jsonObject.put("lessonName", xmppChat.getLessonName());
                jsonObject.put("text", "调整了课程时间");
                jsonObject.put("lessonID", xmppChat.getLessonID());
                jsonObject.put("shopName", xmppChat.getShopName());
                messageJson = jsonObject.toJSONString();

                ChatDao.getInstance(activity).updateChatState(toAccount, "0");
                chatAdapter.setTypeFlag("1");
                sendMessage(messageJson, toAccount);
            } else if (message.equals("ChatAdapter_Confirm")) {
                Log.e(TAG, "onEventThread: " + "同意按钮接收消息次数 ");
                msgType = "3";


                XmppChat xmppChat = chatList.get(couponUsbale.getPosition());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("lessonTime", xmppChat.getLessonTime());
                jsonObject.put("shopAddress", xmppChat.getAddress());
                jsonObject.put("type", msgType);

                jsonObject.put("lessonName", xmppChat.getLessonName());
                jsonObject.put("text", "接受了课程请求");
                jsonObject.put("lessonID", xmppChat.getLessonID());
                jsonObject.put("shopName", xmppChat.getShopName());
                ChatDao.getInstance(activity).updateChatState(toAccount, "0");
                chatAdapter.setTypeFlag("1");

                messageJson = jsonObject.toJSONString();

                sendMessage(messageJson, toAccount);
            } else if (message.equals("ChatAdapter_Cancleshopreserve1")) {

                Log.e(TAG, "onEventThread: " + "拒绝按钮接收消息次数 ");
                // Decline reply: type "4", and it is the only lesson branch that sets the adapter
                // flag to "0".
                msgType = "4";
                XmppChat xmppChat = chatList.get(couponUsbale.getPosition());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("lessonTime", xmppChat.getLessonTime());
                jsonObject.put("shopAddress", xmppChat.getAddress());
                jsonObject.put("type", msgType);
                jsonObject.put("lessonName", xmppChat.getLessonName());
                jsonObject.put("text", "拒绝了课程请求");
                jsonObject.put("lessonID", xmppChat.getLessonID());
                jsonObject.put("shopName", xmppChat.getShopName());

                ChatDao.getInstance(activity).updateChatState(toAccount, "0");
                chatAdapter.setTypeFlag("0");
                messageJson = jsonObject.toJSONString();

                sendMessage(messageJson, toAccount);
            }
        }
    }

    /**
     * Dims the window to alpha 0.4 and shows a focusable popup that is the screen width minus the
     * y70 dimension wide. Type "1" opens with an empty field for a new phrase, and any other type
     * prefills text. The buttons and the counter watcher receive etName and the popup to act on.
     */
    private void showEditPopup(Activity activity, String type, String text) {
        Log.e(TAG, "convert: 点击事件111111");
        // The soft keyboard is hidden first so it does not cover the centred popup.
        KeyboardHelper.hideKeyboard(etContent);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        View editPopupView = LayoutInflater.from(activity).inflate(R.layout.popup_edit_normal, null);
        PopupWindow editPopup = new PopupWindow(editPopupView, WindowUtils.getScreenWidth(activity) - (int) activity.getResources().getDimension(R.dimen.y70), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowUtils.setupPopup(editPopup, WindowUtils.getScreenWidth(activity) - (int) activity.getResources().getDimension(R.dimen.y70), 0, editPopupView, activity);

        TextView tvSubmit = (TextView) editPopupView.findViewById(2131297763);
        TextView tvCancel = (TextView) editPopupView.findViewById(R.id.tv_cancel);
        EditText etName = (EditText) editPopupView.findViewById(R.id.et_name);
        TextView tvNumber = (TextView) editPopupView.findViewById(R.id.tv_number);
        if (!type.equals("1")) {
            etName.setText(text);

        }
        tvCancel.setOnClickListener(new ChatDailySaveListener(this, etName, editPopup));
        tvSubmit.setOnClickListener(new ChatDailyUseListener(this, etName, editPopup));
        etName.addTextChangedListener(new ChatCounterWatcher(this, tvNumber));
        editPopup.showAtLocation(editPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * This and the three panel callbacks below have empty bodies, so progress and panel height,
     * open and close notifications change nothing here.
     */
    public void onProgress(int progress) {
    }

    public void onPanelHeightChanged(int newHeight) {

    }

    public void onPanelOpened() {

    }

    public void onPanelClosed() {

    }

    /**
     * Saved phrases shared by the phrase adapter, the preferences and the event handlers. It is
     * replaced wholesale on each load or reorder.
     */
    List<String> dailyList = new ArrayList<>();

    /**
     * Created in initView with this activity as its HomeView, and its replies arrive in onResult.
     */
    HomePresenter dailyMessageLoader;
}
